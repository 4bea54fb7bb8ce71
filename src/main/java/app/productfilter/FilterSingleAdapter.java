/*
 * Shows filter options whose selection is a single int, selectedTag, and marks each bound row
 * selected only if its label equals that value. Taps come through onResult, which updates
 * selectedTag, redraws all rows and passes the tapped item on to the listener.
 */
package app.productfilter;

import com.welbelor.jdxs.bean.product.search.ProductFilterItem;
import com.welbelor.jdxs.sc.R;

import callback.BillCallback;
import listener.ItemActionListener;
import base.BaseBeanAdapter;
import app.databinding.ProductFilterItemBinding;

public class FilterSingleAdapter extends BaseBeanAdapter<ProductFilterItemBinding, ProductFilterItem>
        implements BillCallback<ProductFilterItem> {
    private int selectedTag;
    private boolean multiSelect;

    public FilterSingleAdapter(int selectedTag, boolean multiSelect,
                               ItemActionListener<ProductFilterItem> listener) {
        super(listener);
        this.selectedTag = selectedTag;
        this.multiSelect = multiSelect;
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
        item.setSelected(item.getLabel() == selectedTag);
        holder.binding.setItem(item);
        holder.binding.setCallback(this);
        holder.binding.executePendingBindings();
    }

    @Override
    public void onResult( ProductFilterItem item) {
        if (multiSelect) {
            // clicking the selected item again clears the selection
            int label = item.getLabel();
            // For example, with selectedTag 3, tapping label 3 gives 0 and tapping label 5 gives
            // 5.
            selectedTag = selectedTag == label ? 0 : label;
            item.setSelected(label == selectedTag);
        } else {
            // Without multiSelect a tap always selects, even when the item is already selected.
            selectedTag = item.getLabel();
            item.setSelected(true);
        }
        notifyDataSetChanged();
        // The position is always passed as 0, not the row's index.
        listener.onItemClick(0, item);
    }
}
