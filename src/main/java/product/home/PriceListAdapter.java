package product.home;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.HomeProductItemBinding;
import app.listener.LoadMoreListener;
import app.productfilter.ProductFilterUtils;
import base.BaseBeanAdapter;
import listener.ItemActionListener;

/**
 * Rows of the home product list. The price shown follows the list's price column (priceTag).
 * A tap on the row, the image, share or online/offline reports that view's id; a long press
 * reports 0 (the row menu). Binding the last row asks the load-more listener for the next page.
 */
public class PriceListAdapter extends BaseBeanAdapter<HomeProductItemBinding, ProductBean> {
    private int priceTag;
    private LoadMoreListener loadMoreListener;

    public PriceListAdapter(int priceTag, ItemActionListener<ProductBean> listener) {
        super(listener);
        this.priceTag = priceTag;
    }

    public void setPriceTag(int priceTag) {
        this.priceTag = priceTag;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_product_item;
    }

    @Override
    protected boolean isSameItem(ProductBean oldItem, ProductBean newItem) {
        return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HomeProductItemBinding> holder, int position) {
        final ProductBean product = items.get(position);
        HomeProductItemBinding binding = holder.binding;
        binding.setProduct(product);
        binding.setPrice(ProductFilterUtils.priceRangeText(priceTag, product));
        binding.constraint.setOnClickListener(v -> listener.onItemClick(R.id.constraint, product));
        binding.imageIV.setOnClickListener(v -> listener.onItemClick(R.id.imageIV, product));
        binding.shareTV.setOnClickListener(v -> listener.onItemClick(R.id.shareTV, product));
        binding.openTV.setOnClickListener(v -> listener.onItemClick(R.id.openTV, product));
        binding.constraint.setOnLongClickListener(v -> {
            listener.onItemClick(0, product);
            return true;
        });
        binding.executePendingBindings();
        if (position == items.size() - 1 && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }
}
