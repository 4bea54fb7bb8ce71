/*
 * Opens the registration or password form: start stores the register flag as a boolean extra,
 * checkArguments reads it, and createPage passes it to PassFragment.
 */
package com.welbelor.jdxs.module.pass;

import android.content.Context;
import android.content.Intent;

import base.BaseFragment;

import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.login.PassFragment;

/**
 * 注册 / 忘记密码
 */
public class PassActivity extends ContainerActivity {

    /**
     * register true opens the registration form, false the form that sets a new password.
     */
    public static void start(Context context, boolean register) {
        Intent intent = new Intent(context, PassActivity.class);
        intent.putExtra("REGISTER_TAG", register);
        context.startActivity(intent);
    }

    private boolean register;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            // A missing intent or extra leaves false, so the page falls back to the new-password
            // form.
            register = intent.getBooleanExtra("REGISTER_TAG", false);
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return PassFragment.newInstance(register);
    }
}
