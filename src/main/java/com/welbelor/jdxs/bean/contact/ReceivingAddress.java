package com.welbelor.jdxs.bean.contact;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A receiving address of a client.
 */
public class ReceivingAddress extends BaseBean {
}
