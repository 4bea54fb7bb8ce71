/*
 * Shared singleton that GETs the list of express companies and decodes it into ExpressCompanyBean
 * entries for the caller.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.express.ExpressCompanyBean;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The express companies (shipper code and name) a delivery can go with.
 */
public class ExpressRepository extends BaseApi {
    private static final String companiesUrl = ScreenMetrics.mainBaseUrl + "express/companies";

    private static ExpressRepository instance;

    private ExpressRepository() {
        tag = ExpressRepository.class.getName();
    }

    /**
     * Lazily created under the class lock, so there is one instance for all callers.
     */
    public static synchronized ExpressRepository getInstance() {
        if (instance == null) {
            instance = new ExpressRepository();
        }
        return instance;
    }

    public void fetchCompanies(ApiCallback<List<ExpressCompanyBean>> callback) {
        // The TypeToken preserves the element type of the list, which a plain Class argument could
        // not express.
        requestData(Request.Method.GET, 714, companiesUrl, null,
                new TypeToken<List<ExpressCompanyBean>>() {}.getType(), callback);
    }
}
