/*
 * Loads one product from the report server and fills display fields on the returned ProductBean
 * before handing it on: a comma-joined list of spec names, the status names, formatted price
 * strings and a per-unit price list. setStatusName is public and static, so other code can fill
 * status names the same way without a request. A body that fails to parse goes to onParseError
 * with request code 682.
 */
package app.api;

import android.text.TextUtils;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.product.ProductDetailResponse;
import com.welbelor.jdxs.bean.product.SpusBean;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.util.BeanConverter;
import app.common.util.DecimalUtils;
import app.common.util.ListUtils;
import app.common.util.ResUtils;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

public class ProductDetailApi extends BaseApi {
    private static final String productUrl = ScreenMetrics.reportBaseUrl + "product";

    private ProductDetailApi() {
        tag = ProductDetailApi.class.getName();
    }

    public static ProductDetailApi create() {
        return new ProductDetailApi();
    }

    public void getProductDetail(String productId, ApiCallback<ProductBean> callback) {
        String url = productUrl + "?productId=" + productId;
        get(682, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                ProductDetailResponse response = BeanConverter.fromJson(body, ProductDetailResponse.class);
                // A parsed reply with no data still reaches onSuccess, as null.
                if (response != null) {
                    ProductBean bean = response.getData();
                    if (bean != null) {
                        List<SpusBean> spusList = bean.getSpus();
                        if (spusList != null && spusList.size() > 0) {
                            StringBuilder skuStringBuilder = new StringBuilder();
                            // Only specs whose value is non-empty are listed, by name. Example:
                            // Color with value red, Size with an empty value and Style with value
                            // long give skuNames Color,Style.
                            for (SpusBean spusBean : spusList) {
                                if (!TextUtils.isEmpty(spusBean.getSpuValue())) {
                                    skuStringBuilder.append(spusBean.getSpuName()).append(",");
                                }
                            }

                            // The trailing comma is dropped. If no spec qualified, the builder is
                            // empty and skuNames becomes an empty string.
                            if (skuStringBuilder.toString().endsWith(",")) {
                                skuStringBuilder.deleteCharAt(skuStringBuilder.length() - 1);
                            }
                            bean.skuNames = skuStringBuilder.toString();
                        }

                        setStatusName(bean);

                        List<PriceBean> prices = bean.getPrices();
                        if (!ListUtils.isEmpty(prices)) {
                            Map<String, PriceBean> pricesMap = new LinkedHashMap<>();
                            for (PriceBean priceBean : prices) {
                                // Every price row gets its five amounts formatted with
                                // DecimalUtils.formatCostAmount, including rows later skipped as
                                // duplicates, because the full list is also stored below.
                                priceBean.originalPriceString = DecimalUtils.formatCostAmount(priceBean.getOriginalPrice());
                                priceBean.importantCustomerPriceString = DecimalUtils.formatCostAmount(priceBean.getImportantCustomerPrice());
                                priceBean.referRetailPriceString = DecimalUtils.formatCostAmount(priceBean.getReferRetailPrice());
                                priceBean.generalCustomerPriceString = DecimalUtils.formatCostAmount(priceBean.getGeneralCustomerPrice());
                                priceBean.weixinCustomerPriceString = DecimalUtils.formatCostAmount(priceBean.getWeixinCustomerPrice());

                                String unitId = priceBean.getUnitId();
                                // The map keeps the first row seen for each unitId, and
                                // LinkedHashMap preserves first-seen order; later rows with the
                                // same unit are skipped. unitName is taken from kept rows whose
                                // unitType is 0, and if several qualify the last one wins.
                                if (!pricesMap.containsKey(unitId)) {
                                    pricesMap.put(unitId, priceBean);

                                    if (priceBean.getUnitType() == 0 ) {
                                        bean.unitName = priceBean.unitName;
                                    }
                                }
                            }
                            // pricesTemp gets one row per unit. pricesSkuTemp gets the complete
                            // list, including rows that share a unit.
                            bean.setPricesTemp(new ArrayList<>(pricesMap.values()));
                            bean.setPricesSkuTemp(prices);
                        }
                    }
                    callback.onSuccess(bean);
                } else {
                    onParseError(callback, 682);
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }

    /**
     * The product's status names from its status codes; the detail and the home list rows both
     * show them.
     */
    public static void setStatusName(ProductBean bean) {
        // When status is empty nothing is written, so statusName keeps whatever value it had.
        String status = bean.getStatus();
        if (!TextUtils.isEmpty(status)) {
            String[] arr = status.split(",");
            int length = arr.length;
            if (length > 0) {
                ArrayList<String> list = ResUtils.getStringArrayList(R.array.home_sort2_item_all);
                int sort;
                StringBuilder statusBuilder = new StringBuilder();
                for (String s : arr) {
                    // Each code is read through its integer part, and only 1 to 7 are used, each
                    // picking entry code minus one from the home_sort2_item_all array. That array
                    // must therefore have at least seven entries. Example: status 1,3,9 yields
                    // entries 0 and 2 joined by a comma, and 9 is skipped.
                    sort = DecimalUtils.parseIntegerPart(s);
                    if (sort > 0 && sort < 8) {
                        statusBuilder.append(list.get(sort - 1)).append(",");
                    }
                }

                // When no code fell in range, statusName becomes an empty string.
                if (statusBuilder.toString().endsWith(",")) {
                    statusBuilder.deleteCharAt(statusBuilder.length() - 1);
                }
                bean.statusName = statusBuilder.toString();
            }
        }
    }
}
