/*
 * Null-tolerant emptiness checks for lists, where a null list counts the same as one with no
 * elements.
 */
package app.common.util;

import java.util.List;

public class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
