/*
 * Lists the products for a return bill that has no original bill and adds a tapped one to the
 * locally stored draft. newInstance packs the bill key, return kind, scanned code, warehouse and
 * client into arguments, and onCreate reads them back. onViewCreated calls refresh, which loads
 * page 1 of the product index, keeps only the scanned product when a code is set, and redraws the
 * list. A tap reads the draft's header by billKey, builds full lines through either the
 * sale-detail or the purchase-detail request, and addLines inserts each line with its starting
 * quantity.
 */
package backproduct;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillProductDetailParams;
import com.welbelor.jdxs.bean.bill.BillProductIndexBean;
import com.welbelor.jdxs.bean.bill.BillProductParams;
import com.welbelor.jdxs.bean.bill.BillProductSaleDetailParams;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.database.repository.BillData;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.BillProductApi;
import app.billproduct.BillProductBuilder;
import app.common.util.ViewUtils;
import app.http.ApiCallback;
import base.BaseFragment;
import bill.helper.BillTypeUtils;

/**
 * Products for a return bill made without an original bill: the purchase products for a purchase
 * return, the sale products for a sale return (only the scanned one when a code came with the
 * page). A tap adds the product, one piece (a SKU product none: its SKUs are counted in the line
 * editor), to the stored draft bill.
 */
public class BackProductPage extends BaseFragment {
    /**
     * Local key of the draft bill: addProduct reads its header with it, and addLines stamps it on
     * every inserted line.
     */
    private long billKey;
    /**
     * Chooses the index kind (20 or 10), the title's bill type (21 or 11) and which detail request
     * builds the line.
     */
    private boolean backBuy;
    /**
     * When non-empty, refresh keeps only products whose barcode equals it exactly.
     */
    private String scanCode;
    private String warehouse;
    private String client;
    /**
     * Backing rows of the adapter; refresh replaces them on each successful load.
     */
    private final List<BillProductIndexBean> products = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new ProductAdapter();

    /**
     * The values travel in a Bundle so that the page can be recreated with them. The keys must
     * match the ones onCreate reads.
     */
    static BackProductPage newInstance(long billKey, boolean backBuy, String scanCode, String warehouse,
                                       String client) {
        BackProductPage page = new BackProductPage();
        Bundle args = new Bundle();
        args.putLong("BILL_KEY_TAG", billKey);
        args.putBoolean("BACK_BUY_TAG", backBuy);
        args.putString("SCAN_CODE_TAG", scanCode);
        args.putString("WAREHOUSE_TAG", warehouse);
        args.putString("CLIENT_TAG", client);
        page.setArguments(args);
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            billKey = args.getLong("BILL_KEY_TAG");
            // A Bundle without the flag defaults to true. With no arguments at all the field keeps
            // Java's default of false.
            backBuy = args.getBoolean("BACK_BUY_TAG", true);
            scanCode = args.getString("SCAN_CODE_TAG");
            warehouse = args.getString("WAREHOUSE_TAG");
            client = args.getString("CLIENT_TAG");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 12 dp in pixels, e.g. density 2.0 gives 24 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(context);
        title.setPadding(padding, padding, padding, padding);
        title.setTextSize(18);
        // A null or empty client leaves only the warehouse, otherwise both appear two spaces
        // apart, e.g. "W1  C1".
        String subtitle = TextUtils.isEmpty(client) ? warehouse : warehouse + "  " + client;
        title.setText(BillTypeUtils.getName(backBuy ? 21 : 11) + "  " + subtitle);
        root.addView(title);

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take all the height left below the title.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    public void refresh() {
        // Only page 1 is requested. Without a scan code, products past that page are not listed.
        ListRequest<BillProductParams> request = new ListRequest<>(1, new BillProductParams());
        // The server searches for a scanned code, so a product past the first page is listed too.
        request.getParams().setSearchValue(scanCode);
        // Kind 20 when backBuy, else 10, matching the return kind shown in the title.
        BillProductApi.create().loadProductIndex(backBuy ? 20 : 10, 0, request,
                new ApiCallback<ResponseListBean<BillProductIndexBean>>() {
                    @Override
                    public void onSuccess(ResponseListBean<BillProductIndexBean> data) {
                        // The clear comes before the null checks, so a response without a list
                        // empties the page instead of leaving the old rows.
                        products.clear();
                        if (data != null && data.getList() != null) {
                            for (BillProductIndexBean product : data.getList()) {
                                // The exact match drops near hits from the server's search, e.g.
                                // scan "123" keeps barcode "123" but not "1234".
                                if (TextUtils.isEmpty(scanCode) || scanCode.equals(product.getBarcode())) {
                                    products.add(product);
                                }
                            }
                        }
                        // A whole-list notify, since the list was rebuilt rather than changed row
                        // by row.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }
                });
    }

    /**
     * The header is read first because both branches need the draft's warehouse, and a sale return
     * also needs its customer.
     */
    private void addProduct(Context context, BillProductIndexBean index) {
        BillData.getInstance().getBillHeader(billKey, header -> {
            if (!backBuy) {
                // A sale return's line is built from the sale details, at the draft's customer's price.
                BillProductBuilder.loadProducts(context, 11, BillProductApi.create(),
                        new BillProductSaleDetailParams(header.getCustomerId(), header.getWarehouseId()),
                        Collections.singletonList(index), lines -> addLines(context, lines));
                // Ends the sale branch so the purchase-detail request below is not sent as well.
                return;
            }
            // A purchase return's line is built from the purchase details: buy price, units, stock.
            BillProductApi.create().getBuyProductDetail(new BillProductDetailParams(index.getId(), header.getWarehouseId()),
                    new ApiCallback<List<BillProduct>>() {
                        @Override
                        public void onSuccess(List<BillProduct> lines) {
                            addLines(context, lines);
                        }

                        @Override
                        public void onFailure(String message) {
                            showError(message);
                        }
                    });
        });
    }

    /**
     * Each returned line is inserted on its own, so one tap may add several lines and show the
     * toast once per line.
     */
    private void addLines(Context context, List<BillProduct> lines) {
        for (BillProduct line : lines) {
            // Ties every line to the draft whose header was read in addProduct.
            line.setBillKey(billKey);
            // A SKU product's quantity is the sum of its SKUs, so its line starts at 0.
            line.quantity = line.isSku ? 0 : 1;
            BillData.getInstance().insertProductCallback(context, line,
                    () -> showMessage(R.string.bills_product_added));
        }
    }

    private class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ViewUtils.newTextRow(parent, 12)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BillProductIndexBean product = products.get(position);
            ((TextView) holder.itemView).setText(product.getName());
            // The listener is set again on every bind because holders are reused. The lambda
            // captures the product at this position.
            holder.itemView.setOnClickListener(v -> addProduct(v.getContext(), product));
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }
}
