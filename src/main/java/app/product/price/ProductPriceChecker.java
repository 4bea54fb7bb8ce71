/*
 * Looks for a product unit whose reference retail price is zero and tells the user about the first
 * such unit. Users holding permission 100103 get a confirm dialog that can open the product editor
 * and then run an optional callback; other users only get a message. The boolean result tells the
 * caller whether a dialog was shown.
 */
package app.product.price;

import android.app.Dialog;
import android.content.Context;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.module.product.create.ProductActivity;
import com.welbelor.jdxs.sc.R;

import callback.BillCallback;
import java.util.List;

import dialog.DialogHelper;
import dialog.MessageDialog;
import app.common.util.DialogUtils;
import util.PermissionChecker;
import app.common.util.ResUtils;

public class ProductPriceChecker {

    public static boolean warnIfZeroReferPrice(Context context, ProductBean product) {
        // Same check, with no callback.
        return warnIfZeroReferPriceThen(context, product, null);
    }

    /**
     * 参考零售价为0，提示更新，直接更新
     */
    public static boolean warnIfZeroReferPriceThen(Context context, ProductBean product, BillCallback<ProductBean> callback) {
        List<PriceBean> prices = product.getPrices();
        // A null or empty price list returns false. The loop returns at the first zero price, so
        // at most one dialog is shown.
        if (prices != null && prices.size() > 0) {
            for (PriceBean priceBean : prices) {
                if (priceBean.getReferRetailPrice() == 0) {
                    // 判断有无修改商品的权限
                    if (PermissionChecker.getInstance().has("100103")) {
                        // 有权限直接编辑
                        DialogHelper.showConfirm(context,
                                ResUtils.getFormattedString(R.string.refer_retail_price_is_zero, product.getName(), priceBean.unitName),
                                R.string.update_detail,
                                (d, text) -> onUpdateReferPrice(context, product, callback, d, text));
                    } else {
                        // 无权编辑
                        MessageDialog.show(context,
                                ResUtils.getFormattedString(R.string.refer_retail_price_is_zero2, product.getName(), priceBean.unitName));
                    }
                    // 商品参考零售价为0
                    return true;
                }
            }
        }
        // 商品参考零售价非0
        return false;
    }

    private static void onUpdateReferPrice(Context context, ProductBean product, BillCallback<ProductBean> callback, Dialog d, String text) {
        // The callback receives the same product right after openEdit returns.
        DialogUtils.dismissSafely(d);
        ProductActivity.openEdit(context, product.getId());
        if (callback != null) {
            callback.onResult(product);
        }
    }
}
