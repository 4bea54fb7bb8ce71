package com.welbelor.jdxs.database.base;

import android.os.Handler;
import android.os.Looper;

import com.welbelor.jdxs.module.TSApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Opens the app's Room database once and gives the *Data repositories one thread for disk work
 * and a way back to the main thread for their callbacks.
 */
public class DataRepository {

    private static volatile DataRepository sInstance;

    private final AppDatabase database;
    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DataRepository(AppDatabase database) {
        this.database = database;
    }

    public static DataRepository getInstance() {
        if (sInstance == null) {
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new DataRepository(AppDatabase.getInstance(TSApplication.getInstance()));
                }
            }
        }
        return sInstance;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public void runOnDiskThread(Runnable runnable) {
        diskIO.execute(runnable);
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
