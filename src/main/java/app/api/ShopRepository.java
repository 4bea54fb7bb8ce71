/*
 * Lists the company's stores and saves one store's profile, both through a single shared instance.
 * fetchStores sends a GET and parses the reply into StoreBean objects. saveStore sends a PUT with
 * the bean as its body through requestMessage.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.system.StoreBean;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The stores of the company, and saving the profile of one.
 */
public class ShopRepository extends BaseApi {
    private static final String listUrl = ScreenMetrics.mainBaseUrl + "store/list";
    private static final String storeUrl = ScreenMetrics.mainBaseUrl + "store";

    private static ShopRepository instance;

    private ShopRepository() {
        tag = ShopRepository.class.getName();
    }

    public static synchronized ShopRepository getInstance() {
        if (instance == null) {
            instance = new ShopRepository();
        }
        return instance;
    }

    public void fetchStores(ApiCallback<List<StoreBean>> callback) {
        // The TypeToken keeps List<StoreBean> intact for Gson, which a class literal could not
        // express.
        requestData(Request.Method.GET, 712, listUrl, null,
                new TypeToken<List<StoreBean>>() {}.getType(), callback);
    }

    /**
     * The callback gets the server's message.
     */
    public void saveStore(StoreBean store, ApiCallback<String> callback) {
        requestMessage(Request.Method.PUT, 713, storeUrl, store, callback);
    }
}
