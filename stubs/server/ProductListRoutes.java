/*
 * Stand-in for the app's backend (which can't be had): the home product list of StandInServer -
 * a page of the store's products with price ranges, stock and sales, delete, the barcode image
 * for the poster, putting a product on or off the shop (online / offline, virtual stock), and the
 * product categories.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

final class ProductListRoutes {
    private ProductListRoutes() {
    }

    private static final String[] PRICES = {"originalPrice", "referRetailPrice", "importantCustomerPrice", "generalCustomerPrice", "weixinCustomerPrice"};

    static void register(StandInServer s) {
        Store store = s.store;
        Ledger ledger = s.ledger;

        // ProductBean page: filters status (comma list), productCategoryPath, searchValue; sorts
        // by a price column (its lowest price in the general unit), stock or sales. Each row has
        // basicPrice (the general unit's price), min/max of each price column over its SKUs,
        // stock and sales.
        s.on("GET", "main", "product/page", req -> {
            String path = req.param("productCategoryPath");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.where("products", o -> !Store.bool(o, "deleted"))) {
                if (!Products.inCategory(store, p, path)) continue;
                rows.add(row(store, ledger, p));
            }
            return Store.list(rows, req, "productCategoryPath", "storeId");
        });
        // The categories (ClassifyBean) from the seed's "categories" under the one at path (none:
        // the top level): name, and path, the category's place in the tree that the product lists
        // filter by (its parents' ids and its own, comma-separated).
        s.on("GET", "main", "product/classify", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : store.all("categories")) {
                if (!Products.categoryPath(store, Store.str(k, "parentId")).equals(req.param("path"))) continue;
                JsonObject c = k.deepCopy();
                c.addProperty("path", Products.categoryPath(store, Store.str(k, "id")));
                out.add(c);
            }
            return out;
        });
        // Delete {productId}: the product leaves the lists; bills keep their lines.
        s.on("DELETE", "main", "product", req -> {
            JsonObject p = Products.get(store, req.require("productId"));
            p.addProperty("deleted", 1);
            p.addProperty("lastUpdateTime", System.currentTimeMillis());
            req.message = "商品已删除";
            return null;
        });
        // The product's barcode (Code 39) as a Base64 PNG.
        s.on("GET", "main", "product/barcode-image", req -> {
            JsonObject p = Products.get(store, req.require("productId"));
            String code = Store.str(p, "barCode").toUpperCase();
            if (code.isEmpty()) throw new ApiError("400", "商品没有条码");
            for (char c : code.toCharArray()) {
                if (CODE39.indexOf(c) < 0 || c == '*') throw new ApiError("400", "条码含有不能打印的字符");
            }
            return new com.google.gson.JsonPrimitive(code39Png("*" + code + "*"));
        });
        // OnlineBean: stock, openable stock and the virtual stock shown in the shop, per SKU too.
        s.on("GET", "main", "product/online", req -> {
            JsonObject p = Products.get(store, req.require("productId"));
            String id = Store.str(p, "id");
            double rate = Products.rateOf(Products.generalUnit(p));
            JsonObject out = new JsonObject();
            out.addProperty("productId", id);
            out.add("qty", Store.amount(ledger.stock(id, "", "", "") / rate));
            out.add("openableQty", Store.amount(ledger.openable(id, "", "") / rate));
            out.add("virtualQty", Store.amount(Store.num(p, "virtualQty")));
            JsonArray skus = new JsonArray();
            for (JsonObject sku : Products.skus(p)) {
                String skuId = Store.str(sku, "skuId");
                JsonObject row = new JsonObject();
                row.addProperty("skuId", skuId);
                row.addProperty("skuShow", Store.str(sku, "itemNames"));
                row.add("qty", Store.amount(ledger.stock(id, "", "", skuId) / rate));
                row.add("virtualQty", Store.amount(Store.num(virtualSkus(p), skuId)));
                skus.add(row);
            }
            out.add("skuList", skus);
            return out;
        });
        // Online {productId, virtualQty, skuList: [{skuId, virtualQty}]}: stored, the product is
        // shown in the shop.
        s.on("PUT", "main", "product/online", req -> {
            JsonObject sent = req.obj();
            JsonObject p = Products.get(store, Store.str(sent, "productId"));
            if (Store.num(sent, "virtualQty") < 0) throw new ApiError("400", "虚拟库存不能小于0");
            JsonObject virtual = new JsonObject();
            for (JsonObject sku : Store.objects(sent, "skuList")) {
                if (Store.num(sku, "virtualQty") < 0) throw new ApiError("400", "虚拟库存不能小于0");
                virtual.add(Store.str(sku, "skuId"), Store.amount(Store.num(sku, "virtualQty")));
            }
            p.add("virtualQty", Store.amount(Store.num(sent, "virtualQty")));
            p.add("skuVirtualQty", virtual);
            p.addProperty("onlineStatus", 1);
            p.addProperty("lastUpdateTime", System.currentTimeMillis());
            req.message = "商品已上架";
            return null;
        });
        // Offline {productId}.
        s.on("PUT", "main", "product/offline", req -> {
            JsonObject p = Products.get(store, req.require("productId"));
            p.addProperty("onlineStatus", 0);
            p.addProperty("lastUpdateTime", System.currentTimeMillis());
            req.message = "商品已下架";
            return null;
        });
    }

    private static JsonObject virtualSkus(JsonObject p) {
        return p.has("skuVirtualQty") && p.get("skuVirtualQty").isJsonObject() ? p.getAsJsonObject("skuVirtualQty") : new JsonObject();
    }

    private static JsonObject row(Store store, Ledger ledger, JsonObject p) {
        JsonObject row = p.deepCopy();
        String id = Store.str(p, "id");
        JsonObject general = Products.generalUnit(p);
        String unitId = Store.str(general, "unitId");
        row.add("basicPrice", general.deepCopy());
        for (String column : PRICES) {
            double min = Double.MAX_VALUE, max = 0;
            for (JsonObject price : Store.objects(p, "prices")) {
                if (!unitId.equals(Store.str(price, "unitId"))) continue;
                double v = Store.num(price, column);
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
            if (min == Double.MAX_VALUE) min = 0;
            String name = Character.toUpperCase(column.charAt(0)) + column.substring(1);
            row.add("min" + name, Store.amount(min));
            row.add("max" + name, Store.amount(max));
            // The sort columns: the lowest price of the column.
            row.add(column, Store.amount(min));
        }
        double stock = ledger.stock(id, "", "", "");
        row.addProperty("stock", Store.text(stock));
        row.addProperty("sales", Store.text(Products.sold(store, id)));
        return row;
    }

    private static final String CODE39 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%";
    private static final String[] PATTERNS = {
            "000110100", "100100001", "001100001", "101100000", "000110001", "100110000", "001110000", "000100101", "100100100", "001100100",
            "100001001", "001001001", "101001000", "000011001", "100011000", "001011000", "000001101", "100001100", "001001100", "000011100",
            "100000011", "001000011", "101000010", "000010011", "100010010", "001010010", "000000111", "100000110", "001000110", "000010110",
            "110000001", "011000001", "111000000", "010010001", "110010000", "011010000",
            "010000101", "110000100", "011000100", "010010100", "010101000", "010100010", "010001010", "000101010"};

    /** Bars and spaces alternate (bar first); 1 = wide (3 px), 0 = narrow (1 px); a narrow gap between characters. */
    private static String code39Png(String text) {
        int narrow = 2, wide = 6, height = 80, quiet = 20;
        int width = 2 * quiet;
        for (char c : text.toCharArray()) {
            for (char e : PATTERNS[CODE39.indexOf(c)].toCharArray()) width += e == '1' ? wide : narrow;
            width += narrow;
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLACK);
        int x = quiet;
        for (char c : text.toCharArray()) {
            String pattern = PATTERNS[CODE39.indexOf(c)];
            for (int i = 0; i < pattern.length(); i++) {
                int w = pattern.charAt(i) == '1' ? wide : narrow;
                if (i % 2 == 0) g.fillRect(x, 0, w, height);
                x += w;
            }
            x += narrow;
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new ApiError("500", "条码图片生成失败");
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
