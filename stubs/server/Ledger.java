/*
 * Stand-in for the app's backend (which can't be had): figures StandInServer derives from the
 * stored bills rather than stores - stock per product / warehouse / batch / SKU, open (sellable)
 * stock, client balances and statements, bill totals.
 *
 * Bill types: 10 sale, 11 sale return, 14 sale order, 15 receipt, 20 purchase, 21 purchase
 * return, 23 payment, 44 transfer, 50 stock-take, 60 money expense, 61 general expense (as the
 * app's client report and settlement screens number them).
 * Bill status: 0 draft (not yet confirmed), 1 void, 2 done. Transfers (44): 2 draft, 3 in
 * transit (out of the sending warehouse), 4 received (into the receiving one too). Only done
 * bills, and transfers in transit or received, count.
 * Quantities of a bill line are in the line's unit; stock is kept in the base unit (x unitRate).
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Ledger {
    private final Store store;

    Ledger(Store store) {
        this.store = store;
    }

    /** One stock movement in base units. */
    static final class Move {
        final JsonObject bill;
        final JsonObject line;
        final String productId, warehouseId, batchNo, skuId;
        final double qty;

        Move(JsonObject bill, JsonObject line, String productId, String warehouseId, String batchNo, String skuId, double qty) {
            this.bill = bill;
            this.line = line;
            this.productId = productId;
            this.warehouseId = warehouseId;
            this.batchNo = batchNo;
            this.skuId = skuId;
            this.qty = qty;
        }
    }

    static boolean counts(JsonObject bill) {
        if (Store.bool(bill, "deleted")) return false;
        int status = Store.integer(bill, "status");
        if (Store.integer(bill, "billType") == 44) return status == 3 || status == 4;
        return status == 2;
    }

    /** Quantity of a bill line or SKU row: wire name "qty" (the beans' quantity). */
    static double qty(JsonObject o) {
        return o.has("qty") ? Store.num(o, "qty") : Store.num(o, "quantity");
    }

    static double rate(JsonObject line) {
        double r = Store.num(line, "unitRate");
        return r <= 0 ? 1 : r;
    }

    /** Rate of a SKU row: its own unitRate, else its line's. */
    static double rate(JsonObject line, JsonObject sku) {
        return Store.num(sku, "unitRate") > 0 ? Store.num(sku, "unitRate") : rate(line);
    }

    /** Every stock movement of the counted bills, oldest bill first. */
    List<Move> moves() {
        List<Move> out = new ArrayList<>();
        for (JsonObject bill : store.all("bills")) {
            if (!counts(bill)) continue;
            int type = Store.integer(bill, "billType");
            String wh = Store.str(bill, "warehouseId");
            for (JsonObject line : Store.objects(bill, "products")) {
                switch (type) {
                    case 20:
                    case 11:
                    case 50:
                        add(out, bill, line, wh, 1);
                        break;
                    case 10:
                    case 21:
                        add(out, bill, line, wh, -1);
                        break;
                    case 44:
                        add(out, bill, line, wh, -1);
                        if (Store.integer(bill, "status") == 4) add(out, bill, received(line), Store.str(bill, "inputWarehouseId"), 1);
                        break;
                    default:
                        break;
                }
            }
        }
        return out;
    }

    /** A transfer line as received: inputQty / inputSkus when the receipt gave them. */
    private static JsonObject received(JsonObject line) {
        if (!line.has("inputQty")) return line;
        JsonObject r = line.deepCopy();
        r.add("qty", line.get("inputQty"));
        if (line.has("inputSkus")) r.add("skus", line.get("inputSkus"));
        return r;
    }

    static void add(List<Move> out, JsonObject bill, JsonObject line, String wh, int sign) {
        String productId = Store.str(line, "productId");
        String batchNo = Store.str(line, "batchNo");
        double rate = rate(line);
        List<JsonObject> skus = Store.objects(line, "skus");
        if (skus.isEmpty()) {
            out.add(new Move(bill, line, productId, wh, batchNo, "", sign * qty(line) * rate));
        } else {
            for (JsonObject sku : skus) {
                out.add(new Move(bill, line, productId, wh, batchNo, Store.str(sku, "skuId"), sign * qty(sku) * rate(line, sku)));
            }
        }
    }

    /** Stock in base units of one product, narrowed by warehouse / batch / SKU when given (non-empty). */
    double stock(String productId, String warehouseId, String batchNo, String skuId) {
        double sum = 0;
        for (Move m : moves()) {
            if (m.productId.equals(productId) && same(warehouseId, m.warehouseId) && same(batchNo, m.batchNo) && same(skuId, m.skuId)) sum += m.qty;
        }
        return sum;
    }

    private static boolean same(String want, String have) {
        return want == null || want.isEmpty() || want.equals(have);
    }

    /** Quantity (base units) still owed to customers on done sale orders (14): ordered minus delivered. */
    double ordered(String productId, String warehouseId, String skuId) {
        double sum = 0;
        for (JsonObject bill : store.all("bills")) {
            if (Store.integer(bill, "billType") != 14 || !counts(bill) || !same(warehouseId, Store.str(bill, "warehouseId"))) continue;
            for (JsonObject line : Store.objects(bill, "products")) {
                if (productId.equals(Store.str(line, "productId"))) sum += lack(line, skuId) * rate(line);
            }
        }
        return sum;
    }

    /** Undelivered quantity of a sale-order line (in the line's unit). */
    static double lack(JsonObject line, String skuId) {
        List<JsonObject> skus = Store.objects(line, "skus");
        if (skus.isEmpty() || skuId == null || skuId.isEmpty()) {
            return Math.max(0, qty(line) - Store.num(line, "deliveryQty"));
        }
        double sum = 0;
        for (JsonObject sku : skus)
            if (skuId.equals(Store.str(sku, "skuId"))) sum += Math.max(0, qty(sku) - Store.num(sku, "deliveryQty"));
        return sum;
    }

    /**
     * What saved, not voided returns (11 against a sale, 21 against a purchase) took back of one
     * line of a bill, in base units; of one SKU when skuId is given.
     */
    double returned(String billId, String lineId, String skuId) {
        double sum = 0;
        for (JsonObject bill : store.all("bills")) {
            int type = Store.integer(bill, "billType");
            if ((type != 11 && type != 21) || Store.bool(bill, "deleted") || Store.integer(bill, "status") == 1) continue;
            List<Move> moves = new ArrayList<>();
            for (JsonObject line : Store.objects(bill, "products")) {
                if (billId.equals(Store.str(line, "originalBillId")) && lineId.equals(Store.str(line, "originalBillIdxId"))) add(moves, bill, line, "", 1);
            }
            for (Move m : moves) if (same(skuId, m.skuId)) sum += m.qty;
        }
        return sum;
    }

    /** Stock that may still be sold: stock less what open sale orders hold. */
    double openable(String productId, String warehouseId, String skuId) {
        return stock(productId, warehouseId, "", skuId) - ordered(productId, warehouseId, skuId);
    }

    /** Batches of a product held in a warehouse (any warehouse when empty), with their stock. */
    List<JsonObject> batches(String productId, String warehouseId) {
        Map<String, JsonObject> byNo = new LinkedHashMap<>();
        for (Move m : moves()) {
            if (!m.productId.equals(productId) || m.batchNo.isEmpty() || !same(warehouseId, m.warehouseId)) continue;
            JsonObject b = byNo.get(m.batchNo);
            if (b == null) {
                b = new JsonObject();
                JsonObject known = null;
                for (JsonObject k : store.where("batches", o -> productId.equals(Store.str(o, "productId")))) {
                    if (m.batchNo.equals(Store.str(k, "batchNo"))) known = k;
                }
                if (known != null) for (Map.Entry<String, com.google.gson.JsonElement> e : known.entrySet()) b.add(e.getKey(), e.getValue().deepCopy());
                b.addProperty("productId", productId);
                b.addProperty("batchNo", m.batchNo);
                if (!b.has("produceDate")) b.addProperty("produceDate", Store.str(m.line, "produceDate"));
                if (!b.has("validDate")) b.addProperty("validDate", Store.str(m.line, "validDate"));
                if (!b.has("customerId")) {
                    b.addProperty("customerId", Store.str(m.bill, "customerId"));
                    b.addProperty("customerName", Store.str(m.bill, "customerName"));
                }
                b.addProperty("stock", 0);
                byNo.put(m.batchNo, b);
            }
            b.add("stock", Store.amount(Store.num(b, "stock") + m.qty));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : byNo.values()) {
            b.add("openableStock", b.get("stock"));
            out.add(b);
        }
        return out;
    }

    // ---- money -----------------------------------------------------------------------------

    /**
     * What a bill adds to the client's balance (positive: the client owes us; negative: we owe
     * the client): the unpaid part of sales, purchases and expense bills, and the whole
     * of receipts and payments.
     */
    static double balanceEffect(JsonObject bill) {
        if (!counts(bill)) return 0;
        double unpaid = Store.num(bill, "amount") + Store.num(bill, "carriage") - Store.num(bill, "change") - Store.num(bill, "clearingAmount");
        switch (Store.integer(bill, "billType")) {
            case 10:
                return unpaid;
            case 11:
                return -unpaid;
            case 20:
            case 60:
            case 61:
                return -unpaid;
            case 21:
                return unpaid;
            case 15:
                return -Store.num(bill, "amount");
            case 23:
                return Store.num(bill, "amount");
            default:
                return 0;
        }
    }

    /** Balance of a client: its opening balance plus the done bills dated before (exclusive) the given day (null = all). */
    double balance(String clientId, String before) {
        JsonObject client = store.find("clients", clientId);
        double sum = client == null ? 0 : Store.num(client, "initReceivable") - Store.num(client, "initPayable");
        for (JsonObject bill : store.where("bills", b -> clientId.equals(Store.str(b, "customerId")))) {
            if (before == null || Store.date(bill).compareTo(before) < 0) sum += balanceEffect(bill);
        }
        return sum;
    }

    /**
     * A client's statement for a date range: {beforeBalance, periodTotal, currentBalance,
     * list} where list holds the bills of the range that move the balance.
     */
    JsonObject statement(String clientId, String dateBegin, String dateEnd) {
        double before = balance(clientId, dateBegin);  // "" (no start) leaves the opening balance
        double period = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : store.where("bills", b -> clientId.equals(Store.str(b, "customerId")))) {
            String d = Store.date(bill);
            if ((!dateBegin.isEmpty() && d.compareTo(dateBegin) < 0) || (!dateEnd.isEmpty() && d.substring(0, Math.min(10, d.length())).compareTo(dateEnd) > 0)) continue;
            double effect = balanceEffect(bill);
            if (effect == 0 && !counts(bill)) continue;
            period += effect;
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(bill, "id"));
            row.addProperty("billNo", Store.str(bill, "billNo"));
            row.addProperty("billType", Store.integer(bill, "billType"));
            row.addProperty("billDate", d);
            row.add("amount", Store.amount(Store.num(bill, "amount")));
            row.add("debtAmount", Store.amount(Math.abs(effect)));
            row.addProperty("clearingStatus", Store.integer(bill, "clearingStatus"));
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("beforeBalance", Store.amount(before));
        out.add("periodTotal", Store.amount(period));
        out.add("currentBalance", Store.amount(before + period));
        out.add("list", Store.toArray(rows));
        return out;
    }

    /** Totals of bills: {count, qty, amount, clearingAmount, debtAmount}. */
    static JsonObject totals(List<JsonObject> bills) {
        double qty = 0, amount = 0, cleared = 0;
        for (JsonObject b : bills) {
            qty += quantity(b);
            amount += Store.num(b, "amount");
            cleared += Store.num(b, "clearingAmount");
        }
        JsonObject t = new JsonObject();
        t.addProperty("count", bills.size());
        t.add("qty", Store.amount(qty));
        t.add("amount", Store.amount(amount));
        t.add("clearingAmount", Store.amount(cleared));
        t.add("debtAmount", Store.amount(amount - cleared));
        return t;
    }

    /** Total quantity of a bill's lines (in their own units). */
    static double quantity(JsonObject bill) {
        double q = 0;
        for (JsonObject line : Store.objects(bill, "products")) q += qty(line);
        return q;
    }
}
