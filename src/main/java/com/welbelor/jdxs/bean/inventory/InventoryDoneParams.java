package com.welbelor.jdxs.bean.inventory;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Filter of a finished stock-take's products: the bill and a search text.
 */
public class InventoryDoneParams extends BaseBean {
    @Expose
    public String billId;
    @Expose
    public String searchValue;
}
