/*
 * Lists the sale-order headers that can be referenced from a given bill, sorted by quantity,
 * amount or bill number within a date range. The bill id comes from the arguments. Once the
 * activity exists, the fragment observes the view model's list, sets the sort and requests the
 * bill header; that callback sets the row bill type and a thirty-day range, which starts the first
 * load. Tapping a header opens a product screen, and when that screen returns the success text
 * this fragment passes it on and closes.
 */
package bill.reference;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.util.DateUtils;
import app.common.util.ResUtils;
import app.databinding.BillReferenceFragmentBinding;

import base.BaseListFragment;
import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderBean;
import com.welbelor.jdxs.database.entity.bill.BillEntity;
import com.welbelor.jdxs.module.bill.reference.detail.BillReferenceProductActivity;
import com.welbelor.jdxs.sc.R;

import dialog.DateRangeDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import listener.DateRangeListener;
import listener.ItemActionListener;
/**
 * 引用单据展示明细选择商品的页面
 */
public class BillReferenceFragment extends BaseListFragment<BillReferenceAdapter, BillReferenceViewModel, BillReferenceFragmentBinding> implements ItemActionListener<BillOrderHeaderBean> {
    /**
     * Id of the bill being filled, read from the BILL_KEY_TAG argument and passed on to the
     * product screen; stays 0 when no arguments were set.
     */
    private long billId;
    /**
     * Current sort code from 1 to 6, in pairs per column, where the even code of a pair gives
     * order 0 in the view model; 2 is the even code of the quantity pair.
     */
    private int sortType = 2;

    /**
     * Stops the refresh spinner and turns a null list into an empty one, so the adapter and the
     * empty-state flag always get a list.
     */
    private void showBills(List<BillOrderHeaderBean> items) {
        getRefreshLayout().setRefreshing(false);
        if (items == null) {
            items = new ArrayList<>();
        }
        adapter.setItems(items);
        binding.setShowEmpty(items.isEmpty());
        binding.executePendingBindings();
    }

    /**
     * Runs once the bill header is loaded. The bill type goes onto the adapter before the range is
     * applied, because applying the range triggers the first load. The arguments go in (today,
     * thirty days ago) order because applyDateRange writes its second argument first, which gives
     * thirty days ago, then today.
     */
    private void applyBillEntity(@NonNull BillEntity bill) {
        adapter.setBillType(bill.getBillType());
        String today = DateUtils.today();
        applyDateRange(today, DateUtils.subtractThirtyDays(today));
    }

    public static BillReferenceFragment newInstance(long id) {
        BillReferenceFragment fragment = new BillReferenceFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("BILL_KEY_TAG", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BillReferenceAdapter createAdapter() {
        return new BillReferenceAdapter(this);
    }

    @Override
    public BillReferenceFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BillReferenceFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public BillReferenceViewModel createViewModel() {
        return new ViewModelProvider(this).get(BillReferenceViewModel.class);
    }

    @Override
    public void onItemClick(int position, BillOrderHeaderBean item) {
        // Hands the chosen header, this bill's id and the list's bill type to the product screen,
        // whose result comes back through onActivityResult.
        BillReferenceProductActivity.start(this, item, billId, adapter.getBillType());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), items -> BillReferenceFragment.this.showBills(items));
        // The sort is set before the header load because that load's callback applies the date
        // range and calls refresh, so the first request already carries both the sort and the
        // dates.
        viewModel.setSortType(sortType);
        viewModel.loadBillHeader(billId, bill -> BillReferenceFragment.this.applyBillEntity(bill));
    }

    /**
     * 明细页面返回引用成功后，带结果关闭当前页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a String result equal to the success text, ignoring case, closes this page; any
        // other value leaves it open.
        Serializable result = getResult(requestCode, resultCode, data);
        if (result instanceof String) {
            String success = (String) result;
            String successMessage = ResUtils.getString(R.string.reference_bill_success);

            if (successMessage.equalsIgnoreCase(success)) {
                returnResult(successMessage);
                goBack();
            }
        }
    }

    /**
     * Cycles the sort code. A tap on the column already sorted switches between its two codes, and
     * a tap on another column starts at that column's second code. For example, from 2, billTab
     * (5, 6) gives 6 and a second tap gives 5; the view model maps 6 to billNo with order 0.
     */
    private void toggleSortTab(int asc, int desc) {
        if (sortType == asc) {
            sortType = desc;
        } else if (sortType == desc) {
            sortType = asc;
        } else {
            sortType = desc;
        }

        viewModel.setSortType(sortType);
        binding.setPosition(sortType);
        binding.executePendingBindings();

        getRefreshLayout().setRefreshing(true);
        refresh();
    }

    /**
     * Packs the range into one newline-separated string with the second argument first, so it
     * serves both as the title and as view model input, which splits it into begin and end.
     * Callers therefore pass (end, begin).
     */
    private void applyDateRange(String from, String to) {
        String dataRange = to + "\n" + from;
        viewModel.setDateRange(dataRange);
        binding.setTitle(dataRange);
        binding.executePendingBindings();
        getRefreshLayout().setRefreshing(true);
        refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.billTab:
                toggleSortTab(5, 6);
                break;
            case R.id.moneyTab:
                toggleSortTab(3, 4);
                break;
            case R.id.quantityTab:
                toggleSortTab(1, 2);
                break;
            case R.id.rightSmallTV:
                // Reopens the picker on the current range by splitting the title back into its two
                // dates; a null title, or one that does not split into exactly two parts, does
                // nothing.
                String title = binding.getTitle();
                if (title != null) {
                    String[] dataRange = title.split("\n");
                    if (dataRange.length == 2) {
                        long start = DateUtils.parseDateMillis(dataRange[0]);
                        long end = DateUtils.parseDateMillis(dataRange[1]);
                        DateRangeDialog.show(getContext(), start, end, new DateRangeListener() {
                            @Override
                            public void onRangeSelected(long startDate, long endDate) {
                                String newStart = DateUtils.formatDate(startDate);
                                String newEnd = DateUtils.formatDate(endDate);
                                // End is passed first so the title again reads start, then end.
                                BillReferenceFragment.this.applyDateRange(newEnd, newStart);
                            }
                        });
                    }
                }
                break;
            default:
                super.onClick(view);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one used in newInstance.
            billId = bundle.getLong("BILL_KEY_TAG");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding.setClickListener(this);
        binding.listView.setAdapter(adapter);
        // Binds the initial sort highlight before any data has loaded.
        binding.setPosition(sortType);

        return view;
    }
}
