/*
 * Stand-in for the app's backend (which can't be had): the /report/ calls of StandInServer -
 * product detail and save, product stock by warehouse, goods owed, product visitors.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ReportRoutes {
    private ReportRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        Ledger ledger = s.ledger;

        // ProductBean as stored, with its current stock and sales.
        s.on("GET", "report", "product", req -> {
            JsonObject p = Products.get(store, req.require("productId")).deepCopy();
            String id = Store.str(p, "id");
            p.addProperty("stock", Store.text(ledger.stock(id, "", "", "")));
            p.addProperty("sales", Store.text(Products.sold(store, id)));
            return p;
        });
        // New product (no id): stored with new ids for it and its prices.
        s.on("POST", "report", "product", req -> {
            JsonObject p = req.obj();
            if (Store.str(p, "name").trim().isEmpty()) throw new ApiError("400", "商品名称不能为空");
            p.remove("id");
            p.remove("stock");
            p.remove("sales");
            checkBarcode(store, p);
            p.addProperty("createTime", System.currentTimeMillis());
            p.addProperty("createEmployeeId", req.employeeId());
            p.addProperty("deleted", 0);
            if (Store.str(p, "status").isEmpty()) p.addProperty("status", "2");
            store.save("products", p);
            fixPrices(store, p, new HashMap<>());
            req.message = "商品已新增";
            return new JsonPrimitive(Store.str(p, "id"));
        });
        // Product update (has id): the fields sent replace the stored ones.
        s.on("PUT", "report", "product", req -> {
            JsonObject sent = req.obj();
            JsonObject p = Products.get(store, Store.str(sent, "id"));
            checkBarcode(store, sent);
            // Stock and sales are worked out, never stored.
            sent.remove("stock");
            sent.remove("sales");
            // A SKU is its item combination: the prices sent keep the SKU ids their itemIds had.
            Map<String, String> skuIds = new HashMap<>();
            for (JsonObject sku : Products.skus(p)) skuIds.put(Store.str(sku, "itemIds"), Store.str(sku, "skuId"));
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) p.add(e.getKey(), e.getValue());
            p.addProperty("lastUpdateTime", System.currentTimeMillis());
            p.addProperty("lastUpdateEmployeeId", req.employeeId());
            fixPrices(store, p, skuIds);
            req.message = "商品已保存";
            return new JsonPrimitive(Store.str(p, "id"));
        });

        // WarehouseProductBean page: each product's stock per warehouse (base unit), filtered by
        // warehouseId, searchValue (name or barcode), productCategoryPath and stockStatus
        // (0 all, 1 in stock, 2 none).
        s.on("GET", "report", "warehouse/products", req -> {
            String whId = req.param("warehouseId"), search = req.param("searchValue").toLowerCase();
            String path = req.param("productCategoryPath");
            int state = req.param("stockStatus").isEmpty() ? 0 : Integer.parseInt(req.param("stockStatus"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject wh : store.all("warehouses")) {
                if (!whId.isEmpty() && !whId.equals(Store.str(wh, "id"))) continue;
                for (JsonObject p : store.where("products", o -> !Store.bool(o, "deleted"))) {
                    if (!search.isEmpty() && !(Store.str(p, "name") + Store.str(p, "barCode")).toLowerCase().contains(search)) continue;
                    if (!Products.inCategory(store, p, path)) continue;
                    double st = ledger.stock(Store.str(p, "id"), Store.str(wh, "id"), "", "");
                    if ((state == 1 && st <= 0) || (state == 2 && st > 0)) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("productId", Store.str(p, "id"));
                    row.addProperty("productName", Store.str(p, "name"));
                    row.addProperty("warehouseId", Store.str(wh, "id"));
                    row.addProperty("warehouseName", Store.str(wh, "name"));
                    row.addProperty("unitName", Store.str(Products.baseUnit(p), "unitName"));
                    row.addProperty("stock", Store.text(st));
                    row.addProperty("openableStock", Store.text(ledger.openable(Store.str(p, "id"), Store.str(wh, "id"), "")));
                    rows.add(row);
                }
            }
            return Store.page(rows, req);
        });
        // WarehouseProductDetailItem: one product in one warehouse (base unit, cost price,
        // amount = stock x price), with its batches and their SKU stock.
        s.on("GET", "report", "warehouse/product-detail", req -> {
            JsonObject p = Products.get(store, req.require("productId"));
            String id = Store.str(p, "id"), whId = req.require("warehouseId");
            JsonObject unit = Products.baseUnit(p);
            double st = ledger.stock(id, whId, "", ""), price = Store.num(unit, "originalPrice");
            JsonObject out = new JsonObject();
            out.addProperty("warehouseName", Store.str(store.find("warehouses", whId), "name"));
            out.addProperty("unitName", Store.str(unit, "unitName"));
            out.addProperty("price", Store.text(price));
            out.addProperty("amount", Store.text(st * price));
            out.addProperty("stock", Store.text(st));
            double open = ledger.openable(id, whId, "");
            out.addProperty("openableStock", Store.text(open));
            // Owed: what open sale orders hold of the stock.
            out.addProperty("lackQty", Store.text(st - open));
            out.addProperty("batch", Store.bool(p, "batch"));
            JsonArray batches = new JsonArray();
            for (JsonObject b : ledger.batches(id, whId)) {
                String no = Store.str(b, "batchNo");
                double bs = ledger.stock(id, whId, no, "");
                b.add("stock", Store.amount(bs));
                b.add("openableStock", Store.amount(bs));
                JsonArray skus = new JsonArray();
                for (JsonObject sku : Products.skus(p)) {
                    sku.add("stock", Store.amount(ledger.stock(id, whId, no, Store.str(sku, "skuId"))));
                    skus.add(sku);
                }
                b.add("skuList", skus);
                batches.add(b);
            }
            out.add("batchList", batches);
            return out;
        });

        // ProductStockBean: totals (base unit and largest unit) and the stock per warehouse,
        // central warehouses and shop warehouses apart.
        s.on("GET", "report", "product/stock", req -> {
            JsonObject p = Products.get(store, req.require("productId"));
            String id = Store.str(p, "id");
            double big = Products.rateOf(Products.bigUnit(p));
            double stock = 0, open = 0;
            JsonArray central = new JsonArray(), shop = new JsonArray();
            for (JsonObject wh : store.all("warehouses")) {
                String whId = Store.str(wh, "id");
                double st = ledger.stock(id, whId, "", ""), op = ledger.openable(id, whId, "");
                stock += st;
                open += op;
                JsonObject row = new JsonObject();
                row.addProperty("id", whId);
                row.addProperty("warehouseId", whId);
                row.addProperty("name", Store.str(wh, "name"));
                row.addProperty("warehouseName", Store.str(wh, "name"));
                row.addProperty("stock", Store.text(st));
                row.addProperty("openQty", Store.text(op));
                row.addProperty("stockShow", Products.stockText(p, st));
                row.addProperty("bigStock", Store.text(st / big));
                row.addProperty("bigOpenQty", Store.text(op / big));
                (Store.integer(wh, "type") == 1 ? shop : central).add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("stockTotal", Store.text(stock));
            out.addProperty("openQtyTotal", Store.text(open));
            out.addProperty("bigStockTotal", Store.text(stock / big));
            out.addProperty("bigOpenQtyTotal", Store.text(open / big));
            out.addProperty("unitName", Store.str(Products.baseUnit(p), "unitName"));
            out.addProperty("bigUnitName", Store.str(Products.bigUnit(p), "unitName"));
            out.add("centralMarginStockList", central);
            out.add("shopMarginStockList", shop);
            return out;
        });

        // ProductOweBean list: goods still owed to clients on done sale orders (of a product
        // and / or client when given), oldest first.
        s.on("GET", "report", "product/lack", req -> {
            String productId = req.param("productId");
            String customerId = req.param("customerId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : store.where("bills", b -> Store.integer(b, "billType") == 14 && Ledger.counts(b))) {
                if (!customerId.isEmpty() && !customerId.equals(Store.str(bill, "customerId"))) continue;
                for (JsonObject line : Store.objects(bill, "products")) {
                    double lack = Ledger.lack(line, "");
                    if (lack <= 0 || (!productId.isEmpty() && !productId.equals(Store.str(line, "productId")))) continue;
                    JsonObject product = store.find("products", Store.str(line, "productId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("billId", Store.str(bill, "id"));
                    row.addProperty("billNo", Store.str(bill, "billNo"));
                    row.addProperty("saleDate", Store.date(bill));
                    row.addProperty("billDate", Store.date(bill));
                    row.addProperty("customerId", Store.str(bill, "customerId"));
                    row.addProperty("customerName", Store.str(bill, "customerName"));
                    row.addProperty("productId", Store.str(line, "productId"));
                    row.addProperty("name", Store.str(product, "name"));
                    row.addProperty("imageUrl", Store.str(product, "imageUrl"));
                    row.addProperty("unitName", Store.str(line, "unitName"));
                    row.add("billQty", Store.amount(Ledger.qty(line)));
                    row.add("lackQty", Store.amount(lack));
                    row.add("amount", Store.amount(lack * Store.num(line, "discountPrice")));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Store.str(a, "saleDate").compareTo(Store.str(b, "saleDate")));
            return Store.toArray(Store.filter(rows, req, "productId", "customerId"));
        });

        // Visitors of a product's page: new (not yet shown) count, pages, mark as shown.
        s.on("GET", "report", "product/new-visitor-count", req -> {
            String productId = req.require("productId");
            return new JsonPrimitive(store.where("visitors", v -> productId.equals(Store.str(v, "productId")) && !Store.bool(v, "shown")).size());
        });
        s.on("GET", "report", "product/visitors", req -> {
            List<JsonObject> rows = store.all("visitors");
            rows.sort((a, b) -> Store.str(b, "visitTime").compareTo(Store.str(a, "visitTime")));
            return Store.list(rows, req);
        });
        s.on("POST", "report", "product/visitors/show", req -> {
            String productId = req.require("productId");
            int n = 0;
            for (JsonObject v : store.where("visitors", v -> productId.equals(Store.str(v, "productId")) && !Store.bool(v, "shown"))) {
                v.addProperty("shown", true);
                n++;
            }
            req.message = "已查看" + n + "位新访客";
            return JsonNull.INSTANCE;
        });
    }

    /** Another live product with the same barcode refuses the save. */
    private static void checkBarcode(Store store, JsonObject p) {
        String code = Store.str(p, "barCode");
        if (code.isEmpty()) return;
        for (JsonObject other : store.where("products", o -> !Store.bool(o, "deleted") && code.equals(Store.str(o, "barCode")))) {
            if (!Store.str(other, "id").equals(Store.str(p, "id"))) throw new ApiError("400", "条码已被商品“" + Store.str(other, "name") + "”使用");
        }
    }

    /**
     * Prices carry their product id and an id of their own, SKU prices the SKU id of their itemIds
     * (from skuIds, or a new one); generalUnitId defaults to the base unit.
     */
    private static void fixPrices(Store store, JsonObject p, Map<String, String> skuIds) {
        for (JsonObject price : Store.objects(p, "prices")) {
            price.addProperty("productId", Store.str(p, "id"));
            if (Store.str(price, "id").isEmpty()) price.addProperty("id", store.newId());
            String itemIds = Store.str(price, "itemIds");
            if (!itemIds.isEmpty() && Store.str(price, "skuId").isEmpty()) price.addProperty("skuId", skuIds.computeIfAbsent(itemIds, k -> store.newId()));
            JsonObject unit = store.find("units", Store.str(price, "unitId"));
            if (unit != null && Store.str(price, "unitName").isEmpty()) price.addProperty("unitName", Store.str(unit, "name"));
        }
        if (Store.str(p, "generalUnitId").isEmpty()) p.addProperty("generalUnitId", Store.str(Products.baseUnit(p), "unitId"));
    }
}
