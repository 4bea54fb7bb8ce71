/*
 * Writes the quantity typed into the input dialog into the loaded OnlineBean and submits that same
 * bean, so its other loaded values go along with it. VirtualQtySubmitCallback handles the reply
 * and keeps the dialog, so it can close it.
 */
package product.home;

import android.app.Dialog;

import com.welbelor.jdxs.bean.product.online.OnlineBean;

import app.listener.DialogConfirmListener;
import app.common.util.DecimalUtils;

/**
 * 当前关联商品的虚拟库存已调整。
 */
class VirtualQtyConfirmCallback implements DialogConfirmListener<String> {
    final OnlineStatusCallback statusCallback;
    final OnlineBean onlineBean;

    VirtualQtyConfirmCallback(OnlineStatusCallback statusCallback, OnlineBean onlineBean) {
        this.statusCallback = statusCallback;
        this.onlineBean = onlineBean;
    }

    @Override
    public void onConfirm(final Dialog dialog, String result) {
        onlineBean.virtualQty = DecimalUtils.parseQuantity(result);
        statusCallback.fragment.viewModel.submitOnline(statusCallback.fragment.getContext(),
                onlineBean,
                new VirtualQtySubmitCallback(this, dialog));
    }
}
