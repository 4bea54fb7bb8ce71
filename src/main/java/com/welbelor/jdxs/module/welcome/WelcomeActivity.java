/*
 * Runs the launch screen. Once the main queue is idle after onCreate, handleIntent looks at the
 * starting Intent. A bill-open request from a link or an extra is saved as JSON, and state is
 * cleared before login opens at once. Any other start goes through the privacy check. Without a
 * stored consent flag, a confirmation dialog appears one second later and reports its buttons
 * through onResult. After consent, repositories are initialised and cleanup runs in the
 * background, then login is scheduled so the splash stays up for at least one second.
 */
package com.welbelor.jdxs.module.welcome;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.TextUtils;

import com.welbelor.jdxs.bean.open.BillOpenBean;
import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.database.repository.BillData;
import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.module.TSApplication;
import com.welbelor.jdxs.module.base.BaseActivity;
import com.welbelor.jdxs.module.login.LoginActivity;
import com.welbelor.jdxs.sc.R;

import log.StatLogger;
import listener.DialogCallback;
import java.util.Timer;
import java.util.TimerTask;

import dialog.ConfirmDialog;
import executor.BackgroundExecutor;
import util.AppSetup;
import app.common.util.DialogUtils;
import util.PrivacyPolicyUtils;
import app.common.util.ResUtils;
import app.common.util.BeanConverter;

/**
 * 启动页面
 */
public class WelcomeActivity extends BaseActivity implements DialogCallback<String> {

    /**
     * 检查隐私协议
     */
    private void checkPrivacyPolicy() {
        // AppSetup.init runs before the stored consent flag is read, on both the dialog path and
        // the direct path.
        AppSetup.init();
        if (!LocalRepository.getInstance().getPrivacyPolicy()) {
            // The Handler's callback is showPrivacyDialog, so this empty message shows the dialog
            // one second later on the current thread's looper.
            new Handler(this::showPrivacyDialog)
                    .sendEmptyMessageDelayed(0, 1000);
        } else {
            startAfterPolicy();
        }
    }

    /**
     * 隐私协议已同意
     */
    private void startAfterPolicy() {
        // Repositories are initialised here, before the background job touches UserData and
        // BillData.
        TSApplication.getInstance().initRepositories();
        BackgroundExecutor.runInBackground(this::openLoginDelayed);
    }

    /**
     * Used only for bill-open intents, which skip the privacy check. It does the same setup as
     * startAfterPolicy but ends in clearAndOpenLogin, which has no minimum splash time.
     */
    private void openLoginAfterClear() {
        TSApplication.getInstance().initRepositories();
        BackgroundExecutor.runInBackground(this::clearAndOpenLogin);
    }

    /**
     * 处理启动之前的消息和单据等Intent信息
     */
    @SuppressWarnings("all")
    private void handleIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        // An Intent without an action skips all link handling and goes straight to the privacy
        // check.
        if (action != null) {
            if (action.equals(Intent.ACTION_VIEW)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    String billId = uri.getQueryParameter("billId");
                    String billtype = uri.getQueryParameter("billtype");
                    String userId = uri.getQueryParameter("userId");
                    String status = uri.getQueryParameter("status");
                    String messageNumber = uri.getQueryParameter("messageNumber");
                    //通过链接打开单据
                    if (!TextUtils.isEmpty(billId)) {
                        BillOpenBean openBean = new BillOpenBean();
                        openBean.billId = billId;
                        openBean.billtype = billtype;
                        openBean.userId = userId;
                        openBean.status = status;
                        openBean.messageNumber = messageNumber;
                        // Only a link with billId set and messageNumber 100 is stored and opens
                        // login. Any other link falls through to the task-root check.
                        if ("100".equals(openBean.messageNumber)) {
                            LocalRepository.getInstance().setBillOpenJson(BeanConverter.toJson(openBean));
                            openLoginAfterClear();
                            return;
                        }
                    }
                } else {
                    //无链接数据时从Extra中读取单据类型
                    if (intent.hasExtra("billtype")) {
                        // -1 is the default for a missing or non-int extra, so only an actual bill
                        // type takes the bill-open path.
                        int billtype = intent.getIntExtra("billtype", -1);
                        if (billtype != -1) {
                            BillOpenBean openBean = new BillOpenBean();
                            openBean.billtype = String.valueOf(billtype);
                            // Requests from extras are tagged with messageNumber 99, which sets
                            // them apart from link requests tagged 100.
                            openBean.messageNumber = "99";
                            LocalRepository.getInstance().setBillOpenJson(BeanConverter.toJson(openBean));
                            openLoginAfterClear();
                            return;
                        }
                    }
                }
            }

            // A launcher start into a task that already holds other activities just finishes,
            // instead of running startup again.
            if (!isTaskRoot()) {
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                    if (action.equals(Intent.ACTION_MAIN)) {
                        finish();
                        return;
                    }
                }
            }
        }

        checkPrivacyPolicy();
    }

    /**
     * 询问是否同意隐私协议
     */
    @SuppressWarnings("unused")
    private boolean showPrivacyDialog(Message message) {
        ConfirmDialog.show(this,
                ResUtils.getString(R.string.privacy_policy_title),
                ResUtils.getString(R.string.privacy_policy_content),
                R.string.quit, R.string.read,
                R.string.agree, this, this, this);
        // Returning false lets the Handler's own handleMessage run too, which does nothing because
        // the Handler is not subclassed.
        return false;
    }

    private void openLoginDelayed() {
        // Runs on the background executor; the start time measures how long the cleanup below
        // takes.
        long currentTime = System.currentTimeMillis();
        UserData userData = UserData.getInstance();
        UserEntity user = UserData.getUser();
        if (user != null && !user.isRemember()) {
            userData.deleteAllUsers();
        }
        LocalRepository.getInstance();
        BillData.getInstance().deleteBill();
        //最少显示一秒的闪屏
        long delayTime = System.currentTimeMillis() - currentTime;
        if (delayTime < 1000) {
            delayTime = 1000 - delayTime;
        } else {
            delayTime = 0;
        }
        StatLogger.log("Login delayMillis=" + delayTime);
        // The timer task switches to the main thread to start login, then cancels the timer so its
        // thread can end.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                BackgroundExecutor.runOnMain(this::runLoginActivity);
                timer.cancel();
            }

            private void runLoginActivity() {
                LoginActivity.start(WelcomeActivity.this);
            }
        }, delayTime);
    }

    private void openLogin() {
        LoginActivity.startLogin(this);
    }

    /**
     * Runs in the background, does the same user and bill cleanup as openLoginDelayed, then opens
     * login at once through startLogin.
     */
    private void clearAndOpenLogin() {
        UserData userData = UserData.getInstance();
        UserEntity user = UserData.getUser();
        if (user != null && !user.isRemember()) {
            userData.deleteAllUsers();
        }
        LocalRepository.getInstance();
        BillData.getInstance().deleteBill();
        BackgroundExecutor.runOnMain(this::openLogin);
    }

    @Override
    public void onResult(Dialog dialog, String tag) {
        // Tag 1 finishes the activity. Tag 2 opens the policy text and leaves the dialog open. Tag
        // 3 saves consent, dismisses the dialog and continues startup. Any other tag does nothing.
        switch (tag) {
            case "1":
                finish();
                break;
            case "2":
                PrivacyPolicyUtils.openPolicy(this);
                break;
            case "3":
                LocalRepository.getInstance().setPrivacyPolicy(true);
                DialogUtils.dismissSafely(dialog);
                startAfterPolicy();
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        // Intent handling waits until the main queue is idle; returning false removes this idle
        // handler after its first run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // A recreated instance with saved state skips handleIntent entirely, so startup
                // and login do not run again.
                if (savedInstanceState == null) {
                    handleIntent();
                }
                return false;
            }
        });
    }
}
