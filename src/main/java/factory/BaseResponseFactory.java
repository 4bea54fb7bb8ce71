package factory;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.common.util.DecimalUtils;
import app.http.ApiCallback;
/**
 * Mock mode: answers one API call with made-up data of the right shape instead of asking the
 * server. The request parameters are in mParams (may be null).
 */
public abstract class BaseResponseFactory<T extends ResponseBean<?>> {
    /** Rows in one mock page when the request names no rowsPerPage. */
    private static final int PAGE_ROWS = 20;
    /** Pages a mock list claims to have, so paging can be tried. */
    private static final int TOTAL_PAGES = 5;

    private static final Random RANDOM = new Random();

    protected Map<String, String> mParams;

    public BaseResponseFactory() {
    }

    public BaseResponseFactory(Map<String, String> params) {
        this.mParams = params;
    }

    public void setParams(Map<String, String> params) {
        this.mParams = params;
    }

    /**
     * Makes the whole answer.
     */
    protected abstract T buildResponse();

    /**
     * Sets the envelope of a successful answer.
     */
    protected <R extends ResponseBean<?>> R initResponse(R response) {
        response.setCode("200");
        response.setMessage("success");
        return response;
    }

    /**
     * Answers the call: the callback gets the response built for mParams.
     */
    public void deliverResponse(ApiCallback<? super T> callback) {
        callback.onSuccess(buildResponse());
    }

    /**
     * Login in mock mode; factories that check the account override this.
     */
    public void handleLogin(int version, String clientId, int loginType, String iv, Object data,
                            String authorization, ApiCallback<Object> callback) {
        deliverResponse(callback);
    }

    /**
     * A page of rows made by itemFactory, for the page asked in params.
     */
    protected <I, R extends ResponseBean<ResponseListBean<I>>> R buildListResponse(
            R response, Map<String, String> params, ItemFactory<I> itemFactory) {
        initResponse(response);
        ResponseListBean<I> page = new ResponseListBean<>();
        page.setList(createRows(params, itemFactory::createItem));
        page.setCurrentPage(currentPage(params));
        page.setTotalPage(TOTAL_PAGES);
        response.setData(page);
        return response;
    }

    /**
     * A page of rows plus the totals, both made by mergeFactory.
     */
    protected <S, D, R extends ResponseBean<ResponseStatisticListBean<S, D>>> R buildMergeResponse(
            R response, Map<String, String> params, MergeFactory<S, D> mergeFactory) {
        initResponse(response);
        ResponseStatisticListBean<S, D> page = new ResponseStatisticListBean<>();
        page.setStatistic(mergeFactory.createSummary(params));
        page.setList(createRows(params, mergeFactory::createDetail));
        page.setCurrentPage(currentPage(params));
        page.setTotalPage(TOTAL_PAGES);
        response.setData(page);
        return response;
    }

    private interface RowMaker<I> {
        I make(int i, Map<String, String> params);
    }

    private <I> List<I> createRows(Map<String, String> params, RowMaker<I> maker) {
        int rows = PAGE_ROWS;
        if (params != null && params.get("rowsPerPage") != null) {
            rows = DecimalUtils.parseIntegerPart(params.get("rowsPerPage"));
        }
        if (rows <= 0) {
            rows = PAGE_ROWS;
        }
        // Rows are numbered across pages, so page 2 continues where page 1 ended.
        int first = (currentPage(params) - 1) * rows;
        List<I> list = new ArrayList<>();
        for (int i = first; i < first + rows; i++) {
            list.add(maker.make(i, params));
        }
        return list;
    }

    private int currentPage(Map<String, String> params) {
        if (params == null || params.get("currentPage") == null) {
            return 1;
        }
        return Math.max(1, DecimalUtils.parseIntegerPart(params.get("currentPage")));
    }

    /**
     * A random amount below 10^digits, with two decimals.
     */
    protected double randomNumber(int digits) {
        double value = RANDOM.nextDouble() * Math.pow(10, digits);
        return Math.floor(value * 100) / 100;
    }

    /**
     * A text of the given number of random digits.
     */
    protected String randomDigits(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
