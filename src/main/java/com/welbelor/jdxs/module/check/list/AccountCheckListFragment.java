package com.welbelor.jdxs.module.check.list;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.module.check.AccountCheckActivity;

import client.ClientPickFragment;

/**
 * The client list of 对账查询: a tapped client opens its account check instead of being picked.
 */
public class AccountCheckListFragment extends ClientPickFragment {

    public static AccountCheckListFragment newInstance() {
        return new AccountCheckListFragment();
    }

    @Override
    public void onItemClick(int id, ClientBean item) {
        AccountCheckActivity.start(this, item.getId(), item.getName());
    }
}
