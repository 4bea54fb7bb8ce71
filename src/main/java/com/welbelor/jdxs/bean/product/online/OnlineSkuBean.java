package com.welbelor.jdxs.bean.product.online;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The online stock of one SKU.
 */
public class OnlineSkuBean extends BaseBean {
}
