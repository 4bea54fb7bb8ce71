/*
 * Turns a loaded sales order into a new sale bill draft. turnToSale first obtains a warehouse,
 * then fetches the order's product ids, then the product data for those ids in that warehouse,
 * then fills in quantities and totals and saves the draft before calling the completion. A loading
 * indicator is shown before the first server call. The two failure paths hide it and show the
 * error; on success it is left for the completion to hide, as the detail screen does.
 */
package app.bill;

import android.content.Context;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.order.BillOrderProductBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.bill.product.UnitsBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.database.entity.bill.UnitEntity;
import com.welbelor.jdxs.database.repository.BillData;
import com.welbelor.jdxs.database.repository.SystemConfigData;


import callback.CompletionCallback;
import java.util.ArrayList;
import java.util.List;

import dialog.MessageDialog;
import app.http.ApiCallback;
import app.api.SaleOrderApi;

import app.common.util.DialogUtils;
import app.common.util.WarehouseLoader;
import app.common.util.DecimalUtils;

public class BillOrderConverter {

    /**
     * 销售订单转换
     */
    public static void turnToSale(Context context, String billId, BillBean billBean, CompletionCallback completion) {
        // The warehouse is written into the bill before products are requested, because
        // loadProducts reads its id from the bill.
        WarehouseLoader.create().loadWarehouses(context, false, warehouse -> {
            billBean.setWarehouseName(warehouse.getName());
            billBean.setWarehouseId(warehouse.getId());
            loadOrderProducts(context, billId, billBean, completion);
        });
    }

    private static void loadOrderProducts(Context context, String billId, BillBean billBean, CompletionCallback completion) {
        SaleOrderApi saleOrderApi = SaleOrderApi.create();
        DialogUtils.showLoading(context);
        saleOrderApi.getSaleOrderProducts(billId, new ApiCallback<List<BillOrderProductBean>>() {
            @Override
            public void onSuccess(List<BillOrderProductBean> result) {
                // 获取商品id
                ArrayList<String> productIds = new ArrayList<>();
                // A null or empty result still goes on, with an empty id list.
                if (result != null && result.size() > 0) {
                    for (BillOrderProductBean order : result) {
                        productIds.add(order.productId);
                    }
                }
                // 加载开单商品
                loadProducts(productIds, saleOrderApi, billId, billBean, context, completion);
            }

            @Override
            public void onFailure(String error) {
                DialogUtils.hideLoading();
                MessageDialog.show(context, error);
            }
        });
    }

    private static void loadProducts(ArrayList<String> productIds, SaleOrderApi saleOrderApi, String billId, BillBean billBean, Context context, CompletionCallback completion) {
        // The returned products replace the bill's product list entirely, even when the result is
        // null.
        saleOrderApi.getBillProducts(billId, productIds, billBean.getWarehouseId(), new ApiCallback<List<BillProduct>>() {
            @Override
            public void onSuccess(List<BillProduct> result) {
                // 转换成销售开单数据
                billBean.products = result;
                fillFromOrder(billBean, context, completion);
            }

            @Override
            public void onFailure(String error) {
                DialogUtils.hideLoading();
                MessageDialog.show(context, error);
            }
        });
    }


    // 开单数量取缺货数量（不允许负库存时不超过库存），有规格时取规格数量之和
    private static void fillFromOrder(BillBean bean, Context context, CompletionCallback completion) {
        // The bill's id moves to orderId, and the id, bill number and bill id are cleared, so the
        // saved draft is a new bill linked to the order; bill type is set to 10.
        String orderId = bean.getId();
        bean.setId("");
        bean.setBillNo("");
        bean.setBillId("");
        bean.setOrderId(orderId);
        bean.setBillType(10);
        List<BillProduct> products = bean.products;
        if (products != null && products.size() > 0) {
            double rmbSum = 0;
            double quantitySum = 0;
            for (BillProduct product : products) {
                product.setOrderId(orderId); // 填入订单id
                // Product quantity is the lacking quantity, capped by stock when negative stock is
                // not allowed, then floored at zero; e.g. lack 5 with stock 3 gives 3 (or 5 when
                // negative stock is allowed), and stock -2 gives 0.
                if (SystemConfigData.isStorageQuantityUnderZero) {
                    product.quantity = product.lackQty;
                } else {
                    product.quantity = Math.min(product.lackQty, product.getStock());
                }
                if (product.quantity < 0) {
                    product.quantity = 0;
                }
                List<UnitsBean> units = product.units;
                // The base unit is the last unit of type 0 in the list. It is null when there is
                // none, and then the skus keep their unit fields.
                UnitEntity baseUnit = null;
                if (units != null) {
                    for (UnitsBean unit : units) {
                        if (unit.getType() == 0) {
                            baseUnit = unit;
                        }
                    }
                }
                List<SkuEntity> skus = product.skus;
                if (skus != null && skus.size() > 0) {
                    // 商品有规格，填入开单数量、单位、订单id
                    double quantitySpecSum = 0;
                    for (SkuEntity sku : skus) {
                        // Skus lacking nothing are skipped and keep their existing quantity. Every
                        // other sku gets the order id, the base unit and a quantity clamped like
                        // the product's; a negative result is set to zero and left out of the sum.
                        if (sku.lackQty > 0) {
                            sku.orderId = orderId;
                            if (baseUnit != null) {
                                sku.unitId = baseUnit.getId();
                                sku.unitName = baseUnit.getName();
                            }
                            if (SystemConfigData.isStorageQuantityUnderZero) {
                                sku.quantity = sku.lackQty;
                            } else {
                                sku.quantity = Math.min(sku.lackQty, sku.getStock());
                            }
                            if (sku.quantity < 0) {
                                sku.quantity = 0;
                                continue;
                            }
                            quantitySpecSum = DecimalUtils.add2(quantitySpecSum, sku.quantity);
                        }
                    }
                    // 规格总数量同步到商品数量
                    if (SystemConfigData.isStorageQuantityUnderZero) {
                        product.quantity = quantitySpecSum;
                    } else {
                        product.quantity = Math.min(quantitySpecSum, product.getStock());
                    }
                    if (product.quantity < 0) {
                        product.quantity = 0;
                    }
                }
            }
            if (products.size() > 0) {
                // The totals cover every product, including those whose quantity ended up at zero.
                for (BillProduct product : products) {
                    BillProductHelper.calculateAmount(product);
                    // The amount is read after BillProductHelper.calculateAmount has run on the product.
                    rmbSum = DecimalUtils.add2(rmbSum, product.amount);
                    quantitySum = DecimalUtils.add2(quantitySum, product.quantity);
                }
            }
            // Totals are set only when there are products; a null or empty list saves the bill
            // with its previous totals.
            bean.totalQuantity = DecimalUtils.formatQuantity(quantitySum);
            bean.totalMoney = DecimalUtils.formatAmount(rmbSum);
            bean.setAmount(rmbSum);
        }
        // The draft is saved through deleteAndInitBill, and the completion runs from its callback,
        // so the sale screen opens only after the save.
        BillData.getInstance().deleteAndInitBill(bean, savedBill -> notifyDone(completion, savedBill));
    }

    /**
     * Only signals completion; the saved bill is not passed on.
     */
    private static void notifyDone(CompletionCallback completion, BillBean bean) {
        completion.onComplete();
    }
}
