package com.welbelor.jdxs.bean.settlement;

import com.welbelor.jdxs.bean.response.ResponseBean;

/**
 * Reply to the settlement bill detail request.
 */
public class SettlementClientResponse extends ResponseBean<SettlementClientBean> {
}
