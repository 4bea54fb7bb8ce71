/*
 * Binds a list of strings as title rows and marks the row whose index equals the stored selected
 * position. Each row's loader reports its bound position and value to the listener.
 * setSelectedPosition only stores the index, so the highlight changes only when rows are rebound.
 */
package app.titleselect;

import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
import app.databinding.TitleSelectItemBinding;

import base.BaseBeanAdapter;
public class TitleSelectAdapter extends BaseBeanAdapter<TitleSelectItemBinding, String> {

    private int mSelectedPosition;

    public TitleSelectAdapter(ItemActionListener<String> actionListener, int selectedPosition) {
        super(actionListener);
        mSelectedPosition = selectedPosition;
    }

    private void notifySelected(int selectedPosition, int p, String value) {
        // The p argument is ignored; the listener gets the position captured when the row was
        // bound.
        listener.onItemClick(selectedPosition, value);
    }

    @Override
    public void onBindViewHolder(ViewHolder<TitleSelectItemBinding> holder, final int position) {
        String bean = items.get(position);
        holder.binding.setText(bean);
        holder.binding.setSelected(mSelectedPosition == position);

        holder.binding.setLoader((p, value) -> notifySelected(position, p, value));

        holder.binding.executePendingBindings();
    }

    public void setSelectedPosition(int position) {
        this.mSelectedPosition = position;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.title_select_item;
    }

    @Override
    protected boolean areContentsTheSame(String bean, String newBean) {
        // Reports every pair as differing, so wherever the base class compares contents each item
        // counts as changed.
        return false;
    }

}
