package com.welbelor.jdxs.bean.client;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A picked map location: address text and coordinates.
 */
public class LocationBean extends BaseBean {
    @Expose
    public String address;
    @Expose
    public double lat;
    @Expose
    public double lng;
}
