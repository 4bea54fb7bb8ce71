/*
 * Hosts the scan page: createPage returns a new CodeFragment, and no extras are read or checked
 * here.
 */
package com.welbelor.jdxs.module.code;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.code.CodeFragment;

/**
 * 扫码核销, opened from the More menu.
 */
public class CodeActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        return CodeFragment.newInstance();
    }
}
