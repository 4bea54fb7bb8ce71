package com.welbelor.jdxs.bean.client.statement;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;

/**
 * Reply to the client statement request: the summary and a page of bills.
 */
public class AccountClientResponse extends ResponseBean<ResponseStatisticListBean<AccountMoneyBean, AccountBillBean>> {
}
