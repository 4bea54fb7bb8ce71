package com.welbelor.jdxs.bean.client.sale;

import com.welbelor.jdxs.bean.response.ResponseBean;

import java.util.List;

/**
 * Reply to the sold products request of a client.
 */
public class SaleProductResponse extends ResponseBean<List<SaleProductBean>> {
}
