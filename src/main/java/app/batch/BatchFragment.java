/*
 * Lets the user pick one or more batches of an inventory product and create new ones, then returns
 * the product with its chosen batches. The product arrives serialized in the arguments, and
 * onActivityCreated fills the adapter from its batchList. Row clicks flip the isSelected flag on
 * the beans, and the add button opens a BatchEditDialog whose confirm lands in onConfirm. The
 * adapter's item list is the shared state: onConfirm appends to it and the done button reads the
 * selection from it. Client results for the dialog come back through onActivityResult, so
 * editDialog must point at the dialog currently open.
 */
package app.batch;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.inventory.BatchListBean;
import com.welbelor.jdxs.bean.inventory.InventoryProductDetail;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

import base.BaseFragment;
import app.listener.DialogConfirmListener;
import listener.ItemActionListener;
import app.common.util.BeanConverter;
import app.common.util.DialogUtils;

import app.databinding.InventoryBatchFragmentBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BatchFragment extends BaseFragment
        implements View.OnClickListener, ItemActionListener<BatchBean>, DialogConfirmListener<BatchBean> {
    private InventoryProductDetail product;
    private InventoryBatchFragmentBinding binding;
    private BatchAdapter adapter;
    private BatchEditDialog editDialog;
    /**
     * True when the product carries a position other than -1; then select clears every other row
     * before marking one.
     */
    private boolean singleSelect;

    public static BatchFragment newInstance(InventoryProductDetail product) {
        BatchFragment fragment = new BatchFragment();
        Bundle args = new Bundle();
        args.putSerializable("PRODUCT_DETAIL_TAG", product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Object obj = args.getSerializable("PRODUCT_DETAIL_TAG");
            if (obj instanceof InventoryProductDetail) {
                product = (InventoryProductDetail) obj;
            } else {
                product = new InventoryProductDetail();
            }
        }
        singleSelect = product.position != -1;
    }

    @Override
    public View onCreateView(
             LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        binding = InventoryBatchFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        adapter = new BatchAdapter(this);
        binding.itemList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(int position, BatchBean item) {
        // In single-select mode an unselected row becomes the only selected one, while tapping a
        // selected row clears it; otherwise each tap just flips the row's flag.
        if (singleSelect && !item.isSelected) {
            select(adapter.getItems(), item);
        } else {
            item.isSelected = !item.isSelected;
        }
        adapter.notifyDataSetChanged();
    }

    /** Selects the batch; in single-select mode the others in the list are deselected first. */
    private void select(List<BatchBean> list, BatchBean chosen) {
        if (singleSelect && list != null) {
            for (BatchBean bean : list) {
                bean.isSelected = false;
            }
        }
        chosen.isSelected = true;
    }

    @Override
    public void onConfirm( Dialog dialog,  BatchBean batch) {
        // The dialog is closed first, whether the batch turns out to be a duplicate or is added.
        DialogUtils.dismissSafely(dialog);
        List<BatchBean> list = adapter.getItems();
        boolean hasCreated = false;
        if (list != null) {
            if (list.size() > 0) {
                // a batch is identified by its number, customer, production and expiry date
                StringBuilder sb = new StringBuilder();
                sb.append(batch.getBatchNo())
                        .append(batch.getCustomerId())
                        .append(batch.getProduceDate())
                        .append(batch.getValidDate());
                String batchKey = sb.toString();
                // Example: batch number B1, customer 7 and both dates equal to an existing row's
                // give the same key, so that row is selected and scrolled to instead of adding
                // another.
                for (BatchBean bean : list) {
                    sb.setLength(0);
                    sb.append(bean.getBatchNo())
                            .append(bean.getCustomerId())
                            .append(bean.getProduceDate())
                            .append(bean.getValidDate());
                    if (batchKey.equals(sb.toString())) {
                        showMessage(R.string.same_batch_number);
                        select(list, bean);
                        adapter.notifyDataSetChanged();
                        int index = adapter.indexOf(bean);
                        binding.itemList.scrollToPosition(index);
                        return;
                    }
                }
            }
        } else {
            list = new ArrayList<>();
        }
        // Selecting before the add clears the other rows in single-select mode; the dialog's bean
        // itself is appended later only if no derived bean is built.
        select(list, batch);
        if (list.size() > 0) {
            // When rows already exist and the first has SKU entries, a new bean is built from that
            // first row through BeanConverter. It gets the dialog's number, customer and dates and
            // is appended in place of the dialog's bean, and hasCreated stops the later add.
            BatchBean itemCopy = list.get(0);
            if (itemCopy.getSkuMarginStockList() != null && itemCopy.getSkuMarginStockList().size() > 0) {
                BatchBean batchBean = BeanConverter.convert(itemCopy, BatchBean.class);
                batchBean.isSelected = true;
                batchBean.setBatchNo(batch.getBatchNo());
                batchBean.setCustomerId(batch.getCustomerId());
                batchBean.setCustomerName(batch.getCustomerName());
                batchBean.setProduceDate(batch.getProduceDate());
                batchBean.setValidDate(batch.getValidDate());
                List<SkuEntity> skuList = batchBean.getSkuMarginStockList();
                if (skuList != null && skuList.size() > 0) {
                    // Each SKU of the new batch starts with zero delivery quantity and zero stock,
                    // shown as 0/0.
                    for (SkuEntity sku : skuList) {
                        sku.deliveryQty = 0;
                        sku.setStock(0D);
                        sku.setOpenableStock(0D);
                        sku.stockShow = "0/0";
                    }
                }
                list.add(batchBean);
                hasCreated = true;
            }
        } else {
            // With an empty list, the SKU list comes from the product passed through
            // BeanConverter, and its quantities are then zeroed the same way.
            List<SkuEntity> skuList = product.skuList;
            if (skuList != null && skuList.size() > 0) {
                batch.setSkuMarginStockList(BeanConverter.convert(product, InventoryProductDetail.class).skuList);
                List<SkuEntity> batchSkus = batch.getSkuMarginStockList();
                if (batchSkus != null && batchSkus.size() > 0) {
                    for (SkuEntity sku : batchSkus) {
                        sku.deliveryQty = 0;
                        sku.setStock(0D);
                        sku.setOpenableStock(0D);
                        sku.stockShow = "0/0";
                    }
                }
            }
        }
        if (!hasCreated) {
            list.add(batch);
        }
        adapter.setItems(list);
        // The new row is last, so scrolling there shows it.
        binding.itemList.scrollToPosition(list.size() - 1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Preselected batches carried in the product fill the list; with none, the adapter is left
        // untouched.
        List<BatchBean> list = product.batchList;
        if (list != null && list.size() > 0) {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        }
        binding.setProduct(product);
        binding.executePendingBindings();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a ClientBean result is handled, and only when a dialog has been opened; it goes to
        // the most recent one.
        Serializable result = getResult(requestCode, resultCode, data);
        if (result instanceof ClientBean) {
            if (editDialog != null) {
                editDialog.onClientSelected((ClientBean) result);
            }
        }
    }

    @Override
    public void onClick( View view) {
        switch (view.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.rightIV:
                // An open earlier dialog is closed before the field is replaced, so client results
                // reach only the new one.
                if (editDialog != null) {
                    editDialog.dismissDialog();
                }
                editDialog = BatchEditDialog.newInstance(this, this);
                break;
            case R.id.doneButTV:
                List<BatchBean> selectList = new ArrayList<>();
                List<BatchBean> list = adapter.getItems();
                if (list != null && list.size() > 0) {
                    for (BatchBean bean : list) {
                        if (bean.isSelected) {
                            selectList.add(bean);
                        }
                    }
                }
                // Nothing selected stops here with a prompt, and the fragment stays open.
                if (selectList.size() <= 0) {
                    showMessage(R.string.select_batch_please);
                    return;
                }
                // batchList holds only the selected rows, but batchJson serializes the whole list,
                // selected or not, wrapped in a BatchListBean.
                product.batchList = selectList;
                product.batchJson = BeanConverter.toJson(new BatchListBean(list));
                // The product is handed back through returnResult before the fragment goes back.
                returnResult(product);
                goBack();
                break;
            default:
                break;
        }
    }
}
