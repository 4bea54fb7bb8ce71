/*
 * Drives a stock-take on the server. A stock-take is started for a warehouse, then counting bills
 * are loaded and saved against its billId. The unmerged counts are fetched, merged with a comment,
 * and the stock-take is finished. Each step is a separate requestData call keyed by billId, and
 * the state lives only on the server. The list page is fetched on its own through a ListRequest.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.bean.inventory.InventoryMergeBean;
import com.welbelor.jdxs.bean.inventory.InventoryMergeBillBean;
import com.welbelor.jdxs.bean.inventory.InventoryProductIndexBean;
import com.welbelor.jdxs.bean.inventory.InventoryParams;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The stock-taking bills, one page at a time; starting one, its counting bills, merging them and
 * finishing it.
 */
public class InventoryApi extends BaseApi {
    private static final String pageUrl = ScreenMetrics.mainBaseUrl + "inventory/page";
    private static final String startUrl = ScreenMetrics.mainBaseUrl + "inventory";
    private static final String productsUrl = ScreenMetrics.mainBaseUrl + "inventory/products";
    private static final String countUrl = ScreenMetrics.mainBaseUrl + "inventory/count";
    private static final String mergeUrl = ScreenMetrics.mainBaseUrl + "inventory/merge";
    private static final String finishUrl = ScreenMetrics.mainBaseUrl + "inventory/finish";

    private InventoryApi() {
        tag = InventoryApi.class.getName();
    }

    /**
     * A new instance per call, not a shared singleton.
     */
    public static InventoryApi create() {
        return new InventoryApi();
    }

    public void loadList(ListRequest<InventoryParams> request, ApiCallback<ResponseListBean<InventorySummaryBean>> callback) {
        // request.toString() is appended straight after the page URL with no separator added here.
        requestData(Request.Method.GET, 732, pageUrl + request.toString(), null,
                new TypeToken<ResponseListBean<InventorySummaryBean>>() {}.getType(), callback);
    }

    /** Starts a stock-take of the warehouse; the callback gets its list row. */
    public void start(String warehouseId, ApiCallback<InventorySummaryBean> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("warehouseId", warehouseId);
        // The warehouse id goes in a JSON body; the reply is the new stock-take's summary row.
        requestData(Request.Method.POST, 761, startUrl, body, InventorySummaryBean.class, callback);
    }

    /** The products of the warehouse to count, those matching searchValue (name or barcode) when given. */
    public void loadProducts(String warehouseId, String searchValue, ApiCallback<List<InventoryProductIndexBean>> callback) {
        // Only searchValue is URL-encoded, and null becomes empty text. warehouseId is
        // concatenated as is.
        requestData(Request.Method.GET, 762, productsUrl + "?warehouseId=" + warehouseId + "&searchValue=" + android.net.Uri.encode(searchValue == null ? "" : searchValue), null,
                new TypeToken<List<InventoryProductIndexBean>>() {}.getType(), callback);
    }

    public void loadCount(String billId, String countId, ApiCallback<BillBean> callback) {
        // Both ids are appended unencoded; countId picks one counting bill within the stock-take
        // billId.
        requestData(Request.Method.GET, 763, countUrl + "?billId=" + billId + "&countId=" + countId, null, BillBean.class, callback);
    }

    /** Saves a counting bill (its id empty for a new one) of the stock-take billId. */
    public void saveCount(String billId, BillBean count, ApiCallback<InventoryBillBean> callback) {
        // The stock-take id travels in the query while the counting bill is the POST body; the
        // reply is an InventoryBillBean, not the BillBean that was sent.
        requestData(Request.Method.POST, 764, countUrl + "?billId=" + billId, count, InventoryBillBean.class, callback);
    }

    /** The counts of the counting bills not yet merged, with the stock-take's header. */
    public void loadMerge(String billId, ApiCallback<ResponseStatisticListBean<InventoryMergeBillBean, InventoryMergeBean>> callback) {
        // The TypeToken keeps both type arguments, pairing the header InventoryMergeBillBean with
        // the InventoryMergeBean rows.
        requestData(Request.Method.GET, 765, mergeUrl + "?billId=" + billId, null,
                new TypeToken<ResponseStatisticListBean<InventoryMergeBillBean, InventoryMergeBean>>() {}.getType(), callback);
    }

    public void merge(String billId, String comment, ApiCallback<InventorySummaryBean> callback) {
        // billId and comment are sent together in one JSON body. addProperty accepts a null
        // comment.
        JsonObject body = new JsonObject();
        body.addProperty("billId", billId);
        body.addProperty("comment", comment);
        // Uses PUT, as finish does, and both return the updated summary row so the list can
        // replace it.
        requestData(Request.Method.PUT, 766, mergeUrl, body, InventorySummaryBean.class, callback);
    }

    public void finish(String billId, ApiCallback<InventorySummaryBean> callback) {
        // The body holds only billId.
        JsonObject body = new JsonObject();
        body.addProperty("billId", billId);
        requestData(Request.Method.PUT, 767, finishUrl, body, InventorySummaryBean.class, callback);
    }
}
