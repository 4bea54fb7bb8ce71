package com.welbelor.jdxs.bean.bill;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Query of the purchase product detail request.
 */
public class BillProductDetailParams extends BaseBean {
}
