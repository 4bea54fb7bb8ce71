/*
 * Shows one transfer bill for confirmation, lets the user adjust product and SKU quantities in
 * place, and then either transfers or submits the bill. The bill id travels from newInstance
 * through the fragment arguments to onCreate, and onActivityCreated uses it to start the load. The
 * loaded bill arrives through the view model's LiveData in onBillLoaded, which prepares stock
 * text, sets the row adapter's editable flag and fills the list. Row and SKU callbacks from the
 * adapters land in onProductAction and onSkuAction, which change quantities and pass each change
 * through changeProductQuantity so the product amount and the bill's total quantity stay in step.
 */
package transfer.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.http.ApiCallback;
import base.BaseFragment;
import transfer.TransferStatus;
import app.bill.BillProductHelper;
import app.common.util.BillProductUtils;
import app.common.util.DecimalUtils;
import app.common.util.DialogUtils;
import app.common.util.ResUtils;
import app.databinding.TransferConfirmBinding;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.bill.product.UnitsBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.module.bill.transfer.BillTransferActivity;
import com.welbelor.jdxs.module.image.ImageActivity;
import com.welbelor.jdxs.sc.R;

import java.util.List;

public class TransferConfirmFragment extends BaseFragment implements View.OnClickListener {
    private TransferConfirmViewModel viewModel;
    private TransferProductAdapter productAdapter;
    private TransferConfirmBinding binding;

    /**
     * Read from the arguments in onCreate; it stays null when the fragment was built without
     * arguments.
     */
    private String billId;

    public static TransferConfirmFragment newInstance(String billId) {
        TransferConfirmFragment fragment = new TransferConfirmFragment();

        Bundle bundle = new Bundle();
        bundle.putString("BILL_ID_TAG", billId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            billId = bundle.getString("BILL_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TransferConfirmBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // Product-level actions go to onProductAction, and SKU-level actions from the nested
        // adapters go to onSkuAction.
        productAdapter = new TransferProductAdapter(this::onSkuAction, this::onProductAction);
        binding.productList.setAdapter(productAdapter);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(TransferConfirmViewModel.class);
        viewModel.getBillLiveData().observe(getViewLifecycleOwner(), this::onBillLoaded);

        // The loading dialog is hidden in onBillLoaded once a non-null bill arrives; a failed load
        // is reported to showError instead.
        DialogUtils.showLoading(getContext());
        viewModel.loadBill(billId, this::showError);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIV:
                goBack();

                break;
            case R.id.rightTV:
                // Uses the id of the bill currently bound rather than billId, so this needs a
                // loaded bill.
                String currentBillId = binding.getBill().getId();
                viewModel.transferBill(currentBillId, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // On success the transfer screen is opened for the same bill before this
                        // fragment leaves.
                        BillTransferActivity.open(TransferConfirmFragment.this, currentBillId);
                        goBack();
                    }

                    @Override
                    public void onFailure(String msg) {
                        showError(msg);
                    }
                });

                break;
            case R.id.submitButTV:
                DialogUtils.showLoading(getContext());
                viewModel.submitBill(binding.getBill(), new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        DialogUtils.hideLoading();
                        // The "Refresh" result goes back to the caller so it can reload its list
                        // after a successful submit.
                        returnResult("Refresh");
                        goBack();
                    }

                    @Override
                    public void onFailure(String msg) {
                        showError(msg);
                    }
                });

                break;
            default:
                break;
        }
    }

    private void onSkuAction(int productPosition, int skuPosition, SkuEntity sku) {
        // Adapter callbacks can arrive after the fragment is detached; then nothing is changed.
        if (getContext() == null) {
            return;
        }

        BillProduct product = productAdapter.getItem(productPosition);
        switch (skuPosition) {
            // Here skuPosition carries the id of the tapped view, not a list index.
            case R.id.addIV:
                sku.quantity = DecimalUtils.add2(sku.quantity, 1);
                changeProductQuantity(1, product);

                break;
            case R.id.deleteIV:
                // The product total moves by the amount the SKU actually dropped. A SKU at 0
                // stays at 0 and the product is left unchanged.
                boolean update = true;
                double oldSkuQuantity = sku.quantity;
                sku.quantity = sku.quantity - 1;
                if (sku.quantity < 0) {
                    sku.quantity = 0;
                    update = oldSkuQuantity > 0;
                }

                if (update) {
                    // Example: a SKU at 0.5 drops to -0.5, is clamped to 0, and the product moves
                    // by 0 - 0.5 = -0.5.
                    changeProductQuantity(DecimalUtils.subtract2(sku.quantity, oldSkuQuantity), product);
                }

                break;
            case R.id.itemLL:
                BillBean bill = binding.getBill();
                // Typed quantities apply only while the bill is in transit; the SKU is set to the
                // parsed pending text of the product, and the product moves by the difference from
                // the SKU's old quantity.
                if (bill != null && bill.status == TransferStatus.IN_TRANSIT) {
                    double quantity = DecimalUtils.parseDoubleSafe(product.tempString);
                    changeProductQuantity(DecimalUtils.subtract2(quantity, sku.quantity), product);

                    sku.quantity = quantity;
                }

                break;
            default:
                break;
        }
    }

    private void onProductAction(int actionId, BillProduct product) {
        if (getContext() == null) {
            return;
        }

        double quantity = 0;
        List<SkuEntity> skuList;
        switch (actionId) {
            case R.id.addIV:
                changeProductQuantity(1, product);

                break;
            case R.id.skuTotalQuantity:
                // Every SKU is set to the typed value, and the product moves by value times SKU
                // count minus the old SKU sum; for example, SKUs at 1, 2 and 0 with input 4 give
                // 12 - 3 = +9.
                double skuTotalQuantity = DecimalUtils.parseQuantity(product.tempString);
                skuList = product.skus;
                if (skuList != null && skuList.size() > 0) {
                    for (SkuEntity sku : skuList) {
                        quantity = quantity + sku.quantity;
                        sku.quantity = skuTotalQuantity;
                    }

                    changeProductQuantity(DecimalUtils.subtract2(DecimalUtils.multiply2(skuTotalQuantity, skuList.size()),
                            quantity), product);
                }

                break;
            case R.id.addTotalIV:
                skuList = product.skus;
                if (skuList != null && skuList.size() > 0) {
                    // Each SKU gains 1, so the offset equals the SKU count; with no SKUs the
                    // offset is 0 and only the amount is recalculated.
                    for (SkuEntity sku : skuList) {
                        sku.quantity = DecimalUtils.add2(sku.quantity, 1);
                        quantity = DecimalUtils.add2(quantity, 1);
                    }
                }

                changeProductQuantity(quantity, product);

                break;
            case R.id.deleteIV:
                changeProductQuantity(-1, product);

                break;
            case R.id.deleteTotalIV:
                skuList = product.skus;
                // SKUs above 1 lose 1, SKUs between 0 and 1 drop to 0, and SKUs at 0 are left
                // alone; for example, 2, 0.5 and 0 become 1, 0 and 0, with an offset of -1.5.
                if (skuList != null && skuList.size() > 0) {
                    for (SkuEntity sku : skuList) {
                        if (sku.quantity > 1) {
                            sku.quantity = DecimalUtils.subtract2(sku.quantity, 1);
                            quantity = DecimalUtils.subtract2(quantity, 1);
                        } else if (sku.quantity > 0) {
                            quantity = DecimalUtils.subtract2(quantity, sku.quantity);
                            sku.quantity = 0;
                        }
                    }
                }

                changeProductQuantity(quantity, product);

                break;
            case R.id.productQuantityTV:
                BillBean bill = binding.getBill();
                // The offset is the new value minus the current one, and afterwards the parsed
                // value is stored on the product directly.
                if (bill != null && bill.status == TransferStatus.IN_TRANSIT) {
                    double newQuantity = DecimalUtils.parseQuantity(product.tempString);
                    changeProductQuantity(DecimalUtils.subtract2(newQuantity, product.quantity), product);

                    product.quantity = newQuantity;
                }

                break;
            case R.id.controlTV:
            case R.id.constraint:
                // Tapping the selected product again clears the selection; the whole list is
                // redrawn so the previous selection also updates.
                if (productAdapter.getSelectedProduct() == product) {
                    productAdapter.setSelectedProduct(null);
                } else {
                    productAdapter.setSelectedProduct(product);
                }

                productAdapter.notifyDataSetChanged();

                break;
            case R.id.imageIV:
                ImageActivity.start(getContext(), product.getImageUrl());

                break;
            default:
                break;
        }
    }

    /**
     * A null bill skips all setup and keeps the loading dialog, but pending bindings are still
     * flushed.
     */
    private void onBillLoaded(BillBean bill) {
        if (bill != null) {
            binding.setBill(bill);

            List<BillProduct> products = bill.products;
            BillProductUtils.fillStockDisplay(products);

            // 按单位换算率填充库存显示
            if (products != null && products.size() > 0) {
                for (BillProduct product : products) {
                    List<UnitsBean> units = product.units;
                    // Stays 1 when the product has no units or none matches its unitId, so stock
                    // is then shown unconverted.
                    int rate = 1;
                    if (units != null && units.size() > 0) {
                        for (UnitsBean unit : units) {
                            if (unit.getId().equals(product.unitId)) {
                                rate = unit.getRate();

                                // 单位的换算率为0时按1算
                                if (rate == 0) {
                                    rate = 1;
                                }
                                break;
                            }
                        }
                    }

                    // inputQty starts from the loaded quantity for both the product and its SKUs.
                    product.inputQty = product.quantity;
                    // Stock and openable stock are both divided by the unit rate; for example, 24
                    // and 12 with rate 12 give the formatted values of 2 and 1, joined by a slash.
                    product.stockShow = DecimalUtils.formatQuantity(DecimalUtils.divide2(product.getStock(), rate)) + "/" +
                            DecimalUtils.formatQuantity(DecimalUtils.divide2(product.getOpenableStock(), rate));
                    List<SkuEntity> skus = product.skus;
                    if (skus != null && skus.size() > 0) {
                        for (SkuEntity sku : skus) {
                            sku.inputQty = sku.quantity;
                            sku.stockShow = DecimalUtils.formatQuantity(DecimalUtils.divide2(sku.getStock(), rate)) + "/" +
                                    DecimalUtils.formatQuantity(DecimalUtils.divide2(sku.getOpenableStock(), rate));
                        }
                    }
                }
            }

            if (bill.status == TransferStatus.DRAFT) {
                binding.titleView.setTitle(ResUtils.getString(R.string.transfer_draft));
            }
            // Must be set before setItems, because row holders read the flag when they are
            // created.
            productAdapter.setEditable(bill.status == TransferStatus.IN_TRANSIT);
            productAdapter.setItems(products);

            binding.setHasProducts(products != null && products.size() > 0);
            DialogUtils.hideLoading();
        }

        binding.executePendingBindings();
    }

    /**
     * Applies a signed change to one product and to the bill's total; a change that would make the
     * product negative is dropped, and the product and total are left as they were.
     */
    protected void changeProductQuantity(double offset, BillProduct product) {
        if (product != null) {
            // Example: a product at 2 with an offset of -3 gives -1, so nothing changes.
            double quantity = DecimalUtils.add2(product.quantity, offset);
            if (quantity < 0) {
                return;
            }

            product.quantity = quantity;
            BillProductHelper.calculateAmount(product);

            BillBean bill = binding.getBill();
            // The total is kept as text, so it is parsed, shifted by the same offset and formatted
            // again.
            bill.totalQuantity = DecimalUtils.formatQuantity(DecimalUtils.add2(
                    DecimalUtils.parseDoubleSafe(bill.totalQuantity), offset));

            // The bill is set again so the bindings that show the total are refreshed.
            binding.setBill(bill);
        }
    }
}
