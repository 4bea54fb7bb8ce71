/*
 * Renders a flat list of BillItem rows of three kinds (bill, product and SKU), picking a layout
 * from each row's type and binding the matching bean. Every clickable view reports its own view id
 * and the row position to one ItemActionListener, so the owner decides what a tap means by which
 * view was hit. The select box's visibility follows deleteMode and its fill follows the bean's
 * isSelected flag. setItems replaces the list and redraws it; setDeleteMode only stores the flag.
 */
package delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.common.util.DecimalUtils;
import app.common.util.ResUtils;
import app.model.BillItem;
import listener.ItemActionListener;

/**
 * The delivery list: bill rows that open into their product and SKU rows. In delete mode every row
 * shows its select box. Clicks go to the listener with the view id and the row position.
 */
public class BillAdapter extends RecyclerView.Adapter<BillAdapter.Holder> {
    /**
     * Null until setItems is called; getItemCount treats null as zero rows, while getItems returns
     * it unchanged, so callers must check for null.
     */
    private List<BillItem> items;
    private boolean deleteMode;
    private final ItemActionListener<Integer> listener;

    public BillAdapter(boolean deleteMode, ItemActionListener<Integer> listener) {
        this.deleteMode = deleteMode;
        this.listener = listener;
    }

    public List<BillItem> getItems() {
        return items;
    }

    public void setItems(List<BillItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows already on screen keep their select box until they are bound
     * again, so the caller has to trigger a redraw.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the BillItem type, which onCreateViewHolder turns into a layout.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        // Any type other than bill or product gets the SKU layout, matching the default branch in
        // onBindViewHolder.
        if (viewType == BillItem.TYPE_BILL) {
            layout = R.layout.delivery_bill_item;
        } else if (viewType == BillItem.TYPE_PRODUCT) {
            layout = R.layout.delivery_product_item;
        } else {
            layout = R.layout.delivery_sku_item;
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BillItem item = items.get(position);
        // Each branch sets this from its own bean, so the shared select box below shows that row's
        // bean.
        boolean selected;
        switch (item.getType()) {
            case BillItem.TYPE_BILL: {
                BillBean bill = item.getBill();
                selected = bill.isSelected;
                holder.text(R.id.billNoTV, bill.getBillNo());
                holder.text(R.id.billInfoTV, bill.getBillDate() + "  "
                        + ResUtils.getFormattedString(R.string.delivery_total_quantity, bill.totalQuantity));
                holder.click(R.id.billNoTV, position);
                holder.click(R.id.detailIV, position);
                holder.click(R.id.dataLL, position);
                // The arrow turns 90 degrees while the bill is open, and 0 when it is closed.
                holder.itemView.findViewById(R.id.detailIV).setRotation(bill.isOpened ? 90 : 0);
                break;
            }
            case BillItem.TYPE_PRODUCT: {
                BillProduct product = item.getProduct();
                selected = product.isSelected;
                holder.text(R.id.nameTV, product.getName());
                holder.text(R.id.lackTV, ResUtils.getFormattedString(R.string.owe_goods_quantity,
                        DecimalUtils.formatQuantity(product.lackQty)));
                holder.text(R.id.quantityTV, DecimalUtils.formatQuantity(product.quantity));
                // A SKU product's quantity is the sum of its SKU rows, edited there.
                if (product.isSku) {
                    // Holders are recycled, so the listener is cleared: a holder last bound to a
                    // non-SKU product would otherwise keep a tappable quantity.
                    holder.itemView.findViewById(R.id.quantityTV).setOnClickListener(null);
                } else {
                    holder.click(R.id.quantityTV, position);
                }
                break;
            }
            default: {
                SkuEntity sku = item.getSku();
                selected = sku.isSelected;
                holder.text(R.id.nameTV, sku.skuShow);
                holder.text(R.id.lackTV, ResUtils.getFormattedString(R.string.owe_goods_quantity,
                        DecimalUtils.formatQuantity(sku.lackQty)));
                holder.text(R.id.quantityTV, DecimalUtils.formatQuantity(sku.quantity));
                holder.click(R.id.quantityTV, position);
                break;
            }
        }
        ImageView selectIV = holder.itemView.findViewById(R.id.selectIV);
        selectIV.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
        selectIV.setBackgroundResource(selected ? R.drawable.shape_red_bg : R.drawable.shape_white_bg);
        // Set on every row, since every row kind has a select box.
        holder.click(R.id.selectIV, position);
    }

    class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }

        void text(int id, String text) {
            ((TextView) itemView.findViewById(id)).setText(text);
        }

        void click(int id, int position) {
            // The position is the one at bind time; setItems redraws every row, so positions stay
            // current after the list changes.
            itemView.findViewById(id).setOnClickListener(v -> listener.onItemClick(id, position));
        }
    }
}
