package com.welbelor.jdxs.bean.product.report.owe;

import com.welbelor.jdxs.bean.response.ResponseBean;

import java.util.List;

/**
 * Reply to the owed-product report.
 */
public class ProductOweResponse extends ResponseBean<List<ProductOweBean>> {
}
