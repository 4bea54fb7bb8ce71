/*
 * Stand-in for the app's backend (which can't be had): the product views StandInServer sends -
 * index rows for the bill product pickers, bill lines (ProductEntity / BillProduct JSON), units,
 * SKUs - built from the stored products (ProductBean JSON: prices per unit and SKU) with stock
 * worked out by the Ledger.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Products {
    private Products() {
    }

    static JsonObject get(Store store, String productId) {
        JsonObject p = store.find("products", productId);
        if (p == null || Store.bool(p, "deleted")) throw new ApiError("404", "商品不存在");
        return p;
    }

    /** A category's path: its parents' ids and its own, comma-separated ("" for none). */
    static String categoryPath(Store store, String categoryId) {
        JsonObject k = categoryId.isEmpty() ? null : store.find("categories", categoryId);
        String parent = k == null ? "" : categoryPath(store, Store.str(k, "parentId"));
        return parent.isEmpty() ? categoryId : parent + "," + categoryId;
    }

    /** Whether the product is in the category at path or under it (an empty path: every product). */
    static boolean inCategory(Store store, JsonObject product, String path) {
        return path.isEmpty() || (categoryPath(store, Store.str(product, "productCategoryId")) + ",").startsWith(path + ",");
    }

    /** One price entry per unit (the first seen), base unit (unitType 0) first as stored. */
    static List<JsonObject> unitPrices(JsonObject product) {
        Map<String, JsonObject> byUnit = new LinkedHashMap<>();
        for (JsonObject price : Store.objects(product, "prices")) byUnit.putIfAbsent(Store.str(price, "unitId"), price);
        return new ArrayList<>(byUnit.values());
    }

    /** The unit a bill line starts in: generalUnitId, else the base unit. */
    static JsonObject generalUnit(JsonObject product) {
        List<JsonObject> units = unitPrices(product);
        for (JsonObject u : units) if (Store.str(u, "unitId").equals(Store.str(product, "generalUnitId"))) return u;
        for (JsonObject u : units) if (Store.integer(u, "unitType") == 0) return u;
        return units.isEmpty() ? new JsonObject() : units.get(0);
    }

    static JsonObject baseUnit(JsonObject product) {
        for (JsonObject u : unitPrices(product)) if (Store.integer(u, "unitType") == 0) return u;
        return generalUnit(product);
    }

    /** The largest unit (highest rate), for "big unit" stock figures. */
    static JsonObject bigUnit(JsonObject product) {
        JsonObject big = baseUnit(product);
        for (JsonObject u : unitPrices(product)) if (Store.parse(Store.str(u, "unitRate")) > Store.parse(Store.str(big, "unitRate"))) big = u;
        return big;
    }

    static double rateOf(JsonObject price) {
        double r = Store.parse(Store.str(price, "unitRate"));
        return r <= 0 ? 1 : r;
    }

    /** Stock in base units shown as e.g. "2箱3个" using the product's units, largest first. */
    static String stockText(JsonObject product, double base) {
        List<JsonObject> units = unitPrices(product);
        units.sort((a, b) -> Double.compare(rateOf(b), rateOf(a)));
        if (units.size() <= 1 || base <= 0) return Store.text(base) + Store.str(baseUnit(product), "unitName");
        StringBuilder sb = new StringBuilder();
        double left = base;
        for (JsonObject u : units) {
            double r = rateOf(u);
            double n = r == 1 ? left : Math.floor(left / r);
            if (n > 0) {
                sb.append(Store.text(n)).append(Store.str(u, "unitName"));
                left -= n * r;
            }
        }
        return sb.length() == 0 ? "0" : sb.toString();
    }

    /** SKUs of a product: the distinct skuIds of its prices, with their spec names. */
    static List<JsonObject> skus(JsonObject product) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject price : Store.objects(product, "prices")) {
            String skuId = Store.str(price, "skuId");
            if (skuId.isEmpty() || byId.containsKey(skuId)) continue;
            JsonObject sku = new JsonObject();
            sku.addProperty("skuId", skuId);
            sku.addProperty("itemIds", Store.str(price, "itemIds"));
            sku.addProperty("itemNames", Store.str(price, "itemNames"));
            sku.addProperty("skuName", Store.str(price, "itemNames"));
            byId.put(skuId, sku);
        }
        return new ArrayList<>(byId.values());
    }

    /** Names of the specs (e.g. colour, size) of a product with SKUs; empty without SKUs. */
    static JsonArray specNames(JsonObject product) {
        JsonArray names = new JsonArray();
        if (!skus(product).isEmpty()) for (JsonObject spu : Store.objects(product, "spus")) names.add(Store.str(spu, "spuName"));
        return names;
    }

    /** UnitsBean list: each unit with its prices, rate, type, general flag and recent buy prices. */
    static JsonArray units(Store store, JsonObject product) {
        JsonArray out = new JsonArray();
        String general = Store.str(generalUnit(product), "unitId");
        for (JsonObject p : unitPrices(product)) {
            JsonObject u = new JsonObject();
            u.addProperty("id", Store.str(p, "unitId"));
            u.addProperty("name", Store.str(p, "unitName"));
            u.add("rate", Store.amount(rateOf(p)));
            u.addProperty("type", Store.integer(p, "unitType"));
            u.addProperty("general", Store.str(p, "unitId").equals(general));
            u.add("price", Store.amount(Store.num(p, "referRetailPrice")));
            u.addProperty("discount", 100);
            for (String f : new String[]{"originalPrice", "referRetailPrice", "generalCustomerPrice", "importantCustomerPrice", "weixinCustomerPrice"}) {
                u.add(f, Store.amount(Store.num(p, f)));
            }
            u.addProperty("barcode", Store.str(p, "barCode"));
            u.add("recentBuyPrices", recentPrices(store, Store.str(product, "id"), Store.str(p, "unitId"), 20));
            out.add(u);
        }
        return out;
    }

    /** Last three prices of done bills of a type for a product in one unit: [{time, price}], newest first. */
    static JsonArray recentPrices(Store store, String productId, String unitId, int billType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : store.where("bills", b -> Store.integer(b, "billType") == billType && Ledger.counts(b))) {
            for (JsonObject line : Store.objects(bill, "products")) {
                if (productId.equals(Store.str(line, "productId")) && unitId.equals(Store.str(line, "unitId"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("time", Store.date(bill));
                    r.add("price", Store.amount(Store.num(line, "discountPrice") > 0 ? Store.num(line, "discountPrice") : Store.num(line, "price")));
                    rows.add(r);
                }
            }
        }
        rows.sort((a, b) -> Store.str(b, "time").compareTo(Store.str(a, "time")));
        return Store.toArray(rows.subList(0, Math.min(3, rows.size())));
    }

    /** BillProductIndexBean: a product as the bill pickers list it, with stock in a warehouse. */
    static JsonObject indexRow(Store store, Ledger ledger, JsonObject product, String warehouseId) {
        String id = Store.str(product, "id");
        JsonObject unit = generalUnit(product);
        double stock = ledger.stock(id, warehouseId, "", "");
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("productId", id);
        row.addProperty("name", Store.str(product, "name"));
        row.addProperty("barcode", Store.str(product, "barCode"));
        row.addProperty("imageUrl", Store.str(product, "imageUrl"));
        row.addProperty("standard", Store.str(product, "standard"));
        row.addProperty("model", Store.str(product, "model"));
        row.addProperty("status", Store.str(product, "status"));
        row.addProperty("unitId", Store.str(unit, "unitId"));
        row.addProperty("unitName", Store.str(unit, "unitName"));
        row.add("unitRate", Store.amount(rateOf(unit)));
        row.add("price", Store.amount(Store.num(unit, "referRetailPrice")));
        row.add("referRetailPrice", Store.amount(Store.num(unit, "referRetailPrice")));
        row.addProperty("stock", Store.text(stock));
        row.addProperty("stockShow", stockText(product, stock));
        row.addProperty("openableStock", Store.text(ledger.openable(id, warehouseId, "")));
        row.addProperty("lowestStock", Store.str(product, "lowestStock"));
        row.addProperty("sales", Store.text(sold(store, id)));
        row.addProperty("batch", Store.bool(product, "batch"));
        row.add("batchList", Store.bool(product, "batch") ? Store.toArray(ledger.batches(id, warehouseId)) : new JsonArray());
        row.add("buyPrice", Store.amount(Store.num(unit, "originalPrice")));
        row.add("skuNames", specNames(product));
        return row;
    }

    /** Quantity (base units) sold on done sale bills less sale returns. */
    static double sold(Store store, String productId) {
        double q = 0;
        for (JsonObject bill : store.where("bills", Ledger::counts)) {
            int type = Store.integer(bill, "billType");
            if (type != 10 && type != 11) continue;
            for (JsonObject line : Store.objects(bill, "products")) {
                if (productId.equals(Store.str(line, "productId"))) q += (type == 10 ? 1 : -1) * Ledger.qty(line) * Ledger.rate(line);
            }
        }
        return q;
    }

    /**
     * BillProduct (ProductEntity JSON): a new bill line for a product in its general unit, with
     * units, prices, SKUs (each with its stock) and stock in the warehouse; batch fields when a
     * batch is given.
     */
    static JsonObject billLine(Store store, Ledger ledger, JsonObject product, String warehouseId, JsonObject batch) {
        String id = Store.str(product, "id");
        JsonObject unit = generalUnit(product);
        double rate = rateOf(unit);
        String batchNo = batch == null ? "" : Store.str(batch, "batchNo");
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("productId", id);
        line.addProperty("name", Store.str(product, "name"));
        line.addProperty("productName", Store.str(product, "name"));
        line.addProperty("standard", Store.str(product, "standard"));
        line.addProperty("model", Store.str(product, "model"));
        line.addProperty("barcode", Store.str(product, "barCode"));
        line.addProperty("selfCode", Store.str(product, "selfCode"));
        line.addProperty("imageUrl", Store.str(product, "imageUrl"));
        line.addProperty("batch", Store.bool(product, "batch"));
        line.addProperty("unitId", Store.str(unit, "unitId"));
        line.addProperty("unitName", Store.str(unit, "unitName"));
        line.add("unitRate", Store.amount(rate));
        line.add("price", Store.amount(Store.num(unit, "referRetailPrice")));
        line.addProperty("discount", 100);
        line.add("discountPrice", Store.amount(Store.num(unit, "referRetailPrice")));
        for (String f : new String[]{"referRetailPrice", "generalCustomerPrice", "importantCustomerPrice", "weixinCustomerPrice"}) {
            line.add(f, Store.amount(Store.num(unit, f)));
        }
        line.addProperty("qty", 0);
        double stock = ledger.stock(id, warehouseId, batchNo, "");
        line.add("stock", Store.amount(stock / rate));
        line.add("openableStock", Store.amount((batchNo.isEmpty() ? ledger.openable(id, warehouseId, "") : stock) / rate));
        if (batch != null) {
            line.addProperty("batchNo", batchNo);
            line.addProperty("produceDate", Store.str(batch, "produceDate"));
            line.addProperty("validDate", Store.str(batch, "validDate"));
            line.addProperty("customerId", Store.str(batch, "customerId"));
            line.addProperty("customerName", Store.str(batch, "customerName"));
        }
        line.add("units", units(store, product));
        line.add("prices", Store.toArray(Store.objects(product, "prices")));
        JsonArray skus = new JsonArray();
        for (JsonObject sku : skus(product)) {
            String skuId = Store.str(sku, "skuId");
            double skuStock = ledger.stock(id, warehouseId, batchNo, skuId);
            sku.addProperty("qty", 0);
            sku.add("stock", Store.amount(skuStock / rate));
            sku.add("openableStock", Store.amount((batchNo.isEmpty() ? ledger.openable(id, warehouseId, skuId) : skuStock) / rate));
            sku.addProperty("unitId", Store.str(unit, "unitId"));
            sku.addProperty("unitName", Store.str(unit, "unitName"));
            for (JsonObject p : Store.objects(product, "prices")) {
                if (skuId.equals(Store.str(p, "skuId")) && Store.str(p, "unitId").equals(Store.str(unit, "unitId"))) sku.add("price", Store.amount(Store.num(p, "referRetailPrice")));
            }
            skus.add(sku);
        }
        line.add("skus", skus);
        line.add("skuNames", specNames(product));
        return line;
    }
}
