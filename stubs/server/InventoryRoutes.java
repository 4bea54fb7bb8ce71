/*
 * Stand-in for the app's backend (which can't be had): the stock-take calls of StandInServer that
 * change data - start a stock-take, its product list, save and read a counting bill, the merge
 * view, merge, finish.
 *
 * A stock-take is a bill of type 50 (status 0 open, 2 done). Its counting bills are kept in
 * "mergedBills" (status 0 counting, 1 merged), each with its counted lines in "products".
 * Merging adds the counted quantities to the stock-take's lines ("countQty"); each line keeps
 * the book stock it is counted against ("stock") and the difference ("qty"), which is what the
 * done stock-take adds to stock (Ledger).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InventoryRoutes {
    private InventoryRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        Ledger ledger = s.ledger;

        // New stock-take {warehouseId, comment}: an open bill with no lines; data = its summary.
        s.on("POST", "main", "inventory", req -> {
            String wh = req.require("warehouseId");
            if (store.find("warehouses", wh) == null) throw new ApiError("404", "仓库不存在");
            JsonObject bill = new JsonObject();
            bill.addProperty("billType", 50);
            bill.addProperty("status", 0);
            bill.addProperty("warehouseId", wh);
            bill.addProperty("comment", req.value("comment"));
            bill.add("products", new JsonArray());
            bill.add("mergedBills", new JsonArray());
            bill = Bills.save(store, ledger, bill, req.employee);
            req.message = "盘点单已新建";
            return BillRoutes.stockTakeSummary(store, bill);
        });

        // Products to count in a warehouse (InventoryProductIndexBean): name, barcode, base unit,
        // stock, and for batch products their batches there; searchValue matches name or barcode.
        s.on("GET", "main", "inventory/products", req -> {
            String wh = req.param("warehouseId");
            String search = req.param("searchValue").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject product : store.all("products")) {
                if (Store.integer(product, "deleted") == 1) continue;
                if (!search.isEmpty() && !(Store.str(product, "name") + Store.str(product, "barCode")).toLowerCase().contains(search)) continue;
                JsonObject unit = Products.baseUnit(product);
                JsonObject row = new JsonObject();
                row.addProperty("productId", Store.str(product, "id"));
                row.addProperty("name", Store.str(product, "name"));
                row.addProperty("barcode", Store.str(product, "barCode"));
                row.addProperty("unitId", Store.str(unit, "unitId"));
                row.addProperty("unitName", Store.str(unit, "unitName"));
                row.add("stock", Store.amount(ledger.stock(Store.str(product, "id"), wh, "", "")));
                row.addProperty("batch", Store.bool(product, "batch"));
                row.add("batchList", Store.toArray(Store.bool(product, "batch") ? ledger.batches(Store.str(product, "id"), wh) : new ArrayList<>()));
                out.add(row);
            }
            return out;
        });

        // A counting bill (BillBean) of a stock-take: billId = the stock-take, countId = the bill.
        s.on("GET", "main", "inventory/count", req -> {
            JsonObject take = Bills.get(store, req.require("billId"));
            JsonObject count = count(take, req.require("countId")).deepCopy();
            count.addProperty("billId", Store.str(take, "id"));
            count.addProperty("warehouseId", Store.str(take, "warehouseId"));
            count.addProperty("warehouseName", Store.str(take, "warehouseName"));
            return count;
        });

        // Saves a counting bill (BillBean: id empty for a new one, products with qty and batch)
        // of the open stock-take billId; data = the counting bill (InventoryBillBean).
        s.on("POST", "main", "inventory/count", req -> {
            JsonObject take = open(store, req.require("billId"));
            JsonObject body = req.obj();
            List<JsonObject> lines = Store.objects(body, "products");
            if (lines.isEmpty()) throw new ApiError("400", "请添加盘点商品");
            String id = Store.str(body, "id");
            JsonObject count = id.isEmpty() ? null : count(take, id);
            if (count == null) {
                JsonArray counts = take.getAsJsonArray("mergedBills");
                count = new JsonObject();
                count.addProperty("id", Store.str(take, "id") + "-c" + (counts.size() + 1));
                count.addProperty("type", 0);
                count.addProperty("billNo", Store.str(take, "billNo") + "-" + (counts.size() + 1));
                count.addProperty("billDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                count.addProperty("handler", Store.str(req.employee, "name"));
                count.addProperty("status", 0);
                counts.add(count);
            } else if (Store.integer(count, "status") != 0) {
                throw new ApiError("400", "盘点单已合并，不能修改");
            }
            JsonArray products = new JsonArray();
            double q = 0;
            for (JsonObject line : lines) {
                JsonObject product = Products.get(store, Store.str(line, "productId"));
                JsonObject unit = Products.baseUnit(product);
                JsonObject kept = new JsonObject();
                kept.addProperty("productId", Store.str(product, "id"));
                kept.addProperty("name", Store.str(product, "name"));
                kept.addProperty("barcode", Store.str(product, "barCode"));
                kept.addProperty("unitId", Store.str(unit, "unitId"));
                kept.addProperty("unitName", Store.str(unit, "unitName"));
                kept.addProperty("batch", Store.bool(product, "batch"));
                for (String f : new String[]{"batchNo", "produceDate", "validDate", "customerId", "customerName"}) kept.addProperty(f, Store.str(line, f));
                kept.add("qty", Store.amount(Ledger.qty(line)));
                q += Ledger.qty(line);
                products.add(kept);
            }
            count.add("products", products);
            count.addProperty("comment", Store.str(body, "comment"));
            count.add("quantity", Store.amount(q));
            req.message = "盘点单已保存";
            return count;
        });

        // Merge view (InventoryMergeResponse data): statistic = the stock-take's header and the
        // quantity counted on its counting bills not yet merged; list = those counts summed per
        // product (and batch) against the book stock.
        s.on("GET", "main", "inventory/merge", req -> {
            JsonObject take = Bills.get(store, req.require("billId"));
            List<JsonObject> rows = new ArrayList<>(pending(store, ledger, take).values());
            double q = 0;
            for (JsonObject row : rows) q += Store.num(row, "quantity");
            JsonObject bill = new JsonObject();
            for (String f : new String[]{"billNo", "billDate", "warehouseId", "warehouseName", "handler", "comment"}) bill.addProperty(f, Store.str(take, f));
            bill.addProperty("billId", Store.str(take, "id"));
            bill.addProperty("quantity", Store.text(q));
            JsonObject page = Store.page(rows, req);
            page.add("statistic", bill);
            return page;
        });

        // Merges the counting bills not yet merged {billId, comment}: their counts go onto the
        // stock-take's lines, they become merged.
        s.on("PUT", "main", "inventory/merge", req -> {
            JsonObject take = open(store, req.require("billId"));
            Map<String, JsonObject> counted = pending(store, ledger, take);
            if (counted.isEmpty()) throw new ApiError("400", "没有要合并的盘点单");
            JsonArray lines = take.getAsJsonArray("products");
            for (JsonObject row : counted.values()) {
                JsonObject line = null;
                for (JsonObject l : Store.objects(take, "products")) if (key(l).equals(key(row))) line = l;
                if (line == null) {
                    JsonObject product = Products.get(store, Store.str(row, "productId"));
                    JsonObject unit = Products.baseUnit(product);
                    line = new JsonObject();
                    line.addProperty("id", Store.str(take, "id") + "-" + (lines.size() + 1));
                    line.addProperty("productId", Store.str(product, "id"));
                    line.addProperty("name", Store.str(product, "name"));
                    line.addProperty("unitId", Store.str(unit, "unitId"));
                    line.addProperty("unitName", Store.str(unit, "unitName"));
                    line.addProperty("unitRate", 1);
                    line.add("price", Store.amount(Store.num(unit, "originalPrice")));
                    for (String f : new String[]{"batchNo", "produceDate", "validDate", "customerId", "customerName"}) line.addProperty(f, Store.str(row, f));
                    line.addProperty("countQty", 0);
                    lines.add(line);
                }
                line.add("countQty", Store.amount(Store.num(line, "countQty") + Store.num(row, "quantity")));
            }
            for (JsonObject count : Store.objects(take, "mergedBills")) count.addProperty("status", 1);
            if (!req.value("comment").isEmpty()) take.addProperty("comment", req.value("comment"));
            against(ledger, take);
            req.message = "盘点单已合并";
            return BillRoutes.stockTakeSummary(store, take);
        });

        // Finishes an open stock-take {billId}: each line is counted against the stock of now,
        // and the bill is done, so the differences go into stock.
        s.on("PUT", "main", "inventory/finish", req -> {
            JsonObject take = open(store, req.require("billId"));
            for (JsonObject count : Store.objects(take, "mergedBills")) {
                if (Store.integer(count, "status") == 0) throw new ApiError("400", "还有未合并的盘点单");
            }
            if (Store.objects(take, "products").isEmpty()) throw new ApiError("400", "没有盘点商品");
            against(ledger, take);
            take.addProperty("status", 2);
            take.addProperty("lastUpdateTime", System.currentTimeMillis());
            req.message = "盘点已完成";
            return BillRoutes.stockTakeSummary(store, take);
        });
    }

    private static JsonObject open(Store store, String id) {
        JsonObject take = Bills.get(store, id);
        if (Store.integer(take, "billType") != 50) throw new ApiError("400", "不是盘点单");
        if (!Bills.isDraft(take)) throw new ApiError("400", "盘点已完成");
        if (!take.has("mergedBills")) take.add("mergedBills", new JsonArray());
        return take;
    }

    private static JsonObject count(JsonObject take, String countId) {
        for (JsonObject c : Store.objects(take, "mergedBills")) if (countId.equals(Store.str(c, "id"))) return c;
        throw new ApiError("404", "盘点单不存在");
    }

    private static String key(JsonObject line) {
        return Store.str(line, "productId") + "/" + Store.str(line, "batchNo");
    }

    /** The counts of the counting bills not yet merged, per product and batch (InventoryMergeBean). */
    private static Map<String, JsonObject> pending(Store store, Ledger ledger, JsonObject take) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject count : Store.objects(take, "mergedBills")) {
            if (Store.integer(count, "status") != 0) continue;
            for (JsonObject line : Store.objects(count, "products")) {
                JsonObject row = rows.get(key(line));
                if (row == null) {
                    JsonObject product = Products.get(store, Store.str(line, "productId"));
                    row = new JsonObject();
                    row.addProperty("productId", Store.str(product, "id"));
                    row.addProperty("productName", Store.str(product, "name"));
                    row.addProperty("barcode", Store.str(product, "barCode"));
                    row.addProperty("model", Store.str(product, "model"));
                    row.addProperty("standard", Store.str(product, "standard"));
                    row.addProperty("unitName", Store.str(line, "unitName"));
                    for (String f : new String[]{"batchNo", "produceDate", "validDate", "customerId", "customerName"}) row.addProperty(f, Store.str(line, f));
                    row.add("stock", Store.amount(ledger.stock(Store.str(product, "id"), Store.str(take, "warehouseId"), Store.str(line, "batchNo"), "")));
                    row.addProperty("quantity", 0);
                    rows.put(key(line), row);
                }
                row.add("quantity", Store.amount(Store.num(row, "quantity") + Ledger.qty(line)));
            }
        }
        return rows;
    }

    /** Each line against the book stock of now: stock = book, qty = counted - book. */
    private static void against(Ledger ledger, JsonObject take) {
        double q = 0;
        for (JsonObject line : Store.objects(take, "products")) {
            if (!line.has("countQty")) continue;
            double book = ledger.stock(Store.str(line, "productId"), Store.str(take, "warehouseId"), Store.str(line, "batchNo"), "") / Ledger.rate(line);
            line.add("stock", Store.amount(book));
            line.add("qty", Store.amount(Store.num(line, "countQty") - book));
            line.add("amount", Store.amount(Ledger.qty(line) * Store.num(line, "price")));
            q += Ledger.qty(line);
        }
        take.addProperty("qty", Store.text(q));
        take.addProperty("totalQuantity", Store.text(q));
    }
}
