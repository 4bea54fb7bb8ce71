/*
 * Holds the inventory list state. The base view model owns the params holder and the LiveData,
 * while this subclass supplies a fresh InventoryParams, the InventoryApi repository, and a
 * loadData that asks the API for the list with the current params, passing itself as the callback.
 */
package inventory;

import android.app.Application;

import app.api.InventoryApi;

import com.welbelor.jdxs.bean.inventory.InventoryParams;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.database.repository.BillData;

import base.BaseViewModel;
public class InventoryViewModel extends BaseViewModel<InventorySummaryBean, InventoryApi, InventoryParams> {
    public InventoryViewModel(Application application) {
        super(application);
        // Only creates or fetches the BillData singleton; the returned instance is not kept.
        BillData.getInstance();
    }

    @Override
    protected void loadData() {
        api.loadList(paramsHolder, this);
    }

    public InventoryParams getFilterParams() {
        return paramsHolder.getParams();
    }

    @Override
    protected InventoryParams createParams() {
        return new InventoryParams();
    }

    @Override
    protected InventoryApi createRepository() {
        return InventoryApi.create();
    }

    public void setFilterParams(InventoryParams params) {
        // Replaces the params in the shared holder; they take effect on the next loadData, so
        // callers reload afterwards, as InventoryListFragment does.
        this.paramsHolder.setParams(params);
    }
}
