/*
 * Fetches the batch list of one product in one warehouse from the stock endpoint and delivers it
 * to the caller through its ApiCallback.
 */
package app.api;

import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.bill.product.BatchResponse;

import java.util.List;

import app.common.util.BeanConverter;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

public class ProductBatchApi extends BaseApi {
    private static final String batchUrl = ScreenMetrics.mainBaseUrl + "stock/product-batch";

    public ProductBatchApi() {
        tag = ProductBatchApi.class.getName();
    }

    public static ProductBatchApi create() {
        return new ProductBatchApi();
    }

    public void getProductBatches(String productId, String warehouseId, ApiCallback<List<BatchBean>> callback) {
        // Both IDs are appended to the query without encoding. A body that fails to parse or
        // carries no data goes to onParseError with request code 664, so onSuccess never receives
        // null.
        String url = batchUrl + "?productId=" + productId + "&warehouseId=" + warehouseId;
        get(664, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                BatchResponse response = BeanConverter.fromJson(body, BatchResponse.class);
                if (response != null && response.getData() != null) {
                    callback.onSuccess(response.getData());
                } else {
                    onParseError(callback, 664);
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }
}
