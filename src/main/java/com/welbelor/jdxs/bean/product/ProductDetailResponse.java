package com.welbelor.jdxs.bean.product;

import com.welbelor.jdxs.bean.response.ResponseBean;

/**
 * Reply to the product detail request.
 */
public class ProductDetailResponse extends ResponseBean<ProductBean> {
}
