package delivery;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.database.repository.BillData;

import java.util.ArrayList;
import java.util.List;

import app.api.DeliveryApi;
import app.common.util.DecimalUtils;
import app.common.util.DialogUtils;
import app.common.util.ToastUtils;
import app.http.ApiCallback;
import callback.BillCallback;

/**
 * The goods of the delivery being built: the client's sale orders with what is sent of each,
 * kept as the draft in BillData. The list is read again from the draft whenever the page comes
 * back (e.g. from picking goods) and after deletions; edits emit it again.
 */
public class DeliveryViewModel extends ViewModel {
    private final DataRepository repository = DataRepository.getInstance();
    private final DeliveryApi api = DeliveryApi.create();
    private final BillsLiveData bills = new BillsLiveData();

    private String clientId;
    private String clientName;
    /**
     * What the client is still owed in all, shown as the short supply.
     */
    private double totalQuantity;
    private boolean deleting;

    public LiveData<List<BillBean>> getBills() {
        return bills;
    }

    public double getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * Starts a new delivery for the client: the draft is emptied and the client's owed total goes
     * to shortSupply. With a bill number the owed goods of that sale order (of productId, when
     * given) become the delivery; otherwise pick is called so the goods can be chosen.
     */
    public void loadBills(Context context, String clientId, String clientName, String productId,
                          String productName, String billNumber, BillCallback<String> shortSupply,
                          BillCallback<String> message, BillCallback<String> pick) {
        setClient(clientId, clientName, 0);
        DialogUtils.showLoading(context);
        api.getOweBills(clientId, null, null, null, new ApiCallback<List<BillBean>>() {
            @Override
            public void onSuccess(List<BillBean> data) {
                DialogUtils.hideLoading();
                totalQuantity = owedTotal(data);
                shortSupply.onResult(DecimalUtils.formatQuantity(totalQuantity));
                if (TextUtils.isEmpty(billNumber)) {
                    pick.onResult("");
                    return;
                }
                List<BillBean> chosen = new ArrayList<>();
                for (BillBean bill : data) {
                    if (billNumber.equals(bill.getBillNo())) {
                        keepProduct(bill, productId);
                        if (bill.products != null && !bill.products.isEmpty()) {
                            chosen.add(bill);
                        }
                    }
                }
                if (chosen.isEmpty()) {
                    message.onResult("单据" + billNumber + "没有欠货");
                } else {
                    replaceDraft(chosen);
                }
            }

            @Override
            public void onFailure(String error) {
                DialogUtils.hideLoading();
                message.onResult(error);
            }
        });
    }

    /**
     * Opens the delivery billId: its goods, with the quantities it sends, become the draft.
     */
    public void loadEditBill(Context context, String clientId, String clientName, String billId,
                             BillCallback<String> shortSupply) {
        this.clientId = clientId;
        this.clientName = clientName;
        DialogUtils.showLoading(context);
        api.getOweBills(clientId, null, null, billId, new ApiCallback<List<BillBean>>() {
            @Override
            public void onSuccess(List<BillBean> data) {
                DialogUtils.hideLoading();
                totalQuantity = owedTotal(data);
                shortSupply.onResult(DecimalUtils.formatQuantity(totalQuantity));
                replaceDraft(data);
            }

            @Override
            public void onFailure(String error) {
                DialogUtils.hideLoading();
                ToastUtils.showToastIfNotEmpty(error);
                dropDraft();
            }
        });
    }

    /**
     * Another client was picked: the draft of the former one is dropped.
     */
    public void setClient(String clientId, String clientName, double shortSupply) {
        this.clientId = clientId;
        this.clientName = clientName;
        this.totalQuantity = shortSupply;
        dropDraft();
    }

    /** Drops the stored draft and shows an empty list. */
    private void dropDraft() {
        repository.runOnDiskThread(() -> {
            BillData.getInstance().deleteBill();
            bills.postValue(new ArrayList<>());
        });
    }

    /**
     * Holds back reloading the list while the selected rows are being deleted.
     */
    public void prepareDelete() {
        deleting = true;
    }

    /**
     * The deletions are done: the list is read again from the draft.
     */
    public void resetState() {
        deleting = false;
        bills.reload();
    }

    /**
     * The page is closing: the draft is dropped.
     */
    public void clearCache() {
        repository.runOnDiskThread(() -> BillData.getInstance().deleteBill());
    }

    public void removeBill(BillBean bill) {
        repository.runOnDiskThread(() -> BillData.getInstance().removeBill(bill));
    }

    public void removeProduct(BillProduct product) {
        repository.runOnDiskThread(() -> BillData.getInstance().removeProduct(product));
    }

    public void removeSku(SkuEntity sku) {
        repository.runOnDiskThread(() -> BillData.getInstance().removeSku(sku));
    }

    public void updateBill(BillBean bill) {
        repository.runOnDiskThread(() -> BillData.getInstance().updateBill(bill));
        emitAgain();
    }

    public void updateProduct(BillProduct product) {
        repository.runOnDiskThread(() -> BillData.getInstance().updateProduct(product));
        emitAgain();
    }

    /**
     * The edited list is emitted again, so the page shows its new totals; its rows stay open.
     * A deletion running holds it back, as it does reloading.
     */
    private void emitAgain() {
        if (!deleting) {
            bills.postValue(bills.getValue());
        }
    }

    public void updateSku(SkuEntity sku) {
        repository.runOnDiskThread(() -> BillData.getInstance().updateSku(sku));
    }

    private void replaceDraft(List<BillBean> data) {
        repository.runOnDiskThread(() -> {
            BillData billData = BillData.getInstance();
            billData.deleteBill();
            billData.addBills(prepare(data));
            bills.postValue(billData.getAllBill());
        });
    }

    /**
     * Marks SKU products and sets each bill's total to the sum of what it sends.
     */
    static List<BillBean> prepare(List<BillBean> data) {
        for (BillBean bill : data) {
            double total = 0;
            if (bill.products != null) {
                for (BillProduct product : bill.products) {
                    product.isSku = product.skus != null && !product.skus.isEmpty();
                    total = DecimalUtils.add2(total, product.quantity);
                }
            }
            bill.totalQuantity = DecimalUtils.formatQuantity(total);
        }
        return data;
    }

    private static void keepProduct(BillBean bill, String productId) {
        if (TextUtils.isEmpty(productId) || bill.products == null) {
            return;
        }
        List<BillProduct> kept = new ArrayList<>();
        for (BillProduct product : bill.products) {
            if (productId.equals(product.getProductId())) {
                kept.add(product);
            }
        }
        bill.products = kept;
    }

    private static double owedTotal(List<BillBean> data) {
        double total = 0;
        for (BillBean bill : data) {
            if (bill.products != null) {
                for (BillProduct product : bill.products) {
                    total = DecimalUtils.add2(total, product.lackQty);
                }
            }
        }
        return total;
    }

    /**
     * Reads the draft again each time the page becomes active, unless a deletion is running.
     */
    private class BillsLiveData extends MutableLiveData<List<BillBean>> {
        @Override
        protected void onActive() {
            super.onActive();
            if (!deleting && getValue() != null) {
                reload();
            }
        }

        void reload() {
            repository.runOnDiskThread(() -> postValue(BillData.getInstance().getAllBill()));
        }
    }
}
