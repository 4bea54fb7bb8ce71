/*
 * Lists the goods still owed to one customer. The id arrives in the arguments, and
 * onActivityCreated starts the first load with the spinner on. Both that first load and a pull on
 * the refresh layout go through refresh, which asks ClientReportApi for the owed products. Success
 * fills the adapter and sets the empty state; failure stops the spinner and shows the message,
 * keeping the rows already shown.
 */
package client.owegoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welbelor.jdxs.bean.client.sale.OweProductBean;

import java.util.List;

import app.api.ClientReportApi;
import app.databinding.ClientStatementOweFragmentBinding;
import app.http.ApiCallback;
import base.BaseFragment;

/**
 * 欠货记录: the products sold to one client that are not delivered yet, with the quantity still
 * owed.
 */
public class OweGoodsFragment extends BaseFragment {
    private ClientStatementOweFragmentBinding binding;
    private final OweGoodsAdapter adapter = new OweGoodsAdapter();
    private String customerId;

    public static OweGoodsFragment newInstance(String customerId) {
        OweGoodsFragment fragment = new OweGoodsFragment();
        Bundle args = new Bundle();
        args.putString("CLIENT_ID_TAG", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            customerId = args.getString("CLIENT_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClientStatementOweFragmentBinding.inflate(inflater, container, false);
        binding.listView.setAdapter(adapter);
        // A pull-to-refresh reuses the same refresh as the first load.
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.refreshLayout.setRefreshing(true);
        refresh();
    }

    @Override
    public void refresh() {
        ClientReportApi.create().getOweProducts(customerId, new ApiCallback<List<OweProductBean>>() {
            @Override
            public void onSuccess(List<OweProductBean> data) {
                // The spinner is stopped on both outcomes, so it never stays on after a reply.
                binding.refreshLayout.setRefreshing(false);
                adapter.setItems(data);
                // isEmpty is called on the reply as given, so this path expects a non-null list.
                binding.setEmpty(data.isEmpty());
                binding.executePendingBindings();
            }

            @Override
            public void onFailure(String message) {
                binding.refreshLayout.setRefreshing(false);
                showMessage(message);
            }
        });
    }
}
