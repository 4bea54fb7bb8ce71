/*
 * Shows one customer's account statement: a list of bills with money totals, filtered by a date
 * range and sorted by time, amount or bill number. The customer id comes from the arguments. After
 * the activity is created, the fragment observes the list and the totals, writes the customer and
 * sort into the view model, and applies a default range starting six days before today, which
 * starts the first load. The date label opens a preset menu or a custom picker, and the sort tabs
 * cycle through pairs of codes. Tapping a bill opens a detail page chosen by its bill type.
 */
package client.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.util.DateUtils;
import app.common.util.ResUtils;
import app.databinding.ClientStatementAccountFragmentBinding;

import base.BaseListFragment;
import com.welbelor.jdxs.bean.client.statement.AccountBillBean;
import com.welbelor.jdxs.bean.client.statement.AccountMoneyBean;
import com.welbelor.jdxs.module.bill.detail.BillDetailActivity;
import com.welbelor.jdxs.module.bill.detail.order.BillOrderDetailActivity;
import com.welbelor.jdxs.module.settlement.detail.SettlementDetailActivity;
import com.welbelor.jdxs.module.transfer.detail.DetailActivity;
import com.welbelor.jdxs.sc.R;

import dialog.DateRangeDialog;
import dialog.ListDialog;
import java.util.ArrayList;
import java.util.List;

import listener.ItemActionListener;
public class ClientStatementFragment extends BaseListFragment<AccountBillAdapter, ClientStatementViewModel, ClientStatementAccountFragmentBinding> implements ItemActionListener<AccountBillBean> {
    /**
     * Stays null when no arguments were given and is passed to the view model as it is.
     */
    private String customerId = null;
    private int sortType = 2;
    /**
     * Labels of the date menu, indexed like menu positions 0 to 3. They are loaded in
     * onActivityCreated, so the date handlers rely on that having run first.
     */
    private ArrayList<String> dateFilterLabels;

    private void showStatements(List<AccountBillBean> items) {
        getRefreshLayout().setRefreshing(false);
        if (items == null) {
            items = new ArrayList<>();
        }
        adapter.setItems(items);
        // The flag is bound to whether the list has any items.
        binding.setShowEmpty(items.size() > 0);
        binding.executePendingBindings();
    }

    /**
     * Result of the custom picker: formats both dates, reloads, then shows the menu label at po,
     * which is 3 on this path.
     */
    private void applyCustomRange(@Nullable Integer po, long startDate, long endDate) {
        applyDateRange(DateUtils.formatDate(startDate), DateUtils.formatDate(endDate));
        binding.setDateLabel(dateFilterLabels.get(po));
    }

    /**
     * Positions 0 to 2 apply a preset ending today and reload at once, while 3 only opens the
     * picker and waits for its callback. Position 1 goes back six days, so today is the seventh
     * day of the range. Positions outside 0 to 3 do nothing.
     */
    private void applyDateFilter(@Nullable Integer po) {
        String today = DateUtils.today();
        switch (po) {
            case 0:
                String yesterday = DateUtils.subtractOneDay(today);
                applyDateRange(yesterday, today);
                binding.setDateLabel(dateFilterLabels.get(po));
                break;
            case 1:
                String sevenDaysBefore = DateUtils.subtractSixDays(today);
                applyDateRange(sevenDaysBefore, today);
                binding.setDateLabel(dateFilterLabels.get(po));
                break;
            case 2:
                String monthBefore = DateUtils.subtractThirtyDays(today);
                applyDateRange(monthBefore, today);
                binding.setDateLabel(dateFilterLabels.get(po));
                break;
            case 3:
                DateRangeDialog.show(getContext(),
                        (startDate, endDate) -> ClientStatementFragment.this.applyCustomRange(po, startDate, endDate));
                break;
        }
    }

    public static ClientStatementFragment newInstance(String customerId) {
        ClientStatementFragment fragment = new ClientStatementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CLIENT_ID_TAG", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public AccountBillAdapter createAdapter() {
        return new AccountBillAdapter(this);
    }

    @Override
    public ClientStatementAccountFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ClientStatementAccountFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public ClientStatementViewModel createViewModel() {
        return new ViewModelProvider(this).get(ClientStatementViewModel.class);
    }

    @Override
    public void onItemClick(int position, AccountBillBean item) {
        // 按单据类型打开对应的详情页
        switch (item.billType) {
            // Type 14 opens the order detail; 15, 23, 60 and 61 open the settlement detail; 44
            // opens DetailActivity; every other type opens the generic bill detail. Only the id is
            // passed in each case.
            case 14:
                BillOrderDetailActivity.start(this, item.id);
                break;
            case 15:
            case 23:
                SettlementDetailActivity.start(getContext(), item.id);
                break;
            case 44:
                DetailActivity.start(this, item.id);
                break;
            case 60:
            case 61:
                SettlementDetailActivity.start(getContext(), item.id);
                break;
            default:
                BillDetailActivity.start(this, item.id);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Labels must be loaded before the default range below reads entry 1.
        dateFilterLabels = ResUtils.getStringArrayList(R.array.product_date_filter_menu);
        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), items -> ClientStatementFragment.this.showStatements(items));
        // The view model seeds this live data with an empty bean, so the binding gets a value
        // before the first response.
        viewModel.statisticLiveData.observe(getViewLifecycleOwner(), new Observer<AccountMoneyBean>() {
            @Override
            public void onChanged(AccountMoneyBean statisticBean) {
                binding.setStatistic(statisticBean);
                binding.executePendingBindings();
            }
        });

        // Customer and sort are set before applyDateRange, because that call starts the first
        // request.
        viewModel.setCustomerId(customerId);
        viewModel.setSortType(sortType);
        String today = DateUtils.today();
        String sevenDaysBefore = DateUtils.subtractSixDays(today);
        applyDateRange(sevenDaysBefore, today);
        // Entry 1 is the label for the same six-days-back preset that applyDateFilter uses at
        // position 1.
        binding.setDateLabel(dateFilterLabels.get(1));
        binding.executePendingBindings();
    }

    /**
     * Same cycle as the sort tabs on the reference list. For example, from 2, moneyTab gives 4 and
     * a second tap gives 3.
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
        binding.setSortType(sortType);
        binding.executePendingBindings();

        getRefreshLayout().setRefreshing(true);
        refresh();
    }

    /**
     * Dates go to the view model as separate begin and end strings and are shown in two fields;
     * every call reloads the list.
     */
    private void applyDateRange(String from, String to) {
        viewModel.setDateRange(from, to);
        binding.setStartDate(from);
        binding.setEndDate(to);
        binding.executePendingBindings();
        getRefreshLayout().setRefreshing(true);
        refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dateLL:
                // The menu uses the same string array as dateFilterLabels, so the chosen position
                // indexes the matching label.
                ListDialog.show(getContext(), R.array.product_date_filter_menu,
                        (position) -> ClientStatementFragment.this.applyDateFilter(position));
                break;
            case R.id.timeTab:
                toggleSortTab(1, 2);
                break;
            case R.id.moneyTab:
                toggleSortTab(3, 4);
                break;
            case R.id.billTab:
                toggleSortTab(5, 6);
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
            customerId = bundle.getString("CLIENT_ID_TAG");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding.setClickListener(this);
        binding.listView.setAdapter(adapter);
        binding.setSortType(sortType);

        return view;
    }
}
