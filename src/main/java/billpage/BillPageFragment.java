/*
 * Edits one bill held in memory: onCreate fills it from the arguments, then onCreateView loads an
 * existing bill from the server, takes the stored draft of the same type, or applies the user's
 * bill defaults, and showBill redraws the labels and recomputes each line's amount and the totals.
 * Clicks pick the client, warehouse and products or open the reference, return-product,
 * line-editor and batch pages, whose answers come back through onActivityResult as a reloaded
 * draft, an edited line, a chosen batch or a returned bill. Purchases and sales are saved straight
 * to the server; returns go through the settlement page first.
 */
package billpage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.BillProductDetailParams;
import com.welbelor.jdxs.bean.bill.BillProductIndexBean;
import com.welbelor.jdxs.bean.bill.BillProductParams;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.database.repository.BillData;
import com.welbelor.jdxs.module.bill.back.reference.BackReferenceActivity;
import com.welbelor.jdxs.module.bill.back.settlement.BackSettlementActivity;
import com.welbelor.jdxs.module.bill.product.ProductEditActivity;
import com.welbelor.jdxs.module.bill.reference.BillReferenceActivity;
import com.welbelor.jdxs.module.bill.back.product.BackProductActivity;
import com.welbelor.jdxs.module.bill.batch.BatchActivity;
import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.inventory.BatchListBean;
import com.welbelor.jdxs.bean.inventory.InventoryProductDetail;
import com.welbelor.jdxs.database.repository.SystemConfigData;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.BillProductApi;
import app.api.ProductBatchApi;
import app.billproduct.BillProductBuilder;
import com.welbelor.jdxs.bean.bill.BillProductSaleDetailParams;
import java.util.Collections;
import app.api.BillRepository;
import app.api.ClientApi;
import app.bill.BillProductHelper;
import app.common.util.BeanConverter;
import app.common.util.DecimalUtils;
import app.common.util.ResUtils;
import app.common.util.WarehouseLoader;
import app.common.util.ViewUtils;
import app.databinding.BillFragmentBinding;
import app.http.ApiCallback;
import base.BaseFragment;
import bill.helper.BillTypeUtils;
import dialog.ListDialog;
import executor.BackgroundExecutor;

/**
 * Entry page of one bill (purchase 20, purchase return 21, sale 10, sale return 11): the client,
 * the warehouse, the product lines with quantity and price, and saving the bill to the server.
 * The saved bill is returned to the opener.
 */
public class BillPageFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String BILL_TYPE_TAG = "BILL_TYPE_TAG";
    private static final String BILL_ID_TAG = "BILL_ID_TAG";
    private static final String CLIENT_ID_TAG = "CLIENT_ID_TAG";
    private static final String CLIENT_NAME_TAG = "CLIENT_NAME_TAG";
    private static final String PRODUCT_TAG = "PRODUCT_TAG";
    private static final String DRAFT_TAG = "DRAFT_TAG";

    /**
     * Set in onCreateView; showBill does nothing while it is still null.
     */
    private BillFragmentBinding binding;
    private final LineAdapter adapter = new LineAdapter();
    /**
     * The bill being edited; it is replaced whole when a server copy, a stored draft or a returned
     * bill arrives, so code must read lines through this field each time rather than keep the old
     * list.
     */
    private BillBean bill;
    /**
     * May change after onCreate, because a bill loaded from the server brings its own type.
     */
    private int billType;
    private String billId;
    private boolean draft;
    /**
     * Index in bill.products of the line whose editor or batch picker is open, or -1 when none;
     * onActivityResult checks it against the list size before use.
     */
    private int editingLine = -1;
    /** Set while a page that adds products to the stored draft is open. */
    private boolean reloadDraft;

    static BillPageFragment newInstance(int billType, String billId, String clientId, String clientName,
                                        ProductBean product, boolean draft) {
        BillPageFragment fragment = new BillPageFragment();
        Bundle args = new Bundle();
        args.putInt(BILL_TYPE_TAG, billType);
        args.putString(BILL_ID_TAG, billId);
        args.putString(CLIENT_ID_TAG, clientId);
        args.putString(CLIENT_NAME_TAG, clientName);
        args.putSerializable(PRODUCT_TAG, product);
        args.putBoolean(DRAFT_TAG, draft);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bill = new BillBean();
        // Starts with an empty line list so addLine and showBill can run before anything is
        // loaded.
        bill.products = new ArrayList<>();
        Bundle args = getArguments();
        if (args != null) {
            billType = args.getInt(BILL_TYPE_TAG);
            billId = args.getString(BILL_ID_TAG);
            draft = args.getBoolean(DRAFT_TAG);
            String clientId = args.getString(CLIENT_ID_TAG);
            String clientName = args.getString(CLIENT_NAME_TAG);
            // When neither an id nor a name is given, the bill's customer fields are left
            // untouched.
            if (!TextUtils.isEmpty(clientId) || !TextUtils.isEmpty(clientName)) {
                bill.setCustomerId(clientId);
                bill.setCustomerName(clientName);
            }
            Object product = args.getSerializable(PRODUCT_TAG);
            if (product instanceof ProductBean) {
                ProductBean productBean = (ProductBean) product;
                // A starting product gets a line with quantity 1 and price 0.
                addLine(productBean.getId(), productBean.getName(), 0);
            }
        }
        // Set after the arguments are read, so a fragment without arguments gets type 0.
        bill.setBillType(billType);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BillFragmentBinding.inflate(inflater, container, false);
        binding.productList.setAdapter(adapter);
        binding.titleTV.setText(BillTypeUtils.getName(billType));
        View[] clickable = {binding.backIV, binding.saveTV, binding.clientTV, binding.warehouseTV,
                binding.addProductTV, binding.referenceTV};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        // Source order: a bill id wins over the draft flag, and the draft flag wins over the
        // defaults.
        if (!TextUtils.isEmpty(billId)) {
            // An existing bill is edited: it is loaded from the server as it stands.
            BillRepository.getInstance().loadBill(getContext(), billId, new ApiCallback<BillBean>() {
                @Override
                public void onSuccess(BillBean data) {
                    // A null answer keeps the blank bill built in onCreate.
                    if (data != null) {
                        bill = data;
                        if (bill.products == null) {
                            bill.products = new ArrayList<>();
                        }
                        // The loaded bill's type replaces the argument's, so the title rules, buy
                        // and return checks follow the bill itself.
                        billType = bill.getBillType();
                    }
                    showBill();
                }

                @Override
                public void onFailure(String message) {
                    showError(message);
                }
            });
        } else if (draft) {
            // The draft stored on this device (e.g. a sale order turned into a sale bill).
            BackgroundExecutor.runInBackground(() -> {
                List<BillBean> drafts = BillData.getInstance().getAllBill();
                BackgroundExecutor.runOnMain(() -> {
                    // The first stored draft of this type is taken; with none, the blank bill from
                    // onCreate stays.
                    for (BillBean stored : drafts) {
                        if (stored.getBillType() == billType) {
                            bill = stored;
                            if (bill.products == null) {
                                bill.products = new ArrayList<>();
                            }
                            break;
                        }
                    }
                    showBill();
                });
            });
        } else {
            // A new bill takes its client and warehouse defaults from the user's bill settings.
            SystemConfigData.initBill(bill, result -> showBill());
        }
        // Draws the bill at once; each branch above redraws it again when its answer arrives.
        showBill();
        return binding.getRoot();
    }

    /**
     * Purchases and purchase returns deal with suppliers, the others with customers.
     */
    private boolean isBuy() {
        return billType == 20 || billType == 21;
    }

    /**
     * Sale returns (11) and purchase returns (21) may be made against an original bill and are
     * settled before they are saved.
     */
    private boolean isBack() {
        return billType == 11 || billType == 21;
    }

    private void showBill() {
        if (binding == null) {
            return;
        }
        // Returns reference an original bill; a sale references the customer's sale orders.
        binding.referenceTV.setVisibility(isBack() || billType == 10 ? View.VISIBLE : View.GONE);
        binding.referenceTV.setText(billType == 10 ? R.string.bills_reference_order : R.string.bills_reference);
        String clientLabel = ResUtils.getString(isBuy() ? R.string.bills_choose_supplier : R.string.bills_choose_client);
        // A missing name shows as an empty value after the label.
        binding.clientTV.setText(clientLabel + "：" + text(bill.getCustomerName()));
        binding.warehouseTV.setText(ResUtils.getString(R.string.bills_choose_warehouse) + "：" + text(bill.getWarehouseName()));
        double total = 0;
        for (BillProduct product : bill.products) {
            // The line's discount and gift flag count: the bill takes the discounted amount.
            BillProductHelper.calculateAmount(product);
            // Sums the lines' discounted amounts with two-decimal addition: lines of 10.50 and
            // 3.25 give 13.75.
            total = DecimalUtils.add2(total, DecimalUtils.parseAmount(product.getDiscountAmount()));
        }
        bill.setAmount(total);
        // 应收 = 金额 + 运费 − 找零: an order turned into a sale keeps its freight.
        double carriage = TextUtils.isEmpty(bill.carriage) ? 0 : DecimalUtils.parseAmount(bill.carriage);
        // Example: amount 100, carriage 8 and change 3 give a payable amount of 105; an empty
        // carriage counts as 0.
        bill.setPayableAmount(DecimalUtils.subtract2(DecimalUtils.add2(total, carriage), bill.getChange()));
        binding.totalTV.setText(ResUtils.getFormattedString(R.string.bills_total, DecimalUtils.formatAmount(total)));
        // Every line is redrawn, since its amount may have changed.
        adapter.notifyDataSetChanged();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private BillProduct addLine(String productId, String name, double price) {
        // The same product picked again adds one to its line instead of a second line.
        for (BillProduct product : bill.products) {
            // A null productId never matches, so such products always get a new line.
            if (productId != null && productId.equals(product.getProductId())) {
                // A line at quantity 2 becomes 3.
                product.quantity = DecimalUtils.add2(product.quantity, 1);
                return product;
            }
        }
        BillProduct product = new BillProduct();
        product.setProductId(productId);
        product.setName(name);
        product.quantity = 1;
        product.price = price;
        product.discount = 100;
        bill.products.add(product);
        return product;
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        // Without a context the fragment is not attached, so the click is ignored.
        if (context == null) {
            return;
        }
        int id = v.getId();
        // Branch order matters: the add-product and reference buttons have a branch for returns or
        // sales before their general one.
        if (id == R.id.backIV) {
            goBack();
        } else if (id == R.id.saveTV) {
            saveBill(context);
        } else if (id == R.id.clientTV) {
            pickClient(context);
        } else if (id == R.id.warehouseTV) {
            // The choice sets both id and name and redraws; the existing lines are not changed.
            WarehouseLoader.create().loadWarehouses(context, false, warehouse -> {
                bill.setWarehouseId(warehouse.getId());
                bill.setWarehouseName(warehouse.getName());
                showBill();
            });
        } else if (id == R.id.addProductTV && isBack()) {
            // A return's products are picked on their own page into the draft stored on this
            // device, which is read back on return.
            BillData.getInstance().deleteAndInitBill(bill, stored -> {
                // Set before the page opens so the next onActivityResult reloads the draft instead
                // of treating its result as a line or a bill.
                reloadDraft = true;
                BackProductActivity.startBackProduct(this, stored.getKey(), billType == 21,
                        stored.getWarehouseName(), stored.getCustomerName());
            });
        } else if (id == R.id.addProductTV) {
            pickProduct(context);
        } else if (id == R.id.referenceTV && billType == 10) {
            // The order's products are added to the draft stored on this device, which is read
            // back when the reference succeeds.
            BillData.getInstance().deleteAndInitBill(bill, stored -> {
                reloadDraft = true;
                BillReferenceActivity.start(this, stored.getKey());
            });
        } else if (id == R.id.referenceTV) {
            // Other bill types reach this only as returns, since showBill hides the button
            // otherwise; the whole bill goes to the original-bill reference page.
            BackReferenceActivity.startBackReference(this, bill);
        }
    }

    private void pickClient(Context context) {
        // A single request for the first page of clients, with no filter.
        ClientApi.create().getClients(new ListRequest<>(1, null), new ApiCallback<ResponseListBean<ClientBean>>() {
            @Override
            public void onSuccess(ResponseListBean<ClientBean> data) {
                Map<String, ClientBean> clients = new LinkedHashMap<>();
                if (data != null && data.getList() != null) {
                    for (ClientBean client : data.getList()) {
                        // Keyed by name in list order, so two clients with the same name collapse
                        // into one entry holding the later client.
                        clients.put(client.getName(), client);
                    }
                }
                ListDialog.show(context, clients, client -> {
                    bill.setCustomerId(client.getId());
                    bill.setCustomerName(client.getName());
                    showBill();
                });
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    private void pickProduct(Context context) {
        // Purchases list the purchase products, sales the sale products (tab "all").
        int category = isBuy() ? 20 : 10;
        // First page only, with empty params.
        ListRequest<BillProductParams> request = new ListRequest<>(1, new BillProductParams());
        BillProductApi.create().loadProductIndex(category, 0, request, new ApiCallback<ResponseListBean<BillProductIndexBean>>() {
            @Override
            public void onSuccess(ResponseListBean<BillProductIndexBean> data) {
                // Indexes the products by name for the dialog; a null page is passed on as null.
                Map<String, BillProductIndexBean> products = BillProductIndexBean.byName(data == null ? null : data.getList());
                ListDialog.show(context, products, product -> {
                    if (!isBuy()) {
                        // Sale-side lines are built from the sale details: sale price, units,
                        // stock, the first batch and the SKUs.
                        BillProductBuilder.loadProducts(context, billType, BillProductApi.create(),
                                new BillProductSaleDetailParams(bill.getCustomerId(), bill.getWarehouseId()), Collections.singletonList(product), lines -> addLines(lines));
                        return;
                    }
                    // Purchase lines are built from the purchase details: buy price, units with
                    // their recent buy prices, stock of the bill's warehouse and the SKUs.
                    BillProductApi.create().getBuyProductDetail(new BillProductDetailParams(product.getId(), bill.getWarehouseId()),
                            new ApiCallback<List<BillProduct>>() {
                                @Override
                                public void onSuccess(List<BillProduct> lines) {
                                    addLines(lines);
                                }

                                @Override
                                public void onFailure(String message) {
                                    showError(message);
                                }
                            });
                });
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    /**
     * A SKU product's quantity is the sum of its SKUs, so its line starts at 0. A batch product's
     * line is given its batch in the batch picker, over the warehouse's batches.
     */
    private void addLines(List<BillProduct> lines) {
        for (BillProduct line : lines) {
            // A SKU line starts at 0, a plain or batch line at 1.
            line.quantity = line.isSku ? 0 : 1;
            // The line is added before any batch answer; the batch JSON is filled into the same
            // object later, and the edit menu only offers the batch action once it is there.
            bill.products.add(line);
            if (line.isBatch()) {
                ProductBatchApi.create().getProductBatches(line.getProductId(), bill.getWarehouseId(), new ApiCallback<List<BatchBean>>() {
                    @Override
                    public void onSuccess(List<BatchBean> batches) {
                        // Not redrawn here, since the batch JSON is only read by the edit menu and
                        // the batch pages.
                        line.batchJson = BeanConverter.toJson(new BatchListBean(batches));
                    }

                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }
                });
            }
        }
        // One redraw for all the added lines.
        showBill();
    }

    private void editLine(Context context, BillProduct product) {
        List<String> actions = new ArrayList<>();
        actions.add(ResUtils.getString(R.string.bills_edit_line));
        // The batch action is offered only for lines that have batch JSON.
        if (product.batchJson != null) {
            actions.add(ResUtils.getString(R.string.bills_choose_batch));
        }
        actions.add(ResUtils.getString(R.string.bills_delete));
        ListDialog.show(context, actions, action -> {
            // Picks by menu position: 0 edits, 1 chooses a batch when that is offered, anything
            // else deletes; without batch JSON delete sits at 1 and reaches the last branch
            // through the batchJson check.
            int index = actions.indexOf(action);
            // Remembered before the page opens, so its result can be written back to this line's
            // position.
            editingLine = bill.products.indexOf(product);
            if (index == 0) {
                // The line editor (quantity, price, discount, unit, batch, dates, gift, SKUs)
                // hands the edited line back; see onActivityResult.
                ProductEditActivity.start(this, product, billType);
            } else if (index == 1 && product.batchJson != null) {
                // One batch for the line; a sale return's line may take several.
                if (billType == 11) {
                    BatchActivity.startSecondBatch(this, product);
                } else {
                    BatchActivity.startFirstBatch(this, product);
                }
            } else {
                // Removed by object, so the tapped line goes even if others have moved.
                bill.products.remove(product);
                showBill();
            }
        });
    }

    private void saveBill(Context context) {
        // An empty bill is not saved.
        if (bill.products.isEmpty()) {
            showMessage(R.string.bills_no_product);
            return;
        }
        if (isBack()) {
            // Returns are saved by the settlement page, whose BillBean result closes this page in
            // onActivityResult.
            BackSettlementActivity.startBackSettlement(this, bill);
            return;
        }
        BillRepository.getInstance().saveBill(context, bill, new ApiCallback<BillBean>() {
            @Override
            public void onSuccess(BillBean data) {
                showMessage(R.string.bills_save_success);
                // The saved bill from the server goes to the opener before the page closes.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Read once, then matched against the page that was open: a draft reload first, then an
        // edited line, a batch choice or a returned bill.
        Serializable result = getResult(requestCode, resultCode, data);
        // A pending draft reload wins over any result, because the draft stored on the device
        // holds the added products.
        if (reloadDraft) {
            reloadDraft = false;
            // Captured before the background read; the stored draft with this key replaces the
            // bill, and with no match the bill stays as it is.
            long key = bill.getKey();
            BackgroundExecutor.runInBackground(() -> {
                List<BillBean> drafts = BillData.getInstance().getAllBill();
                BackgroundExecutor.runOnMain(() -> {
                    for (BillBean stored : drafts) {
                        if (stored.getKey() == key) {
                            bill = stored;
                            if (bill.products == null) {
                                bill.products = new ArrayList<>();
                            }
                        }
                    }
                    showBill();
                });
            });
        } else if (result instanceof BillProduct && editingLine >= 0 && editingLine < bill.products.size()) {
            // The edited copy replaces the line at its old position.
            bill.products.set(editingLine, (BillProduct) result);
            editingLine = -1;
            showBill();
        } else if (result instanceof InventoryProductDetail && editingLine >= 0 && editingLine < bill.products.size()) {
            // The batch picker's choice: the line takes the (first) chosen batch.
            InventoryProductDetail detail = (InventoryProductDetail) result;
            BillProduct line = bill.products.get(editingLine);
            BatchBean batch = detail.batchList.get(0);
            line.batchNo = batch.getBatchNo();
            line.produceDate = batch.getProduceDate();
            line.validDate = batch.getValidDate();
            line.batchJson = detail.batchJson;
            editingLine = -1;
            showBill();
        } else if (result instanceof BillBean) {
            BillBean returned = (BillBean) result;
            // The same id means the reference page and a different id means settlement saved the
            // bill; two null ids also count as equal.
            if (TextUtils.equals(returned.getId(), bill.getId())) {
                // The reference page hands back this bill with the original bill's lines added.
                bill = returned;
                if (bill.products == null) {
                    bill.products = new ArrayList<>();
                }
                showBill();
            } else {
                // The settlement page saved the bill.
                returnResult(returned);
                goBack();
            }
        }
    }

    private class LineAdapter extends RecyclerView.Adapter<LineHolder> {
        @NonNull
        @Override
        public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LineHolder(ViewUtils.newTextRow(parent, 6));
        }

        @Override
        public void onBindViewHolder(@NonNull LineHolder holder, int position) {
            BillProduct product = bill.products.get(position);
            // Lines are numbered from 1 for display.
            holder.textView.setText(product.showLine(position + 1));
            // The listener captures the line object, not its position, so editLine looks up the
            // current index itself.
            holder.textView.setOnClickListener(v -> editLine(v.getContext(), product));
        }

        @Override
        public int getItemCount() {
            // Read through the bill field each time, so a replaced bill shows after
            // notifyDataSetChanged.
            return bill.products.size();
        }
    }

    private static class LineHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        LineHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
