/*
 * Saves a product to the report server's product endpoint, choosing create or update by whether
 * the product already has an ID. One shared callback parses either reply and passes the server's
 * message on. After a successful create it also asks UpdateTokenService to reload its product
 * index.
 */
package app.api;

import android.text.TextUtils;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.internet.polling.UpdateTokenService;

import app.common.util.BeanConverter;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

public class ProductSaveApi extends BaseApi {
    private static final String productUrl = ScreenMetrics.reportBaseUrl + "product";

    public ProductSaveApi() {
        tag = ProductSaveApi.class.getName();
    }

    public static ProductSaveApi create() {
        return new ProductSaveApi();
    }

    public void saveProduct(ProductBean product, ApiCallback<String> callback) {

        ApiCallback<String> resultCallback = new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                // The caller's onSuccess runs first and the index reload runs afterwards. The
                // reload happens only for products without an ID, so edits do not trigger it.
                ResponseBean responseBean = BeanConverter.fromJson(body, ResponseBean.class);
                if (responseBean != null) {
                    callback.onSuccess(responseBean.getMessage());

                    // 新增商品提交成功后，通知 UpdateTokenService
                    if (product != null && TextUtils.isEmpty(product.getId())) {
                        UpdateTokenService.loadProductIndex();
                    }
                } else {
                    // POST and PUT both use request code 625, so a parse error reads the same for
                    // either.
                    onParseError(callback, 625);
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        };

        // 没有id，为新增
        if (product == null || TextUtils.isEmpty(product.getId())) {
            // A null product also takes the POST branch and posts a null body. The reload after
            // success is then skipped because of the null check in the callback.
            post(625, productUrl, product, resultCallback);
        } else {
            // 有id，为修改
            put(625, productUrl, product, resultCallback);
        }
    }
}
