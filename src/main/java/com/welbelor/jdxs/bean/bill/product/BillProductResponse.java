package com.welbelor.jdxs.bean.bill.product;

import com.welbelor.jdxs.bean.response.ResponseBean;

import java.util.List;

/**
 * Reply carrying a list of bill products.
 */
public class BillProductResponse extends ResponseBean<List<BillProduct>> {
}
