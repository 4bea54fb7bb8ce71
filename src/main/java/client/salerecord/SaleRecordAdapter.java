/*
 * Binds each sold product and the shared listener, as callback, into a client_statement_sale_item
 * row, then lets the base adapter finish the bind.
 */
package client.salerecord;

import androidx.annotation.NonNull;

import app.databinding.ClientStatementSaleItemBindingImpl;

import com.welbelor.jdxs.bean.client.sale.SaleProductBean;
import com.welbelor.jdxs.sc.R;

import base.BaseBeanAdapter;

/**
 * Rows of a client's sale record, one product each.
 */
public class SaleRecordAdapter extends BaseBeanAdapter<ClientStatementSaleItemBindingImpl, SaleProductBean> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ClientStatementSaleItemBindingImpl> holder, int position) {
        // items holds the rows the fragment passed to setItems, already in the chosen sort order.
        holder.binding.setProduct(items.get(position));
        holder.binding.setCallback(listener);
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.client_statement_sale_item;
    }
}
