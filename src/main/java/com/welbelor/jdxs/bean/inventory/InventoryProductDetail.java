package com.welbelor.jdxs.bean.inventory;

import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.List;

/**
 * A product being counted: its SKUs and batches (all of them as JSON in batchJson, the chosen
 * ones in batchList); position -1 means several batches may be chosen.
 */
public class InventoryProductDetail extends BaseBean {
    public int position;
    public List<SkuEntity> skuList;
    public List<BatchBean> batchList;
    public String batchJson;
}
