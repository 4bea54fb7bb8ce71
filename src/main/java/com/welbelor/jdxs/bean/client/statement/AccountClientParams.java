/*
 * Holds three public exposed strings for the statement filter; nothing here checks the dates or
 * that dateBegin precedes dateEnd.
 */
package com.welbelor.jdxs.bean.client.statement;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Filter of a client statement (params[...]).
 */
public class AccountClientParams extends BaseBean {
    @Expose
    public String customerId;
    @Expose
    public String dateBegin;
    @Expose
    public String dateEnd;
}
