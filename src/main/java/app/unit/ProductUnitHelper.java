/*
 * Static helpers for the product unit screens: validateUnits checks the four unit rows before
 * saving and records which optional rows are complete, and the remaining methods build the display
 * texts for delivery, industry selection and the list of unit names.
 */
package app.unit;

import android.content.Context;
import android.text.TextUtils;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dialog.MessageDialog;
import app.common.util.DecimalUtils;
import app.common.util.ResUtils;

public class ProductUnitHelper {

    /**
     * Returns true only when save must stop. The isSave flag is cleared first; a row counts as
     * complete only with a non-empty unit id and a rate whose integer part is above zero. An
     * incomplete row is skipped without complaint unless it is the default row, which shows an
     * error. Complete rows add their unit id for the duplicate check.
     */
    private static boolean checkAndAddUnit(Context context, int defaultUnitIndex, List<String> names, PriceBean price, int targetIndex) {
        String unitId = price.getUnitId();
        int unitRate = DecimalUtils.parseIntegerPart(price.getUnitRate());
        price.isSave = false;

        if (TextUtils.isEmpty(unitId) || unitRate <= 0) {
            if (defaultUnitIndex == targetIndex) {
                MessageDialog.show(context, R.string.default_unit_error);
                return true;
            }
        } else {
            names.add(unitId);
            price.isSave = true;
        }
        return false;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing its own message: the
     * base unit is required, then rows 2..4 are checked against the default, then duplicate ids
     * are rejected. Rows that were not reached keep their previous isSave value, which only
     * matters if the caller ignores a false result.
     */
    static boolean validateUnits(Context context, int defaultUnitIndex, PriceBean basePrice, PriceBean secondPrice, PriceBean thirdPrice, PriceBean fourthPrice) {
        List<String> unitIds = new ArrayList<>();

        if (TextUtils.isEmpty(basePrice.getUnitId())) {
            MessageDialog.show(context, R.string.select_base_unit);
            return false;
        }
        unitIds.add(basePrice.getUnitId());

        if (checkAndAddUnit(context, defaultUnitIndex, unitIds, secondPrice, 2)) {
            return false;
        }
        if (checkAndAddUnit(context, defaultUnitIndex, unitIds, thirdPrice, 3)) {
            return false;
        }
        if (checkAndAddUnit(context, defaultUnitIndex, unitIds, fourthPrice, 4)) {
            return false;
        }

        // Duplicates are found by comparing the size of the id list with the size of the id set.
        // Example: ids [a, b, a] give a set of size 2 against a list of 3, so save is refused.
        Set<String> unitSet = new HashSet<>(unitIds);
        if (unitIds.size() != unitSet.size()) {
            MessageDialog.show(context, R.string.unit_repeat);
            return false;
        }

        return true;
    }

    /**
     * A null row is replaced by an empty PriceBean so the text can still be formatted; a missing
     * unit name becomes an empty string.
     */
    public static String getDeliveryText(ProductBean productDetail, PriceBean rowData){
        if (rowData == null){
            rowData = new PriceBean();
        }
        return ResUtils.getFormattedString(R.string.delivery_show, DecimalUtils.formatAmount(rowData.getCarriage()), DecimalUtils.formatQuantity(rowData.getCarriageQty()), rowData.unitName == null ? "" : rowData.unitName);
    }

    /**
     * The "selected" label shows only when an industry category code is present; otherwise, and
     * for a null product, the result is empty.
     */
    public static String getIndustryLabel(ProductBean product) {
        if (product == null) {
            return "";
        }

        return TextUtils.isEmpty(product.getIndustryCategoryCode()) ? "" : ResUtils.getString(R.string.selected);
    }

    /**
     * Joins, in list order, the names of rows that have a unit id, separated by commas. Example:
     * rows A (with id), B (no id), C (with id) give "A,C". The trailing comma is removed only when
     * the text is longer than one character.
     */
    public static String getUnitNames(ProductBean product) {
        if (product == null) {
            return "";
        }

        StringBuilder name = new StringBuilder();
        List<PriceBean> prices = product.getPricesTemp();
        if (prices != null && prices.size() > 0) {
            for (PriceBean item : prices) {
                String unitId = item.getUnitId();
                if (!TextUtils.isEmpty(unitId)) {
                    name.append(item.unitName).append(",");
                }
            }
            if (name.length() > 1) {
                name.deleteCharAt(name.length() - 1);
            }
            return name.toString();
        } else {
            return "";
        }
    }
}
