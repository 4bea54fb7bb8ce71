/*
 * Binds each ConfigBean row of the settings list to a SettingItemBinding, handing every row the
 * same click listener and the same editable flag, and treats two rows as the same item when their
 * index values match.
 */
package app.setting;

import base.BaseBeanAdapter;
import app.databinding.SettingItemBinding;

import com.welbelor.jdxs.bean.system.ConfigBean;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
public class SettingAdapter extends BaseBeanAdapter<SettingItemBinding, ConfigBean> {

    /**
     * Read on every bind, so a change only reaches rows bound afterwards; the fragment pairs
     * setEditable with notifyDataSetChanged or setItems for that reason.
     */
    private boolean editable;

    public SettingAdapter(ItemActionListener<ConfigBean> listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder<SettingItemBinding> holder, int position) {
        final ConfigBean bean = items.get(position);
        holder.binding.setConfig(bean);
        holder.binding.setHandler(listener);
        holder.binding.setVisible(editable);
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean isSameItem(ConfigBean oldItem, ConfigBean newItem) {
        // index is numbered by SettingViewModel.loadConfigs across title rows and item rows alike,
        // so it marks a position within one loaded list rather than a particular setting.
        return oldItem.index == newItem.index;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_item;
    }
}
