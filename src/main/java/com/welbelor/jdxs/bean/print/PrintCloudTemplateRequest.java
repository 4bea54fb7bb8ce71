package com.welbelor.jdxs.bean.print;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Asks the LAN print server for the template files of one bill type.
 */
public class PrintCloudTemplateRequest extends BaseBean {
    @Expose
    public int billType;

    public PrintCloudTemplateRequest(int billType) {
        this.billType = billType;
    }
}
