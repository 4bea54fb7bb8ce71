package com.welbelor.jdxs.bean.check;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A bill row of an account check.
 */
public class AccountCheckBillBean extends BaseBean {
}
