package com.welbelor.jdxs.bean.inventory;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Totals of a finished stock-take.
 */
public class InventoryDoneStatisticBean extends BaseBean {
}
