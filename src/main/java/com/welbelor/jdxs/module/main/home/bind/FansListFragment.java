/*
 * Loads and lists the followers of one type. newInstance stores the type and counts in the
 * arguments, onCreate copies them into fields, onCreateView builds a ListView under a fixed header
 * of the counts, and onResume fetches the followers through the nested FansListApi. fansList and
 * the adapter's rows are rebuilt together on each success, so row and follower indexes stay in
 * step for the click handler.
 */
package com.welbelor.jdxs.module.main.home.bind;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.fans.FansBean;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ResUtils;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;
import base.BaseFragment;

/**
 * The follower list of FansActivity: the total and new counts, then the followers of the chosen
 * type (0 all, 1 new), each by address-book name or nickname and its bound customer. A row opens
 * the follower's detail.
 */
public class FansListFragment extends BaseFragment {
    /**
     * Holds the followers in display order; the adapter holds only their labels, so a click looks
     * up the bean here.
     */
    private final List<FansBean> fansList = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int type;
    private long total;
    private long last;

    public static FansListFragment newInstance(int type, long total, long last) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putLong("TOTAL", total);
        bundle.putLong("LAST", last);
        FansListFragment fragment = new FansListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the fields keep 0: type all and zero counts.
            type = bundle.getInt("TYPE");
            total = bundle.getLong("TOTAL");
            last = bundle.getLong("LAST");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        TextView header = new TextView(getContext());
        // 12 dp in pixels, truncated: at density 2.0 this is 24 px, at 1.5 it is 18.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        header.setText(ResUtils.getString(R.string.product_followers_total) + " " + total + "    "
                + ResUtils.getString(R.string.product_followers_last) + " " + last);
        // Passing false makes the header unselectable, so taps on it are not treated as rows.
        listView.addHeaderView(header, null, false);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // The header is position 0, so row i is follower i - 1. The list reloads on resume.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The bounds check drops any position without a matching follower.
            int index = position - listView.getHeaderViewsCount();
            if (index >= 0 && index < fansList.size()) {
                FansDetailActivity.start(this, fansList.get(index));
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the list each time the page comes back, for example after
        // a follower's binding was saved on the detail page.
        new FansListApi().getFans(type, new ApiCallback<ResponseListBean<FansBean>>() {
            @Override
            public void onSuccess(ResponseListBean<FansBean> data) {
                // Clearing first replaces rather than appends; a null list leaves the page empty.
                fansList.clear();
                if (data.getList() != null) {
                    fansList.addAll(data.getList());
                }
                adapter.clear();
                for (FansBean fans : fansList) {
                    // An address-book name wins over the nickname, then " - " and the customer
                    // name follow when there is one: nickname Ann with customer Shop A gives "Ann
                    // - Shop A", and with no customer just "Ann".
                    String name = TextUtils.isEmpty(fans.getAddressBookName()) ? fans.getNickName() : fans.getAddressBookName();
                    adapter.add(TextUtils.isEmpty(fans.getCustomerName()) ? name : name + " - " + fans.getCustomerName());
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure the previous rows stay.
                showError(message);
            }
        });
    }

    /**
     * GET main fans/page + ListRequest with type (0 all, 1 new): a page of FansBean.
     */
    static class FansListApi extends BaseApi {
        FansListApi() {
            tag = FansListApi.class.getName();
        }

        void getFans(int type, ApiCallback<ResponseListBean<FansBean>> callback) {
            ListRequest<Void> request = new ListRequest<>(1, 100, null);
            String query = request.toString();
            // The type goes after the request's own query: if that query already contains "?",
            // "&type=1" is appended, otherwise "?type=1" starts the query.
            String url = ScreenMetrics.mainBaseUrl + "fans/page" + query + (query.contains("?") ? "&" : "?") + "type=" + type;
            requestData(Request.Method.GET, 709, url, null,
                    new TypeToken<ResponseListBean<FansBean>>() {}.getType(), callback);
        }
    }
}
