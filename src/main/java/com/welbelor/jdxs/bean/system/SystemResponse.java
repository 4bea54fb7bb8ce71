package com.welbelor.jdxs.bean.system;

import com.welbelor.jdxs.bean.response.ResponseBean;

/**
 * Reply to the system settings request.
 */
public class SystemResponse extends ResponseBean<SystemBean> {
}
