package client.salerecord;

import androidx.annotation.NonNull;

import app.databinding.ClientStatementSaleItemBinding;

import com.welbelor.jdxs.bean.client.sale.SaleProductBean;
import com.welbelor.jdxs.sc.R;

import base.BaseBeanAdapter;

/**
 * Rows of a client's sale record, one product each.
 */
public class SaleRecordAdapter extends BaseBeanAdapter<ClientStatementSaleItemBinding, SaleProductBean> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ClientStatementSaleItemBinding> holder, int position) {
        holder.binding.setProduct(items.get(position));
        holder.binding.setCallback(listener);
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.client_statement_sale_item;
    }
}
