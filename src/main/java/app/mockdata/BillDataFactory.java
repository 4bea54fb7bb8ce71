/*
 * Builds a single mock bill detail response and exposes its builders to other mock factories.
 * buildResponse decodes the requested billId into type, number and status, then buildBill fills a
 * bill with ten accounts and one hundred products. Each product comes from createProduct, which
 * pulls units, attributes and ten SKUs from the other create methods and derives its quantity and
 * amount from them. Every call produces new random amounts and a bill number stamped with the
 * current time.
 */
package app.mockdata;

import android.text.TextUtils;

import factory.BaseResponseFactory;
import app.common.util.DateUtils;
import app.common.util.DecimalUtils;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.BillBeanResponse;
import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.bill.product.UnitsBean;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;
import com.welbelor.jdxs.database.entity.bill.RecentPriceEntity;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BillDataFactory extends BaseResponseFactory<BillBeanResponse> {


    @Override
    protected BillBeanResponse buildResponse() {

        // Stays empty when there are no parameters and becomes null when mParams has no billId;
        // TextUtils.isEmpty treats both as empty, so type, id and status keep 0.
        String customerId = "";
        int type = 0;
        int id = 0;
        int status = 0;
        if (null != mParams) {
            customerId = mParams.get("billId");
            if (!TextUtils.isEmpty(customerId)) {
                String[] strings = customerId.split("-");
                // Only ids with at least three dash-separated parts are decoded: "11-19-2" gives
                // type 11, id 19, status 2, while "11-19" leaves all three at 0 but is still used
                // as the bill's id.
                if (strings.length > 2) {
                    type = DecimalUtils.parseIntegerPart(strings[0]);
                    id = DecimalUtils.parseIntegerPart(strings[1]);
                    status = DecimalUtils.parseIntegerPart(strings[2]);
                }
            }
        }

        BillBeanResponse responsePresonse = initResponse(new BillBeanResponse());
        responsePresonse.setData(buildBill(type, id, status, customerId));
        return responsePresonse;
    }


    /**
     * Four batches, each carrying its own freshly generated list of ten SKUs.
     */
    public List<BatchBean> createBatches() {
        List<BatchBean> batches = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            BatchBean item = new BatchBean();
            item.setProductId("id" + i);
            item.setBatchNo("batchNo" + i);
            item.setCustomerId("customerId" + i);
            item.setCustomerName("供应商" + i);
            item.setProduceDate(DateUtils.today());
            item.setValidDate(DateUtils.today());
            item.setOpenableStock(randomNumber(3));
            item.setStock(randomNumber(3));
            item.setQuantity(randomNumber(2));
            item.setSkuMarginStockList(createSkus());
            batches.add(item);
        }

        return batches;
    }

    /**
     * Rebuilds the same id string that buildResponse would have parsed, so the same three numbers
     * always produce the same bill id.
     */
    public BillBean createBill(int type, int id, int status) {
        String customerId = type + "-" + id + "-" + status;
        return buildBill(type, id, status, customerId);
    }

    public BillBean buildBill(int type, int id, int status, String customerId) {
        BillBean bill = new BillBean();
        bill.status = status;
        // Status 0 forces clearing status 0; any other status follows the block spacing of
        // AccountStatementFactory ids, e.g. id 19 gives (19 / 18) % 2 = 1.
        bill.clearingStatus = status == 0 ? status : (id / 18) % 2;
        bill.deleted = status == 1;
        bill.receivablePayableAmount = randomDigits(4);
        bill.receivedPaidAmount = randomDigits(4);
        bill.carriage = randomDigits(2);
        bill.phone = "13900001111";

        bill.handler = "经手人";
        bill.outputOperator = "出库人";
        bill.inputOperator = "入库人";
        // Ten bank accounts with independent random amounts; their sum is not tied to the bill
        // amounts set further down.
        bill.accounts = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            AccountsEntity a = new AccountsEntity();
            a.setCode("code" + i);
            a.setName("银行账户" + i);
            a.setId("id" + i);
            a.setAmount(randomNumber(4));
            bill.accounts.add(a);
        }

        // Both the id and the bill id reuse the requested string unchanged.
        bill.setId(customerId);
        bill.setBillId(customerId);
        bill.setBillType(type);
        bill.setBillNo("M-" + type + "-" + new Date().getTime());
        bill.setWarehouseId("warehouseId");
        bill.setWarehouseName("出库仓库");
        bill.setInputWarehouseId("inputWarehouseId");
        bill.setInputWarehouseName("入库仓库");
        bill.setCustomerId("customerId");
        bill.setCustomerName("客户名称");
        bill.setArrears(randomNumber(3));
        bill.setCreditLimit(randomNumber(3));
        bill.setChange(randomNumber(2));
        bill.setClearingAmount(randomNumber(4));
        bill.setDebtAmount(randomNumber(2));
        bill.setPayableAmount(randomNumber(2));
        bill.setClearingComment("结算备注");
        bill.setComment("单据备注");
        bill.setOrderId("orderId");
        bill.setBillDate(DateUtils.today());

        bill.setDeliveryWay(1);
        bill.setLackQty(randomNumber(2));

        bill.products = new ArrayList<>();

        // Products are numbered 0–99, so product ids, names and batch numbers carry that index.
        for (int i = 0; i < 100; i++) {
            BillProduct billProduct = createProduct(i);
            bill.products.add(billProduct);
        }

        // Bill totals are random and independent of the summed product quantities and amounts.
        bill.totalQuantity = randomDigits(6);
        bill.setAmount(randomNumber(5));
        return bill;
    }

    /**
     * Builds product i; its default unit id, name and rate 10 match unit 0 from createUnits, which
     * is also the unit flagged general.
     */
    public BillProduct createProduct(int i) {
        BillProduct product = new BillProduct();
        product.id = "id" + i;
        product.unitId = "id" + 0;
        product.unitName = "单位" + 0;
        product.unitRate = 10;
        product.price = randomNumber(2);
        product.discount = 70;
        // Applies the discount of 70 as a factor of 70/100, so a price of 50 yields a discount
        // price of 35.
        product.discountPrice = DecimalUtils.multiply2(product.price, DecimalUtils.divide2(70, 100));
        product.setGeneralCustomerPrice(randomNumber(2));
        product.setImportantCustomerPrice(randomNumber(2));
        product.setReferRetailPrice(randomNumber(2));
        product.setWeixinCustomerPrice(randomNumber(2));

        product.batchNo = "批号" + i;
        product.produceDate = DateUtils.today();
        product.validDate = DateUtils.today();
        product.produceAddress = "生产厂家" + i;
        product.customerId = "customerId" + i;
        product.customerName = "供应商" + i;
        product.comment = "商品的备注";

        product.setBatch(true);
        product.setImageUrl("http://seopic.699pic.com/photo/40010/" + (i + 2000) + ".jpg_wh1200.jpg");
        product.setName("商品名称" + i);
        product.setOpenableStock(randomNumber(2));
        product.setProductId("productId" + i);
        product.setStock(randomNumber(2));
        // Even-numbered products are flagged as donated, odd ones are not.
        product.setDonate(i % 2 == 0);
        product.barcode = "barcode" + i;
        product.standard = "规格" + i;
        product.model = "型号" + i;
        product.lackQty = randomNumber(2);

        product.units = createUnits();

        product.skuNamesTemp = createAttributes();

        product.skus = createSkus();
        // Quantity is the sum of the ten SKU quantities, and amount is the discount price times
        // that sum; a discount price of 35 and an SKU total of 120 give 4200.
        double quantity = 0;
        for (SkuEntity sku : product.skus) {
            quantity = DecimalUtils.add2(quantity, sku.quantity);
        }

        product.quantity = quantity;
        product.amount = DecimalUtils.multiply2(product.discountPrice, quantity);

        return product;
    }

    /**
     * Each call creates a new list of ten SKUs whose ids and labels depend only on the index, so
     * SKU ids repeat across products while quantities and stocks differ.
     */
    public List<SkuEntity> createSkus() {
        List<SkuEntity> skus = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            SkuEntity sku = new SkuEntity();
            sku.quantity = randomNumber(2);
            // The label pairs two attribute values per SKU, one for each of the two attribute
            // names from createAttributes; index 3 gives "SKU03/SKU13".
            sku.skuShow = "SKU0" + i + "/SKU1" + i;

            sku.setSkuId("id" + i);
            sku.setSkuStockId("skuStockId" + i);
            sku.setOriginalBillSkuDetailId("originalBillSkuDetailId" + i);
            sku.setOpenableStock(randomNumber(2));
            sku.setStock(randomNumber(2));
            sku.setLackQty(randomNumber(2));

            // Every SKU points at unit 0, the product's default unit.
            sku.unitId = "id" + 0;
            sku.unitName = "单位" + 0;
            sku.orderId = "orderId";
            skus.add(sku);
        }
        return skus;
    }

    public List<String> createAttributes() {
        List<String> attrs = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            attrs.add("特性" + i);
        }

        return attrs;
    }

    /**
     * Four units with rates 10, 20, 30 and 40 from i * 10 + 10; only the first is general, and
     * each unit's type equals its index.
     */
    public List<UnitsBean> createUnits() {
        List<UnitsBean> units = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            UnitsBean unit = new UnitsBean();
            unit.setId("id" + i);
            unit.setDiscount(randomNumber(2));
            unit.setGeneral(i == 0);
            unit.setName("单位" + i);
            unit.setPrice(randomNumber(2));
            unit.setRate(i * 10 + 10);
            unit.setType(i);

            unit.setGeneralCustomerPrice(randomNumber(2));
            unit.setImportantCustomerPrice(randomNumber(2));
            unit.setReferRetailPrice(randomNumber(2));
            unit.setWeixinCustomerPrice(randomNumber(2));

            unit.recentBuyPrices = new ArrayList<>();
            // Three recent purchase prices dated daysAgo(0), daysAgo(1) and daysAgo(2).
            for (int j = 0; j < 3; j++) {
                unit.recentBuyPrices.add(new RecentPriceEntity(DateUtils.daysAgo(j), randomNumber(2)));
            }
            units.add(unit);
        }
        return units;
    }
}
