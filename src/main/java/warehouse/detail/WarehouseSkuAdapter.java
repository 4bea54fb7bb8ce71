/*
 * Binds the SKU rows nested inside one warehouse bill detail row. The outer adapter sets the SKU
 * list and the parent item before each redraw. Every SKU row uses this adapter as its click
 * listener, so a tap on any SKU reports the parent item, not the SKU, to detailListener with view
 * id 0.
 */
package warehouse.detail;

import android.view.View;

import app.databinding.WarehouseBillDetailSkuItemBinding;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailItem;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
public class WarehouseSkuAdapter extends BaseBeanAdapter<WarehouseBillDetailSkuItemBinding, SkuEntity> implements View.OnClickListener {
    private final ItemActionListener<WarehouseBillDetailItem> detailListener;
    WarehouseBillDetailItem item;

    public WarehouseSkuAdapter(ItemActionListener<WarehouseBillDetailItem> detailListener) {
        this.detailListener = detailListener;
    }

    @Override
    public void onClick(View v) {
        detailListener.onItemClick(0, item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.warehouse_bill_detail_sku_item;
    }

    @Override
    protected boolean isSameItem(SkuEntity oldItem, SkuEntity newItem) {
        // Rows count as the same SKU when their getKey() values compare equal with ==.
        return oldItem.getKey() == newItem.getKey();
    }

    @Override
    public void onBindViewHolder(ViewHolder<WarehouseBillDetailSkuItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.binding.setSku(items.get(position));
        holder.binding.setOnClickListener(this);
        holder.binding.executePendingBindings();
    }

    public void setItem(WarehouseBillDetailItem item) {
        this.item = item;
    }
}
