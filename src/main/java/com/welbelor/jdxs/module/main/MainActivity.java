package com.welbelor.jdxs.module.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import base.BaseFragment;
import com.welbelor.jdxs.internet.polling.UpdateTokenService;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;
import com.welbelor.jdxs.sc.R;

import app.home.ExitConfirmDialog;
import app.home.HomeFragment;

/**
 * 首页: hosts HomeFragment with its four tabs.
 */
public class MainActivity extends ContainerActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected BaseFragment createPage() {
        return HomeFragment.newInstance();
    }

    /**
     * The page shown in the container, or null before it is added.
     */
    private HomeFragment getHomePage() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment instanceof HomeFragment ? (HomeFragment) fragment : null;
    }

    /**
     * 商品数据: switches to the products tab.
     */
    public void showProducts() {
        HomeFragment page = getHomePage();
        if (page != null) {
            page.selectHomeTab();
        }
    }

    /**
     * 客户名称: switches to the clients tab.
     */
    public void showClients() {
        HomeFragment page = getHomePage();
        if (page != null) {
            page.selectContactsTab();
        }
    }

    /**
     * Away from the first tab, back returns to it; on the first tab it asks before quitting.
     */
    @Override
    public void onBackPressed() {
        HomeFragment page = getHomePage();
        if (page == null || page.handleBackPress()) {
            ExitConfirmDialog.show(this, (dialog, message) -> {
            }, (dialog, message) -> quit());
        }
    }

    private void quit() {
        UpdateTokenService.stop();
        finish();
    }
}
