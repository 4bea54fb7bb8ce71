/*
 * Binds each account statement bill into a client_statement_account_item row together with the
 * shared item listener, which the fragment uses to open the bill's detail page. Rows are matched
 * across list updates by bill number.
 */
package client.statement;

import androidx.annotation.NonNull;

import app.databinding.ClientStatementAccountItemBinding;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.client.statement.AccountBillBean;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
public class AccountBillAdapter extends BaseBeanAdapter<ClientStatementAccountItemBinding, AccountBillBean> {
    /**
     * The listener given here is the fragment, and each row reaches it through its binding.
     */
    AccountBillAdapter(ItemActionListener<AccountBillBean> listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ClientStatementAccountItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);

        AccountBillBean bean = items.get(position);
        holder.binding.setBean(bean);
        holder.binding.setListener(listener);
        // 立即更新绑定数据
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean isSameItem(@NonNull AccountBillBean oldItem, @NonNull AccountBillBean newItem) {
        return oldItem.billNo == newItem.billNo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.client_statement_account_item;
    }
}
