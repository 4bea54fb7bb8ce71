/*
 * Stand-in for the app's backend (which can't be had): the /main/ calls of StandInServer - bill
 * product pickers, batches, sale orders, bills, warehouses, clients, shops, settings.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MainRoutes {
    private MainRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        Ledger ledger = s.ledger;

        // ---- bill product pickers (BillProductApi) -----------------------------------------
        // Pages of BillProductIndexBean: the products matching params (status, keyword, ...),
        // with stock in params[warehouseId].
        s.on("GET", "main", "sale/product-page", req -> productPage(store, ledger, req, live(store)));
        s.on("GET", "main", "buy/product-page", req -> productPage(store, ledger, req, live(store)));
        // Products the client (params[customerId]) bought / we bought from the supplier, newest first.
        s.on("GET", "main", "sale/product-recent-sale", req -> productPage(store, ledger, req, recent(store, 10, req.param("customerId"))));
        s.on("GET", "main", "buy/product-recent-buy", req -> productPage(store, ledger, req, recent(store, 20, req.param("customerId"))));
        // Products whose stock in the warehouse is below their lowest stock (or none left).
        s.on("GET", "main", "buy/product-lack-stock", req -> {
            String wh = req.param("warehouseId");
            List<JsonObject> lacking = new ArrayList<>();
            for (JsonObject p : live(store)) {
                double stock = ledger.stock(Store.str(p, "id"), wh, "", "");
                double lowest = Store.num(p, "lowestStock");
                if (stock <= 0 || stock < lowest) lacking.add(p);
            }
            return productPage(store, ledger, req, lacking);
        });
        // The 50 best-selling products (base units sold), as a bare list.
        s.on("GET", "main", "buy/product-hot-top50", req -> {
            List<JsonObject> products = live(store);
            products.removeIf(p -> Products.sold(store, Store.str(p, "id")) <= 0);
            products.sort((a, b) -> Double.compare(Products.sold(store, Store.str(b, "id")), Products.sold(store, Store.str(a, "id"))));
            JsonArray out = new JsonArray();
            for (JsonObject p : products.subList(0, Math.min(50, products.size()))) out.add(Products.indexRow(store, ledger, p, req.q("warehouseId")));
            return out;
        });
        // New purchase lines (BillProduct) for the products asked for, with stock in warehouseId
        // in base units (as the sale details give it), each unit's recentBuyPrices, and the units
        // and prices at their buy price.
        s.on("GET", "main", "buy/product-detail", req -> {
            JsonArray out = new JsonArray();
            for (String id : ids(req, "productIds", "productId", "ids", "id")) {
                JsonObject product = Products.get(store, id);
                JsonObject line = Products.billLine(store, ledger, product, req.param("warehouseId"), null);
                double rate = Ledger.rate(line);
                List<JsonObject> stocked = Store.objects(line, "skus");
                stocked.add(line);
                for (JsonObject o : stocked) {
                    o.add("stock", Store.amount(Store.num(o, "stock") * rate));
                    o.add("openableStock", Store.amount(Store.num(o, "openableStock") * rate));
                }
                JsonArray prices = new JsonArray();
                for (JsonObject p : Store.objects(product, "prices")) {
                    JsonObject row = p.deepCopy();
                    row.add("price", Store.amount(buyPrice(store, id, Store.str(p, "unitId"), Store.num(p, "originalPrice"))));
                    prices.add(row);
                }
                line.add("prices", prices);
                for (JsonObject unit : Store.objects(line, "units")) {
                    unit.add("price", Store.amount(buyPrice(store, id, Store.str(unit, "id"), Store.num(unit, "originalPrice"))));
                    if (Store.bool(unit, "general")) {
                        line.add("price", unit.get("price"));
                        line.add("discountPrice", unit.get("price"));
                    }
                }
                out.add(line);
            }
            return out;
        });
        // Sale details (BillProductSaleDetailBean) for customerId, warehouseId and batchListJson =
        // [{productId, batchNo, customerId, produceDate, validDate}]: each echoes its batch fields
        // and carries stock in the warehouse, open stock, SKUs, and prices and units at the
        // customer's price level.
        s.on("GET", "main", "sale/product-detail", req -> {
            JsonElement batches = JsonParser.parseString(req.param("batchListJson").isEmpty() ? "[]" : req.param("batchListJson"));
            String wh = req.param("warehouseId");
            JsonArray out = new JsonArray();
            for (JsonElement e : batches.getAsJsonArray()) {
                JsonObject want = e.getAsJsonObject();
                // The app's BillProductSaleBean names the product "id".
                JsonObject product = Products.get(store, Store.str(want, "productId").isEmpty() ? Store.str(want, "id") : Store.str(want, "productId"));
                JsonObject line = Products.billLine(store, ledger, product, wh, Store.str(want, "batchNo").isEmpty() ? null : want);
                JsonObject d = new JsonObject();
                d.addProperty("productId", Store.str(product, "id"));
                for (String f : new String[]{"batchNo", "customerId", "produceDate", "validDate"}) {
                    if (want.has(f) && !want.get(f).isJsonNull()) d.add(f, want.get(f));
                }
                double rate = Ledger.rate(line);
                d.add("stock", Store.amount(Store.num(line, "stock") * rate));
                d.add("openableStock", Store.amount(Store.num(line, "openableStock") * rate));
                JsonArray skus = new JsonArray();
                for (JsonObject sku : Store.objects(line, "skus")) {
                    sku.add("stock", Store.amount(Store.num(sku, "stock") * rate));
                    sku.add("openableStock", Store.amount(Store.num(sku, "openableStock") * rate));
                    skus.add(sku);
                }
                d.add("skuList", skus);
                // The units and the prices are at the customer's price level.
                JsonArray prices = salePrices(product, req.param("customerId"), store);
                for (JsonObject unit : Store.objects(line, "units")) {
                    for (JsonElement p : prices) {
                        if (Store.str(p.getAsJsonObject(), "unitId").equals(Store.str(unit, "id"))) unit.add("price", p.getAsJsonObject().get("price"));
                    }
                }
                d.add("units", line.get("units"));
                d.add("prices", prices);
                out.add(d);
            }
            return out;
        });

        // ---- stock -------------------------------------------------------------------------
        // BatchBean list: a product's batches in a warehouse with their stock and SKU stock.
        s.on("GET", "main", "stock/product-batch", req -> {
            String productId = req.require("productId");
            String wh = req.q("warehouseId");
            JsonObject product = Products.get(store, productId);
            JsonArray out = new JsonArray();
            for (JsonObject b : ledger.batches(productId, wh)) {
                JsonArray skus = new JsonArray();
                for (JsonObject sku : Products.skus(product)) {
                    double q = ledger.stock(productId, wh, Store.str(b, "batchNo"), Store.str(sku, "skuId"));
                    sku.add("stock", Store.amount(q));
                    sku.add("openableStock", Store.amount(q));
                    skus.add(sku);
                }
                b.add("skuMarginStockList", skus);
                out.add(b);
            }
            return out;
        });

        // ---- sale orders (SaleOrderApi) ----------------------------------------------------
        // Done sale orders (14) still owing goods, of params[customerId], as BillOrderHeaderBean.
        s.on("GET", "main", "sale-order/app-page", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : store.where("bills", b -> Store.integer(b, "billType") == 14 && Ledger.counts(b))) {
                JsonObject h = Bills.header(bill);
                if (Store.num(h, "lackQty") > 0) rows.add(h);
            }
            return Store.list(rows, req);
        });
        // BillOrderProductBean list: the order's lines with ordered, delivered and owed quantity.
        s.on("GET", "main", "sale-order/product", req -> {
            JsonObject bill = Bills.get(store, req.require("billId"));
            JsonArray out = new JsonArray();
            for (JsonObject line : Store.objects(bill, "products")) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"productId", "name", "unitId", "unitName", "unitRate", "price", "discountPrice", "amount", "imageUrl", "standard", "model"}) {
                    if (line.has(f)) row.add(f, line.get(f));
                }
                row.addProperty("id", Store.str(line, "productId"));
                row.add("qty", Store.amount(Ledger.qty(line)));
                row.add("deliveryQty", Store.amount(Store.num(line, "deliveryQty")));
                row.add("lackQty", Store.amount(Ledger.lack(line, "")));
                out.add(row);
            }
            return out;
        });
        // Bill lines (BillProduct) to deliver an order: the chosen products with what is still owed.
        s.on("GET", "main", "sale-order/product-detail", req -> {
            JsonObject bill = Bills.get(store, req.require("billId"));
            Set<String> wanted = new LinkedHashSet<>(ids(req, "productIds"));
            String wh = req.q("warehouseId").isEmpty() ? Store.str(bill, "warehouseId") : req.q("warehouseId");
            JsonArray out = new JsonArray();
            for (JsonObject ordered : Store.objects(bill, "products")) {
                String productId = Store.str(ordered, "productId");
                if (!wanted.contains(productId)) continue;
                JsonObject line = Products.billLine(store, ledger, Products.get(store, productId), wh, null);
                for (String f : new String[]{"unitId", "unitName", "unitRate", "price", "discount", "discountPrice"}) {
                    if (ordered.has(f)) line.add(f, ordered.get(f));
                }
                double lack = Ledger.lack(ordered, "");
                line.add("lackQty", Store.amount(lack));
                line.add("qty", Store.amount(lack));
                line.addProperty("originalBillId", Store.str(bill, "id"));
                line.addProperty("originalBillDetailId", Store.str(ordered, "id"));
                for (JsonElement e : line.getAsJsonArray("skus")) {
                    JsonObject sku = e.getAsJsonObject();
                    double skuLack = Ledger.lack(ordered, Store.str(sku, "skuId"));
                    sku.add("lackQty", Store.amount(skuLack));
                    sku.add("qty", Store.amount(skuLack));
                    sku.addProperty("originalBillId", Store.str(bill, "id"));
                }
                out.add(line);
            }
            return out;
        });
    }

    /** Products not deleted. */
    static List<JsonObject> live(Store store) {
        return store.where("products", p -> !Store.bool(p, "deleted"));
    }

    /** Products on done bills of a type (of one client when given), most recent bill first. */
    static List<JsonObject> recent(Store store, int billType, String customerId) {
        List<JsonObject> bills = store.where("bills", b -> Store.integer(b, "billType") == billType && Ledger.counts(b)
                && (customerId.isEmpty() || customerId.equals(Store.str(b, "customerId"))));
        bills.sort((a, b) -> Store.date(b).compareTo(Store.date(a)));
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject bill : bills) {
            for (JsonObject line : Store.objects(bill, "products")) {
                JsonObject p = store.find("products", Store.str(line, "productId"));
                if (p != null && !Store.bool(p, "deleted")) out.putIfAbsent(Store.str(p, "id"), p);
            }
        }
        return new ArrayList<>(out.values());
    }

    /** Filters the products by the request, turns them into index rows, then sorts and pages the rows. */
    static JsonObject productPage(Store store, Ledger ledger, Req req, List<JsonObject> products) {
        String wh = req.param("warehouseId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Store.filter(products, req, "warehouseId", "customerId", "clientId", "billType", "type")) {
            rows.add(Products.indexRow(store, ledger, p, wh));
        }
        String field = req.q("sortField");
        if (field.endsWith("Price") && !field.equals("price")) {
            // Price sorts name the price column (e.g. referRetailPrice) of the general unit.
            for (JsonObject r : rows) r.add(field, Store.amount(Store.num(Products.generalUnit(Products.get(store, Store.str(r, "id"))), field)));
        }
        return Store.page(Store.sort(rows, req), req);
    }

    /** A purchase starts at the last purchase price in that unit, else the cost price. */
    static double buyPrice(Store store, String productId, String unitId, double cost) {
        JsonArray recent = Products.recentPrices(store, productId, unitId, 20);
        return recent.size() > 0 ? Store.num(recent.get(0).getAsJsonObject(), "price") : cost;
    }

    /** PricesBean list of a product for a client: price per unit and SKU at the client's price level. */
    static JsonArray salePrices(JsonObject product, String customerId, Store store) {
        JsonObject client = store.find("clients", customerId);
        String column;
        switch (client == null ? 0 : Store.integer(client, "priceWay")) {
            case 2: column = "importantCustomerPrice"; break;
            case 3: column = "generalCustomerPrice"; break;
            case 4: column = "weixinCustomerPrice"; break;
            default: column = "referRetailPrice"; break;
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.objects(product, "prices")) {
            JsonObject row = new JsonObject();
            row.addProperty("skuId", Store.str(p, "skuId"));
            row.addProperty("unitId", Store.str(p, "unitId"));
            row.add("price", Store.amount(Store.num(p, column) > 0 ? Store.num(p, column) : Store.num(p, "referRetailPrice")));
            row.addProperty("discount", 100);
            row.addProperty("itemIds", Store.str(p, "itemIds"));
            row.addProperty("itemNames", Store.str(p, "itemNames"));
            out.add(row);
        }
        return out;
    }

    /** Ids from the first of the given query keys that is present, split on commas. */
    static List<String> ids(Req req, String... keys) {
        for (String k : keys) {
            String v = req.param(k);
            if (!v.isEmpty()) {
                List<String> out = new ArrayList<>();
                for (String id : Arrays.asList(v.split(","))) if (!id.trim().isEmpty()) out.add(id.trim());
                return out;
            }
        }
        throw new ApiError("400", "缺少参数 " + keys[0]);
    }
}
