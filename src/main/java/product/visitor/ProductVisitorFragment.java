/*
 * Shows the visitors of one product for a chosen date range. The product id travels through the
 * fragment arguments, is read in onCreate and is handed to the view model in onActivityCreated,
 * which then loads the last seven days as the default range. Each date choice, from the menu or
 * from the custom range dialog, goes through refreshReport. That method stores the range in the
 * view model, shows it, starts the spinner and calls refresh. showVisitors then receives the
 * resulting list from LiveData, stops the spinner and fills the adapter.
 */
package product.visitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.product.report.visitor.ProductVisitorBean;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import dialog.ListDialog;
import dialog.DateRangeDialog;
import app.common.util.ResUtils;
import app.common.util.DateUtils;

import app.databinding.ProductVisitorFragmentBinding;

import listener.ItemActionListener;
import base.BaseListFragment;
/**
 * 商品访客
 */
public class ProductVisitorFragment extends BaseListFragment<ProductVisitorAdapter,
        ProductVisitorViewModel, ProductVisitorFragmentBinding> implements  ItemActionListener<ProductVisitorBean> {

    /**
     * Stays null if the fragment was created without arguments; it must be set before
     * onActivityCreated passes it to the view model.
     */
    private String productId = null;
    /**
     * Labels of the date menu; their positions match the cases in onDateFilterSelected, so index 1
     * is the default seven-day range.
     */
    private ArrayList<String> dateFilterItems;

    public static ProductVisitorFragment newInstance(String productId) {
        ProductVisitorFragment fragment = new ProductVisitorFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putString("PRODUCT_ID_TAG", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public ProductVisitorAdapter createAdapter() {
        return new ProductVisitorAdapter(this);
    }

    @Override
    public ProductVisitorFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ProductVisitorFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public ProductVisitorViewModel createViewModel() {
        return new ViewModelProvider(this).get(ProductVisitorViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loaded before the setDateFilter call below and before any menu choice can index into it.
        dateFilterItems = ResUtils.getStringArrayList(R.array.product_date_filter_menu);

        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), this::showVisitors);
        viewModel.getTotalRows().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String o) {
                binding.setTotalRows(o);
            }
        });
        // Set before the first refreshReport so that the first request already carries the product
        // id.
        viewModel.setProductId(productId);

        String today = DateUtils.today();
        // Six days back plus today spans seven days: if today is day 10, the range is days 4 to
        // 10, which matches menu item 1.
        String sixDaysAgo = DateUtils.subtractSixDays(today);
        refreshReport(sixDaysAgo, today);
        binding.setDateFilter(dateFilterItems.get(1));
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dateLL:
                ListDialog.show(getContext(), R.array.product_date_filter_menu,this::onDateFilterSelected);
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null){
            productId = args.getString("PRODUCT_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        binding.setLoader(this);
        binding.recyclerView.setAdapter(adapter);
        return view;
    }

    private void showVisitors(List<ProductVisitorBean> list) {
        // Ends the spinner started by refreshReport; a null list is shown as an empty one.
        getRefreshLayout().setRefreshing(false);
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter.setItems(list);
        binding.setEmpty(list.size() > 0);
        binding.executePendingBindings();
    }

    private void onDateFilterSelected(Integer selectedIndex){
        String today = DateUtils.today();
        // Case 0 uses yesterday as both begin and end, a one-day range; case 3 waits for the range
        // dialog and only reloads and relabels if the dialog calls back.
        switch (selectedIndex){
            case 0:
                String yesToday = DateUtils.subtractOneDay(today);
                refreshReport(yesToday, yesToday);
                binding.setDateFilter(dateFilterItems.get(selectedIndex));
                break;
            case 1:
                String sixDaysAgo = DateUtils.subtractSixDays(today);
                refreshReport(sixDaysAgo, today);
                binding.setDateFilter(dateFilterItems.get(selectedIndex));
                break;
            case 2:
                String thirtyDaysAgo = DateUtils.subtractThirtyDays(today);
                refreshReport(thirtyDaysAgo, today);
                binding.setDateFilter(dateFilterItems.get(selectedIndex));
                break;
            case 3:
                DateRangeDialog.show(getContext(), (dateBegin, dateEnd) -> applyCustomDate(selectedIndex, dateBegin, dateEnd));
                break;
        }
    }

    private void applyCustomDate(Integer selectedIndex, long dateBegin, long dateEnd) {
        refreshReport(DateUtils.formatDate(dateBegin), DateUtils.formatDate(dateEnd));
        binding.setDateFilter(dateFilterItems.get(selectedIndex));
    }

    /**
     * The range is stored in the view model before refresh() so the new request uses it; the
     * spinner turned on here is turned off in showVisitors.
     */
    private void refreshReport(String dateBegin, String dateEnd){
        viewModel.setDateRange(dateBegin, dateEnd);
        binding.setBeginDate(dateBegin);
        binding.setEndDate(dateEnd);
        binding.executePendingBindings();
        getRefreshLayout().setRefreshing(true);
        refresh();
    }

    /**
     * Row clicks have no effect on this screen.
     */
    @Override
    public void onItemClick(int id, ProductVisitorBean bean) {

    }
}
