/*
 * Supplies the list rows for bill headers: each row binding gets the header bean, the one bill
 * type shared by the whole list, and the item listener. Rows are matched across list updates by
 * header id. The fragment writes the bill type once the source bill is loaded and reads it back
 * when an item is clicked.
 */
package bill.reference;

import androidx.annotation.NonNull;

import app.databinding.BillReferenceItemBinding;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderBean;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
public class BillReferenceAdapter extends BaseBeanAdapter<BillReferenceItemBinding, BillOrderHeaderBean> {
    /**
     * Shared by every row and 0 until setBillType is called; the fragment sets it before the first
     * refresh binds any rows.
     */
    private int billType;

    BillReferenceAdapter(ItemActionListener<BillOrderHeaderBean> listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<BillReferenceItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        BillOrderHeaderBean bean = items.get(position);
        holder.binding.setBean(bean);
        holder.binding.setBillType(billType);
        holder.binding.setListener(listener);
        // 立即更新绑定数据
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean isSameItem(@NonNull BillOrderHeaderBean oldItem, @NonNull BillOrderHeaderBean newItem) {
        return oldItem.getId() == newItem.getId();
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bill_reference_item;
    }
}
