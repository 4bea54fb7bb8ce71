/*
 * Static helpers write debug and error lines to the Android log under one fixed tag; the
 * two-argument log folds its own tag into the message text.
 */
package log;

import android.util.Log;

/**
 * The app's debug log.
 */
public class StatLogger {
    private static final String TAG = "jdxs";

    private StatLogger() {
    }

    public static void log(String message) {
        // String.valueOf logs a null message as "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
