/*
 * Binds each owed product and the shared listener, as callback, into a client_statement_owe_item
 * row, then hands the row to the base adapter's bind.
 */
package client.owegoods;

import androidx.annotation.NonNull;

import app.databinding.ClientStatementOweItemBindingImpl;

import com.welbelor.jdxs.bean.client.sale.OweProductBean;
import com.welbelor.jdxs.sc.R;

import base.BaseBeanAdapter;

/**
 * Rows of a client's owed goods, one product each.
 */
public class OweGoodsAdapter extends BaseBeanAdapter<ClientStatementOweItemBindingImpl, OweProductBean> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ClientStatementOweItemBindingImpl> holder, int position) {
        holder.binding.setOweProduct(items.get(position));
        holder.binding.setCallback(listener);
        // The base bind runs last, after this row's product and callback are set.
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.client_statement_owe_item;
    }
}
