/*
 * Stand-in for the app's backend (which can't be had): the bill calls of StandInServer - read,
 * void, confirm, freight, transfer send-back and receipt, settlement detail, order address,
 * client statements, bill totals, warehouse in/out history, stock-takes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class BillRoutes {
    private BillRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        Ledger ledger = s.ledger;

        // BillListBean page (ListRequest<BillListParams>): type = bill type (0 all), deleted null
        // = all, clearingStatus / deliveryStatus true = only bills still owing money / goods,
        // productId = bills holding the product; newest first unless sorted.
        s.on("GET", "main", "bill/page", req -> {
            int type = (int) Store.parse(req.param("type"));
            String productId = req.param("productId");
            boolean unpaid = "true".equals(req.param("clearingStatus"));
            boolean undelivered = "true".equals(req.param("deliveryStatus"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : store.all("bills")) {
                if (type != 0 && Store.integer(bill, "billType") != type) continue;
                if (unpaid && Store.integer(bill, "clearingStatus") == 2) continue;
                if (!productId.isEmpty() && Store.objects(bill, "products").stream().noneMatch(l -> productId.equals(Store.str(l, "productId")))) continue;
                JsonObject h = Bills.header(bill);
                if (undelivered && Store.num(h, "lackQty") <= 0) continue;
                rows.add(h);
            }
            rows.sort((a, b) -> (Store.date(b) + Store.str(b, "billNo")).compareTo(Store.date(a) + Store.str(a, "billNo")));
            return Store.list(rows, req, "type", "productId", "clearingStatus", "deliveryStatus");
        });

        // BillBean: the stored bill with each line's current stock.
        s.on("GET", "main", "bill/detail", req -> {
            JsonObject bill = Bills.get(store, req.require("billId")).deepCopy();
            int type = Store.integer(bill, "billType");
            for (JsonObject line : Store.objects(bill, "products")) {
                double rate = Ledger.rate(line);
                // A sale's or purchase's line (and each SKU) is still returnable for what its returns left.
                if (type == 10 || type == 20) {
                    line.add("lackQty", Store.amount(Ledger.qty(line) - ledger.returned(Store.str(bill, "id"), Store.str(line, "id"), "") / rate));
                    for (JsonObject sku : Store.objects(line, "skus")) {
                        sku.add("lackQty", Store.amount(Ledger.qty(sku) - ledger.returned(Store.str(bill, "id"), Store.str(line, "id"), Store.str(sku, "skuId")) / Ledger.rate(line, sku)));
                    }
                }
                line.add("stock", Store.amount(ledger.stock(Store.str(line, "productId"), Store.str(bill, "warehouseId"), Store.str(line, "batchNo"), "") / rate));
                line.add("openableStock", Store.amount(ledger.openable(Store.str(line, "productId"), Store.str(bill, "warehouseId"), "") / rate));
                // The barcode of the line's unit.
                JsonObject product = store.find("products", Store.str(line, "productId"));
                for (JsonObject p : product == null ? new ArrayList<JsonObject>() : Products.unitPrices(product)) {
                    if (Store.str(p, "unitId").equals(Store.str(line, "unitId"))) line.addProperty("barcode", Store.str(p, "barCode"));
                }
                // Each SKU with its name (白 / M).
                for (JsonObject sku : Store.objects(line, "skus")) {
                    for (JsonObject k : product == null ? new ArrayList<JsonObject>() : Products.skus(product)) {
                        if (Store.str(k, "skuId").equals(Store.str(sku, "skuId"))) sku.addProperty("skuName", Store.str(k, "itemNames"));
                    }
                }
            }
            bill.addProperty("receivablePayableAmount", Store.text(Store.num(bill, "amount")));
            bill.addProperty("receivedPaidAmount", Store.text(Store.num(bill, "clearingAmount")));
            bill.add("arrears", Store.amount(Store.str(bill, "customerId").isEmpty() ? 0 : ledger.balance(Store.str(bill, "customerId"), null)));
            // A bill stored without its payable (the seed's) is due its amount less the change;
            // without a phone of its own, the client's is the one to call.
            if (!bill.has("payableAmount")) bill.add("payableAmount", Store.amount(Store.num(bill, "amount") - Store.num(bill, "change")));
            JsonObject client = store.find("clients", Store.str(bill, "customerId"));
            if (!bill.has("phone") && client != null) bill.addProperty("phone", Store.str(client, "phone"));
            return bill;
        });
        // New bill (BillEntity JSON with products / accounts): stored; data is the stored bill.
        s.on("POST", "main", "bill", req -> {
            JsonObject bill = Bills.save(store, ledger, req.obj(), req.employee);
            req.message = "单据已保存";
            return bill;
        });
        s.on("PUT", "main", "bill/cancel", req -> {
            Bills.cancel(store, req.require("billId"));
            req.message = "单据已作废";
            return null;
        });
        s.on("PUT", "main", "bill/confirm", req -> {
            Bills.confirm(store, ledger, req.require("billId"));
            req.message = "单据已审核";
            return null;
        });
        // Freight {billId, carriage} of an order (the order detail's): as the app reckons it, the
        // payable is the amount plus the freight less the change; the debt follows.
        s.on("PUT", "main", "bill/carriage", req -> {
            JsonObject bill = Bills.get(store, req.require("billId"));
            if (Store.bool(bill, "deleted")) throw new ApiError("400", "单据已作废");
            double carriage = Store.parse(req.value("carriage"));
            if (carriage < 0) throw new ApiError("400", "运费不能为负数");
            double payable = Store.num(bill, "amount") + carriage - Store.num(bill, "change");
            bill.addProperty("carriage", Store.text(carriage));
            bill.add("payableAmount", Store.amount(payable));
            double debt = payable - Store.num(bill, "clearingAmount");
            bill.add("debtAmount", Store.amount(Math.max(0, debt)));
            bill.addProperty("clearingStatus", debt <= 0 ? 2 : Store.num(bill, "clearingAmount") > 0 ? 1 : 0);
            req.message = "运费已修改";
            return null;
        });
        // Logistics {id, expressCompanyCode, expressNo} of a bill: kept on the bill.
        s.on("PUT", "main", "bill/logistics", req -> {
            JsonObject bill = Bills.get(store, req.require("id"));
            bill.addProperty("expressCompanyCode", req.value("expressCompanyCode"));
            bill.addProperty("expressNo", req.value("expressNo"));
            req.message = "物流已保存";
            return null;
        });
        // A transfer in transit (3) goes back to a draft (2): the goods return to the sender.
        s.on("PUT", "main", "bill/transfer", req -> {
            JsonObject bill = Bills.get(store, req.require("billId"));
            if (Store.integer(bill, "billType") != 44 || Store.integer(bill, "status") != 3) throw new ApiError("400", "只有在途的调拨单可以退回");
            bill.addProperty("status", 2);
            req.message = "调拨单已退回";
            return null;
        });
        // Receipt of a transfer in transit with the quantities received (BillBean): received (4);
        // the receiving warehouse gets what was received.
        s.on("PUT", "main", "bill/submit", req -> {
            JsonObject sent = req.obj();
            String id = Store.str(sent, "id").isEmpty() ? Store.str(sent, "billId") : Store.str(sent, "id");
            JsonObject bill = Bills.get(store, id);
            if (Store.integer(bill, "status") != 3) throw new ApiError("400", "单据不是在途状态");
            List<JsonObject> received = Store.objects(sent, "products");
            for (JsonObject line : Store.objects(bill, "products")) {
                for (JsonObject r : received) {
                    if (Store.str(r, "productId").equals(Store.str(line, "productId")) && Store.str(r, "batchNo").equals(Store.str(line, "batchNo"))) {
                        line.add("inputQty", Store.amount(Ledger.qty(r)));
                        if (r.has("skus")) line.add("inputSkus", r.get("skus"));
                    }
                }
            }
            bill.addProperty("status", 4);
            bill.addProperty("inputOperator", Store.str(req.employee, "name"));
            req.message = "调拨单已收货";
            return null;
        });

        // Transfer list (TransferBean page, ListRequest<TransferParams>): newest first; comment
        // matches a part; statistic = received, in-transit and total quantities of all the
        // bills that pass the filter.
        s.on("GET", "main", "transfer/page", req -> {
            String comment = req.param("comment");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : store.where("bills", b -> Store.integer(b, "billType") == 44 && !Store.bool(b, "deleted"))) {
                if (!comment.isEmpty() && !Store.str(bill, "comment").contains(comment)) continue;
                JsonObject h = Bills.header(bill);
                double received = 0;
                for (JsonObject line : Store.objects(bill, "products")) received += line.has("inputQty") ? Store.num(line, "inputQty") : Ledger.qty(line);
                h.add("inputQty", Store.amount(Store.integer(bill, "status") == 4 ? received : 0));
                rows.add(h);
            }
            rows.sort((a, b) -> (Store.date(b) + Store.str(b, "billNo")).compareTo(Store.date(a) + Store.str(a, "billNo")));
            List<JsonObject> kept = Store.sort(Store.filter(rows, req, "comment"), req);
            double total = 0, transit = 0, input = 0;
            for (JsonObject h : kept) {
                total += Store.num(h, "qty");
                if (Store.integer(h, "status") == 3) transit += Store.num(h, "qty");
                input += Store.num(h, "inputQty");
            }
            JsonObject statistic = new JsonObject();
            statistic.add("inputQty", Store.amount(input));
            statistic.add("inTransitQty", Store.amount(transit));
            statistic.add("totalQty", Store.amount(total));
            JsonObject page = Store.page(kept, req);
            page.add("statistic", statistic);
            return page;
        });

        // SettlementClientBean: a receipt / payment / other income-expense bill with its client,
        // charges, accounts and the bills it cleared.
        s.on("GET", "main", "settlement/detail", req -> {
            JsonObject bill = Bills.get(store, req.require("billId"));
            JsonObject out = new JsonObject();
            for (String f : new String[]{"id", "billNo", "billDate", "billType", "customerId", "customerName", "chargeId", "chargeName", "amount", "clearingAmount", "comment", "clearingStatus", "accounts"}) {
                if (bill.has(f)) out.add(f, bill.get(f));
            }
            JsonArray charges = new JsonArray();
            if (!Store.str(bill, "chargeId").isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("id", Store.str(bill, "chargeId"));
                c.addProperty("name", Store.str(bill, "chargeName"));
                charges.add(c);
            }
            out.add("charges", charges);
            JsonArray cleared = new JsonArray();
            double clearedAmount = 0;
            for (JsonElement e : Store.arr(bill, "clearingBills")) {
                JsonObject other = store.find("bills", e.isJsonObject() ? Store.str(e.getAsJsonObject(), "id") : e.getAsString());
                if (other == null) continue;
                cleared.add(Bills.header(other));
                clearedAmount += Store.num(other, "amount");
            }
            out.add("products", cleared);
            out.add("clearingBillsAmount", Store.amount(clearedAmount));
            return out;
        });
        // AddressBean: where a sale order goes (its own address, else its client's).
        s.on("GET", "main", "sale-order/address", req -> {
            JsonObject bill = Bills.get(store, req.require("orderId"));
            if (bill.has("address")) return bill.get("address");
            JsonObject client = store.find("clients", Store.str(bill, "customerId"));
            JsonObject a = new JsonObject();
            for (String f : new String[]{"provinceName", "provinceCode", "cityName", "cityCode", "areaName", "areaCode", "address", "liaison", "phone"}) {
                a.addProperty(f, Store.str(client, f));
            }
            return a;
        });

        // Client statement: a page of the client's bills in the range, statistic = balances.
        s.on("GET", "report", "client/statement", req -> {
            JsonObject st = ledger.statement(req.require("customerId"), req.param("dateBegin"), req.param("dateEnd"));
            List<JsonObject> rows = Store.objects(st, "list");
            rows.sort((a, b) -> Store.str(b, "billDate").compareTo(Store.str(a, "billDate")));
            JsonObject page = Store.page(Store.sort(rows, req), req);
            st.remove("list");
            page.add("statistic", st);
            return page;
        });
        // Today's totals of the done bills by kind (BillTotalBean).
        s.on("GET", "report", "bill/total", req -> {
            String day = req.q("date").isEmpty() ? Bills.today() : req.q("date");
            JsonObject out = new JsonObject();
            String[][] kinds = {{"sale", "10"}, {"saleBack", "11"}, {"saleOrder", "14"}, {"buy", "20"}, {"buyBack", "21"}, {"transfer", "44"}, {"receipt", "15"}, {"payment", "23"}};
            for (String[] k : kinds) {
                int type = Integer.parseInt(k[1]);
                JsonObject t = Ledger.totals(store.where("bills", b -> Store.integer(b, "billType") == type && Ledger.counts(b) && Store.date(b).startsWith(day)));
                out.add(k[0] + "Count", t.get("count"));
                out.add(k[0] + "Amount", t.get("amount"));
                out.add(k[0] + "Qty", t.get("qty"));
            }
            out.addProperty("date", day);
            return out;
        });
        // In/out bills of a product in a warehouse (WarehouseBillDetailItem), with the range's totals.
        s.on("GET", "report", "warehouse/bill-detail", req -> {
            String productId = req.require("productId");
            String wh = req.param("warehouseId");
            String begin = req.param("dateBegin"), end = req.param("dateEnd");
            List<JsonObject> rows = new ArrayList<>();
            double in = 0, out = 0;
            for (Ledger.Move m : ledger.moves()) {
                String d = Store.date(m.bill);
                if (!m.productId.equals(productId) || (!wh.isEmpty() && !wh.equals(m.warehouseId))) continue;
                if ((!begin.isEmpty() && d.compareTo(begin) < 0) || (!end.isEmpty() && d.compareTo(end) > 0)) continue;
                JsonObject row = null;
                for (JsonObject r : rows) if (Store.str(r, "id").equals(Store.str(m.bill, "id")) && Store.str(r, "warehouseId").equals(m.warehouseId)) row = r;
                if (row == null) {
                    row = Bills.header(m.bill);
                    row.addProperty("warehouseId", m.warehouseId);
                    row.addProperty("inQty", 0);
                    row.addProperty("outQty", 0);
                    row.add("skuList", new JsonArray());
                    row.addProperty("unitName", Store.str(Products.baseUnit(Products.get(store, productId)), "unitName"));
                    rows.add(row);
                }
                String f = m.qty >= 0 ? "inQty" : "outQty";
                row.add(f, Store.amount(Store.num(row, f) + Math.abs(m.qty)));
                row.add("qty", Store.amount(Store.num(row, "inQty") - Store.num(row, "outQty")));
                if (!m.skuId.isEmpty()) {
                    JsonObject sku = new JsonObject();
                    sku.addProperty("skuId", m.skuId);
                    for (JsonObject k : Products.skus(Products.get(store, productId))) if (m.skuId.equals(Store.str(k, "skuId"))) sku.addProperty("skuName", Store.str(k, "itemNames"));
                    sku.add("qty", Store.amount(m.qty));
                    row.getAsJsonArray("skuList").add(sku);
                }
                if (m.qty >= 0) in += m.qty;
                else out -= m.qty;
            }
            rows.sort((a, b) -> Store.date(b).compareTo(Store.date(a)));
            JsonObject page = Store.page(rows, req);
            JsonObject total = new JsonObject();
            total.add("inQty", Store.amount(in));
            total.add("outQty", Store.amount(out));
            total.add("stock", Store.amount(ledger.stock(productId, wh, "", "")));
            page.add("statistic", total);
            return page;
        });

        // ---- stock-takes (bills of type 50; lines carry the counted quantity and the stock
        // counted against, so the difference is what the bill adds) --------------------------
        s.on("GET", "main", "inventory/page", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : store.where("bills", b -> Store.integer(b, "billType") == 50 && !Store.bool(b, "deleted"))) rows.add(stockTakeSummary(store, bill));
            rows.sort((a, b) -> Store.str(b, "billDate").compareTo(Store.str(a, "billDate")));
            return Store.list(rows, req);
        });
        // The counting bills merged into a finished stock-take (InventoryBillBean).
        s.on("GET", "main", "inventory/bills", req -> {
            JsonObject take = Bills.get(store, req.require("billId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.arr(take, "mergedBills")) {
                JsonObject part = e.getAsJsonObject().deepCopy();
                part.addProperty("warehouseId", Store.str(take, "warehouseId"));
                part.addProperty("warehouseName", Store.str(take, "warehouseName"));
                out.add(part);
            }
            return out;
        });
        // Products of a stock-take (InventoryDoneProduct): one row per product with counted,
        // book and difference quantities, its SKU rows, and per batch (batch products) a
        // BatchBean with its SKU rows; statistic = totals of the whole bill.
        s.on("GET", "main", "inventory/done-products", req -> {
            JsonObject take = Bills.get(store, req.require("billId"));
            String search = req.param("searchValue").toLowerCase();
            java.util.Map<String, JsonObject> byProduct = new java.util.LinkedHashMap<>();
            double counted = 0, book = 0, gain = 0, loss = 0, money = 0;
            for (JsonObject line : Store.objects(take, "products")) {
                JsonObject product = Products.get(store, Store.str(line, "productId"));
                double diff = Ledger.qty(line), stock = Store.num(line, "stock");
                counted += stock + diff;
                book += stock;
                if (diff > 0) gain += diff;
                else loss -= diff;
                money += diff * Store.num(line, "price");
                if (!search.isEmpty() && !(Store.str(product, "name") + Store.str(product, "barCode")).toLowerCase().contains(search)) continue;
                JsonObject row = byProduct.get(Store.str(product, "id"));
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", Store.str(product, "id"));
                    row.addProperty("productId", Store.str(product, "id"));
                    row.addProperty("name", Store.str(product, "name"));
                    row.addProperty("barcode", Store.str(product, "barCode"));
                    row.addProperty("imageUrl", Store.str(product, "imageUrl"));
                    row.addProperty("unitName", Store.str(line, "unitName"));
                    row.addProperty("batch", Store.bool(product, "batch"));
                    JsonArray skuNames = Products.specNames(product);
                    row.add("skuNames", skuNames);
                    row.addProperty("isSku", skuNames.size() > 0);
                    row.add("skuList", new JsonArray());
                    row.add("batchList", new JsonArray());
                    for (String f : new String[]{"stock", "countQty", "diffQty", "money"}) row.addProperty(f, 0);
                    byProduct.put(Store.str(product, "id"), row);
                }
                row.add("stock", Store.amount(Store.num(row, "stock") + stock));
                row.add("countQty", Store.amount(Store.num(row, "countQty") + stock + diff));
                row.add("diffQty", Store.amount(Store.num(row, "diffQty") + diff));
                row.add("money", Store.amount(Store.num(row, "money") + diff * Store.num(line, "price")));
                JsonArray skus = Store.arr(line, "skus");
                if (Store.bool(product, "batch")) {
                    JsonObject batch = new JsonObject();
                    for (String f : new String[]{"batchNo", "produceDate", "validDate", "customerId", "customerName"}) batch.addProperty(f, Store.str(line, f));
                    batch.addProperty("productId", Store.str(product, "id"));
                    batch.add("stock", Store.amount(stock + diff));
                    batch.add("quantity", Store.amount(diff));
                    batch.add("skuMarginStockList", skus);
                    row.getAsJsonArray("batchList").add(batch);
                } else {
                    row.getAsJsonArray("skuList").addAll(skus);
                }
            }
            JsonObject page = Store.page(new ArrayList<>(byProduct.values()), req);
            JsonObject st = new JsonObject();
            st.add("countQty", Store.amount(counted));
            st.add("stockQty", Store.amount(book));
            st.add("gainQty", Store.amount(gain));
            st.add("lossQty", Store.amount(loss));
            st.add("money", Store.amount(money));
            st.addProperty("productCount", Store.objects(take, "products").size());
            page.add("statistic", st);
            return page;
        });
        // Starting, counting, merging and finishing a stock-take.
        InventoryRoutes.register(s);
    }

    /** InventorySummaryBean of a stock-take bill: status 0 counting (draft), 1 done; quantity and money of the difference. */
    static JsonObject stockTakeSummary(Store store, JsonObject bill) {
        JsonObject row = new JsonObject();
        row.addProperty("billId", Store.str(bill, "id"));
        row.addProperty("id", Store.str(bill, "id"));
        for (String f : new String[]{"billNo", "billDate", "warehouseId", "warehouseName", "handler", "handlerId", "comment"}) row.add(f, bill.has(f) ? bill.get(f) : new JsonPrimitive(""));
        double q = 0, money = 0;
        for (JsonObject line : Store.objects(bill, "products")) {
            q += Ledger.qty(line);
            money += Ledger.qty(line) * Store.num(line, "price");
        }
        row.add("quantity", Store.amount(q));
        row.add("money", Store.amount(money));
        row.addProperty("lossIncomeStatus", q > 0 ? "1" : q < 0 ? "2" : "0");
        row.addProperty("status", Store.integer(bill, "status") == 2 ? 1 : 0);
        return row;
    }
}
