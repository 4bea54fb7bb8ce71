/*
 * Hosts the transfer bill list: the container shows a new TransferListFragment as its only page.
 */
package com.welbelor.jdxs.module.transfer;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import transferlist.TransferListFragment;

/**
 * 调拨管理: the list of transfer bills.
 */
public class TransferActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        return TransferListFragment.newInstance();
    }
}
