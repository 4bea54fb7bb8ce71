/*
 * Submits the OnlineBean confirmed in the SKU dialog through the fragment's view model, which it
 * reaches via the OnlineStatusCallback that opened the dialog.
 */
package product.home;

import android.app.Dialog;

import com.welbelor.jdxs.bean.product.online.OnlineBean;

import app.listener.DialogConfirmListener;
/**
 * 规格对话框确认后事件。
 */
class OnlineConfirmCallback implements DialogConfirmListener<OnlineBean> {
    final OnlineStatusCallback statusCallback;

    OnlineConfirmCallback(OnlineStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    @Override
    public void onConfirm(final Dialog dialog, OnlineBean result) {
        // The dialog goes along with the callback, so it is closed only after a successful submit.
        statusCallback.fragment.viewModel.submitOnline(statusCallback.fragment.getContext(),
                result,
                new OnlineSubmitCallback(this, dialog));
    }
}
