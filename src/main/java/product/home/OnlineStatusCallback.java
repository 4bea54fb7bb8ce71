/*
 * Receives the listing details loaded for one product and opens the matching editor: a SKU dialog
 * when the result has SKUs, otherwise a text input for the virtual quantity. It keeps the fragment
 * and product, and the later confirm and submit callbacks reach both through it, so the whole
 * chain updates the same list row.
 */
package product.home;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.product.online.OnlineBean;
import com.welbelor.jdxs.bean.product.online.OnlineSkuBean;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.dialog.InputDialog;
import app.common.util.DecimalUtils;
import app.common.util.ResUtils;

import app.http.ApiCallback;
/**
 * 加载关联状态后事件
 */
class OnlineStatusCallback implements ApiCallback<OnlineBean> {
    final ProductListFragment fragment;
    final ProductBean product;

    OnlineStatusCallback(ProductListFragment fragment, ProductBean product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onSuccess(OnlineBean result) {
        final List<OnlineSkuBean> skuList = result.skuList;
        // A null or empty SKU list takes the single-quantity path.
        if (skuList != null && skuList.size() > 0) {
            OnlineSkuDialog.show(
                    fragment.getContext(),
                    result,
                    new OnlineConfirmCallback(this));
        } else {
            // The current virtual quantity is used twice: as the last value in the tip and as the
            // prefilled input text. The tip also shows qty and openableQty.
            String text = DecimalUtils.formatQuantity(result.virtualQty);
            InputDialog.show(fragment.getContext(),
                    ResUtils.getString(R.string.change_virtual_quantity_online),
                    ResUtils.getFormattedString(R.string.change_virtual_quantity_online_tips,
                            DecimalUtils.formatQuantity(result.qty),
                            DecimalUtils.formatQuantity(result.openableQty),
                            text),
                    text,
                    new VirtualQtyConfirmCallback(this, result)
            );
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        fragment.showError(errorMessage);
    }
}
