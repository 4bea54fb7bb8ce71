/*
 * Stand-in for the app's backend (which can't be had): the delivery calls of StandInServer - a
 * client's goods still owed on sale orders, deliveries (new, edit) which take those goods off the
 * orders, and the delivery management list.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class DeliveryRoutes {
    private DeliveryRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;

        // BillBean list: the client's done sale orders (14) with the lines still owed, each line's
        // qty = lackQty = what is owed (SKU lines likewise). productId / billNo narrow it. With
        // deliveryId, the lines of that delivery count as still owed and qty is what it delivers.
        s.on("GET", "main", "delivery/owe-bills", req -> {
            String customerId = req.param("customerId");
            String productId = req.param("productId");
            String billNo = req.param("billNo");
            JsonObject delivery = req.param("deliveryId").isEmpty() ? null : get(store, req.param("deliveryId"));
            JsonArray out = new JsonArray();
            for (JsonObject order : store.all("bills")) {
                if (Store.integer(order, "billType") != 14 || Store.integer(order, "status") != 2 || Store.bool(order, "deleted")) continue;
                if (!customerId.isEmpty() && !customerId.equals(Store.str(order, "customerId"))) continue;
                if (!billNo.isEmpty() && !Store.str(order, "billNo").contains(billNo)) continue;
                JsonArray lines = new JsonArray();
                double total = 0;
                for (JsonObject line : Store.objects(order, "products")) {
                    if (!productId.isEmpty() && !productId.equals(Store.str(line, "productId"))) continue;
                    JsonObject sent = delivery == null ? null : sentLine(delivery, Store.str(order, "id"), Store.str(line, "id"));
                    JsonObject row = line.deepCopy();
                    row.addProperty("originalBillId", Store.str(order, "id"));
                    List<JsonObject> skus = Store.objects(line, "skus");
                    double lack = 0;
                    double qty = 0;
                    if (skus.isEmpty()) {
                        double sentQty = sent == null ? 0 : Store.num(sent, "qty");
                        lack = Ledger.lack(line, "") + sentQty;
                        qty = sent != null ? sentQty : lack;
                    } else {
                        JsonArray skuRows = new JsonArray();
                        for (JsonObject sku : skus) {
                            String skuId = Store.str(sku, "skuId");
                            double sentQty = sent == null ? 0 : sentSku(sent, skuId);
                            double skuLack = Math.max(0, Ledger.qty(sku) - Store.num(sku, "deliveryQty")) + sentQty;
                            if (skuLack <= 0) continue;
                            double skuQty = sent != null ? sentQty : skuLack;
                            JsonObject skuRow = sku.deepCopy();
                            skuRow.addProperty("originalBillId", Store.str(order, "id"));
                            skuRow.add("lackQty", Store.amount(skuLack));
                            skuRow.add("qty", Store.amount(skuQty));
                            skuRows.add(skuRow);
                            lack += skuLack;
                            qty += skuQty;
                        }
                        row.add("skus", skuRows);
                    }
                    if (lack <= 0 || (delivery != null && sent == null)) continue;
                    row.add("lackQty", Store.amount(lack));
                    row.add("qty", Store.amount(qty));
                    lines.add(row);
                    total += qty;
                }
                if (lines.size() == 0) continue;
                JsonObject bill = Bills.header(order);
                bill.addProperty("orderId", Store.str(order, "id"));
                bill.add("products", lines);
                bill.addProperty("totalQuantity", Store.text(total));
                out.add(bill);
            }
            return out;
        });

        // New delivery (DeliveryBean JSON): stored, the delivered quantities leave the orders.
        s.on("POST", "main", "delivery", req -> {
            JsonObject delivery = req.obj();
            delivery.remove("id");
            save(store, req, delivery, null);
            req.message = "发货成功";
            return null;
        });
        // Changed delivery (with its id): the old quantities go back to the orders first.
        s.on("PUT", "main", "delivery", req -> {
            JsonObject delivery = req.obj();
            JsonObject old = get(store, Store.str(delivery, "id"));
            save(store, req, delivery, old);
            req.message = "发货单已修改";
            return null;
        });

        // DeliveryBean: one stored delivery with its goods.
        s.on("GET", "main", "delivery/detail", req -> get(store, req.require("id")));

        // DeliveryManageBean page (ListRequest<DeliveryManageParams>): status 0 = planned (plan
        // date today or later), 2 = history (before today); customer, handler, way, consignee,
        // comment, bill date and plan date range narrow it.
        s.on("GET", "main", "delivery/page", req -> {
            String today = Bills.today();
            int status = (int) Store.parse(req.param("status"));
            String planBegin = req.param("planDeliveryDateBegin");
            String planEnd = req.param("planDeliveryDateEnd");
            int way = (int) Store.parse(req.param("deliveryWay"));
            String consignee = req.param("consignee");
            String comment = req.param("comment");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : store.all("deliveries")) {
                String plan = Store.str(d, "planDeliveryDate");
                if (status == 0 && plan.compareTo(today) < 0) continue;
                if (status == 2 && plan.compareTo(today) >= 0) continue;
                if (!planBegin.isEmpty() && plan.compareTo(planBegin) < 0) continue;
                if (!planEnd.isEmpty() && plan.compareTo(planEnd) > 0) continue;
                if (way != 0 && Store.integer(d, "deliveryWay") != way) continue;
                if (!consignee.isEmpty() && !Store.str(d, "consignee").contains(consignee)) continue;
                if (!comment.isEmpty() && !Store.str(d, "comment").contains(comment)) continue;
                JsonObject row = d.deepCopy();
                row.remove("products");
                rows.add(row);
            }
            rows.sort((a, b) -> (Store.str(b, "planDeliveryDate") + Store.str(b, "billNo")).compareTo(Store.str(a, "planDeliveryDate") + Store.str(a, "billNo")));
            return Store.list(rows, req, "status", "planDeliveryDateBegin", "planDeliveryDateEnd", "deliveryWay", "consignee", "comment",
                    "ignoreCustomerName", "ignoreHandlerName");
        });
    }

    private static JsonObject get(Store store, String id) {
        JsonObject d = store.find("deliveries", id);
        if (d == null) throw new ApiError("404", "发货单不存在");
        return d;
    }

    private static JsonObject sentLine(JsonObject delivery, String orderId, String lineId) {
        for (JsonObject p : Store.objects(delivery, "products")) {
            if (orderId.equals(Store.str(p, "originalBillId")) && lineId.equals(Store.str(p, "id"))) return p;
        }
        return null;
    }

    private static double sentSku(JsonObject sent, String skuId) {
        double sum = 0;
        for (JsonObject sku : Store.objects(sent, "skus")) if (skuId.equals(Store.str(sku, "skuId"))) sum += Store.num(sku, "qty");
        return sum;
    }

    /** Adds sign x the delivery's quantities to the order lines' deliveryQty, checking what is owed. */
    private static void apply(Store store, JsonObject delivery, int sign) {
        for (JsonObject p : Store.objects(delivery, "products")) {
            JsonObject order = Bills.get(store, Store.str(p, "originalBillId"));
            JsonObject line = null;
            for (JsonObject l : Store.objects(order, "products")) if (Store.str(p, "id").equals(Store.str(l, "id"))) line = l;
            if (line == null) throw new ApiError("400", "订单中没有这个商品: " + Store.str(p, "name"));
            List<JsonObject> skus = Store.objects(line, "skus");
            if (skus.isEmpty()) {
                double q = Store.num(p, "qty") * sign;
                if (q > Ledger.lack(line, "") + 1e-9) throw new ApiError("400", "发货数量大于欠货数量: " + Store.str(line, "name"));
                line.add("deliveryQty", Store.amount(Store.num(line, "deliveryQty") + q));
            } else {
                double lineSum = 0;
                for (JsonObject sku : skus) {
                    double q = sentSku(p, Store.str(sku, "skuId")) * sign;
                    if (q > Ledger.qty(sku) - Store.num(sku, "deliveryQty") + 1e-9) throw new ApiError("400", "发货数量大于欠货数量: " + Store.str(line, "name"));
                    sku.add("deliveryQty", Store.amount(Store.num(sku, "deliveryQty") + q));
                    lineSum += Store.num(sku, "deliveryQty");
                }
                line.add("deliveryQty", Store.amount(lineSum));
            }
            line.add("lackQty", Store.amount(Math.max(0, Ledger.qty(line) - Store.num(line, "deliveryQty"))));
        }
    }

    private static void save(Store store, Req req, JsonObject delivery, JsonObject old) {
        List<JsonObject> products = Store.objects(delivery, "products");
        if (products.isEmpty()) throw new ApiError("400", "没有要发货的商品");
        if (old != null) apply(store, old, -1);
        try {
            apply(store, delivery, 1);
        } catch (ApiError e) {
            if (old != null) apply(store, old, 1);
            throw e;
        }
        double qty = 0;
        for (JsonObject p : products) qty += Store.num(p, "qty");
        delivery.addProperty("deliveryQty", Store.text(qty));
        JsonObject client = store.find("clients", Store.str(delivery, "customerId"));
        if (client != null) delivery.addProperty("customerName", Store.str(client, "name"));
        if (old == null) {
            String today = Bills.today();
            delivery.addProperty("billDate", today);
            delivery.addProperty("billNo", "FH" + today.replace("-", "") + String.format("%04d", store.all("deliveries").size() + 1));
            delivery.addProperty("handler", Store.str(req.employee, "name"));
            delivery.addProperty("handlerId", req.employeeId());
        } else {
            for (String f : new String[]{"billDate", "billNo", "handler", "handlerId"}) delivery.add(f, old.get(f));
        }
        if (Store.str(delivery, "planDeliveryDate").isEmpty()) delivery.addProperty("planDeliveryDate", Bills.today());
        delivery.addProperty("deliveryStatus", 0);
        store.save("deliveries", delivery);
    }
}
