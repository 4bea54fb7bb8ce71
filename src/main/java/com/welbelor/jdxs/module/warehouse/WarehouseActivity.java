/*
 * Hosts the warehouse list screen; the container base activity gets its page from createPage,
 * which returns a new list fragment.
 */
package com.welbelor.jdxs.module.warehouse;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import warehouselist.WarehouseListFragment;

/**
 * 仓库列表
 */
public class WarehouseActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        return WarehouseListFragment.newInstance();
    }
}
