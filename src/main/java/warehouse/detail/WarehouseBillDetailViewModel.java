package warehouse.detail;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o_2;

import app.api.WarehouseApi;

import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailItem;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailParams;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailTotalBean;

import app.list.BaseViewModel;

import app.net.ApiCallback;

/**
 * 仓库单据明细
 */
public class WarehouseBillDetailViewModel extends BaseViewModel<WarehouseBillDetailItem, WarehouseApi, WarehouseBillDetailParams> {
    /**
     * Totals are published separately from the item list.
     */
    protected final o_2<WarehouseBillDetailTotalBean> totalData = new o_2<>();

    public WarehouseBillDetailViewModel(Application application) {
        super(application);
    }

    @Override
    protected void fetchData() {
        api.fetchDetails(query, new ApiCallback<ResponseStatisticListBean<WarehouseBillDetailTotalBean, WarehouseBillDetailItem>>() {
            @Override
            public void onSuccess(ResponseStatisticListBean<WarehouseBillDetailTotalBean, WarehouseBillDetailItem> responseBean) {
                // Totals update only for a non-null response, so a null keeps the previous totals.
                // onLoaded still receives the null. Totals are posted before the items.
                if (responseBean != null) {
                    totalData.m(responseBean.getStatistic());
                }
                onLoaded(responseBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                onLoadFailed(errorMsg);
            }
        });
    }

    public WarehouseBillDetailParams getParams() {
        return query.getParams();
    }

    public LiveData<WarehouseBillDetailTotalBean> getTotalData() {
        return totalData;
    }

    @Override
    protected WarehouseBillDetailParams createParams() {
        return new WarehouseBillDetailParams();
    }

    @Override
    protected WarehouseApi createApi() {
        return WarehouseApi.create();
    }

    /**
     * 关联商品仓库
     *
     * @param productId   商品id
     * @param warehouseId 仓库id
     */
    public void applyProductWarehouse(String productId, String warehouseId) {
        // The params are changed in place and then set back on the query.
        WarehouseBillDetailParams params = query.getParams();
        params.productId = productId;
        params.warehouseId = warehouseId;
        query.setParams(params);
    }

    public void setDateRange(String dateRange) {
        // Expects "begin\nend". Any other shape leaves the params unchanged. Nothing reloads here;
        // the caller must reload.
        String[] dates = dateRange.split("\n");
        if (dates.length == 2) {
            WarehouseBillDetailParams params = query.getParams();
            params.dateBegin = dates[0];
            params.dateEnd = dates[1];
        }
    }
}
