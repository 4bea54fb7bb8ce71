package com.welbelor.jdxs.bean.inventory;

import com.welbelor.jdxs.bean.response.ResponseBean;

import java.util.List;

/**
 * Reply to the stock-take bills request.
 */
public class InventoryBillResponse extends ResponseBean<List<InventoryBillBean>> {
}
