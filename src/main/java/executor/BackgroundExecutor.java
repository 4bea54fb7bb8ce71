package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread (database, files, long polling) and posts work back to it.
 */
public class BackgroundExecutor {
    // A cached pool: long-running tasks such as the token polling loop don't hold up the others.
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private BackgroundExecutor() {
    }

    public static void runInBackground(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /**
     * Posts to the main thread's queue, also when called from the main thread, so posts run in
     * the order they were made.
     */
    public static void runOnMain(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
