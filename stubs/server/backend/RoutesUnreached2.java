// Backend stand-in: the endpoints that only screens no path from the launcher opens call (part 2): the older
// ship-detail and logistics family (voyages, port reports, stage records, goods ships, ship data, installers).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import static backend.Backend.number;
import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;
import static backend.Backend.with;
import static backend.Backend.route;

final class RoutesUnreached2 {
    private RoutesUnreached2() {
    }

    /** The rates a voyage is settled with, as ADD_FLOW sends them and GET_FLOW_DATA answers them. */
    private static final String[] RATES = {"settleMode", "settleValue", "freightPrice", "deposit", "demurrage", "sailingFee", "expectTonnage"};

    static void install(Backend b) {
        voyages(b);
        stages(b);
        ships(b);
    }

    private static String now() {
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
                flow.addProperty("createTime", now());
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
            a.addProperty("applyTime", now());
            a.addProperty("createTime", now());
            flow.addProperty("applyPortTime", now());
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
}
