package com.welbelor.jdxs.bean.bill.product;

import com.welbelor.jdxs.bean.response.ResponseBean;

import java.util.List;

/**
 * Reply to the product batch request.
 */
public class BatchResponse extends ResponseBean<List<BatchBean>> {
}
