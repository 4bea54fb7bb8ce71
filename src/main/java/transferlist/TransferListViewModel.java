/*
 * Loads pages of transfer bills through TransferApi using the filter in the params holder, and
 * publishes each response's totals on their own LiveData before the base class takes the rows.
 * getParams and setParams work on that same holder, so edits the fragment makes to the returned
 * object change the next request.
 */
package transferlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;
import com.welbelor.jdxs.bean.transfer.TransferBean;
import com.welbelor.jdxs.bean.transfer.TransferParams;
import com.welbelor.jdxs.bean.transfer.TransferStatistic;

import app.api.TransferApi;
import app.http.ApiCallback;
import base.BaseViewModel;

/**
 * Pages of the transfer bills under the current filter, with the totals of the whole filter.
 */
public class TransferListViewModel extends BaseViewModel<TransferBean, TransferApi, TransferParams> {
    private final MutableLiveData<TransferStatistic> statistic = new MutableLiveData<>();

    public TransferListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected TransferApi createRepository() {
        return TransferApi.create();
    }

    @Override
    protected TransferParams createParams() {
        return new TransferParams();
    }

    @Override
    protected void loadData() {
        // The holder itself is passed, so the request is built from whatever params it holds when
        // the load runs.
        api.getTransfers(paramsHolder, new ApiCallback<ResponseStatisticListBean<TransferStatistic, TransferBean>>() {
            @Override
            public void onSuccess(ResponseStatisticListBean<TransferStatistic, TransferBean> data) {
                // The totals are published before the rows are handed on, and a null response
                // clears them instead of leaving the previous filter's totals on screen.
                statistic.setValue(data == null ? null : data.getStatistic());
                TransferListViewModel.this.onSuccess(data);
            }

            @Override
            public void onFailure(String message) {
                TransferListViewModel.this.onFailure(message);
            }
        });
    }

    public LiveData<TransferStatistic> getStatistic() {
        return statistic;
    }

    public TransferParams getParams() {
        return paramsHolder.getParams();
    }

    /**
     * A new filter; the caller reloads.
     */
    public void setParams(TransferParams params) {
        paramsHolder.setParams(params);
    }
}
