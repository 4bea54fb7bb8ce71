package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listener.ItemActionListener;

/**
 * A list of beans, one data-binding layout per row. setItems works out what changed (isSameItem,
 * areContentsTheSame) and updates only those rows.
 */
public abstract class BaseBeanAdapter<B extends ViewDataBinding, T>
        extends RecyclerView.Adapter<BaseBeanAdapter.ViewHolder<B>> {

    /**
     * One row: its binding.
     */
    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected List<T> items = new ArrayList<>();

    /** Told of taps on a row (may be null). */
    protected ItemActionListener<T> listener;

    public BaseBeanAdapter() {
    }

    public BaseBeanAdapter(ItemActionListener<T> listener) {
        this.listener = listener;
    }

    /**
     * The row layout.
     */
    protected abstract int getLayoutId();

    /**
     * Whether the two beans are the same row (e.g. the same id). Equal beans by default.
     */
    protected boolean isSameItem(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }

    /**
     * Whether the row of the same item shows the same thing. False by default, as beans are often
     * changed in place: the row is rebound.
     */
    protected boolean areContentsTheSame(T oldItem, T newItem) {
        return false;
    }

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<B> holder, int position) {
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Shows the new list (null = empty); the adapter keeps the list given.
     */
    public void setItems(List<T> newItems) {
        final List<T> oldItems = new ArrayList<>(items);
        final List<T> updated = newItems == null ? new ArrayList<>() : newItems;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return isSameItem(oldItems.get(oldPosition), updated.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return BaseBeanAdapter.this.areContentsTheSame(oldItems.get(oldPosition), updated.get(newPosition));
            }
        });
        items = updated;
        result.dispatchUpdatesTo(this);
    }
}
