package com.welbelor.jdxs.module.classify;

import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import base.BaseFragment;

/**
 * 商品分类: pick a product category; the chosen ClassifyBean goes back to the caller (an empty one
 * when the choice is cleared). path is the current choice, marked in the list.
 */
public class ClassifyActivity extends ContainerActivity {

    public static void startForResult(BaseFragment fragment, String path) {
        fragment.launchActivityWithExtra(ClassifyActivity.class, path, "PATH_TAG");
    }

    @Override
    protected BaseFragment createPage() {
        return ClassifyFragment.newInstance(getIntent().getStringExtra("PATH_TAG"));
    }
}
