/*
 * Extends ProductEntity with what a bill line needs on screen: SKU lists, units and prices that
 * Gson reads, plus selection flags it ignores. Its methods format amounts, stock and price from
 * the inherited fields through DecimalUtils and string resources.
 */
package com.welbelor.jdxs.bean.bill.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.jdxs.database.entity.bill.ProductEntity;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.database.entity.bill.SkuNameEntity;

import android.text.TextUtils;

import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.common.util.DecimalUtils;
import app.common.util.ResUtils;

public class BillProduct extends ProductEntity {
    public String tempString;
    public boolean isSelected;
    public boolean isOpened;
    @Expose(serialize = false)
    @SerializedName(value = "skuNames")
    public List<String> skuNamesTemp;
    public List<SkuNameEntity> skuName;
    @SerializedName(value = "skuList", alternate = "skus")
    @Expose
    public List<SkuEntity> skus;
    @Expose
    public String originalBillIdxId;
    @Expose(serialize = false)
    public List<UnitsBean> units;
    @Expose(serialize = false)
    public List<PricesBean> prices;

    public String getDiscountAmount() {
        // Divides discount by 100 and multiplies amount by the result: amount 200 with discount 90
        // gives 200 × 0.9 = 180, then formatted as an amount.
        return DecimalUtils.formatAmount(DecimalUtils.multiply2(amount,DecimalUtils.divide2(discount, 100.0)));
    }

    /**
     * The line as the bill page lists it, where amount is before the discount: "n. name quantity
     * unit × price = amount after discount", and its batch if it has one.
     */
    public String showLine(int number) {
        // Passes the amount after discount from getDiscountAmount as the line total.
        return showLine(number, getDiscountAmount());
    }

    /** The line with the given amount, as a served line (already after its discount) reads. */
    public String showLine(int number, String lineAmount) {
        // A null name or unit name becomes an empty string, so the format never prints "null". The
        // quantity and discountPrice are formatted, but lineAmount is used as given.
        String line = ResUtils.getFormattedString(R.string.bills_line, number,
                getName() == null ? "" : getName(), DecimalUtils.formatQuantity(quantity),
                unitName == null ? "" : unitName, DecimalUtils.formatAmount(discountPrice), lineAmount);
        // Only a non-empty batchNo wraps the line in the batch format; null or empty leaves it
        // unchanged.
        if (!TextUtils.isEmpty(batchNo)) {
            line = ResUtils.getFormattedString(R.string.bills_line_batch, line, batchNo);
        }
        return line;
    }

    public String showQuantityStore() {
        // Divides stock and openable stock by unitRate to express them in this line's unit: stock
        // 24 with unitRate 12 shows 2.
        return "库存：" + DecimalUtils.formatQuantityString(DecimalUtils.divideToString(getStock(), unitRate)) + "  可开：" + DecimalUtils.formatQuantityString(DecimalUtils.divideToString(getOpenableStock(), unitRate));
    }

    public String showAveragePrice() {
        return "均价：¥" + DecimalUtils.formatCostAmount(price);
    }

    public String getBarcodeBracket() {
        // Returns barcode unchanged, with no brackets added.
        return barcode;
    }
}
