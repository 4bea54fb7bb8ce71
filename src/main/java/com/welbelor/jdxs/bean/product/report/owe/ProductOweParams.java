package com.welbelor.jdxs.bean.product.report.owe;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Query of the owed-product report.
 */
public class ProductOweParams extends BaseBean {
}
