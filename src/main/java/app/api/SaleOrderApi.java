/*
 * Reads sale orders from the main server: a paged order list, the products of one order, and full
 * bill-product details for chosen products of a bill. The first two methods hide the loading
 * dialog via DialogUtils on both success and failure before reporting. getBillProducts leaves the
 * dialog alone and parses its reply on a background thread, posting the outcome back to the main
 * thread.
 */
package app.api;

import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderBean;
import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderParams;
import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderPresonse;
import com.welbelor.jdxs.bean.bill.order.BillOrderProductBean;
import com.welbelor.jdxs.bean.bill.order.BillOrderProductResponse;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.sc.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.common.util.BeanConverter;
import app.common.util.DialogUtils;
import app.common.util.ResUtils;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;
import bill.helper.BillProductUtils;
import executor.BackgroundExecutor;
public class SaleOrderApi extends BaseApi {
    private static final String saleOrderPageUrl = ScreenMetrics.mainBaseUrl + "sale-order/app-page";
    private static final String saleOrderProductUrl = ScreenMetrics.mainBaseUrl + "sale-order/product";
    private static final String saleOrderProductDetailUrl = ScreenMetrics.mainBaseUrl + "sale-order/product-detail";

    private SaleOrderApi() {
        tag = SaleOrderApi.class.getName();
    }

    public static SaleOrderApi create() {
        return new SaleOrderApi();
    }

    /**
     * The query comes from request.toString(). A parsed reply hands over its data, which may be
     * null, and only an unparsable body goes to onParseError with 661.
     */
    public void getSaleOrders(ListRequest<BillOrderHeaderParams> request, ApiCallback<ResponseListBean<BillOrderHeaderBean>> callback) {
        get(661, saleOrderPageUrl + request.toString(), new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                DialogUtils.hideLoading();
                BillOrderHeaderPresonse presonse = BeanConverter.fromJson(body, BillOrderHeaderPresonse.class);
                if (presonse != null) {
                    callback.onSuccess(presonse.getData());
                } else {
                    onParseError(callback, 661);
                }
            }

            @Override
            public void onFailure(String body) {
                DialogUtils.hideLoading();
                callback.onFailure(body);
            }
        });

    }

    public void getSaleOrderProducts(String orderId, ApiCallback<List<BillOrderProductBean>> callback) {
        // The order ID is appended as billId without encoding.
        String url = saleOrderProductUrl + "?billId=" + orderId;
        get(662, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                DialogUtils.hideLoading();
                BillOrderProductResponse response = BeanConverter.fromJson(body, BillOrderProductResponse.class);
                if (response != null) {
                    callback.onSuccess(response.getData());
                } else {
                    onParseError(callback, 662);
                }
            }

            @Override
            public void onFailure(String body) {
                DialogUtils.hideLoading();
                callback.onFailure(body);
            }
        });
    }

    public void getBillProducts(String billId, ArrayList<String> ids, String warehouseId, ApiCallback<List<BillProduct>> callback) {
        // With no product IDs, no request is sent. The caller gets onFailure at once with the
        // request_parse_error string formatted with 663.
        if (ids == null || ids.size() < 1) {
            callback.onFailure(ResUtils.getFormattedString(R.string.request_parse_error, 663));
            return;
        }

        // IDs are joined with commas and the final comma is removed; the list is non-empty here,
        // so there is always one to remove. Example: a, b and c become a,b,c.
        StringBuilder idsBuilder = new StringBuilder();
        for (String s : ids) {
            idsBuilder.append(s);
            idsBuilder.append(",");
        }
        idsBuilder.deleteCharAt(idsBuilder.length() - 1);

        String idsStr = "";
        try {
            // The joined string is URL-encoded as UTF-8, so the commas travel as %2C. Every Java
            // platform must support UTF-8, so the catch, which would leave idsStr empty, is not
            // expected to run.
            idsStr = URLEncoder.encode(idsBuilder.toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // billId and warehouseId go into the URL unencoded; only the ID list is encoded.
        String url = saleOrderProductDetailUrl + "?billId=" + billId + "&productIds=" + idsStr + "&warehouseId=" + warehouseId;
        get(663, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                // Parsing runs off the main thread. Both the result and the parse-error path are
                // posted back to the main thread.
                BackgroundExecutor.runInBackground(() -> {
                    List<BillProduct> billProducts = BillProductUtils.parseProductList(body);
                    if (billProducts != null) {
                        BackgroundExecutor.runOnMain(() -> {
                            callback.onSuccess(billProducts);
                        });
                    } else {
                        BackgroundExecutor.runOnMain(() -> {
                            onParseError(callback, 663);
                        });
                    }
                });
            }

            @Override
            public void onFailure(String body) {
                // Transport failures are passed on directly rather than through
                // BackgroundExecutor.
                callback.onFailure(body);
            }
        });
    }
}
