package com.welbelor.jdxs.bean.bill.sku;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A chip of the SKU matrix header (first attribute value): its id, name and summed quantity.
 */
public class SkuHeaderItemBean extends BaseBean {
    public String id;
    public String name;
    public String quantity;
    public boolean isSelected;
    public boolean clickable;

    public SkuHeaderItemBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
