package com.welbelor.jdxs.bean.warehouse;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A product row of the warehouse product list.
 */
public class WarehouseProductBean extends BaseBean {
}
