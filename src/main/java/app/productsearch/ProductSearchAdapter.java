/*
 * Feeds an autocomplete field with products whose name or barcode matches the typed text. The full
 * list is cloned into backupItems, and the filter searches that copy. publishResults then puts the
 * matches into both the adapter's own list and filteredItems. getView draws rows from
 * filteredItems and tags each row with its product, which the fragment reads on click.
 */
package app.productsearch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.welbelor.jdxs.database.entity.ProductIndexEntity;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;

public class ProductSearchAdapter extends ArrayAdapter<ProductIndexEntity> {

    /**
     * The unfiltered copy that the filter searches; clear and add in publishResults change the
     * adapter's own list, not this one.
     */
    private ArrayList<ProductIndexEntity> backupItems;
    /**
     * Matches from the last publish, read by getView; empty until the first non-empty filter
     * result.
     */
    private ArrayList<ProductIndexEntity> filteredItems;
    private ArrayList<ProductIndexEntity> items;
    private int layoutResId;

    private final Filter filter = new Filter() {
        @Override
        public String convertResultToString(Object obj) {
            // The product name is the text placed in the field when a suggestion is picked.
            return ((ProductIndexEntity) obj).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results;
            if (constraint != null) {
                final ArrayList<ProductIndexEntity> filteredItems = new ArrayList<>();
                // Matching is a case-insensitive substring test on the name or the barcode, with a
                // null field treated as empty: "ab" matches the name "Abc Tea" or the barcode
                // "12AB9".
                final String filterString = constraint.toString().toLowerCase();
                for (ProductIndexEntity product : backupItems) {
                    final String name;
                    final String value = product.getName();
                    if (value != null) {
                        name = value.toLowerCase();
                    } else {
                        name = "";
                    }

                    final String barcode;
                    final String barcodeValue = product.getBarcode();
                    if (barcodeValue != null) {
                        barcode = barcodeValue.toLowerCase();
                    } else {
                        barcode = "";
                    }
                    if (name.contains(filterString) || barcode.contains(filterString)) {
                        filteredItems.add(product);
                    }
                    // 匹配数不能超过50，太多了接口会很慢的
                    if (filteredItems.size() >= 50) {
                        break;
                    }
                }
                results = new FilterResults();
                results.values = filteredItems;
                results.count = filteredItems.size();
            } else {
                // A null constraint gives a count of 0, so publishResults leaves the list
                // unchanged.
                results = new FilterResults();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            final ArrayList<ProductIndexEntity> searchItems = (ArrayList<ProductIndexEntity>) results.values;
            // When nothing matches, the earlier suggestions stay as they are.
            if (results.count > 0) {
                filteredItems = searchItems;
                ProductSearchAdapter.this.clear();
                for (ProductIndexEntity item : searchItems) {
                    ProductSearchAdapter.this.add(item);
                }
                ProductSearchAdapter.this.notifyDataSetChanged();
            }
        }
    };

    ProductSearchAdapter(Context context, int layoutResId, ArrayList<ProductIndexEntity> items) {
        super(context, layoutResId, items);
        this.items = items;
        this.backupItems = (ArrayList<ProductIndexEntity>) items.clone();
        this.filteredItems = new ArrayList<>();
        this.layoutResId = layoutResId;
    }

    /**
     * Only the search source is replaced; the shown rows change at the next filter run, and
     * filteredItems is reset, so rows render without text until then.
     */
    void setItems(ArrayList<ProductIndexEntity> items) {
        this.items = items;
        this.backupItems = (ArrayList<ProductIndexEntity>) items.clone();
        this.filteredItems = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(parent.getContext(), layoutResId, null);
        }
        // Positions past filteredItems return the view without new text or a new tag.
        if (filteredItems.size() > position) {
            final ProductIndexEntity
                    product = filteredItems.get(position);
            if (product != null) {
                TextView titleTV = view.findViewById(R.id.titleTV);
                TextView barcodeTV = view.findViewById(R.id.barcodeTV);
                if (titleTV != null) {
                    titleTV.setText(product.getName());
                }
                if (barcodeTV != null) {
                    barcodeTV.setText(product.getBarcode());
                }
            }
            // The fragment's item click reads this tag to find the chosen product.
            view.setTag(product);
        }
        return view;
    }
}
