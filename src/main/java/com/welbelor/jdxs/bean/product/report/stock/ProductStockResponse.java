package com.welbelor.jdxs.bean.product.report.stock;

import com.welbelor.jdxs.bean.response.ResponseBean;

/**
 * Reply to the product stock request.
 */
public class ProductStockResponse extends ResponseBean<ProductStockBean> {
}
