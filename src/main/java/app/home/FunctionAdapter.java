/*
 * Binds each FunctionBean to a function_item row and gives the row both the bean and the shared
 * item listener, so a tap reports back to whoever built the adapter.
 */
package app.home;

import com.welbelor.jdxs.bean.function.FunctionBean;
import com.welbelor.jdxs.sc.R;

import base.BaseBeanAdapter;
import listener.ItemActionListener;
import app.databinding.FunctionItemBinding;

public class FunctionAdapter extends BaseBeanAdapter<FunctionItemBinding, FunctionBean> {

    FunctionAdapter(ItemActionListener<FunctionBean> listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder<FunctionItemBinding> holder, int position) {
        FunctionBean entity = items.get(position);
        holder.binding.setFunction(entity);
        holder.binding.setFunctionCallback(listener);
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows the previous bean's values.
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean isSameItem(FunctionBean oldItem, FunctionBean newItem) {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.function_item;
    }
}
