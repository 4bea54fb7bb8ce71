/*
 * Shows a dialog with a small line chart of three recent prices, drawn into a bitmap and placed in
 * the dialog's image view. The static show method creates the dialog and calls buildChart.
 * buildChart pads the data to three points, scales the prices to pixel heights, draws the chart
 * and then shows the dialog. The bitmap field is shared with releaseBitmap, which frees it on
 * dismiss, and clicking rightTV dismisses the dialog.
 */
package app.bill.productedit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import base.BaseDialog;
import com.welbelor.jdxs.database.entity.bill.RecentPriceEntity;
import com.welbelor.jdxs.sc.R;

import app.config.ScreenMetrics;

import java.util.List;

import app.common.util.DateUtils;
import app.common.util.DecimalUtils;
import app.common.util.ResUtils;
import app.databinding.BillPriceSkuDialogBinding;

public class PriceChartDialog extends BaseDialog<BillPriceSkuDialogBinding>
        implements View.OnClickListener {

    /**
     * Holds the chart from the latest buildChart call and stays null when the list was null or
     * empty.
     */
    private Bitmap bitmap;

    private PriceChartDialog(Context context) {
        super(context, R.layout.bill_price_sku_dialog, true);
    }

    private void dismissIfShowing() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rightTV) {
            dismissIfShowing();
        }
    }

    public static Dialog show(Context context, List<RecentPriceEntity> data) {
        PriceChartDialog dialog = new PriceChartDialog(context);
        return dialog.buildChart(data);
    }

    private void releaseBitmap(final DialogInterface dialogInterface) {
        // The image view is cleared before recycling so it does not keep drawing a recycled
        // bitmap.
        binding.ivIcon.setImageBitmap(null);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private Dialog buildChart(List<RecentPriceEntity> list) {
        // With a null or empty list no chart is drawn, but the dialog is still shown with its
        // click and dismiss listeners.
        if (list != null && list.size() > 0) {
            // Pad the list to three entries so the chart always has three points
            int size = list.size();
            // Padding inserts at the front of the caller's list, so that list must be mutable and
            // is changed for the caller. Each added entry has price 0 and a date one day before
            // the entry after it, so a single entry dated D becomes D-2 at 0, D-1 at 0, then D.
            // Longer lists are not trimmed, and only their first three entries are drawn.
            if (size == 1) {
                String time = DateUtils.subtractOneDay(list.get(0).getTime());
                list.add(0, new RecentPriceEntity(time, 0));
                String earlierTime = DateUtils.subtractOneDay(time);
                list.add(0, new RecentPriceEntity(earlierTime, 0));
            } else if (size == 2) {
                String time = DateUtils.subtractOneDay(list.get(0).getTime());
                list.add(0, new RecentPriceEntity(time, 0));
            }

            RecentPriceEntity first = list.get(0);
            RecentPriceEntity second = list.get(1);
            RecentPriceEntity third = list.get(2);
            double firstPrice = first.getPrice();
            double secondPrice = second.getPrice();
            double thirdPrice = third.getPrice();
            String firstPriceText = DecimalUtils.formatCostAmount(firstPrice);
            String secondPriceText = DecimalUtils.formatCostAmount(secondPrice);
            String thirdPriceText = DecimalUtils.formatCostAmount(thirdPrice);

            double maxValue = firstPrice < secondPrice ? secondPrice : firstPrice;
            maxValue = maxValue < thirdPrice ? thirdPrice : maxValue;
            double minValue = firstPrice > secondPrice ? secondPrice : firstPrice;
            minValue = minValue > thirdPrice ? thirdPrice : minValue;

            // The chart is 70% of the screen width wide and 30% of it high, and each side is split
            // into quarters. For example, a width of 1080 gives xMax 756, xInc 189, yMax 324 and
            // yInc 81, so the points sit at x 189, 378 and 567.
            int xMax = (int) (ScreenMetrics.screenWidth * 0.7);
            int xInc = (int) (xMax / 4.0);
            int yMax = (int) (ScreenMetrics.screenWidth * 0.3);
            int yInc = (int) (yMax / 4.0);

            // Map prices onto the band between yInc and 3 * yInc, higher price drawn higher
            int firstY, secondY, thirdY;
            double priceRange = maxValue - minValue;
            // Equal prices would divide by zero, so all three points are drawn at mid-height, 2 *
            // yInc.
            if (priceRange == 0) {
                firstY = yInc * 2;
                thirdY = firstY;
                secondY = firstY;
            } else {
                // The lowest price maps to 3 * yInc and the highest to yInc. With yInc 81 and
                // prices 0, 0, 10 the range is 10, so the first two points land at y 243 and the
                // third at 243 - 162 = 81.
                firstY = (int) ((yInc * 3) - (yInc * 2) * (firstPrice - minValue) / priceRange);
                secondY = (int) ((yInc * 3) - (yInc * 2) * (secondPrice - minValue) / priceRange);
                thirdY = (int) ((yInc * 3) - (yInc * 2) * (thirdPrice - minValue) / priceRange);
            }

            Paint paint = new Paint();
            paint.setColor(ResUtils.getColor(R.color.app_theme));
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(3);

            bitmap = Bitmap.createBitmap(xMax, yMax, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawCircle(xInc, firstY, 10.0f, paint);
            canvas.drawCircle(xInc * 2, secondY, 10.0f, paint);
            canvas.drawCircle(xInc * 3, thirdY, 10.0f, paint);
            canvas.drawLine(xInc, firstY, xInc * 2, secondY, paint);
            canvas.drawLine(xInc * 2, secondY, xInc * 3, thirdY, paint);
            paint.setColor(Color.BLACK);
            paint.setTextSize(20.0F);
            String time = DateUtils.formatMonthDay(DateUtils.parseDateMillis(first.getTime()));
            // Dates sit at 3.5 * yInc, below the lowest possible point, and are shifted 25 px left
            // to sit under each point.
            canvas.drawText(time, xInc - 25, (int) (yInc * 3.5), paint);
            time = DateUtils.formatMonthDay(DateUtils.parseDateMillis(second.getTime()));
            canvas.drawText(time, xInc * 2 - 25, (int) (yInc * 3.5), paint);
            time = DateUtils.formatMonthDay(DateUtils.parseDateMillis(third.getTime()));
            canvas.drawText(time, xInc * 3 - 25, (int) (yInc * 3.5), paint);
            paint.setColor(Color.RED);
            paint.setTextSize(20.0F);
            canvas.drawText(firstPriceText, xInc - 25, firstY - 20, paint);
            canvas.drawText(secondPriceText, xInc * 2 - 25, secondY - 20, paint);
            canvas.drawText(thirdPriceText, xInc * 3 - 25, thirdY - 20, paint);
            binding.ivIcon.setImageBitmap(bitmap);
        }
        binding.setClickListener(this);
        // This listener is registered on every path, so any bitmap that was drawn is released when
        // the dialog is dismissed.
        dialog.setOnDismissListener(this::releaseBitmap);
        dialog.show();
        return dialog;
    }
}
