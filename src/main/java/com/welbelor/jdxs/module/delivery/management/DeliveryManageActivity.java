package com.welbelor.jdxs.module.delivery.management;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import delivery.DeliveryManageFragment;

/**
 * 发货管理: the deliveries, opened from the More menu.
 */
public class DeliveryManageActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        return DeliveryManageFragment.newInstance();
    }
}
