package com.welbelor.jdxs.bean.product.report.owe;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A client still owed a product.
 */
public class ProductOweBean extends BaseBean {
}
