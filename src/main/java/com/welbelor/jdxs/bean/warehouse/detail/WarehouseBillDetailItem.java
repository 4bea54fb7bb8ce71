package com.welbelor.jdxs.bean.warehouse.detail;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.List;

/**
 * An in/out bill of a product in a warehouse, with its SKU lines.
 */
public class WarehouseBillDetailItem extends BaseBean {
    @Expose
    public String id;
    @Expose
    public int billType;
    @Expose
    public int status;
    @Expose
    public String billNo;
    @Expose
    public String billDate;
    @Expose
    public String inQty;
    @Expose
    public String outQty;
    @Expose
    public List<SkuEntity> skuList;
}
