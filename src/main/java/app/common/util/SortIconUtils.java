package app.common.util;

import com.welbelor.jdxs.sc.R;

public class SortIconUtils {
    /**
     * 表格排序图标：
     * selID 等于 colID 时返回升序图标，
     * 等于 upID 时返回降序图标，
     * 否则返回未排序图标。
     */
    public static int sortIconRes(int selID, int colID, int upID) {
        // If colID equals upID, the colID check wins and the up icon is returned.
        if (selID == colID || selID == upID) {
            return (selID == colID) ? R.drawable.ic_sort_up : R.drawable.ic_sort_down;
        }
        return R.drawable.ic_sort_none;
    }
}
