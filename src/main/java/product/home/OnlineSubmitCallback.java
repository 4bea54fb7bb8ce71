/*
 * Completes the SKU listing flow. On success it sets the product's online status to 1, redraws its
 * row through the fragment and dismisses the SKU dialog. On failure it only shows the error, and
 * the dialog stays open.
 */
package product.home;

import android.app.Dialog;

import app.common.util.DialogUtils;

import app.http.ApiCallback;
class OnlineSubmitCallback implements ApiCallback<String> {
    final OnlineConfirmCallback confirmCallback;
    final Dialog dialog;

    OnlineSubmitCallback(OnlineConfirmCallback confirmCallback, Dialog dialog) {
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
