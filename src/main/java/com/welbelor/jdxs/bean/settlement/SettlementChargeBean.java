package com.welbelor.jdxs.bean.settlement;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A charge item (expense type) of a settlement.
 */
public class SettlementChargeBean extends BaseBean {
    @Expose
    public String id;
    @Expose
    public String name;
}
