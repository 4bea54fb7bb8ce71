/*
 * Stand-in for the app's backend (which can't be had): the in-memory data of StandInServer.
 * One list of JsonObjects per collection, seeded from seed.json, plus the generic paging, filter
 * and sort helpers the list endpoints share.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Store {
    /** Collections by name (arrays of the seed), and single objects (objects of the seed). */
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, JsonObject> singles = new LinkedHashMap<>();
    private long nextId = 1_000_000L;

    static Store load(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        Store store = new Store();
        // The records' dates keep their distance from today: the seed's were written on "seedDate".
        long days = root.has("seedDate") ? ChronoUnit.DAYS.between(LocalDate.parse(root.get("seedDate").getAsString()), LocalDate.now()) : 0;
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement item : e.getValue().getAsJsonArray()) list.add(shiftDates(item, days).getAsJsonObject());
                store.collections.put(e.getKey(), list);
            } else if (e.getValue().isJsonObject()) {
                store.singles.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        return store;
    }

    private static JsonElement shiftDates(JsonElement value, long days) {
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) e.setValue(shiftDates(e.getValue(), days));
        } else if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, shiftDates(array.get(i), days));
        } else if (days != 0 && value.isJsonPrimitive() && value.getAsString().matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            String text = value.getAsString();
            return new JsonPrimitive(LocalDate.parse(text.substring(0, 10)).plusDays(days) + text.substring(10));
        }
        return value;
    }

    synchronized JsonObject single(String name) {
        return singles.computeIfAbsent(name, k -> new JsonObject());
    }

    /** A snapshot of the collection; changes go through insert / save / remove. */
    synchronized List<JsonObject> all(String name) {
        return new ArrayList<>(collections.computeIfAbsent(name, k -> new ArrayList<>()));
    }

    synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : collections.computeIfAbsent(name, k -> new ArrayList<>())) if (test.test(o)) out.add(o);
        return out;
    }

    synchronized JsonObject find(String name, String id) {
        if (id == null) return null;
        for (JsonObject o : collections.computeIfAbsent(name, k -> new ArrayList<>())) if (id.equals(str(o, "id"))) return o;
        return null;
    }

    synchronized JsonObject first(String name, String field, String value) {
        for (JsonObject o : collections.computeIfAbsent(name, k -> new ArrayList<>())) if (value != null && value.equals(str(o, field))) return o;
        return null;
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Stores a record: replaces the one with the same id, or adds it (with a new id if it has none). */
    synchronized JsonObject save(String name, JsonObject record) {
        List<JsonObject> list = collections.computeIfAbsent(name, k -> new ArrayList<>());
        String id = str(record, "id");
        if (id.isEmpty()) {
            id = newId();
            record.addProperty("id", id);
        }
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(str(list.get(i), "id"))) {
                list.set(i, record);
                return record;
            }
        }
        list.add(record);
        return record;
    }

    synchronized boolean remove(String name, String id) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>()).removeIf(o -> id != null && id.equals(str(o, "id")));
    }

    // ---- field helpers ---------------------------------------------------------------------

    static String str(JsonObject o, String field) {
        if (o == null) return "";
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String field) {
        return parse(str(o, field));
    }

    static double parse(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int integer(JsonObject o, String field) {
        return (int) num(o, field);
    }

    static boolean bool(JsonObject o, String field) {
        String s = str(o, field);
        return "true".equals(s) || "1".equals(s);
    }

    static JsonArray arr(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonObject o, String field) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, field)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** Numbers are sent as plain text without a trailing ".0" (e.g. 12 or 12.5). */
    static JsonPrimitive amount(double v) {
        double r = Math.round(v * 10000) / 10000.0;
        return r == Math.rint(r) ? new JsonPrimitive((long) r) : new JsonPrimitive(r);
    }

    static String text(double v) {
        return amount(v).getAsString();
    }

    // ---- list helpers ----------------------------------------------------------------------

    /**
     * Keeps the rows matching every filter the request carries as params[key] (or key). A key
     * the rows hold is compared as text; searchValue searches the name, code and number fields;
     * dateBegin / dateEnd bound the row's date (billDate, date or visitTime); empty values are no
     * filter.
     * Keys in skip are left to the caller.
     */
    static List<JsonObject> filter(List<JsonObject> rows, Req req, String... skip) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, String> filters = req.filters();
        for (String s : skip) filters.remove(s);
        for (JsonObject row : rows) {
            boolean keep = true;
            for (Map.Entry<String, String> f : filters.entrySet()) {
                if (!matches(row, f.getKey(), f.getValue())) {
                    keep = false;
                    break;
                }
            }
            if (keep) out.add(row);
        }
        return out;
    }

    private static final String[] SEARCHED = {"name", "barCode", "barcode", "billNo", "code", "phone", "mobile", "pinyin", "simpleName", "productName", "customerName", "model", "standard"};

    static boolean matches(JsonObject row, String key, String value) {
        if (value == null || value.isEmpty()) return true;
        switch (key) {
            case "searchValue":
                String v = value.toLowerCase();
                for (String f : SEARCHED) if (str(row, f).toLowerCase().contains(v)) return true;
                return false;
            case "dateBegin":
                return date(row).isEmpty() || date(row).compareTo(value) >= 0;
            case "dateEnd":
                return date(row).isEmpty() || date(row).substring(0, Math.min(10, date(row).length())).compareTo(value) <= 0;
            case "status":
                // The app sends one status or a comma list (e.g. "1,2"); a row with a comma list
                // of its own (products) matches when the two share one.
                if (!row.has("status")) return true;
                for (String want : value.split(","))
                    for (String have : str(row, "status").split(","))
                        if (want.trim().equals(have.trim())) return true;
                return false;
            default:
                if (!row.has(key)) return true;
                String have = str(row, key);
                if ("clearingStatus".equals(key) || "deleted".equals(key)) return boolText(have).equals(boolText(value));
                return have.equals(value);
        }
    }

    private static String boolText(String s) {
        return "true".equals(s) || "1".equals(s) ? "1" : "0".equals(s) || "false".equals(s) ? "0" : s;
    }

    static String date(JsonObject row) {
        for (String f : new String[]{"billDate", "date", "visitTime"}) if (!str(row, f).isEmpty()) return str(row, f);
        return "";
    }

    /**
     * Sorts by sortField / sortType ("asc" or "1" ascending, "desc" or "0" descending), or by
     * params[sortField] / params[sortOrder] (the same). Numbers compare as numbers; "date" is the
     * bill date. With no sort field the rows keep the given order.
     */
    static List<JsonObject> sort(List<JsonObject> rows, Req req) {
        String field = req.q("sortField");
        boolean asc = "asc".equalsIgnoreCase(req.q("sortType")) || "1".equals(req.q("sortType"));
        if (field.isEmpty()) {
            field = req.param("sortField");
            asc = "1".equals(req.param("sortOrder")) || "asc".equalsIgnoreCase(req.param("sortOrder"));
        }
        if (field.isEmpty()) return rows;
        final String f = field;
        Comparator<JsonObject> c = (a, b) -> {
            String x = "date".equals(f) && !a.has(f) ? date(a) : str(a, f);
            String y = "date".equals(f) && !b.has(f) ? date(b) : str(b, f);
            if (isNumber(x) && isNumber(y)) return Double.compare(parse(x), parse(y));
            return x.compareTo(y);
        };
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(asc ? c : c.reversed());
        return out;
    }

    static boolean isNumber(String s) {
        return s.matches("-?\\d+(\\.\\d+)?");
    }

    /** The page the request asks for: data = {currentPage, totalPage, totalRows, list}. */
    static JsonObject page(List<JsonObject> rows, Req req) {
        int rowsPerPage = (int) parse(req.q("rowsPerPage"));
        if (rowsPerPage <= 0) rowsPerPage = 20;
        int currentPage = Math.max(1, (int) parse(req.q("currentPage")));
        int totalPage = Math.max(1, (rows.size() + rowsPerPage - 1) / rowsPerPage);
        JsonArray list = new JsonArray();
        for (int i = (currentPage - 1) * rowsPerPage; i < Math.min(rows.size(), currentPage * rowsPerPage); i++) list.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", currentPage);
        page.addProperty("totalPage", totalPage);
        page.addProperty("totalRows", rows.size());
        page.add("list", list);
        return page;
    }

    /** filter, sort and page in one go. */
    static JsonObject list(List<JsonObject> rows, Req req, String... skip) {
        return page(sort(filter(rows, req, skip), req), req);
    }
}
