/*
 * Keeps one counting bill in memory and redraws it through showBill after every change. A new
 * count starts empty with the summary's warehouse. For an existing count, loadCount replaces the
 * bill with the server's copy. Products arrive in onActivityResult by two paths: the product list
 * returns an InventoryProductIndexBean, and a scan looks up its barcode and takes the first match.
 * Both paths end in addProduct. For a batch product, chooseBatch records the line's index before
 * opening the batch picker, and the InventoryProductDetail the picker returns fills that line.
 * save posts the bill and hands the server's saved count back to the caller.
 */
package inventory.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.inventory.BatchListBean;
import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.bean.inventory.InventoryProductDetail;
import com.welbelor.jdxs.bean.inventory.InventoryProductIndexBean;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.module.bill.batch.BatchActivity;
import com.welbelor.jdxs.module.inventory.product.InventoryProductActivity;
import com.welbelor.jdxs.module.scan.CaptureActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.api.InventoryApi;
import app.common.util.BeanConverter;
import app.common.util.DecimalUtils;
import app.common.util.DialogUtils;
import app.common.util.ResUtils;
import app.databinding.InventoryCreateFragmentBinding;
import app.databinding.InventoryCreateItemBinding;
import app.dialog.InputDialog;
import app.http.ApiCallback;
import base.BaseFragment;

/**
 * A counting bill of an open stock-take: products are added from the warehouse's product list
 * or by scanning their barcode (each scan counts one more), a batch product's line takes its
 * batch in the batch picker, a line's counted quantity is typed in, and the bill is saved to the
 * stock-take. A bill opened again goes on from what was saved; a merged one is only shown.
 */
public class InventoryCreateFragment extends BaseFragment implements View.OnClickListener {
    private static final String SUMMARY_TAG = "SUMMARY_TAG";
    private static final String BILL_TAG = "BILL_TAG";
    /**
     * Only results carrying this request code take the barcode lookup path; every other result
     * goes to getResult.
     */
    private static final int REQUEST_SCAN = 116;

    private InventoryCreateFragmentBinding binding;
    private final LineAdapter adapter = new LineAdapter();
    private InventorySummaryBean summary;
    /**
     * Null for a new counting bill; otherwise the saved bill that loadCount reloads and whose
     * status decides whether editing is allowed.
     */
    private InventoryBillBean count;
    /**
     * Replaced wholesale when loadCount answers, so anything that holds lines of the old bill sees
     * stale data after that.
     */
    private BillBean bill;
    private boolean editable;
    /**
     * Index into bill.products of the line waiting for its batch, or -1 when none is waiting; it
     * is bounds-checked before use.
     */
    private int editingLine = -1;

    public static InventoryCreateFragment newInstance(InventorySummaryBean summary, InventoryBillBean count) {
        InventoryCreateFragment fragment = new InventoryCreateFragment();
        Bundle args = new Bundle();
        args.putSerializable(SUMMARY_TAG, summary);
        args.putSerializable(BILL_TAG, count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // summary is dereferenced just below with no null check, so newInstance must be given
            // a non-null summary.
            summary = (InventorySummaryBean) args.getSerializable(SUMMARY_TAG);
            count = (InventoryBillBean) args.getSerializable(BILL_TAG);
        }
        // A fresh bill is built even when count is set, so the page shows an empty bill until
        // loadCount answers.
        bill = new BillBean();
        bill.products = new ArrayList<>();
        bill.setWarehouseId(summary.warehouseId);
        bill.setWarehouseName(summary.warehouseName);
        // status 0: still being counted; a merged bill (1) is read only.
        editable = count == null || count.status == 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InventoryCreateFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        binding.setEditable(editable);
        binding.itemRecycler.setAdapter(adapter);
        if (count != null) {
            // Asynchronous, so the showBill call after this block draws the empty bill first, and
            // onSuccess draws again with the loaded one.
            InventoryApi.create().loadCount(summary.billId, count.id, new ApiCallback<BillBean>() {
                @Override
                public void onSuccess(BillBean data) {
                    bill = data;
                    // showBill and the adapter iterate over products, so a null list from the
                    // server is replaced by an empty one.
                    if (bill.products == null) {
                        bill.products = new ArrayList<>();
                    }
                    showBill();
                }

                @Override
                public void onFailure(String message) {
                    showError(message);
                }
            });
        }
        showBill();
        return binding.getRoot();
    }

    private void showBill() {
        // Sums every line's quantity with DecimalUtils.add2; lines of 2 and 1.5 give a total of
        // 3.5.
        double total = 0;
        for (BillProduct product : bill.products) {
            total = DecimalUtils.add2(total, product.quantity);
        }
        binding.setBill(bill);
        binding.totalText.setText(ResUtils.getFormattedString(R.string.inventory_count_total, DecimalUtils.formatQuantity(total)));
        // An empty bill shows the empty hint instead of an empty list.
        binding.emptyText.setVisibility(bill.products.isEmpty() ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
        // Rebinds every row, because a quantity, batch or whole bill may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * One more of a product: its line counts one more; a batch product gets a new line whose
     * batch is chosen next.
     */
    private void addProduct(InventoryProductIndexBean product) {
        // A non-batch product that is already on the bill only gets one more on its line, so
        // scanning it twice gives 2, not two lines. A batch product always gets a new line,
        // because each line counts one batch.
        if (!product.batch) {
            for (BillProduct line : bill.products) {
                if (TextUtils.equals(line.getProductId(), product.productId)) {
                    line.quantity = DecimalUtils.add2(line.quantity, 1);
                    showBill();
                    return;
                }
            }
        }
        BillProduct line = new BillProduct();
        line.setProductId(product.productId);
        line.setName(product.name);
        line.unitId = product.unitId;
        line.unitName = product.unitName;
        // A new line counts the one product just added.
        line.quantity = 1;
        bill.products.add(line);
        // Drawn before the picker opens, so the line already shows with its "choose batch" text.
        showBill();
        if (product.batch) {
            // A null batch list becomes an empty one, so every batch line has a batchJson, and
            // that is what makes its batch text clickable in the adapter.
            List<BatchBean> batches = product.batchList == null ? new ArrayList<>() : product.batchList;
            line.batchJson = BeanConverter.toJson(new BatchListBean(batches));
            chooseBatch(line);
        }
    }

    private void chooseBatch(BillProduct line) {
        // The picker's result carries only the chosen batch, not the line, so the line's index is
        // kept for onActivityResult.
        editingLine = bill.products.indexOf(line);
        BatchActivity.startFirstBatch(this, line);
    }

    private void editCount(BillProduct line) {
        InputDialog.show(getContext(), line.getName(), ResUtils.getString(R.string.inventory_count_input),
                DecimalUtils.formatQuantity(line.quantity), (dialog, text) -> {
                    DialogUtils.dismissSafely(dialog);
                    // The typed text replaces the line's quantity instead of being added to it.
                    line.quantity = DecimalUtils.parseDoubleSafe(text);
                    showBill();
                });
    }

    private void save() {
        // An empty bill is never sent; the user gets a message instead.
        if (bill.products.isEmpty()) {
            showMessage(R.string.inventory_no_product);
            return;
        }
        InventoryApi.create().saveCount(summary.billId, bill, new ApiCallback<InventoryBillBean>() {
            @Override
            public void onSuccess(InventoryBillBean data) {
                showMessage(R.string.inventory_saved);
                // The saved count goes back to the calling page before this one closes.
                returnResult(data);
                goBack();
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backIV) {
            goBack();
        } else if (id == R.id.right2TV) {
            save();
        } else if (id == R.id.addButton) {
            InventoryProductActivity.start(this, summary.warehouseId);
        } else if (id == R.id.scanIcon) {
            CaptureActivity.start(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent skips the scan path and falls through to getResult.
        if (requestCode == REQUEST_SCAN && data != null) {
            // The scanned barcode is looked up among the warehouse's products.
            String barcode = data.getStringExtra("RESULT_BARCODE");
            InventoryApi.create().loadProducts(summary.warehouseId, barcode, new ApiCallback<List<InventoryProductIndexBean>>() {
                @Override
                public void onSuccess(List<InventoryProductIndexBean> products) {
                    // Only the first product that matches the barcode is added; other matches are
                    // ignored.
                    if (products.isEmpty()) {
                        showMessage(ResUtils.getFormattedString(R.string.inventory_no_such_product, barcode));
                    } else {
                        addProduct(products.get(0));
                    }
                }

                @Override
                public void onFailure(String message) {
                    showError(message);
                }
            });
            return;
        }
        Serializable result = getResult(requestCode, resultCode, data);
        if (result instanceof InventoryProductIndexBean) {
            addProduct((InventoryProductIndexBean) result);
        } else if (result instanceof InventoryProductDetail && editingLine >= 0 && editingLine < bill.products.size()) {
            // The batch picker's choice: the line counts that batch.
            BatchBean batch = ((InventoryProductDetail) result).batchList.get(0);
            BillProduct line = bill.products.get(editingLine);
            line.batchNo = batch.getBatchNo();
            line.produceDate = batch.getProduceDate();
            line.validDate = batch.getValidDate();
            line.customerId = batch.getCustomerId();
            line.customerName = batch.getCustomerName();
            line.batchJson = ((InventoryProductDetail) result).batchJson;
            // Cleared so that a later detail result cannot overwrite this line.
            editingLine = -1;
            showBill();
        }
    }

    /**
     * Reads bill.products directly instead of keeping a copy, so the notifyDataSetChanged call in
     * showBill is enough to keep rows in sync, even after the whole bill is replaced.
     */
    private class LineAdapter extends RecyclerView.Adapter<LineHolder> {
        @NonNull
        @Override
        public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            InventoryCreateItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.inventory_create_item, parent, false);
            return new LineHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull LineHolder holder, int position) {
            BillProduct line = bill.products.get(position);
            holder.binding.nameText.setText(line.getName());
            holder.binding.countText.setText(ResUtils.getFormattedString(R.string.inventory_count_qty,
                    DecimalUtils.formatQuantity(line.quantity), line.unitName == null ? "" : line.unitName));
            // A line counts as a batch line if addProduct gave it batch data or the loaded bill
            // already has a batch number.
            boolean batch = line.batchJson != null || !TextUtils.isEmpty(line.batchNo);
            holder.binding.batchText.setVisibility(batch ? View.VISIBLE : View.GONE);
            holder.binding.batchText.setText(TextUtils.isEmpty(line.batchNo) ? ResUtils.getString(R.string.inventory_choose_batch)
                    : ResUtils.getFormattedString(R.string.inventory_batch, line.batchNo));
            // The picker only reopens for lines that have batchJson and only in an editable bill.
            // A null listener clears any listener left from a recycled row.
            holder.binding.batchText.setOnClickListener(!editable || line.batchJson == null ? null : v -> chooseBatch(line));
            // A read-only (merged) bill sets no row click, so quantities cannot be edited.
            holder.binding.getRoot().setOnClickListener(editable ? v -> editCount(line) : null);
        }

        @Override
        public int getItemCount() {
            return bill.products.size();
        }
    }

    private static class LineHolder extends RecyclerView.ViewHolder {
        final InventoryCreateItemBinding binding;

        LineHolder(InventoryCreateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
