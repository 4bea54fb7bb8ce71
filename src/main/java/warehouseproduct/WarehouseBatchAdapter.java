/*
 * Shows one row per batch of the product in warehouse_product_detail_item; it is built without a
 * listener and sets up no tap handling.
 */
package warehouseproduct;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.warehouse.product.WarehouseProductDetailBatchItem;
import com.welbelor.jdxs.sc.R;

import app.databinding.WarehouseProductDetailItemBinding;
import base.BaseBeanAdapter;

/**
 * The product's batches in the warehouse.
 */
public class WarehouseBatchAdapter extends BaseBeanAdapter<WarehouseProductDetailItemBinding, WarehouseProductDetailBatchItem> {

    @Override
    protected int getLayoutId() {
        return R.layout.warehouse_product_detail_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<WarehouseProductDetailItemBinding> holder, int position) {
        holder.binding.setBatch(items.get(position));
        // Applying the values at once keeps a recycled row from briefly showing the previous
        // batch.
        holder.binding.executePendingBindings();
    }
}
