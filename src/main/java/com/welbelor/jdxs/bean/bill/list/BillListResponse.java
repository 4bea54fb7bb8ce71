package com.welbelor.jdxs.bean.bill.list;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseListBean;

/**
 * Reply to the bill list request: a page of bills.
 */
public class BillListResponse extends ResponseBean<ResponseListBean<BillListBean>> {
}
