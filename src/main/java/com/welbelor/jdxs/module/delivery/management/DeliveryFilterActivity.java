/*
 * Hosts the delivery filter page with the current filter. start puts the DeliveryManageParams
 * under FILTER_TAG, and checkArguments reads it back when it has that type. createPage passes it
 * to DeliveryFilterFragment.
 */
package com.welbelor.jdxs.module.delivery.management;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.delivery.management.DeliveryManageParams;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import app.filter.delivery.DeliveryFilterFragment;

/**
 * The delivery management filter; the opener gets the chosen DeliveryManageParams back.
 */
public class DeliveryFilterActivity extends ContainerActivity {
    private DeliveryManageParams params;

    public static void start(BaseFragment fragment, DeliveryManageParams params) {
        fragment.launchActivityWithExtra(DeliveryFilterActivity.class, params, "FILTER_TAG");
    }

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable object = intent.getSerializableExtra("FILTER_TAG");
            // A missing or other-typed extra leaves params null. The page is still created with
            // null, since only the base check decides whether it opens.
            if (object instanceof DeliveryManageParams) {
                params = (DeliveryManageParams) object;
            }
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return DeliveryFilterFragment.newInstance(params);
    }
}
