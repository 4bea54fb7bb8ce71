package com.welbelor.jdxs.bean.print;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import java.util.List;

/**
 * The data set sent to the LAN print server: the bill header, its products and their SKU lines.
 */
public class PrintCloudBillBean extends BaseBean {
    @Expose
    public List<PrintCloudBillHeaderBean> headerBeans;
    @Expose
    public List<PrintCloudBillProductBean> productBeans;
    @Expose
    public List<PrintCloudBillSkuBean> skuBeans;
}
