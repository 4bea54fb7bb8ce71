package com.welbelor.jdxs.module.check.list;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

/**
 * 对账查询 (More menu): the clients; the one tapped opens its account check.
 */
public class AccountCheckListActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        return AccountCheckListFragment.newInstance();
    }
}
