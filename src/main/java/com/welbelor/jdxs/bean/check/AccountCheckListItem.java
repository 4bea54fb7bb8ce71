package com.welbelor.jdxs.bean.check;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * An account check in the account check list.
 */
public class AccountCheckListItem extends BaseBean {
}
