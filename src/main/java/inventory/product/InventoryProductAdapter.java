/*
 * Binds inventory product rows: each row's binding gets its product bean and the fragment's item
 * listener as its loader, so taps inside the row layout reach that listener.
 */
package inventory.product;

import com.welbelor.jdxs.bean.inventory.InventoryProductIndexBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.InventoryProductItemBinding;
import base.BaseBeanAdapter;
import listener.ItemActionListener;

public class InventoryProductAdapter extends BaseBeanAdapter<InventoryProductItemBinding, InventoryProductIndexBean> {
    InventoryProductAdapter(ItemActionListener<InventoryProductIndexBean> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_product_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<InventoryProductItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setProductIndex(items.get(position));
        holder.binding.setLoader(listener);
        // Applying the bindings at once keeps a recycled row from briefly showing the previous
        // item's values.
        holder.binding.executePendingBindings();
    }
}
