/*
 * Fetches, over a GET, the stock-taking bills tied to one bill id through a single shared
 * instance. loadBills hands the URL, the expected list type and the caller's callback to
 * BaseApi.requestData, which sends the request and parses the reply.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.inventory.InventoryBillBean;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The stock-taking bills merged into one finished stock-take.
 */
public class InventoryBillRepository extends BaseApi {
    private static final String billsUrl = ScreenMetrics.mainBaseUrl + "inventory/bills";

    private static InventoryBillRepository instance;

    private InventoryBillRepository() {
        tag = InventoryBillRepository.class.getName();
    }

    /**
     * Synchronized, so two threads calling at once still get the one lazily created instance.
     */
    public static synchronized InventoryBillRepository getInstance() {
        if (instance == null) {
            instance = new InventoryBillRepository();
        }
        return instance;
    }

    public void loadBills(String billId, ApiCallback<List<InventoryBillBean>> callback) {
        // billId goes into the query as given; a null id becomes the text "null".
        requestData(Request.Method.GET, 733, billsUrl + "?billId=" + billId, null,
                new TypeToken<List<InventoryBillBean>>() {}.getType(), callback);
    }
}
