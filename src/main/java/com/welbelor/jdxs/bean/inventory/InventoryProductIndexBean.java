package com.welbelor.jdxs.bean.inventory;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A product row of the stock-take product picker.
 */
public class InventoryProductIndexBean extends BaseBean {
}
