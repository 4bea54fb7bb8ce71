/*
 * Runs in two modes set by summary. When summary is null no stock-take exists yet: the warehouse
 * can be picked, and the first add calls InventoryApi.start. The returned summary then switches
 * the page to the normal mode. When summary is set, the page shows the stock-take's number and
 * reloads its counting bills on every resume. Adding, or tapping a bill, opens
 * InventoryCreateActivity with the summary and either null or that bill. Merge opens the merge
 * page, and finish closes the stock-take on the server and leaves.
 */
package inventory.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.module.inventory.create.InventoryCreateActivity;
import com.welbelor.jdxs.module.inventory.merge.InventoryMergeActivity;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.api.InventoryApi;
import app.api.InventoryBillRepository;
import app.common.util.ResUtils;
import app.common.util.WarehouseLoader;
import app.databinding.InventoryDetailFragmentBinding;
import app.http.ApiCallback;
import base.BaseFragment;
import inventory.done.InventoryBillAdapter;
import listener.ItemActionListener;

/**
 * A stock-take still open: its counting bills (a new one, or one opened to go on counting), the
 * merge of the counted bills and finishing it. Without a stock-take it starts one: the warehouse
 * is chosen first, and the first new counting bill starts the stock-take on the server.
 */
public class InventoryDetailFragment extends BaseFragment implements View.OnClickListener, ItemActionListener<InventoryBillBean> {
    private static final String SUMMARY_TAG = "SUMMARY_TAG";

    private InventoryDetailFragmentBinding binding;
    private InventoryBillAdapter adapter;
    private InventorySummaryBean summary;
    /**
     * Copied from the summary, or set by the warehouse picker before a stock-take exists; start
     * needs it.
     */
    private String warehouseId;
    private String warehouseName;

    public static InventoryDetailFragment newInstance(InventorySummaryBean summary) {
        InventoryDetailFragment fragment = new InventoryDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(SUMMARY_TAG, summary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or wrongly typed argument leaves summary null, which puts the page in the
        // start-a-new-stock-take mode.
        if (getArguments() != null && getArguments().getSerializable(SUMMARY_TAG) instanceof InventorySummaryBean) {
            summary = (InventorySummaryBean) getArguments().getSerializable(SUMMARY_TAG);
            warehouseId = summary.warehouseId;
            warehouseName = summary.warehouseName;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InventoryDetailFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        adapter = new InventoryBillAdapter(this);
        binding.listView.setAdapter(adapter);
        showSummary();
        return binding.getRoot();
    }

    private void showSummary() {
        binding.toolbar.setTitle(summary == null ? ResUtils.getString(R.string.inventory_new) : summary.billNo);
        binding.warehouseText.setText(ResUtils.getFormattedString(R.string.inventory_warehouse, warehouseName == null ? "" : warehouseName));
        // Merging and finishing need a stock-take on the server.
        binding.mergeText.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        binding.finishText.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counting bills saved or merged on the pages opened from here show on return.
        if (summary != null) {
            InventoryBillRepository.getInstance().loadBills(summary.billId, new ApiCallback<List<InventoryBillBean>>() {
                @Override
                public void onSuccess(List<InventoryBillBean> data) {
                    adapter.setItems(data);
                }

                @Override
                public void onFailure(String message) {
                    showError(message);
                }
            });
        }
    }

    @Override
    public void onItemClick(int position, InventoryBillBean item) {
        // A null item is ignored.
        if (item != null) {
            InventoryCreateActivity.start(this, summary, item);
        }
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        int id = view.getId();
        if (id == R.id.backIV) {
            goBack();
        } else if (id == R.id.warehouseText && summary == null) {
            WarehouseLoader.create().loadWarehouses(context, false, warehouse -> {
                warehouseId = warehouse.getId();
                warehouseName = warehouse.getName();
                showSummary();
            });
        } else if (id == R.id.addText && summary == null) {
            // start needs a warehouse, so without one the user is asked to pick one first.
            if (warehouseId == null) {
                showMessage(R.string.inventory_choose_warehouse);
                return;
            }
            InventoryApi.create().start(warehouseId, new ApiCallback<InventorySummaryBean>() {
                @Override
                public void onSuccess(InventorySummaryBean data) {
                    // Keeping the server's summary sends later add clicks to the plain branch
                    // below, and showSummary now shows the number, merge and finish.
                    summary = data;
                    showSummary();
                    InventoryCreateActivity.start(InventoryDetailFragment.this, summary, null);
                }

                @Override
                public void onFailure(String message) {
                    showError(message);
                }
            });
        } else if (id == R.id.addText) {
            InventoryCreateActivity.start(this, summary, null);
        } else if (id == R.id.mergeText) {
            InventoryMergeActivity.start(this, summary);
        } else if (id == R.id.finishText) {
            // The finish button is only visible with a summary, so billId is there. The page
            // leaves without returning a result.
            InventoryApi.create().finish(summary.billId, new ApiCallback<InventorySummaryBean>() {
                @Override
                public void onSuccess(InventorySummaryBean data) {
                    showMessage(R.string.inventory_finished);
                    goBack();
                }

                @Override
                public void onFailure(String message) {
                    showError(message);
                }
            });
        }
    }
}
