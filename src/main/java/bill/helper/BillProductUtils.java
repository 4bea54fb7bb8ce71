/*
 * Prepares bill product data from a server response for display, and builds and compares batch
 * keys. parseProductList converts JSON into a BillProductResponse and passes its data list to
 * prepareProducts. For each product, prepareProducts finds the sell unit's conversion rate,
 * divides stock and openable stock by it into a "stock/openable" text, and for products with specs
 * builds a spec title and per-SKU sell prices. batchKey and productBatchKey build the same
 * composite key from an id plus batch fields, one from a BatchBean and one from a BillProduct, so
 * keys from either side can be matched. The other helpers test order ids and format lack-quantity
 * text from string resources.
 */
package bill.helper;

import android.text.TextUtils;

import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.bill.product.BillProductResponse;
import com.welbelor.jdxs.bean.bill.product.PricesBean;
import com.welbelor.jdxs.bean.bill.product.UnitsBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.util.BeanConverter;
import app.common.util.ListUtils;
import app.common.util.ResUtils;

import app.bill.BillProductHelper;
import app.common.util.DecimalUtils;

public class BillProductUtils {

    // 批号产品是根据产品id加上批号来区分
    public static String batchKey(BatchBean batch, String id) {
        // Null parts become empty strings, except customer id, which becomes "0". For example, id
        // "12", batch number "B1" and all other fields null give "12B10". This must stay in step
        // with productBatchKey so a BatchBean and a BillProduct of the same batch give equal keys.
        return id +
                (batch.getBatchNo() == null ? "" : batch.getBatchNo()) +
                (batch.getCustomerId() == null ? "0" : batch.getCustomerId()) +
                (batch.getProduceDate() == null ? "" : batch.getProduceDate()) +
                (batch.getValidDate() == null ? "" : batch.getValidDate());
    }

    // 批号产品是根据产品id加上批号来区分
    public static String productBatchKey(BillProduct product) {
        // Mirrors batchKey field for field, with the same null substitutions; changing one without
        // the other breaks matching between the two.
        return String.valueOf(product.getProductId()) +
                (product.batchNo == null ? "" : product.batchNo) +
                (product.customerId == null ? "0" : product.customerId) +
                (product.produceDate == null ? "" : product.produceDate) +
                (product.validDate == null ? "" : product.validDate);
    }

    /**
     * Returns null when the JSON does not convert to a response or when prepareProducts rejects
     * its list as null or empty, so callers must treat null as no products.
     */
    public static List<BillProduct> parseProductList(String json) {

        BillProductResponse response = BeanConverter.fromJson(json, BillProductResponse.class);
        if (null != response) {
            List<BillProduct> list = response.getData();
            if (prepareProducts(list)) {
                return list;
            }
        }

        return null;
    }

    /**
     * 准备产品, 库存按售价单位换算显示, 设置规格和规格售价
     *
     * @param list 产品列表
     * @return 列表为空时返回false
     */
    public static boolean prepareProducts(List<BillProduct> list) {

        if (null == list || list.size() <= 0) {
            return false;
        }

        for (BillProduct product : list) {

            // 产品销售单位
            int rate = 1;
            // The rate starts at 1, so stock is shown unconverted when the product has no sell
            // unit id or no unit matches it.
            String sellUnitId = product.unitId;
            if (!TextUtils.isEmpty(sellUnitId)) {
                List<UnitsBean> units = product.units;
                if (null != units && units.size() > 0) {
                    for (UnitsBean unit : units) {
                        // The scan does not break on a match, so if several units share the id the
                        // last one sets the rate and name; the unit name is set before
                        // BillProductHelper.calculateAmount is called with the product.
                        if (sellUnitId.equals(unit.getId())) { // 找到对应的销售单位
                            rate = unit.getRate();
                            product.unitName = unit.getName();
                            BillProductHelper.calculateAmount(product);

                            // A rate of 0 is replaced by 1 so the stock divisions below never
                            // divide by zero.
                            if (rate == 0) {
                                rate = 1;
                            }
                        }
                    }
                }
            }

            // 先判断是否有规格
            boolean hasSkus = false;
            // A product counts as having specs if either its temporary spec-name list or its SKU
            // list is non-empty.
            List<String> skuNames = product.skuNamesTemp;
            if (null != skuNames && skuNames.size() > 0) {
                hasSkus = true;
            } else {
                List<SkuEntity> skus = product.skus;
                if (null != skus && skus.size() > 0) {
                    hasSkus = true;
                }
            }

            // 没有规格
            if (!hasSkus) {
                product.isSku = false;

                // 库存换算成销售单位库存
                double currentStock = product.getStock();
                // Stock is divided by the sell unit rate; for example, stock 24 and openable 12
                // with rate 12 give 2 and 1, joined as "2/1".
                currentStock = DecimalUtils.divide2(currentStock, (double) rate);

                double currentStockOpen = product.getOpenableStock();
                currentStockOpen = DecimalUtils.divide2(currentStockOpen, (double) rate);

                product.stockShow = DecimalUtils.formatQuantity(currentStock) + "/" +
                        DecimalUtils.formatQuantity(currentStockOpen);

                // Products without specs skip the title and price steps.
                continue;
            }

            // 有规格
            product.isSku = true;

            // 设置规格名称显示
            if (null != skuNames) {
                // Names are joined with "/" and the trailing slash is removed, so ["Red", "L"]
                // gives "Red/L" and an empty list gives an empty title.
                StringBuilder skusName = new StringBuilder();
                for (String name : skuNames) {
                    skusName.append(name);
                    skusName.append("/");
                }
                if (skusName.length() > 0) {
                    skusName.deleteCharAt(skusName.length() - 1);
                }
                product.skuTitle = skusName.toString();
            }

            // Maps SKU id to price for the sell unit only; prices for other units are ignored, and
            // a later entry for the same SKU overwrites an earlier one.
            Map<String, Double> priceMap = new LinkedHashMap<>();
            List<PricesBean> prices = product.prices;
            if (ListUtils.isNotEmpty(prices) && !TextUtils.isEmpty(sellUnitId)) {
                for (PricesBean price : prices) {
                    if (sellUnitId.equals(price.getUnitId())) {
                        priceMap.put(price.getSkuId(), price.getPrice());
                    }
                }
            }

            // 所有销售sku
            List<SkuEntity> skus = product.skus;
            if (null != skus && skus.size() > 0) {
                for (SkuEntity sku : skus) {

                    double currentStock = sku.getStock();
                    currentStock = DecimalUtils.divide2(currentStock, (double) rate);

                    double currentStockOpen = sku.getOpenableStock();
                    currentStockOpen = DecimalUtils.divide2(currentStockOpen, (double) rate);

                    // Each SKU's stock is converted with the same product-level rate as above.
                    sku.stockShow = DecimalUtils.formatQuantity(currentStock) + "/" +
                            DecimalUtils.formatQuantity(currentStockOpen);

                    // 设置售价
                    Double cost = priceMap.get(sku.getSkuId());
                    // SKUs with no price for the sell unit keep whatever price they already had.
                    if (null != cost) {
                        sku.price = DecimalUtils.normalizeDouble(cost);
                    }
                }
            }

        }

        return true;
    }


    /**
     * 比较两个批号是否相同
     */
    public static boolean isSameBatch(BatchBean batchBean, BillProduct product) {

        // Two nulls match, and exactly one null does not.
        if (null == batchBean && null == product) {
            return true;
        }

        if (null == batchBean || null == product) {
            return false;
        }

        // Fields are joined with no separators and no null substitution, so this string differs in
        // form from batchKey and the two must not be compared with each other.
        String id1 = batchBean.getBatchNo() + batchBean.getCustomerId() + batchBean.getProduceDate() + batchBean.getValidDate();
        String id2 = product.batchNo + product.customerId + product.produceDate + product.validDate;

        if (TextUtils.isEmpty(id1) && TextUtils.isEmpty(id2)) {
            return true;
        }

        // 全为空则已上代码已返回为true, 所以两个其中有一个为空都返回false
        if (TextUtils.isEmpty(id1) || TextUtils.isEmpty(id2)) {
            return false;
        }

        return id1.equals(id2);
    }

    /**
     * 产品是否为欠货单
     * @param product 产品
     * @return 是否欠货
     */
    public static boolean hasOrder(BillProduct product) {
        // An order id of "0" counts as no order, as does a null or empty id.
        return !TextUtils.isEmpty(product.orderId) && !"0".equals(product.orderId);
    }

    public static boolean skuHasOrder(SkuEntity skuEntity) {
        // Unlike hasOrder, an id of "0" counts as having an order here.
        return !TextUtils.isEmpty(skuEntity.orderId);
    }

    public static String orderQuantityText(BillProduct product) {
        double quantity = product.getLackQty();
        String unitName = product.unitName;
        // Fills the order-quantity string resource with the formatted lack quantity and the unit
        // name.
        return ResUtils.getFormattedString(R.string.order_quantity_show_in_sku, DecimalUtils.formatQuantity(quantity), unitName);
    }

    public static String orderQuantityTextForSku(SkuEntity skuEntity) {
        double quantity = skuEntity.getLackQty();
        String unitName = skuEntity.unitName;
        return ResUtils.getFormattedString(R.string.order_quantity_show_in_sku, DecimalUtils.formatQuantity(quantity), unitName);
    }

    public static String backQuantityTextForSku(SkuEntity skuEntity) {
        double quantity = skuEntity.getLackQty();
        String unitName = skuEntity.unitName;
        // Uses the lack quantity, like the order texts, but with the back-quantity string
        // resource.
        return ResUtils.getFormattedString(R.string.back_quantity_show_in_sku, DecimalUtils.formatQuantity(quantity), unitName);
    }

}
