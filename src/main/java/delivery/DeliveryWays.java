/*
 * Maps delivery way numbers 1 to 4 onto entries 0 to 3 of the delivery_way string array; any other
 * number gives an empty string.
 */
package delivery;

import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;

import app.common.util.ResUtils;

/**
 * 配送方式
 */
public class DeliveryWays {

    public static String getWayName(int way) {
        ArrayList<String> ways = ResUtils.getStringArrayList(R.array.delivery_way);
        if (way > 0 && way < 5) {
            return ways.get(way - 1);
        } else {
            return "";
        }
    }
}
