/*
 * Lists inventory summaries in a swipe-to-refresh list backed by InventoryViewModel, whose
 * LiveData feeds the adapter. The list reloads when the activity is created, every time the
 * fragment resumes, and after the filter screen returns new InventoryParams. Tapping a row opens
 * either the detail of an open inventory or the finished view, and each is gated by a permission
 * flag set in applyPermissions.
 */
package inventory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import util.PermissionChecker;
import app.databinding.InventoryFragmentBinding;

import com.welbelor.jdxs.bean.inventory.InventoryParams;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.module.inventory.detail.InventoryDetailActivity;
import com.welbelor.jdxs.module.inventory.done.InventoryDoneActivity;
import com.welbelor.jdxs.module.inventory.filter.FilterActivity;
import com.welbelor.jdxs.sc.R;

import base.BaseListFragment;
import listener.ItemActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InventoryListFragment extends BaseListFragment<InventorySummaryAdapter, InventoryViewModel, InventoryFragmentBinding> implements ItemActionListener<InventorySummaryBean> {
    /**
     * Both flags start false and are set only in applyPermissions; until then, taps on rows open
     * nothing.
     */
    private boolean canViewDone;
    private boolean canViewDetail;

    /**
     * Observer for the view model's list: it stops the refresh spinner, treats null as empty, and
     * sets the binding's refreshing flag true only when there is at least one item, so 3 rows give
     * true and none give false.
     */
    private void onListLoaded(List list) {
        getRefreshLayout().setRefreshing(false);

        if (list == null) {
            list = new ArrayList<>();
        }
        adapter.setItems(list);
        binding.setRefreshing(list.size() > 0);
        binding.executePendingBindings();
    }

    public static InventoryListFragment newInstance() {
        return new InventoryListFragment();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public InventorySummaryAdapter createAdapter() {
        return new InventorySummaryAdapter(this);
    }

    @Override
    public InventoryFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return InventoryFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public InventoryViewModel createViewModel() {
        return new ViewModelProvider(this).get(InventoryViewModel.class);
    }

    @Override
    public void onItemClick(int position, InventorySummaryBean item) {
        // A null item is ignored, and a row opens nothing when the matching permission is missing.
        if (item != null) {
            // status 0: inventory still open, otherwise already finished
            if (item.status == 0) {
                if (canViewDetail) {
                    InventoryDetailActivity.start(this, item);
                }
            } else if (canViewDone) {
                InventoryDoneActivity.start(this, item);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // onListLoaded never touches a released binding.
        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), list -> onListLoaded(list));
        // Loads at once; onResume also calls refresh, so the first time the fragment is shown the
        // list is requested twice.
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Serializable result = getResult(requestCode, resultCode, data);
        // Only filter params returned from the filter screen are handled; they replace the view
        // model's params before the reload.
        if (result instanceof InventoryParams){
            viewModel.setFilterParams((InventoryParams) result);
            refresh();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rightIV:
                // Passes the current params, so the filter screen starts from the active filter.
                FilterActivity.start(this, viewModel.getFilterParams());
                break;
            case R.id.right2IV:
                // Starts the detail screen with a null item instead of an existing summary.
                InventoryDetailActivity.start(this, null);
                break;
            default:
                // Any other id falls through to the base list fragment's handling.
                super.onClick(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding and adapter are read right after this super call, which must have created them.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        binding.setClickListener(this);
        binding.listView.setAdapter(adapter);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment returns to the foreground, for example after a detail
        // screen closes.
        refresh();
    }

    @Override
    protected void applyPermissions(PermissionChecker permissionChecker) {
        super.applyPermissions(permissionChecker);
        // Each permission code gates one destination in onItemClick.
        canViewDone = permissionChecker.has("40035011");
        canViewDetail = permissionChecker.has("40035003");
    }
}
