/*
 * Opens the follower list: start packs the type and the two counts as primitive extras, and
 * createPage reads them back and passes them to FansListFragment.
 */
package com.welbelor.jdxs.module.main.home.bind;

import android.content.Intent;

import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import base.BaseFragment;

/**
 * 粉丝: the store's followers (type 0 all, 1 new) under their total and new counts.
 */
public class FansActivity extends ContainerActivity {
    private static final String TYPE_TAG = "FANS_TYPE_TAG";
    private static final String TOTAL_TAG = "FANS_TOTAL_TAG";
    private static final String LAST_TAG = "FANS_LAST_TAG";

    public static void start(BaseFragment fragment, int type, long total, long last) {
        Intent intent = new Intent(fragment.getContext(), FansActivity.class);
        intent.putExtra(TYPE_TAG, type);
        intent.putExtra(TOTAL_TAG, total);
        intent.putExtra(LAST_TAG, last);
        // Started with startActivity directly, not for a result.
        fragment.startActivity(intent);
    }

    @Override
    protected BaseFragment createPage() {
        Intent intent = getIntent();
        // Missing extras fall back to 0, which means type all and zero counts.
        return FansListFragment.newInstance(intent.getIntExtra(TYPE_TAG, 0),
                intent.getLongExtra(TOTAL_TAG, 0L), intent.getLongExtra(LAST_TAG, 0L));
    }
}
