package com.welbelor.jdxs.bean.bill;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.bill.product.BatchBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A product row of the bill product picker (sale/purchase index pages); batch products carry their
 * batches, and the API splits them into one row per batch.
 */
public class BillProductIndexBean extends BaseBean {
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String barcode;
    @Expose
    private String imageUrl;
    @Expose
    private String buyPrice;
    @Expose
    private String stock;
    @Expose
    private boolean batch;
    @Expose
    private List<BatchBean> batchList;
    @Expose
    private List<String> skuNames;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public boolean isBatch() {
        return batch;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public List<BatchBean> getBatchList() {
        return batchList;
    }

    public void setBatchList(List<BatchBean> batchList) {
        this.batchList = batchList;
    }

    public List<String> getSkuNames() {
        return skuNames;
    }

    public void setSkuNames(List<String> skuNames) {
        this.skuNames = skuNames;
    }

    /**
     * The rows by the name a picker lists them under: another product of the same name is listed
     * with its id; a batch row of the same product replaces the one before.
     */
    public static Map<String, BillProductIndexBean> byName(List<BillProductIndexBean> rows) {
        Map<String, BillProductIndexBean> products = new LinkedHashMap<>();
        if (rows != null) {
            for (BillProductIndexBean product : rows) {
                String name = product.getName();
                if (products.containsKey(name) && !TextUtils.equals(products.get(name).getId(), product.getId())) {
                    name = name + " (" + product.getId() + ")";
                }
                products.put(name, product);
            }
        }
        return products;
    }
}
