/*
 * Lists the bill lines of a settlement on top of BaseBeanAdapter, binding each
 * SettlementClientBillBean and the adapter's shared listener into a settlement_detail_item row.
 */
package app.settlement;

import androidx.annotation.NonNull;

import app.databinding.SettlementDetailItemBinding;

import com.welbelor.jdxs.bean.settlement.SettlementClientBillBean;
import com.welbelor.jdxs.sc.R;

import base.BaseBeanAdapter;
public class SettlementDetailAdapter extends BaseBeanAdapter<SettlementDetailItemBinding, SettlementClientBillBean> {
    SettlementDetailAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBeanAdapter.ViewHolder<SettlementDetailItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The row is read from items by position after the base class bind. executePendingBindings
        // applies it at once, so a recycled row never briefly shows the previous bill.
        SettlementClientBillBean bill = items.get(position);
        holder.binding.setSettlementBill(bill);
        holder.binding.setBillHolder(listener);
        holder.binding.executePendingBindings();
    }

    /**
     * 判断是否是同一个Item
     */
    @Override
    protected boolean isSameItem(SettlementClientBillBean oldItem, SettlementClientBillBean newItem) {
        return oldItem.id == newItem.id;
    }

    /**
     * 返回Item布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.settlement_detail_item;
    }
}
