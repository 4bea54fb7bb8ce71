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
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.common.util.ResUtils;
import app.databinding.ClientFragmentBinding;
import base.BaseListFragment;
import listener.ItemActionListener;

/**
 * The client list of ClientActivity: a tapped client is returned to the opener.
 */
public class ClientPickFragment extends BaseListFragment<ClientAdapter, ClientViewModel, ClientFragmentBinding>
        implements ItemActionListener<ClientBean> {

    public static ClientPickFragment newInstance() {
        return new ClientPickFragment();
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
        return new ViewModelProvider(this).get(ClientViewModel.class);
    }

    private void showClients(List<ClientBean> items) {
        getRefreshLayout().setRefreshing(false);
        adapter.setItems(items);
        binding.setShowEmpty(items == null || items.isEmpty());
        binding.executePendingBindings();
    }

    @Override
    public void onItemClick(int id, ClientBean item) {
        returnResult(item);
        goBack();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.toolbar.setTitle(ResUtils.getString(R.string.client_list_title));
        binding.toolbar.setClickListener(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        // The next page loads when the list is scrolled to its end.
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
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
        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), this::showClients);
        getRefreshLayout().setRefreshing(true);
        refresh();
    }
}
