/*
 * Edits a private copy of the list's InventoryParams and hands it back through returnResult only
 * on confirm; back drops every change. showParams pushes the params into the binding and checks
 * the matching status button. The radio group's listener maps the checked button back to status.
 * The date and warehouse pickers write into the params and call showParams again.
 */
package inventory.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welbelor.jdxs.bean.info.WarehouseBean;
import com.welbelor.jdxs.bean.inventory.InventoryParams;
import com.welbelor.jdxs.sc.R;

import app.common.util.DateUtils;
import app.common.util.WarehouseLoader;
import app.databinding.InventoryFilterFragmentBinding;
import base.BaseFragment;
import dialog.DateRangeDialog;

/**
 * 盘点单筛选: date range, warehouse and status (all, open 0, done 1). Confirm hands the params back
 * to the list; reset goes back to the last 30 days, all warehouses, all states.
 */
public class InventoryFilterFragment extends BaseFragment implements View.OnClickListener {
    private static final String FILTER_TAG = "FILTER_TAG";

    private InventoryFilterFragmentBinding binding;
    private InventoryParams params;
    /**
     * One loader serves every warehouse click on this page.
     */
    private final WarehouseLoader warehouseLoader = WarehouseLoader.create();

    public static InventoryFilterFragment newInstance(InventoryParams params) {
        InventoryFilterFragment fragment = new InventoryFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable(FILTER_TAG, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.getSerializable(FILTER_TAG) instanceof InventoryParams) {
            // A copy, so the list's params change only on confirm.
            params = ((InventoryParams) args.getSerializable(FILTER_TAG)).copy();
        }
        // Also covers creation without arguments, so params is never null after onCreate.
        if (params == null) {
            params = new InventoryParams();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.inventory_filter_fragment, container, false);
        binding.setClickListener(this);
        showParams();
        // Registered after the first showParams, so the first check does not go through it. Later
        // calls to showParams do go through it and write back the same status.
        binding.statusRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab2RB) {
                params.status = 0;
            } else if (checkedId == R.id.tab3RB) {
                params.status = 1;
            } else {
                params.status = null;
            }
        });
        return binding.getRoot();
    }

    private void showParams() {
        binding.setParams(params);
        // Maps null to all, 0 to open, and any other value to done.
        int checked = params.status == null ? R.id.tab1RB : params.status == 0 ? R.id.tab2RB : R.id.tab3RB;
        binding.statusRG.check(checked);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backIV) {
            goBack();
        } else if (id == R.id.dateLL) {
            // The current dates, parsed to milliseconds, are the dialog's starting range; the
            // chosen range is formatted back into strings.
            DateRangeDialog.show(getContext(), DateUtils.parseDateMillis(params.dateBegin),
                    DateUtils.parseDateMillis(params.dateEnd), (begin, end) -> {
                        params.dateBegin = DateUtils.formatDate(begin);
                        params.dateEnd = DateUtils.formatDate(end);
                        showParams();
                    });
        } else if (id == R.id.warehouseLL) {
            warehouseLoader.loadWarehouses(getContext(), true, this::applyWarehouse);
        } else if (id == R.id.resetView) {
            // Reset only changes the local copy; the list sees it only after confirm.
            params = new InventoryParams();
            showParams();
        } else if (id == R.id.confirmView) {
            returnResult(params);
            goBack();
        }
    }

    private void applyWarehouse(WarehouseBean warehouse) {
        // "全部" is an empty bean: no warehouse filter.
        params.warehouseId = warehouse.getId();
        // The name is cleared along with a null id, so no old warehouse name stays on screen.
        params.warehouseName = warehouse.getId() == null ? null : warehouse.getName();
        showParams();
    }
}
