package com.welbelor.jdxs.bean.client;

import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseListBean;

/**
 * Reply to the client list request: a page of clients.
 */
public class ClientListResponse extends ResponseBean<ResponseListBean<ClientBean>> {
}
