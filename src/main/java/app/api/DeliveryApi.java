package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.delivery.DeliveryBean;
import com.welbelor.jdxs.bean.delivery.management.DeliveryManageBean;
import com.welbelor.jdxs.bean.delivery.management.DeliveryManageParams;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Deliveries: a client's goods still owed on sale orders, sending (or changing) a delivery, and
 * the delivery management list.
 */
public class DeliveryApi extends BaseApi {
    private static final String oweBillsUrl = ScreenMetrics.mainBaseUrl + "delivery/owe-bills";
    private static final String deliveryUrl = ScreenMetrics.mainBaseUrl + "delivery";
    private static final String detailUrl = ScreenMetrics.mainBaseUrl + "delivery/detail";
    private static final String pageUrl = ScreenMetrics.mainBaseUrl + "delivery/page";

    private DeliveryApi() {
        tag = DeliveryApi.class.getName();
    }

    public static DeliveryApi create() {
        return new DeliveryApi();
    }

    /**
     * The client's sale orders with the goods still owed (quantity = owed). productId and billNo
     * narrow them; with deliveryId the goods of that delivery are given with its quantities.
     */
    public void getOweBills(String customerId, String productId, String billNo, String deliveryId,
                            ApiCallback<List<BillBean>> callback) {
        Uri.Builder builder = Uri.parse(oweBillsUrl).buildUpon();
        builder.appendQueryParameter("customerId", customerId == null ? "" : customerId);
        builder.appendQueryParameter("productId", productId == null ? "" : productId);
        builder.appendQueryParameter("billNo", billNo == null ? "" : billNo);
        builder.appendQueryParameter("deliveryId", deliveryId == null ? "" : deliveryId);
        requestData(Request.Method.GET, 795, builder.build().toString(), null,
                new TypeToken<List<BillBean>>() {}.getType(), callback);
    }

    /**
     * Sends a new delivery, or changes the one with delivery.id; the callback gets the server's
     * message.
     */
    public void saveDelivery(DeliveryBean delivery, ApiCallback<String> callback) {
        int method = delivery.id == null || delivery.id.isEmpty() ? Request.Method.POST : Request.Method.PUT;
        requestMessage(method, 796, deliveryUrl, delivery, callback);
    }

    public void getDelivery(String id, ApiCallback<DeliveryBean> callback) {
        requestData(Request.Method.GET, 798, detailUrl + "?id=" + id, null, DeliveryBean.class, callback);
    }

    public void getDeliveries(ListRequest<DeliveryManageParams> request,
                              ApiCallback<ResponseListBean<DeliveryManageBean>> callback) {
        requestData(Request.Method.GET, 797, pageUrl + request.toString(), null,
                new TypeToken<ResponseListBean<DeliveryManageBean>>() {}.getType(), callback);
    }
}
