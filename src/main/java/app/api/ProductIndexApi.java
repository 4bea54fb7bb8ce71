/*
 * Downloads the whole product search index as a list of ProductIndexEntity rows through one shared
 * instance. This class only fetches and parses; it writes nothing itself.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.database.entity.ProductIndexEntity;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The search index of all products (id, product id, name), kept in Room for offline search.
 */
public class ProductIndexApi extends BaseApi {
    private static final String indexUrl = ScreenMetrics.mainBaseUrl + "product/index";

    private static ProductIndexApi instance;

    private ProductIndexApi() {
        tag = ProductIndexApi.class.getName();
    }

    public static synchronized ProductIndexApi getInstance() {
        if (instance == null) {
            instance = new ProductIndexApi();
        }
        return instance;
    }

    public void getProductIndex(ApiCallback<List<ProductIndexEntity>> callback) {
        // The anonymous TypeToken subclass carries List<ProductIndexEntity> to Gson at runtime,
        // since a class literal cannot name a generic list.
        requestData(Request.Method.GET, 704, indexUrl, null,
                new TypeToken<List<ProductIndexEntity>>() {}.getType(), callback);
    }
}
