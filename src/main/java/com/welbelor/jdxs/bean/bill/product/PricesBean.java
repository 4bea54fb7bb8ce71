package com.welbelor.jdxs.bean.bill.product;

import com.welbelor.jdxs.database.entity.bill.PriceEntity;

/**
 * A price of a product for one unit (and SKU); the unit's recent prices for the trend chart are
 * UnitsBean.recentBuyPrices.
 */
public class PricesBean extends PriceEntity {
}
