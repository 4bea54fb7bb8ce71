/*
 * Given a sale order header and the key of a bill draft stored on the device, reads the draft's
 * warehouse, then asks the server for the order's product ids and, with those, for bill lines
 * priced for that warehouse. The lines are listed with their undelivered quantity in a view built
 * in code. Pressing the button turns each line into a draft line with that quantity and inserts
 * them all; once every insert has reported back, the success text goes to the opener and the page
 * closes.
 */
package bill.reference;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderBean;
import com.welbelor.jdxs.bean.bill.order.BillOrderProductBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.repository.BillData;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.api.SaleOrderApi;
import app.bill.BillProductHelper;
import app.common.util.DecimalUtils;
import app.common.util.ResUtils;
import app.common.util.ViewUtils;
import app.http.ApiCallback;
import base.BaseFragment;

/**
 * The products of one sale order still to be delivered, for the stored draft bill's warehouse.
 * Referencing adds each with its undelivered quantity to the draft and returns the success text.
 */
public class BillReferenceProductFragment extends BaseFragment {
    /**
     * Null when the arguments hold no BillOrderHeaderBean; the title is then empty and nothing is
     * loaded.
     */
    private BillOrderHeaderBean order;
    /**
     * Key of the stored draft that the referenced lines are attached to.
     */
    private long billKey;
    /**
     * Lines fetched for the order, replaced whole on each successful load and read by both the
     * adapter and reference.
     */
    private final List<BillProduct> products = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new ProductAdapter();

    public static BillReferenceProductFragment newInstance(BillOrderHeaderBean order, long billKey) {
        BillReferenceProductFragment fragment = new BillReferenceProductFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER_TAG", order);
        args.putLong("BILL_KEY_TAG", billKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Serializable serializable = args.getSerializable("ORDER_TAG");
            if (serializable instanceof BillOrderHeaderBean) {
                order = (BillOrderHeaderBean) serializable;
            }
            billKey = args.getLong("BILL_KEY_TAG");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 12 dp converted to pixels for the current screen, e.g. 36 px at density 3.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(context);
        title.setPadding(padding, padding, padding, padding);
        title.setTextSize(18);
        title.setText(order == null ? "" : order.getBillNo());
        root.addView(title);

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take all the space left between the title and the
        // button.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        Button reference = new Button(context);
        reference.setText(R.string.bills_reference);
        reference.setOnClickListener(v -> reference(context));
        root.addView(reference);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an order there is nothing to load and the list stays empty.
        if (order != null) {
            // The products are priced and stocked for the warehouse of the draft bill.
            BillData.getInstance().getBillHeader(billKey, header ->
                    loadProducts(header == null ? "" : header.getWarehouseId()));
        }
    }

    private void loadProducts(String warehouseId) {
        // One api instance serves both chained requests.
        SaleOrderApi api = SaleOrderApi.create();
        api.getSaleOrderProducts(order.getId(), new ApiCallback<List<BillOrderProductBean>>() {
            @Override
            public void onSuccess(List<BillOrderProductBean> data) {
                // Only the product ids are kept; the second request builds the full lines from
                // them, and a null answer sends an empty id list.
                ArrayList<String> ids = new ArrayList<>();
                if (data != null) {
                    for (BillOrderProductBean product : data) {
                        ids.add(product.productId);
                    }
                }
                api.getBillProducts(order.getId(), ids, warehouseId, new ApiCallback<List<BillProduct>>() {
                    @Override
                    public void onSuccess(List<BillProduct> result) {
                        // Clearing first makes a repeated load replace the list instead of adding
                        // to it.
                        products.clear();
                        if (result != null) {
                            products.addAll(result);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {
                        // Either step failing shows the message and leaves the list as it was.
                        showError(message);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    private void reference(Context context) {
        // With no lines the button does nothing and the page stays open.
        if (products.isEmpty()) {
            return;
        }
        // Counts the inserts still pending, held in an array so the callback lambdas can decrement
        // it: three lines start it at 3, and whichever callback finishes third brings it to 0.
        int[] left = {products.size()};
        for (BillProduct product : products) {
            product.setBillKey(billKey);
            product.setKey(0);
            product.orderId = order.getId();
            // The line takes the whole undelivered quantity, and its amount is recomputed from it
            // before the insert.
            product.quantity = product.lackQty;
            BillProductHelper.calculateAmount(product);
            BillData.getInstance().insertProductCallback(context, product, () -> {
                left[0]--;
                // Only the last callback to arrive returns the result, so the page closes once,
                // after every line is stored.
                if (left[0] == 0) {
                    returnResult(ResUtils.getString(R.string.reference_bill_success));
                    goBack();
                }
            });
        }
    }

    private class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A plain text row; the anonymous subclass is needed because RecyclerView.ViewHolder
            // is abstract.
            return new RecyclerView.ViewHolder(ViewUtils.newTextRow(parent, 12)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Shows name, undelivered quantity and unit, with a null name or unit shown as empty
            // text.
            BillProduct product = products.get(position);
            ((TextView) holder.itemView).setText(ResUtils.getFormattedString(R.string.bills_product_quantity,
                    product.getName() == null ? "" : product.getName(),
                    DecimalUtils.formatQuantity(product.lackQty),
                    product.unitName == null ? "" : product.unitName));
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }
}
