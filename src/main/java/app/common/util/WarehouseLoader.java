/*
 * Shows a pick list of warehouses, fetching them from WarehouseApi with a loading dialog the first
 * time and reusing the built map afterwards. The map belongs to the instance and is filled only
 * after a non-empty successful load, so a failure or an empty result shows a message and the next
 * call fetches again.
 */
package app.common.util;

import android.content.Context;

import com.welbelor.jdxs.bean.info.WarehouseBean;
import com.welbelor.jdxs.sc.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.WarehouseApi;
import callback.BillCallback;
import dialog.ListDialog;
import dialog.MessageDialog;
import app.http.ApiCallback;
// 仓库加载工具类
public class WarehouseLoader {
    private final WarehouseApi warehouseService;
    private Map<String, WarehouseBean> warehouseCache;

    public static WarehouseLoader create() {
        return new WarehouseLoader();
    }

    public WarehouseLoader() {
        warehouseService = WarehouseApi.create();
    }

    public void loadWarehouses(Context context, boolean all, BillCallback<WarehouseBean> callback) {
        // Once the map is cached, later calls reuse it as built, so their all flag has no effect.
        if (warehouseCache == null) {
            DialogUtils.showLoadingMessage(context, warehouseService.getLoadingText());
            warehouseService.getWarehouses(new ApiCallback<List<WarehouseBean>>() {
                @Override
                public void onSuccess(List<WarehouseBean> warehouses) {
                    DialogUtils.hideLoading();
                    if (warehouses == null || warehouses.size() < 1) {
                        // 没有仓库数据，提示
                        MessageDialog.show(context, R.string.no_warehouse);
                        return;
                    }
                    // LinkedHashMap keeps the "全部" entry first and the server order after it. A
                    // repeated name keeps its first position but holds the later bean.
                    warehouseCache = new LinkedHashMap<>();
                    if (all) {
                        warehouseCache.put("全部", new WarehouseBean());
                    }
                    for (WarehouseBean warehouse : warehouses) {
                        warehouseCache.put(warehouse.getName(), warehouse);
                    }
                    ListDialog.show(context, warehouseCache, callback);
                }

                @Override
                public void onFailure(String error) {
                    DialogUtils.hideLoading();
                    MessageDialog.show(context, error);
                }
            });
        } else {
            ListDialog.show(context, warehouseCache, callback);
        }
    }
}
