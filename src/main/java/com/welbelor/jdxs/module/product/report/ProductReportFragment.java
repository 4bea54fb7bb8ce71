/*
 * Builds one product's report: its name over a two-page pager, stock first and visitors second,
 * switched by tabs. The tab list is shared between the binding and selectTab, which flips the
 * selected flags in place, re-binds and moves the pager. A tab's tag doubles as its pager index,
 * so the order in which tabs and pages are added must agree.
 */
package com.welbelor.jdxs.module.product.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ResUtils;
import app.databinding.ProductReportFragmentBinding;
import base.BaseFragment;
import base.FragmentListPagerAdapter;
import product.visitor.ProductVisitorFragment;
import productstock.ProductStockFragment;

/**
 * The product report page of ReportActivity: the product's name over two tabs, its stock
 * (ProductStockFragment) and its visitors (ProductVisitorFragment).
 */
public class ProductReportFragment extends BaseFragment {
    private static final String PRODUCT_TAG = "PRODUCT_TAG";

    private ProductReportFragmentBinding binding;
    private ProductBean product;

    public static ProductReportFragment newInstance(ProductBean product) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT_TAG, product);
        ProductReportFragment fragment = new ProductReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast is unchecked, and product is used without a null check in onCreateView, so
            // a null product throws there.
            product = (ProductBean) getArguments().getSerializable(PRODUCT_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProductReportFragmentBinding.inflate(inflater);
        binding.setTitle(product.getName());
        List<BaseFragment> pages = new ArrayList<>();
        // The stock page receives the whole product, while the visitor page receives only its id.
        pages.add(ProductStockFragment.newInstance(product));
        pages.add(ProductVisitorFragment.newInstance(product.getId()));
        binding.pager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), pages));
        List<MainTabItem> tabs = new ArrayList<>();
        // The first argument is the tag that selectTab uses as the pager index, and only this tab
        // starts selected, matching the pager's first page.
        tabs.add(new MainTabItem(0, ResUtils.getString(R.string.product_report_stock), 0, 0, true));
        tabs.add(new MainTabItem(1, ResUtils.getString(R.string.product_report_visitor), 0, 0, false));
        // The binding puts tabs 0 and 1 on the left and right tabs; the centre one is unused.
        binding.setTabs(tabs);
        // The callback receives the tapped tab and passes its tag as the index.
        binding.setTabCallback(tab -> selectTab(tabs, tab.getTag()));
        // The binding has three tab slots, and only two are used here.
        binding.centerTab.getRoot().setVisibility(View.GONE);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Example: tapping the visitor tab (tag 1) sets stock to false and visitor to true, then shows
     * pager page 1.
     */
    private void selectTab(List<MainTabItem> tabs, int index) {
        for (MainTabItem tab : tabs) {
            tab.setSelected(tab.getTag() == index);
        }
        // The same list is set again so the binding shows the new flags once pending bindings run.
        binding.setTabs(tabs);
        binding.pager.setCurrentItem(index);
        binding.executePendingBindings();
    }
}
