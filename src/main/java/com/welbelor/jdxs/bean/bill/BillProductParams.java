package com.welbelor.jdxs.bean.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Filter of the bill product picker pages (sent as params[...]). status: "" all, 1, 2 or 4 by tab;
 * searchValue: a name or barcode to search for, all when null.
 */
public class BillProductParams extends BaseBean {
    @Expose
    private String warehouseId;
    @Expose
    private String status;
    @Expose
    private String searchValue;

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
