package app.model;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

/**
 * One row of an expandable bill list: a bill (type 1), one of its products (type 2) or one SKU of
 * such a product (type 3). Product and SKU rows keep the bill (and product) they belong to.
 */
public class BillItem {
    public static final int TYPE_BILL = 1;
    public static final int TYPE_PRODUCT = 2;
    public static final int TYPE_SKU = 3;

    private final int type;
    private final BillBean bill;
    private final BillProduct product;
    private final SkuEntity sku;

    private BillItem(int type, BillBean bill, BillProduct product, SkuEntity sku) {
        this.type = type;
        this.bill = bill;
        this.product = product;
        this.sku = sku;
    }

    public static BillItem ofBill(BillBean bill) {
        return new BillItem(TYPE_BILL, bill, null, null);
    }

    public static BillItem ofProduct(BillBean bill, BillProduct product) {
        return new BillItem(TYPE_PRODUCT, bill, product, null);
    }

    public static BillItem ofSku(BillBean bill, BillProduct product, SkuEntity sku) {
        return new BillItem(TYPE_SKU, bill, product, sku);
    }

    public int getType() {
        return type;
    }

    public BillBean getBill() {
        return bill;
    }

    public BillProduct getProduct() {
        return product;
    }

    public SkuEntity getSku() {
        return sku;
    }
}
