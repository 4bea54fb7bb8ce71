/*
 * Edits a transfer filter. The params passed in the arguments are shown through data binding, and
 * each picker writes into that same params object and rebinds. Dates come from a range dialog, the
 * outgoing and incoming warehouses from the warehouse loader, the status from a list dialog and
 * the handler from a book screen's activity result. Confirm hands the params back as the result
 * and closes the screen; reset replaces them with a fresh object.
 */
package app.transfer.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.jdxs.bean.book.BookBean;
import com.welbelor.jdxs.bean.info.WarehouseBean;
import com.welbelor.jdxs.bean.transfer.TransferParams;
import com.welbelor.jdxs.module.book.BookActivity;
import com.welbelor.jdxs.sc.R;

import base.BaseFragment;
import app.databinding.TransferFilterBinding;

import callback.BillCallback;
import listener.DateRangeListener;
import java.io.Serializable;
import java.util.ArrayList;

import dialog.DateRangeDialog;
import dialog.ListDialog;
import transfer.TransferStatus;

import app.common.util.DateUtils;
import app.common.util.ResUtils;
import app.common.util.WarehouseLoader;

public class TransferFilterFragment extends BaseFragment implements View.OnClickListener {
    private TransferFilterBinding binding;

    /**
     * One loader serves both warehouse pickers.
     */
    private final WarehouseLoader config = WarehouseLoader.create();

    private TransferParams params;

    public static TransferFilterFragment newInstance(TransferParams params) {
        TransferFilterFragment fragment = new TransferFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("TRANSFER_FILTER_TAG", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Serializable serializable = args.getSerializable("TRANSFER_FILTER_TAG");
            // Any value under the key that is not a TransferParams falls back to empty params.
            if (serializable instanceof TransferParams) {
                params = (TransferParams)serializable;
            } else {
                params = new TransferParams();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TransferFilterBinding.inflate(inflater, container, false);
        binding.setClickHandler(this);
        binding.setParams(params);
        return binding.getRoot();
    }

    /**
     * Rebinds the current params and applies them at once. This is needed after each in-place
     * change, and after reset because params is then a new object.
     */
    private void refreshFilter() {
        binding.setParams(params);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.resetTV:
                // 置空查询条件
                params = new TransferParams();
                refreshFilter();
                break;
            case R.id.sureTV:
                // 确定查询条件
                returnResult(params);
                goBack();
                break;
            case R.id.timeLL:
                // 选择单据起止时间
                long startTime = DateUtils.parseDateMillis(params.dateBegin);
                long endTime = DateUtils.parseDateMillis(params.dateEnd);
                DateRangeDialog.show(getContext(), startTime, endTime, new DateRangeListener() {
                    @Override
                    public void onRangeSelected(long start, long end) {
                        params.dateBegin = DateUtils.formatDate(start);
                        params.dateEnd = DateUtils.formatDate(end);
                        refreshFilter();
                    }
                });
                break;
            case R.id.warehouseLL:
                // 选择转出仓库
                pickWarehouse(true);
                break;
            case R.id.handlerLL:
                // 选择经手人
                BookActivity.start(this);
                break;
            case R.id.warehouseInLL:
                // 选择转入仓库
                pickWarehouse(false);
                break;
            case R.id.statusLL:
                // 选择状态
                ArrayList<String> types = ResUtils.getStringArrayList(R.array.transfer_filter_type_name);
                ListDialog.show(getContext(), types, new BillCallback<String>() {
                    @Override
                    public void onResult(String type) {
                        params.status = TransferStatus.parse(type);
                        refreshFilter();
                    }
                });
                break;
        }
    }

    /**
     * The flag picks which pair of fields gets the warehouse: warehouseId and warehouseName for
     * the outgoing one, inputWarehouseId and inputWarehouseName for the incoming one.
     */
    private void setWarehouseFilter(boolean isWarehouseOut, WarehouseBean warehouse) {
        if (isWarehouseOut) {
            params.warehouseId = warehouse.getId();
            params.warehouseName = warehouse.getName();
        } else {
            params.inputWarehouseId = warehouse.getId();
            params.inputWarehouseName = warehouse.getName();
        }
        refreshFilter();
    }

    private void pickWarehouse(boolean isWarehouseOut) {
        config.loadWarehouses(getContext(), false, w -> setWarehouseFilter(isWarehouseOut, w));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Serializable serializable = getResult(requestCode, resultCode, data);
        // Only a BookBean result is used; it supplies the handler's employee id and name.
        if (serializable instanceof BookBean) {
            BookBean bookBean = (BookBean) serializable;
            params.handlerId = bookBean.getOauthEmployeeId();
            params.handlerName = bookBean.getName();
            refreshFilter();
        }
    }
}
