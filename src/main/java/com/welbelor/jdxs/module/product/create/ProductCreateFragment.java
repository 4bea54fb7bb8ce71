/*
 * First step of creating a product. onCreate takes the product from the arguments, and
 * onCreateView builds a title bar and a one-page pager. That page edits the product's name through
 * getProduct and reports each change through onItemClick, which shows the name above the pager.
 * The right title-bar button asks the hosting ProductActivity to open the units step with the same
 * product object, so this fragment only works inside a ProductActivity.
 */
package com.welbelor.jdxs.module.product.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ResUtils;
import app.databinding.ProductCreateFragmentBinding;
import base.BaseFragment;
import base.FragmentListPagerAdapter;
import listener.ItemActionListener;

/**
 * 新增商品, the first step: the product's name on the page in the pager (ProductCreateExtendFragment),
 * shown above it as it is typed. 下一步 hands the product to the units step.
 */
public class ProductCreateFragment extends BaseFragment implements View.OnClickListener, ItemActionListener<String> {
    private static final String PRODUCT_TAG = "PRODUCT_TAG";

    private ProductCreateFragmentBinding binding;
    private ProductBean product;

    public static ProductCreateFragment newInstance(ProductBean product) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT_TAG, product);
        ProductCreateFragment fragment = new ProductCreateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast is unchecked: a non-product argument throws here, and a null argument
            // leaves product null for the page and the next step.
            product = (ProductBean) getArguments().getSerializable(PRODUCT_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProductCreateFragmentBinding.inflate(inflater);
        binding.setClickListener(this);
        binding.titleBar.setTitle(ResUtils.getString(R.string.product_create_title));
        binding.titleBar.setRightText(ResUtils.getString(R.string.next_step));
        List<BaseFragment> pages = new ArrayList<>();
        // The page finds this fragment through getParentFragment, so it must stay in the child
        // fragment manager passed below.
        pages.add(new ProductCreateExtendFragment());
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), pages));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /** The product the pages edit. */
    ProductBean getProduct() {
        // Returns the same object, not a copy, so the name typed on the page is already in the
        // product handed on by the right button.
        return product;
    }

    /** The name as typed on the page. */
    @Override
    public void onItemClick(int id, String name) {
        // Called by the page on every name change; the id argument is ignored.
        binding.nameText.setText(name);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.rightTV:
                ((ProductActivity) requireActivity()).openStep(ProductActivity.class, product);
                break;
            default:
                break;
        }
    }
}
