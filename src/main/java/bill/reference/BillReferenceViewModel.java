/*
 * Loads sale-order headers for a reference list through SaleOrderApi and keeps the query in the
 * shared params holder. Before the first list load, the source bill's header is fetched from
 * BillData and its customer id is copied into the params; the caller's callback is then run
 * through runOnMain. Sort codes from the fragment become a sort field and an order, and a
 * newline-joined date string becomes the begin and end dates.
 */
package bill.reference;

import android.app.Application;

import androidx.annotation.NonNull;

import base.BaseViewModel;
import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderBean;
import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderParams;
import com.welbelor.jdxs.database.entity.bill.BillEntity;
import com.welbelor.jdxs.database.repository.BillData;

import executor.BackgroundExecutor;
import callback.BillCallback;
import app.api.SaleOrderApi;

public class BillReferenceViewModel extends BaseViewModel<BillOrderHeaderBean, SaleOrderApi, BillOrderHeaderParams> {

    private final BillData billData = BillData.getInstance();

    public BillReferenceViewModel(@NonNull Application application) {
        super(application);
    }

    private static void invokeCallback(@NonNull BillCallback<BillEntity> callback,
                                       @NonNull BillEntity billEntity) {
        callback.onResult(billEntity);
    }

    private void updateCustomerAndLoad(BillCallback<BillEntity> callback,
                                       @NonNull BillEntity billEntity) {
        // The customer id is written before the callback is handed on, because the fragment's
        // callback starts the first list request.
        paramsHolder.getParams().customerId = billEntity.getCustomerId();
        BackgroundExecutor.runOnMain(() -> invokeCallback(callback, billEntity));
    }

    @NonNull
    @Override
    protected SaleOrderApi createRepository() {
        return SaleOrderApi.create();
    }

    @NonNull
    @Override
    protected BillOrderHeaderParams createParams() {
        return new BillOrderHeaderParams();
    }

    @Override
    protected void loadData() {
        // Passes the view model itself as the result handler for the request built from the
        // current params.
        api.getSaleOrders(paramsHolder, this);
    }

    public void loadBillHeader(long billId, BillCallback<BillEntity> callback) {
        billData.getBillHeader(billId,
                billEntity -> BillReferenceViewModel.this.updateCustomerAndLoad(callback, billEntity));
    }

    public void setSortType(int sortType) {
        // 排序类型成对对应同一字段，2、4、6 时 sortOrder 为 0
        switch (sortType) {
            case 1:
            case 2:
                sortField = "qty";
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

        // Even codes give 0 and odd codes give 1. An unknown code keeps the previous field but
        // still sets the order; for example, 7 gives order 1.
        sortOrder = sortType == 2
                || sortType == 4
                || sortType == 6 ? 0 : 1;
    }

    public void setDateRange(String dateRange) {
        String[] dates = dateRange.split("\n");
        // The input must split into exactly two parts, begin then end; anything else leaves the
        // previous dates in place.
        if (dates.length == 2) {
            BillOrderHeaderParams params = paramsHolder.getParams();

            params.dateBegin = dates[0];
            params.dateEnd = dates[1];
        }
    }
}
