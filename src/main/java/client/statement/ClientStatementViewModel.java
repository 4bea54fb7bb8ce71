/*
 * Loads a customer's statement through AccountStatementLoader, with customer, dates and sort kept
 * in the shared params holder. Each response carries a money summary and a bill list. The summary
 * goes into its own live data for the fragment's totals, and the response is then passed to the
 * base class success path. Sort codes map to a field and an order as in the reference list, but
 * the first pair sorts on the date field.
 */
package client.statement;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import app.http.ApiCallback;
import com.welbelor.jdxs.bean.client.statement.AccountBillBean;
import com.welbelor.jdxs.bean.client.statement.AccountClientParams;
import com.welbelor.jdxs.bean.client.statement.AccountMoneyBean;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;

import app.api.AccountStatementLoader;

public class ClientStatementViewModel extends BaseViewModel<AccountBillBean, AccountStatementLoader, AccountClientParams> {
    /**
     * Seeded with an empty bean in the constructor, and no code here stores null in it, so
     * observers can bind it right away.
     */
    protected final MutableLiveData<AccountMoneyBean> statisticLiveData = new MutableLiveData<>();

    public ClientStatementViewModel(@NonNull Application application) {
        super(application);
        statisticLiveData.setValue(new AccountMoneyBean());
    }

    @NonNull
    @Override
    protected AccountStatementLoader createRepository() {
        return AccountStatementLoader.create();
    }

    @NonNull
    @Override
    protected AccountClientParams createParams() {
        return new AccountClientParams();
    }

    @Override
    protected void loadData() {
        api.loadStatements(paramsHolder, new ApiCallback<ResponseStatisticListBean<AccountMoneyBean, AccountBillBean>>() {
            @Override
            public void onSuccess(ResponseStatisticListBean<AccountMoneyBean, AccountBillBean> response) {
                AccountMoneyBean statistic = response.getStatistic();
                // A response without a summary falls back to an empty bean rather than null.
                statistic = statistic == null ? new AccountMoneyBean() : statistic;

                // Totals are published before the response reaches the base success handler.
                statisticLiveData.setValue(statistic);
                ClientStatementViewModel.this.onSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                // A failure leaves the last totals in place and goes to the base handler.
                ClientStatementViewModel.this.onFailure(message);
            }
        });
    }

    public void setCustomerId(String customerId) {
        AccountClientParams params = paramsHolder.getParams();

        params.customerId = customerId;
    }

    public void setDateRange(String from, String to) {
        AccountClientParams params = paramsHolder.getParams();

        params.dateBegin = from;
        params.dateEnd = to;
    }

    public void setSortType(int sortType) {
        // 排序类型成对对应同一字段，2、4、6 时 sortOrder 为 0
        switch (sortType) {
            case 1:
            case 2:
                sortField = "date";
                break;
            case 3:
            case 4:
                sortField = "amount";
                break;
            case 5:
            case 6:
                sortField = "billNo";
                break;
            default:
                break;
        }

        // Order is 0 for 2, 4 and 6 and 1 otherwise. For example, 3 gives amount with order 1, and
        // a code outside 1 to 6 keeps the old field.
        sortOrder = sortType == 2
                || sortType == 4
                || sortType == 6 ? 0 : 1;
    }
}
