package com.welbelor.jdxs.module.product.search;

import android.content.Intent;
import android.text.TextUtils;

import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.common.util.ResUtils;
import app.productsearch.ProductSearchFragment;
import base.BaseFragment;

/**
 * 商品搜索: hosts ProductSearchFragment. Mode 0 opens the product report of the chosen product,
 * mode 1 returns the chosen ProductIndexEntity to the caller. A scanned code (request 116) goes
 * into the search box.
 */
public class SearchActivity extends ContainerActivity {
    private static final String SELECT_TAG = "PRODUCT_SELECT_TAG";

    /**
     * Browse mode: a chosen product opens its report.
     */
    public static void start(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
        intent.putExtra(SELECT_TAG, 0);
        fragment.startActivity(intent);
    }

    /**
     * Select mode: the chosen product comes back through the fragment's onActivityResult.
     */
    public static void open(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
        intent.putExtra(SELECT_TAG, 1);
        fragment.launchActivity(intent);
    }

    private ProductSearchFragment page;

    @Override
    protected BaseFragment createPage() {
        page = ProductSearchFragment.newInstance(getIntent().getIntExtra(SELECT_TAG, 0));
        return page;
    }

    @Override
    public void onResult(String code) {
        if (!TextUtils.isEmpty(code) && page != null && page.getView() != null) {
            page.setSearchText(ResUtils.removeLineBreaks(code));
        }
    }
}
