/*
 * Hosts the stock-take list page in the shared container; createPage builds it with no arguments.
 */
package com.welbelor.jdxs.module.inventory;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import inventory.InventoryListFragment;

/**
 * 盘点单列表
 */
public class InventoryActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        return InventoryListFragment.newInstance();
    }
}
