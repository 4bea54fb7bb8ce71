package com.welbelor.jdxs.bean.transfer;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;

/**
 * Reply to the transfer list request: totals and a page of bills.
 */
public class TransferResponse extends ResponseBean<ResponseStatisticListBean<TransferStatistic, TransferBean>> {
}
