/*
 * Drives the home bill list: the base list fragment builds the binding, adapter and view model,
 * then onCreateView wires the toolbar, list, scroll paging and date-range title, and onViewCreated
 * starts observing the rows and selects tab 0. A tab click sets the bill type on the view model's
 * params and reloads from page 1. Each emitted row list replaces the adapter's items, the empty
 * view and the total count. Scrolling to the bottom asks for the next page, onResume reloads, and
 * a row tap hands the bill's type, status and id to BillOpener.
 */
package bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.bill.list.BillListBean;
import com.welbelor.jdxs.bean.bill.list.BillListParams;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.common.util.ResUtils;
import app.databinding.BillListFragmentBinding;

import base.BaseListFragment;

import listener.ItemActionListener;

/**
 * 单据: the home tab listing the bills of the last month, every kind or only sale orders. A tap
 * opens the bill.
 */
public class BillListFragment extends BaseListFragment<BillListAdapter, BillListViewModel, BillListFragmentBinding>
        implements ItemActionListener<BillListBean> {

    /**
     * Bill type of the second tab.
     */
    private static final int SALE_ORDER_TYPE = 14;

    public static BillListFragment newInstance() {
        return new BillListFragment();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BillListAdapter createAdapter() {
        return new BillListAdapter(this);
    }

    @Override
    public BillListFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BillListFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public BillListViewModel createViewModel() {
        // Scoped to this fragment, so the rows and params survive a configuration change for as
        // long as the fragment lives.
        return new ViewModelProvider(this).get(BillListViewModel.class);
    }

    private void showBills(List<BillListBean> items) {
        // Any emission ends the refresh spinner, including the unchanged rows the view model posts
        // again after a failure.
        binding.setRefreshing(false);
        adapter.setItems(items);
        binding.emptyView.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        // Counts the rows loaded so far, not a server total: after two pages holding 20 rows each
        // it shows 40.
        binding.totalView.setText(ResUtils.getFormattedString(R.string.bill_list_total, items == null ? 0 : items.size()));
        binding.executePendingBindings();
    }

    /**
     * Tab 0 lists every kind of bill, tab 1 the sale orders.
     */
    private void selectTab(int tab) {
        // 0 asks for every kind; the value stays in the shared params, so later pages and reloads
        // keep the tab's filter.
        viewModel.getParams().setType(tab == 1 ? SALE_ORDER_TYPE : 0);
        binding.setSelectedTab(tab);
        // The spinner shows before the request goes out; showBills clears it when the rows arrive.
        binding.setRefreshing(true);
        binding.executePendingBindings();
        refresh();
    }

    @Override
    public void onItemClick(int id, BillListBean item) {
        BillOpener.open(this, item.getBillType(), item.getStatus(), item.getId());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.firstTab:
                selectTab(0);
                break;
            case R.id.secondTab:
                selectTab(1);
                break;
            default:
                // Any other view goes to the base handler, which only acts on backIV.
                super.onClick(view);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A home tab: no way back from here.
        binding.toolbarBinding.backView.setVisibility(View.GONE);
        binding.toolbarBinding.setTitle(ResUtils.getString(R.string.bill_list_title));
        binding.setClickListener(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        // The next page loads when the list is scrolled to its end.
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolling, and canScrollVertically(1) false means
                // the last row is in view; loadMore ignores repeats while a page is still loading.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    viewModel.loadMore();
                }
            }
        });
        // The dates shown are the ones the params will send with each request.
        BillListParams params = viewModel.getParams();
        binding.titleView.setText(ResUtils.getFormattedString(R.string.bill_list_date_range,
                params.getDateBegin(), params.getDateEnd()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the tab resumes, so a bill saved meanwhile shows on return.
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle, so rows posted after the view is destroyed do not
        // reach the old binding, and a recreated view receives the latest rows again.
        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), this::showBills);
        // Starts on the all-bills tab, which also sends the first request.
        selectTab(0);
    }
}
