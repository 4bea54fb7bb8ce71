package com.welbelor.jdxs.bean.client.sale;

import com.welbelor.jdxs.bean.response.ResponseBean;

import java.util.List;

/**
 * Reply to the owed products request of a client.
 */
public class OweProductResponse extends ResponseBean<List<OweProductBean>> {
}
