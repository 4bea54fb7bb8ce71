/*
 * Fetches product lists and product details for bill entry from the main server and turns the raw
 * JSON bodies into beans for an ApiCallback. loadProductIndex picks an endpoint and request code
 * from the bill category and tab index, then sends a GET through BaseApi. It reshapes the reply:
 * the category 20 tab 1 list is wrapped as a single page, and for categories 10 and 44 products
 * with several batches are split into one row per batch. The two detail methods build query
 * strings from parameter beans and report parse failures through onParseError with their request
 * code.
 */
package app.api;

import com.welbelor.jdxs.bean.bill.BillProductDetailParams;
import com.welbelor.jdxs.bean.bill.BillProductIndexBean;
import com.welbelor.jdxs.bean.bill.BillProductIndexResponse;
import com.welbelor.jdxs.bean.bill.BillProductParams;
import com.welbelor.jdxs.bean.bill.BillProductSaleBean;
import com.welbelor.jdxs.bean.bill.BillProductSaleDetailBean;
import com.welbelor.jdxs.bean.bill.BillProductSaleDetailParams;
import com.welbelor.jdxs.bean.bill.BillProductSaleDetailResponse;
import com.welbelor.jdxs.bean.bill.BillProductTopResponse;
import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;

import java.util.ArrayList;
import java.util.List;

import app.common.util.BeanConverter;
import app.common.util.DecimalUtils;
import app.common.util.UrlParamsBuilder;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;
import bill.helper.BillProductUtils;

public class BillProductApi extends BaseApi {
    /**
     * Every endpoint URL is fixed at class load by joining ScreenMetrics.mainBaseUrl with a path.
     * In loadProductIndex, the buy/ paths serve category 20 and the sale/ paths serve categories
     * 10 and 44.
     */
    private static final String buyPageUrl = ScreenMetrics.mainBaseUrl + "buy/product-page";
    private static final String buyDetailUrl = ScreenMetrics.mainBaseUrl + "buy/product-detail";
    private static final String hotTop50Url = ScreenMetrics.mainBaseUrl + "buy/product-hot-top50";
    private static final String lackStockUrl = ScreenMetrics.mainBaseUrl + "buy/product-lack-stock";
    private static final String recentBuyUrl = ScreenMetrics.mainBaseUrl + "buy/product-recent-buy";
    private static final String salePageUrl = ScreenMetrics.mainBaseUrl + "sale/product-page";
    private static final String saleRecentUrl= ScreenMetrics.mainBaseUrl + "sale/product-recent-sale";
    private static final String saleDetailUrl = ScreenMetrics.mainBaseUrl + "sale/product-detail";

    /**
     * The private constructor sets the tag inherited from BaseApi to this class name, so instances
     * come only from create().
     */
    private BillProductApi() {
        tag = BillProductApi.class.getName();
    }

    public static BillProductApi create() {
        return new BillProductApi();
    }

    /**
     * When listRequest or its params are null, the method returns without sending anything and
     * without calling the callback. Otherwise it sends one GET. Success arrives as a
     * ResponseListBean that may be null, and transport failures arrive as the raw failure body.
     */
    public void loadProductIndex(int category, int indexType, ListRequest<BillProductParams> listRequest, ApiCallback<ResponseListBean<BillProductIndexBean>> callback) {
        if (listRequest == null || listRequest.getParams() == null)
            return;
        BillProductParams params = listRequest.getParams();

        int requestCode = 0;
        String url = "";
        // 按单据类别和页签选择接口地址与请求码
        switch (category) {
            // All category 10 tabs use the sale endpoints. Tabs 0, 2, 3 and 4 share salePageUrl
            // and differ only in the status written into the caller's params before the URL is
            // built from listRequest. Tab 1 uses the recent-sale URL. Tabs 0 and 1 write an empty
            // status, which replaces any value left in params from an earlier call.
            case 10:
                switch (indexType) {
                    case 0:
                        params.setStatus("");
                        url = salePageUrl + listRequest.toString();
                        requestCode = 650;
                        break;

                    case 1:
                        params.setStatus("");
                        url = saleRecentUrl + listRequest.toString();
                        requestCode = 654;
                        break;

                    case 2:
                        params.setStatus("1");
                        url = salePageUrl + listRequest.toString();
                        requestCode = 651;
                        break;

                    case 3:
                        params.setStatus("2");
                        url = salePageUrl + listRequest.toString();
                        requestCode = 652;
                        break;

                    case 4:
                        params.setStatus("4");
                        url = salePageUrl + listRequest.toString();
                        requestCode = 653;
                        break;
                }
                break;

            // Category 20 never touches status. Tab 1 sends only warehouseId from params with no
            // paging, while the other tabs append the full listRequest query.
            case 20:
                switch (indexType) {
                    case 0:
                        url = buyPageUrl + listRequest.toString();
                        requestCode = 640;
                        break;

                    case 1:
                        url = hotTop50Url + "?warehouseId=" + params.getWarehouseId();
                        requestCode = 644;
                        break;

                    case 2:
                        url = lackStockUrl + listRequest.toString();
                        requestCode = 645;
                        break;

                    case 3:
                        url = recentBuyUrl + listRequest.toString();
                        requestCode = 646;
                        break;
                }
                break;

            // Category 44 ignores indexType and always makes the same request as category 10 tab
            // 0, including request code 650.
            case 44:
                params.setStatus("");
                url = salePageUrl + listRequest.toString();
                requestCode = 650;
                break;
        }



        get(requestCode, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                BillProductIndexResponse response;
                ResponseListBean<BillProductIndexBean> billProductIndex;
                // The tab 1 buy reply is a plain list, so it is wrapped as page 1 of 1 and callers
                // can treat it like the paged replies.
                if (indexType == 1 && category == 20) {
                    BillProductTopResponse topResponse = BeanConverter.fromJson(body, BillProductTopResponse.class);
                    if (topResponse != null) {
                        billProductIndex = new ResponseListBean<>();
                        billProductIndex.setCurrentPage(1);
                        billProductIndex.setTotalPage(1);
                        billProductIndex.setList(topResponse.getData());
                        callback.onSuccess(billProductIndex);
                        return;
                    }
                } else {
                    // When either body fails to parse, control falls through to onSuccess(null) at
                    // the end rather than onFailure, so callers must accept a null result.
                    response = BeanConverter.fromJson(body, BillProductIndexResponse.class);
                    if (response != null) {
                        billProductIndex = response.getData();
                        // Only categories 10 and 44 are reshaped. Example: a batched product with
                        // three batches becomes three rows, each a converted copy holding one
                        // batch and showing that batch's stock formatted by
                        // DecimalUtils.formatQuantity. A batched product with one batch stays one
                        // row but takes that batch's stock. Products without batches pass through
                        // unchanged, and row order follows the original list.
                        if ((category == 10 || category == 44) && billProductIndex != null) {
                            List<BillProductIndexBean> list = billProductIndex.getList();
                            if (list != null && list.size() > 0) {
                                List<BatchBean> batchList;
                                List<BillProductIndexBean> tempList = new ArrayList<>();
                                for (BillProductIndexBean productIndex : list) {
                                    if (productIndex.isBatch()) {
                                        batchList = productIndex.getBatchList();
                                        if (batchList != null && batchList.size() > 1) {
                                            // The source row's batch list is cleared before the
                                            // per-batch copies are converted from it. Each copy
                                            // then gets a new one-element list, and the source row
                                            // itself is not added to tempList.
                                            productIndex.setBatchList(null);
                                            for (BatchBean bath : batchList) {
                                                BillProductIndexBean bathProduct = BeanConverter.convert(productIndex, BillProductIndexBean.class);
                                                List<BatchBean> childBatchList = new ArrayList<>();
                                                childBatchList.add(bath);
                                                bathProduct.setBatchList(childBatchList);
                                                bathProduct.setStock(DecimalUtils.formatQuantity(bath.getStock()));
                                                tempList.add(bathProduct);
                                            }
                                        } else {
                                            if (batchList != null && batchList.size() == 1) {
                                                productIndex.setStock(DecimalUtils.formatQuantity(batchList.get(0).getStock()));
                                            }
                                            tempList.add(productIndex);
                                        }
                                    } else {
                                        tempList.add(productIndex);
                                    }
                                }
                                // The reshaped list replaces the page's list in place while the
                                // server's paging fields stay as they were. The row count can
                                // therefore exceed the number of rows the server returned.
                                billProductIndex.setList(tempList);
                            }
                        }

                        callback.onSuccess(billProductIndex);
                        return;
                    }
                }
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }

    /**
     * Builds the query from billProductDetailParams with UrlParamsBuilder and parses the body with
     * BillProductUtils.parseProductList. A null list goes to onParseError with request code 641
     * instead of onSuccess.
     */
    public void getBuyProductDetail(BillProductDetailParams billProductDetailParams, ApiCallback<List<BillProduct>> callback) {
        String url = buyDetailUrl + UrlParamsBuilder.buildQueryString(billProductDetailParams);
        get(641, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                List<BillProduct> list = BillProductUtils.parseProductList(body);
                if (list != null) {
                    callback.onSuccess(list);
                } else {
                    onParseError(callback, 641);
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }

    /**
     * Serializes dataList to JSON and stores it in the caller's params before the query string is
     * built, so the list travels inside the URL. A parsed response hands its data to onSuccess as
     * is, which may be null. Only an unparsable body goes to onParseError with 655.
     */
    public void getSaleProductDetails(BillProductSaleDetailParams params, List<BillProductSaleBean> dataList, ApiCallback<List<BillProductSaleDetailBean>> callback) {
        params.setBatchListJson(BeanConverter.toJson(dataList));
        String url = saleDetailUrl + UrlParamsBuilder.buildQueryString(params);
        get(655, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                BillProductSaleDetailResponse detailResponse = BeanConverter.fromJson(body, BillProductSaleDetailResponse.class);
                if (detailResponse != null) {
                    callback.onSuccess(detailResponse.getData());
                } else {
                    onParseError(callback, 655);
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }
}
