/*
 * Home tab listing clients through BaseListFragment, with the fragment supplying the adapter, view
 * model and binding while the view model's LiveData drives the list. onCreateView hides the back
 * view, sets the title and adds a scroll listener that asks for the next page at the end of the
 * list. onViewCreated subscribes showClients to the data and starts the first refresh with the
 * spinner on. A row tap arrives in onItemClick, which opens that client's report.
 */
package client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.module.client.ClientReportActivity;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.common.util.ResUtils;
import app.databinding.ClientFragmentBinding;

import base.BaseListFragment;

import listener.ItemActionListener;

/**
 * 往来单位: the home tab listing the store's clients and suppliers; a tap opens the client's report.
 */
public class ClientFragment extends BaseListFragment<ClientAdapter, ClientViewModel, ClientFragmentBinding>
        implements ItemActionListener<ClientBean> {

    public static ClientFragment newInstance() {
        return new ClientFragment();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public ClientAdapter createAdapter() {
        return new ClientAdapter(this);
    }

    @Override
    public ClientFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ClientFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public ClientViewModel createViewModel() {
        // The view model is scoped to this fragment, so it and its loaded pages survive a
        // configuration change but not the fragment.
        return new ViewModelProvider(this).get(ClientViewModel.class);
    }

    private void showClients(List<ClientBean> items) {
        // The spinner stops whether the load brought rows or not.
        getRefreshLayout().setRefreshing(false);
        adapter.setItems(items);
        // A null or empty list shows the empty hint instead of rows.
        binding.setShowEmpty(items == null || items.isEmpty());
        binding.executePendingBindings();
    }

    /**
     * Opens the client's report hub.
     */
    @Override
    public void onItemClick(int id, ClientBean item) {
        ClientReportActivity.start(this, item);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A home tab: no way back from here.
        binding.toolbar.backView.setVisibility(View.GONE);
        binding.toolbar.setTitle(ResUtils.getString(R.string.client_list_title));
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        // The next page loads when the list is scrolled to its end.
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false only
                // at the bottom; every further downward scroll event there calls loadMore again.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    viewModel.loadMore();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle owner stops updates once the view is destroyed, so showClients does
        // not run against a binding that is gone.
        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), this::showClients);
        // The spinner is turned on before refresh so the first load shows progress; showClients
        // turns it off.
        getRefreshLayout().setRefreshing(true);
        refresh();
    }
}
