/*
 * Reads warehouse data. The warehouse list comes from the main service. From the report service
 * come a product's bill history in one warehouse, pages of per-warehouse product stock, and one
 * product's detail in one warehouse. create returns a fresh instance on each call rather than a
 * shared one. Every method sends a GET through BaseApi.requestData with the parsed type of its
 * reply. The paged calls build their URL from a path plus ListRequest.toString().
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.info.WarehouseBean;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailItem;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailParams;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailTotalBean;
import com.welbelor.jdxs.bean.warehouse.WarehouseProductBean;
import com.welbelor.jdxs.bean.warehouse.WarehouseProductParams;
import com.welbelor.jdxs.bean.warehouse.product.WarehouseProductDetailItem;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Warehouses and the in/out bills of a product in one warehouse.
 */
public class WarehouseApi extends BaseApi {
    /**
     * Only the list uses mainBaseUrl; the three paths below use reportBaseUrl, a separate base.
     */
    private static final String listUrl = ScreenMetrics.mainBaseUrl + "warehouse/list";
    private static final String billDetailUrl = ScreenMetrics.reportBaseUrl + "warehouse/bill-detail";
    private static final String productsUrl = ScreenMetrics.reportBaseUrl + "warehouse/products";
    private static final String productDetailUrl = ScreenMetrics.reportBaseUrl + "warehouse/product-detail";

    private WarehouseApi() {
        tag = WarehouseApi.class.getName();
    }

    public static WarehouseApi create() {
        return new WarehouseApi();
    }

    public void getWarehouses(ApiCallback<List<WarehouseBean>> callback) {
        requestData(Request.Method.GET, 710, listUrl, null,
                new TypeToken<List<WarehouseBean>>() {}.getType(), callback);
    }

    /**
     * One page of the product's bills in the date range, with the totals of the whole range.
     */
    public void fetchDetails(ListRequest<WarehouseBillDetailParams> request,
                             ApiCallback<ResponseStatisticListBean<WarehouseBillDetailTotalBean, WarehouseBillDetailItem>> callback) {
        // The TypeToken keeps both type arguments of ResponseStatisticListBean, which erasure
        // would drop from a class literal.
        requestData(Request.Method.GET, 711, billDetailUrl + request.toString(), null,
                new TypeToken<ResponseStatisticListBean<WarehouseBillDetailTotalBean, WarehouseBillDetailItem>>() {}.getType(), callback);
    }

    /**
     * One page of the products' stock per warehouse, filtered by the params.
     */
    public void getProducts(ListRequest<WarehouseProductParams> request,
                            ApiCallback<ResponseListBean<WarehouseProductBean>> callback) {
        // request.toString() is appended directly after the path; nothing here inserts a
        // separator.
        requestData(Request.Method.GET, 712, productsUrl + request.toString(), null,
                new TypeToken<ResponseListBean<WarehouseProductBean>>() {}.getType(), callback);
    }

    /**
     * One product in one warehouse: stock, price, amount and its batches.
     */
    public void getProductDetail(String productId, String warehouseId,
                                 ApiCallback<WarehouseProductDetailItem> callback) {
        // Both ids go into the query as given; a null id becomes the text "null".
        String url = productDetailUrl + "?productId=" + productId + "&warehouseId=" + warehouseId;
        requestData(Request.Method.GET, 713, url, null,
                new TypeToken<WarehouseProductDetailItem>() {}.getType(), callback);
    }
}
