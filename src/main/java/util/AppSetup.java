package util;

import com.welbelor.jdxs.database.LocalRepository;

/**
 * Start-up set-up run from the welcome screen.
 */
public class AppSetup {
    private static boolean initialized;

    private AppSetup() {
    }

    /**
     * Marks a crash in the local store before the app dies, so the next start (TSApplication)
     * restores the user session. Safe to call more than once.
     */
    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            LocalRepository.getInstance().setCrashTag();
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
