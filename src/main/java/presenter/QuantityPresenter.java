/*
 * Shows the SKU rows nested under one bill product as plain TextViews built in code, each showing
 * the SKU name and its formatted quantity through a string resource. The rows come from a private
 * list filled by setSkus. setSkus does not notify the adapter, so the caller must call a notify
 * method afterwards or the view keeps the old rows.
 */
package presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import app.common.util.DecimalUtils;
import app.common.util.ResUtils;

/**
 * The SKU rows nested under one bill product: each row shows the SKU name and its quantity.
 */
public class QuantityPresenter extends RecyclerView.Adapter<QuantityPresenter.SkuHolder> {
    /**
     * Owned by the adapter: setSkus copies the entries into it instead of keeping the caller's
     * list, so later changes to that list do not show up here.
     */
    private final List<SkuEntity> skus = new ArrayList<>();

    /**
     * A null list clears the rows. The caller notifies the change.
     */
    public void setSkus(List<SkuEntity> skus) {
        this.skus.clear();
        if (skus != null) {
            this.skus.addAll(skus);
        }
    }

    @NonNull
    @Override
    public SkuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SkuHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull SkuHolder holder, int position) {
        SkuEntity sku = skus.get(position);
        // A missing name shows as empty text rather than as "null".
        String name = sku.skuShow == null ? "" : sku.skuShow;
        holder.textView.setText(ResUtils.getFormattedString(R.string.bills_sku_quantity, name,
                DecimalUtils.formatQuantity(sku.quantity)));
    }

    @Override
    public int getItemCount() {
        return skus.size();
    }

    static class SkuHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        SkuHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
