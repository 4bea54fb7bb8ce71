/*
 * Loads the detail of one product in one warehouse, using the ids given in the arguments, binds
 * the whole item and hands its batch list to the adapter. A load runs when the view first appears
 * and on each pull of the swipe layout. Responses that arrive after the view is gone are dropped
 * because onDestroyView clears the binding. The checkbox flips showBatches, which lives in the
 * fragment and is handed to the binding each time the view is made.
 */
package warehouseproduct;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welbelor.jdxs.bean.warehouse.product.WarehouseProductDetailItem;
import com.welbelor.jdxs.module.warehouse.detail.WarehouseBillDetailActivity;
import com.welbelor.jdxs.sc.R;

import app.api.WarehouseApi;
import app.common.util.ResUtils;
import app.databinding.WarehouseProductDetailBinding;
import app.http.ApiCallback;
import base.BaseFragment;

/**
 * 仓库商品详情: one product in one warehouse (price, amount, stock, openable, owed) and, for a
 * batch product, its batches (shown while the checkbox is ticked). "明细" opens the product's
 * in/out bills in this warehouse.
 */
public class WarehouseProductDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys that newInstance writes and onCreate reads.
     */
    private static final String PRODUCT_ID_TAG = "PRODUCT_ID_TAG";
    private static final String PRODUCT_NAME_TAG = "PRODUCT_NAME_TAG";
    private static final String WAREHOUSE_ID_TAG = "WAREHOUSE_ID_TAG";

    private WarehouseProductDetailBinding binding;
    private final WarehouseBatchAdapter adapter = new WarehouseBatchAdapter();
    private String productId;
    private String productName;
    private String warehouseId;
    /** Whether the batch list shows; the binding calls it "refreshing" (the checkbox state). */
    private boolean showBatches = true;

    /**
     * productName is only shown as the search text; the request uses the two ids.
     */
    public static WarehouseProductDetailFragment newInstance(String productId, String productName, String warehouseId) {
        WarehouseProductDetailFragment fragment = new WarehouseProductDetailFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_ID_TAG, productId);
        args.putString(PRODUCT_NAME_TAG, productName);
        args.putString(WAREHOUSE_ID_TAG, warehouseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments all three values stay null.
        if (args != null) {
            productId = args.getString(PRODUCT_ID_TAG);
            productName = args.getString(PRODUCT_NAME_TAG);
            warehouseId = args.getString(WAREHOUSE_ID_TAG);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.warehouse_product_detail_fragment, container, false);
        binding.setClickListener(this);
        binding.setSearchText(productName);
        // The checkbox state is set before the first executePendingBindings, so on first show it
        // starts ticked (true).
        binding.setRefreshing(showBatches);
        binding.toolbar.setRightText(ResUtils.getString(R.string.detail));
        binding.listRV.setAdapter(adapter);
        // A pull calls refresh directly; the swipe layout turns its spinner on by itself.
        binding.swipeLayout.setOnRefreshListener(this::refresh);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is not a pull, so the spinner is started by hand.
        binding.swipeLayout.setRefreshing(true);
        refresh();
    }

    @Override
    public void refresh() {
        // A new WarehouseApi is created for every call.
        WarehouseApi.create().getProductDetail(productId, warehouseId, new ApiCallback<WarehouseProductDetailItem>() {
            @Override
            public void onSuccess(WarehouseProductDetailItem item) {
                // The view may have been destroyed while the request ran; the binding is then null
                // and the result is dropped.
                if (binding == null) {
                    return;
                }
                binding.swipeLayout.setRefreshing(false);
                binding.setItem(item);
                // A null item clears the bound item and hands null to the adapter.
                adapter.setItems(item == null ? null : item.batchList);
                binding.executePendingBindings();
            }

            @Override
            public void onFailure(String message) {
                if (binding != null) {
                    binding.swipeLayout.setRefreshing(false);
                }
                showError(message);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backIV) {
            goBack();
        } else if (id == R.id.rightTV) {
            // The bills page opens for the same product and warehouse ids as this page.
            WarehouseBillDetailActivity.start(getContext(), productId, warehouseId);
        } else if (id == R.id.checkbox) {
            showBatches = !showBatches;
            // The binding and the list's visibility are both updated from the flag in the same
            // tap, so they change together.
            binding.setRefreshing(showBatches);
            binding.listRV.setVisibility(showBatches ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that refresh callbacks can tell the view is gone.
        binding = null;
    }
}
