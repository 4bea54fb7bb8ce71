package com.welbelor.jdxs.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the tabbed pages (home, product report, client and product forms).
 */
public class SupViewPage extends ViewPager {

    public SupViewPage(Context context) {
        super(context);
    }

    public SupViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
