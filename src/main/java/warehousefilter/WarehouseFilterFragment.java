/*
 * Edits one WarehouseProductParams, taken from the arguments or made new, and redraws it through
 * showParams after every change. The warehouse, keyword and category arrive through a loader
 * callback, the search dialog and the category page's result, and the stock radios write
 * stockStatus directly. Confirm hands the params object back and closes the page; reset swaps in
 * an empty one.
 */
package warehousefilter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welbelor.jdxs.bean.info.WarehouseBean;
import com.welbelor.jdxs.bean.product.ClassifyBean;
import com.welbelor.jdxs.bean.warehouse.WarehouseProductParams;
import com.welbelor.jdxs.module.classify.ClassifyActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;

import app.common.util.WarehouseLoader;
import app.databinding.WarehouseFilterBinding;
import app.dialog.SearchDialog;
import base.BaseFragment;

/**
 * 仓库商品过滤条件: warehouse, product keyword, category and stock state. Confirm hands the params
 * back to the list; reset clears them.
 */
public class WarehouseFilterFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key under which newInstance stores the incoming params.
     */
    private static final String FILTER_TAG = "FILTER_TAG";

    private WarehouseFilterBinding binding;
    private WarehouseProductParams params;
    /**
     * Kept so that a barcode result arriving in onActivityResult can fill the text of the open
     * dialog.
     */
    private SearchDialog searchDialog;
    private final WarehouseLoader warehouseLoader = WarehouseLoader.create();

    public static WarehouseFilterFragment newInstance(WarehouseProductParams params) {
        WarehouseFilterFragment fragment = new WarehouseFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable(FILTER_TAG, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The instanceof check turns away a missing or differently typed value, and those cases
        // get new params below.
        if (args != null && args.getSerializable(FILTER_TAG) instanceof WarehouseProductParams) {
            params = (WarehouseProductParams) args.getSerializable(FILTER_TAG);
        }
        if (params == null) {
            params = new WarehouseProductParams();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.warehouse_filter_fragment, container, false);
        binding.setClickListener(this);
        showParams();
        // Radio ids map to stockStatus as tab2RB 1, tab3RB 2, anything else 0; showParams maps the
        // other way, so a later call to it checks the same radio again.
        binding.stateRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab2RB) {
                params.stockStatus = 1;
            } else if (checkedId == R.id.tab3RB) {
                params.stockStatus = 2;
            } else {
                params.stockStatus = 0;
            }
        });
        return binding.getRoot();
    }

    private void showParams() {
        binding.setParams(params);
        // Any stockStatus other than 1 or 2, including 0, checks tab1RB.
        int checked = params.stockStatus == 1 ? R.id.tab2RB : params.stockStatus == 2 ? R.id.tab3RB : R.id.tab1RB;
        binding.stateRG.check(checked);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backIV) {
            goBack();
        } else if (id == R.id.warehouseLayout) {
            // The chosen warehouse comes back through applyWarehouse.
            warehouseLoader.loadWarehouses(getContext(), true, this::applyWarehouse);
        } else if (id == R.id.productLayout) {
            // The dialog opens with the current keyword; the confirmed text is stored in both
            // searchValue and ignoreProductName before the page redraws.
            searchDialog = SearchDialog.showDialog(this, params.searchValue, (dialog, text) -> {
                dialog.dismiss();
                params.searchValue = text;
                params.ignoreProductName = text;
                showParams();
            });
        } else if (id == R.id.categoryLayout) {
            // The category page opens on the current path, and its ClassifyBean comes back in
            // onActivityResult.
            ClassifyActivity.startForResult(this, params.productCategoryPath);
        } else if (id == R.id.resetView) {
            // A new object resets every field at once, stockStatus included, and showParams moves
            // the radios back to tab1RB.
            params = new WarehouseProductParams();
            showParams();
        } else if (id == R.id.confirmView) {
            // The result is handed back before goBack so it is set while the page is still open.
            returnResult(params);
            goBack();
        }
    }

    private void applyWarehouse(WarehouseBean warehouse) {
        // "全部" is an empty bean: no warehouse filter.
        params.warehouseId = warehouse.getId();
        // The name is kept only together with an id, so it is cleared whenever the warehouse
        // filter is.
        params.ignoreWarehouseName = warehouse.getId() == null ? null : warehouse.getName();
        showParams();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 116: the barcode scan started from the search dialog
        if (requestCode == 116 && data != null && searchDialog != null) {
            // The scanned code is written into the dialog only while the dialog is still held.
            searchDialog.setSearchText(data.getStringExtra("RESULT_BARCODE"));
        }
        // This also runs after a scan, but only a ClassifyBean result changes the params.
        Serializable result = getResult(requestCode, resultCode, data);
        if (result instanceof ClassifyBean) {
            ClassifyBean classify = (ClassifyBean) result;
            params.productCategoryPath = classify.getPath();
            params.ignoreProductCategoryName = classify.getName();
            showParams();
        }
    }
}
