/*
 * Builds and saves a transfer bill of type 44 around a single bill object shared by every method.
 * onCreate assembles that bill from the arguments: preset warehouses, an optional first product
 * line and the forced type. onCreateView then either loads an existing bill by id, replacing the
 * object, or fills empty warehouses from the user's settings. The click handlers pick warehouses
 * and add, edit or remove lines, and each one that changes the bill calls showBill afterwards,
 * which redraws labels, the total and the list. saveBill checks the bill and sends it, returning
 * the server's copy to the opener.
 */
package billtransfer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.BillProductIndexBean;
import com.welbelor.jdxs.bean.bill.BillProductParams;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.database.repository.SystemConfigData;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.BillProductApi;
import app.api.BillRepository;
import app.common.util.DecimalUtils;
import app.common.util.DialogUtils;
import app.common.util.ResUtils;
import app.common.util.WarehouseLoader;
import app.common.util.ViewUtils;
import app.databinding.BillFragmentBinding;
import app.http.ApiCallback;
import base.BaseFragment;
import bill.helper.BillTypeUtils;
import dialog.DialogHelper;
import dialog.ListDialog;

/**
 * Entry page of a transfer bill (type 44): the warehouse the goods leave (warehouseId), the one
 * they go to (inputWarehouseId) and the product lines with their quantities. Saving sends the
 * bill to the server, where it goes in transit; the saved bill is returned to the opener.
 */
public class BillTransferPageFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Written onto the bill in onCreate after the object is chosen, so a bean passed in by the
     * opener is always turned into type 44; also used for the title and the product index request.
     */
    private static final int BILL_TYPE = 44;
    /**
     * Argument keys shared by newInstance and onCreate; any of the three values may be null.
     */
    private static final String BILL_ID_TAG = "BILL_ID_TAG";
    private static final String TRANSFER_TAG = "TRANSFER_TAG";
    private static final String PRODUCT_TAG = "PRODUCT_TAG";

    /**
     * Null until onCreateView runs; showBill returns early while it is null.
     */
    private BillFragmentBinding binding;
    /**
     * The adapter has no list of its own and reads the bill field at each call, so after the bill
     * is replaced by a loaded one the next notify shows the new lines.
     */
    private final LineAdapter adapter = new LineAdapter();
    /**
     * Never null after onCreate, and its products list is set to an empty list whenever it arrives
     * null, because the loops and the adapter iterate it without checks.
     */
    private BillBean bill;
    private String billId;

    /**
     * The values go through the arguments bundle so onCreate can read them back when the framework
     * recreates the fragment.
     */
    static BillTransferPageFragment newInstance(String billId, BillBean transfer, ProductBean product) {
        BillTransferPageFragment fragment = new BillTransferPageFragment();
        Bundle args = new Bundle();
        args.putString(BILL_ID_TAG, billId);
        args.putSerializable(TRANSFER_TAG, transfer);
        args.putSerializable(PRODUCT_TAG, product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting from an empty bean means a missing, null or wrong-typed transfer argument still
        // leaves a usable bill; instanceof is false for null.
        bill = new BillBean();
        Bundle args = getArguments();
        if (args != null) {
            billId = args.getString(BILL_ID_TAG);
            Serializable transfer = args.getSerializable(TRANSFER_TAG);
            if (transfer instanceof BillBean) {
                // The two warehouses chosen by the opener.
                bill = (BillBean) transfer;
            }
        }
        if (bill.products == null) {
            bill.products = new ArrayList<>();
        }
        bill.setBillType(BILL_TYPE);
        // Runs only after products is guaranteed non-null, since addLine appends to it; opening
        // with product P gives a single line of P with quantity 1.
        if (args != null) {
            Serializable product = args.getSerializable(PRODUCT_TAG);
            if (product instanceof ProductBean) {
                ProductBean productBean = (ProductBean) product;
                addLine(productBean.getId(), productBean.getName());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BillFragmentBinding.inflate(inflater, container, false);
        binding.productList.setAdapter(adapter);
        binding.titleTV.setText(BillTypeUtils.getName(BILL_TYPE));
        // The reference row is hidden on this page.
        binding.referenceTV.setVisibility(View.GONE);
        // clientTV is reused as the destination warehouse and warehouseTV as the source; all five
        // views share onClick.
        View[] clickable = {binding.backIV, binding.saveTV, binding.clientTV, binding.warehouseTV,
                binding.addProductTV};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        // With an id, the bill built in onCreate (preset warehouses and product line) is shown
        // only until the load succeeds with non-null data and replaces it; on null data or failure
        // it stays.
        if (!TextUtils.isEmpty(billId)) {
            // An existing transfer (e.g. one sent back to a draft) is loaded as it stands.
            BillRepository.getInstance().loadBill(getContext(), billId, new ApiCallback<BillBean>() {
                @Override
                public void onSuccess(BillBean data) {
                    if (data != null) {
                        bill = data;
                        if (bill.products == null) {
                            bill.products = new ArrayList<>();
                        }
                    }
                    showBill();
                }

                @Override
                public void onFailure(String message) {
                    showError(message);
                }
            });
        } else if (TextUtils.isEmpty(bill.getWarehouseId())) {
            // A new transfer takes its warehouses from the user's bill settings.
            SystemConfigData.initBill(bill, result -> showBill());
        }
        // Draws at once with whatever the bill holds; the asynchronous load or settings callback
        // redraws when it finishes.
        showBill();
        return binding.getRoot();
    }

    private void showBill() {
        if (binding == null) {
            return;
        }
        // Missing warehouse names show as an empty value after the label.
        binding.warehouseTV.setText(ResUtils.getString(R.string.transfer_out_warehouse) + "：" + text(bill.getWarehouseName()));
        binding.clientTV.setText(ResUtils.getString(R.string.transfer_in_warehouse) + "：" + text(bill.getInputWarehouseName()));
        // The total is rebuilt from the lines on every redraw and stored in bill.totalQuantity, so
        // the saved bill carries the figure from the last redraw; lines of 2 and 1.5 give
        // add2(add2(0, 2), 1.5).
        double total = 0;
        for (BillProduct product : bill.products) {
            total = DecimalUtils.add2(total, product.quantity);
        }
        bill.totalQuantity = DecimalUtils.formatQuantity(total);
        binding.totalTV.setText(ResUtils.getFormattedString(R.string.bills_total, bill.totalQuantity));
        adapter.notifyDataSetChanged();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Lines match on productId, so a null id never matches and always adds a new line; picking
     * product A twice gives one line of A with quantity 2.
     */
    private void addLine(String productId, String name) {
        // The same product picked again adds one to its line instead of a second line.
        for (BillProduct product : bill.products) {
            if (productId != null && productId.equals(product.getProductId())) {
                product.quantity = DecimalUtils.add2(product.quantity, 1);
                return;
            }
        }
        BillProduct product = new BillProduct();
        product.setProductId(productId);
        product.setName(name);
        product.quantity = 1;
        bill.products.add(product);
    }

    @Override
    public void onClick(View v) {
        // Without a context (fragment detached) the click is ignored.
        Context context = getContext();
        if (context == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.backIV) {
            goBack();
        } else if (id == R.id.saveTV) {
            saveBill(context);
        } else if (id == R.id.warehouseTV) {
            // Each picker writes only its own id and name pair; choosing the same warehouse on
            // both sides is not stopped here but in saveBill.
            WarehouseLoader.create().loadWarehouses(context, false, warehouse -> {
                bill.setWarehouseId(warehouse.getId());
                bill.setWarehouseName(warehouse.getName());
                showBill();
            });
        } else if (id == R.id.clientTV) {
            WarehouseLoader.create().loadWarehouses(context, false, warehouse -> {
                bill.setInputWarehouseId(warehouse.getId());
                bill.setInputWarehouseName(warehouse.getName());
                showBill();
            });
        } else if (id == R.id.addProductTV) {
            pickProduct(context);
        }
    }

    private void pickProduct(Context context) {
        ListRequest<BillProductParams> request = new ListRequest<>(1, new BillProductParams());
        BillProductApi.create().loadProductIndex(BILL_TYPE, 0, request, new ApiCallback<ResponseListBean<BillProductIndexBean>>() {
            @Override
            public void onSuccess(ResponseListBean<BillProductIndexBean> data) {
                // A null response is passed on as a null list; the picker shows the products by
                // name, and the chosen one goes through addLine, so an existing line grows instead
                // of duplicating.
                Map<String, BillProductIndexBean> products = BillProductIndexBean.byName(data == null ? null : data.getList());
                ListDialog.show(context, products, product -> {
                    addLine(product.getId(), product.getName());
                    showBill();
                });
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    /**
     * The choice is told apart by its position in actions, so index 0 enters a quantity and any
     * other index deletes; reordering the list swaps the behaviour.
     */
    private void editLine(Context context, BillProduct product) {
        List<String> actions = new ArrayList<>();
        actions.add(ResUtils.getString(R.string.bills_quantity));
        actions.add(ResUtils.getString(R.string.bills_delete));
        ListDialog.show(context, actions, action -> {
            if (actions.indexOf(action) == 0) {
                DialogHelper.showNumberInput(context, action, product.getName(),
                        DecimalUtils.formatQuantity(product.quantity), action, R.string.sure, (dialog, text) -> {
                            DialogUtils.dismissSafely(dialog);
                            product.quantity = DecimalUtils.parseQuantity(text);
                            showBill();
                        });
            } else {
                // Removes this very line object from the bill.
                bill.products.remove(product);
                showBill();
            }
        });
    }

    /**
     * Checks run in order and the first failure shows its message and stops: both warehouses set,
     * then different (ids X and X give transfer_same_warehouse), then at least one line; line
     * quantities are not checked.
     */
    private void saveBill(Context context) {
        if (TextUtils.isEmpty(bill.getWarehouseId()) || TextUtils.isEmpty(bill.getInputWarehouseId())) {
            showMessage(R.string.transfer_choose_warehouses);
            return;
        }
        if (TextUtils.equals(bill.getWarehouseId(), bill.getInputWarehouseId())) {
            showMessage(R.string.transfer_same_warehouse);
            return;
        }
        if (bill.products.isEmpty()) {
            showMessage(R.string.bills_no_product);
            return;
        }
        BillRepository.getInstance().saveBill(context, bill, new ApiCallback<BillBean>() {
            @Override
            public void onSuccess(BillBean data) {
                showMessage(R.string.bills_save_success);
                // The saved copy from the server is handed to the opener before the page closes.
                returnResult(data);
                goBack();
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    private class LineAdapter extends RecyclerView.Adapter<LineHolder> {
        @NonNull
        @Override
        public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LineHolder(ViewUtils.newTextRow(parent, 6));
        }

        @Override
        public void onBindViewHolder(@NonNull LineHolder holder, int position) {
            // Lines are numbered from 1 by adding one to the position.
            BillProduct product = bill.products.get(position);
            holder.textView.setText(ResUtils.getFormattedString(R.string.transfer_line, position + 1,
                    text(product.getName()), DecimalUtils.formatQuantity(product.quantity), text(product.unitName)));
            // The listener is set again on every bind so a recycled row edits the product now
            // bound to it, not the one it showed before.
            holder.textView.setOnClickListener(v -> editLine(v.getContext(), product));
        }

        @Override
        public int getItemCount() {
            return bill.products.size();
        }
    }

    /**
     * Holds the single text row of a line.
     */
    private static class LineHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        LineHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
