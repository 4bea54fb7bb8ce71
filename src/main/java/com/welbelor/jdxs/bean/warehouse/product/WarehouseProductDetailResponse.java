package com.welbelor.jdxs.bean.warehouse.product;

import com.welbelor.jdxs.bean.response.ResponseBean;

/**
 * Reply to the product-in-warehouse detail request.
 */
public class WarehouseProductDetailResponse extends ResponseBean<WarehouseProductDetailItem> {
}
