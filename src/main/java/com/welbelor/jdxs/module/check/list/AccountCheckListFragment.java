/*
 * Reuses the client picking list for account checks. The inherited list and binding are kept, and
 * the toolbar gets the account check search title. A tapped client starts AccountCheckActivity
 * with its id and name instead of being picked.
 */
package com.welbelor.jdxs.module.check.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.module.check.AccountCheckActivity;
import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;
import client.ClientPickFragment;

/**
 * The client list of 对账查询: a tapped client opens its account check instead of being picked.
 */
public class AccountCheckListFragment extends ClientPickFragment {

    public static AccountCheckListFragment newInstance() {
        return new AccountCheckListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The title is set after the parent has built the view, so it replaces whatever title the
        // parent gave the toolbar.
        binding.toolbar.setTitle(ResUtils.getString(R.string.account_check_search));
        return view;
    }

    @Override
    public void onItemClick(int id, ClientBean item) {
        // The row id is ignored, so a tap anywhere that reaches this listener opens the check.
        AccountCheckActivity.start(this, item.getId(), item.getName());
    }
}
