/*
 * Shows a web page in a container activity: start puts the address into the Intent, checkArguments
 * reads it back, and createPage passes it to the web fragment.
 */
package com.welbelor.jdxs.module.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import webpage.WebFragment;

/**
 * H5
 */
public class WebActivity extends ContainerActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("WEB_SHOW", url);
        context.startActivity(intent);
    }

    private String url;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("WEB_SHOW");
        }
        // A null Intent or an empty address returns false without asking the base check.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return WebFragment.newInstance(url);
    }
}
