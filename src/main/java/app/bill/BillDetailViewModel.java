/*
 * Holds the bill shown by the detail screen and forwards its server actions. loadBill fetches the
 * bill, tidies its accounts and skus on a background thread and posts it back to the main thread
 * into LiveData, which the screen observes. Cancel, confirm and freight updates pass straight
 * through to the bill repository with the caller's callback. openCloudPrint asks for a print page
 * path and opens it in a web screen.
 */
package app.bill;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.module.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

import app.config.ScreenMetrics;

import dialog.MessageDialog;
import executor.BackgroundExecutor;
import app.http.ApiCallback;
import app.api.BillRepository;
import app.api.LinkRepository;

public class BillDetailViewModel extends AndroidViewModel {
    private final BillRepository billRepository = BillRepository.getInstance();
    private final LinkRepository linkRepository = LinkRepository.getInstance();
    /**
     * Only loadBill writes this value after construction, always from the main thread as setValue
     * requires.
     */
    private final MutableLiveData<BillBean> billLiveData = new MutableLiveData<>();

    public BillDetailViewModel(Application application) {
        super(application);
        // 初始化默认值为null
        billLiveData.setValue(null);
    }

    void cancelBill(Context context, String billId, ApiCallback<String> callback) {
        billRepository.cancelBill(context, billId, callback);
    }

    void updateCarriage(Context context, String billId, String carriage, ApiCallback<String> callback) {
        billRepository.updateCarriage(context, billId, carriage, callback);
    }

    void confirmBill(Context context, String billId, ApiCallback<String> callback) {
        billRepository.confirmBill(context, billId, callback);
    }

    public void openCloudPrint(Context context, String billId) {
        linkRepository.getCloudPrintUrl(context, billId, new ApiCallback<String>() {
            @Override
            public void onSuccess(String suffixUrl) {
                // The server returns a path, which is appended to the configured base URL.
                WebActivity.start(context, ScreenMetrics.baseUrl + suffixUrl);
            }

            @Override
            public void onFailure(String error) {
                MessageDialog.show(context, error);
            }
        });
    }

    public LiveData<BillBean> getBill() {
        return billLiveData;
    }

    public void loadBill(Context context, String billId) {
        billRepository.loadBill(context, billId, new ApiCallback<BillBean>() {
            @Override
            public void onSuccess(BillBean bill) {
                // The filtering runs off the main thread and changes the bill object in place
                // before it is published.
                BackgroundExecutor.runInBackground(() -> {
                    // A null bill posts nothing, so observers keep the previous value.
                    if (bill != null) {
                        // 数据处理
                        // 过滤支付金额为0的收款账户
                        List<AccountsEntity> accounts = bill.accounts;
                        // Accounts with an amount of zero or less are dropped; e.g. amounts 50 and
                        // 0 leave one account. When none are left the result is an empty list,
                        // while a null list stays null.
                        if (accounts != null && accounts.size() > 0) {
                            List<AccountsEntity> list = new ArrayList<>();
                            for (AccountsEntity account : accounts) {
                                if (account.getAmount() > 0) {
                                    list.add(account);
                                }
                            }
                            if (list.size() > 0) {
                                bill.accounts = list;
                            } else {
                                bill.accounts = new ArrayList<>();
                            }
                        }
                        List<BillProduct> products = bill.products;
                        if (products != null && products.size() > 0) {
                            // A product counts as having specs when its sku list is non-empty, and
                            // then only skus with a quantity above zero are kept; e.g. quantities
                            // 0, 3 and 1 keep two skus. A product whose skus all have zero
                            // quantity keeps isSku true with an empty list.
                            for (BillProduct product : bill.products) {
                                List<SkuEntity> skus = product.skus;
                                if (skus != null && skus.size() > 0) {
                                    product.isSku = true;
                                } else {
                                    product.isSku = false;
                                }
                                if (product.isSku) {
                                    // 过滤数量为0的规格
                                    List<SkuEntity> list = new ArrayList<>();
                                    for (SkuEntity sku : skus) {
                                        if (sku.quantity > 0) {
                                            list.add(sku);
                                        }
                                    }
                                    product.skus = list;
                                }
                            }
                        }
                        // 查询完成，通知前台刷新
                        BackgroundExecutor.runOnMain(() -> setBill(bill));
                    }

                });
            }

            @Override
            public void onFailure(String error) {
                // A failure shows the error in a dialog, and the LiveData keeps its current value.
                MessageDialog.show(context, error);
            }

            // Reached through runOnMain, because LiveData.setValue must be called on the main
            // thread.
            private void setBill(BillBean bill) {
                BillDetailViewModel.this.billLiveData.setValue(bill);
            }

        });
    }

}
