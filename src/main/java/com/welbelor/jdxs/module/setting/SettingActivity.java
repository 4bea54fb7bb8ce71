package com.welbelor.jdxs.module.setting;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.setting.SettingFragment;

/**
 * 系统配置: the store's system settings, opened from the More menu.
 */
public class SettingActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        return SettingFragment.newInstance();
    }
}
