package com.welbelor.jdxs.bean.product;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseListBean;

/**
 * Reply to the store's product list request: a page of products.
 */
public class ProductPageResponse extends ResponseBean<ResponseListBean<ProductBean>> {
}
