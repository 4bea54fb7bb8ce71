/*
 * Opens one follower's page: start puts the FansBean under FANS_TAG, checkArguments reads it, and
 * createPage gives it to FansDetailFragment.
 */
package com.welbelor.jdxs.module.main.home.bind;

import android.content.Intent;

import com.welbelor.jdxs.bean.fans.FansBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import base.BaseFragment;
import fans.FansDetailFragment;

/**
 * One follower: bind or unbind a customer and save. Opened for a result, the saved follower.
 */
public class FansDetailActivity extends ContainerActivity {
    private static final String FANS_TAG = "FANS_TAG";

    public static void start(BaseFragment fragment, FansBean fans) {
        Intent intent = new Intent(fragment.getContext(), FansDetailActivity.class);
        intent.putExtra(FANS_TAG, fans);
        fragment.launchActivity(intent);
    }

    private FansBean fans;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        Serializable serializable = intent == null ? null : intent.getSerializableExtra(FANS_TAG);
        if (serializable instanceof FansBean) {
            fans = (FansBean) serializable;
        }
        // The result depends only on the follower: the base class check is not called, and no
        // follower returns false.
        return fans != null;
    }

    @Override
    protected BaseFragment createPage() {
        // Uses the follower stored by checkArguments.
        return FansDetailFragment.newInstance(fans);
    }
}
