package com.welbelor.jdxs.bean.client.address;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A region (province, city or area) in the region picker.
 */
public class StateBean extends BaseBean {
}
