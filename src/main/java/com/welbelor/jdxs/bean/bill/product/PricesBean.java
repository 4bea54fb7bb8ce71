package com.welbelor.jdxs.bean.bill.product;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.database.entity.bill.PriceEntity;
import com.welbelor.jdxs.database.entity.bill.RecentPriceEntity;

import java.util.List;

/**
 * A price of a product for one unit (and SKU), with its recent prices for the trend chart.
 */
public class PricesBean extends PriceEntity {
    @Expose
    public List<RecentPriceEntity> recentPrices;
}
