/*
 * Loads and holds the store's home product list and runs the per-product actions. refresh and
 * loadMore both go through load, which builds a paged request from the filter, sets the
 * SwipeRefreshLayout to refreshing and publishes the merged list in the products LiveData.
 * currentPage remembers the last page that arrived, so loadMore can ask for the next one. setStore
 * must come first, because load only stops the spinner while store is null. The remaining methods
 * each wrap one ProductApi call and pass its result to the caller's callback.
 */
package product.home;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.main.home.FocusCountBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.product.online.OnlineBean;
import com.welbelor.jdxs.bean.product.search.ProductFilterBean;
import com.welbelor.jdxs.bean.product.search.ProductParams;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.bean.system.StoreBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ProductDetailApi;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;
import app.productfilter.ProductFilterUtils;
import callback.BillCallback;

/**
 * Data of the home product list: the store's products page by page (filter, order and category
 * from ProductFilterBean), the follower counts, and the row actions (delete, barcode image,
 * online / offline).
 */
public class HomeViewModel extends AndroidViewModel {
    /**
     * Page 1 replaces this value and later pages are appended to it; each time it is set to a new
     * list object.
     */
    private final MutableLiveData<List<ProductBean>> products = new MutableLiveData<>();
    private final ProductApi api = new ProductApi();
    private StoreBean store;
    /**
     * The last page that loaded successfully; it starts at 0, so a loadMore before any refresh
     * asks for page 1.
     */
    private int currentPage;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<ProductBean>> getProducts() {
        return products;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    /**
     * Loads page 1 with the current filter, replacing the list.
     */
    public void refresh(Context context, ProductFilterBean filter, SwipeRefreshLayout refreshLayout, PriceListAdapter adapter) {
        load(1, filter, refreshLayout, adapter);
    }

    /**
     * Loads the next page and appends it, unless a page is still loading.
     */
    public void loadMore(Context context, ProductFilterBean filter, SwipeRefreshLayout refreshLayout, PriceListAdapter adapter) {
        // The refreshing flag doubles as the in-flight guard: load sets it before the request and
        // both callbacks clear it, so a load-more fired while a page is loading is dropped.
        if (!refreshLayout.isRefreshing()) {
            load(currentPage + 1, filter, refreshLayout, adapter);
        }
    }

    private void load(final int page, ProductFilterBean filter, final SwipeRefreshLayout refreshLayout, final PriceListAdapter adapter) {
        if (store == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        refreshLayout.setRefreshing(true);
        ListRequest<ProductParams> request = new ListRequest<>(page, new ProductParams());
        // An unset product status becomes 0 in the caller's filter object itself, before the
        // filter is applied, so the caller sees that change too.
        if (filter.getProductStatusTag() == null) {
            filter.setProductStatusTag(0);
        }
        ProductFilterUtils.applyFilter(request, filter);
        api.getProducts(store.getStoreId(), request, new ApiCallback<ResponseListBean<ProductBean>>() {
            @Override
            public void onSuccess(ResponseListBean<ProductBean> data) {
                refreshLayout.setRefreshing(false);
                // currentPage only moves when a page has arrived.
                currentPage = page;
                List<ProductBean> list = new ArrayList<>();
                // For example, with 20 products shown and page 2 returning 20 more, the new list
                // holds the 20 old ones followed by the 20 new ones; page 1 starts from an empty
                // list, so a refresh replaces the list.
                if (page > 1 && products.getValue() != null) {
                    list.addAll(products.getValue());
                }
                if (data.getList() != null) {
                    for (ProductBean product : data.getList()) {
                        // Each incoming product gets its status name set before the list is
                        // published.
                        ProductDetailApi.setStatusName(product);
                    }
                    list.addAll(data.getList());
                }
                // The last page stops the load-more calls until the next refresh sets the listener again.
                if (data.getCurrentPage() >= data.getTotalPage()) {
                    adapter.setLoadMoreListener(null);
                }
                products.setValue(list);
            }

            @Override
            public void onFailure(String message) {
                refreshLayout.setRefreshing(false);
                // A failed page also removes the load-more listener, so reaching the last row
                // again requests no further page until the listener is set again.
                adapter.setLoadMoreListener(null);
            }
        });
    }

    public void loadFocusCount(Context context, BillCallback<FocusCountBean> callback) {
        api.getFocusCount(new ApiCallback<FocusCountBean>() {
            @Override
            public void onSuccess(FocusCountBean data) {
                callback.onResult(data);
            }

            // A failed count request is dropped and the callback is not called.
            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * On success the callback receives the same product object that was passed in; on failure the
     * loading indicator is hidden and the server message is shown in a dialog.
     */
    public void deleteProduct(Context context, ProductBean product, BillCallback<ProductBean> callback) {
        api.deleteProduct(product.getId(), new ApiCallback<String>() {
            @Override
            public void onSuccess(String message) {
                callback.onResult(product);
            }

            @Override
            public void onFailure(String message) {
                // Only the failure path hides the loading indicator here; on success that is left
                // to the callback.
                app.common.util.DialogUtils.hideLoading();
                dialog.MessageDialog.show(context, message);
            }
        });
    }

    /**
     * The product's barcode as a base64 image, for the poster.
     */
    public void loadBarcodeImage(Context context, String productId, BillCallback<String> callback) {
        api.getBarcodeImage(productId, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onResult(data);
            }

            @Override
            public void onFailure(String message) {
                app.common.util.DialogUtils.hideLoading();
                dialog.MessageDialog.show(context, message);
            }
        });
    }

    public void loadOnlineInfo(Context context, ProductBean product, ApiCallback<OnlineBean> callback) {
        api.getOnlineInfo(context, product.getId(), new ApiCallback<OnlineBean>() {
            @Override
            public void onSuccess(OnlineBean data) {
                // The response is stamped with the product id, so the same bean can be sent back
                // through submitOnline.
                data.productId = product.getId();
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    public void takeOffline(Context context, ProductBean product, ApiCallback<String> callback) {
        api.setOffline(context, product.getId(), callback);
    }

    public void submitOnline(Context context, OnlineBean online, ApiCallback<String> callback) {
        api.setOnline(context, online, callback);
    }

    /**
     * The product-list endpoints on mainBaseUrl.
     */
    static class ProductApi extends BaseApi {
        /**
         * Base of the product endpoints; the page, barcode-image, online and offline paths are
         * appended to it.
         */
        private static final String productUrl = ScreenMetrics.mainBaseUrl + "product";

        ProductApi() {
            // Every request of this api carries the class name as its tag.
            tag = ProductApi.class.getName();
        }

        void getProducts(String storeId, ListRequest<ProductParams> request, ApiCallback<ResponseListBean<ProductBean>> callback) {
            String query = request.toString();
            // storeId is joined with '&' when the request's query text already has a '?',
            // otherwise with '?'. For example, if toString gives "?page=2", the url ends in
            // "/page?page=2&storeId=" followed by the id.
            String url = productUrl + "/page" + query + (query.contains("?") ? "&" : "?") + "storeId=" + storeId;
            requestData(Request.Method.GET, 701, url, null,
                    new TypeToken<ResponseListBean<ProductBean>>() {}.getType(), callback);
        }

        void getFocusCount(ApiCallback<FocusCountBean> callback) {
            requestData(Request.Method.GET, 702, ScreenMetrics.mainBaseUrl + "fans/count", null, FocusCountBean.class, callback);
        }

        void deleteProduct(String productId, ApiCallback<String> callback) {
            requestMessage(Request.Method.DELETE, 703, productUrl + "?productId=" + productId, null, callback);
        }

        void getBarcodeImage(String productId, ApiCallback<String> callback) {
            requestData(Request.Method.GET, 704, productUrl + "/barcode-image?productId=" + productId, null, String.class, callback);
        }

        void getOnlineInfo(Context context, String productId, ApiCallback<OnlineBean> callback) {
            // Only the online info and the online and offline updates are wrapped with
            // withLoading; the list, count, delete and barcode calls are not.
            requestData(Request.Method.GET, 705, productUrl + "/online?productId=" + productId, null, OnlineBean.class,
                    withLoading(context, callback));
        }

        void setOffline(Context context, String productId, ApiCallback<String> callback) {
            // The offline call sends the id in a PUT body, while delete and the GET calls put it
            // in the query string.
            Map<String, String> body = new HashMap<>();
            body.put("productId", productId);
            requestMessage(Request.Method.PUT, 706, productUrl + "/offline", body, withLoading(context, callback));
        }

        void setOnline(Context context, OnlineBean online, ApiCallback<String> callback) {
            requestMessage(Request.Method.PUT, 707, productUrl + "/online", online, withLoading(context, callback));
        }
    }
}
