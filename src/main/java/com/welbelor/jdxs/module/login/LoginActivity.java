package com.welbelor.jdxs.module.login;

import android.app.Activity;
import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.login.LoginFragment;

/**
 * 登录
 */
public class LoginActivity extends ContainerActivity {

    /**
     * Opens the login page. The calling screen (the splash) is closed, so back from the login
     * page leaves the app.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    /**
     * Logs in at once with the remembered user when there is one; without one the login page is
     * shown as by start.
     */
    public static void startLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("AUTO_LOGIN_TAG", true);
        activity.startActivity(intent);
        activity.finish();
    }

    private boolean autoLogin;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            autoLogin = intent.getBooleanExtra("AUTO_LOGIN_TAG", false);
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return LoginFragment.newInstance(autoLogin);
    }
}
