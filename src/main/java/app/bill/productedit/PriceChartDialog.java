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

/**
 * Dialog drawing the three most recent prices as a line chart bitmap, recycled when the dialog is
 * dismissed.
 */
public class PriceChartDialog extends BaseDialog<BillPriceSkuDialogBinding>
        implements View.OnClickListener {

    private Bitmap bitmap;

    private PriceChartDialog(Context context) {
        super(context, R.layout.bill_price_sku_dialog, true);
    }

    /**
     * The guard keeps a tap from calling dismiss on a dialog that is already gone.
     */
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

    /**
     * A list of one or two entries is padded in place, so it must accept add. Only the first three
     * entries are drawn.
     */
    public static Dialog show(Context context, List<RecentPriceEntity> data) {
        PriceChartDialog dialog = new PriceChartDialog(context);
        return dialog.buildChart(data);
    }

    private void releaseBitmap(final DialogInterface dialogInterface) {
        binding.ivIcon.setImageBitmap(null);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private Dialog buildChart(List<RecentPriceEntity> list) {
        // With a null or empty list, the dialog still shows, but without a chart.
        if (list != null && list.size() > 0) {
            // Pad the list to three entries so the chart always has three points
            int size = list.size();
            // Padding entries have price 0 and dates one and two days before the first entry, so
            // they pull minValue down to 0 for positive prices.
            if (size == 1) {
                String time = DateUtils.subtractOneDay(list.get(0).getTime());
                list.add(0, new RecentPriceEntity(time, 0));
                String time1 = DateUtils.subtractOneDay(time);
                list.add(0, new RecentPriceEntity(time1, 0));
            } else if (size == 2) {
                String time = DateUtils.subtractOneDay(list.get(0).getTime());
                list.add(0, new RecentPriceEntity(time, 0));
            }

            RecentPriceEntity s10 = list.get(0);
            RecentPriceEntity s11 = list.get(1);
            RecentPriceEntity s12 = list.get(2);
            double p10 = s10.getPrice();
            double p11 = s11.getPrice();
            double p12 = s12.getPrice();
            String ss0 = DecimalUtils.formatCostAmount(p10);
            String ss1 = DecimalUtils.formatCostAmount(p11);
            String ss2 = DecimalUtils.formatCostAmount(p12);

            // Max and min of the three prices set the vertical scale.
            double maxValue = p10 < p11 ? p11 : p10;
            maxValue = maxValue < p12 ? p12 : maxValue;
            double minValue = p10 > p11 ? p11 : p10;
            minValue = minValue > p12 ? p12 : minValue;

            // Example: a width of 1080 gives xMax 756, xInc 189, yMax 324 and yInc 81.
            int xMax = (int) (ScreenMetrics.screenWidth * 0.7);
            int xInc = (int) (xMax / 4.0);
            int yMax = (int) (ScreenMetrics.screenWidth * 0.3);
            int yInc = (int) (yMax / 4.0);

            // Map prices onto the band between yInc and 3 * yInc, higher price drawn higher
            int y0, y1, y2;
            // With yInc 81, the minimum lands at y 243 and the maximum at y 81. Equal prices all
            // sit at 162, which also avoids dividing by zero.
            double ab = maxValue - minValue;
            if (ab == 0) {
                y0 = yInc * 2;
                y1 = y0;
                y2 = y0;
            } else {
                y0 = (int) ((yInc * 3) - (yInc * 2) * (p10 - minValue) / ab);
                // y2 holds the middle point and y1 the third; the drawing below follows this
                // pairing.
                y2 = (int) ((yInc * 3) - (yInc * 2) * (p11 - minValue) / ab);
                y1 = (int) ((yInc * 3) - (yInc * 2) * (p12 - minValue) / ab);
            }

            Paint mPaint = new Paint();
            mPaint.setColor(ResUtils.getColor(R.color.app_theme));
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(3);

            // RGB_565 has no alpha, so the whole canvas is painted white first.
            bitmap = Bitmap.createBitmap(xMax, yMax, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawCircle(xInc, y0, 10.0f, mPaint);
            canvas.drawCircle(xInc * 2, y2, 10.0f, mPaint);
            canvas.drawCircle(xInc * 3, y1, 10.0f, mPaint);
            canvas.drawLine(xInc, y0, xInc * 2, y2, mPaint);
            canvas.drawLine(xInc * 2, y2, xInc * 3, y1, mPaint);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(20.0F);
            String time = DateUtils.formatMonthDay(DateUtils.parseDateMillis(s10.getTime()));
            // Dates go at 3.5 * yInc, below the lowest point at 3 * yInc. The -25 shifts each
            // label left toward its x position.
            canvas.drawText(time, xInc - 25, (int) (yInc * 3.5), mPaint);
            time = DateUtils.formatMonthDay(DateUtils.parseDateMillis(s11.getTime()));
            canvas.drawText(time, xInc * 2 - 25, (int) (yInc * 3.5), mPaint);
            time = DateUtils.formatMonthDay(DateUtils.parseDateMillis(s12.getTime()));
            canvas.drawText(time, xInc * 3 - 25, (int) (yInc * 3.5), mPaint);
            mPaint.setColor(Color.RED);
            mPaint.setTextSize(20.0F);
            // Price labels sit 20 px above their point.
            canvas.drawText(ss0, xInc - 25, y0 - 20, mPaint);
            canvas.drawText(ss1, xInc * 2 - 25, y2 - 20, mPaint);
            canvas.drawText(ss2, xInc * 3 - 25, y1 - 20, mPaint);
            binding.ivIcon.setImageBitmap(bitmap);
        }
        binding.setClickListener(this);
        // Clearing the ImageView before recycling keeps it from drawing a recycled bitmap.
        dialog.setOnDismissListener(this::releaseBitmap);
        dialog.show();
        return dialog;
    }
}
