package com.welbelor.jdxs.bean.system;

import com.welbelor.jdxs.bean.base.BaseBean;

import java.util.List;

/**
 * A group of system settings shown under one title.
 */
public class ConfigGroupBean extends BaseBean {
    public String title;
    public List<ConfigBean> configList;
}
