/*
 * Shows filter options as toggles backed by one int bitmask, where each item's label is its bit. A
 * row is drawn selected when its bit is set in flags. A tap flips that bit and reports the whole
 * mask to flagsListener.
 */
package app.productfilter;

import com.welbelor.jdxs.bean.product.search.ProductFilterItem;
import com.welbelor.jdxs.sc.R;

import base.BaseBeanAdapter;
import callback.BillCallback;
import app.databinding.ProductFilterItemBinding;

public class FilterFlagAdapter extends BaseBeanAdapter<ProductFilterItemBinding, ProductFilterItem>
        implements BillCallback<ProductFilterItem> {
    private int flags;
    private BillCallback<Integer> flagsListener;

    public FilterFlagAdapter(int flags, BillCallback<Integer> flagsListener) {
        // No item listener is given; taps arrive through this adapter's own onResult callback,
        // which is bound to each row.
        super(null);
        this.flags = flags;
        this.flagsListener = flagsListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_filter_item;
    }

    @Override
    protected boolean areContentsTheSame(ProductFilterItem oldItem, ProductFilterItem newItem) {
        return oldItem.getName() == newItem.getName() && oldItem.isSelected() == newItem.isSelected();
    }

    @Override
    public void onBindViewHolder( ViewHolder<ProductFilterItemBinding> holder, int position) {
        ProductFilterItem item = items.get(position);
        item.setSelected((flags & item.getLabel()) != 0);
        holder.binding.setItem(item);
        holder.binding.setCallback(this);
        holder.binding.executePendingBindings();
    }

    @Override
    public void onResult( ProductFilterItem item) {
        // XOR flips one bit: for example, flags 0b0101 with label 0b0100 gives 0b0001, and the row
        // turns off.
        flags = flags ^ item.getLabel();
        item.setSelected((flags & item.getLabel()) != 0);
        notifyDataSetChanged();
        flagsListener.onResult(flags);
    }
}
