package com.welbelor.jdxs.bean.industry;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A month of the industry data report.
 */
public class IndustryMonthBean extends BaseBean {
}
