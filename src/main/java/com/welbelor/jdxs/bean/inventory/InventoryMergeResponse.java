package com.welbelor.jdxs.bean.inventory;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;

/**
 * Reply to the merged stock-take request: the bill header and a page of product lines.
 */
public class InventoryMergeResponse extends ResponseBean<ResponseStatisticListBean<InventoryMergeBillBean, InventoryMergeBean>> {
}
