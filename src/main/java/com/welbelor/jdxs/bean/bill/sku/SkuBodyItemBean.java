package com.welbelor.jdxs.bean.bill.sku;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A row of the SKU matrix body (second attribute value, or a whole SKU): quantity and price as typed,
 * and the saleable and stored quantities shown.
 */
public class SkuBodyItemBean extends BaseBean {
    public String id;
    public String name;
    public String quantity;
    public String price;
    public String quantitySaleable;
    public String quantityStore;
    public boolean isSelected;

    public SkuBodyItemBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
