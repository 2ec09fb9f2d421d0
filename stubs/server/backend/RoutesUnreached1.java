// Backend stand-in: the endpoints that only screens no path from the launcher opens call (part 1): the work bench
// (AI-found events, port applications, camera and accessory stock, lightering bases, data entry of sea vessels
// and their river ships, shared fences, running ships) and the information list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;
import static backend.Backend.with;
import static backend.Backend.route;
import static backend.Backend.now;
final class RoutesUnreached1 {
    private RoutesUnreached1() {
    }

    static void install(Backend b) {
        events(b);
        stock(b);
        entry(b);
        fences(b);
        route(b, "POST", "api/information/lists", r -> page(RoutesHome.newest(b.rows("informations", o -> true)), r));
    }

    /** The ship of a business as the work bench shows it: the row with its business's and ship's fields. */
    private static JsonObject withShip(Backend b, JsonObject row) {
        JsonObject o = row.deepCopy();
        JsonObject bs = b.find("bizShips", "bizShipId", str(row, "bizShipId"));
        JsonObject biz = b.find("biz", "bid", bs == null ? str(row, "bid") : str(bs, "bid"));
        JsonObject ship = b.find("ships", "sid", bs == null ? str(row, "sid") : str(bs, "sid"));
        if (biz != null) {
            o.addProperty("bid", str(biz, "bid"));
            o.addProperty("bizName", str(biz, "bizName"));
        }
        if (ship != null) {
            for (String k : new String[]{"sid", "shipName", "shipType", "csn", "mmsi", "latitude", "longitude"}) {
                o.addProperty(k, str(ship, k));
            }
            o.addProperty("shipTypeDesc", List.of("", "江船", "小船", "海船").get(Math.min(3, Math.max(0, num(str(ship, "shipType"))))));
        }
        return o;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void events(Backend b) {
        // AI-found events: counted per recognition result, and listed (one result, or all) newest first
        route(b, "*", "api/event/goingBizEvents", r -> {
            List<JsonObject> all = new ArrayList<>();
            b.rows("bizEvents", e -> true).forEach(e -> all.add(withShip(b, e)));
            all.removeIf(e -> !r.get("searchName").isEmpty() && !(str(e, "shipName") + str(e, "bizName")).contains(r.get("searchName")));
            Map<String, Integer> counts = new LinkedHashMap<>();
            all.forEach(e -> counts.merge(str(e, "recognitionResult"), 1, Integer::sum));
            JsonArray countLits = new JsonArray();
            counts.forEach((k, v) -> {
                JsonObject c = new JsonObject();
                c.addProperty("recognitionResult", k);
                c.addProperty("total", String.valueOf(v));
                countLits.add(c);
            });
            all.removeIf(e -> !r.get("recognitionResult").isEmpty() && !str(e, "recognitionResult").equals(r.get("recognitionResult")));
            all.sort((x, y) -> str(y, "handleTime").compareTo(str(x, "handleTime")));
            JsonObject o = with("countLits", countLits);
            o.add("dataLists", page(all, r));
            return o;
        });
        // the replies to an event: each first reply with the answers under it
        route(b, "*", "api/event/bizEventsReply", r -> {
            if (b.find("bizEvents", "eventId", r.get("eventId")) == null) {
                return fail(500, "事件不存在");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject top : b.rows("replies", x -> str(x, "eventId").equals(r.get("eventId")) && str(x, "lastId").isEmpty())) {
                JsonObject t = top.deepCopy();
                JsonArray under = new JsonArray();
                b.rows("replies", x -> str(x, "lastId").equals(str(top, "id"))).forEach(under::add);
                t.add("replyList", under);
                out.add(t);
            }
            return data(out);
        });
        // port applications of the businesses whose name holds the text
        route(b, "GET", "api/port/apply/select", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : b.rows("applyPorts", o -> true)) {
                JsonObject o = withShip(b, a);
                if (str(o, "bizName").contains(r.get("bizName"))) {
                    o.addProperty("portNumber", str(a, "portNumber").isEmpty() ? str(a, "id") : str(a, "portNumber"));
                    out.add(o);
                }
            }
            return page(RoutesHome.newest(out), r);
        });
    }

    private static void stock(Backend b) {
        // camera products (type 2, one row per serial) and accessories (type 1, counted) going in and out of stock
        route(b, "GET", "api/jxc/fitting/dict", r -> b.db.getAsJsonObject("fittingDict").deepCopy());
        route(b, "GET", "api/jxc/fitting/list", r -> {
            List<JsonObject> l = b.rows("fittings", f -> str(f, "type").equals(r.get("type")) && str(f, "csn").contains(r.get("csn")));
            l.sort((x, y) -> str(y, "operateTime").compareTo(str(x, "operateTime")));
            return page(l, r);
        });
        route(b, "POST", "api/jxc/fitting", r -> {
            boolean product = r.get("type").equals("2");
            boolean out = r.get("operateType").equals("2");
            if (r.get("category").isEmpty() || !r.get("operateType").matches("[12]")) {
                return fail(500, "请选择类型和出入库");
            }
            if (product ? r.get("csn").isEmpty() : num(r.get("operateNum")) <= 0) {
                return fail(500, product ? "请扫描设备SN码" : "请输入正确的数量");
            }
            if (out && (r.get("receiverName").isEmpty() || r.get("mailingNo").isEmpty())) {
                return fail(500, "请选择接收人和邮寄单号");
            }
            if (product) {
                // a serial is in stock when its newest record is a stock-in
                List<JsonObject> before = b.rows("fittings", f -> str(f, "type").equals("2") && str(f, "csn").equals(r.get("csn")));
                before.sort((x, y) -> str(y, "operateTime").compareTo(str(x, "operateTime")));
                boolean inStock = !before.isEmpty() && str(before.get(0), "fittingState").equals("1");
                if (inStock != out) {
                    return fail(500, out ? "该设备不在库中" : "该设备已入库");
                }
            }
            JsonObject f = b.save("fittings", r, "id");
            f.addProperty("type", num(r.get("type")));
            f.addProperty("status", num(r.get("status")));
            f.addProperty("fittingState", out ? "2" : "1");
            f.addProperty("operateTime", now());
            f.addProperty("receiveNum", "");
            f.addProperty("receiveTime", "");
            f.addProperty("createBy", str(r.user, "name"));
            return ok();
        });
        // lightering bases (lighteringId 0) and the floating cranes of one base
        route(b, "GET", "api/lightering", r -> {
            List<JsonObject> out = new ArrayList<>();
            if (r.get("lighteringId").equals("0")) {
                for (com.google.gson.JsonElement e : b.table("craneBases")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", e.getAsString());
                    o.addProperty("name", e.getAsString());
                    o.addProperty("parentId", "0");
                    out.add(o);
                }
            } else {
                b.rows("cranes", c -> str(c, "comp").equals(r.get("lighteringId"))).forEach(c -> {
                    JsonObject o = c.deepCopy();
                    o.addProperty("parentId", r.get("lighteringId"));
                    out.add(o);
                });
            }
            return data(out);
        });
    }

    /** The entry fields of a river ship in a sea business. */
    private static final String[] RIVER = {"emtryUrl", "reachPortImg", "zcTime", "zcFinishTime", "arriveDestinationTime", "kxTime", "xiekTime"};

    private static void entry(Backend b) {
        // sea businesses (bizType 2) with their connection plan, and the river ships that carry their goods on
        route(b, "GET", "api/entry/dataEntryList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject z : b.rows("biz", z -> str(z, "bizType").equals("2") && str(z, "bizName").contains(r.get("bizName")))) {
                JsonObject o = z.deepCopy();
                o.addProperty("name", str(z, "bizName"));
                o.addProperty("connectionSchemeUrl", str(z, "connectionSchemeUrl"));
                l.add(o);
            }
            return page(l, r);
        });
        route(b, "GET", "api/entry/updateBiz", r -> {
            JsonObject z = b.find("biz", "bid", r.get("bid"));
            if (z == null || r.get("url").isEmpty()) {
                return fail(500, z == null ? "业务不存在" : "请上传衔接预案");
            }
            z.addProperty("connectionSchemeUrl", r.get("url"));
            return ok();
        });
        route(b, "GET", "api/biz/ship/river/(\\w+)", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : b.rows("bizShips", s -> str(s, "bid").equals(r.groups[0]) && str(s, "shipType").matches("[12]"))) {
                JsonObject o = withShip(b, s);
                o.addProperty("id", str(s, "bizShipId"));
                l.add(o);
            }
            return data(l);
        });
        route(b, "GET", "api/entry/riverInfo", r -> {
            JsonObject s = b.find("bizShips", "bizShipId", r.get("id"));
            if (s == null) {
                return fail(500, "江轮不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", str(s, "bizShipId"));
            o.addProperty("bizShipId", str(s, "bizShipId"));
            o.addProperty("shipName", str(s, "shipName"));
            for (String k : RIVER) {
                o.addProperty(k, str(s, k));
            }
            return o;
        });
        route(b, "GET", "api/entry/editRiverInfo", r -> {
            JsonObject s = b.find("bizShips", "bizShipId", r.get("bizShipId"));
            if (s == null) {
                return fail(500, "江轮不存在");
            }
            if (!r.get("zcFinishTime").isEmpty() && r.get("zcFinishTime").compareTo(r.get("zcTime")) < 0) {
                return fail(500, "装船完成时间不能早于装船时间");
            }
            for (String k : RIVER) {
                s.addProperty(k, r.get(k));
            }
            return ok();
        });
    }

    /** Whether the point lies inside the polygon "lon,lat;lon,lat;..." (ray casting). */
    private static boolean inside(String vertices, double lon, double lat) {
        String[] p = vertices.split(";");
        boolean in = false;
        for (int i = 0, j = p.length - 1; i < p.length; j = i++) {
            double xi = Double.parseDouble(p[i].split(",")[0]), yi = Double.parseDouble(p[i].split(",")[1]);
            double xj = Double.parseDouble(p[j].split(",")[0]), yj = Double.parseDouble(p[j].split(",")[1]);
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }

    private static void fences(Backend b) {
        // ports that share their fence, and the ships inside one fence now
        route(b, "GET", "api/share/fence/option", r -> data(b.rows("shareFences", f -> true)));
        route(b, "GET", "api/share/fence/ship/(\\w+)", r -> {
            JsonObject fence = b.find("shareFences", "id", r.groups[0]);
            if (fence == null) {
                return fail(500, "港口不存在");
            }
            JsonArray ships = new JsonArray();
            for (JsonObject s : b.rows("ships", s -> !str(s, "latitude").isEmpty() && !str(s, "longitude").isEmpty())) {
                double lon = Double.parseDouble(str(s, "longitude")), lat = Double.parseDouble(str(s, "latitude"));
                if (inside(str(fence, "vertices"), lon, lat)) {
                    JsonObject o = s.deepCopy();
                    o.addProperty("lon", lon);
                    o.addProperty("lat", lat);
                    o.addProperty("shiptype", str(s, "shipType"));
                    o.addProperty("cameraStatus", num(str(s, "cameraStatus")));
                    ships.add(o);
                }
            }
            JsonObject o = with("shipList", ships);
            o.addProperty("vertices", str(fence, "vertices"));
            return o;
        });
        // the first position of each ship with a position running in an open business, by ship name
        route(b, "*", "api/process/goingFirstGps", r -> {
            Set<String> seen = new LinkedHashSet<>();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : b.rows("bizShips", s -> true)) {
                JsonObject biz = b.find("biz", "bid", str(s, "bid"));
                JsonObject o = withShip(b, s);
                if (biz != null && str(biz, "state").equals("1") && !str(o, "mmsi").isEmpty() && !str(o, "latitude").isEmpty()
                        && str(o, "shipName").contains(r.get("searchName")) && seen.add(str(o, "sid"))) {
                    o.addProperty("consignerName", str(biz, "consignerName"));
                    o.addProperty("receiverName", str(biz, "receiverName"));
                    out.add(o);
                }
            }
            return data(out);
        });
    }
}
