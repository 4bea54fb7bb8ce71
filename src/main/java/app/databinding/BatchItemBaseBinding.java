/*
 * Describes a batch list item's data binding: the constructor receives the item's views by
 * position and keeps thirteen of them as public final fields. The bound values (view model, batch,
 * action listener, selected flag) are pushed in through four abstract setters that a subclass
 * implements. The protected fields give an implementation a place to hold those values, and
 * getDataSource reads one of them back.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.product.BatchBean;
import listener.ItemActionListener;
import viewmodel.BillViewModel;

public abstract class BatchItemBaseBinding extends ViewDataBinding {
    // model
    protected BillViewModel dataSource;
    protected boolean selected;
    // data
    protected BatchBean batch;
    protected ItemActionListener<BatchBean> batchCallback;

    // views
    public final ImageView ivIcon;
    public final LinearLayout llContainer;
    public final TextView tvTitle;
    public final ConstraintLayout clRoot;
    public final TextView tvSubtitle;
    public final ImageView ivImage;
    public final RecyclerView rvList;
    public final TextView tvCount;
    public final EditText etInput;
    public final LinearLayout llFooter;
    public final NestedScrollView scrollView;
    public final LinearLayout llExtra;
    public final TextView tvExtra;

    /**
     * The view arguments are positional, so a caller must pass them in exactly this order.
     * llHeader, tvPrice, tvUnit and tvTotal are accepted but not stored, and llLeftLabel and
     * tvLeftLabel end up in llExtra and tvExtra.
     */
    protected BatchItemBaseBinding(Object bindingComponent, View root, int id, ImageView ivIcon, LinearLayout llContainer, LinearLayout llHeader, TextView tvTitle, ConstraintLayout clRoot, TextView tvSubtitle, TextView tvPrice, ImageView ivImage, RecyclerView rvList, TextView tvCount, TextView tvUnit, EditText etInput, LinearLayout llFooter, NestedScrollView scrollView, LinearLayout llLeftLabel, TextView tvLeftLabel, TextView tvTotal) {
        super(bindingComponent, root, id);

        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.clRoot = clRoot;
        this.tvSubtitle = tvSubtitle;
        this.ivImage = ivImage;
        this.rvList = rvList;
        this.tvCount = tvCount;
        this.etInput = etInput;
        this.llFooter = llFooter;
        this.scrollView = scrollView;
        this.llExtra = llLeftLabel;
        this.tvExtra = tvLeftLabel;
    }

    public abstract void setBatch(BatchBean batch);

    public abstract void setDataSource(BillViewModel dataSource);

    public abstract void setBatchCallback(ItemActionListener<BatchBean> batchCallback);

    public abstract void setSelected(boolean selected);

    /**
     * Returns whatever the dataSource field holds; it stays null until something assigns it, and
     * nothing in this class does.
     */
    public BillViewModel getDataSource() {
        return this.dataSource;
    }
}
