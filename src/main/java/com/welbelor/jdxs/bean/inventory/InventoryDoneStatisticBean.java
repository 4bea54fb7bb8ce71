package com.welbelor.jdxs.bean.inventory;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Totals of a finished stock-take.
 */
public class InventoryDoneStatisticBean extends BaseBean {
    /** Counted quantity, book quantity, gained and lost quantity, money of the difference. */
    @Expose
    public String countQty;
    @Expose
    public String stockQty;
    @Expose
    public String gainQty;
    @Expose
    public String lossQty;
    @Expose
    public String money;
    @Expose
    public int productCount;
}
