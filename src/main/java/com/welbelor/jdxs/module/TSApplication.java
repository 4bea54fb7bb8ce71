/*
 * Application subclass that keeps a static instance reference, the shared Volley request queue and
 * a SessionHolder, and sets up screen metrics and analytics at startup. When LocalRepository
 * reports a crash marker, onCreate clears it, creates the repositories and restores the user
 * session on a background thread. It then blocks until the settings load or no stored user is
 * found. initUserSession loads the user's settings, refreshes the token once and starts
 * UpdateTokenService. HTTP requests go through addToRequestQueue, tagged so that cancelRequests
 * and cancelPendingRequests can cancel them as groups.
 */
package com.welbelor.jdxs.module;

import android.app.Application;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.database.repository.SettingData;
import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.internet.polling.UpdateTokenService;

import analytics.AnalyticsManager;

import app.config.ScreenMetrics;
import log.StatLogger;
import core.SessionHolder;
import executor.BackgroundExecutor;
import app.api.TokenApi;

public class TSApplication extends Application {

    /**
     * 注意本queueName定义为全局唯一的TAG，适用与分发queue的取消操作
     */
    public static final String queueName = "TSApplication";
    private static TSApplication instance;
    private RequestQueue requestQueue;
    private SessionHolder session;
    /**
     * Volatile because initUserSession sets it on a background thread while onCreate polls it on
     * the main thread.
     */
    private static volatile boolean noStoredUser;

    public static synchronized TSApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that code calling getInstance later in startup, such as
        // UpdateTokenService.start, finds it.
        instance = this;
        // The server addresses and the mock switch, before any API class is loaded.
        ScreenMetrics.init(getResources());

        // Sizes are in pixels, logged as width*height, for example 1080*2340.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ScreenMetrics.screenWidth = dm.widthPixels;
        ScreenMetrics.screenHeight = dm.heightPixels;
        StatLogger.log("Screen_size", ScreenMetrics.screenWidth + "*" + ScreenMetrics.screenHeight);
        AnalyticsManager.getInstance().init();

        session = new SessionHolder();

        // The session is only restored here when the crash marker is set. The marker is removed
        // first, so the next start skips this block unless the marker is set again.
        if (LocalRepository.getInstance().isCrash()) {
            LocalRepository.getInstance().removeCrashTag();

            initRepositories();
            BackgroundExecutor.runInBackground(TSApplication::initUserSession);
            try {
                // Blocks onCreate, checking every 200 ms, until the settings have been loaded or no
                // stored user was found. An interrupt ends the wait early.
                while (SettingData.getSetting() == null && !noStoredUser) {
                    Thread.sleep(200);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void initRepositories() {
        getRequestQueue();
        DataRepository.getInstance();
    }

    public void initMap() {
        SDKInitializer.setAgreePrivacy(this, true);   //同意隐私协议
        LocationClient.setAgreePrivacy(true);
        // 在使用 SDK 各组件之前初始化 context 信息
        SDKInitializer.initialize(this);
        // 设置使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    private static void initUserSession() {
        UserEntity user = UserData.getUser();
        // A missing user or name sets the flag that releases the wait in onCreate, since the
        // settings would never load in that case.
        if (user == null || user.getName() == null) {
            noStoredUser = true;
            return;
        }

        SettingData.getSettingInfo(user.getName());

        TokenApi api = TokenApi.getInstance();

        // With a null callback, the result of this single refresh is not reported back; the
        // polling service started below handles later renewals.
        api.updateToken(user.getAccessToken(), null);

        BackgroundExecutor.runInBackground(UpdateTokenService::start);
    }

    /**
     * @return The Volley Request queue, the queue will be created if it is null
     */
    public RequestQueue getRequestQueue() {
        // Created on first call and reused afterwards, so every request shares one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    /**
     * 所有http请求，统一使用初始化类中的方式进行请求的队列分发。所有的请求都分到一个队列中
     * 注意需要对该TAG进行cancelRequest操作时，需要使用该字段
     *
     * @param req 请求
     * @param <T> 请求返回的数据类型
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // An empty or null tag falls back to queueName, so all untagged requests can be cancelled
        // together by cancelPendingRequests.
        req.setTag(TextUtils.isEmpty(tag) ? queueName : tag);
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        getRequestQueue().add(req);
    }

    /**
     * 请求的取消
     *
     * @param tag 用于取消定义的取消集合
     */
    public void cancelRequests(Object tag) {
        // Before any queue exists there is nothing to cancel, and checking the field avoids
        // creating a queue just to cancel.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * 直接取消全部tag为全局唯一标记的请求
     */
    public void cancelPendingRequests() {
        if (requestQueue != null) {
            requestQueue.cancelAll(queueName);
        }
    }

    /**
     * 获取当前会话管理
     *
     * @return 当前会话
     */
    public SessionHolder getSession() {
        return session;
    }
}
