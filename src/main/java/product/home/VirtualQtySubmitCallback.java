/*
 * Completes the virtual-quantity flow the same way as the SKU path. Success sets online status 1,
 * redraws the product's row and dismisses the input dialog; failure shows the error and leaves the
 * dialog open.
 */
package product.home;

import android.app.Dialog;

import app.common.util.DialogUtils;

import app.http.ApiCallback;
/**
 * 已调整虚拟库存后事件。
 */
class VirtualQtySubmitCallback implements ApiCallback<String> {
    final VirtualQtyConfirmCallback confirmCallback;
    final Dialog dialog;

    VirtualQtySubmitCallback(VirtualQtyConfirmCallback confirmCallback, Dialog dialog) {
        this.confirmCallback = confirmCallback;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String result) {
        confirmCallback.statusCallback.product.setOnlineStatus(1);
        confirmCallback.statusCallback.fragment.refreshItem(confirmCallback.statusCallback.product);
        DialogUtils.dismissSafely(dialog);
    }

    @Override
    public void onFailure(String errorMessage) {
        confirmCallback.statusCallback.fragment.showError(errorMessage);
    }
}
