/*
 * Lists image paths for a product form, binding each to a row whose callback sends clicks into
 * onImageAction. Image taps open ImageActivity, while add taps and deletions are reported to the
 * listener with a null item.
 */
package product.image;

import android.content.Context;
import android.text.TextUtils;

import app.common.util.FileUtils;
import app.databinding.ProductCreateImageItemBinding;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.module.image.ImageActivity;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
public class ProductImageAdapter extends BaseBeanAdapter<ProductCreateImageItemBinding, String> {
    private final Context context;

    public ProductImageAdapter(Context context, ItemActionListener<String> listener) {
        super(listener);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_create_image_item;
    }

    @Override
    protected boolean isSameItem(String oldItem, String newItem) {
        return TextUtils.equals(oldItem, newItem);
    }

    private void onImageAction(int viewId, String image) {
        switch (viewId) {
            case R.id.imageCL:
                ImageActivity.start(context, image);
                break;
            case R.id.addCL:
                listener.onItemClick(R.id.addCL, null);
                break;
            case R.id.deleteIV:
                // Removes the first equal path. If more than one entry remains and the last is not
                // empty, an empty entry is appended: ["a","b","c"] minus "b" gives ["a","c",""].
                items.remove(image);
                int index = items.size();
                if (index > 1 && !TextUtils.isEmpty(items.get(index - 1))) {
                    items.add("");
                }
                notifyDataSetChanged();

                // The file is deleted only after the list is redrawn, then the listener is told.
                FileUtils.deleteFile(image);
                listener.onItemClick(R.id.deleteIV, null);
                break;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder<ProductCreateImageItemBinding> holder, int position) {
        String image = items.get(position);
        holder.binding.setImageUrl(image);
        holder.binding.setCallback((viewId, data) -> onImageAction(viewId, data));
        holder.binding.executePendingBindings();
    }
}
