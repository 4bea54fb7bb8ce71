/*
 * Binds category rows for ClassifyFragment, which keeps one instance for the top list and one for
 * the sub-list. Each row gets its bean and the shared listener. A row is marked when its path
 * equals the current path, shows an arrow only when expandable, and is flagged as expanded when it
 * is the bean set through setExpanded.
 */
package com.welbelor.jdxs.module.classify;

import android.text.TextUtils;
import android.view.View;

import com.welbelor.jdxs.bean.product.ClassifyBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.ClassifyFirstItemBinding;
import base.BaseBeanAdapter;
import listener.ItemActionListener;

/**
 * Category rows: the current choice (by path) shows its mark; with expandable the rows have an
 * arrow, turned on the expanded one.
 */
public class ClassifyAdapter extends BaseBeanAdapter<ClassifyFirstItemBinding, ClassifyBean> {
    private final String path;
    private final boolean expandable;
    /**
     * Compared by reference, not by equals, so it must be the very bean held in items. Null means
     * no row is open.
     */
    private ClassifyBean expanded;

    public ClassifyAdapter(String path, boolean expandable, ItemActionListener<ClassifyBean> listener) {
        super(listener);
        this.path = path;
        this.expandable = expandable;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.classify_first_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ClassifyFirstItemBinding> holder, int position) {
        ClassifyBean item = items.get(position);
        holder.binding.setClassify(item);
        holder.binding.setExpanded(item == expanded);
        holder.binding.setListener(listener);
        // TextUtils.equals counts two nulls as equal, so with a null path a row whose own path is
        // null is marked too.
        holder.binding.iconView.setVisibility(TextUtils.equals(item.getPath(), path) ? View.VISIBLE : View.INVISIBLE);
        holder.binding.arrowIcon.setVisibility(expandable ? View.VISIBLE : View.GONE);
        holder.binding.executePendingBindings();
    }

    public void setExpanded(ClassifyBean item) {
        expanded = item;
        // Rebinds every row, because both the row that closed and the one that opened change.
        notifyDataSetChanged();
    }
}
