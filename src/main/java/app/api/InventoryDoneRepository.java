/*
 * Fetches one page of a finished stock-take's products, together with totals for the whole bill,
 * through a shared lazily created instance. loadProducts builds the URL from the base path and the
 * ListRequest. BaseApi.requestData sends the GET and parses the reply into a
 * ResponseStatisticListBean of statistic and product beans.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.inventory.InventoryDoneParams;
import com.welbelor.jdxs.bean.inventory.InventoryDoneProduct;
import com.welbelor.jdxs.bean.inventory.InventoryDoneStatisticBean;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The products of a finished stock-take, one page at a time, with the totals of the whole bill.
 */
public class InventoryDoneRepository extends BaseApi {
    private static final String productsUrl = ScreenMetrics.mainBaseUrl + "inventory/done-products";

    private static InventoryDoneRepository instance;

    private InventoryDoneRepository() {
        tag = InventoryDoneRepository.class.getName();
    }

    public static synchronized InventoryDoneRepository getInstance() {
        if (instance == null) {
            instance = new InventoryDoneRepository();
        }
        return instance;
    }

    public void loadProducts(ListRequest<InventoryDoneParams> request,
                             ApiCallback<ResponseStatisticListBean<InventoryDoneStatisticBean, InventoryDoneProduct>> callback) {
        // request.toString() follows the path directly, with no separator added here. The
        // anonymous TypeToken keeps both type arguments, which a plain class literal would lose to
        // erasure.
        requestData(Request.Method.GET, 734, productsUrl + request.toString(), null,
                new TypeToken<ResponseStatisticListBean<InventoryDoneStatisticBean, InventoryDoneProduct>>() {}.getType(), callback);
    }
}
