/*
 * Shows one client's statement under a title bar. newInstance stores the id and name as arguments,
 * and onCreate reads them back. onCreateView binds the title and this click listener.
 * onViewCreated then places a ClientStatementFragment for the id in checkContainer, and the back
 * icon leaves through goBack.
 */
package com.welbelor.jdxs.module.check;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;
import app.databinding.AccountCheckBillFragmentBinding;
import base.BaseFragment;
import client.statement.ClientStatementFragment;

/**
 * 对账: the account of one client, titled with its name, on its statement (the bills of a period
 * with the balances before, during and after it).
 */
public class AccountCheckFragment extends BaseFragment implements View.OnClickListener {
    private AccountCheckBillFragmentBinding binding;
    private String clientId;
    private String clientName;

    public static AccountCheckFragment newInstance(String clientId, String clientName) {
        AccountCheckFragment fragment = new AccountCheckFragment();
        Bundle args = new Bundle();
        args.putString("CLIENT_ID_TAG", clientId);
        args.putString("CLIENT_NAME_TAG", clientName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            clientId = args.getString("CLIENT_ID_TAG");
            clientName = args.getString("CLIENT_NAME_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AccountCheckBillFragmentBinding.inflate(inflater, container, false);
        // A null or empty name falls back to the generic account check title string, so the bar
        // still has a title.
        binding.setTitle(TextUtils.isEmpty(clientName) ? ResUtils.getString(R.string.client_report_check) : clientName);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On re-creation the child fragment manager brings the statement back itself.
        if (savedInstanceState == null) {
            // replace swaps out anything already in checkContainer. The statement receives the id
            // as given, since this fragment does not check it itself.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.checkContainer, ClientStatementFragment.newInstance(clientId))
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; any other view that routes its clicks here does nothing.
        if (view.getId() == R.id.backIV) {
            goBack();
        }
    }
}
