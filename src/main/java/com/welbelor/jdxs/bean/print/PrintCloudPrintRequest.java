package com.welbelor.jdxs.bean.print;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A print job for the LAN print server: the template file and the data set.
 */
public class PrintCloudPrintRequest extends BaseBean {
    @Expose
    public String FileName;
    @Expose
    public PrintCloudBillBean DataSet;
}
