package com.welbelor.jdxs.bean.bill.order;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseListBean;

/**
 * Reply to the sale order page request.
 */
public class BillOrderHeaderPresonse extends ResponseBean<ResponseListBean<BillOrderHeaderBean>> {
}
