package com.welbelor.jdxs.module.product.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;
import app.databinding.ProductCreateExtendFragmentBinding;
import base.BaseFragment;

/**
 * The page of ProductCreateFragment's pager: the name edit, bound to the product being created; each
 * change goes to the host as the title.
 */
public class ProductCreateExtendFragment extends BaseFragment {
    private ProductCreateExtendFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductCreateFragment host = (ProductCreateFragment) getParentFragment();
        binding = ProductCreateExtendFragmentBinding.inflate(inflater, container, false);
        binding.setTitle(ResUtils.getString(R.string.product_name));
        binding.setTitleCallback(host);
        binding.setProduct(host.getProduct());
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
