/*
 * Fragment screen that lists a client's delivery bills, lets the user select bills, products and
 * SKUs, edit their quantities or delete them, and then move on to choosing a delivery way.
 * Arguments from one of the two factory methods are read in onCreate, and onActivityCreated uses
 * them to pick one of four modes: bill list, existing bill, no client yet, or client with an
 * optional product filter. DeliveryViewModel loads the data and pushes bills into onBillsLoaded,
 * which flattens them into BillItem rows for BillAdapter. Row taps come back through onItemClick
 * and change isSelected flags on the bill, product and SKU objects shared with the adapter, while
 * selectedQuantity keeps a running total. Deletion calls prepareDelete, runs deleteSelectedItems
 * on a background thread, and then returns to the main thread through onDeleteDone.
 */
package delivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.client.address.AddressBean;
import com.welbelor.jdxs.database.entity.bill.ProductEntity;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.database.repository.BillData;
import com.welbelor.jdxs.module.delivery.pick.PickActivity;
import com.welbelor.jdxs.module.delivery.way.WayActivity;
import com.welbelor.jdxs.module.main.client.ClientActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.List;

import app.api.ApiRepository;
import app.common.util.DecimalUtils;
import app.common.util.DialogUtils;
import app.common.util.ResUtils;
import app.databinding.DeliveryBinding;

import base.BaseFragment;
import listener.ItemActionListener;
import dialog.MessageDialog;
import app.bill.BillFilter;
import executor.BackgroundExecutor;
import app.dialog.InputDialog;
import app.http.ApiCallback;
import app.model.BillItem;

/**
 * 配送
 */
public class DeliveryBillFragment extends BaseFragment implements View.OnClickListener, ItemActionListener<Integer> {
    /**
     * True only when newBillListInstance was called with isBill set; it makes onActivityCreated
     * load the bill list with no product or bill-number filter.
     */
    protected boolean showBill = false;//是否为清单列表
    /**
     * Multi-delete mode, toggled by the right title button; the bottom button reads it to choose
     * between deleting and opening the delivery way page.
     */
    protected boolean deleteMode;
    private DeliveryBinding binding;
    private DeliveryViewModel viewModel;
    private BillAdapter adapter;

    /**
     * Filled from the arguments; clientId and clientName are replaced when the client picker
     * returns a ClientBean.
     */
    private String clientId, clientName, productId, productName, billNumber, billId;

    private boolean isEdit;//是否为编辑 true为编辑，false为查看物流
    /**
     * Tri-state. It is set to false only when an existing bill is opened, and while false, product
     * and SKU row taps are ignored. The first right-title tap turns it to null, and after that the
     * button toggles delete mode.
     */
    private Boolean readOnly;//读权限
    /**
     * Running sum of the quantities selected in delete mode, changed by each row handler and shown
     * through showTotalQuantity; it is reset to 0 on entering delete mode.
     */
    private double selectedQuantity;

    /**
     * Builds the fragment for an existing or preselected bill; a non-empty billId makes
     * onActivityCreated open that bill, and isEdit chooses between edit and the view-logistics
     * bottom text.
     */
    public static DeliveryBillFragment newEditInstance(String clientId, String clientName,
                                                       String billNumber,
                                                       String productId, String productName,
                                                       String billId, boolean isEdit) {
        Bundle arg = new Bundle();
        DeliveryBillFragment fragment = new DeliveryBillFragment();
        arg.putString("CLIENT_ID_TAG", clientId);
        arg.putString("CLIENT_NAME_TAG", clientName);
        arg.putString("PRODUCT_ID_TAG", productId);
        arg.putString("PRODUCT_NAME_TAG", productName);
        arg.putString("BILL_NUMBER_TAG", billNumber);
        arg.putString("BILL_ID_TAG", billId);
        arg.putBoolean("IS_EDIT_TAG", isEdit);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Builds the fragment for a client's bill list; isBill is stored under IS_SHOW_BILL_TAG and
     * becomes showBill.
     */
    public static DeliveryBillFragment newBillListInstance(boolean isBill, String clientId, String clientName) {
        Bundle arg = new Bundle();
        DeliveryBillFragment fragment = new DeliveryBillFragment();
        arg.putBoolean("IS_SHOW_BILL_TAG", isBill);
        arg.putString("CLIENT_ID_TAG", clientId);
        arg.putString("CLIENT_NAME_TAG", clientName);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys that are absent leave the string fields null and the booleans false.
        Bundle arg = getArguments();
        if (arg != null) {
            clientId = arg.getString("CLIENT_ID_TAG");
            clientName = arg.getString("CLIENT_NAME_TAG");

            productId = arg.getString("PRODUCT_ID_TAG");
            productName = arg.getString("PRODUCT_NAME_TAG");
            billNumber = arg.getString("BILL_NUMBER_TAG");

            billId = arg.getString("BILL_ID_TAG");
            isEdit = arg.getBoolean("IS_EDIT_TAG");

            showBill = arg.getBoolean("IS_SHOW_BILL_TAG", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding and adapter are created here, and the ViewModel only later in
        // onActivityCreated, so both exist before any bills are delivered to onBillsLoaded.
        binding = DeliveryBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        binding.setDeliveryName(clientName);

        // This fragment is the ItemActionListener, so row taps come back through onItemClick with
        // the row position.
        adapter = new BillAdapter(false, this);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ViewModel is scoped to this fragment, and bills are observed with the view
        // lifecycle, so updates stop once the view is destroyed.
        viewModel = new ViewModelProvider(this).get(DeliveryViewModel.class);
        viewModel.getBills().observe(getViewLifecycleOwner(), this::onBillsLoaded);

        if (showBill) {//清单列表
            binding.titleBar.setTitle(ResUtils.getString(R.string.delete_more_then_one));
            // All filters are null in list mode; the callbacks fill the short-supply text, show
            // messages or open the pick screen.
            viewModel.loadBills(getContext(), clientId, clientName, null, null, null,
                    this::setShortSupply, this::showMessage, this::openPickActivity);
        } else if (!TextUtils.isEmpty(billId)) {//已有单据
            // An existing bill opens in the read state (see readOnly), so item taps do nothing
            // until the title button is pressed.
            readOnly = false;
            binding.searchLayout.setVisibility(View.GONE);

            if (isEdit) {//编辑
                binding.titleBar.setTitle(ResUtils.getString(R.string.edit));
            } else {
                binding.titleBar.setTitle("");
                binding.bottomText.setText("查看物流");
                binding.bottomLayout.setBackgroundResource(R.drawable.shape_blue_bg);
            }

            // Loads the bill by id; only the short-supply callback is passed here.
            viewModel.loadEditBill(getContext(), clientId, clientName, billId, this::setShortSupply);
        } else if (TextUtils.isEmpty(clientId)) {//未选择客户
            // With no client chosen, tapping the header opens the client picker, whose result
            // arrives in onActivityResult.
            binding.headerLayout.setOnClickListener(this::onClick);
        } else {
            binding.titleBar.setTitle(ResUtils.getString(R.string.delete_more_then_one));
            // Uses the same loader as list mode, but filtered by the product and bill number from
            // the arguments.
            viewModel.loadBills(getContext(), clientId, clientName, productId, productName, billNumber,
                    this::setShortSupply, this::showMessage, this::openPickActivity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A String result is shown as a message and the screen closes when that dialog is
        // dismissed; a ClientBean result switches this screen to that client.
        Serializable result = getResult(requestCode, resultCode, data);
        if (result instanceof String) {
            String resp = (String) result;
            MessageDialog.show(getContext(), resp, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    goBack();
                }
            });
        } else if (result instanceof ClientBean) {
            ClientBean client = (ClientBean) result;
            clientId = client.getId();
            clientName = client.getName();
            binding.titleBar.setTitle(ResUtils.getString(R.string.delete_more_then_one));
            // The ViewModel receives the client's short-supply value, and the same value,
            // formatted, is shown in the binding's address slot.
            viewModel.setClient(clientId, clientName, client.getShortSupply());

            String shortSupply = DecimalUtils.formatQuantity(client.getShortSupply());
            binding.setAddress(shortSupply);
            binding.setDeliveryName(clientName);
            // Applies the new binding values to the views at once instead of waiting for the next
            // frame.
            binding.executePendingBindings();
        }
    }

    /**
     * The parameter shadows the isEdit field. True switches the bottom bar to the red delete state
     * and false back to the blue confirm state, and deleteMode follows it.
     */
    private void updateBottomButton(boolean isEdit) {
        if (isEdit) {
            deleteMode = true;
            binding.bottomLayout.setBackgroundResource(R.drawable.shape_red_bg);
            binding.bottomText.setText(R.string.delete);
            binding.deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteMode = false;
            binding.bottomText.setText(R.string.sure);
            binding.deleteView.setVisibility(View.GONE);
            binding.bottomLayout.setBackgroundResource(R.drawable.shape_blue_bg);
        }
    }

    /**
     * 取消所有列表的选择项
     */
    private void clearSelection() {
        // Clears isSelected on every row object. The footer then shows the sum of all bill totals
        // rather than a selected amount; for example, bills of 10 and 5.5 show 15.5.
        List<BillItem> items = adapter.getItems();
        if (items != null && items.size() > 0) {
            double quantity = 0;
            for (BillItem item : items) {
                switch (item.getType()) {
                    case BillItem.TYPE_BILL://清单
                        BillBean bill = item.getBill();
                        bill.isSelected = false;
                        quantity = DecimalUtils.add2(quantity, DecimalUtils.parseQuantity(bill.totalQuantity));
                        break;
                    case BillItem.TYPE_PRODUCT://商品
                        item.getProduct().isSelected = false;
                        break;
                    case BillItem.TYPE_SKU://SKU
                        item.getSku().isSelected = false;
                        break;
                }
            }
            showTotalQuantity(quantity);
        } else {
            // With an empty list the footer shows a total of 0.
            binding.setRemark(ResUtils.getFormattedString(R.string.delivery_total_quantity, "0"));
        }
    }

    /**
     * Observer for the ViewModel's bills; the raw List is cast to BillBean elements.
     */
    private void onBillsLoaded(List bills) {
        // The footer total is every bill's totalQuantity string parsed and summed with add2, or 0
        // when there are no bills.
        double quantity = 0;
        if (bills != null && bills.size() > 0) {
            for (BillBean bill : (List<BillBean>) bills) {
                quantity = DecimalUtils.add2(quantity, DecimalUtils.parseQuantity(bill.totalQuantity));
            }
            showTotalQuantity(quantity);
        } else {
            showTotalQuantity(0);
        }

        // The detail section is shown only when there is at least one bill.
        binding.setShowDetail(bills != null && bills.size() > 0);

        adapter.setItems(null);
        // BillFilter.toItems flattens the bills into BillItem rows; expandBill later replaces this
        // list through BillFilter.expandItems.
        List<BillItem> items = BillFilter.toItems((List<BillBean>) bills);
        adapter.setItems(items);
    }

    /**
     * 删除完成
     */
    private void onDeleteDone() {
        // Posted to the main thread by deleteSelectedItems once all of its ViewModel updates have
        // been made.
        DialogUtils.hideLoading();

        //重置缓存
        viewModel.resetState();
        // Restores the normal title, the adapter mode and the bottom bar, as the branch of onClick
        // that leaves delete mode also does.
        binding.titleBar.setTitle(ResUtils.getString(R.string.delete_more_then_one));
        adapter.setDeleteMode(false);
        adapter.notifyDataSetChanged();
        updateBottomButton(false);
    }

    /**
     * Runs on a background thread and walks every row. A selected bill is removed whole only when
     * every product is selected and, for SKU products, every SKU too; otherwise the quantities are
     * recomputed and written back. Selected products whose SKUs are all selected are removed, and
     * every selected SKU row is removed.
     */
    private void deleteSelectedItems() {
        List<BillItem> items = adapter.getItems();
        if (items != null && items.size() > 0) {
            for (BillItem item : items) {
                switch (item.getType()) {
                    case BillItem.TYPE_BILL://清单
                        BillBean bill = item.getBill();
                        if (bill.isSelected) {
                            //整张清单下的商品都被选中，去掉这个清单
                            boolean removeBill = true;
                            List<BillProduct> products = bill.products;
                            if (products != null && products.size() > 0) {
                                for (BillProduct product : products) {
                                    if (product.isSelected) {
                                        boolean removeProduct = true;
                                        if (product.isSku) {
                                            for (SkuEntity sku : product.skus) {
                                                if (!sku.isSelected) {
                                                    removeProduct = false;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!removeProduct) {
                                            removeBill = false;
                                            break;
                                        }
                                    } else {
                                        removeBill = false;
                                        break;
                                    }

                                }
                            }
                            if (removeBill) {//移除清单
                                viewModel.removeBill(bill);
                            } else {//移除部分商品
                                // Partial removal: a selected product keeps only the quantities of
                                // its unselected SKUs, so a selected product without SKUs drops to
                                // 0. For example, SKUs of 3 (selected) and 2 (unselected) leave
                                // the product at 2.
                                double quantity = 0;
                                for (BillProduct product : products) {
                                    if (product.isSelected) {
                                        double productQ = 0;
                                        if (product.isSku) {
                                            for (SkuEntity sku : product.skus) {
                                                if (!sku.isSelected) {
                                                    productQ = DecimalUtils.add2(productQ, sku.quantity);
                                                }
                                            }
                                        }
                                        product.quantity = productQ;
                                    }

                                    // Every product of the bill is written back, selected or not,
                                    // and its resulting quantity goes into the new bill total.
                                    viewModel.updateProduct(product);
                                    quantity = DecimalUtils.add2(quantity, product.quantity);
                                }
                                // The bill total is rebuilt from the products; for example,
                                // products left at 2 and 4 give a total of 6.
                                bill.totalQuantity = DecimalUtils.formatQuantity(quantity);
                                viewModel.updateBill(bill);
                            }

                        }
                        break;
                    // A selected product row is removed only when it has no SKUs or all of its
                    // SKUs are selected.
                    case BillItem.TYPE_PRODUCT://商品
                        BillProduct product = item.getProduct();
                        if (product.isSelected) {
                            boolean removeProduct = true;
                            if (product.isSku) {
                                for (SkuEntity sku : product.skus) {
                                    if (!sku.isSelected) {
                                        removeProduct = false;
                                        break;
                                    }
                                }
                            }
                            if (removeProduct) {
                                viewModel.removeProduct(product);
                            }
                        }
                        break;
                    case BillItem.TYPE_SKU://SKU
                        SkuEntity sku = item.getSku();
                        if (sku.isSelected) {
                            viewModel.removeSku(sku);
                        }
                        break;
                }

            }
        }

        // The UI reset touches views, so it is posted to the main thread after the loop.
        BackgroundExecutor.runOnMain(this::onDeleteDone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.rightTV://删除模式
                // While readOnly is set (an opened existing bill), this button leaves the read
                // state instead of toggling delete mode.
                if (readOnly != null) {
                    readOnly = !readOnly;
                    if (readOnly) {
                        readOnly = null;
                        binding.searchLayout.setVisibility(View.VISIBLE);
                        binding.titleBar.setTitle(ResUtils.getString(R.string.delete_more_then_one));
                    } else {
                        binding.titleBar.setTitle(ResUtils.getString(R.string.edit));
                    }
                    return;
                }

                deleteMode = !deleteMode;
                if (deleteMode) {
                    // Selections are cleared and selectedQuantity is zeroed so the running total
                    // starts fresh; the remark set below replaces the full total that
                    // clearSelection just showed with 0.
                    clearSelection();
                    selectedQuantity = 0;
                    binding.titleBar.setTitle(ResUtils.getString(R.string.done));
                    adapter.setDeleteMode(true);
                    adapter.notifyDataSetChanged();
                    binding.setRemark(ResUtils.getFormattedString(R.string.delivery_total_quantity, "0"));
                    updateBottomButton(true);
                } else {
                    binding.titleBar.setTitle(ResUtils.getString(R.string.delete_more_then_one));
                    adapter.setDeleteMode(false);
                    adapter.notifyDataSetChanged();
                    updateBottomButton(false);
                    // Selections are cleared after the adapter leaves delete mode, so the footer
                    // goes back to the full bill total.
                    clearSelection();
                }
                break;
            case R.id.headerCL:
                // The picked client comes back through onActivityResult as a ClientBean.
                ClientActivity.start(this);
                break;
            case R.id.bottomLL://下一步
                if (deleteMode) {//删除选中的项
                    DialogUtils.showLoading(getContext());
                    // prepareDelete is called on the main thread before the background delete loop
                    // starts.
                    viewModel.prepareDelete();
                    BackgroundExecutor.runInBackground(this::deleteSelectedItems);
                } else {//取货方式
                    // Stock is checked for new bills and in edit mode; in view-logistics mode
                    // (existing bill, isEdit false) quantities are not compared with lackQty.
                    boolean checkStock = TextUtils.isEmpty(billId) || isEdit;//查看物流时不校验数量
                    // Only bill rows' totalQuantity is summed, and product rows serve only the
                    // stock check. The first product over its limit stops the flow with a message.
                    // For example, bills of 3 and 4.5 give 7.5.
                    double quantity = 0;
                    String quantityText = "";
                    List<BillItem> items = adapter.getItems();
                    if (items != null && items.size() > 0) {
                        for (BillItem item : items) {
                            switch (item.getType()) {
                                case BillItem.TYPE_BILL://清单
                                    BillBean bill = item.getBill();
                                    quantity = DecimalUtils.add2(quantity, DecimalUtils.parseQuantity(bill.totalQuantity));
                                    break;
                                case BillItem.TYPE_PRODUCT://商品
                                    if (checkStock) {
                                        ProductEntity product = item.getProduct();
                                        // A product fails when its quantity exceeds its owed
                                        // quantity lackQty; an equal value passes.
                                        if (product.quantity > product.lackQty) {
                                            String msg = ResUtils.getFormattedString(R.string.delivery_quantity_more_then_lock,
                                                    item.getBill().getBillNo(), product.getName(),
                                                    DecimalUtils.formatQuantity(product.quantity), DecimalUtils.formatQuantity(product.lackQty));
                                            showMessage(msg);
                                            return;
                                        }
                                    }
                                    break;
                            }
                        }
                        quantityText = DecimalUtils.formatQuantity(quantity);
                    }

                    // No rows, or a total of zero, blocks moving on.
                    if (quantity <= 0) {
                        showMessage(R.string.delivery_quantity_zero);
                    } else {
                        DialogUtils.showLoading(getContext());
                        final String wayQuantity = quantityText;
                        // openWayPage reads BillData and may call the API, so it runs in the
                        // background; quantityText is copied into a final local for the lambda.
                        BackgroundExecutor.runInBackground(() -> openWayPage(wayQuantity));
                    }
                }

                break;
            case R.id.searchLL://选择商品
                openPickActivity("");
                break;
        }
    }

    /**
     * Runs in the background. WayActivity gets a preloaded address only when BillData holds
     * exactly one bill whose order id is non-empty and not "0"; otherwise it is started on the
     * main thread with a null address.
     */
    private void openWayPage(String quantity) {
        //初始化默认地址
        List<BillBean> bills = BillData.getInstance().getAllBill();
        if (bills == null || bills.size() != 1 ||
                TextUtils.isEmpty(bills.get(0).getOrderId()) || bills.get(0).getOrderId().equals("0")) {
            DialogUtils.hideLoading();
            BackgroundExecutor.runOnMain(new Runnable() {
                @Override
                public void run() {
                    // Passes the ViewModel total and quantity, which is the sum of the bill rows
                    // counted in onClick.
                    WayActivity.start(DeliveryBillFragment.this, clientId, clientName,
                            DecimalUtils.formatQuantity(viewModel.getTotalQuantity()), quantity, billId, null);
                }
            });

            return;
        }

        // Fetches the address for that single bill's order; on failure the error is shown and
        // WayActivity is not opened.
        ApiRepository.getInstance().getAddress(bills.get(0).getOrderId(), new ApiCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean address) {
                DialogUtils.hideLoading();
                WayActivity.start(DeliveryBillFragment.this, clientId, clientName,
                        DecimalUtils.formatQuantity(viewModel.getTotalQuantity()), quantity, billId, address);
            }

            @Override
            public void onFailure(String error) {
                DialogUtils.hideLoading();
                showMessage(error);
            }
        });
    }

    /**
     * Opens the pick screen for this client and the current product filter; it is also passed to
     * loadBills as a callback that takes one String.
     */
    private void openPickActivity(String salesman) {
        PickActivity.start(this, clientId, productId, productName);
    }

    /**
     * Callback for the ViewModel loaders; the short-supply text is shown in the binding's address
     * slot.
     */
    private void setShortSupply(String shortSupply) {
        binding.setAddress(shortSupply);
    }

    /**
     * Writes the quantity, formatted, into the footer's total-quantity remark.
     */
    private void showTotalQuantity(double quantity) {
        binding.setRemark(ResUtils.getFormattedString(R.string.delivery_total_quantity,
                DecimalUtils.formatQuantity(quantity)));
    }

    @Override
    public void onItemClick(int viewId, Integer position) {
        BillItem item = adapter.getItems().get(position);
        switch (item.getType()) {
            case BillItem.TYPE_BILL://清单
                handleBillClick(viewId, position);
                break;
            case BillItem.TYPE_PRODUCT://商品
                handleProductClick(viewId, item);
                break;
            case BillItem.TYPE_SKU://SKU
                handleSkuClick(viewId, item);
                break;
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 处理SKU
     */
    private void handleSkuClick(int viewId, BillItem item) {
        // Ignored while readOnly is false, that is, while an existing bill has been opened and the
        // title button not yet pressed.
        if (readOnly != null && !readOnly) {
            return;
        }

        SkuEntity sku = item.getSku();
        BillProduct product;
        BillBean bill;
        switch (viewId) {
            case R.id.selectIV:
                // Selecting a SKU adds its quantity and marks its product and bill as selected.
                // Deselecting subtracts it, and the product and bill stay selected only while some
                // SKU or product below them still is. For example, SKUs of 2 and 3 selected give
                // 5; deselecting the 3 leaves 2 with the product still selected.
                sku.isSelected = !sku.isSelected;
                bill = item.getBill();
                if (sku.isSelected) {
                    selectedQuantity = DecimalUtils.add2(selectedQuantity, sku.quantity);
                    bill.isSelected = true;
                    product = item.getProduct();
                    product.isSelected = true;
                } else {
                    selectedQuantity = DecimalUtils.subtract2(selectedQuantity, sku.quantity);
                    if (bill != null) {
                        List<BillProduct> products = bill.products;
                        if (products != null && products.size() > 0) {
                            product = item.getProduct();
                            product.isSelected = false;
                            for (SkuEntity select : product.skus) {
                                if (select.isSelected) {
                                    product.isSelected = true;
                                    break;
                                }
                            }

                            bill.isSelected = false;
                            for (BillProduct billProduct : products) {
                                if (billProduct.isSelected) {
                                    bill.isSelected = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                showTotalQuantity(selectedQuantity);
                break;
            case R.id.quantityTV:
                // Edits a SKU quantity; a value above the SKU's lackQty is rejected and the dialog
                // stays open.
                InputDialog.show(getContext(), sku.skuShow,
                        ResUtils.getFormattedString(R.string.owe_goods_quantity, DecimalUtils.formatQuantity(sku.lackQty)),
                        DecimalUtils.formatQuantity(sku.quantity),
                        (dialog, s) -> {
                            double quantity = DecimalUtils.parseDoubleSafe(s);
                            //欠货数量
                            if (quantity > sku.lackQty) {
                                MessageDialog.show(getContext(), R.string.owe_more_then_quantity);
                                return;
                            }

                            // dx is the change, and it is added to the product quantity and the
                            // bill total so they stay in step. For example, a SKU going from 3 to
                            // 5 gives dx 2, the product goes from 8 to 10 and the bill from 12 to
                            // 14.
                            double dx = DecimalUtils.subtract2(quantity, sku.quantity);

                            BillProduct skuProduct = item.getProduct();
                            skuProduct.quantity = DecimalUtils.add2(skuProduct.quantity, dx);
                            viewModel.updateProduct(skuProduct);

                            BillBean skuBill = item.getBill();
                            skuBill.totalQuantity = DecimalUtils.formatQuantity(DecimalUtils.add2(DecimalUtils.parseQuantity(skuBill.totalQuantity), dx));
                            viewModel.updateBill(skuBill);

                            // The SKU is updated last because dx was computed from its old
                            // quantity.
                            sku.quantity = quantity;
                            viewModel.updateSku(sku);

                            dialog.dismiss();
                            // In delete mode, a change to a selected SKU also moves the running
                            // selected total.
                            if (deleteMode && sku.isSelected) {
                                selectedQuantity = DecimalUtils.add2(selectedQuantity, dx);
                                showTotalQuantity(selectedQuantity);
                            }

                            adapter.notifyDataSetChanged();
                        });
                break;
        }
    }

    /**
     * 产品列表点击处理
     */
    private void handleProductClick(int viewId, BillItem item) {
        // The same readOnly guard as for SKU rows.
        if (readOnly != null && !readOnly) {
            return;
        }

        BillProduct product = item.getProduct();
        BillBean bill = null;
        switch (viewId) {
            case R.id.selectIV:
                bill = item.getBill();
                // Selecting adds the product quantity and marks its bill and all of its SKUs.
                // Deselecting rechecks the bill's other products, then subtracts each selected
                // SKU's quantity, or the product quantity when there are no SKUs. For example, a
                // product of 6 without SKUs adds 6 when selected and subtracts 6 when deselected.
                product.isSelected = !product.isSelected;
                if (product.isSelected) {
                    selectedQuantity = DecimalUtils.add2(product.quantity, selectedQuantity);
                    if (bill != null) {
                        bill.isSelected = true;
                    }

                    List<SkuEntity> skus = product.skus;
                    if (skus != null && skus.size() > 0) {
                        for (SkuEntity sku : product.skus) {
                            sku.isSelected = true;
                        }
                    }
                } else {
                    bill.isSelected = false;
                    for (BillProduct billProduct : bill.products) {
                        if (billProduct.isSelected) {
                            bill.isSelected = true;
                            break;
                        }
                    }

                    List<SkuEntity> skus = product.skus;
                    if (skus != null && skus.size() > 0) {
                        for (SkuEntity sku : product.skus) {
                            if (sku.isSelected) {
                                selectedQuantity = DecimalUtils.subtract2(selectedQuantity, sku.quantity);
                            }
                            sku.isSelected = false;
                        }
                    } else {
                        selectedQuantity = DecimalUtils.subtract2(selectedQuantity, product.quantity);
                    }
                }

                adapter.notifyDataSetChanged();
                showTotalQuantity(selectedQuantity);
                break;
            case R.id.quantityTV:
                // Edits a product quantity; a value above the product's lackQty is rejected and
                // the dialog stays open.
                InputDialog.show(getContext(), product.getName(),
                        ResUtils.getFormattedString(R.string.owe_goods_quantity, DecimalUtils.formatQuantity(product.lackQty)),
                        DecimalUtils.formatQuantity(product.quantity),
                        (dialog, s) -> {
                            double quantity = DecimalUtils.parseDoubleSafe(s);
                            //欠货数量
                            if (quantity > product.lackQty) {
                                MessageDialog.show(getContext(), R.string.owe_more_then_quantity);
                                return;
                            }

                            // product.quantity plus dx equals the entered value. dx also moves the
                            // bill total, e.g. 4 to 6 adds 2, turning "10" into "12".
                            double dx = DecimalUtils.subtract2(quantity, product.quantity);
                            product.quantity = DecimalUtils.add2(product.quantity, dx);
                            viewModel.updateProduct(product);

                            BillBean billBean = item.getBill();
                            billBean.totalQuantity = DecimalUtils.formatQuantity(DecimalUtils.add2(DecimalUtils.parseQuantity(billBean.totalQuantity), dx));
                            viewModel.updateBill(billBean);

                            dialog.dismiss();
                            adapter.notifyDataSetChanged();
                        });
                break;
        }
    }

    /**
     * 清单列表点击处理
     */
    private void handleBillClick(int viewId, Integer position) {
        // Tapping the bill number, the detail icon or the data area expands the bill; only
        // selectIV changes the selection.
        BillBean bill;
        switch (viewId) {
            case R.id.billNoTV:
            case R.id.detailIV:
            case R.id.dataLL:
                expandBill(position);
                break;
            case R.id.selectIV:
                bill = adapter.getItems().get(position).getBill();
                bill.isSelected = !bill.isSelected;
                // Selecting adds the bill's whole total and marks every product and SKU under it.
                // Deselecting subtracts only what is still selected: each product without SKUs and
                // each SKU. For example, bill 8 adds 8; deselecting with a product of 5 (no SKUs)
                // and SKUs of 1 and 2, all still selected, subtracts 8.
                if (bill.isSelected) {
                    selectedQuantity = DecimalUtils.add2(selectedQuantity, DecimalUtils.parseQuantity(bill.totalQuantity));
                    List<BillProduct> products = bill.products;
                    if (products != null && products.size() > 0) {
                        for (BillProduct product : products) {
                            product.isSelected = true;

                            List<SkuEntity> skus = product.skus;
                            if (skus != null && skus.size() > 0) {
                                for (SkuEntity sku : skus) {
                                    sku.isSelected = true;
                                }
                            }
                        }
                    }
                } else {
                    List<BillProduct> products = bill.products;
                    if (products != null && products.size() > 0) {
                        for (BillProduct product : products) {
                            if (product.isSelected && (product.skus == null || product.skus.isEmpty())) {
                                selectedQuantity = DecimalUtils.subtract2(selectedQuantity, product.quantity);
                            }
                            product.isSelected = false;
                            List<SkuEntity> skus = product.skus;
                            if (skus != null && skus.size() > 0) {
                                for (SkuEntity sku : skus) {
                                    if (sku.isSelected) {
                                        selectedQuantity = DecimalUtils.subtract2(selectedQuantity, sku.quantity);
                                    }
                                    sku.isSelected = false;
                                }
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                showTotalQuantity(selectedQuantity);
                break;
        }
    }

    /**
     * BillFilter.expandItems builds a new row list from the current one around the tapped
     * position, and that list replaces the adapter's items.
     */
    private void expandBill(Integer position) {
        List<BillItem> newItems = BillFilter.expandItems(adapter.getItems(), position);
        adapter.setItems(newItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ViewModel's cache is cleared when the fragment is destroyed, since the ViewModel is
        // scoped to this fragment.
        viewModel.clearCache();
    }
}
