package app.api;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.JsonObject;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.logistics.LogisticsBean;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * One bill on the server: read it and change its state. The calls taking a Context show the
 * loading dialog while they run.
 */
public class BillRepository extends BaseApi {
    private static final String detailUrl = ScreenMetrics.mainBaseUrl + "bill/detail";
    private static final String cancelUrl = ScreenMetrics.mainBaseUrl + "bill/cancel";
    private static final String confirmUrl = ScreenMetrics.mainBaseUrl + "bill/confirm";
    private static final String carriageUrl = ScreenMetrics.mainBaseUrl + "bill/carriage";
    private static final String logisticsUrl = ScreenMetrics.mainBaseUrl + "bill/logistics";
    private static final String transferUrl = ScreenMetrics.mainBaseUrl + "bill/transfer";
    private static final String submitUrl = ScreenMetrics.mainBaseUrl + "bill/submit";
    private static final String saveUrl = ScreenMetrics.mainBaseUrl + "bill";

    private static BillRepository instance;

    private BillRepository() {
        tag = BillRepository.class.getName();
    }

    public static synchronized BillRepository getInstance() {
        if (instance == null) {
            instance = new BillRepository();
        }
        return instance;
    }

    public void fetchBill(String billId, ApiCallback<BillBean> callback) {
        requestData(Request.Method.GET, 720, detailUrl + "?billId=" + billId, null, BillBean.class, callback);
    }

    public void loadBill(Context context, String billId, ApiCallback<BillBean> callback) {
        fetchBill(billId, withLoading(context, callback));
    }

    /**
     * Voids the bill. The callback gets the server's message.
     */
    public void cancelBill(Context context, String billId, ApiCallback<String> callback) {
        requestMessage(Request.Method.PUT, 721, cancelUrl, billBody(billId), withLoading(context, callback));
    }

    /**
     * Confirms the bill (e.g. a sale order). The callback gets the server's message.
     */
    public void confirmBill(Context context, String billId, ApiCallback<String> callback) {
        requestMessage(Request.Method.PUT, 722, confirmUrl, billBody(billId), withLoading(context, callback));
    }

    /**
     * Sets the bill's freight; the server recomputes what is payable.
     */
    public void updateCarriage(Context context, String billId, String carriage, ApiCallback<String> callback) {
        JsonObject body = billBody(billId);
        body.addProperty("carriage", carriage);
        requestMessage(Request.Method.PUT, 723, carriageUrl, body, withLoading(context, callback));
    }

    /**
     * Keeps the express company and tracking number on the bill (logistics.id).
     */
    public void updateLogistics(Context context, LogisticsBean logistics, ApiCallback<String> callback) {
        requestMessage(Request.Method.PUT, 806, logisticsUrl, logistics, withLoading(context, callback));
    }

    /**
     * Takes a transfer bill in transit back to a draft, so that it can be edited again.
     */
    public void transferBill(String billId, ApiCallback<String> callback) {
        requestMessage(Request.Method.PUT, 724, transferUrl, billBody(billId), callback);
    }

    /**
     * Confirms a transfer bill with the quantities received.
     */
    public void submitBill(BillBean bill, ApiCallback<String> callback) {
        requestMessage(Request.Method.PUT, 725, submitUrl, bill, callback);
    }

    /**
     * Saves a new bill; the callback gets the bill as the server stored it.
     */
    public void saveBill(Context context, BillBean bill, ApiCallback<BillBean> callback) {
        requestData(Request.Method.POST, 726, saveUrl, bill, BillBean.class, withLoading(context, callback));
    }

    private static JsonObject billBody(String billId) {
        JsonObject body = new JsonObject();
        body.addProperty("billId", billId);
        return body;
    }
}
