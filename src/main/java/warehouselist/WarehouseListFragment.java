/*
 * Lists stock rows page by page from WarehouseListViewModel, shows the swipe layout's spinner
 * while a load runs and shows an empty state when no rows come back. The filter page opens with
 * the view model's params; a WarehouseProductParams it returns replaces them and starts a refresh.
 * A tapped row opens the detail for its product in its warehouse.
 */
package warehouselist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.warehouse.WarehouseProductBean;
import com.welbelor.jdxs.bean.warehouse.WarehouseProductParams;
import com.welbelor.jdxs.module.warehouse.filter.WarehouseFilterActivity;
import com.welbelor.jdxs.module.warehouse.product.WarehouseProductDetailActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.WarehouseFragmentBinding;
import base.BaseListFragment;
import listener.ItemActionListener;

/**
 * 仓库库存: each product's stock per warehouse. The filter (rightTV) opens the filter page, whose
 * params reload the list; a row opens the product's detail in that warehouse.
 */
public class WarehouseListFragment extends BaseListFragment<WarehouseProductAdapter, WarehouseListViewModel, WarehouseFragmentBinding>
        implements ItemActionListener<WarehouseProductBean> {

    public static WarehouseListFragment newInstance() {
        return new WarehouseListFragment();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public WarehouseProductAdapter createAdapter() {
        return new WarehouseProductAdapter(this);
    }

    @Override
    public WarehouseFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.warehouse_fragment, container, false);
    }

    @Override
    public WarehouseListViewModel createViewModel() {
        return new ViewModelProvider(this).get(WarehouseListViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), this::showItems);
        // refresh is called here directly, not through a pull, so the spinner is started by hand;
        // showItems stops it when the rows arrive.
        getRefreshLayout().setRefreshing(true);
        refresh();
    }

    private void showItems(List<WarehouseProductBean> items) {
        getRefreshLayout().setRefreshing(false);
        adapter.setItems(items);
        // Both a null list and an empty one count as empty.
        binding.setEmpty(items == null || items.isEmpty());
        binding.executePendingBindings();
    }

    @Override
    public void onItemClick(int id, WarehouseProductBean item) {
        if (item != null) {
            // The row's own warehouse id is passed, so the detail page shows the stock of this
            // product in that warehouse.
            WarehouseProductDetailActivity.start(getContext(), item.productId, item.productName, item.warehouseId);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rightTV) {
            WarehouseFilterActivity.start(this, viewModel.getParams());
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Serializable result = getResult(requestCode, resultCode, data);
        // Any other result leaves the params and the rows shown as they are.
        if (result instanceof WarehouseProductParams) {
            viewModel.setParams((WarehouseProductParams) result);
            getRefreshLayout().setRefreshing(true);
            refresh();
        }
    }
}
