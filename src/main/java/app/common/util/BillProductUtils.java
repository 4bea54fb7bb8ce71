/*
 * Prepares bill products for display. For each product it runs the amount calculation and builds a
 * "stock/openable stock" text. It also flags whether the product has SKUs, and if so joins the SKU
 * names into a title and sets the same stock text on every SKU.
 */
package app.common.util;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.List;

import app.bill.BillProductHelper;

public class BillProductUtils {
	public static void fillStockDisplay(List<BillProduct> products) {
		if (products == null || products.size() <= 0) return;
		for (BillProduct product : products) {
			BillProductHelper.calculateAmount(product);

			product.stockShow = DecimalUtils.formatQuantity(product.getStock()) + "/" + DecimalUtils.formatQuantity(product.getOpenableStock());

			List<SkuEntity> skus = product.skus;
			product.isSku = skus != null && skus.size() > 0;
			if (product.isSku) {
				List<String> skuNames = product.skuNamesTemp;
				StringBuilder sb = new StringBuilder();
				for (String name : skuNames) {
					sb.append(name).append("/");
				}
				// Drops the trailing separator, so names A and B give "A/B"; an empty name list
				// gives an empty title.
				if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
				product.skuTitle = sb.toString();

				for (SkuEntity sku : skus) {
					sku.stockShow = DecimalUtils.formatQuantity(sku.getStock()) + "/" + DecimalUtils.formatQuantity(sku.getOpenableStock());
				}
			}
		}
	}
}
