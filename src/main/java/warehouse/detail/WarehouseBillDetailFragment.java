/*
 * Shows the bills touching one product in one warehouse over a date range, with totals above a
 * list. onCreate reads the two ids from the arguments. onActivityCreated observes the view model's
 * totals and items, writes the ids into its params and then calls applyDateRange with the params'
 * dates, which starts the first refresh. The range lives as "begin\nend" text in dateRangeView;
 * onClick parses it back to open DateRangeDialog, and a picked range goes through applyDateRange
 * again.
 */
package warehouse.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.util.DateUtils;
import app.databinding.WarehouseBillDetailFragmentBinding;

import bill.BillOpener;

import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailItem;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailParams;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailTotalBean;
import com.welbelor.jdxs.sc.R;

import base.BaseListFragment;
import listener.DateRangeListener;
import listener.ItemActionListener;
import dialog.DateRangeDialog;
import java.util.ArrayList;
import java.util.List;

public class WarehouseBillDetailFragment extends BaseListFragment<WarehouseBillDetailAdapter, WarehouseBillDetailViewModel, WarehouseBillDetailFragmentBinding> implements ItemActionListener<WarehouseBillDetailItem> {
    private String productId;
    private String warehouseId;

    private void showTotal(WarehouseBillDetailTotalBean total) {
        binding.setTotal(total);
        binding.executePendingBindings();
    }

    private void showItems(List<WarehouseBillDetailItem> items) {
        // Stops the refresh spinner on every delivery. A null list is shown as empty, and hasItems
        // is false for zero items.
        getRefreshLayout().setRefreshing(false);
        if (items == null) {
            items = new ArrayList<>();
        }
        adapter.setItems(items);
        binding.setHasItems(items.size() > 0);
        binding.executePendingBindings();
    }

    /**
     * onCreate reads both ids back under these same keys.
     */
    public static WarehouseBillDetailFragment newInstance(String productId, String warehouseId) {
        WarehouseBillDetailFragment fragment = new WarehouseBillDetailFragment();

        Bundle args = new Bundle();
        args.putString("PRODUCT_ID_TAG", productId);
        args.putString("WAREHOUSE_ID_TAG", warehouseId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public WarehouseBillDetailAdapter createAdapter() {
        return new WarehouseBillDetailAdapter(this);
    }

    @Override
    public WarehouseBillDetailFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return WarehouseBillDetailFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public WarehouseBillDetailViewModel createViewModel() {
        return new ViewModelProvider(this).get(WarehouseBillDetailViewModel.class);
    }

    @Override
    public void onItemClick(int viewId, WarehouseBillDetailItem item) {
        // Clicks from both the row adapter and its SKU adapter arrive here. A null item does
        // nothing; otherwise the bill is opened from its type, status and id.
        if (item != null) {
            // 查看单据
            BillOpener.open(this, item.billType, item.status, item.id);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observers are attached before the first load below so its results reach showTotal and
        // showItems.
        viewModel.getTotalData().observe(getViewLifecycleOwner(), this::showTotal);
        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), this::showItems);

        // The ids must be in the params before applyDateRange triggers refresh.
        viewModel.applyProductWarehouse(productId, warehouseId);

        WarehouseBillDetailParams params = viewModel.getParams();
        applyDateRange(params.dateBegin, params.dateEnd);
    }

    /**
     * 统一处理日期范围回调
     *
     * @param dateBegin 起始日期
     * @param dateEnd 结束日期
     */
    private void applyDateRange(String dateBegin, String dateEnd) {
        // Joins both dates with a newline. This same text is set on the view model, shown in
        // dateRangeView and later split again by onClick and setDateRange. The params are updated
        // before refresh so the reload uses the new range.
        String dateRange = dateBegin + "\n" + dateEnd;

        viewModel.setDateRange(dateRange);
        binding.dateRangeView.setText(dateRange);
        binding.executePendingBindings();

        getRefreshLayout().setRefreshing(true);
        refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightSmallTV:
                String dateRange = binding.dateRangeView.getText().toString();
                if (dateRange != null) {
                    // Text that does not split into exactly two parts opens no dialog.
                    String[] dates = dateRange.split("\n");
                    if (dates.length == 2) {
                        long dateBegin = DateUtils.parseDateMillis(dates[0]);
                        long dateEnd = DateUtils.parseDateMillis(dates[1]);
                        DateRangeDialog.show(getContext(), dateBegin, dateEnd, new DateRangeListener() {
                            @Override
                            public void onRangeSelected(long dateBegin, long dateEnd) {
                                // Dialog millis are formatted back to date strings before
                                // reapplying, which also reloads the list.
                                String beginDate = DateUtils.formatDate(dateBegin);
                                String endDate = DateUtils.formatDate(dateEnd);

                                applyDateRange(beginDate, endDate);
                            }
                        });
                    }
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            productId = args.getString("PRODUCT_ID_TAG");
            warehouseId = args.getString("WAREHOUSE_ID_TAG");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding.setListener(this);
        binding.recyclerView.setAdapter(adapter);

        return view;
    }
}
