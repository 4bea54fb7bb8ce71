package com.welbelor.jdxs.bean.contact;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A contact person of a client.
 */
public class ContactBean extends BaseBean {
}
