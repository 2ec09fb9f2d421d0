// Backend stand-in: the endpoints that only screens no path from the launcher opens call (part 3): the older
// business editors (a business, its goods, its prices), the route plan of a business (palletsRoutes: one row per
// leg, origin to destination through the nodes), the older video screens (ship videos, recordings in mp4s, the
// GPS track from shipGps) and the camera stock (jxcCameras, with their history in jxcLogs).
// The business endpoints below that area C also serves (dictList, comp/dept, pallets/build, pallets/info,
// biz/detail, DELETE biz/coal) read and write the same collections the same way.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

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

final class RoutesUnreached3 {
    private RoutesUnreached3() {
    }

    static void install(Backend b) {
        business(b);
        routePlan(b);
        video(b);
        cameraStock(b);
    }

    private static List<JsonObject> dict(Backend b, String type) {
        return b.rows("dicts", o -> str(o, "dictType").equals(type));
    }

    /** A business by its bid, or by its id (a pallet id). */
    private static JsonObject biz(Backend b, String key) {
        JsonObject biz = key.isEmpty() ? null : b.find("biz", "bid", key);
        return biz != null || key.isEmpty() ? biz : b.find("biz", "id", key);
    }

    /** Sets the company names of a business from its company ids. */
    private static void names(Backend b, JsonObject biz) {
        for (String role : new String[]{"consigner", "receiver", "carrier", "shipper", "bidder"}) {
            JsonObject c = b.find("companies", "id", str(biz, role + "Id"));
            if (c != null) {
                biz.addProperty(role + "Name", str(c, "comp"));
                biz.addProperty(role + "ShortName", str(c, "shortName"));
            }
        }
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
            names(b, biz);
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
            names(b, biz);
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
