/*
 * Lists transfer bills page by page with their totals, all held in TransferListViewModel. The
 * status radios and the filter page both write into the view model's one TransferParams and then
 * call reload, which shows the loading state and refreshes; showItems clears that state when the
 * rows arrive. Scrolling to the bottom asks the view model for the next page. A filter returned
 * from the filter page replaces the params and checks the matching radio with its listener
 * detached, so that change causes one reload instead of two.
 */
package transferlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.transfer.TransferBean;
import com.welbelor.jdxs.bean.transfer.TransferParams;
import com.welbelor.jdxs.module.bill.transfer.BillTransferActivity;
import com.welbelor.jdxs.module.transfer.detail.DetailActivity;
import com.welbelor.jdxs.module.transfer.filter.TransferFilterActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.List;

import app.common.util.ResUtils;
import app.databinding.TransferFragmentBinding;
import base.BaseListFragment;
import listener.ItemActionListener;
import transfer.TransferStatus;

/**
 * 调拨管理: the transfer bills with their totals. The radios pick a status, the filter (rightTV)
 * opens the filter page; a row opens the bill's detail (a draft opens for editing), and the list
 * reloads when such a page returns.
 */
public class TransferListFragment extends BaseListFragment<TransferAdapter, TransferListViewModel, TransferFragmentBinding>
        implements ItemActionListener<TransferBean> {

    public static TransferListFragment newInstance() {
        return new TransferListFragment();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return binding.list;
    }

    @Override
    public TransferAdapter createAdapter() {
        return new TransferAdapter(this);
    }

    @Override
    public TransferFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TransferFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public TransferListViewModel createViewModel() {
        return new ViewModelProvider(this).get(TransferListViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.setListener(this);
        binding.stub.setTitle(ResUtils.getString(R.string.transfer_manage));
        binding.stub.setRightText(ResUtils.getString(R.string.transfer_filter));
        binding.plans.setAdapter(adapter);
        binding.plans.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // dy > 0 ignores upward scrolls and layout passes with no movement, and hasMore stops
            // further requests once the last page is in.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the list can scroll no further.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && viewModel.hasMore()) {
                    viewModel.loadMore();
                }
            }
        });
        // Every radio change rewrites the status and reloads; checkStatusRadio detaches this
        // listener when it sets a radio in code.
        binding.radios.setOnCheckedChangeListener(this::onStatusChecked);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added again with the next view.
        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), this::showItems);
        viewModel.getStatistic().observe(getViewLifecycleOwner(), statistic -> {
            binding.setStatistic(statistic);
            binding.executePendingBindings();
        });
        // The first load starts only after both observers are in place, so the first page and its
        // totals reach the views.
        reload();
    }

    /**
     * Maps the checked radio to a status: radio2 gives 2 (draft), radio3 gives 3 (in transit),
     * radio4 gives 4 (received), and any other id clears the status so bills of every status are
     * listed. The shared params object is changed in place, so the filter page's other fields are
     * kept.
     */
    private void onStatusChecked(RadioGroup group, int checkedId) {
        TransferParams params = viewModel.getParams();
        if (checkedId == R.id.radio2) {
            params.status = TransferStatus.DRAFT;
        } else if (checkedId == R.id.radio3) {
            params.status = TransferStatus.IN_TRANSIT;
        } else if (checkedId == R.id.radio4) {
            params.status = TransferStatus.RECEIVED;
        } else {
            params.status = null;
        }
        reload();
    }

    private void reload() {
        // executePendingBindings applies the loading flag at once, before the request starts,
        // rather than on the next frame.
        binding.setLoading(true);
        binding.executePendingBindings();
        refresh();
    }

    private void showItems(List<TransferBean> items) {
        binding.setLoading(false);
        adapter.setItems(items);
        // The empty view shows both for a null list and for an empty one.
        binding.empty.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }

    /**
     * id is the row position from TransferAdapter; the bill's own id is read from item for the
     * page that opens.
     */
    @Override
    public void onItemClick(int id, TransferBean item) {
        if (item == null) {
            return;
        }
        if (item.getStatus() == TransferStatus.DRAFT) {
            // A draft (e.g. one sent back) is edited and sent again.
            BillTransferActivity.open(this, item.getId());
        } else {
            DetailActivity.start(this, item.getId());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rightTV) {
            // The filter page starts from the current params, status included, so its fields match
            // the list being shown.
            TransferFilterActivity.start(this, viewModel.getParams());
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a TransferParams result counts as a new filter; any other outcome, a null result
        // included, reloads with the params unchanged.
        Serializable result = getResult(requestCode, resultCode, data);
        if (result instanceof TransferParams) {
            TransferParams params = (TransferParams) result;
            viewModel.setParams(params);
            checkStatusRadio(params.status);
            reload();
        } else {
            // Back from a bill's detail, which may have received the transfer or sent it back.
            reload();
        }
    }

    /**
     * Shows the filter's status on the radios without reloading through their listener.
     */
    private void checkStatusRadio(Integer status) {
        // R.id.radio is the fallback for a null status and for any value other than 2, 3 or 4.
        int id = R.id.radio;
        if (status != null) {
            if (status == TransferStatus.DRAFT) {
                id = R.id.radio2;
            } else if (status == TransferStatus.IN_TRANSIT) {
                id = R.id.radio3;
            } else if (status == TransferStatus.RECEIVED) {
                id = R.id.radio4;
            }
        }
        // check() would otherwise fire onStatusChecked and reload, and onActivityResult already
        // reloads, so the listener is removed for the call and then put back.
        binding.radios.setOnCheckedChangeListener(null);
        binding.radios.check(id);
        binding.radios.setOnCheckedChangeListener(this::onStatusChecked);
    }
}
