/*
 * Binds each stock row and gives the row binding its position and the listener, so tap handling is
 * wired in the layout rather than in this code.
 */
package warehouselist;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.warehouse.WarehouseProductBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.WarehouseItemBinding;
import base.BaseBeanAdapter;
import listener.ItemActionListener;

/**
 * Rows of the warehouse stock list; a tap tells the listener.
 */
public class WarehouseProductAdapter extends BaseBeanAdapter<WarehouseItemBinding, WarehouseProductBean> {

    public WarehouseProductAdapter(ItemActionListener<WarehouseProductBean> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.warehouse_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<WarehouseItemBinding> holder, int position) {
        holder.binding.setWarehouseProduct(items.get(position));
        holder.binding.setPosition(position);
        holder.binding.setProductHolder(listener);
        // Applying the values at once keeps a recycled row from briefly showing the previous
        // product.
        holder.binding.executePendingBindings();
    }
}
