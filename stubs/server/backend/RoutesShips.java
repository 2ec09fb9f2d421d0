// Backend stand-in: the endpoints of find ships, ships, owners, cameras, devices, privacy calls (C23-C26, D, X1).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;
import static backend.Backend.with;

final class RoutesShips {
    private RoutesShips() {
    }

    static void install(Backend b) {
        findShips(b);
        calls(b);
        ships(b);
    }

    /** A route that answers only a logged-in caller. */
    private static void route(Backend b, String method, String regex, Function<Backend.Req, JsonObject> handler) {
        b.route(method, regex, r -> r.user == null ? Backend.noLogin(r) : handler.apply(r));
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** A ship row of the find-ship lists: the given row with the ship's camera, place and call state filled in. */
    private static JsonObject shipItem(Backend b, JsonObject row, String bid) {
        JsonObject o = row.deepCopy();
        JsonObject ship = b.find("ships", "shipName", str(row, "shipName"));
        if (ship != null) {
            for (String k : new String[]{"sid", "csn", "account", "pwd", "cameraStatus", "location", "sealingEquipment"}) {
                if (!o.has(k) || str(o, k).isEmpty()) {
                    o.add(k, ship.get(k));
                }
            }
        }
        o.addProperty("callState", b.rows("secretCalls", c -> str(c, "bid").equals(bid) && str(c, "sid").equals(str(o, "sid"))
                && !str(o, "sid").isEmpty()).isEmpty() ? "0" : "1");
        return o;
    }

    /** Ships quoted for a business that are not refused; their tonnage is what the business has found. */
    private static List<JsonObject> liveQuotes(Backend b, String bid) {
        return b.rows("quoteShips", q -> str(q, "bid").equals(bid) && !str(q, "state").equals("3"));
    }

    /** A ship joins the business's ships (unconfirmed there) once both sides agreed on it. */
    private static void join(Backend b, String bid, JsonObject row) {
        JsonObject biz = b.find("biz", "bid", bid);
        JsonObject ship = b.find("ships", "shipName", str(row, "shipName"));
        if (biz == null || !b.rows("bizShips", s -> str(s, "bid").equals(bid) && str(s, "shipName").equals(str(row, "shipName"))).isEmpty()) {
            return;
        }
        JsonObject s = new JsonObject();
        String id = "BS" + b.newId();
        s.addProperty("id", id);
        s.addProperty("bizShipId", id);
        s.addProperty("bid", bid);
        s.addProperty("sid", ship == null ? "" : str(ship, "sid"));
        s.addProperty("shipName", str(row, "shipName"));
        s.addProperty("shipType", ship == null ? "" : str(ship, "shipType"));
        s.addProperty("bizName", str(biz, "bizName"));
        s.addProperty("csn", ship == null ? "" : str(ship, "csn"));
        s.addProperty("bizBindShip", 0);
        s.addProperty("verifyState", ship == null ? 0 : ship.get("verifyState").getAsInt());
        s.addProperty("expectTonnage", str(row, "expectTonnage"));
        s.addProperty("shipOwnerName", str(row, "shipOwnerName"));
        s.addProperty("shipOwnerPhone", str(row, "shipOwnerPhone"));
        b.table("bizShips").add(s);
    }

    private static void findShips(Backend b) {
        // C23-C26: a business's find-ship page, its suggestions, quotes and ship owners' applications
        route(b, "GET", "api/quote/getInfo", r -> {
            JsonObject biz = b.find("biz", "bid", r.get("bid"));
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            String bid = r.get("bid");
            JsonObject info = biz.deepCopy();
            info.addProperty("palletsName", str(biz, "bizName"));
            info.addProperty("cargoOwner", str(biz, "consignerName"));
            info.addProperty("createType", "2");
            JsonArray quotes = new JsonArray();
            b.rows("quoteShips", q -> str(q, "bid").equals(bid)).forEach(q -> quotes.add(shipItem(b, q, bid)));
            List<JsonObject> applies = b.rows("shipApplies", a -> str(a, "bid").equals(bid));
            JsonArray applyList = new JsonArray();
            applies.forEach(a -> applyList.add(shipItem(b, a, bid)));
            double found = 0;
            for (JsonObject q : liveQuotes(b, bid)) {
                found += num(str(q, "expectTonnage"));
            }
            JsonObject o = new JsonObject();
            o.add("biz", info);
            o.add("quoteShipList", quotes);
            o.add("applyList", applyList);
            o.add("znShips", new JsonArray());
            o.addProperty("syDw", fmt(Math.max(0, num(str(biz, "goodsWeight")) - found)));
            o.addProperty("ysqNum", String.valueOf(applies.size()));
            o.addProperty("ysqYqrNum", String.valueOf(applies.stream().filter(a -> str(a, "state").equals("2")).count()));
            o.addProperty("ysqWqrNum", String.valueOf(applies.stream().filter(a -> str(a, "state").equals("1")).count()));
            o.addProperty("platformPayState", str(biz, "platformPayState"));
            o.addProperty("originPlace", str(biz, "originPlace"));
            o.addProperty("destinationPlace", str(biz, "destinationPlace"));
            return o;
        });
        route(b, "GET", "api/quote/ship/suggest", r -> {
            String bid = r.get("bid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ship : b.rows("ships", s -> true)) {
                JsonObject o = shipItem(b, ship, bid);
                long times = b.rows("bizShips", s -> str(s, "sid").equals(str(ship, "sid"))).size();
                o.addProperty("id", str(ship, "sid"));
                o.addProperty("cooperationNum", String.valueOf(times));
                o.addProperty("addState", b.rows("quoteShips", q -> str(q, "bid").equals(bid) && str(q, "shipName").equals(str(ship, "shipName"))).isEmpty()
                        && b.rows("bizShips", s -> str(s, "bid").equals(bid) && str(s, "sid").equals(str(ship, "sid"))).isEmpty() ? "0" : "1");
                String camera = r.get("cameraStatus");
                String coop = r.get("cooperationNum");
                String place = r.get("location");
                if (camera.equals("1") && (str(o, "csn").isEmpty() || !str(o, "cameraStatus").equals("1"))
                        || coop.matches("[1-3]") && times != Integer.parseInt(coop) || coop.equals("4") && times <= 3
                        || !place.isEmpty() && !place.equals("null") && !str(o, "location").contains(place)) {
                    continue;
                }
                out.add(o);
            }
            return page(out, r);
        });
        route(b, "POST", "api/quote/addShip", r -> {
            JsonObject biz = b.find("biz", "bid", r.get("bid"));
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            if (r.get("shipName").isEmpty() || r.get("shipOwnerPhone").isEmpty()) {
                return fail(500, "船名和船东电话不能为空");
            }
            if (!liveQuotes(b, r.get("bid")).stream().filter(q -> str(q, "shipName").equals(r.get("shipName"))).toList().isEmpty()) {
                return fail(500, "该船只已添加到本业务");
            }
            r.p.remove("id");
            JsonObject q = b.save("quoteShips", r, "id");
            JsonObject ship = b.find("ships", "shipName", r.get("shipName"));
            q.addProperty("sid", ship == null ? "" : str(ship, "sid"));
            // an invitation waits for the ship owner; a ship the cargo owner adds is confirmed by him
            boolean invite = r.get("shipSource").equals("3");
            q.addProperty("state", invite ? "1" : "2");
            q.addProperty("source", "2");
            q.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            if (!invite) {
                join(b, r.get("bid"), q);
            }
            return ok();
        });
        route(b, "DELETE", "api/quote/deletequoteShip", r ->
                b.remove("quoteShips", "id", r.get("id")) ? ok() : fail(500, "报船记录不存在"));
        route(b, "PUT", "api/quote/apply/confirm", r -> {
            JsonObject a = b.find("shipApplies", "id", r.get("id"));
            if (a == null) {
                return fail(500, "申请不存在");
            }
            if (!str(a, "state").equals("1")) {
                return fail(500, "该申请已处理");
            }
            if (!r.get("state").equals("2") && !r.get("state").equals("3")) {
                return fail(500, "状态不正确");
            }
            for (String k : new String[]{"expectTonnage", "freightPrice", "deposit", "demurrage", "sailingFee", "expectLoadDate", "cabinType"}) {
                if (!r.get(k).isEmpty()) {
                    a.addProperty(k, r.get(k));
                }
            }
            a.addProperty("state", r.get("state"));
            if (r.get("state").equals("2")) {
                join(b, str(a, "bid"), a);
            }
            return ok();
        });
        route(b, "GET", "api/quote/dict", r -> b.db.getAsJsonObject("quoteDict").deepCopy());
        route(b, "GET", "api/wms/port/allList", r -> data(b.rows("ports", p -> r.get("type").isEmpty() || str(p, "type").equals(r.get("type")))));
        route(b, "POST", "api/operater/log", r -> {
            JsonObject log = b.save("operaterLogs", r, "logId");
            log.addProperty("uid", str(r.user, "uid"));
            return ok();
        });
    }

    private static void calls(Backend b) {
        // X1: a privacy number bound between the caller and a ship owner, released by its bindId
        route(b, "POST", "api/secret/phone/bind", r -> {
            if (!r.get("caller").matches("1\\d{10}")) {
                return fail(500, "主叫号码格式不正确");
            }
            if (r.get("callee").isEmpty()) {
                return fail(500, "号码不存在");
            }
            JsonObject c = b.save("secretCalls", r, "bindId");
            c.addProperty("dstVirtualNum", "86" + "170" + String.format("%08d", Integer.parseInt(str(c, "bindId"))));
            JsonObject o = new JsonObject();
            o.addProperty("bindId", str(c, "bindId"));
            o.addProperty("dstVirtualNum", str(c, "dstVirtualNum"));
            return o;
        });
        route(b, "POST", "api/secret/phone/unbind", r -> {
            JsonObject c = b.find("secretCalls", "bindId", r.get("bindId"));
            if (c == null || str(c, "unbound").equals("1")) {
                return fail(500, "绑定不存在");
            }
            c.addProperty("unbound", "1");
            return ok();
        });
    }

    /** Ships whose name holds the searched text (all without one). */
    private static List<JsonObject> named(Backend b, String table, Backend.Req r) {
        String name = r.get("shipName");
        return b.rows(table, s -> name.isEmpty() || name.equals("null") || str(s, "shipName").contains(name));
    }

    private static void ships(Backend b) {
        // D1: the ships of the platform, searched by name (also the add-ship screens' search)
        route(b, "GET", "api/ship/list", r -> page(named(b, "ships", r), r));
    }
}
