/*
 * Runs a foreground service that renews the signed-in user's access token on a background thread,
 * and offers static helpers to start, stop and restart it. onCreate posts the foreground
 * notification on Android 8 and later before any polling starts. onStartCommand launches a polling
 * loop only while the pollingStopped flag is set, so repeated starts don't add loops. The loop
 * sleeps for the user's polling interval in seconds and then calls TokenApi; stopPolling, passed
 * as the update callback, stops the service and ends the loop, as does onDestroy. restart also
 * refreshes the local product index in the background.
 */
package com.welbelor.jdxs.internet.polling;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.welbelor.jdxs.database.entity.ProductIndexEntity;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.database.repository.ProductIndexData;
import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.module.TSApplication;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import executor.BackgroundExecutor;

import app.http.ApiCallback;
import app.api.TokenApi;
import app.api.ProductIndexApi;

public class UpdateTokenService extends Service {

    private TokenApi tokenApi;
    /**
     * Starts true so the first onStartCommand launches the loop. It is volatile because the loop
     * thread reads it while service callbacks and the token callback write it.
     */
    private volatile boolean pollingStopped = true;
    private IBinder binder;
    private int startFlags;

    @Override
    public void onCreate() {
        startForegroundCompat();
        tokenApi = TokenApi.getInstance();
    }

    @Override
    public void onDestroy() {
        pollingStopped = true;
        stopForegroundCompat();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start after a stop launches a loop; further starts while one is running
        // just return.
        if (pollingStopped) {
            pollingStopped = false;
            BackgroundExecutor.runInBackground(this::runTokenPolling);
            return startFlags;
        }
        return startFlags;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private NotificationCompat.Builder createForegroundNotification() {
        // The channel id is needed by the builder on every version, but the channel itself is only
        // created from Android 8, where NotificationChannel exists.
        String CHANNEL_ONE_ID = "channel_id";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 前台服务notification适配Android 8
            String CHANNEL_ONE_NAME = "channel_name";

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.canBypassDnd();
            notificationChannel.enableLights(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET); //设置锁屏不可见
            notificationChannel.setLightColor(Color.RED); //设置闪光灯
            notificationChannel.canShowBadge();
            notificationChannel.enableVibration(true);
            notificationChannel.getAudioAttributes();
            notificationChannel.getGroup();
            notificationChannel.setBypassDnd(true); //设置绕过免打扰模式
            notificationChannel.setVibrationPattern(new long[]{100L, 100L, 200L});
            notificationChannel.shouldShowLights();
            // Creating a channel whose id already exists does not add a second channel, so this
            // can run on every onCreate.
            getNotificationManager().createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ONE_ID);
        builder.setContentTitle("精打细算C1");
        builder.setContentText("在线状态");
        builder.setSmallIcon(R.drawable.ic_launcher_alpha); //设置小图标
        builder.setColor(Color.parseColor("#2D51AA")); //设置小图标颜色
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher)); //设置大图标
        builder.setAutoCancel(true); //设置点击后消失

        // Targets WelcomeActivity by class name as a launcher intent, so tapping the notification
        // opens the app's entry screen.
        Intent nfIntent = new Intent();
        nfIntent.setAction(Intent.ACTION_MAIN);
        nfIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        nfIntent.setComponent(new ComponentName(getPackageName(),
                "com.welbelor.jdxs.module.welcome.WelcomeActivity"));
        //设置PendingIntent
        builder.setContentIntent(PendingIntent.getActivity(getApplication(), 0, nfIntent, PendingIntent.FLAG_IMMUTABLE));

        return builder;
    }

    /**
     * 安卓系统8.0及以上时 调用startForeground()方法 否则不需要
     */
    private void startForegroundCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = createForegroundNotification().build();
            // Id 1 identifies this notification; on these versions start() uses
            // startForegroundService, which requires this call soon after the service is created.
            this.startForeground(1, notification);
        }
    }

    private void stopForegroundCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing true removes the notification together with the foreground state.
            this.stopForeground(true);
        }
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void stopPolling(String message) {
        // Used as the updateToken callback: stopSelf ends the service, and the flag ends the loop
        // once its current sleep finishes.
        stopSelf();
        pollingStopped = true;
    }

    private void runTokenPolling() {
        try {
            // Each pass rereads the stored user, so a changed interval or token takes effect on
            // the next pass. With an interval of 30, the thread sleeps 30000 ms before each
            // update. If there is no stored user, the loop ends without stopping the service.
            while (!pollingStopped) {
                UserEntity userEntity = UserData.getUser();
                if (userEntity != null) {
                    Thread.sleep(1000L * userEntity.getPollingInterval());

                    // Rechecked after the sleep so that a stop during the wait skips the token
                    // call.
                    if (pollingStopped)
                        break;

                    tokenApi.updateToken(userEntity.getAccessToken(), s -> stopPolling(s));
                } else {
                    pollingStopped = true;
                }
            }
        } catch (Exception e) {
            // Any exception, including an InterruptedException from sleep, ends polling while the
            // service itself keeps running.
            pollingStopped = true;
            e.printStackTrace();
        }
    }

    public static void start() {
        Application application = TSApplication.getInstance();
        if (application != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8 and later need startForegroundService here, paired with the
                // startForeground call in onCreate.
                application.startForegroundService(new Intent(application, UpdateTokenService.class));
            } else {
                application.startService(new Intent(application, UpdateTokenService.class));
            }
        }
    }

    public static void restart() {
        loadProductIndex();
        start();
    }

    public static void stop() {
        final Application application = TSApplication.getInstance();
        if (application != null) {
            try {
                // stopService leads to onDestroy, which sets the flag; the loop notices it after
                // its current sleep.
                application.stopService(new Intent(application, UpdateTokenService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadProductIndex() {
        BackgroundExecutor.runInBackground(UpdateTokenService::fetchProductIndex);
    }

    /**
     * Replaces the whole local product index only when the server returns a non-empty list; an
     * empty list or a failure keeps the existing rows.
     */
    private static void fetchProductIndex() {
        ProductIndexApi api = ProductIndexApi.getInstance();
        api.getProductIndex(new ApiCallback<List<ProductIndexEntity>>() {
            @Override
            public void onSuccess(List<ProductIndexEntity> list) {
                if (list != null && list.size() > 0) {
                    ProductIndexData indexData = ProductIndexData.getInstance();
                    indexData.deleteAll();
                    indexData.insertAll(list);
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }
}
