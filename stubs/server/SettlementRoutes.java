/*
 * Stand-in for the app's backend (which can't be had): the client and settlement calls of
 * StandInServer - one client's data, the store's accounts, saving a settlement bill (receipt 15,
 * payment 23, money expense 60, general expense 61), and the two report pages of a client: the
 * products sold to it and the goods still owed to it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettlementRoutes {
    private SettlementRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        Ledger ledger = s.ledger;

        // ClientBean with its balance (totalReceivable / totalPayable, arrears, creditBalance).
        s.on("GET", "main", "client/detail", req -> {
            JsonObject client = store.find("clients", req.require("clientId"));
            if (client == null || Store.bool(client, "deleted")) throw new ApiError("404", "往来单位不存在");
            return InfoRoutes.client(store, ledger, client);
        });

        // The store's settlement accounts (AccountsEntity: id, code, name).
        s.on("GET", "main", "account/list", req -> Store.toArray(store.all("accounts")));

        // A settlement bill (SettlementBillBean): stored as a done bill of its settlementType,
        // paid in full through its accounts. An id edits that bill while nothing has cleared it.
        s.on("POST", "main", "settlement", req -> {
            JsonObject sent = req.obj();
            int type = Store.integer(sent, "settlementType");
            if (type == 0) type = Store.integer(sent, "billType");
            if (type != 15 && type != 23 && type != 60 && type != 61) throw new ApiError("400", "不是结算单据类型");
            String customerId = Store.str(sent, "customerId");
            if ((type == 15 || type == 23) && customerId.isEmpty()) throw new ApiError("400", "请选择往来单位");
            if (!customerId.isEmpty() && store.find("clients", customerId) == null) throw new ApiError("400", "往来单位不存在");
            double amount = Store.parse(Store.str(sent, "amount"));
            if (amount <= 0) throw new ApiError("400", "金额必须大于0");
            JsonArray accounts = new JsonArray();
            double paid = 0;
            for (JsonObject a : Store.objects(sent, "accounts")) {
                JsonObject account = store.find("accounts", Store.str(a, "id"));
                if (account == null) throw new ApiError("400", "账户不存在: " + Store.str(a, "id"));
                JsonObject row = account.deepCopy();
                row.add("amount", Store.amount(Store.num(a, "amount")));
                accounts.add(row);
                paid += Store.num(a, "amount");
            }
            if (accounts.size() == 0) throw new ApiError("400", "请添加结算账户");
            if (Math.abs(paid - amount) > 0.001) throw new ApiError("400", "账户金额合计与单据金额不一致");

            String id = Store.str(sent, "id");
            JsonObject old = id.isEmpty() ? null : Bills.get(store, id);
            if (old != null && Store.arr(old, "clearingBills").size() > 0) throw new ApiError("400", "单据已结算单据，不能修改");
            JsonObject bill = old != null ? old : new JsonObject();
            bill.addProperty("billType", type);
            bill.addProperty("customerId", customerId);
            bill.addProperty("chargeName", Store.str(sent, "chargeName"));
            if (!Store.str(sent, "chargeName").isEmpty()) {
                bill.addProperty("chargeId", Store.str(sent, "chargeId").isEmpty() ? "c-" + Store.str(sent, "chargeName") : Store.str(sent, "chargeId"));
            }
            bill.addProperty("comment", Store.str(sent, "comment"));
            bill.add("amount", Store.amount(amount));
            bill.add("accounts", accounts);
            bill.add("products", new JsonArray());
            JsonObject saved;
            if (old == null) {
                saved = Bills.save(store, ledger, bill, req.employee);
            } else {
                // A done bill is changed in place (Bills.save takes only drafts for edits).
                JsonObject client = store.find("clients", customerId);
                bill.addProperty("customerName", client == null ? "" : Store.str(client, "name"));
                bill.add("clearingAmount", Store.amount(amount));
                bill.addProperty("lastUpdateTime", System.currentTimeMillis());
                saved = store.save("bills", bill);
            }
            // Paid in full through its accounts; clearingStatus 0: no bill of the client cleared yet.
            saved.add("debtAmount", Store.amount(0));
            saved.addProperty("clearingStatus", 0);
            req.message = "单据已保存";
            JsonObject out = saved.deepCopy();
            out.addProperty("settlementType", type);
            out.addProperty("amount", Store.text(amount));
            return out;
        });

        // Products sold to a client (SaleProductBean): from its done sale bills, per product and
        // unit: quantity, number of sales, amount and the last sale day.
        s.on("GET", "report", "client/sale-products", req -> {
            String customerId = req.require("customerId");
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject bill : store.where("bills", b -> Store.integer(b, "billType") == 10 && Ledger.counts(b) && customerId.equals(Store.str(b, "customerId")))) {
                for (JsonObject line : Store.objects(bill, "products")) {
                    String key = Store.str(line, "productId") + "|" + Store.str(line, "unitId");
                    JsonObject row = rows.get(key);
                    if (row == null) {
                        row = productRow(store, line);
                        row.addProperty("unitName", Store.str(line, "unitName"));
                        row.addProperty("billQty", 0);
                        row.addProperty("sales", 0);
                        row.addProperty("amount", 0);
                        row.addProperty("saleDate", "");
                        rows.put(key, row);
                    }
                    row.add("billQty", Store.amount(Store.num(row, "billQty") + Ledger.qty(line)));
                    row.add("sales", Store.amount(Store.num(row, "sales") + 1));
                    row.add("amount", Store.amount(Store.num(row, "amount") + Store.num(line, "amount")));
                    String day = Store.date(bill);
                    if (day.compareTo(Store.str(row, "saleDate")) > 0) row.addProperty("saleDate", day);
                }
            }
            return Store.toArray(new ArrayList<>(rows.values()));
        });

        // Goods still owed to a client (OweProductBean): the lines of its open sale orders not yet
        // delivered in full, quantity ordered and quantity still owed.
        s.on("GET", "report", "client/owe-products", req -> {
            String customerId = req.require("customerId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : store.where("bills", b -> Store.integer(b, "billType") == 14 && Ledger.counts(b) && customerId.equals(Store.str(b, "customerId")))) {
                for (JsonObject line : Store.objects(bill, "products")) {
                    double lack = Ledger.lack(line, "");
                    if (lack <= 0) continue;
                    JsonObject row = productRow(store, line);
                    row.add("billQty", Store.amount(Ledger.qty(line)));
                    row.add("lackQty", Store.amount(lack));
                    row.add("amount", Store.amount(Store.num(line, "amount")));
                    row.addProperty("saleDate", Store.date(bill));
                    rows.add(row);
                }
            }
            return Store.toArray(rows);
        });
    }

    private static JsonObject productRow(Store store, JsonObject line) {
        JsonObject product = store.find("products", Store.str(line, "productId"));
        JsonObject row = new JsonObject();
        row.addProperty("productId", Store.str(line, "productId"));
        row.addProperty("name", product == null ? Store.str(line, "name") : Store.str(product, "name"));
        row.addProperty("imageUrl", product == null ? "" : Store.str(product, "imageUrl"));
        return row;
    }
}
