package listener;

/**
 * A date range was picked; both ends in milliseconds.
 */
public interface DateRangeListener {
    void onRangeSelected(long start, long end);
}
