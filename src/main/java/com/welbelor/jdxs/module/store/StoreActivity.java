package com.welbelor.jdxs.module.store;

import android.content.Context;
import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import shop.edit.ShopEditFragment;

/**
 * 店铺信息: edits the store's name, area, address and logo (More page, store row).
 */
public class StoreActivity extends ContainerActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, StoreActivity.class));
    }

    @Override
    protected BaseFragment createPage() {
        return ShopEditFragment.newInstance();
    }
}
