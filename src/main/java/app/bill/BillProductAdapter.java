/*
 * Lists the products on the bill detail screen, one row per product showing its 1-based position
 * and a nested list of its skus. Each row holder gets its own QuantityPresenter, which serves both
 * as the binding's presenter and as the nested list's adapter. Binding a row hands that presenter
 * the product's skus and refreshes the nested list.
 */
package app.bill;

import android.view.ViewGroup;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.sc.R;

import presenter.QuantityPresenter;

import app.databinding.BillOrderDetailItemBinding;

public class BillProductAdapter extends BaseBeanAdapter<BillOrderDetailItemBinding, BillProduct> {

    BillProductAdapter() {
        super(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bill_order_detail_item;
    }

    @Override
    protected boolean isSameItem(BillProduct p1, BillProduct p2) {
        return false;
    }

    @Override
    public ViewHolder<BillOrderDetailItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<BillOrderDetailItemBinding> holder = super.onCreateViewHolder(parent, viewType);
        QuantityPresenter presenter = new QuantityPresenter();
        holder.binding.setPresenter(presenter);
        holder.binding.itemList.setAdapter(presenter);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<BillOrderDetailItemBinding> holder, int position) {
        BillProduct billProduct = items.get(position);
        holder.binding.setPosition(position + 1);
        holder.binding.setProduct(billProduct);
        QuantityPresenter presenter = holder.binding.getPresenter();
        presenter.setSkus(billProduct.skus);
        // The nested list is notified and laid out again because its row count changes with each
        // product bound to a reused holder.
        presenter.notifyDataSetChanged();
        holder.binding.itemList.requestLayout();
        holder.binding.itemList.invalidate();
        holder.binding.executePendingBindings();
    }

}
