/*
 * Wraps the product report endpoints on ScreenMetrics.reportBaseUrl: owed quantities, stock
 * totals, the new-visitor count, the paged visitor list and marking visitors as shown. Each method
 * sends one request with its own request code and parses the body into a response bean whose data
 * or message goes to the caller. Transport failures pass the raw body through unchanged.
 */
package app.api;

import com.welbelor.jdxs.bean.product.report.owe.ProductOweBean;
import com.welbelor.jdxs.bean.product.report.owe.ProductOweParams;
import com.welbelor.jdxs.bean.product.report.owe.ProductOweResponse;
import com.welbelor.jdxs.bean.product.report.stock.ProductStockBean;
import com.welbelor.jdxs.bean.product.report.stock.ProductStockResponse;
import com.welbelor.jdxs.bean.product.report.visitor.ProductVisitorBean;
import com.welbelor.jdxs.bean.product.report.visitor.ProductVisitorResponse;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseData;
import com.welbelor.jdxs.bean.response.ResponseInt;
import com.welbelor.jdxs.bean.response.ResponseListBean;

import java.util.List;

import app.common.util.BeanConverter;
import app.common.util.UrlParamsBuilder;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

public class ProductReportApi extends BaseApi {

    private static final String stockUrl = ScreenMetrics.reportBaseUrl + "product/stock";
    private static final String visitorsUrl = ScreenMetrics.reportBaseUrl + "product/visitors";
    private static final String lackUrl = ScreenMetrics.reportBaseUrl + "product/lack";
    private static final String newVisitorCountUrl = ScreenMetrics.reportBaseUrl + "product/new-visitor-count";
    private static final String visitorsShowUrl = ScreenMetrics.reportBaseUrl + "product/visitors/show";

    public ProductReportApi() {
        tag = ProductReportApi.class.getName();
    }

    public static ProductReportApi create() {
        return new ProductReportApi();
    }

    public void getProductOwe(ProductOweParams params, ApiCallback<List<ProductOweBean>> callback) {
        // The query comes from UrlParamsBuilder over params. A missing body or missing data goes
        // to onParseError with 680.
        String url = lackUrl + UrlParamsBuilder.buildQueryString(params);
        get(680, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                ProductOweResponse response = BeanConverter.fromJson(body, ProductOweResponse.class);
                if (response != null && response.getData() != null) {
                    callback.onSuccess(response.getData());
                } else {
                    onParseError(callback, 680);
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }

    public void getProductStock(String productId, ApiCallback<ProductStockBean> callback) {
        String url = stockUrl + "?productId=" + productId;
        get(678, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                // Unlike the other reads, a reply without data is not an error. The caller gets a
                // new bean whose four totals are the string 0.
                ProductStockResponse response = BeanConverter.fromJson(body, ProductStockResponse.class);
                if (response != null && response.getData() != null) {
                    callback.onSuccess(response.getData());
                } else {
                    ProductStockBean bean = new ProductStockBean();
                    bean.setOpenQtyTotal("0");
                    bean.setStockTotal("0");
                    bean.setBigOpenQtyTotal("0");
                    bean.setBigStockTotal("0");
                    callback.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }

    public void getNewVisitorCount(String productId, ApiCallback<Integer> callback) {
        String url = newVisitorCountUrl + "?productId=" + productId;
        get(681, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                // Success always carries a non-null Integer, and anything else goes to
                // onParseError with 681.
                ResponseInt response = BeanConverter.fromJson(body, ResponseInt.class);
                if (response != null && response.getData() != null) {
                    callback.onSuccess(response.getData());
                } else {
                    onParseError(callback, 681);
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }

    /**
     * ListRequest is used as a raw type here, and its toString() supplies the query appended to
     * visitorsUrl.
     */
    public void getProductVisitors(ListRequest request, ApiCallback<ResponseListBean<ProductVisitorBean>> callback) {
        get(679, visitorsUrl + request.toString(), new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                ProductVisitorResponse response = BeanConverter.fromJson(body, ProductVisitorResponse.class);
                if (response != null && response.getData() != null) {
                    callback.onSuccess(response.getData());
                } else {
                    onParseError(callback, 679);
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }

    public void showProductVisitors(String productId, ApiCallback<String> callback) {
        // The JSON body is built by string concatenation with productId placed unquoted; for
        // example, productId 42 gives {"productId":42}. The string is posted as is, and the
        // variable holds the request body despite its name.
        String response = "{\"productId\":" + productId + "}";
        post(753, visitorsShowUrl, response, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                ResponseData responseData = BeanConverter.fromJson(body, ResponseData.class);
                // Success passes on the server's message rather than any data. Only an unparsable
                // body is treated as an error.
                if (responseData != null) {
                    callback.onSuccess(responseData.getMessage());
                } else {
                    onParseError(callback, 753);
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }
}
