/*
 * Shows the SKU stock lines of one batch as a plain list with no click listener. A new instance is
 * made for each batch row by InventoryDoneBatchAdapter, which fills it on every bind.
 */
package inventory.done;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

import app.databinding.InventoryDoneSkuItemBinding;

import base.BaseBeanAdapter;
public class InventoryDoneSkuAdapter extends BaseBeanAdapter<InventoryDoneSkuItemBinding, SkuEntity> {

    public InventoryDoneSkuAdapter() {
        super(null);
    }

    @Override
    protected boolean isSameItem(SkuEntity oldBean, SkuEntity newBean) {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_done_sku_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<InventoryDoneSkuItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        SkuEntity bean = items.get(position);
        holder.binding.setSku(bean);
        holder.binding.executePendingBindings();
    }
}
