/*
 * Test screen whose container page is a new list test fragment returned from createPage.
 */
package com.welbelor.jdxs.test;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import listtest.ListTestFragment;

/**
 * 列表测试页面
 */
public class ListTestActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        return ListTestFragment.newInstance();
    }
}
