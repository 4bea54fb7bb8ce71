package product.price;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.ProductCreatePriceItemBindingImpl;
import base.BaseBeanAdapter;
import callback.SkuActionListener;
import listener.ItemActionListener;

/**
 * Price rows of one unit: barcode, the five prices, image and enable flag per SKU combination.
 * Scan and enable taps reach the item listener with the row's bean; a price typed by the user
 * reports the field's id (R.id.originalPriceET ...) so the page can copy it to the other units.
 * Image taps (add, preview, delete) reach the row listener as (row, view id, image path).
 */
public class PriceListAdapter extends BaseBeanAdapter<ProductCreatePriceItemBindingImpl, PriceBean> {
    private final SkuActionListener<String> rowListener;

    public PriceListAdapter(ItemActionListener<PriceBean> listener, SkuActionListener<String> rowListener) {
        super(listener);
        this.rowListener = rowListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_create_price_item;
    }

    @NonNull
    @Override
    public ViewHolder<ProductCreatePriceItemBindingImpl> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder<ProductCreatePriceItemBindingImpl> holder = super.onCreateViewHolder(parent, viewType);
        ProductCreatePriceItemBindingImpl binding = holder.binding;
        // The binding's own watchers (which store the text in the bean) are attached by its first
        // pass, so these run after them and see the new value.
        binding.executePendingBindings();
        watchPrice(holder, binding.originalPriceEdit, R.id.originalPriceET);
        watchPrice(holder, binding.retailPriceEdit, R.id.referRetailPriceET);
        watchPrice(holder, binding.importantPriceEdit, R.id.importantCustomerPriceET);
        watchPrice(holder, binding.generalPriceEdit, R.id.generalCustomerPriceET);
        watchPrice(holder, binding.weixinPriceEdit, R.id.weixinCustomerPriceET);
        return holder;
    }

    /**
     * Only edits made while the field has focus are reported, not texts set by binding a row.
     */
    private void watchPrice(ViewHolder<ProductCreatePriceItemBindingImpl> holder, EditText edit, int id) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAdapterPosition();
                if (edit.hasFocus() && listener != null && position >= 0 && position < items.size()) {
                    listener.onItemClick(id, items.get(position));
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ProductCreatePriceItemBindingImpl> holder, int position) {
        ProductCreatePriceItemBindingImpl binding = holder.binding;
        binding.setPriceBean(items.get(position));
        binding.setPriceCallback(listener);
        binding.setTextCallback((viewId, tag) -> rowListener.onSkuAction(holder.getAdapterPosition(), viewId, tag));
        binding.executePendingBindings();
    }
}
