package com.welbelor.jdxs.module.classify;

import android.content.Intent;

import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import base.BaseFragment;

/**
 * 商品分类: pick a product category; the chosen ClassifyBean goes back to the caller.
 */
public class ClassifyActivity extends ContainerActivity {

    public static void startForResult(BaseFragment fragment) {
        fragment.launchActivity(new Intent(fragment.getContext(), ClassifyActivity.class));
    }

    @Override
    protected BaseFragment createPage() {
        return new ClassifyFragment();
    }
}
