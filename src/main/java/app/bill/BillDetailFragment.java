/*
 * Shows one bill fetched by id and lets the user act on it: cancel or confirm it, change its
 * freight, open logistics, print, call the contact, view its accounts or convert it into a sale
 * bill. The view model loads the bill on every resume and publishes it through LiveData. showBill
 * pushes it into the data binding, and onClick reads it back from the binding, so most actions do
 * nothing until the first load has arrived. Server actions go through the view model with
 * callbacks that either reload the bill, close the screen or patch the bound bill in place.
 */
package app.bill;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.logistics.LogisticsBean;
import com.welbelor.jdxs.database.entity.bill.BillEntity;
import com.welbelor.jdxs.module.bill.sale.BillSaleActivity;
import com.welbelor.jdxs.module.logistics.LogisticsActivity;
import com.welbelor.jdxs.module.print.bluetooth.print.BluetoothPrintActivity;
import com.welbelor.jdxs.module.print.cloud.preview.PrintCloudPreviewActivity;
import com.welbelor.jdxs.sc.R;

import base.BaseFragment;
import billitem.AccountDialog;

import app.databinding.BillOrderDetailFragmentBinding;

import callback.CompletionCallback;
import java.io.Serializable;

import dialog.ChoiceDialog;
import dialog.DialogHelper;
import dialog.MessageDialog;
import app.http.ApiCallback;
import app.common.util.DialogUtils;
import util.PermissionChecker;
import app.common.util.PhoneUtils;
import app.common.util.ResUtils;
import app.common.util.DecimalUtils;

public class BillDetailFragment extends BaseFragment implements View.OnClickListener {
    private BillDetailViewModel viewModel;
    private BillOrderDetailFragmentBinding binding;
    private String billId;
    private BillProductAdapter adapter;

    /**
     * Permission flags filled in applyPermissions. They reach the layout only when
     * onActivityCreated copies them into the binding, so the layout sees whatever values they hold
     * at that moment.
     */
    private boolean permissionFlagOne, permissionFlagTwo, permissionFlagThree, permissionFlagFour;

    /**
     * Runs the base implementation first, then caches one boolean per permission code, with the
     * codes used as they stand.
     */
    @Override
    protected void applyPermissions(PermissionChecker permissionChecker) {
        super.applyPermissions(permissionChecker);
        permissionFlagOne = permissionChecker.has("40011430");
        permissionFlagTwo = permissionChecker.has("40011431");
        permissionFlagThree = permissionChecker.has("40011432");
        permissionFlagFour = permissionChecker.has("40011433");
    }

    /**
     * Puts the bill id in the arguments under BILL_ID_TAG, the same key onCreate reads; that id is
     * then used for every load and server action.
     */
    public static BillDetailFragment newInstance(String billId) {
        BillDetailFragment fragment = new BillDetailFragment();
        Bundle args = new Bundle();
        args.putString("BILL_ID_TAG", billId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments billId stays null and is passed on as it is to loadBill and the
            // other calls.
            billId = args.getString("BILL_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BillOrderDetailFragmentBinding.inflate(inflater, container, false);
        // The adapter is attached to productList when the view is created, before any bill
        // arrives; showBill fills it later.
        adapter = new BillProductAdapter();
        binding.productList.setAdapter(adapter);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, and its bill is observed with the view
        // lifecycle owner, so updates stop once the view is destroyed.
        viewModel = new ViewModelProvider(this).get(BillDetailViewModel.class);
        viewModel.getBill().observe(getViewLifecycleOwner(), this::showBill);

        binding.setPermissionFlagOne(permissionFlagOne);
        binding.setPermissionFlagTwo(permissionFlagTwo);
        binding.setPermissionFlagThree(permissionFlagThree);
        binding.setPermissionFlagFour(permissionFlagFour);
    }

    /**
     * Closes the confirm dialog first, then asks the server to confirm. On success the bill is
     * reloaded so the view shows its new state; on failure only the error is shown.
     */
    private void confirmBill(Dialog dialog, String text) {
        DialogUtils.dismissSafely(dialog);
        viewModel.confirmBill(getContext(), billId, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                viewModel.loadBill(getContext(), billId);
            }

            @Override
            public void onFailure(String error) {
                showError(error);
            }
        });
    }

    /**
     * Cancels the bill on the server after dismissing the dialog. On success it hands Boolean.TRUE
     * back to the opener as the result and leaves the screen; on failure it only shows the error.
     */
    private void cancelBill(Dialog dialog, String text) {
        DialogUtils.dismissSafely(dialog);
        viewModel.cancelBill(getContext(), billId, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                returnResult(Boolean.TRUE);
                goBack();
            }

            @Override
            public void onFailure(String error) {
                showError(error);
            }
        });
    }

    /**
     * Normalises the typed freight by parsing it and formatting it again, sends it, and on success
     * patches the bound bill locally instead of reloading. The input dialog is dismissed only on
     * success, so after a failed request it stays open for another try.
     */
    private void updateFreight(BillBean bill, Dialog dialog, String text) {
        String carriage = DecimalUtils.formatAmount(DecimalUtils.parseAmount(text));
        viewModel.updateCarriage(getContext(), billId, carriage, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DialogUtils.dismissSafely(dialog);
                bill.carriage = carriage;
                double rmbMoney = bill.getAmount();
                double carriageNum = DecimalUtils.parseAmount(bill.carriage);
                // Payable amount is the goods amount plus freight minus change, all through
                // DecimalUtils; e.g. amount 100, freight 10 and change 5 give 105.
                bill.setPayableAmount(DecimalUtils.subtract2(DecimalUtils.add2(rmbMoney, carriageNum), bill.getChange()));
                binding.setBill(bill);
                binding.executePendingBindings();
            }

            @Override
            public void onFailure(String error) {
                showError(error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A fragment without a context ignores the click.
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The bill comes from the binding, so it is null until showBill has run. Most branches
        // below stop when it is null.
        BillBean bill = binding.getBill();

        switch (v.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.invalidLL:
                // 作废开单
                if (bill == null) break;
                // The confirm text includes the bill number. cancelBill runs only when the user
                // accepts.
                DialogHelper.showConfirm(getContext(), ResUtils.getFormattedString(R.string.are_you_sure_cancel_order_bill, bill.getBillNo()),
                        R.string.sure, (d, text) -> cancelBill(d, text));
                break;
            case R.id.confirmLL:
                // 确认开单
                if (bill == null) break;
                DialogHelper.showConfirm(getContext(), ResUtils.getFormattedString(R.string.are_you_sure_confirm_order_bill, bill.getBillNo()),
                        R.string.sure, (d, text) -> confirmBill(d, text));
                break;
            case R.id.rightIV:
                // 物流
                if (bill == null) break;
                LogisticsBean logisticsBean = new LogisticsBean();
                // The logistics screen gets the bill id plus the current express fields; its
                // result comes back through onActivityResult.
                logisticsBean.id = billId;
                logisticsBean.expressNo = bill.expressNo;
                logisticsBean.expressCompanyCode = bill.expressCompanyCode;
                LogisticsActivity.start(this, logisticsBean);
                break;
            case R.id.recordLL:
                // 打印记录
                if (bill == null) break;
                // Uses the id of the loaded bill rather than billId.
                viewModel.openCloudPrint(context, bill.getId());
                break;
            case R.id.right2IV:
                // 右二
                ChoiceDialog.show(context, R.array.print_type, 0, position -> print(this, binding.getBill(), position));
                break;
            case R.id.accountTV:
                // 销售开单帐户详情弹框
                if (bill != null && bill.accounts != null && bill.accounts.size() > 0) {
                    AccountDialog.show(getContext(), bill.accounts);
                }
                break;
            case R.id.callBuilder:
                // 打电话
                if (bill == null || TextUtils.isEmpty(bill.phone)) {
                    MessageDialog.show(getContext(), R.string.no_phone_number);
                } else {
                    PhoneUtils.dialPhone(getContext(), bill.phone);
                }
                break;
            case R.id.turnSaleBillLL:
                if (bill == null) break;
                // The conversion is asynchronous. Its loading indicator is hidden here on
                // completion, then the sale screen opens and this screen closes. On failure the
                // converter hides the indicator itself and shows the error, and this screen stays
                // open.
                BillOrderConverter.turnToSale(getContext(), billId, bill, new CompletionCallback() {
                    @Override
                    public void onComplete() {
                        DialogUtils.hideLoading();
                        // 销售开单跳转
                        BillSaleActivity.start(BillDetailFragment.this);
                        // 关闭当前页
                        goBack();
                    }
                });
                break;
            case R.id.freightLL:
                // 修改运费弹框
                if (bill == null) break;
                // The input dialog is prefilled with the current freight; updateFreight receives
                // the bill captured at click time.
                DialogHelper.showInput(getContext(), ResUtils.getString(R.string.change_freight), "", bill.carriage,
                        ResUtils.getString(R.string.enter_please), R.string.sure, (d, text) -> {
                            updateFreight(bill, d, text);
                        });
                break;
        }
    }

    /**
     * Indices follow the print_type array order. A null choice or a missing bill does nothing.
     * BillInfoFragment prints the other bills with it.
     */
    static void print(BaseFragment fragment, BillBean bill, Integer i) {
        // Works with any BaseFragment: it only needs the fragment's context to start the print
        // screens and its showMessage.
        Context context = fragment.getContext();
        if (i == null || bill == null || context == null) {
            return;
        }

        // Any index other than 0, 1 or 2 matches no case and does nothing.
        switch (i) {
            case 0:
                // 云打印
                PrintCloudPreviewActivity.start(context, bill);
                break;
            case 1:
                // 蓝牙打印
                BluetoothPrintActivity.start(context, bill);
                break;
            case 2:
                // Invoice printing has no printer behind it yet: the user is told it is coming.
                fragment.showMessage(R.string.bills_wait_program);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getResult from the base class unpacks the returned value; only a LogisticsBean is
        // handled here.
        Serializable serializable = getResult(requestCode, resultCode, data);
        if (serializable instanceof LogisticsBean) {
            LogisticsBean logisticsBean = (LogisticsBean) serializable;
            // The express fields are copied into the bound bill object in place. While no bill is
            // loaded the result is dropped.
            BillEntity bill = binding.getBill();
            if (bill != null) {
                bill.expressCompanyCode = logisticsBean.expressCompanyCode;
                bill.expressNo = logisticsBean.expressNo;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first after onActivityCreated has created the
        // view model, so coming back from logistics, printing or other screens shows fresh data.
        viewModel.loadBill(getContext(), billId);
    }

    private void showBill(BillBean billBean) {
        // A null bill, such as the initial LiveData value, leaves the view untouched.
        if (billBean != null) {
            binding.setBill(billBean);
            // Status 2 and above shows the delivery icon and lower values clear it. The else
            // branch matters because the same views are reused across reloads.
            if (billBean.status >= 2) {
                binding.deliveryIcon.setImage(ResUtils.getDrawable(R.drawable.ic_delivery_blue));
            } else {
                binding.deliveryIcon.setImage(null);
            }
            // The account row is hidden when the bill has no accounts. The view model turns a list
            // whose amounts are all zero into an empty list, so such bills hide it too.
            if (billBean.accounts == null || billBean.accounts.size() == 0) {
                binding.accountLayout.setVisibility(View.GONE);
            }
            adapter.setItems(billBean.products);
            // Applies the pending binding changes now rather than on the next frame, so the bill,
            // icon and product list show together.
            binding.executePendingBindings();
        }
    }
}
