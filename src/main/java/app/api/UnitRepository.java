package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.product.UnitBean;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The unit names (piece, box, ...) products can be counted in.
 */
public class UnitRepository extends BaseApi {
    private static final String listUrl = ScreenMetrics.mainBaseUrl + "unit/list";
    private static final String unitUrl = ScreenMetrics.mainBaseUrl + "unit";
    private static final String usedUrl = ScreenMetrics.mainBaseUrl + "unit/used";

    private static UnitRepository instance;

    private UnitRepository() {
        tag = UnitRepository.class.getName();
    }

    public static synchronized UnitRepository getInstance() {
        if (instance == null) {
            instance = new UnitRepository();
        }
        return instance;
    }

    public void getUnits(ApiCallback<List<UnitBean>> callback) {
        requestData(Request.Method.GET, 727, listUrl, null,
                new TypeToken<List<UnitBean>>() {}.getType(), callback);
    }

    /**
     * The callback gets the stored unit, with its id.
     */
    public void addUnit(UnitBean unit, ApiCallback<UnitBean> callback) {
        requestData(Request.Method.POST, 728, unitUrl, unit, UnitBean.class, callback);
    }

    /**
     * True when a bill already uses the product in that unit, so the unit may not change.
     */
    public void checkUnitUsed(String productId, String unitId, ApiCallback<Boolean> callback) {
        String url = usedUrl + "?productId=" + productId + "&unitId=" + unitId;
        requestData(Request.Method.GET, 729, url, null, Boolean.class, callback);
    }
}
