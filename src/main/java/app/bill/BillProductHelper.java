package app.bill;

import com.welbelor.jdxs.bean.bill.product.BillProduct;

import app.common.util.DecimalUtils;

/**
 * Derived money fields of one bill line, worked out again after its quantity, price, discount or
 * gift flag changed.
 */
public class BillProductHelper {
    private BillProductHelper() {
    }

    /**
     * discountPrice is the price after the discount (a percentage; 0 counts as no discount, 100).
     * amount is quantity times price before the discount (BillProduct.getDiscountAmount applies
     * it), and 0 for a gift line.
     */
    public static void calculateAmount(BillProduct product) {
        double discount = product.discount <= 0 ? 100 : product.discount;
        product.discountPrice = DecimalUtils.multiply2(product.price, DecimalUtils.divide2(discount, 100.0));
        if (product.isDonate()) {
            product.amount = 0;
        } else {
            product.amount = DecimalUtils.multiply2(product.quantity, product.price);
        }
    }
}
