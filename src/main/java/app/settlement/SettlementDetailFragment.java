/*
 * Shows one settlement bill. The bill id comes in through the fragment arguments and
 * SettlementViewModel loads it. An observer on the view model's client LiveData fills the binding,
 * the account list and the product list once data arrives, skipping null values and clients
 * without an id. The title-bar edit icon is set only when clearingStatus is 0 and there are no
 * product lines, and a rightIV click opens SettlementCreateActivity with the bill copy the view
 * model keeps.
 */
package app.settlement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SettlementDetailItemBinding;
import app.databinding.SettlementDetailBinding;

import bill.helper.BillTypeUtils;

import base.BaseBeanAdapter;
import base.BaseFragment;
import com.welbelor.jdxs.bean.settlement.SettlementChargeBean;
import com.welbelor.jdxs.bean.settlement.SettlementClientBean;
import com.welbelor.jdxs.bean.settlement.SettlementClientBillBean;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;
import com.welbelor.jdxs.module.settlement.create.SettlementCreateActivity;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import account.AccountAdapter;

/**
 * 清账单详情
 */
public class SettlementDetailFragment extends BaseFragment
        implements View.OnClickListener {
    //绑定
    private SettlementDetailBinding binding;
    private SettlementViewModel viewModel;
    //清账账单id
    private String billId;

    /**
     * The bill id is stored under SETTLEMENT_BILL_TAG, the key onCreate reads back.
     */
    public static SettlementDetailFragment newInstance(String billId) {
        SettlementDetailFragment fragment = new SettlementDetailFragment();
        Bundle args = new Bundle();
        args.putString("SETTLEMENT_BILL_TAG", billId);
        fragment.setArguments(args);
        return fragment;
    }

    public SettlementDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传递数据
        Bundle extras = getArguments();
        if (null != extras) {
            billId = extras.getString("SETTLEMENT_BILL_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettlementDetailBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(SettlementViewModel.class);
        // Observing with getViewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed and binding is not touched after that.
        viewModel.getClientData().observe(getViewLifecycleOwner(), new Observer<SettlementClientBean>() {
            @Override
            public void onChanged(SettlementClientBean client) {
                // The view model starts the LiveData at null, so the first delivery is skipped
                // here; a client with an empty id is skipped as well.
                if (null != client && !TextUtils.isEmpty(client.id)) {
                    List<SettlementChargeBean> charges = client.charges;
                    List<SettlementClientBillBean> products = client.products;

                    // Only the first charge is used: its name and id are copied onto the client so
                    // the layout shows a single charge.
                    if (null != charges && charges.size() > 0) {
                        SettlementChargeBean chargeBean = charges.get(0);
                        client.chargeName = chargeBean.name;
                        client.chargeId = chargeBean.id;
                    }

                    binding.setClient(client);

                    binding.titleBar.setTitle(BillTypeUtils.getName(client.billType));
                    // For example, clearingStatus 0 with a null or empty products list sets the
                    // edit icon, while any product line or any other status leaves the icon unset
                    // here.
                    if (client.clearingStatus == 0 && (null == products || products.size() == 0)) {
                        binding.titleBar.setRightIcon(getResources().getDrawable(com.welbelor.jdxs.sc.R.drawable.ic_edit_blue, null));
                    }

                    //账户
                    List<AccountsEntity> accounts = client.accounts;
                    // With no accounts, no adapter is set, so the account list keeps what it had
                    // before.
                    if (null != accounts && accounts.size() > 0) {
                        AccountAdapter accountAdapter = new AccountAdapter(accounts, false);
                        binding.accountList.setAdapter(accountAdapter);
                    }

                    //商品列表
                    if (null != products && products.size() > 0) {
                        BaseBeanAdapter<SettlementDetailItemBinding, SettlementClientBillBean> adapter = new SettlementDetailAdapter();
                        adapter.setItems(products);
                        binding.productList.setAdapter(adapter);
                        binding.productList.setVisibility(View.VISIBLE);
                        binding.productLayout.setVisibility(View.VISIBLE);
                    }

                    // Applies setClient now so all views match the new client before the frame is
                    // drawn.
                    binding.executePendingBindings();
                }
            }
        });
        viewModel.loadBill(getContext(), billId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.rightIV:
                // getBill returns the copy the view model stores before it posts the client, so
                // the copy is already set by the time a client has been shown.
                SettlementCreateActivity.open(getContext(), viewModel.getBill());
                break;
        }
    }
}
