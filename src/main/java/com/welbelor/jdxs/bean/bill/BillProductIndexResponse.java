package com.welbelor.jdxs.bean.bill;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseListBean;

/**
 * Reply to the product index pages: data is one page of rows.
 */
public class BillProductIndexResponse extends ResponseBean<ResponseListBean<BillProductIndexBean>> {
}
