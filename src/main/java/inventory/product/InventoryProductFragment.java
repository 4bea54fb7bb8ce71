/*
 * Lists the products of one warehouse for a stock-take and hands the tapped one back to the
 * caller. newInstance stores the warehouse id in the arguments, and onCreateView reads it back to
 * request the products. onCreateView makes this fragment the click listener of the layout and the
 * item listener of the adapter, then fills the adapter on success or shows the message on failure.
 * A tap on a non-null item returns it and leaves the page, while the back icon leaves without a
 * result.
 */
package inventory.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.inventory.InventoryProductIndexBean;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.api.InventoryApi;
import app.common.util.ResUtils;
import app.databinding.InventoryProductFragmentBinding;
import app.http.ApiCallback;
import base.BaseFragment;
import listener.ItemActionListener;

/**
 * The products of a stock-take's warehouse with their stock; the one tapped goes back to the
 * counting bill.
 */
public class InventoryProductFragment extends BaseFragment implements View.OnClickListener, ItemActionListener<InventoryProductIndexBean> {
    /**
     * Argument key under which newInstance stores the warehouse id and onCreateView reads it back.
     */
    private static final String WAREHOUSE_TAG = "WAREHOUSE_TAG";

    private InventoryProductFragmentBinding binding;
    private InventoryProductAdapter adapter;

    public static InventoryProductFragment newInstance(String warehouseId) {
        InventoryProductFragment fragment = new InventoryProductFragment();
        Bundle args = new Bundle();
        args.putString(WAREHOUSE_TAG, warehouseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InventoryProductFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        binding.toolbar.setTitle(ResUtils.getString(R.string.inventory_product_title));
        adapter = new InventoryProductAdapter(this);
        binding.listView.setAdapter(adapter);
        // The fragment must be created through newInstance, because the warehouse id is read from
        // its arguments; the second argument of the request is passed as null.
        InventoryApi.create().loadProducts(getArguments().getString(WAREHOUSE_TAG), null, new ApiCallback<List<InventoryProductIndexBean>>() {
            @Override
            public void onSuccess(List<InventoryProductIndexBean> data) {
                adapter.setItems(data);
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onItemClick(int position, InventoryProductIndexBean item) {
        if (item != null) {
            // The item is handed back before the page is left.
            returnResult(item);
            goBack();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backIV) {
            goBack();
        }
    }
}
