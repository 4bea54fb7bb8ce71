/*
 * Maps a server bill type number to its display name from string resources; eleven numbers have
 * their own name and any other number, 0 included, gets the generic other name.
 */
package bill.helper;

import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;

/**
 * Names of the bill types, as the server numbers them.
 */
public class BillTypeUtils {
    private BillTypeUtils() {
    }

    public static String getName(int billType) {
        // The same numbers pick the detail page in BillOpener and the rules of the bill page; for
        // example 14 here is the sale order that BillOpener sends to the order detail page.
        switch (billType) {
            case 10:
                return ResUtils.getString(R.string.bills_type_sale);
            case 11:
                return ResUtils.getString(R.string.bills_type_sale_back);
            case 14:
                return ResUtils.getString(R.string.bills_type_sale_order);
            case 15:
                return ResUtils.getString(R.string.bills_type_get_money);
            case 20:
                return ResUtils.getString(R.string.bills_type_buy);
            case 21:
                return ResUtils.getString(R.string.bills_type_buy_back);
            case 23:
                return ResUtils.getString(R.string.bills_type_pay_money);
            case 44:
                return ResUtils.getString(R.string.bills_type_transfer);
            case 50:
                return ResUtils.getString(R.string.bills_type_inventory);
            case 60:
                return ResUtils.getString(R.string.bills_type_money_cost);
            case 61:
                return ResUtils.getString(R.string.bills_type_general_cost);
            default:
                // An unknown type falls back to a label rather than failing: getName(99) gives the
                // other-type text.
                return ResUtils.getString(R.string.bills_type_other);
        }
    }
}
