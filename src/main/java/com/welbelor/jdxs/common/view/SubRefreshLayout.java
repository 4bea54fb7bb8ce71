package com.welbelor.jdxs.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh layout whose pull is blocked while any of the chosen child views (by id) is
 * shown and can still scroll up, so a list that is not at its top scrolls instead of refreshing.
 */
public class SubRefreshLayout extends SwipeRefreshLayout {
    private int[] swipeableChildIds = new int[0];

    public SubRefreshLayout(Context context) {
        super(context);
    }

    public SubRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeableChildren(int... ids) {
        swipeableChildIds = ids;
    }

    @Override
    public boolean canChildScrollUp() {
        for (int id : swipeableChildIds) {
            View view = findViewById(id);
            if (view != null && view.isShown() && view.canScrollVertically(-1)) {
                return true;
            }
        }
        return super.canChildScrollUp();
    }
}
