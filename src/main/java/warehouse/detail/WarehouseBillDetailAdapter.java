/*
 * Binds warehouse bill detail rows, each holding a nested list of its SKUs. onCreateViewHolder
 * gives every row holder its own WarehouseSkuAdapter, stored on the binding as the search helper
 * and set on the inner list. onBindViewHolder fetches it back to load the row's skuList and parent
 * item. The same listener reaches both levels, so SKU clicks end in the fragment's onItemClick.
 */
package warehouse.detail;

import android.view.ViewGroup;

import app.databinding.WarehouseBillDetailItemBinding;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailItem;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
public class WarehouseBillDetailAdapter extends BaseBeanAdapter<WarehouseBillDetailItemBinding, WarehouseBillDetailItem> {

    WarehouseBillDetailAdapter(ItemActionListener<WarehouseBillDetailItem> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.warehouse_bill_detail_item;
    }

    @Override
    protected boolean isSameItem(WarehouseBillDetailItem oldItem, WarehouseBillDetailItem newItem) {
        // Never reports two items as the same, so no row is treated as unchanged.
        return false;
    }

    @Override
    public ViewHolder<WarehouseBillDetailItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<WarehouseBillDetailItemBinding> holder = super.onCreateViewHolder(parent, viewType);

        WarehouseSkuAdapter skuAdapter = new WarehouseSkuAdapter(listener);
        holder.binding.setSearchHelper(skuAdapter);
        holder.binding.rvList.setAdapter(skuAdapter);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<WarehouseBillDetailItemBinding> holder, int position) {
        WarehouseBillDetailItem item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.setLoader(listener);

        WarehouseSkuAdapter skuAdapter = holder.binding.getSearchHelper();
        skuAdapter.setItems(item.skuList);
        skuAdapter.setItem(item);
        skuAdapter.notifyDataSetChanged();

        holder.binding.executePendingBindings();
    }
}
