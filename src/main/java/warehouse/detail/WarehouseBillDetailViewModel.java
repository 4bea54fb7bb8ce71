/*
 * Loads warehouse bill detail rows and their totals for a product, warehouse and date range. The
 * fragment sets the ids through applyProductWarehouse and the dates through setDateRange, both
 * written into the params held by paramsHolder. loadData sends those params to
 * WarehouseApi.fetchDetails. A success posts the response's statistic to totalData and hands the
 * whole response to the base class; a failure passes its message to the base class.
 */
package warehouse.detail;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.WarehouseApi;

import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailItem;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailParams;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailTotalBean;

import base.BaseViewModel;
import app.http.ApiCallback;
/**
 * 仓库单据明细
 */
public class WarehouseBillDetailViewModel extends BaseViewModel<WarehouseBillDetailItem, WarehouseApi, WarehouseBillDetailParams> {
    /**
     * Exposed read-only through getTotalData and set only in loadData.
     */
    protected final MutableLiveData<WarehouseBillDetailTotalBean> totalData = new MutableLiveData<>();

    public WarehouseBillDetailViewModel(Application application) {
        super(application);
    }

    @Override
    protected void loadData() {
        api.fetchDetails(paramsHolder, new ApiCallback<ResponseStatisticListBean<WarehouseBillDetailTotalBean, WarehouseBillDetailItem>>() {
            @Override
            public void onSuccess(ResponseStatisticListBean<WarehouseBillDetailTotalBean, WarehouseBillDetailItem> responseBean) {
                // Totals update only for a non-null response, so a null keeps the previous totals.
                // onSuccess still receives the null. Totals are posted before the items.
                if (responseBean != null) {
                    totalData.setValue(responseBean.getStatistic());
                }
                WarehouseBillDetailViewModel.this.onSuccess(responseBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                WarehouseBillDetailViewModel.this.onFailure(errorMsg);
            }
        });
    }

    /**
     * The fragment reads the starting dateBegin and dateEnd from this object.
     */
    public WarehouseBillDetailParams getParams() {
        return paramsHolder.getParams();
    }

    public LiveData<WarehouseBillDetailTotalBean> getTotalData() {
        return totalData;
    }

    @Override
    protected WarehouseBillDetailParams createParams() {
        return new WarehouseBillDetailParams();
    }

    @Override
    protected WarehouseApi createRepository() {
        return WarehouseApi.create();
    }

    /**
     * 关联商品仓库
     *
     * @param productId   商品id
     * @param warehouseId 仓库id
     */
    public void applyProductWarehouse(String productId, String warehouseId) {
        // The params are changed in place and then set back on the paramsHolder.
        WarehouseBillDetailParams params = paramsHolder.getParams();
        params.productId = productId;
        params.warehouseId = warehouseId;
        paramsHolder.setParams(params);
    }

    /**
     * Expects "begin\nend" as built by the fragment; any other number of parts leaves the dates as
     * they were. The params object is changed in place.
     */
    public void setDateRange(String dateRange) {
        String[] dates = dateRange.split("\n");
        if (dates.length == 2) {
            WarehouseBillDetailParams params = paramsHolder.getParams();
            params.dateBegin = dates[0];
            params.dateEnd = dates[1];
        }
    }
}
