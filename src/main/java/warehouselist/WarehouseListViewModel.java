/*
 * Loads pages of per-warehouse product stock through WarehouseApi, reading the filter from the
 * params holder that getParams and setParams share with the fragment. It passes itself as the
 * callback, so responses go straight to the base class with no extra data kept.
 */
package warehouselist;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.warehouse.WarehouseProductBean;
import com.welbelor.jdxs.bean.warehouse.WarehouseProductParams;

import app.api.WarehouseApi;
import base.BaseViewModel;

/**
 * Pages of the products' stock per warehouse, under the filter the filter page returns.
 */
public class WarehouseListViewModel extends BaseViewModel<WarehouseProductBean, WarehouseApi, WarehouseProductParams> {

    public WarehouseListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected WarehouseApi createRepository() {
        return WarehouseApi.create();
    }

    @Override
    protected WarehouseProductParams createParams() {
        return new WarehouseProductParams();
    }

    @Override
    protected void loadData() {
        // The holder is passed, so the request uses whatever params it holds when the load runs.
        api.getProducts(paramsHolder, this);
    }

    public WarehouseProductParams getParams() {
        return paramsHolder.getParams();
    }

    /**
     * A new filter; the caller reloads.
     */
    public void setParams(WarehouseProductParams params) {
        paramsHolder.setParams(params);
    }
}
