package com.welbelor.jdxs.bean.product.report.visitor;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseListBean;

/**
 * Reply to the product visitors page request.
 */
public class ProductVisitorResponse extends ResponseBean<ResponseListBean<ProductVisitorBean>> {
}
