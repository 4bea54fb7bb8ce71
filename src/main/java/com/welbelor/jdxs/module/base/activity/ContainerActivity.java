/*
 * Single-page container: subclasses validate intent extras in checkArguments and build the page in
 * createPage. onCreate sets container_activity, finishes at once if the check fails, and otherwise
 * defers page creation to the next idle moment of the main thread. Barcode results arriving under
 * request code 116 are passed to onResult, which forwards non-empty codes with line breaks removed
 * to the stored callback while the activity is resumed.
 */
package com.welbelor.jdxs.module.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.BaseActivity;
import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;

import callback.BillCallback;
public abstract class ContainerActivity extends BaseActivity implements BillCallback<String> {
    protected abstract BaseFragment createPage();

    /**
     * Receiver for scanned codes; while null, every result is dropped.
     */
    private BillCallback<String> callback;

    @Override
    public void onResult(String code) {
        // Results that arrive before resume or after pause are discarded, not queued.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (!TextUtils.isEmpty(code) && null != callback) {
                callback.onResult(ResUtils.removeLineBreaks(code));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // barcode scanner result
        if (requestCode == 116) {
            if (null != data) {
                // A missing extra yields null, which the emptiness check in onResult drops.
                String barCode = data.getStringExtra("RESULT_BARCODE");
                onResult(barCode);
            }
        } else {
            // Other request codes go to the framework so fragments still receive their own
            // results.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs inside onCreate before any page exists; returning false makes the activity finish
     * without building a page. The default accepts every intent.
     */
    protected boolean checkArguments() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        if (!checkArguments()) {
            finish();
        } else {
            // The idle handler runs once the main queue has no pending messages, so the page is
            // built after onCreate returns; returning false removes it so it runs only once.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    // After recreation the fragment manager restores the previous page itself, and
                    // building a new one would replace it and lose its state.
                    if (savedInstanceState == null) {
                        showFragment(createPage());
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
