/*
 * Plugs the bill list API and a fresh BillListParams into the base paged list; loadData sends
 * paramsHolder (page, sort, params) with this view model as the callback, so answers land in the
 * base onSuccess and onFailure.
 */
package bill;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.bill.list.BillListBean;
import com.welbelor.jdxs.bean.bill.list.BillListParams;

import app.api.BillListApi;
import base.BaseViewModel;

/**
 * Loads the bills of the home bill list, one kind (0 = every kind) over a date range.
 */
public class BillListViewModel extends BaseViewModel<BillListBean, BillListApi, BillListParams> {

    public BillListViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    @Override
    protected BillListApi createRepository() {
        return BillListApi.create();
    }

    @NonNull
    @Override
    protected BillListParams createParams() {
        return new BillListParams();
    }

    @Override
    protected void loadData() {
        api.getBills(paramsHolder, this);
    }

    public BillListParams getParams() {
        // Returns the live params object, so changes the fragment makes apply to the next request.
        return paramsHolder.getParams();
    }
}
