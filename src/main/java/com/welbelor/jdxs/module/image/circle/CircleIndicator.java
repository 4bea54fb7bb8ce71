/*
 * Draws a row of page dots for a ViewPager. setViewPager reads the page count and current page
 * once, and then a page listener updates current and redraws. onMeasure sizes the view from the
 * count, and onDraw paints the dots, dark for the current page.
 */
package com.welbelor.jdxs.module.image.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page indicator of an image pager: one circle per page, the current page's circle filled
 * darker; it follows the pager's page changes.
 */
public class CircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager viewPager) {
        // The count is read only here, so pages later added to the adapter are not counted; no
        // adapter counts as zero pages.
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        current = viewPager.getCurrentItem();
        invalidate();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = Math.round(6 * getResources().getDisplayMetrics().density);
        // Example: at density 2 the diameter is 12 px. Three pages then ask for 12 × 5 = 60 px
        // wide by 12 px high, which fits three dots and two gaps of the same size. With no pages
        // the width is 0.
        setMeasuredDimension(resolveSize(diameter * Math.max(count * 2 - 1, 0), widthMeasureSpec),
                resolveSize(diameter, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        // Circles of the view's height, one diameter apart, centred horizontally.
        float radius = getHeight() / 2f;
        // Example: a height of 12 gives radius 6 and step 24. Three dots in a 60-wide view start
        // at (60 − 48) / 2 = 6, so their centres are at 6, 30 and 54.
        float step = radius * 4;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + step * i, radius, radius, paint);
        }
    }
}
