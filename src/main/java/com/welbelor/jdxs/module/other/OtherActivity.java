/*
 * Hosts OtherFragment in the shared container; it takes no extras and createPage passes no
 * arguments.
 */
package com.welbelor.jdxs.module.other;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.other.OtherFragment;

/**
 * 其他, opened from the More menu.
 */
public class OtherActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        return OtherFragment.newInstance();
    }
}
