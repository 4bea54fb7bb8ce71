/*
 * Stand-in for the app's backend (which can't be had): how StandInServer stores bills - a saved
 * bill gets its id, number, names, line amounts and totals worked out from the stored records;
 * confirm and void change its status (and so the stock and balances the Ledger derives).
 */
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Bills {
    private Bills() {
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static JsonObject get(Store store, String id) {
        JsonObject bill = store.find("bills", id);
        if (bill == null) throw new ApiError("404", "单据不存在");
        return bill;
    }

    private static String prefix(int type) {
        switch (type) {
            case 10: return "XS";
            case 11: return "XT";
            case 14: return "XD";
            case 15: return "SK";
            case 20: return "CG";
            case 21: return "CT";
            case 23: return "FK";
            case 44: return "DB";
            case 50: return "PD";
            case 60: return "ZF";
            case 61: return "FY";
            default: return "DJ";
        }
    }

    /**
     * Stores a bill sent by the app (BillEntity JSON with products / skus / accounts). Fills what
     * the server owns: id, billNo, billDate, status (2 done unless sent as 0 draft), handler,
     * names, line and bill amounts, quantity, debt and clearing status. Refuses a sale beyond
     * stock when the settings do not allow negative stock.
     */
    static JsonObject save(Store store, Ledger ledger, JsonObject bill, JsonObject employee) {
        int type = Store.integer(bill, "billType");
        if (type == 0) throw new ApiError("400", "缺少单据类型");
        String id = Store.str(bill, "id");
        if (id.isEmpty()) id = Store.str(bill, "billId");
        JsonObject old = id.isEmpty() ? null : store.find("bills", id);
        if (old != null && !isDraft(old)) throw new ApiError("400", "单据已审核，不能修改");
        if (old == null) {
            id = store.newId();
            bill.addProperty("billNo", prefix(type) + today().replace("-", "") + id.substring(Math.max(0, id.length() - 4)));
            bill.addProperty("createTime", System.currentTimeMillis());
            bill.addProperty("createEmployeeId", Store.str(employee, "id"));
        } else {
            bill.addProperty("billNo", Store.str(old, "billNo"));
            bill.add("createTime", old.get("createTime"));
            bill.add("createEmployeeId", old.get("createEmployeeId"));
        }
        bill.addProperty("id", id);
        bill.addProperty("billId", id);
        if (Store.str(bill, "billDate").isEmpty()) bill.addProperty("billDate", today());
        // A new transfer goes out at once (in transit); other bills are done unless sent as drafts.
        if (type == 44) bill.addProperty("status", 3);
        else if (!bill.has("status") || Store.integer(bill, "status") != 0) bill.addProperty("status", 2);
        bill.addProperty("deleted", false);
        if (Store.str(bill, "handler").isEmpty()) {
            bill.addProperty("handler", Store.str(employee, "name"));
            bill.addProperty("handlerId", Store.str(employee, "id"));
        }
        name(store, bill, "warehouses", "warehouseId", "warehouseName");
        name(store, bill, "warehouses", "inputWarehouseId", "inputWarehouseName");
        name(store, bill, "clients", "customerId", "customerName");

        double amount = 0, quantity = 0;
        int number = 0;
        for (JsonObject line : Store.objects(bill, "products")) {
            // A line gets an id of its own, as the seed's have, for a return to point at.
            number++;
            if (Store.str(line, "id").isEmpty()) line.addProperty("id", id + "-" + number);
            JsonObject product = store.find("products", Store.str(line, "productId"));
            if (product == null) throw new ApiError("400", "商品不存在: " + Store.str(line, "productId"));
            line.addProperty("name", Store.str(product, "name"));
            line.addProperty("productName", Store.str(product, "name"));
            if (Store.str(line, "unitId").isEmpty()) line.addProperty("unitId", Store.str(Products.generalUnit(product), "unitId"));
            for (JsonObject p : Products.unitPrices(product)) {
                if (Store.str(p, "unitId").equals(Store.str(line, "unitId"))) {
                    line.addProperty("unitName", Store.str(p, "unitName"));
                    line.add("unitRate", Store.amount(Products.rateOf(p)));
                }
            }
            // The app sends a line's SKUs as "skuList"; they are kept as "skus", as the seed's are.
            if (line.has("skuList")) line.add("skus", line.remove("skuList"));
            List<JsonObject> skus = Store.objects(line, "skus");
            if (!skus.isEmpty()) {
                double q = 0;
                for (JsonObject sku : skus) q += Ledger.qty(sku);
                line.add("qty", Store.amount(q));
            }
            double discount = line.has("discount") ? Store.num(line, "discount") : 100;
            double price = Store.num(line, "price");
            double net = Store.num(line, "discountPrice") > 0 || price == 0 ? Store.num(line, "discountPrice") : price * discount / 100;
            line.add("discountPrice", Store.amount(net));
            double lineAmount = Store.bool(line, "donate") ? 0 : net * Ledger.qty(line);
            line.add("amount", Store.amount(lineAmount));
            if (type == 14) line.add("lackQty", Store.amount(Math.max(0, Ledger.qty(line) - Store.num(line, "deliveryQty"))));
            amount += lineAmount;
            quantity += Ledger.qty(line);
        }
        double due = Store.num(bill, "amount");
        if (!Store.objects(bill, "products").isEmpty()) {
            bill.add("amount", Store.amount(amount));
            // 应收 = 金额 + 运费 − 找零, as bill/carriage reckons it; the debt follows.
            due = amount + Store.num(bill, "carriage") - Store.num(bill, "change");
            bill.add("payableAmount", Store.amount(due));
        }
        bill.addProperty("totalQuantity", Store.text(quantity));
        bill.addProperty("qty", Store.text(quantity));
        double paid = 0;
        if (bill.has("accounts") && !Store.objects(bill, "accounts").isEmpty()) {
            for (JsonObject a : Store.objects(bill, "accounts")) paid += Store.num(a, "amount");
            bill.add("clearingAmount", Store.amount(paid));
        } else {
            paid = Store.num(bill, "clearingAmount");
        }
        double debt = due - paid;
        bill.add("debtAmount", Store.amount(Math.max(0, debt)));
        bill.addProperty("clearingStatus", debt <= 0 ? 2 : paid > 0 ? 1 : 0);
        bill.addProperty("lastUpdateTime", System.currentTimeMillis());

        if (Ledger.counts(bill) && (type == 10 || type == 21 || type == 44) && !allowNegativeStock(store)) {
            checkStock(store, ledger, bill);
        }
        store.save("bills", bill);
        return bill;
    }

    private static void name(Store store, JsonObject bill, String collection, String idField, String nameField) {
        JsonObject o = store.find(collection, Store.str(bill, idField));
        if (o != null) bill.addProperty(nameField, Store.str(o, "name"));
    }

    /** Setting yxfkc (允许负库存) = "是" lets bills take stock below zero. */
    static boolean allowNegativeStock(Store store) {
        return "是".equals(Store.str(store.first("configs", "fieldName", "yxfkc"), "value"));
    }

    /** A bill taking stock out may not take more than the warehouse holds. */
    static void checkStock(Store store, Ledger ledger, JsonObject bill) {
        String wh = Store.str(bill, "warehouseId");
        List<Ledger.Move> needs = new ArrayList<>();
        for (JsonObject line : Store.objects(bill, "products")) Ledger.add(needs, bill, line, wh, 1);
        // A SKU line is checked SKU by SKU, each against its own stock.
        for (Ledger.Move need : needs) {
            double have = ledger.stock(need.productId, wh, need.batchNo, need.skuId);
            if (need.qty > have + 1e-9) throw new ApiError("400", "库存不足: " + Store.str(need.line, "name") + "（库存 " + Store.text(have) + "）");
        }
    }

    static boolean isDraft(JsonObject bill) {
        return Store.integer(bill, "status") == (Store.integer(bill, "billType") == 44 ? 2 : 0) && !Store.bool(bill, "deleted");
    }

    /** Confirms a draft: 0 -> 2, or for a transfer 2 -> 3 (sent). */
    static JsonObject confirm(Store store, Ledger ledger, String id) {
        JsonObject bill = get(store, id);
        if (Store.bool(bill, "deleted") || Store.integer(bill, "status") == 1) throw new ApiError("400", "单据已作废");
        if (!isDraft(bill)) throw new ApiError("400", "单据已审核过，不能重复审核");
        int type = Store.integer(bill, "billType");
        if ((type == 10 || type == 21 || type == 44) && !allowNegativeStock(store)) {
            checkStock(store, ledger, bill);
        }
        bill.addProperty("status", type == 44 ? 3 : 2);
        bill.addProperty("lastUpdateTime", System.currentTimeMillis());
        return bill;
    }

    /** Voids a bill: it stays listed as deleted and no longer counts for stock or balances. */
    static JsonObject cancel(Store store, String id) {
        JsonObject bill = get(store, id);
        if (Store.bool(bill, "deleted")) throw new ApiError("400", "单据已作废");
        bill.addProperty("deleted", true);
        bill.addProperty("status", 1);
        bill.addProperty("lastUpdateTime", System.currentTimeMillis());
        return bill;
    }

    /** BillListBean: a bill without its lines. */
    static JsonObject header(JsonObject bill) {
        JsonObject h = new JsonObject();
        for (String f : new String[]{"id", "billId", "billNo", "billType", "billDate", "status", "deleted", "customerId", "customerName", "warehouseId", "warehouseName",
                "inputWarehouseId", "inputWarehouseName", "handler", "handlerId", "amount", "clearingAmount", "debtAmount", "clearingStatus", "payableAmount", "deliveryWay",
                "deliveryQty", "comment", "orderId", "carriage", "lackQty"}) {
            if (bill.has(f)) h.add(f, bill.get(f));
        }
        h.addProperty("qty", Store.text(Ledger.quantity(bill)));
        double lack = 0;
        for (JsonObject line : Store.objects(bill, "products")) lack += Ledger.lack(line, "");
        if (Store.integer(bill, "billType") == 14) h.add("lackQty", Store.amount(lack));
        return h;
    }
}
