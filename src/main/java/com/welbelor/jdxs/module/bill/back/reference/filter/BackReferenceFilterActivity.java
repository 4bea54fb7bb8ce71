/*
 * Shows the filter page for a BackReferenceParams object passed under FILTER_TAG, passing it
 * directly to BackReferenceFilterFragment.newInstance. If the extra is absent or of another type,
 * checkArguments returns false and the activity closes with no page.
 */
package com.welbelor.jdxs.module.bill.back.reference.filter;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.back.BackReferenceParams;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.filter.backreference.BackReferenceFilterFragment;

import java.io.Serializable;

public class BackReferenceFilterActivity extends ContainerActivity {
    public static void startBackReferenceFilter(BaseFragment fragment, BackReferenceParams filterParams) {
        fragment.launchActivityWithExtra(BackReferenceFilterActivity.class, filterParams, "FILTER_TAG");
    }

    private BackReferenceParams params;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            Serializable serializable = intent.getSerializableExtra("FILTER_TAG");
            if  (serializable instanceof BackReferenceParams) {
                params = (BackReferenceParams) serializable;
            }
        }

        // Returning false here leads ContainerActivity to call finish, so createPage never sees a
        // null params.
        if (null == params) {
            return false;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return BackReferenceFilterFragment.newInstance(params);
    }
}
