/*
 * Loads one settlement bill for the detail screen and keeps it in two forms: the client bean
 * published through clientData for display, and a SettlementBillBean copy returned by getBill.
 * loadBill shows a loading message and, on success, formats each account amount into amountShow.
 * It then converts the bean on a background thread, stores the copy and posts the bean. On failure
 * the loading message is hidden and the error text is shown in a dialog.
 */
package app.settlement;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;
import app.common.util.BeanConverter;
import app.common.util.DecimalUtils;
import app.common.util.DialogUtils;

import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.bean.settlement.SettlementClientBean;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;

import java.util.List;

import dialog.MessageDialog;
import executor.BackgroundExecutor;
import app.http.ApiCallback;
/**
 * 清账单详情逻辑
 */
public class SettlementViewModel extends AndroidViewModel {
    //仓库
    private final ApiRepository repository = ApiRepository.getInstance();
    //清账单
    private volatile SettlementBillBean bill;

    /**
     * Starts at null, so observers must treat null as not loaded yet.
     */
    private final MutableLiveData<SettlementClientBean> clientData;

    //构造函数
    public SettlementViewModel(@NonNull Application application) {
        super(application);
        //清账客户数据
        clientData = new MutableLiveData<>();
        // setValue needs the main thread, which holds here because the view model is created from
        // the fragment's lifecycle callback.
        clientData.setValue(null);
    }

    LiveData<SettlementClientBean> getClientData() {
        return clientData;
    }

    /**
     * 获取清账单数据
     */
    public SettlementBillBean getBill() {
        return bill;
    }

    /**
     * Load settlement bill.
     *
     * @param context the context
     * @param billId  the bill id
     */
    void loadBill(Context context, final String billId) {
        DialogUtils.showLoadingMessage(context, repository.getLoadingText());
        repository.fetchClient(billId, new ApiCallback<SettlementClientBean>() {
            @Override
            public void onSuccess(final SettlementClientBean bean) {
                if (null != bean) {
                    List<AccountsEntity> accounts = bean.accounts;
                    if (null != accounts) {
                        for (AccountsEntity entity : accounts) {
                            // Formatting is done on the bean's own account entries, so both the
                            // displayed client and the copy, which shares that list, carry
                            // amountShow.
                            entity.amountShow = DecimalUtils.formatAmount(entity.getAmount());
                        }
                    }
                }

                DialogUtils.hideLoading();
                // The bill copy is built off the main thread, and clientData is published once it
                // is ready.
                BackgroundExecutor.runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        // The JSON round trip copies the client bean's matching fields into a new
                        // SettlementBillBean.
                        String json = BeanConverter.toJson(bean);
                        SettlementBillBean result = BeanConverter.fromJson(json, SettlementBillBean.class);
                        if (null != result && null != bean) {
                            // The accounts list is attached directly, so the copy shares the
                            // already formatted entries; this step is skipped when either bean is
                            // null.
                            result.accounts = bean.accounts;
                        }
                        // bill is volatile and assigned before postValue, so an observer reacting
                        // to the new client already finds getBill set. postValue is used because
                        // this runs off the main thread.
                        bill = result;
                        clientData.postValue(bean);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                MessageDialog.show(context, message);
            }
        });
    }
}
