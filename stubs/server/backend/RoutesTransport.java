// Backend stand-in: the endpoints of transport, logistics and storage.
// Transport and logistics rows are the ships of businesses (bizShips joined with biz and ships).
// Storage: wmsPorts/wmsYards/wmsSteelMills, stock records wmsPortInventory and wmsSteelInventory
// (each with its goods lines; type 1 adds, other types take away), and in-transit loads wmsTransit.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Backend.number;
import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;
import static backend.Backend.route;

final class RoutesTransport {
    private static final String[] ROUTES = {"", "一程", "二程", "三程", "四程", "五程", "六程"};

    private RoutesTransport() {
    }

    static void install(Backend b) {
        transport(b);
        storage(b);
        port(b);
        steel(b);
        transit(b);
    }

    private static JsonObject or(JsonObject o) {
        return o == null ? new JsonObject() : o;
    }

    private static boolean has(JsonObject o, String key, String value) {
        return value.isEmpty() || str(o, key).equals(value);
    }

    private static boolean contains(String value, String... texts) {
        for (String t : texts) {
            if (t.contains(value)) {
                return true;
            }
        }
        return value.isEmpty();
    }

    private static double num(JsonObject o, String key) {
        return number(str(o, key));
    }

    private static String fmt(double d) {
        return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }

    private static String comp(Backend b, String id) {
        return str(or(b.find("companies", "id", id)), "comp");
    }

    // ---- the ships of businesses ----

    /** A ship in a business as the transport and logistics lists show it. */
    private static JsonObject shipRow(Backend b, JsonObject bs) {
        JsonObject biz = or(b.find("biz", "bid", str(bs, "bid")));
        JsonObject ship = or(b.find("ships", "sid", str(bs, "sid")));
        JsonObject bill = or(b.find("waybills", "bizShipId", str(bs, "bizShipId")));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"bizName", "originPlace", "destinationPlace", "goodsType", "goodsWeight", "loadDate", "bizType", "direction", "goodsQuantity"}) {
            o.addProperty(k, str(biz, k));
        }
        for (String k : new String[]{"location", "shipOwnerName", "shipOwnerPhone", "sealingEquipment"}) {
            o.addProperty(k, str(ship, k));
        }
        for (Map.Entry<String, JsonElement> e : bs.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        o.addProperty("id", str(bs, "bizShipId"));
        o.addProperty("state", str(bs, "currentState"));
        int route = bs.has("routeNum") ? bs.get("routeNum").getAsInt() : 1;
        o.addProperty("routeNum", route);
        o.addProperty("routeNumStr", route > 0 && route < ROUTES.length ? ROUTES[route] : "");
        o.addProperty("shipModel", str(ship, "cabinType"));
        o.addProperty("goodsWeight", str(bs, "expectTonnage"));
        o.addProperty("actual", bs.has("actual") ? str(bs, "actual") : bill.has("actual") ? str(bill, "actual") : "0");
        return o;
    }

    private static List<JsonObject> shipRows(Backend b, Backend.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bs : b.rows("bizShips", o -> true)) {
            JsonObject o = shipRow(b, bs);
            if (has(o, "state", r.get("state")) && contains(r.get("searchValue"), str(o, "shipName"), str(o, "bizName"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static void transport(Backend b) {
        route(b, "GET", "api/flow/yunshu/list", r -> page(shipRows(b, r), r));
        route(b, "GET", "api/river/flow/stage/search", r -> page(shipRows(b, r), r));
        route(b, "GET", "api/wms/port/ship/allList", r -> page(b.rows("ships",
                s -> contains(r.get("searchValue"), str(s, "shipName"))), r));
        route(b, "*", "api/wms/port/allList", r -> data(b.rows("wmsPorts", o -> has(o, "type", r.get("type")))));
        route(b, "*", "api/wms/port/yard/allList", r -> data(b.rows("wmsYards", o -> has(o, "portId", r.get("portId")))));
        route(b, "*", "api/wms/steelMill/allList", r -> data(b.rows("wmsSteelMills", o -> true)));
    }

    // ---- stock records and their goods lines ----

    /**
     * Saves a stock record from the request: the goods list comes as JSON text; names are looked up when
     * read. An update changes only the fields sent (a field left out, or an id sent empty, keeps its value).
     */
    private static JsonObject saveRecord(Backend b, String table, String listKey, Backend.Req r, String place) {
        JsonObject row = r.get("id").isEmpty() ? null : b.find(table, "id", r.get("id"));
        if (!r.get("id").isEmpty() && row == null) {
            return fail(500, "记录不存在");
        }
        JsonObject rec = row == null ? new JsonObject() : row.deepCopy();
        r.p.forEach((k, v) -> {
            if (!k.equals("id") && !(k.endsWith("Id") && v.isEmpty())) {
                rec.addProperty(k, v);
            }
        });
        if (b.find(place.equals("portId") ? "wmsPorts" : "wmsSteelMills", "id", str(rec, place)) == null) {
            return fail(500, place.equals("portId") ? "请选择港口" : "请选择钢厂");
        }
        JsonArray goods;
        try {
            goods = JsonParser.parseString(str(rec, listKey)).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail(500, "货物信息格式错误");
        }
        if (goods.isEmpty()) {
            return fail(500, "请添加货物信息");
        }
        if (!str(rec, "type").equals("1")) {
            // taking stock away: each good must be there in that amount
            for (JsonElement g : goods) {
                JsonObject line = g.getAsJsonObject();
                double left = 0;
                for (JsonObject l : lines(b, table, listKey)) {
                    if (str(l, place).equals(str(rec, place)) && str(l, "carrierId").equals(str(rec, "carrierId"))
                            && str(l, "goodsName").equals(str(line, "goodsName")) && !str(l, "id").equals(str(rec, "id"))) {
                        left += signed(l);
                    }
                }
                if (num(line, "tonnage") > left) {
                    return fail(500, "库存不足：" + str(line, "goodsName") + " 现有" + fmt(left) + "吨");
                }
            }
        }
        if (row == null) {
            String id = b.newId();
            rec.addProperty("id", Integer.parseInt(id));
            rec.addProperty("nid", (place.equals("portId") ? "GC" : "GK") + id);
            rec.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            row = new JsonObject();
            b.table(table).add(row);
        }
        rec.addProperty("type", (int) num(rec, "type"));
        rec.addProperty("routeNum", (int) num(rec, "routeNum"));
        rec.add(listKey, goods);
        rec.addProperty("operaType", str(r.user, "name"));
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
        return ok();
    }

    private static double signed(JsonObject line) {
        return str(line, "type").equals("1") ? num(line, "tonnage") : -num(line, "tonnage");
    }

    /** A record with the names of its place, units and route. */
    private static JsonObject named(Backend b, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        JsonObject port = or(b.find("wmsPorts", "id", str(rec, "portId")));
        o.addProperty("portName", str(port, "name"));
        o.addProperty("portTypeStr", str(port, "typeStr"));
        o.addProperty("steelMillName", str(or(b.find("wmsSteelMills", "id", str(rec, "steelMillId"))), "name"));
        o.addProperty("carrierName", comp(b, str(rec, "carrierId")));
        o.addProperty("receiverName", comp(b, str(rec, "receiverId")));
        int route = rec.has("routeNum") ? rec.get("routeNum").getAsInt() : 0;
        o.addProperty("routeNumStr", route > 0 && route < ROUTES.length ? ROUTES[route] : "");
        return o;
    }

    /** Every goods line of every record, each with its record's fields (id = the record's id). */
    private static List<JsonObject> lines(Backend b, String table, String listKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : b.rows(table, o -> true)) {
            JsonObject named = named(b, rec);
            named.remove(listKey);
            for (JsonElement g : rec.getAsJsonArray(listKey)) {
                JsonObject line = named.deepCopy();
                g.getAsJsonObject().entrySet().forEach(e -> line.add(e.getKey(), e.getValue()));
                double daily = num(line, "dailyConsume");
                line.addProperty("available", daily > 0 ? fmt(Math.floor(num(line, "tonnage") / daily)) : "");
                out.add(line);
            }
        }
        return out;
    }

    /** Sums the signed tonnage of the lines by the given keys; each group keeps its first line's fields. */
    private static List<JsonObject> sum(List<JsonObject> lines, String... keys) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            StringBuilder key = new StringBuilder();
            for (String k : keys) {
                key.append(str(l, k)).append('\u0001');
            }
            groups.putIfAbsent(key.toString(), l);
            sums.merge(key.toString(), signed(l), Double::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        groups.forEach((k, l) -> {
            JsonObject o = l.deepCopy();
            o.addProperty("sumTonnage", fmt(sums.get(k)));
            o.addProperty("tonnage", fmt(sums.get(k)));
            double daily = num(l, "dailyConsume");
            o.addProperty("available", daily > 0 ? fmt(Math.floor(sums.get(k) / daily)) : "");
            out.add(o);
        });
        return out;
    }

    private static boolean inTime(JsonObject o, Backend.Req r) {
        String t = str(o, "createTime");
        return (r.get("beginTime").isEmpty() || t.compareTo(r.get("beginTime")) >= 0)
                && (r.get("endTime").isEmpty() || t.compareTo(r.get("endTime")) <= 0);
    }

    // ---- the storage tabs ----

    private static void storage(Backend b) {
        route(b, "GET", "api/wms/list", r -> {
            String q = r.get("searchValue");
            List<JsonObject> out = new ArrayList<>();
            if (r.get("type").equals("1") || r.get("type").equals("2")) {
                boolean port = r.get("type").equals("1");
                String place = port ? "portId" : "steelMillId";
                for (JsonObject g : sum(port ? lines(b, "wmsPortInventory", "portInventoryGoodsList")
                        : lines(b, "wmsSteelInventory", "steelMillInventoryGoodsList"), place, "carrierId")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(g, place));
                    o.addProperty("name", str(g, port ? "portName" : "steelMillName"));
                    o.addProperty("carrierId", str(g, "carrierId"));
                    o.addProperty("carrierName", str(g, "carrierName"));
                    o.addProperty("tonnage", str(g, "sumTonnage"));
                    if (contains(q, str(o, "name"), str(o, "carrierName"))) {
                        out.add(o);
                    }
                }
            } else if (r.get("type").equals("3")) {
                Map<String, Double> byCarrier = new LinkedHashMap<>();
                for (JsonObject t : transitRows(b)) {
                    byCarrier.merge(str(t, "carrierId"), num(t, "tonnage"), Double::sum);
                }
                byCarrier.forEach((id, ton) -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("carrierId", id);
                    o.addProperty("carrierName", comp(b, id));
                    o.addProperty("tonnage", fmt(ton));
                    if (contains(q, str(o, "carrierName"))) {
                        out.add(o);
                    }
                });
            }
            return page(out, r);
        });
    }

    /** A stock's goods types, the goods of a type (found by the given parameter) and the records of a good, newest first. */
    private static void stockLists(Backend b, String base, Function<Backend.Req, List<JsonObject>> lines, String goodsPath, String goodsSearch) {
        route(b, "GET", base + "/goodsType/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : sum(lines.apply(r), "goodsType")) {
                if (contains(r.get("searchValue"), str(g, "goodsType"))) {
                    out.add(g);
                }
            }
            return data(out);
        });
        route(b, "GET", base + "/" + goodsPath, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : sum(lines.apply(r), "goodsType", "goodsName")) {
                if (contains(r.get(goodsSearch), str(g, "goodsName"))) {
                    out.add(g);
                }
            }
            return data(out);
        });
        route(b, "GET", base + "/detail/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : lines.apply(r)) {
                if (has(l, "goodsName", r.get("goodsName")) && has(l, "type", r.get("type")) && inTime(l, r)) {
                    out.add(0, l);
                }
            }
            return data(out);
        });
    }

    // ---- port stock ----

    private static List<JsonObject> portLines(Backend b, Backend.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lines(b, "wmsPortInventory", "portInventoryGoodsList")) {
            if (has(l, "portId", r.get("portId")) && has(l, "carrierId", r.get("carrierId")) && has(l, "yardName", r.get("yardName"))
                    && has(l, "goodsType", r.get("goodsType"))) {
                out.add(l);
            }
        }
        return out;
    }

    private static void port(Backend b) {
        stockLists(b, "api/wms/port/inventory", r -> portLines(b, r), "goods/list", "goodsName");
        route(b, "GET", "api/wms/port/inventory/(\\d+)", r -> {
            JsonObject rec = b.find("wmsPortInventory", "id", r.groups[0]);
            if (rec == null) {
                return fail(500, "记录不存在");
            }
            JsonObject o = named(b, rec);
            o.addProperty("typeStr", str(o, "portTypeStr"));
            return o;
        });
        route(b, "POST", "api/wms/port/inventory", r -> saveRecord(b, "wmsPortInventory", "portInventoryGoodsList", r, "portId"));
        route(b, "PUT", "api/wms/port/inventory", r -> saveRecord(b, "wmsPortInventory", "portInventoryGoodsList", r, "portId"));
        route(b, "DELETE", "api/wms/port/inventory/(\\d+)", r ->
                b.remove("wmsPortInventory", "id", r.groups[0]) ? ok() : fail(500, "记录不存在"));
    }

    // ---- steel-mill stock ----

    private static List<JsonObject> steelLines(Backend b, Backend.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lines(b, "wmsSteelInventory", "steelMillInventoryGoodsList")) {
            if (has(l, "steelMillId", r.get("steelMillId")) && has(l, "carrierId", r.get("carrierId")) && has(l, "goodsType", r.get("goodsType"))) {
                out.add(l);
            }
        }
        return out;
    }

    private static void steel(Backend b) {
        stockLists(b, "api/wms/steelMill/inventory", r -> steelLines(b, r), "goodsName/list", "searchValue");
        route(b, "GET", "api/wms/steelMill/getGoodsInfo", r -> {
            // the ratio and daily consumption last recorded for this good at this mill and owner
            JsonObject o = new JsonObject();
            o.addProperty("ratio", "");
            o.addProperty("dailyConsume", "");
            for (JsonObject l : steelLines(b, r)) {
                if (str(l, "goodsName").equals(r.get("goodsName"))) {
                    o.addProperty("ratio", str(l, "ratio"));
                    o.addProperty("dailyConsume", str(l, "dailyConsume"));
                }
            }
            return o;
        });
        route(b, "GET", "api/wms/steelMill/inventory/(\\d+)", r -> {
            JsonObject rec = b.find("wmsSteelInventory", "id", r.groups[0]);
            return rec == null ? fail(500, "记录不存在") : named(b, rec);
        });
        route(b, "POST", "api/wms/steelMill/inventory", r -> saveRecord(b, "wmsSteelInventory", "steelMillInventoryGoodsList", r, "steelMillId"));
        route(b, "PUT", "api/wms/steelMill/inventory", r -> saveRecord(b, "wmsSteelInventory", "steelMillInventoryGoodsList", r, "steelMillId"));
        route(b, "DELETE", "api/wms/steelMill/inventory/(\\d+)", r ->
                b.remove("wmsSteelInventory", "id", r.groups[0]) ? ok() : fail(500, "记录不存在"));
    }

    // ---- in-transit stock ----

    /** The in-transit loads with their business (pallets) and ship fields. */
    private static List<JsonObject> transitRows(Backend b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : b.rows("wmsTransit", o -> true)) {
            JsonObject biz = or(b.find("biz", "bid", str(t, "bid")));
            JsonObject ship = or(b.find("ships", "sid", str(t, "sid")));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"carrierId", "carrierName", "shipperName", "originPlace", "destinationPlace", "preLoadDate", "goodsWeight"}) {
                o.addProperty(k, str(biz, k));
            }
            o.addProperty("palletsName", str(biz, "bizName"));
            for (String k : new String[]{"shipName", "shipOwnerName", "shipOwnerPhone", "location"}) {
                o.addProperty(k, str(ship, k));
            }
            t.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            out.add(o);
        }
        return out;
    }

    private static void transit(Backend b) {
        route(b, "GET", "api/wms/biz/pallets/list", r -> {
            Map<String, JsonObject> byBiz = new LinkedHashMap<>();
            for (JsonObject t : transitRows(b)) {
                if (has(t, "carrierId", r.get("carrierId")) && contains(r.get("searchValue"), str(t, "palletsName"))) {
                    JsonObject p = byBiz.computeIfAbsent(str(t, "bid"), k -> {
                        JsonObject o = t.deepCopy();
                        o.addProperty("tonnage", "0");
                        return o;
                    });
                    p.addProperty("tonnage", fmt(num(p, "tonnage") + num(t, "tonnage")));
                }
            }
            return data(new ArrayList<>(byBiz.values()));
        });
        route(b, "GET", "api/wms/biz/detail/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : transitRows(b)) {
                if (has(t, "bid", r.get("bid")) && has(t, "status", r.get("status")) && has(t, "shipperName", r.get("shipperName"))
                        && contains(r.get("waybillNum"), str(t, "waybillNum")) && inTime(t, r)) {
                    out.add(t);
                }
            }
            return data(out);
        });
    }
}
