package com.welbelor.jdxs.bean.bill;

import com.welbelor.jdxs.bean.response.ResponseBean;

import java.util.List;

/**
 * Reply to the top-50 purchase list: data is a bare list, not a page.
 */
public class BillProductTopResponse extends ResponseBean<List<BillProductIndexBean>> {
}
