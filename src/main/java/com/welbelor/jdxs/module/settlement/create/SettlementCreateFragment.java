/*
 * Edits a settlement bill and saves it to the server. onCreate normalises the bill from the
 * arguments, and onCreateView binds it and builds an account list over the bill's own accounts
 * list. onActivityCreated looks up a client name that is missing, and onActivityResult takes a
 * picked client. pickAccount adds accounts, and save checks the client, the amount and the account
 * total before sending the bill. A successful save returns the saved bill to the opener and closes
 * the page.
 */
package com.welbelor.jdxs.module.settlement.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;
import com.welbelor.jdxs.module.main.client.ClientActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import account.AccountAdapter;
import app.api.SettlementApi;
import app.common.util.DecimalUtils;
import app.common.util.DialogUtils;
import app.databinding.SettlementCreateFragmentBinding;
import app.http.ApiCallback;
import base.BaseFragment;
import bill.helper.BillTypeUtils;
import dialog.ListDialog;

/**
 * 新建/修改结算单: a receipt (15), payment (23) or expense bill (60, 61): client, charge item,
 * amount, remark and the accounts the money went through, saved to the server. A bill with an id
 * is an edit of that bill. The saved bill goes back to the opener.
 */
public class SettlementCreateFragment extends BaseFragment implements View.OnClickListener {
    private SettlementCreateFragmentBinding binding;
    private SettlementBillBean bill;
    private AccountAdapter accountAdapter;
    /**
     * One API instance serves the client lookup, the account list and the save.
     */
    private final SettlementApi api = SettlementApi.create();

    public static SettlementCreateFragment newInstance(SettlementBillBean bill) {
        SettlementCreateFragment fragment = new SettlementCreateFragment();
        Bundle args = new Bundle();
        args.putSerializable("SETTLEMENT_BILL_TAG", bill);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        Serializable serializable = args == null ? null : args.getSerializable("SETTLEMENT_BILL_TAG");
        // Missing arguments or a value of another type give a blank bill, so bill is never null
        // after this line.
        bill = serializable instanceof SettlementBillBean ? (SettlementBillBean) serializable : new SettlementBillBean();
        if (bill.settlementType == 0) {
            // Example: a bill with settlementType 0 and billType 23 is treated as a payment, which
            // sets its title and the client rule in save.
            bill.settlementType = bill.billType;
        }
        if (bill.accounts == null) {
            // The adapter, pickAccount and save all read this list, so it must exist before the
            // view is built.
            bill.accounts = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettlementCreateFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        binding.setTitle(BillTypeUtils.getName(bill.settlementType));
        binding.setBill(bill);
        // The adapter holds the bill's own list, so rows added in pickAccount appear once the
        // adapter is notified.
        accountAdapter = new AccountAdapter(bill.accounts, true);
        binding.accountList.setAdapter(accountAdapter);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opened for a client by id only: its name is looked up.
        if (!TextUtils.isEmpty(bill.customerId) && TextUtils.isEmpty(bill.customerName)) {
            api.getClient(bill.customerId, new ApiCallback<ClientBean>() {
                @Override
                public void onSuccess(ClientBean client) {
                    bill.customerName = client.getName();
                    // The name is set on the view directly as well as stored on the bill.
                    binding.customerText.setText(bill.customerName);
                }

                @Override
                public void onFailure(String message) {
                    showError(message);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backIV) {
            goBack();
        } else if (id == R.id.customerLL) {
            // The picked client comes back through onActivityResult below.
            ClientActivity.start(this);
        } else if (id == R.id.addAccountTV) {
            pickAccount();
        } else if (id == R.id.right2TV) {
            save();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Serializable result = getResult(requestCode, resultCode, data);
        // A picked client replaces both the id and the name; any other result goes to the base
        // class.
        if (result instanceof ClientBean) {
            ClientBean client = (ClientBean) result;
            bill.customerId = client.getId();
            bill.customerName = client.getName();
            binding.customerText.setText(bill.customerName);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Lists the store's accounts not on the bill yet; the one tapped is added with no amount.
     */
    private void pickAccount() {
        api.getAccounts(new ApiCallback<List<AccountsEntity>>() {
            @Override
            public void onSuccess(List<AccountsEntity> accounts) {
                // LinkedHashMap keeps the server's order for the dialog, keyed by account name.
                Map<String, AccountsEntity> choices = new LinkedHashMap<>();
                for (AccountsEntity account : accounts) {
                    boolean added = false;
                    for (AccountsEntity a : bill.accounts) {
                        // Accounts already on the bill are matched by id and left out of the
                        // choices.
                        added |= TextUtils.equals(a.getId(), account.getId());
                    }
                    if (!added) {
                        choices.put(account.getName(), account);
                    }
                }
                if (choices.isEmpty()) {
                    showMessage(R.string.settlement_no_more_account);
                    return;
                }
                ListDialog.show(getContext(), choices, account -> {
                    // A new account starts at 0, so save can give the full amount to it when it is
                    // the only account.
                    account.setAmount(0);
                    bill.accounts.add(account);
                    // The row goes at the end of the list, matching the add above.
                    accountAdapter.notifyItemInserted(bill.accounts.size() - 1);
                });
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    /**
     * A receipt or payment needs its client; every bill needs an amount above 0 that its accounts
     * add up to. A single account with no amount takes the whole amount.
     */
    private void save() {
        bill.chargeName = binding.chargeEdit.getText().toString().trim();
        bill.comment = binding.commentEdit.getText().toString().trim();
        double amount = DecimalUtils.parseAmount(binding.amountEdit.getText().toString().trim());
        // bill.amount holds the formatted text; the parsed number is kept in amount for the checks
        // below.
        bill.amount = DecimalUtils.formatAmount(amount);

        // Only receipts (15) and payments (23) need a client; expense bills can be saved without
        // one.
        boolean needsClient = bill.settlementType == 15 || bill.settlementType == 23;
        if (needsClient && TextUtils.isEmpty(bill.customerId)) {
            showError(getString(R.string.settlement_customer_hint));
            return;
        }
        // Zero, negative or unreadable input stops the save, provided parseAmount turns bad text
        // into a value of 0 or below.
        if (amount <= 0) {
            showError(getString(R.string.settlement_amount_hint));
            return;
        }
        if (bill.accounts.isEmpty()) {
            showError(getString(R.string.settlement_account_empty));
            return;
        }
        if (bill.accounts.size() == 1 && bill.accounts.get(0).getAmount() == 0) {
            // Example: amount 50 with one account at 0 sets that account to 50, so the total check
            // below passes.
            bill.accounts.get(0).setAmount(amount);
        }
        double sum = 0;
        for (AccountsEntity account : bill.accounts) {
            // add2 adds the account amounts one by one, starting from 0.
            sum = DecimalUtils.add2(sum, account.getAmount());
        }
        // Example: accounts of 30 and 20 against 50 pass; 30 and 19.99 give 49.99 and fail, with
        // both totals in the message.
        if (Math.abs(sum - amount) > 0.001) {
            showError(getString(R.string.settlement_account_sum, DecimalUtils.formatAmount(sum), bill.amount));
            return;
        }

        DialogUtils.showLoading(getContext());
        api.save(bill, new ApiCallback<SettlementBillBean>() {
            @Override
            public void onSuccess(SettlementBillBean saved) {
                DialogUtils.hideLoading();
                showMessage(R.string.settlement_saved);
                // The result is set before goBack so the opener receives the saved bill.
                returnResult(saved);
                goBack();
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                showError(message);
            }
        });
    }
}
