/*
 * Binds ProductWarehouseBean rows to product_report_storage_item and turns a long press on a row
 * into the listener's onItemClick with position 0, which the stock fragment uses to open its
 * action menu.
 */
package productstock;

import android.view.View;

import app.databinding.ProductReportStorageItemBinding;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.product.report.stock.ProductWarehouseBean;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
public class ProductWarehouseAdapter extends BaseBeanAdapter<ProductReportStorageItemBinding,ProductWarehouseBean> {
    public ProductWarehouseAdapter(ItemActionListener<ProductWarehouseBean> listener) {
        super(listener);
    }

    /**
     * Always reports position 0 rather than the row's index, and returns true to consume the long
     * press, so no normal click follows it.
     */
    private boolean onItemLongClick(ProductWarehouseBean item,View v){
        listener.onItemClick(0,item);
        return true;
    }

    @Override
    protected boolean isSameItem(ProductWarehouseBean oldItem, ProductWarehouseBean newItem) {
         // Returning false means no two rows are ever treated as the same item.
         return false;
    }

    @Override
    public void onBindViewHolder(final ViewHolder<ProductReportStorageItemBinding> holder, int position) {
        final ProductWarehouseBean item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.setListener(listener);
        // The long-click listener is set again on every bind, so a recycled row always refers to
        // its current item.
        holder.binding.itemLayout.setOnLongClickListener(v -> onItemLongClick(item,v));
        holder.binding.executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_report_storage_item;
    }
}
