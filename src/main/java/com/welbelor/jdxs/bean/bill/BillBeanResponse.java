package com.welbelor.jdxs.bean.bill;

import com.welbelor.jdxs.bean.response.ResponseBean;

/**
 * Reply to the bill detail request: data is one bill.
 */
public class BillBeanResponse extends ResponseBean<BillBean> {
}
