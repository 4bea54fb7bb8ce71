package app.bill;

import android.view.ViewGroup;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.sc.R;

import presenter.QuantityPresenter;

import app.databinding.BillOrderDetailItemBinding;

/**
 * Product rows of an order bill, each holding a nested SKU list.
 */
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
        // Never reports two items as the same.
        return false;
    }

    @Override
    public ViewHolder<BillOrderDetailItemBinding> onCreateViewHolder(ViewGroup p, int viewType) {
        ViewHolder<BillOrderDetailItemBinding> vh = super.onCreateViewHolder(p, viewType);
        // One presenter per view holder. It is created once, reused on every bind, and also serves
        // as the nested list's adapter.
        QuantityPresenter presenter = new QuantityPresenter();
        vh.binding.setPresenter(presenter);
        vh.binding.itemList.setAdapter(presenter);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder<BillOrderDetailItemBinding> vh, int p) {
        BillProduct billProduct = items.get(p);
        // Row numbers shown to the user are 1-based.
        vh.binding.setPosition(p + 1);
        vh.binding.setProduct(billProduct);
        QuantityPresenter presenter = vh.binding.getPresenter();
        // The nested list is refilled on every bind because a recycled holder may have shown
        // another product.
        presenter.setSkus(billProduct.skus);
        presenter.notifyDataSetChanged();
        vh.binding.itemList.requestLayout();
        vh.binding.itemList.invalidate();
        vh.binding.executePendingBindings();
    }

}
