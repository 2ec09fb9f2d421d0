// Backend stand-in: the endpoints that only screens no path from the launcher opens call: the work bench
// (AI-found events, port applications, camera and accessory stock, lightering bases, data entry of sea vessels
// and their river ships, shared fences, running ships) and the information list; the older ship-detail and
// logistics family (voyages, port reports, stage records, goods ships, ship data, installers); the older
// business editors (a business, its goods, its prices), the route plan of a business (palletsRoutes: one row per
// leg, origin to destination through the nodes), the older video screens (ship videos, recordings in mp4s, the
// GPS track from shipGps) and the camera stock (jxcCameras, with their history in jxcLogs).
// The business endpoints these screens also call (dictList, comp/dept, pallets/build, pallets/info, biz/detail,
// DELETE biz/coal) are served by RoutesBusiness, over the same collections.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static backend.Backend.array;
import static backend.Backend.number;
import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;
import static backend.Backend.with;
import static backend.Backend.route;
import static backend.Backend.now;

final class RoutesUnreached {
    private RoutesUnreached() {
    }

    static void install(Backend b) {
        events(b);
        stock(b);
        entry(b);
        fences(b);
        route(b, "POST", "api/information/lists", r -> page(RoutesHome.newest(b.rows("informations", o -> true)), r));
        voyages(b);
        stages(b);
        ships(b);
        business(b);
        routePlan(b);
        video(b);
        cameraStock(b);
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

    /** The rates a voyage is settled with, as ADD_FLOW sends them and GET_FLOW_DATA answers them. */
    private static final String[] RATES = {"settleMode", "settleValue", "freightPrice", "deposit", "demurrage", "sailingFee", "expectTonnage"};

    private static String minuteNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The ship of a business that a ship's screen names by bid and sid. */
    private static JsonObject bizShip(Backend b, String bid, String sid) {
        List<JsonObject> l = b.rows("bizShips", o -> str(o, "bid").equals(bid) && str(o, "sid").equals(sid));
        return l.isEmpty() ? null : l.get(0);
    }

    /** The ships of a business, each as a river row (id = its bizShipId) or a goods ship (bizShipId, shipName). */
    private static List<JsonObject> shipsOf(Backend b, String bid, String exceptSid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bs : b.rows("bizShips", o -> str(o, "bid").equals(bid) && !str(o, "sid").equals(exceptSid))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"bizShipId", "bid", "sid", "shipName", "shipType", "csn", "bizName"}) {
                o.addProperty(k, str(bs, k));
            }
            o.addProperty("id", str(bs, "bizShipId"));
            out.add(o);
        }
        return out;
    }

    /** Voyages (flows) of a ship in a business: logistics records, new voyages with their rates, port reports. */
    private static void voyages(Backend b) {
        // FLOW (a voyage's logistics: goods, load, the ship it goes on to) and ADD_FLOW (a new voyage and its rates)
        Function<Backend.Req, JsonObject> save = r -> {
            JsonObject flow = r.get("id").isEmpty() ? null : b.find("flows", "id", r.get("id"));
            if (r.method.equals("PUT") && flow == null) {
                return fail(500, "航次不存在");
            }
            JsonObject bs = flow != null ? b.find("bizShips", "bizShipId", str(flow, "bizShipId"))
                    : r.p.containsKey("bizShipId") ? b.find("bizShips", "bizShipId", r.get("bizShipId")) : bizShip(b, r.get("bid"), r.get("sid"));
            if (bs == null) {
                return fail(500, "该船不在此业务中");
            }
            boolean rates = r.p.containsKey("settleMode");
            if (rates && number(r.get("expectTonnage")) <= 0) {
                return fail(500, "请输入预装吨位");
            }
            if (rates && number(r.get(r.get("settleMode").equals("1") ? "freightPrice" : "settleValue")) <= 0) {
                return fail(500, "请输入运价");
            }
            if (!rates && r.get("coalVariety").isEmpty()) {
                return fail(500, "请选择煤种");
            }
            if (flow == null) {
                flow = new JsonObject();
                int n = b.rows("flows", f -> str(f, "bizShipId").equals(str(bs, "bizShipId"))).size() + 1;
                flow.addProperty("id", "Z2F" + b.newId());
                for (String k : new String[]{"bizShipId", "bid", "sid", "shipName", "shipType"}) {
                    flow.addProperty(k, str(bs, k));
                }
                flow.addProperty("bcName", str(bs, "shipName") + " 第" + n + "航次");
                flow.addProperty("shipMergeId", str(bs, "bizShipId"));
                flow.addProperty("currentState", 0);
                flow.addProperty("createTime", minuteNow());
                b.table("flows").add(flow);
            }
            for (String k : rates ? RATES : new String[]{"coalVariety", "actualLoad", "upShipId", "upShipName", "averageDraft", "shipSpace"}) {
                if (r.p.containsKey(k)) {
                    flow.addProperty(k, r.get(k));
                }
            }
            return ok();
        };
        route(b, "POST", "api/flow", save);
        route(b, "PUT", "api/flow", save);
        // GET_FLOW_DATA: the rates of the ship's last voyage, else those the ship or its business were taken on with
        route(b, "GET", "api/flow/rate/?", r -> {
            JsonObject bs = bizShip(b, r.get("bid"), r.get("sid"));
            if (bs == null) {
                return fail(500, "该船不在此业务中");
            }
            JsonObject o = new JsonObject();
            List<JsonObject> rated = b.rows("flows", f -> str(f, "bizShipId").equals(str(bs, "bizShipId")) && f.has("settleMode"));
            JsonObject biz = b.find("biz", "bid", r.get("bid"));
            for (String k : RATES) {
                String v = !rated.isEmpty() ? str(rated.get(rated.size() - 1), k) : !str(bs, k).isEmpty() ? str(bs, k) : biz == null ? "" : str(biz, k);
                o.addProperty(k, v);
            }
            if (str(o, "settleMode").isEmpty()) {
                o.addProperty("settleMode", "1");
            }
            return o;
        });
        // PORT_APPLY: a voyage reported to its port (电子报港), waiting for the port's review
        route(b, "POST", "api/port/apply", r -> {
            JsonObject flow = b.find("flows", "id", r.get("bizFlowId"));
            if (flow == null || !str(flow, "bid").equals(r.get("bid"))) {
                return fail(500, "航次不存在");
            }
            if (!b.rows("applyPorts", a -> str(a, "bizFlowId").equals(r.get("bizFlowId"))).isEmpty()) {
                return fail(500, "该航次已报港");
            }
            JsonObject a = b.save("applyPorts", r, "id");
            a.addProperty("bizShipId", str(flow, "bizShipId"));
            a.addProperty("state", "待审核");
            a.addProperty("applyTime", minuteNow());
            a.addProperty("createTime", minuteNow());
            flow.addProperty("applyPortTime", minuteNow());
            return ok();
        });
        // RIVER_LIST: the ships of a business a voyage's goods can go on to
        // FLOW_SHIP: the other ships of the business, for goods taken over from one of them
        route(b, "GET", "api/biz/ship/all", r -> data(shipsOf(b, r.get("bid"), r.get("sid"))));
    }

    /** The stage record of a ship in a business, made on its first save. */
    static JsonObject flowStage(Backend b, String bizShipId) {
        JsonObject rec = b.find("flowStages", "bizShipId", bizShipId);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("bizShipId", bizShipId);
            b.table("flowStages").add(rec);
        }
        return rec;
    }

    /** The six stages of a ship's logistics (维护物流) and the vehicles of the previous leg. */
    private static void stages(Backend b) {
        // GET_FLOW_STAGE: the stage record of a ship in a business (bizShipId), empty until first saved
        route(b, "GET", "api/river/flow/stage/info/(\\w+)", r -> {
            if (b.find("bizShips", "bizShipId", r.groups[0]) == null) {
                return fail(500, "该船不在此业务中");
            }
            JsonObject rec = b.find("flowStages", "bizShipId", r.groups[0]);
            JsonObject o = rec == null ? new JsonObject() : rec.deepCopy();
            if (!o.has("list")) {
                o.add("list", new JsonArray());
            }
            return o;
        });
        // UPDATE_FLOW_STAGE: the whole record; the ship is the one its stages name
        route(b, "POST", "api/river/flow/stage/update", r -> {
            JsonArray list;
            try {
                list = JsonParser.parseString(r.get("stageList")).getAsJsonArray();
            } catch (RuntimeException e) {
                return fail(500, "阶段信息不正确");
            }
            String id = list.isEmpty() ? "" : str(list.get(0).getAsJsonObject(), "bizShipId");
            if (b.find("bizShips", "bizShipId", id) == null) {
                return fail(500, "该船不在此业务中");
            }
            if (r.get("coalVariety").isEmpty()) {
                return fail(500, "请选择煤种");
            }
            JsonObject rec = flowStage(b, id);
            for (String k : r.p.keySet()) {
                if (!k.equals("stageList")) {
                    rec.addProperty(k, r.get(k));
                }
            }
            JsonArray stages = new JsonArray();
            for (JsonElement e : list) {
                JsonObject s = e.getAsJsonObject();
                JsonObject st = new JsonObject();
                for (String k : new String[]{"stage", "stageTime", "stagePic1", "stagePic2", "stagePic3"}) {
                    st.addProperty(k, str(s, k));
                }
                stages.add(st);
            }
            rec.add("list", stages);
            return ok();
        });
        // VEHICLES_LIST: the vehicles of the business (palletsId) the goods came with
        route(b, "GET", "api/logistics/previous/vehicles", r -> {
            JsonArray names = new JsonArray();
            b.rows("vehicles", v -> str(v, "bid").equals(r.get("palletsId"))).forEach(v -> names.add(str(v, "name")));
            return with("data", names);
        });
        // VEHICLES_INFO: the dispatch of the business of the given kind
        route(b, "GET", "api/dispatch/vehicles/info", r -> {
            List<JsonObject> l = b.rows("vehicles", v -> str(v, "bid").equals(r.get("palletsId")) && str(v, "type").equals(r.get("type")));
            return l.isEmpty() ? fail(500, "调度信息不存在") : l.get(0).deepCopy();
        });
    }

    /** Ship data (UPDATE_SHIP) and the installers a ship's camera can be put in by (WORK_USER). */
    private static void ships(Backend b) {
        route(b, "PUT", "api/ship", r -> {
            JsonObject ship = b.find("ships", "id", r.get("id"));
            if (ship == null) {
                return fail(500, "船只不存在");
            }
            if (number(r.get("tonnage")) <= 0) {
                return fail(500, "请输入载重吨位");
            }
            for (String k : new String[]{"tonnage", "nationality", "age", "len", "wid", "sealingEquipment"}) {
                if (r.p.containsKey(k)) {
                    ship.addProperty(k, r.get(k));
                }
            }
            return ok();
        });
        route(b, "GET", "api/biz/ship/work/user", r -> data(b.rows("workUsers", o -> true)));
    }

    private static List<JsonObject> dict(Backend b, String type) {
        return b.rows("dicts", o -> str(o, "dictType").equals(type));
    }

    /** A business by its bid, or by its id (a pallet id). */
    private static JsonObject biz(Backend b, String key) {
        JsonObject biz = key.isEmpty() ? null : b.find("biz", "bid", key);
        return biz != null || key.isEmpty() ? biz : b.find("biz", "id", key);
    }


    /** Copies the request's fields onto the row (except the keys named), and the name onto bizName too. */
    private static void copy(Backend.Req r, JsonObject row, String... except) {
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!List.of(except).contains(e.getKey())) {
                row.addProperty(e.getKey(), e.getValue());
            }
        }
        row.addProperty("bizName", str(row, "name"));
    }

    // ---- the older business editors: CreateTaskActivity, CompileTaskActivity, CoalMessageActivity,
    // CreateBusinessXgActivity, ToDoBusinessActivity ----

    private static void business(Backend b) {
        // a business (任务) from the old create form: a name that no business has yet
        route(b, "POST", "api/biz", r -> {
            if (r.get("name").isEmpty() || b.find("biz", "name", r.get("name")) != null) {
                return fail(500, r.get("name").isEmpty() ? "请输入业务名称" : "业务名称已存在");
            }
            JsonObject biz = new JsonObject();
            String bid = "B" + b.newId();
            biz.addProperty("id", bid);
            biz.addProperty("bid", bid);
            for (String k : new String[]{"bizType:0", "type:1", "direction:0", "state:1", "buildState:1", "quoteState:0",
                    "platformPayState:0", "cdType:0", "swType:0", "freightPrice:"}) {
                biz.addProperty(k.split(":", 2)[0], k.split(":", 2)[1]);
            }
            copy(r, biz);
            RoutesBusiness.names(b, biz);
            biz.addProperty("creator", str(r.user, "name"));
            biz.addProperty("createTime", now());
            biz.addProperty("uids", str(r.user, "uid"));
            b.table("biz").add(biz);
            return with("bid", new JsonPrimitive(bid));
        });
        // the old edit form sends every field it shows
        route(b, "PUT", "api/biz", r -> {
            JsonObject biz = biz(b, r.get("bid"));
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            if (r.get("name").isEmpty() || b.rows("biz", o -> o != biz && str(o, "name").equals(r.get("name"))).size() > 0) {
                return fail(500, r.get("name").isEmpty() ? "请输入业务名称" : "业务名称已存在");
            }
            copy(r, biz, "id", "bid");
            RoutesBusiness.names(b, biz);
            return ok();
        });
        // the prices a carrier sets on a business waiting for them
        route(b, "POST", "api/pallets/update", r -> {
            JsonObject biz = biz(b, r.get("bid").isEmpty() ? r.get("id") : r.get("bid"));
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            if (!str(biz, "carrierId").equals(str(r.user, "companyId"))) {
                return fail(500, "只有承运单位可以设置运价");
            }
            for (String k : new String[]{"freightPrice", "deposit", "demurrage", "sailingFee", "platformPayState"}) {
                biz.addProperty(k, r.get(k));
            }
            return ok();
        });
    }

    // ---- the route plan of a business: PlanningPathActivity, AddNodeActivity, EditNodeActivity ----

    private static List<JsonObject> legs(Backend b, String palletsId) {
        List<JsonObject> l = b.rows("palletsRoutes", o -> str(o, "palletsId").equals(palletsId));
        l.sort(Comparator.comparingInt(o -> o.get("sortNum").getAsInt()));
        return l;
    }

    private static void routePlan(Backend b) {
        route(b, "GET", "api/pallets/route/list/(\\w+)", r -> {
            JsonObject biz = biz(b, r.groups[0]);
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            JsonObject pallets = new JsonObject();
            for (String k : new String[]{"originPlace", "destinationPlace", "goodsType", "loadDate"}) {
                pallets.addProperty(k, str(biz, k));
            }
            pallets.addProperty("goodsWeight", number(str(biz, "goodsWeight")));
            JsonObject o = with("pallets", pallets);
            o.add("routeList", array(legs(b, r.groups[0])));
            return o;
        });
        // the places between the legs; a place a started leg reaches can no longer change (state "0")
        route(b, "GET", "api/pallets/route/node/(\\w+)", r -> {
            List<JsonObject> legs = legs(b, r.groups[0]);
            List<JsonObject> nodes = new ArrayList<>();
            for (int i = 0; i + 1 < legs.size(); i++) {
                JsonObject n = new JsonObject();
                n.addProperty("node", str(legs.get(i), "destinationPlace"));
                n.addProperty("state", str(legs.get(i), "arriveState").equals("1") ? "" : "0");
                nodes.add(n);
            }
            return data(nodes);
        });
        // the legs through the nodes sent: a leg that stays keeps what it holds, a new one starts empty
        route(b, "POST", "api/pallets/route/create", r -> {
            JsonObject biz = biz(b, r.get("palletsId"));
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            List<String> places = new ArrayList<>(List.of(str(biz, "originPlace")));
            for (String n : r.get("nodes").split(",")) {
                if (!n.isEmpty() && !n.equals(places.get(places.size() - 1))) {
                    places.add(n);
                }
            }
            places.add(str(biz, "destinationPlace"));
            List<JsonObject> old = legs(b, r.get("palletsId"));
            for (JsonObject leg : old) {
                if (!str(leg, "arriveState").equals("1") && !places.contains(str(leg, "destinationPlace"))) {
                    return fail(500, "已出发的节点不可删除");
                }
            }
            b.remove("palletsRoutes", "palletsId", r.get("palletsId"));
            for (int i = 0; i + 1 < places.size(); i++) {
                String from = places.get(i);
                String to = places.get(i + 1);
                JsonObject leg = old.stream().filter(o -> str(o, "originPlace").equals(from) && str(o, "destinationPlace").equals(to))
                        .findFirst().orElse(null);
                if (leg == null) {
                    leg = new JsonObject();
                    leg.addProperty("id", b.newId());
                    leg.addProperty("palletsId", r.get("palletsId"));
                    leg.addProperty("bid", str(biz, "bid"));
                    leg.addProperty("originPlace", from);
                    leg.addProperty("destinationPlace", to);
                    for (String k : new String[]{"loadDate", "contactUid", "contactName", "contactPhone", "transportMode"}) {
                        leg.addProperty(k, "");
                    }
                    leg.addProperty("openState", "0");
                    leg.addProperty("arriveState", "1");
                }
                leg.addProperty("sortNum", i + 1);
                leg.addProperty("title", "第" + (i + 1) + "段");
                b.table("palletsRoutes").add(leg);
            }
            return ok();
        });
        route(b, "GET", "api/pallets/route/(\\w+)", r -> {
            JsonObject leg = b.find("palletsRoutes", "id", r.groups[0]);
            return leg == null ? fail(500, "路径不存在") : leg.deepCopy();
        });
        route(b, "PUT", "api/pallets/route/update", r -> {
            JsonObject leg = b.find("palletsRoutes", "id", r.get("id"));
            if (leg == null) {
                return fail(500, "路径不存在");
            }
            if (r.get("transportMode").isEmpty() || r.get("loadDate").isEmpty() || r.get("contactUid").isEmpty()) {
                return fail(500, "请选择运输方式、预装日期和负责人");
            }
            if (!str(leg, "arriveState").equals("1") && !str(leg, "transportMode").equals(r.get("transportMode"))) {
                return fail(500, "无法更换运输方式");
            }
            for (String k : new String[]{"loadDate", "contactUid", "contactName", "contactPhone", "openState", "transportMode"}) {
                leg.addProperty(k, r.get(k));
            }
            return ok();
        });
    }

    // ---- the older video screens: VideoActivity, PicActivity/AllShipActivity, VideoPlaybackActivity, TrackActivity ----

    private static final Map<String, String> SHIP_TYPES = Map.of("1", "海船", "2", "江船", "3", "小船");

    private static void video(Backend b) {
        // the cameras of the ships in open businesses, one row per ship, found by business or ship name
        b.route("POST", "api/video/goingBizVideos", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject biz : b.rows("biz", o -> str(o, "state").equals("1"))) {
                for (JsonObject bs : b.rows("bizShips", o -> str(o, "bid").equals(str(biz, "bid")))) {
                    JsonObject ship = b.find("ships", "sid", str(bs, "sid"));
                    if (ship == null || str(ship, "csn").isEmpty()
                            || !(str(biz, "name") + str(ship, "shipName")).contains(r.get("searchName"))) {
                        continue;
                    }
                    JsonObject v = new JsonObject();
                    v.addProperty("name", str(biz, "name"));
                    v.addProperty("bizShipCameraId", str(bs, "bizShipId"));
                    for (String k : new String[]{"shipName", "csn", "account", "pwd", "installTime"}) {
                        v.addProperty(k, str(ship, k));
                    }
                    v.addProperty("shipTypeDesc", SHIP_TYPES.getOrDefault(str(ship, "shipType"), ""));
                    JsonObject cam = b.find("cameras", "csn", str(ship, "csn"));
                    v.addProperty("isBall", cam == null ? "0" : str(cam, "isBall"));
                    rows.add(v);
                }
            }
            return page(rows, r);
        });
        // the recordings of a camera from a time on
        route(b, "GET", "api/video/biz/searchMp4", r -> {
            List<JsonObject> l = b.rows("mp4s", o -> str(o, "csn").equals(r.get("csn"))
                    && str(o, "startTime").compareTo(r.get("startTime")) >= 0);
            l.sort(Comparator.comparing(o -> str(o, "startTime")));
            return with("data", page(l, r).get("rows"));
        });
        // the track of a camera: its positions in the window, and where it stood still (the same place twice or more)
        b.route("POST", "api/gps/gpsLog", r -> {
            String from = r.get("startTime").isEmpty() ? r.get("installTime") : r.get("startTime");
            String to = r.get("endTime").replaceAll(" 00:00:00$", " 23:59:59");
            List<JsonObject> gps = b.rows("shipGps", o -> str(o, "csn").equals(r.get("csn"))
                    && str(o, "createTime").compareTo(from) >= 0 && (to.isEmpty() || str(o, "createTime").compareTo(to) <= 0));
            gps.sort(Comparator.comparing(o -> str(o, "createTime")));
            List<JsonObject> stops = new ArrayList<>();
            for (int i = 0, j; i < gps.size(); i = j) {
                String at = str(gps.get(i), "latitude") + "," + str(gps.get(i), "longitude");
                for (j = i + 1; j < gps.size() && at.equals(str(gps.get(j), "latitude") + "," + str(gps.get(j), "longitude")); j++) {
                }
                if (j - i > 1) {
                    JsonObject s = gps.get(i).deepCopy();
                    s.addProperty("stopTime", str(gps.get(j - 1), "createTime"));
                    s.addProperty("location", str(gps.get(i), "location").isEmpty() ? at : str(gps.get(i), "location"));
                    stops.add(s);
                }
            }
            JsonObject o = with("gpsLogs", array(gps));
            o.add("stopShipLogs", array(stops));
            return o;
        });
    }

    // ---- the camera stock: CameraInorOutActivity, HistoryCameraActivity ----

    /** Status after each operation (1 in, 2 out, 21 handed to a user) and the states it may start from. */
    private static final Map<String, String[]> OPERATIONS = Map.of("1", new String[]{"1", "", "2", "3", "4"},
            "2", new String[]{"2", "1"}, "21", new String[]{"3", "2"});
    private static final Map<String, String> STATES = Map.of("1", "已入库", "2", "已出库", "3", "已领用", "4", "已返厂");

    private static void cameraStock(Backend b) {
        route(b, "GET", "api/jxc/camera/info", r -> {
            JsonObject cam = b.find("jxcCameras", "csn", r.get("csn"));
            return cam == null ? ok() : cam.deepCopy();
        });
        route(b, "*", "api/jxc/camera/warehousing", r -> {
            String[] op = OPERATIONS.get(r.get("type"));
            if (op == null || r.get("csn").isEmpty()) {
                return fail(500, "操作类型不正确");
            }
            List<String> from = List.of(op).subList(1, op.length);
            for (String csn : r.get("csn").split(",")) {
                JsonObject cam = b.find("jxcCameras", "csn", csn);
                if (!from.contains(cam == null ? "" : str(cam, "status"))) {
                    return fail(500, "摄像头" + csn + "状态不符");
                }
            }
            for (String csn : r.get("csn").split(",")) {
                JsonObject cam = b.find("jxcCameras", "csn", csn);
                if (cam == null) {
                    cam = new JsonObject();
                    cam.addProperty("csn", csn);
                    b.table("jxcCameras").add(cam);
                }
                cam.addProperty("status", op[0]);
                cam.addProperty("statusStr", STATES.get(op[0]));
                JsonObject log = cam.deepCopy();
                log.addProperty("id", b.newId());
                log.addProperty("creator", str(r.user, "name"));
                log.addProperty("createTime", now());
                b.table("jxcLogs").add(log);
            }
            return ok();
        });
        route(b, "GET", "api/jxc/log/list", r -> {
            List<JsonObject> l = b.rows("jxcLogs", o -> true);
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).thenComparing(o -> number(str(o, "id"))).reversed());
            return page(l, r);
        });
    }
}
