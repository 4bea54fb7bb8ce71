/*
 * Chains two date pickers and passes both results to the listener. The begin value stays captured
 * in the lambda until the end picker reports. Each picker turns its initial milliseconds into a
 * calendar day. It turns the chosen year, month and day back into milliseconds at local midnight.
 */
package dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import com.welbelor.jdxs.sc.R;

import java.util.Calendar;

import listener.DateRangeListener;

/**
 * Picks a date range: the first date, then the last. The listener gets both as the start of
 * their day, in milliseconds.
 */
public class DateRangeDialog {
    private DateRangeDialog() {
    }

    /**
     * Both pickers start at today.
     */
    public static void show(Context context, DateRangeListener listener) {
        // One timestamp feeds both pickers, so they open on the same day.
        long now = System.currentTimeMillis();
        show(context, now, now, listener);
    }

    public static void show(Context context, long start, long end, DateRangeListener listener) {
        // The end picker is created only inside the begin picker's callback, so it appears after a
        // begin date is set. If either picker is cancelled, the listener is never called.
        pick(context, R.string.date_range_begin, start,
                begin -> pick(context, R.string.date_range_end, end,
                        last -> listener.onRangeSelected(begin, last)));
    }

    private interface DatePicked {
        void onPicked(long millis);
    }

    private static void pick(Context context, int titleRes, long initial, DatePicked picked) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(initial);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            // Without clear(), getInstance() keeps the current time of day in the result. Example:
            // picking March 5 yields local midnight of March 5.
            chosen.clear();
            chosen.set(year, month, dayOfMonth);
            picked.onPicked(chosen.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(titleRes);
        dialog.show();
    }
}
