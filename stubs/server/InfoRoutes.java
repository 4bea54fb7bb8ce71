/*
 * Stand-in for the app's backend (which can't be had): the reference-data calls of
 * StandInServer - system settings and config, product index, warehouses, stores, units, express
 * companies, followers, image upload and serving, share / invite / cloud-print links and pages.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class InfoRoutes {
    private InfoRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        Map<String, byte[]> images = new ConcurrentHashMap<>();

        // SystemBean of the signed-in employee: config list, default client and warehouse, the
        // employee's store, address-book entry and bill bindings.
        s.on("GET", "main", "system/settings", req -> {
            JsonObject system = store.single("system");
            JsonObject e = req.employee;
            JsonObject out = new JsonObject();
            JsonArray configs = new JsonArray();
            for (JsonObject c : store.all("configs")) {
                JsonObject copy = c.deepCopy();
                // A client setting ("modal") holds the client's id; its name is shown.
                JsonObject client = "modal".equals(Store.str(c, "valueType")) ? store.find("clients", Store.str(c, "value")) : null;
                if (client != null) copy.addProperty("valueName", Store.str(client, "name"));
                configs.add(copy);
            }
            out.add("basicList", configs);
            out.add("customer", idName(store.find("clients", Store.str(system, "defaultCustomerId"))));
            out.add("warehouse", idName(store.find("warehouses", Store.str(system, "defaultWarehouseId"))));
            JsonObject shop = store.find("shops", Store.str(e, "shopId"));
            out.add("empShop", shop == null ? null : storeBean(store, shop));
            JsonObject user = new JsonObject();
            for (String f : new String[]{"name", "deptId", "deptName", "shopId", "shopName", "headImage", "userId"}) user.addProperty(f, Store.str(e, f));
            user.addProperty("empId", Store.str(e, "id"));
            user.addProperty("phone", Store.str(e, "mobile"));
            user.addProperty("weixin", Store.str(e, "weixin"));
            out.add("addressBook", user);
            JsonArray binds = new JsonArray();
            for (JsonObject b : store.where("billBinds", b -> Store.str(e, "id").equals(Store.str(b, "employeeId")))) {
                JsonObject copy = b.deepCopy();
                copy.remove("id");
                copy.remove("employeeId");
                copy.addProperty("empId", Store.str(e, "id"));
                copy.addProperty("userId", Store.str(e, "userId"));
                binds.add(copy);
            }
            out.add("employeeBasicBillList", binds);
            // The function codes the employee's role may use.
            out.add("functionCodes", e.has("functionCodes") ? e.get("functionCodes").deepCopy() : new JsonArray());
            req.message = "获取系统设置成功";
            return out;
        });
        // Config values {fieldName: value, ...}: each must name a stored config; numbers keep
        // to their min / max.
        s.on("PUT", "main", "system/config", req -> {
            JsonObject values = req.obj();
            for (Map.Entry<String, JsonElement> v : values.entrySet()) {
                if (store.first("configs", "fieldName", v.getKey()) == null) throw new ApiError("400", "没有这个设置项: " + v.getKey());
            }
            for (Map.Entry<String, JsonElement> v : values.entrySet()) {
                JsonObject config = store.first("configs", "fieldName", v.getKey());
                String value = v.getValue().isJsonNull() ? "" : v.getValue().getAsString();
                if ("number".equals(Store.str(config, "valueType")) && config.has("maxValue")) {
                    double n = Store.parse(value);
                    if (n < Store.num(config, "minValue") || n > Store.num(config, "maxValue")) throw new ApiError("400", Store.str(config, "name") + "超出范围");
                }
                config.addProperty("value", value);
            }
            req.message = "设置已保存";
            return null;
        });
        // Industry report {month: "yyyy-MM", data: [config values]}: one stored per month, a later
        // report of the same month replaces it.
        s.on("POST", "main", "industry/submit", req -> {
            JsonObject sent = req.obj();
            String month = Store.str(sent, "month");
            if (!month.matches("\\d{4}-\\d{2}")) throw new ApiError("400", "请选择月份");
            if (Store.arr(sent, "data").size() == 0) throw new ApiError("400", "没有要提交的数据");
            JsonObject old = store.first("industryReports", "month", month);
            JsonObject report = new JsonObject();
            if (old != null) report.addProperty("id", Store.str(old, "id"));
            report.addProperty("month", month);
            report.add("data", Store.arr(sent, "data"));
            report.addProperty("submitTime", System.currentTimeMillis());
            store.save("industryReports", report);
            req.message = "提交成功";
            return null;
        });
        // The report stored for a month (?month=yyyy-MM).
        s.on("GET", "main", "industry/report", req -> {
            JsonObject report = store.first("industryReports", "month", req.q("month"));
            if (report == null) throw new ApiError("404", "该月份没有提交数据");
            return report;
        });

        // ProductIndexEntity list: every live product (id = row number, p_id = product id).
        s.on("GET", "main", "product/index", req -> {
            JsonArray out = new JsonArray();
            int n = 1;
            for (JsonObject p : MainRoutes.live(store)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", n++);
                row.addProperty("p_id", Store.str(p, "id"));
                row.addProperty("name", Store.str(p, "name"));
                row.addProperty("barcode", Store.str(p, "barCode"));
                out.add(row);
            }
            return out;
        });

        // ClientBean page, by name (pinyin): the live clients with balance (arrears: positive = owes us), what is
        // receivable / payable, credit left, bill count and goods owed (shortSupply) worked out from the bills.
        s.on("GET", "main", "client/page", req -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject c : store.where("clients", c -> !Store.bool(c, "deleted"))) rows.add(client(store, s.ledger, c));
            rows.sort((a, b) -> (Store.str(a, "pinyin") + Store.str(a, "name")).compareTo(Store.str(b, "pinyin") + Store.str(b, "name")));
            return Store.list(rows, req);
        });

        s.on("GET", "main", "warehouse/list", req -> Store.toArray(store.all("warehouses")));
        s.on("GET", "main", "express/companies", req -> Store.toArray(store.all("expressCompanies")));
        // Address book (BookBean): the employees of the signed-in employee's company.
        s.on("GET", "main", "address-book/list", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : store.where("employees", e -> Store.str(e, "companyId").equals(Store.str(req.employee, "companyId")) && !Store.bool(e, "deleted"))) {
                JsonObject book = new JsonObject();
                book.addProperty("oauthEmployeeId", Store.str(e, "id"));
                book.addProperty("name", Store.str(e, "name"));
                out.add(book);
            }
            return out;
        });

        s.on("GET", "main", "store/list", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject shop : store.all("shops")) out.add(storeBean(store, shop));
            return out;
        });
        // Store profile (StoreBean): the fields sent replace the stored ones.
        s.on("PUT", "main", "store", req -> {
            JsonObject sent = req.obj();
            JsonObject shop = store.find("shops", Store.str(sent, "storeId"));
            if (shop == null) throw new ApiError("404", "门店不存在");
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) shop.add(e.getKey(), e.getValue());
            req.message = "门店已保存";
            return null;
        });

        s.on("GET", "main", "unit/list", req -> Store.toArray(store.all("units")));
        // New unit name (UnitBean): the stored unit; a name already held returns that unit.
        s.on("POST", "main", "unit", req -> {
            String name = Store.str(req.obj(), "name").trim();
            if (name.isEmpty()) throw new ApiError("400", "单位名称不能为空");
            JsonObject old = store.first("units", "name", name);
            if (old != null) return old;
            JsonObject unit = new JsonObject();
            unit.addProperty("name", name);
            req.message = "单位已新增";
            return store.save("units", unit);
        });
        // True when a bill (not void) already has the product in that unit.
        s.on("GET", "main", "unit/used", req -> {
            String productId = req.require("productId"), unitId = req.require("unitId");
            for (JsonObject bill : store.where("bills", b -> !Store.bool(b, "deleted"))) {
                for (JsonObject line : Store.objects(bill, "products")) {
                    if (productId.equals(Store.str(line, "productId")) && unitId.equals(Store.str(line, "unitId"))) return new JsonPrimitive(true);
                }
            }
            return new JsonPrimitive(false);
        });

        // Follower counts {total, last}: last = those followed in the last 7 days (followDate).
        s.on("GET", "main", "fans/count", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("total", store.all("fans").size());
            out.addProperty("last", store.where("fans", InfoRoutes::isNewFan).size());
            return out;
        });
        // A page of followers with their customer names; type 0 all, 1 new (see fans/count).
        s.on("GET", "main", "fans/page", req -> {
            boolean onlyNew = "1".equals(req.param("type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject fan : store.all("fans")) {
                if (onlyNew && !isNewFan(fan)) continue;
                JsonObject out = fan.deepCopy();
                out.addProperty("customerName", Store.str(store.find("clients", Store.str(fan, "customerId")), "name"));
                rows.add(out);
            }
            return Store.list(rows, req, "type");
        });
        // Followers (FansBean) and the customer each is bound to.
        s.on("GET", "main", "fans/detail", req -> {
            JsonObject fan = store.find("fans", req.require("id"));
            if (fan == null) throw new ApiError("404", "粉丝不存在");
            JsonObject out = fan.deepCopy();
            JsonObject client = store.find("clients", Store.str(fan, "customerId"));
            out.addProperty("customerName", Store.str(client, "name"));
            return out;
        });
        s.on("PUT", "main", "fans", req -> {
            JsonObject sent = req.obj();
            JsonObject fan = store.find("fans", Store.str(sent, "id"));
            if (fan == null) throw new ApiError("404", "粉丝不存在");
            String customerId = Store.str(sent, "customerId");
            if (!customerId.isEmpty() && store.find("clients", customerId) == null) throw new ApiError("400", "客户不存在");
            fan.addProperty("addressBookName", Store.str(sent, "addressBookName"));
            fan.addProperty("customerId", customerId);
            req.message = "粉丝已保存";
            return null;
        });

        // Upload {type, images: [{name, content (Base64)}]}: data = the stored paths (relative
        // to /images/), in the order sent.
        s.on("POST", "main", "image/upload", req -> {
            JsonObject body = req.obj();
            JsonArray out = new JsonArray();
            for (JsonObject image : Store.objects(body, "images")) {
                byte[] bytes;
                try {
                    bytes = Base64.getDecoder().decode(Store.str(image, "content"));
                } catch (IllegalArgumentException e) {
                    throw new ApiError("400", "图片内容不是Base64");
                }
                if (bytes.length == 0) throw new ApiError("400", "图片为空: " + Store.str(image, "name"));
                String name = Store.str(body, "type") + "-" + store.newId() + "-" + Store.str(image, "name").replaceAll("[^\\w.-]", "_");
                images.put(name, bytes);
                out.add(name);
            }
            req.message = "上传成功";
            return out;
        });
        s.open("GET", "images", "{name}", req -> {
            byte[] bytes = images.get(req.vars.get("name"));
            if (bytes == null) throw new ApiError("404", "图片不存在");
            String n = req.vars.get("name").toLowerCase();
            return new StandInServer.Raw(n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "image/jpeg", bytes);
        });

        // Links: paths below the H5 base (/h5/) or full URLs of this server.
        s.on("GET", "main", "bill/cloud-print-url", req -> {
            Bills.get(store, req.require("billId"));
            return new JsonPrimitive("cloud-print?billId=" + req.q("billId"));
        });
        s.on("GET", "main", "share/link", req -> {
            String type = req.require("type");
            return new JsonPrimitive(s.baseUrl("h5") + "share?type=" + type + (req.q("id").isEmpty() ? "" : "&id=" + req.q("id"))
                    + "&userId=" + Store.str(req.employee, "userId"));
        });
        s.on("GET", "main", "invite/url", req -> new JsonPrimitive(s.baseUrl("h5") + "invite?userId=" + Store.str(req.employee, "userId")
                + "&from=" + Store.str(req.employee, "id")));

        // H5 pages: a bill's print view, a shared item, the invitation.
        s.open("GET", "h5", "cloud-print", req -> {
            JsonObject bill = Bills.get(store, req.require("billId"));
            StringBuilder html = new StringBuilder("<h3>").append(esc(Store.str(bill, "billNo"))).append("</h3><p>")
                    .append(esc(Store.str(bill, "billDate"))).append(" ").append(esc(Store.str(bill, "customerName"))).append("</p><table>");
            for (JsonObject line : Store.objects(bill, "products")) {
                html.append("<tr><td>").append(esc(Store.str(line, "name"))).append("</td><td>").append(Store.text(Ledger.qty(line)))
                        .append(esc(Store.str(line, "unitName"))).append("</td><td>").append(Store.text(Store.num(line, "amount"))).append("</td></tr>");
            }
            html.append("</table><p>合计 ").append(Store.text(Store.num(bill, "amount"))).append("</p>");
            return page("云打印", html.toString());
        });
        s.open("GET", "h5", "privacy-policy.html", req -> page("隐私政策",
                "<h3>隐私政策</h3><p>本应用仅为提供进销存服务收集您的账号、门店与单据数据，不向第三方提供。</p>"));
        s.open("GET", "h5", "share", req -> {
            JsonObject item = "1001".equals(req.q("type")) ? store.find("shops", req.q("id")) : store.find("products", req.q("id"));
            return page("分享", "<h3>" + esc(item == null ? Store.str(store.all("companies").isEmpty() ? null : store.all("companies").get(0), "name") : Store.str(item, "name")) + "</h3>");
        });
        s.open("GET", "h5", "invite", req -> {
            JsonObject company = store.find("companies", req.q("userId"));
            return page("邀请", "<p>邀请您加入 " + esc(Store.str(company, "name")) + "</p>");
        });
    }

    static JsonObject client(Store store, Ledger ledger, JsonObject c) {
        JsonObject row = c.deepCopy();
        String id = Store.str(c, "id");
        double balance = ledger.balance(id, null);
        row.add("arrears", Store.amount(balance));
        row.addProperty("totalReceivable", Store.text(Math.max(0, balance)));
        row.addProperty("totalPayable", Store.text(Math.max(0, -balance)));
        row.addProperty("creditBalance", Store.text(Store.num(c, "creditLimit") - Math.max(0, balance)));
        row.addProperty("billCount", store.where("bills", b -> id.equals(Store.str(b, "customerId")) && !Store.bool(b, "deleted")).size());
        // Goods still owed to the client on done sale orders.
        double owed = 0;
        for (JsonObject order : store.where("bills", b -> Store.integer(b, "billType") == 14 && Ledger.counts(b) && id.equals(Store.str(b, "customerId")))) {
            for (JsonObject line : Store.objects(order, "products")) owed += Ledger.lack(line, "");
        }
        row.addProperty("shortSupply", Store.text(owed));
        return row;
    }

    static JsonObject idName(JsonObject o) {
        if (o == null) return null;
        JsonObject out = new JsonObject();
        out.addProperty("id", Store.str(o, "id"));
        out.addProperty("name", Store.str(o, "name"));
        return out;
    }

    /** StoreBean of a shop: sid / sname are the shop's own warehouse. */
    static JsonObject storeBean(Store store, JsonObject shop) {
        JsonObject b = shop.deepCopy();
        JsonObject warehouse = store.find("warehouses", Store.str(shop, "warehouseId"));
        b.addProperty("storeId", Store.str(shop, "id"));
        b.addProperty("sid", warehouse == null ? "" : Store.str(warehouse, "id"));
        b.addProperty("sname", warehouse == null ? "" : Store.str(warehouse, "name"));
        if (!b.has("imageUrl")) b.addProperty("imageUrl", Store.str(shop, "logo"));
        return b;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static StandInServer.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        return new StandInServer.Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean isNewFan(JsonObject fan) {
        String date = Store.str(fan, "followDate");
        return !date.isEmpty() && date.compareTo(java.time.LocalDate.now().minusDays(7).toString()) >= 0;
    }
}
