package com.welbelor.jdxs.bean.bill;

import com.welbelor.jdxs.bean.response.ResponseBean;

import java.util.List;

/**
 * Reply to the sale product detail request.
 */
public class BillProductSaleDetailResponse extends ResponseBean<List<BillProductSaleDetailBean>> {
}
