package com.welbelor.jdxs.bean.open;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A pending request to open a bill after login, from a link (messageNumber "100") or a shortcut ("99").
 */
public class BillOpenBean extends BaseBean {
    @Expose
    public String billId;
    @Expose
    public String billtype;
    @Expose
    public String userId;
    @Expose
    public String status;
    @Expose
    public String messageNumber;
}
