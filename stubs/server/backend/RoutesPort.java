// Backend stand-in: the endpoints of businesses, part 2: port and sea businesses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import static backend.Backend.array;
import static backend.Backend.number;
import static backend.Backend.tons;
import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;
import static backend.Backend.with;
import static backend.Backend.route;
import static backend.Backend.now;

final class RoutesPort {
    private RoutesPort() {
    }

    static void install(Backend b) {
        registrations(b);
        cranes(b);
        portBusiness(b);
        seaBusiness(b);
        seaShip(b);
        vehicles(b);
    }

    private static List<JsonObject> of(Backend b, String table, String key, String value) {
        return b.rows(table, o -> str(o, key).equals(value));
    }

    /** A business with its company names and the totals of its goods. */
    private static JsonObject bizView(Backend b, JsonObject biz) {
        JsonObject o = biz.deepCopy();
        for (String role : new String[]{"consigner", "receiver", "carrier", "shipper", "bidder"}) {
            JsonObject c = b.find("companies", "id", str(biz, role + "Id"));
            if (c != null) {
                o.addProperty(role + "Name", str(c, "comp"));
            }
        }
        List<JsonObject> goods = of(b, "bizGoods", "bid", str(biz, "bid"));
        if (!goods.isEmpty()) {
            o.addProperty("tonnage", tons(goods.stream().mapToDouble(g -> number(str(g, "tonnage"))).sum()));
            o.addProperty("goodsQuantityCount", tons(goods.stream().mapToDouble(g -> number(str(g, "goodsQuantity"))).sum()));
        }
        return o;
    }

    /** A ship of a business as the details list it: its bizShips row over its ship's fields. */
    private static JsonObject shipView(Backend b, JsonObject bs) {
        JsonObject ship = b.find("ships", "sid", str(bs, "sid"));
        JsonObject o = ship == null ? new JsonObject() : ship.deepCopy();
        o.remove("pwd");
        bs.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.addProperty("id", str(bs, "bizShipId"));
        o.addProperty("bindState", str(bs, "bizBindShip"));
        o.addProperty("contactName", str(o, "shipOwnerName"));
        o.addProperty("contactPhone", str(o, "shipOwnerPhone"));
        return o;
    }

    /** The positions of the confirmed ships of a business. */
    private static JsonArray gps(List<JsonObject> ships) {
        JsonArray gps = new JsonArray();
        for (JsonObject s : ships) {
            if (str(s, "bindState").equals("1") && !str(s, "latitude").isEmpty()) {
                JsonObject g = new JsonObject();
                g.addProperty("latitude", number(str(s, "latitude")));
                g.addProperty("longitude", number(str(s, "longitude")));
                for (String k : new String[]{"shipName", "mmsi", "sid", "csn", "location"}) {
                    g.addProperty(k, str(s, k));
                }
                g.addProperty("createTime", str(s, "gpsTime"));
                gps.add(g);
            }
        }
        return gps;
    }

    /** The parts every business detail carries, as lists (empty when the business has none). */
    private static JsonObject detail(Backend b, JsonObject biz, Backend.Req r, List<JsonObject> ships) {
        String bid = str(biz, "bid");
        JsonObject o = with("biz", bizView(b, biz));
        o.add("coalVariety", array(of(b, "bizGoods", "bid", bid)));
        o.add("riversList", array(ships));
        o.add("gpsList", gps(ships));
        for (String k : new String[]{"users", "applyPorts", "bizImgs", "boatsList", "craneList", "qiyunList", "tieyunList", "routeList", "bizStageList"}) {
            o.add(k, new JsonArray());
        }
        o.addProperty("platformPayState", str(biz, "platformPayState"));
        o.addProperty("userType", str(r.user, "userType"));
        o.addProperty("soldoutState", b.find("soldOuts", "bid", bid) == null ? "0" : "1");
        o.addProperty("bizWorkHour", "");
        return o;
    }

    /** Uploads, port registrations (电子报港) and their photos, business photos, small boats. */
    private static void registrations(Backend b) {
        route(b, "GET", "api/port/apply/biz/(\\w+)", r -> data(b.rows("applyPorts", o -> str(o, "bid").equals(r.groups[0]))));
        // the photos of a voyage: its port-registration form, then one per stage recorded
        route(b, "GET", "api/flow/(\\w+)", r -> {
            JsonObject flow = b.find("flows", "id", r.groups[0]);
            if (flow == null) {
                return fail(500, "航次不存在");
            }
            List<JsonObject> pics = new ArrayList<>();
            Map<String, String> names = new LinkedHashMap<>();
            names.put("applyPort", "报港登记表");
            List.of("2", "3", "4", "6", "8", "10").forEach(n -> names.put(STAGES.get(n)[0], STAGES.get(n)[1]));
            names.forEach((k, name) -> {
                if (!str(flow, k + "Img").isEmpty()) {
                    JsonObject p = new JsonObject();
                    p.addProperty("name", name);
                    p.addProperty("time", str(flow, k + "Time"));
                    p.addProperty("url", str(flow, k + "Img"));
                    pics.add(p);
                }
            });
            return with("list", Backend.page(pics, r).get("rows"));
        });
        route(b, "POST", "api/biz/img", r -> {
            if (b.find("biz", "bid", r.get("bid")) == null || r.get("imgName").isEmpty()) {
                return fail(500, "业务或图片不存在");
            }
            b.save("bizImgs", r, "id");
            return ok();
        });
        // the coal names of the goods catalogue: its heat grades (5500大卡) name no coal
        route(b, "GET", "api/coal/list", r -> {
            JsonArray names = new JsonArray();
            b.rows("coalTypes", o -> true).forEach(t -> t.getAsJsonArray("list").forEach(c -> {
                if (!c.getAsString().matches("\\d+大卡")) {
                    names.add(c);
                }
            }));
            return with("data", names);
        });
    }

    /** Floating cranes of the companies, grouped per company, and those attached to a business. */
    private static void cranes(Backend b) {
        route(b, "GET", "api/biz/crane/list", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject c : b.rows("cranes", o -> true)) {
                JsonObject g = groups.computeIfAbsent(str(c, "comp"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("comp", k);
                    o.addProperty("num", 0);
                    o.add("list", new JsonArray());
                    return o;
                });
                boolean on = !b.rows("bizCranes", o -> str(o, "bid").equals(r.get("bid")) && str(o, "craneId").equals(str(c, "id"))).isEmpty();
                JsonObject item = new JsonObject();
                item.addProperty("id", str(c, "id"));
                item.addProperty("name", str(c, "name"));
                item.addProperty("state", on ? 1 : 0);
                g.getAsJsonArray("list").add(item);
                g.addProperty("num", g.get("num").getAsInt() + (on ? 1 : 0));
            }
            return data(List.copyOf(groups.values()));
        });
        route(b, "POST", "api/biz/crane", r -> {
            if (b.find("biz", "bid", r.get("bid")) == null) {
                return fail(500, "业务不存在");
            }
            if (r.get("ids").isEmpty()) {
                return fail(500, "请选择浮吊");
            }
            for (String id : r.get("ids").split(",")) {
                if (b.find("cranes", "id", id) == null) {
                    return fail(500, "浮吊不存在");
                }
                if (b.rows("bizCranes", o -> str(o, "bid").equals(r.get("bid")) && str(o, "craneId").equals(id)).isEmpty()) {
                    // the crane as a business detail lists it (name, camera), with its business
                    JsonObject link = b.find("cranes", "id", id).deepCopy();
                    link.addProperty("bid", r.get("bid"));
                    link.addProperty("craneId", id);
                    link.addProperty("createTime", now());
                    b.table("bizCranes").add(link);
                }
            }
            return ok();
        });
    }

    /** The stages a sea vessel passes at the port (1 抵CJK ... 6 离港), each stage once per business. */
    private static void portBusiness(Backend b) {
        route(b, "GET", "api/port/biz/detail/(\\w+)", r -> {
            JsonObject biz = b.find("biz", "bid", r.groups[0]);
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            List<JsonObject> ships = new ArrayList<>();
            of(b, "bizShips", "bid", r.groups[0]).forEach(bs -> ships.add(shipView(b, bs)));
            JsonObject o = detail(b, biz, r, ships);
            JsonArray stages = new JsonArray();
            Map<Integer, JsonObject> done = new TreeMap<>();
            of(b, "bizStages", "bid", r.groups[0]).forEach(s -> done.put(s.get("stage").getAsInt(), s));
            for (int n = 1; n <= 6; n++) {
                JsonObject s = done.containsKey(n) ? done.get(n).deepCopy() : new JsonObject();
                s.addProperty("bid", r.groups[0]);
                s.addProperty("stage", n);
                s.addProperty("stageState", done.containsKey(n) ? 1 : 0);
                for (String k : new String[]{"stageTime", "stageImg", "berth"}) {
                    s.addProperty(k, str(s, k));
                }
                stages.add(s);
            }
            o.add("bizStageList", stages);
            // the working hours: from the start of unloading (4) to its end (5)
            if (done.containsKey(4) && done.containsKey(5)) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long ms = f.parse(str(done.get(5), "stageTime")).getTime() - f.parse(str(done.get(4), "stageTime")).getTime();
                    o.addProperty("bizWorkHour", tons(Math.round(ms / 360000.0) / 10.0));
                } catch (ParseException e) {
                    o.addProperty("bizWorkHour", "");
                }
            }
            return o;
        });
        route(b, "POST", "api/biz/stage", r -> {
            if (b.find("biz", "bid", r.get("bid")) == null) {
                return fail(500, "业务不存在");
            }
            if (!r.get("stage").matches("[1-6]") || r.get("stageTime").isEmpty()) {
                return fail(500, "节点或时间不正确");
            }
            List<JsonObject> rows = b.rows("bizStages", o -> str(o, "bid").equals(r.get("bid")) && str(o, "stage").equals(r.get("stage")));
            JsonObject s = rows.isEmpty() ? new JsonObject() : rows.get(0);
            if (rows.isEmpty()) {
                s.addProperty("id", b.newId());
                b.table("bizStages").add(s);
            }
            s.addProperty("bid", r.get("bid"));
            s.addProperty("stage", Integer.parseInt(r.get("stage")));
            for (String k : new String[]{"stageTime", "stageImg", "berth"}) {
                s.addProperty(k, r.get(k));
            }
            return ok();
        });
    }

    /** A sea business (bizType 2): its ships grouped by route, and its car and train transport. */
    private static void seaBusiness(Backend b) {
        route(b, "GET", "api/xg/biz/detail/(\\w+)", r -> {
            JsonObject biz = b.find("biz", "bid", r.groups[0]);
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            List<JsonObject> ships = new ArrayList<>();
            Map<String, List<JsonObject>> routes = new TreeMap<>();
            for (JsonObject bs : of(b, "bizShips", "bid", r.groups[0])) {
                JsonObject s = shipView(b, bs);
                s.addProperty("routeNum", str(bs, "routeNum"));
                ships.add(s);
                routes.computeIfAbsent(str(bs, "routeNum"), k -> new ArrayList<>()).add(s);
            }
            JsonObject o = detail(b, biz, r, ships);
            JsonArray routeList = new JsonArray();
            routes.forEach((n, list) -> {
                JsonObject g = new JsonObject();
                g.addProperty("routeNum", n);
                g.add("shipList", array(list));
                routeList.add(g);
            });
            o.add("routeList", routeList);
            o.add("qiyunList", array(b.rows("vehicles", v -> str(v, "bid").equals(r.groups[0]) && str(v, "type").equals("3"))));
            o.add("tieyunList", array(b.rows("vehicles", v -> str(v, "bid").equals(r.groups[0]) && str(v, "type").equals("4"))));
            return o;
        });
    }

    /** The stage a FLOW_IMG currentState records: its field prefix and its name. */
    private static final Map<String, String[]> STAGES = Map.of(
            "2", new String[]{"emptyWarehouse", "空仓装货"}, "3", new String[]{"fullWarehouse", "满仓完货"},
            "4", new String[]{"coverRaincloth", "封仓开航"}, "6", new String[]{"arriveAnchorage", "抵目的港"},
            "8", new String[]{"reachPort", "满仓开卸"}, "10", new String[]{"leavePort", "卸空离港"},
            // the older ship-detail screens also record the freight bill, the anchorage and the notice
            "5", new String[]{"waybill", "运单"}, "7", new String[]{"arriveAnchorage", "抵锚地"}, "9", new String[]{"notice", "通知"});

    /** A voyage (flow) of a ship in a business with its goods and its document photos. */
    private static JsonObject voyage(Backend b, JsonObject flow) {
        JsonObject f = flow.deepCopy();
        for (String[] st : STAGES.values()) {
            for (String k : new String[]{"Time", "Img", "Input"}) {
                f.addProperty(st[0] + k, str(flow, st[0] + k));
            }
        }
        JsonObject bs = b.find("bizShips", "bizShipId", str(flow, "bizShipId"));
        f.addProperty("expectTonnage", bs == null ? "" : str(bs, "expectTonnage"));
        List<JsonObject> goods = of(b, "shipGoods", "flowId", str(flow, "id"));
        JsonObject o = with("flow", f);
        o.add("goodsList", array(goods));
        o.addProperty("actualTonnage", tons(goods.stream().mapToDouble(g -> number(str(g, "actualTonnage"))).sum()));
        o.add("huoyunList", array(b.rows("shipImgs", i -> str(i, "flowId").equals(str(flow, "id")) && str(i, "type").equals("1"))));
        o.add("jiaojieList", array(b.rows("shipImgs", i -> str(i, "flowId").equals(str(flow, "id")) && str(i, "type").equals("2"))));
        return o;
    }

    /** The stages of a ship's stage record by number. */
    private static Map<Integer, JsonObject> stages(JsonObject rec) {
        Map<Integer, JsonObject> byStage = new TreeMap<>();
        if (rec != null && rec.has("list")) {
            rec.getAsJsonArray("list").forEach(e -> byStage.put((int) number(str(e.getAsJsonObject(), "stage")), e.getAsJsonObject()));
        }
        return byStage;
    }

    /** A ship's stages in order: entry n - 1 is stage n (empty until recorded), up to the last one recorded. */
    private static JsonArray stageList(Backend b, String bizShipId) {
        Map<Integer, JsonObject> byStage = stages(b.find("flowStages", "bizShipId", bizShipId));
        int last = byStage.keySet().stream().mapToInt(n -> n).max().orElse(0);
        JsonArray list = new JsonArray();
        for (int n = 1; n <= last; n++) {
            list.add(byStage.getOrDefault(n, new JsonObject()));
        }
        return list;
    }

    /** One ship in a business: details, voyages with stages, goods and document photos. */
    private static void seaShip(Backend b) {
        route(b, "GET", "api/biz/ship/detail/?", r -> {
            List<JsonObject> rows = b.rows("bizShips", o -> str(o, "bid").equals(r.get("bid")) && str(o, "sid").equals(r.get("sid")));
            JsonObject biz = b.find("biz", "bid", r.get("bid"));
            if (rows.isEmpty() || biz == null) {
                return fail(500, "该船不在此业务中");
            }
            JsonObject bs = shipView(b, rows.get(0));
            for (String k : new String[]{"originPlace", "destinationPlace"}) {
                if (str(bs, k).isEmpty()) {
                    bs.addProperty(k, str(biz, k));
                }
            }
            List<JsonObject> cameras = of(b, "cameras", "sid", r.get("sid"));
            bs.addProperty("cameraNum", String.valueOf(cameras.size()));
            JsonObject o = with("bizShip", bs);
            JsonObject ship = b.find("ships", "sid", r.get("sid"));
            o.add("ship", ship == null ? new JsonObject() : ship.deepCopy());
            JsonObject gps = new JsonObject();
            if (ship != null) {
                gps.addProperty("latitude", number(str(ship, "latitude")));
                gps.addProperty("longitude", number(str(ship, "longitude")));
                for (String k : new String[]{"shipName", "location", "csn", "mmsi", "sid"}) {
                    gps.addProperty(k, str(ship, k));
                }
                gps.addProperty("createTime", str(ship, "gpsTime"));
            }
            o.add("gps", gps);
            o.add("shipCameraList", array(cameras));
            o.add("bizImgs", array(b.rows("bizImgs", i -> str(i, "bid").equals(r.get("bid")) && str(i, "sid").equals(r.get("sid")))));
            o.add("flowList", array(of(b, "flows", "bizShipId", str(bs, "bizShipId"))));
            return o;
        });
        route(b, "GET", "api/biz/ship/goods", r -> {
            JsonObject bs = b.find("bizShips", "bizShipId", r.get("bizShipId"));
            if (bs == null) {
                return fail(500, "该船不在此业务中");
            }
            List<JsonObject> voyages = new ArrayList<>();
            of(b, "flows", "bizShipId", r.get("bizShipId")).forEach(f -> voyages.add(voyage(b, f)));
            JsonObject o = with("boatGoodsList", array(voyages));
            // the ship's own (a river ship's): its goods, document photos, stages, camera and waybill
            List<JsonObject> goods = of(b, "shipGoods", "bizShipId", r.get("bizShipId"));
            o.add("goodsList", array(goods));
            o.addProperty("actualTonnage", tons(goods.stream().mapToDouble(g -> number(str(g, "actualTonnage"))).sum()));
            o.add("huoyunList", array(b.rows("shipImgs", i -> str(i, "bizShipId").equals(r.get("bizShipId")) && str(i, "type").equals("1"))));
            o.add("jiaojieList", array(b.rows("shipImgs", i -> str(i, "bizShipId").equals(r.get("bizShipId")) && str(i, "type").equals("2"))));
            o.add("stageList", stageList(b, r.get("bizShipId")));
            JsonObject ship = b.find("ships", "sid", str(bs, "sid"));
            o.addProperty("installTime", ship == null || str(ship, "csn").isEmpty() ? "" : str(ship, "installTime"));
            JsonObject bill = b.find("waybills", "bizShipId", r.get("bizShipId"));
            o.addProperty("waybillDetailId", bill == null ? "" : str(bill, "id"));
            o.addProperty("waybillDetailState", bill == null ? "" : str(bill, "state"));
            o.addProperty("source", str(bs, "shipSource"));
            return o;
        });
        // UPDATE_STAGE: one stage of the ship's stage record (the one 维护物流 saves whole), its time and photo
        route(b, "POST", "api/river/flow/stage/add", r -> {
            if (b.find("bizShips", "bizShipId", r.get("bizShipId")) == null) {
                return fail(500, "该船不在此业务中");
            }
            if (!r.get("stage").matches("[1-6]") || r.get("stageTime").isEmpty() || r.get("stagePic1").isEmpty()) {
                return fail(500, "节点、时间或图片不正确");
            }
            JsonObject rec = RoutesUnreached.flowStage(b, r.get("bizShipId"));
            if (!rec.has("list")) {
                rec.add("list", new JsonArray());
            }
            JsonObject stage = stages(rec).get(Integer.parseInt(r.get("stage")));
            if (stage == null) {
                stage = new JsonObject();
                stage.addProperty("stage", r.get("stage"));
                rec.getAsJsonArray("list").add(stage);
            }
            stage.addProperty("stageTime", r.get("stageTime"));
            stage.addProperty("stagePic1", r.get("stagePic1"));
            return ok();
        });
        // UPDATE_MDG and IS_ZQ: the destination port and the demurrage switch of the ship in the business
        route(b, "POST", "api/biz/ship/mdg/update", r -> {
            JsonObject bs = b.find("bizShips", "bizShipId", r.get("id"));
            if (bs == null || r.get("destinationPort").isEmpty()) {
                return fail(500, "该船不在此业务中或未选目的港");
            }
            bs.addProperty("destinationPort", r.get("destinationPort"));
            return ok();
        });
        route(b, "POST", "api/biz/ship/zq/update", r -> {
            JsonObject bs = b.find("bizShips", "bizShipId", r.get("id"));
            if (bs == null || !r.get("demurrageType").matches("[01]")) {
                return fail(500, "该船不在此业务中或滞期状态不正确");
            }
            bs.addProperty("demurrageType", r.get("demurrageType"));
            return ok();
        });
        route(b, "GET", "api/biz/ship/goods/list", r -> data(of(b, "shipGoods", "dispatchId", r.get("dispatchId"))));
        Function<Backend.Req, JsonObject> goods = r -> {
            JsonObject row = r.get("id").isEmpty() ? null : b.find("shipGoods", "id", r.get("id"));
            if (r.method.equals("PUT") && row == null) {
                return fail(500, "货物不存在");
            }
            // new goods go on a voyage, a vehicle, or (a river boat's) the ship in the business
            if (row == null && b.find("flows", "id", r.get("flowId")) == null && b.find("vehicles", "id", r.get("dispatchId")) == null
                    && b.find("bizShips", "bizShipId", r.get("bizShipId")) == null) {
                return fail(500, "航次或车辆不存在");
            }
            if (row == null && r.get("goodsName").isEmpty() || !r.get("actualTonnage").isEmpty() && number(r.get("actualTonnage")) <= 0) {
                return fail(500, "请填写货物名称和实载吨位");
            }
            b.save("shipGoods", r, "id");
            return ok();
        };
        route(b, "POST", "api/biz/ship/goods", goods);
        route(b, "PUT", "api/biz/ship/goods", goods);
        route(b, "DELETE", "api/biz/ship/goods/(\\w+)", r -> b.remove("shipGoods", "id", r.groups[0]) ? ok() : fail(500, "货物不存在"));
        // the ships of the business the goods of a sea vessel go on to
        route(b, "GET", "api/biz/ship/seaVessels/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject bs : b.rows("bizShips", o -> str(o, "bid").equals(r.get("bid")) && !str(o, "sid").equals(r.get("sid")))) {
                JsonObject s = new JsonObject();
                s.addProperty("bizShipId", str(bs, "bizShipId"));
                s.addProperty("shipName", str(bs, "shipName"));
                list.add(s);
            }
            return data(list);
        });
        route(b, "PUT", "api/flow/img", r -> {
            JsonObject flow = b.find("flows", "id", r.get("id"));
            String[] st = STAGES.get(r.get("currentState"));
            if (flow == null || st == null) {
                return fail(500, "航次或节点不存在");
            }
            // the older ship-detail screens send no time: the step is recorded now
            flow.addProperty(st[0] + "Time", r.get("imgTime").isEmpty() ? now().substring(0, 16) : r.get("imgTime"));
            flow.addProperty(st[0] + "Img", r.get("imgUrl"));
            flow.addProperty(st[0] + "Input", now());
            flow.addProperty("currentState", Math.max(flow.has("currentState") ? flow.get("currentState").getAsInt() : 0, Integer.parseInt(r.get("currentState"))));
            JsonObject bs = b.find("bizShips", "bizShipId", str(flow, "bizShipId"));
            if (bs != null) {
                bs.addProperty("currentState", r.get("currentState"));
                bs.addProperty("currentStateStr", st[1]);
            }
            return ok();
        });
        // a voyage's document photo, or (sent with no voyage, as a river ship's) the ship's own
        route(b, "POST", "api/biz/ship/img", r -> {
            boolean onShip = r.get("flowId").isEmpty() && b.find("bizShips", "bizShipId", r.get("bizShipId")) != null;
            if (!onShip && b.find("flows", "id", r.get("flowId")) == null || r.get("imgUrl").isEmpty()) {
                return fail(500, "航次或图片不存在");
            }
            JsonObject img = b.save("shipImgs", r, "id");
            img.addProperty("type", Integer.parseInt(r.get("type")));
            return ok();
        });
        route(b, "DELETE", "api/biz/ship/img/(\\w+)", r -> b.remove("shipImgs", "id", r.groups[0]) ? ok() : fail(500, "图片不存在"));
        route(b, "PUT", "api/biz/ship/expect/tonnage", r -> {
            JsonObject bs = b.find("bizShips", "bizShipId", r.get("id"));
            if (bs == null || number(r.get("expectTonnage")) <= 0) {
                return fail(500, "预装吨位不正确");
            }
            bs.addProperty("expectTonnage", r.get("expectTonnage"));
            return ok();
        });
        route(b, "PUT", "api/biz/ship/update/ercheng", r -> {
            JsonObject bs = b.find("bizShips", "bizShipId", r.get("id"));
            if (bs == null) {
                return fail(500, "该船不在此业务中");
            }
            for (String k : new String[]{"fullLoadTonnage", "lossLoadTonnage", "dischargeTonnage", "transitDamage", "loadingWeather"}) {
                bs.addProperty(k, r.get(k));
            }
            return ok();
        });
    }

    /** The cars and trains carrying the goods of a sea business, their goods and loading. */
    private static void vehicles(Backend b) {
        route(b, "GET", "api/car/all", r -> {
            JsonArray names = new JsonArray();
            b.rows("cars", o -> true).forEach(c -> names.add(str(c, "plateNumber")));
            return with("data", names);
        });
        route(b, "GET", "api/crane/all", r -> {
            JsonArray names = new JsonArray();
            b.rows("cranes", o -> true).forEach(c -> names.add(str(c, "name")));
            return with("data", names);
        });
        Function<Backend.Req, JsonObject> save = r -> {
            JsonObject row = r.get("id").isEmpty() ? null : b.find("vehicles", "id", r.get("id"));
            if (r.method.equals("PUT") && row == null) {
                return fail(500, "车辆不存在");
            }
            String bid = r.method.equals("PUT") ? str(row, "bid") : r.get("bid");
            if (b.find("biz", "bid", bid) == null) {
                return fail(500, "业务不存在");
            }
            if (r.get("name").isEmpty() || number(r.get("freightPrice")) <= 0) {
                return fail(500, "请填写车辆和运价");
            }
            JsonObject v = b.save("vehicles", r, "id");
            v.remove("palletsId");
            v.addProperty("bid", bid);
            if (row == null) {
                v.addProperty("createBy", str(r.user, "name"));
                v.addProperty("createTime", now());
            }
            return ok();
        };
        route(b, "POST", "api/dispatch/vehicles", save);
        route(b, "PUT", "api/dispatch/vehicles", save);
        route(b, "GET", "api/dispatch/vehicles/(?!info$)(\\w+)", r -> {
            JsonObject v = b.find("vehicles", "id", r.groups[0]);
            return v == null ? fail(500, "车辆不存在") : v.deepCopy();
        });
        route(b, "GET", "api/logistics/(\\w+)", r -> {
            JsonObject v = b.find("vehicles", "id", r.groups[0]);
            if (v == null) {
                return fail(500, "车辆不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", v.get("id").getAsInt());
            o.addProperty("dispatchVehiclesId", v.get("id").getAsInt());
            o.addProperty("crane", str(v, "crane"));
            o.addProperty("loadTime", str(v, "loadTime"));
            return o;
        });
        route(b, "POST", "api/logistics", r -> {
            JsonObject v = b.find("vehicles", "id", r.get("dispatchVehiclesId"));
            if (v == null) {
                return fail(500, "车辆不存在");
            }
            if (b.find("cranes", "name", r.get("crane")) == null || r.get("loadTime").isEmpty()) {
                return fail(500, "请选择作业吊机和时间");
            }
            v.addProperty("crane", r.get("crane"));
            v.addProperty("loadTime", r.get("loadTime"));
            return ok();
        });
    }
}
