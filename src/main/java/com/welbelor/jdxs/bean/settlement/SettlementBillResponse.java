package com.welbelor.jdxs.bean.settlement;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseListBean;

/**
 * Reply to the settlement bill page request.
 */
public class SettlementBillResponse extends ResponseBean<ResponseListBean<SettlementBillBean>> {
}
