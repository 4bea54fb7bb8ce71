/*
 * Static helpers that configure Android views: RecyclerView dividers, scrolling and text rows,
 * pull-to-refresh styling, hiding a parent, and relayout of a scroll container when text changes.
 * They hold no state and act only on the views passed in.
 */
package app.common.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.common.view.SubRefreshLayout;
import com.welbelor.jdxs.sc.R;

// 视图工具类
public class ViewUtils {
    // 给视图添加分割线
    public static void addDividers(RecyclerView view) {
        view.addItemDecoration(new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
    }

    // 隐藏父视图
    public static void hideParent(View view) {
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            // The parent may be a ViewParent that is not a View, such as the root of a window, so
            // the cast can fail; that case is logged and nothing is hidden.
            try {
                ((View) viewParent).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 设置可刷新的列表控件
    public static void setupRefresh(SubRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener) {
        if (layout == null) {
            return;
        }
        layout.setSwipeableChildren(R.id.noteTV, R.id.recyclerView);
        applyRefreshStyle(layout, listener);
    }

    // 设置刷新样式
    public static void applyRefreshStyle(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener) {
        if (layout == null) {
            return;
        }
        layout.setColorSchemeResources(R.color.app_theme);
        // This distance is in pixels, so the pull needed to trigger a refresh varies with screen
        // density.
        layout.setDistanceToTriggerSync(200);
        layout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        layout.setSize(SwipeRefreshLayout.DEFAULT);
        layout.setOnRefreshListener(listener);
    }

    // 文本框变化时，布局刷新
    public static void refreshOnTextChange(EditText editText) {
        // Each call adds another watcher. The scroll view is looked up from the root on every
        // change, so it is found wherever the field sits in the hierarchy, and nothing happens
        // when no view has that id.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                View nestedScrollView = editText.getRootView().findViewById(R.id.nestedScrollView);
                if (nestedScrollView != null) {
                    nestedScrollView.requestLayout();
                    nestedScrollView.invalidate();
                }
            }
        });
    }

    // 列表滚动到指定位置
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it qualifies too. Offset 0 puts the
        // item at the top edge, and any other layout manager leaves the list unmoved.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * A plain text row of a RecyclerView in parent: full width, 12dp padding at the sides and
     * verticalDp above and below.
     */
    public static TextView newTextRow(ViewGroup parent, float verticalDp) {
        TextView textView = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        // The dp to px conversion truncates: at density 2.75, 12dp gives 33 px and a verticalDp of
        // 8 gives 22 px.
        int side = (int) (12 * density);
        int vertical = (int) (verticalDp * density);
        textView.setPadding(side, vertical, side, vertical);
        // RecyclerView.LayoutParams is used because the row is returned to a RecyclerView, which
        // needs that type.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
