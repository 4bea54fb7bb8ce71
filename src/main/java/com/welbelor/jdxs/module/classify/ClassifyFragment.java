/*
 * Lets the user pick a product category from a two-level list and sends the choice back.
 * onViewCreated loads the top level into adapter. An arrow tap opens a category and clears the
 * sub-list, and the binding's loader fetches that category's children into subAdapter. A row tap
 * returns its category and closes, and the clear icon returns an empty ClassifyBean. When the top
 * level arrives, the parent of the current path is opened so the chosen entry can be seen.
 */
package com.welbelor.jdxs.module.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.product.ClassifyBean;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.common.util.ResUtils;
import app.config.ScreenMetrics;
import app.databinding.ClassifyFragmentBinding;
import app.http.ApiCallback;
import app.http.BaseApi;
import base.BaseFragment;
import listener.ItemActionListener;

/**
 * The categories of ClassifyActivity, the current choice (its path) marked, and opened where it is
 * a sub-category. A row returns its category and closes; its arrow opens its sub-categories below,
 * which the loader fetches; ivClear returns an empty category, no choice.
 */
public class ClassifyFragment extends BaseFragment implements View.OnClickListener, ItemActionListener<ClassifyBean> {
    private static final String PATH_TAG = "PATH_TAG";

    private ClassifyFragmentBinding binding;
    private String path;
    private ClassifyAdapter adapter;
    private ClassifyAdapter subAdapter;
    private final ClassifyApi api = new ClassifyApi();

    public static ClassifyFragment newInstance(String path) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle args = new Bundle();
        args.putString(PATH_TAG, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        path = getArguments() == null ? null : getArguments().getString(PATH_TAG);
        binding = ClassifyFragmentBinding.inflate(inflater);
        adapter = new ClassifyAdapter(path, true, this);
        // The sub-list gets no arrow, so browsing stops at two levels. Both adapters share path,
        // so the current choice is marked at either level.
        subAdapter = new ClassifyAdapter(path, false, this);
        binding.rvClassify.setAdapter(adapter);
        binding.rvSubClassify.setAdapter(subAdapter);
        binding.includeToolbar.setTitle(ResUtils.getString(R.string.product_classify));
        binding.setOnClickListener(this);
        // True only when a non-empty path came in; a null or empty path counts as no current
        // choice.
        binding.setSelected(!TextUtils.isEmpty(path));
        // The layout calls the loader with an id and a category. It fetches that category's
        // children, using the category's path as the parent.
        binding.setLoader((id, classify) -> load(classify.getPath(), subAdapter));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty parent path asks for the top level.
        load("", adapter);
    }

    private void load(String parentPath, ClassifyAdapter target) {
        api.getCategories(parentPath, new ApiCallback<List<ClassifyBean>>() {
            @Override
            public void onSuccess(List<ClassifyBean> data) {
                target.setItems(data);
                // Only top-level results with a non-null path go on to auto-open. With an empty
                // path nothing matches below, because no row's path followed by a comma is a
                // prefix of it.
                if (target != adapter || path == null) {
                    return;
                }
                // The parent of the current choice opens, so that the choice shows.
                for (ClassifyBean classify : target.getItems()) {
                    // Example: with path "3,7", a top row with path "3" matches "3," and is
                    // opened. A row with path "37" does not, because the comma ends the prefix.
                    if (path.startsWith(classify.getPath() + ",")) {
                        // Opening goes through the same code as an arrow tap, so the sub-list is
                        // reset and the row is flagged as expanded.
                        onItemClick(R.id.arrowIcon, classify);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    @Override
    public void onItemClick(int id, ClassifyBean classify) {
        if (id == R.id.arrowIcon) {
            // The open category's arrow closes it again.
            ClassifyBean open = classify == binding.getClassify() ? null : classify;
            // The previous children are cleared at once, so they are not left under the newly
            // opened category.
            subAdapter.setItems(null);
            adapter.setExpanded(open);
            binding.setClassify(open);
        } else {
            // Any id other than the arrow counts as choosing the row itself.
            returnResult(classify);
            goBack();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backIV) {
            goBack();
        } else if (v.getId() == R.id.ivClear) {
            // An empty bean is the answer for no category.
            returnResult(new ClassifyBean());
            goBack();
        }
    }

    /**
     * GET main product/classify: the categories under the one at path ("" for the top level), each
     * with its name and path.
     */
    static class ClassifyApi extends BaseApi {
        ClassifyApi() {
            tag = ClassifyApi.class.getName();
        }

        void getCategories(String path, ApiCallback<List<ClassifyBean>> callback) {
            // The parent path goes into the path query parameter, and the reply is parsed as a
            // list of ClassifyBean.
            requestData(Request.Method.GET, 708, ScreenMetrics.mainBaseUrl + "product/classify?path=" + path, null,
                    new TypeToken<List<ClassifyBean>>() {}.getType(), callback);
        }
    }
}
