/*
 * Shows one client's report screen: a header, up to three pager pages and a row of bottom tabs,
 * all built from the held permissions. newInstance stores the client in the arguments, onCreate
 * reads it back, and onCreateView and onViewCreated bind it. applyPermissions then uses the
 * client's type and id to choose which tabs and pages exist. Bottom tab taps come back through
 * onResult and open bill, delivery or settlement screens for this client, sometimes after a
 * ListDialog choice. Header taps in onClick move the pager through pageHeaders, which
 * applyPermissions fills in step with the page list.
 */
package client.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseFragment;
import base.FragmentListPagerAdapter;
import util.PermissionChecker;
import app.common.util.ResUtils;
import app.databinding.ClientStatementFragmentBinding;

import client.statement.ClientStatementFragment;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.module.bill.back.bill.BillBackActivity;
import com.welbelor.jdxs.module.bill.buy.BillBuyActivity;
import com.welbelor.jdxs.module.bill.sale.BillSaleActivity;
import com.welbelor.jdxs.module.check.AccountCheckActivity;
import com.welbelor.jdxs.module.client.ClientDetailActivity;
import com.welbelor.jdxs.module.delivery.DeliveryActivity;
import com.welbelor.jdxs.module.settlement.client.SettlementClientActivity;
import com.welbelor.jdxs.sc.R;

import callback.BillCallback;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dialog.ListDialog;
import client.owegoods.OweGoodsFragment;
import client.salerecord.SaleRecordFragment;

public class ClientReportFragment extends BaseFragment implements BillCallback<MainTabItem>, View.OnClickListener {
    /**
     * Set in applyPermissions, each from a single permission code; onResult reads them to choose
     * between a dialog, a direct start or nothing for type-3 clients.
     */
    private boolean canSaleReturn;
    private boolean canPurchaseReturn;
    private boolean canPay;
    private boolean canReceive;
    private ClientStatementFragmentBinding binding;
    /**
     * Stays null only when the fragment has no arguments; replaced in onActivityResult when a
     * ClientBean comes back.
     */
    private ClientBean client = null;
    private ArrayList<MainTabItem> tabItems;
    private FragmentListPagerAdapter pagerAdapter;
    // The header index (1 statement, 2 sale record, 3 owe goods) of each page, in pager order.
    private final List<Integer> pageHeaders = new ArrayList<>();

    public static ClientReportFragment newInstance(ClientBean client) {
        ClientReportFragment fragment = new ClientReportFragment();
        Bundle args = new Bundle();
        args.putSerializable("CLIENT_REPORT_TAG", client);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts a return bill for a copy holding only the client's id and name, with the type taken
     * from the chosen label: 1 for "销售退货", 2 for "采购退货". Any other label leaves the copy's type
     * unset here.
     */
    private void createReturnBill(String moduleName) {
        ClientBean client = new ClientBean();
        client.setId(this.client.getId());
        client.setName(this.client.getName());

        switch (moduleName) {
            case "销售退货":
                client.setType(1);
                break;
            case "采购退货":
                client.setType(2);
                break;
        }

        BillBackActivity.startWithClient(this, client);
    }

    //底部Tab选择回调
    @Override
    public void onResult(MainTabItem item) {
        if (item == null) return;

        // getTag() is the i+1 tag given in applyPermissions, so tag 1 matches the first entry of
        // the bottom button resource arrays.
        switch (item.getTag()) {
            case 1: // 销售单
                BillSaleActivity.startForClient(this, client.getId(), client.getName());
                break;
            case 2: // 采购单
                BillBuyActivity.startForClient(this, client.getId(), client.getName());
                break;
            case 3: // 退货单
                // Only type-3 clients choose between the two return kinds. With both permissions,
                // a dialog of labels from client_return_goods_click is shown and its pick goes to
                // createReturnBill. With one permission, that kind starts directly, and with
                // neither the tap does nothing. Other clients pass the full bean unchanged.
                if (client.getType() == 3) {
                    if (canSaleReturn && canPurchaseReturn) {
                        ArrayList<String> dataLabels = ResUtils.getStringArrayList(R.array.client_return_goods_click);
                        ListDialog.show(getContext(), dataLabels, new BillCallback<String>() {
                            @Override
                            public void onResult(String moduleName) {
                                createReturnBill(moduleName);
                            }
                        });
                    } else if (canSaleReturn) {
                        createReturnBill("销售退货");
                    } else if (canPurchaseReturn) {
                        createReturnBill("采购退货");
                    }
                } else {
                    BillBackActivity.startWithClient(this, client);
                }
                break;
            case 4: // 配送单
                DeliveryActivity.start(this, client.getId(), client.getName());
                break;
            case 5: // 结算单
                // Type 3 works like the return case: both permissions show a dialog, one
                // permission starts settlement at once, and none does nothing. Any other type
                // passes 15 for type 1 and 23 otherwise, e.g. type 2 gives 23.
                int type = client.getType();
                if (type == 3) {
                    if (canPay && canReceive) {
                        ArrayList<String> dataLabels = ResUtils.getStringArrayList(R.array.settlement_client_type);
                        ListDialog.show(getContext(), dataLabels, new BillCallback<String>() {
                            @Override
                            public void onResult(String moduleName) {
                                // Stays 0 if the picked label matches neither case, and 0 is then
                                // passed on.
                                int type = 0;
                                switch (moduleName) {
                                    case "付款单":
                                        type = 23;
                                        break;
                                    case "收款单":
                                        type = 15;
                                        break;
                                }

                                SettlementClientActivity.start(getContext(), client.getId(), type);
                            }
                        });
                    } else if (canPay) {
                        SettlementClientActivity.start(getContext(), client.getId(), 15);
                    } else if (canReceive) {
                        SettlementClientActivity.start(getContext(), client.getId(), 23);
                    }
                } else {
                    SettlementClientActivity.start(getContext(),
                            client.getId(),
                            type == 1 ? 15 : 23);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a ClientBean result is handled here, replacing the client and rebinding the header
        // at once; any other result goes to the base class.
        Serializable result = getResult(requestCode, resultCode, data);
        if (result instanceof ClientBean) {
            client = (ClientBean) result;
            binding.setClient(client);
            binding.executePendingBindings();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        // A header's page is where applyPermissions added it: pages without their permission are
        // left out, so a header's pager position may be less than its index minus one.
        switch (view.getId()) {
            case R.id.searchAccount:
                binding.setIndex(1);
                // indexOf gives -1 if the statement page was left out in applyPermissions.
                binding.pageView.setCurrentItem(pageHeaders.indexOf(1));
                binding.executePendingBindings();
                break;
            case R.id.saleRecord:
                binding.setIndex(2);
                binding.pageView.setCurrentItem(pageHeaders.indexOf(2));
                binding.executePendingBindings();
                break;
            case R.id.oweGoods:
                binding.setIndex(3);
                // With only the sale-record and owe-goods pages, pageHeaders is [2, 3], so this
                // selects pager position 1.
                binding.pageView.setCurrentItem(pageHeaders.indexOf(3));
                binding.executePendingBindings();
                break;
            case R.id.headerCL:
                ClientDetailActivity.start(this, client.getId());
                break;
            case R.id.backIV:
                goBack();
                break;
            case R.id.checkingTV:
                AccountCheckActivity.start(this, client.getId(), client.getName());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments, client stays null. With arguments but no ClientBean under the key, it
        // becomes an empty ClientBean.
        if (args != null) {
            Serializable client = args.getSerializable("CLIENT_REPORT_TAG");
            if (client instanceof ClientBean) {
                this.client = (ClientBean) client;
            } else {
                this.client = new ClientBean();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's tab selector and click listener both call back into this fragment, reaching
        // onResult and onClick.
        binding = ClientStatementFragmentBinding.inflate(inflater);
        binding.setTabSelector(this);
        binding.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setClient(client);
    }

    @Override
    protected void applyPermissions(PermissionChecker permissionSet) {
        super.applyPermissions(permissionSet);
        binding.emptyView.setVisibility(permissionSet.getVisibility("40049111"));

        canSaleReturn = permissionSet.has("40011100");
        canPurchaseReturn = permissionSet.has("40022100");
        canPay = permissionSet.has("40041500");
        canReceive = permissionSet.has("40042300");

        // A null client is treated as type 3, which hides no tab in the loop below.
        int clientType = client != null ? client.getType() : 3;

        // 底部Tab
        tabItems = new ArrayList<>();
        ArrayList<String> dataLabels = ResUtils.getStringArrayList(R.array.client_bottom_button);
        ArrayList<String> moduleAuth1 = ResUtils.getStringArrayList(R.array.client_bottom_button_permission1);
        ArrayList<String> moduleAuth2 = ResUtils.getStringArrayList(R.array.client_bottom_button_permission2);
        int[] dataImages = ResUtils.getResourceIds(R.array.client_bottom_button_image);

        // The four resource arrays are read by index 0 to 4, so each needs at least five entries
        // in the same order. Type 1 hides the second tab and type 2 hides the first. A tab shows
        // if either of its two permission codes is held. Its tag i+1 is what onResult switches
        // on.
        for (int i = 0; i < 5; i++) {
            if (clientType == 1 && i == 1) {
                continue;
            }
            if (clientType == 2 && i == 0) {
                continue;
            }
            boolean hasPermission1 = permissionSet.has(moduleAuth1.get(i));
            boolean hasPermission2 = permissionSet.has(moduleAuth2.get(i));
            if (!hasPermission1 && !hasPermission2) {
                continue;
            }

            int image = dataImages[i];
            // Example: for a type-2 client holding both codes of every tab, i = 0 is skipped and
            // the tabs get tags 2, 3, 4 and 5.
            tabItems.add(new MainTabItem(i + 1, dataLabels.get(i), image, image, false));
        }
        binding.setTabItems(tabItems);

        // 交易往来、销售记录、欠货记录
        List<BaseFragment> fragments = new ArrayList<>();
        // Cleared before refilling so repeated calls keep no stale headers. Each page added below
        // appends its header number at the same moment, so both lists share positions; a missing
        // page hides its summary view instead.
        pageHeaders.clear();
        if (permissionSet.has("20050004")) {
            fragments.add(ClientStatementFragment.newInstance(client.getId()));
            pageHeaders.add(1);
        } else {
            binding.dateView.setVisibility(View.INVISIBLE);
        }

        if (permissionSet.has("20012004")) {
            fragments.add(SaleRecordFragment.newInstance(client.getId()));
            pageHeaders.add(2);
        } else {
            binding.totalView.setVisibility(View.INVISIBLE);
        }

        if (permissionSet.has("30041004")) {
            fragments.add(OweGoodsFragment.newInstance(client.getId()));
            pageHeaders.add(3);
        } else {
            binding.amountView.setVisibility(View.INVISIBLE);
        }

        // With no page allowed, no adapter is set and the index is left as it was. Otherwise the
        // offscreen limit equals the page count so every page stays alive. The header index
        // follows the first page, e.g. 2 when the statement page is missing.
        int size = fragments.size();
        if (size > 0) {
            pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
            binding.pageView.setOffscreenPageLimit(size);
            binding.pageView.setAdapter(pagerAdapter);
            binding.pageView.setCurrentItem(0);
            binding.setIndex(pageHeaders.get(0));
        }
    }
}
