/*
 * Turns product index entries into fully priced BillProduct objects by asking the server for sale
 * details of each entry's first batch, then merging stock, prices, units and SKUs from those
 * details onto products built from the index. loadProducts builds one request entry per index
 * item, shows a loading dialog and calls the API. The success callback keys the returned details
 * by a concatenated product/batch string, then for each index item sets the default unit, the
 * price matching that unit and, for SKU products, per-SKU stock text and prices. Results keep
 * index-list order; on failure the dialog is hidden and the error message shown.
 */
package app.billproduct;

import android.content.Context;
import android.text.TextUtils;

import com.welbelor.jdxs.bean.bill.BillProductIndexBean;
import com.welbelor.jdxs.bean.bill.BillProductSaleBean;
import com.welbelor.jdxs.bean.bill.BillProductSaleDetailBean;
import com.welbelor.jdxs.bean.bill.BillProductSaleDetailParams;
import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.bill.product.PricesBean;
import com.welbelor.jdxs.bean.bill.product.UnitsBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dialog.MessageDialog;
import bill.helper.BillProductUtils;

import app.common.util.DialogUtils;
import app.common.util.ListUtils;

import callback.BillCallback;
import app.http.ApiCallback;
import app.api.BillProductApi;

import app.bill.BillProductHelper;
import app.common.util.DecimalUtils;

public class BillProductBuilder {

    /**
     * Asynchronous: returns at once, and callback only fires when the server returns a non-empty
     * detail list; an empty or null reply just closes the loading dialog with no result.
     */
    public static void loadProducts(Context context, int mOrderType, BillProductApi api,
                                    BillProductSaleDetailParams params, List<BillProductIndexBean> mIndexList,
                                    BillCallback<List<BillProduct>> callback) {
        // 构建获取产品详情入参
        List<BillProductSaleBean> psBeans = new ArrayList<>();
        for (BillProductIndexBean indexBean : mIndexList) {
            List<BatchBean> batchBeans = indexBean.getBatchList();
            // Only the first batch is sent, so each index entry yields exactly one request entry;
            // an entry without batches is sent with a new BatchBean, so its batch fields keep that
            // class's defaults.
            BatchBean batchBean = (batchBeans != null && batchBeans.size() > 0) ? batchBeans.get(0) : new BatchBean();
            //noinspection ConstantConditions
            psBeans.add(new BillProductSaleBean(indexBean.getId(), batchBean.getProduceDate(), batchBean.getValidDate(),
                    batchBean.getBatchNo(), batchBean.getCustomerId()));
        }

        // Shown before the request starts; both the success and failure paths hide it again.
        DialogUtils.showLoadingMessage(context, api.getLoadingText());

        // 获取详情接口
        api.getSaleProductDetails(params, psBeans, new ApiCallback<List<BillProductSaleDetailBean>>() {
            @Override
            public void onSuccess(List<BillProductSaleDetailBean> beans) {
                if (beans != null && beans.size() > 0) {
                    // Keys join productId, batchNo, customerId, produceDate and validDate, with
                    // null parts turned into "" except customerId, which becomes "0". Product "P1"
                    // with all other parts null gives "P10". A later bean with the same key
                    // replaces an earlier one. The lookup below uses
                    // BillProductUtils.productBatchKey, so a product only finds its detail when
                    // that helper builds the same string.
                    Map<String, BillProductSaleDetailBean> beanMap = new LinkedHashMap<>();
                    for (BillProductSaleDetailBean bean : beans) {
                        beanMap.put(bean.getProductId()
                                + (bean.getBatchNo() == null ? "" : bean.getBatchNo())
                                + (bean.getCustomerId() == null ? "0" : bean.getCustomerId())
                                + (bean.getProduceDate() == null ? "" : bean.getProduceDate())
                                + (bean.getValidDate() == null ? "" : bean.getValidDate()), bean);
                    }
                    List<BillProduct> products = new ArrayList<>();
                    for (BillProductIndexBean indexBean : mIndexList) {
                        // 索引转化为产品对象
                        BillProduct product = new BillProduct();
                        product.id = indexBean.getId();
                        product.barcode = indexBean.getBarcode();
                        // Starting price from the index buy price; it is replaced later when a
                        // default unit or a price entry for the selected unit is found.
                        product.price = DecimalUtils.parseCostAmount(indexBean.getBuyPrice());
                        product.setProductId(indexBean.getId());
                        product.setImageUrl(indexBean.getImageUrl());
                        product.setName(indexBean.getName());
                        product.setStock(DecimalUtils.parseQuantity(indexBean.getStock()));
                        product.setBatch(indexBean.isBatch());
                        // Copies the same first batch that went into the request, so the key built
                        // from these fields can match the detail returned for it; non-batch
                        // products leave the batch fields unset.
                        if (product.isBatch()) { // 存在批次信息，给第一条批次信息
                            List<BatchBean> batchBeans = indexBean.getBatchList();
                            if (batchBeans != null && batchBeans.size() > 0) {
                                BatchBean batchBean = batchBeans.get(0);
                                product.batchNo = batchBean.getBatchNo();
                                product.customerId = batchBean.getCustomerId();
                                product.customerName = batchBean.getCustomerName();
                                product.produceDate = batchBean.getProduceDate();
                                product.validDate = batchBean.getValidDate();
                            }
                        }

                        // 从缓存获取到对应批次数据
                        String key = BillProductUtils.productBatchKey(product);
                        boolean exist = beanMap.containsKey(key);

                        // skuMap and skus are both filled from the same detail SKU list, so the
                        // stock step below finds the entry with that skuId (the last one when ids
                        // repeat).
                        Map<String, SkuEntity> skuMap = new LinkedHashMap<>();

                        List<PricesBean> prices = new ArrayList<>();
                        List<UnitsBean> units = new ArrayList<>();
                        List<SkuEntity> skus = new ArrayList<>();
                        // When no detail matches, the product keeps its index stock, and prices,
                        // units and skus stay empty, so no unit, unit price or SKU list is applied
                        // further down.
                        if (exist) {
                            BillProductSaleDetailBean bean = beanMap.get(key);
                            if (bean != null) {
                                product.setOpenableStock(bean.getOpenableStock());
                                product.setStock(bean.getStock());
                                // Plain stock text as "stock/openable", before any unit
                                // conversion; it is replaced below when a multi-unit display
                                // applies.
                                product.stockShow = DecimalUtils.formatQuantity(product.getStock()) + "/" +
                                        DecimalUtils.formatQuantity(product.getOpenableStock());
                                List<SkuEntity> saleSkus = bean.getSkuList();
                                if (saleSkus != null && saleSkus.size() > 0) {
                                    for (SkuEntity skuEntity : saleSkus) {
                                        skuMap.put(skuEntity.getSkuId(), skuEntity);
                                    }
                                }
                                prices.addAll(bean.getPrices());
                                units.addAll(bean.getUnits());
                                if (saleSkus != null) {
                                    skus.addAll(saleSkus);
                                }
                            }
                        }

                        // 产品价格
                        product.prices = prices;

                        Map<String, SkuEntity> localSkuMap = new LinkedHashMap<>();
                        for (SkuEntity skuEntity : skus) {
                            localSkuMap.put(skuEntity.getSkuId(), skuEntity);
                        }

                        // Gives each price entry the option ids and names of the SKU with the same
                        // skuId; entries without a matching SKU keep their own values.
                        for (PricesBean price : product.prices) {
                            SkuEntity localSku = localSkuMap.get(price.getSkuId());
                            if (localSku != null) {
                                price.setItemIds(localSku.itemIds);
                                price.setItemNames(localSku.itemNames);
                            }
                        }

                        // 产品单位
                        String generalUnitId = null;
                        String smallestUnitId = null;
                        int smallestRate = 0;
                        int size = units.size();
                        if (size > 0) {
                            // When several units are flagged general or have type 0, the last one
                            // in the list wins. smallestRate is taken from the general unit's
                            // rate, not from the type-0 unit.
                            for (UnitsBean unit : units) {
                                if (unit.getDiscount() == 0) { // 折扣为0时按100处理
                                    unit.setDiscount(100);
                                }
                                if (unit.isGeneral()) { // 缺省单位
                                    generalUnitId = unit.getId();
                                    smallestRate = unit.getRate();
                                    product.unitId = unit.getId();
                                    product.unitName = unit.getName();
                                    product.price = unit.getPrice();
                                    product.discount = unit.getDiscount();

                                    // The amount is computed from the general unit's price and
                                    // discount; it is computed again below if a price entry for
                                    // this unit exists.
                                    BillProductHelper.calculateAmount(product);

                                    product.setReferRetailPrice(unit.getReferRetailPrice());
                                    product.setImportantCustomerPrice(unit.getImportantCustomerPrice());
                                    product.setGeneralCustomerPrice(unit.getGeneralCustomerPrice());
                                    product.setWeixinCustomerPrice(unit.getWeixinCustomerPrice());
                                }
                                if (unit.getType() == 0) { // 最小单位
                                    smallestUnitId = unit.getId();
                                }
                            }
                            // units is only assigned when the detail has units; otherwise
                            // product.units keeps whatever BillProduct starts with.
                            product.units = units;
                        }

                        // 是否显示组合单位
                        boolean showMultiUnit = false;
                        // Stock is shown in the default unit only when the default and smallest
                        // units differ; the zero check keeps a zero rate out of divide2, and
                        // showMultiUnit tells the SKU loop to use the same conversion.
                        if (generalUnitId != null && smallestUnitId != null && !generalUnitId.equals(smallestUnitId)) {
                            if (smallestRate != 0) {
                                showMultiUnit = true;
                                product.stockShow = DecimalUtils.formatQuantity(
                                        DecimalUtils.divide2(product.getStock(), smallestRate)) +
                                        "/" + DecimalUtils.formatQuantity(
                                        DecimalUtils.divide2(product.getOpenableStock(), smallestRate));
                            }
                        }

                        // 产品sku，若sku为空，则不存在sku
                        List<String> skuNames = indexBean.getSkuNames();
                        // SKU handling depends on the index's skuNames, not on the detail list:
                        // with no names the product is non-SKU and any SKUs from the detail are
                        // not attached.
                        if (skuNames == null || skuNames.size() == 0) {
                            product.isSku = false;

                            // 没有sku，处理当前单位对应的价格
                            if (ListUtils.isNotEmpty(product.prices)) {
                                String unitId = product.unitId;
                                if (!TextUtils.isEmpty(unitId)) { // 当前选中单位的价格
                                    // The first price entry whose unitId equals the selected unit
                                    // wins, the break ignoring later duplicates; with no selected
                                    // unit or no match the general unit's price stays.
                                    for (PricesBean price : product.prices) {
                                        if (unitId.equals(price.getUnitId())) {
                                            product.price = price.getPrice();
                                            product.discount = price.getDiscount();

                                            BillProductHelper.calculateAmount(product);

                                            break;
                                        }
                                    }
                                }
                            }
                        } else { // 存在sku
                            product.isSku = true;

                            // Joins the names with "/", then drops the trailing slash: ["Color",
                            // "Size"] becomes "Color/Size".
                            StringBuilder sb = new StringBuilder();
                            for (String skuName : skuNames) {
                                sb.append(skuName);
                                sb.append("/");
                            }
                            if (sb.length() > 0) {
                                sb.deleteCharAt(sb.length() - 1);
                            }

                            product.skuTitle = sb.toString();

                            if (skus.size() > 0) {
                                // Maps skuId to the price for the selected unit only; later
                                // entries with the same skuId overwrite earlier ones, and with no
                                // selected unit the map stays empty.
                                Map<String, Double> skuPriceMap = new LinkedHashMap<>();

                                if (ListUtils.isNotEmpty(prices)) {
                                    // 当前选中单位的sku价格
                                    String unitId = product.unitId;
                                    if (!TextUtils.isEmpty(unitId)) {
                                        for (PricesBean price : prices) {
                                            if (unitId.equals(price.getUnitId())) {
                                                skuPriceMap.put(price.getSkuId(), price.getPrice());
                                            }
                                        }
                                    }
                                }

                                // sku库存处理
                                for (SkuEntity sku : skus) {
                                    SkuEntity skuEntity = skuMap.get(sku.getSkuId());
                                    if (skuEntity != null) {
                                        sku.setSkuStockId(skuEntity.getSkuStockId());
                                        sku.setOpenableStock(skuEntity.getOpenableStock());
                                        sku.setStock(skuEntity.getStock());
                                    }

                                    // 显示辅助单位
                                    if (showMultiUnit) {
                                        sku.stockShow = DecimalUtils.formatQuantity(
                                                DecimalUtils.divide2(sku.getStock(), smallestRate)) +
                                                "/" + DecimalUtils.formatQuantity(
                                                DecimalUtils.divide2(sku.getOpenableStock(), smallestRate));
                                    } else {
                                        sku.stockShow = DecimalUtils.formatQuantity(sku.getStock()) +
                                                "/" + DecimalUtils.formatQuantity(sku.getOpenableStock());
                                    }

                                    // sku的销售价格替换
                                    Double price = skuPriceMap.get(sku.getSkuId());
                                    // Only SKUs with a price for the selected unit are repriced;
                                    // the rest keep the price from the detail.
                                    if (price != null) {
                                        sku.price = DecimalUtils.normalizeDouble(price);
                                    }
                                }

                                // product.skus is only set when the detail returned SKUs; a SKU
                                // product without them keeps its title but no SKU list.
                                product.skus = skus;
                            }
                        }

                        products.add(product);
                    }

                    // One product per index entry, in index order, including entries for which no
                    // detail was found.
                    callback.onResult(products);
                }
                // Runs after the callback, whether or not a result was delivered.
                DialogUtils.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
                // The dialog is closed before the error is shown, and callback is not called on
                // failure.
                DialogUtils.hideLoading();
                MessageDialog.show(context, msg);
            }
        });

    }
}
