package com.welbelor.jdxs.bean.bill.order;

import com.welbelor.jdxs.bean.response.ResponseBean;

import java.util.List;

/**
 * Reply to the sale order products request.
 */
public class BillOrderProductResponse extends ResponseBean<List<BillOrderProductBean>> {
}
