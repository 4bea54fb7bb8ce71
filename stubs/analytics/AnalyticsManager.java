package analytics;

/**
 * Stand-in for the usage-analytics service the app reports to (no such SDK is served): keeps the
 * calls the app makes and records nothing.
 */
public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
