package com.welbelor.jdxs.module.classify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.product.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;
import base.BaseFragment;

/**
 * The category list of ClassifyActivity; a tap returns that category and closes.
 */
public class ClassifyFragment extends BaseFragment {
    private final List<ClassifyBean> categories = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            returnResult(categories.get(position));
            goBack();
        });
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ClassifyApi().getCategories(new ApiCallback<List<ClassifyBean>>() {
            @Override
            public void onSuccess(List<ClassifyBean> data) {
                categories.clear();
                categories.addAll(data);
                adapter.clear();
                for (ClassifyBean category : data) {
                    adapter.add(category.getName());
                }
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    /**
     * GET main product/classify: the categories, each with its name and path.
     */
    static class ClassifyApi extends BaseApi {
        ClassifyApi() {
            tag = ClassifyApi.class.getName();
        }

        void getCategories(ApiCallback<List<ClassifyBean>> callback) {
            requestData(Request.Method.GET, 708, ScreenMetrics.mainBaseUrl + "product/classify", null,
                    new TypeToken<List<ClassifyBean>>() {}.getType(), callback);
        }
    }
}
