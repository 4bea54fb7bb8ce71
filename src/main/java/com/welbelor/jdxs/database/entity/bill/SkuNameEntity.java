package com.welbelor.jdxs.database.entity.bill;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * One SKU attribute name of a bill product (BillProduct.skuName). No caller reads its members yet.
 */
public class SkuNameEntity extends BaseBean {
}
