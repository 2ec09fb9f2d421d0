// Backend stand-in: the endpoints of video, pictures, cameras and maps.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;
import static backend.Backend.now;

final class RoutesVideo {
    private RoutesVideo() {
    }

    static void install(Backend b) {
        business(b);
        pictures(b);
        ports(b);
        positions(b);
    }

    /** The open businesses (state in the given comma list), newest first, for choosers and filters. */
    private static List<JsonObject> openBiz(Backend b, String states, String bid) {
        List<String> keep = List.of(states.split(","));
        List<JsonObject> l = b.rows("biz", o -> keep.contains(str(o, "state")) && (bid.isEmpty() || bid.equals(str(o, "bid"))));
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return l;
    }

    /** The pictures a camera took, newest first. */
    private static List<JsonObject> pics(Backend b, String csn) {
        List<JsonObject> l = b.rows("shipPics", p -> str(p, "csn").equals(csn));
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return l;
    }

    /** The ships of a business whose ship type matches (empty: any), with the ship row. */
    private static List<JsonObject[]> bizShips(Backend b, String bid, String shipType) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject bs : b.rows("bizShips", o -> str(o, "bid").equals(bid))) {
            JsonObject ship = b.find("ships", "sid", str(bs, "sid"));
            if (ship != null && (shipType.isEmpty() || shipType.equals(str(ship, "shipType")))) {
                out.add(new JsonObject[]{bs, ship});
            }
        }
        return out;
    }

    /** BIZ_LIST (business chooser), GET_POWER (plants), BUSINESS_VIDEO and CAR_VIDEO. */
    private static void business(Backend b) {
        b.route("GET", "api/biz/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : openBiz(b, r.get("state").isEmpty() ? "0,1" : r.get("state"), "")) {
                if (str(o, "name").contains(r.get("searchName"))) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"bid", "name", "bizName", "bizType", "state", "originPlace", "destinationPlace",
                            "goodsType", "createTime"}) {
                        row.add(k, o.get(k));
                    }
                    rows.add(row);
                }
            }
            return page(rows, r);
        });
        b.route("GET", "api/video/jxPhaseIIVideo/queryAllShipVideo", r -> {
            String comId = r.get("comId").equals("null") ? "" : r.get("comId");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject biz : openBiz(b, "1", r.get("bid"))) {
                if (!comId.isEmpty() && !comId.equals(str(biz, "receiverId"))) {
                    continue;
                }
                JsonArray children = new JsonArray();
                for (JsonObject[] s : bizShips(b, str(biz, "bid"), r.get("shipType"))) {
                    for (JsonObject cam : b.rows("cameras", c -> str(c, "sid").equals(str(s[1], "sid")))) {
                        List<JsonObject> pics = pics(b, str(cam, "csn"));
                        JsonObject c = new JsonObject();
                        c.addProperty("name", str(s[1], "shipName") + " " + str(cam, "location"));
                        c.addProperty("createTime", pics.isEmpty() ? "" : str(pics.get(0), "createTime"));
                        c.addProperty("picUrl", pics.isEmpty() ? "" : str(pics.get(0), "picUrl"));
                        for (String k : new String[]{"csn", "channel", "account", "pwd", "isBall", "sid"}) {
                            c.addProperty(k, str(cam, k));
                        }
                        c.addProperty("bizShipCameraId", str(s[0], "bizShipId"));
                        children.add(c);
                    }
                }
                if (children.size() > 0) {
                    JsonObject g = new JsonObject();
                    g.addProperty("bizName", str(biz, "name"));
                    g.add("children", children);
                    groups.add(g);
                }
            }
            return page(groups, r);
        });
        b.route("GET", "api/video/jxPhaseIIVideo/queryJxdcCarList", r -> data(b.rows("videoCars", o -> true)));
    }

    /** GOINGBIZPICS (ship list, positions), PICLIST, BOOKMARKPIC (favourite). */
    private static void pictures(Backend b) {
        b.route("POST", "api/pic/goingBizPics2", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject biz : openBiz(b, "1", r.get("bid"))) {
                for (JsonObject[] s : bizShips(b, str(biz, "bid"), r.get("shipType"))) {
                    if (!(str(biz, "name") + str(s[1], "shipName")).contains(r.get("searchName"))) {
                        continue;
                    }
                    List<JsonObject> pics = pics(b, str(s[1], "csn"));
                    List<JsonObject> gps = b.rows("shipGps", g -> str(g, "csn").equals(str(s[1], "csn")));
                    gps.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
                    JsonObject v = new JsonObject();
                    v.addProperty("bizShipCameraId", str(s[0], "bizShipId"));
                    for (String k : new String[]{"shipName", "csn", "installTime", "mmsi", "account", "pwd"}) {
                        v.addProperty(k, str(s[1], k));
                    }
                    v.addProperty("thumbPicUrl", pics.isEmpty() ? "" : str(pics.get(0), "picUrl"));
                    // the older picture screens (PicActivity, AllShipFragment) show the business and the ship type
                    v.addProperty("picUrl", str(v, "thumbPicUrl"));
                    v.addProperty("name", str(biz, "name"));
                    v.addProperty("shipTypeDesc", Map.of("1", "海船", "2", "江船", "3", "小船").getOrDefault(str(s[1], "shipType"), ""));
                    v.addProperty("createTimeStr", pics.isEmpty() ? "" : str(pics.get(0), "createTime"));
                    v.addProperty("gpsFlag", gps.isEmpty() ? "-1" : "1");
                    if (!gps.isEmpty()) {
                        v.add("latitude", gps.get(0).get("latitude"));
                        v.add("longitude", gps.get(0).get("longitude"));
                    }
                    rows.add(v);
                }
            }
            return page(rows, r);
        });
        b.route("*", "api/pic/picList", r -> {
            String start = r.get("startTime");
            String end = r.get("endTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : pics(b, r.get("csn"))) {
                String t = str(p, "createTime");
                // a day bound includes the whole day; an hour or second bound ends the window
                boolean beforeEnd = end.isEmpty() || (end.length() == 10 ? t.substring(0, 10).compareTo(end) <= 0 : t.compareTo(end) < 0);
                if (t.compareTo(r.get("installTime")) >= 0 && t.compareTo(start) >= 0 && beforeEnd) {
                    JsonObject row = p.deepCopy();
                    row.addProperty("thumbPicUrl", str(p, "picUrl"));
                    rows.add(row);
                }
            }
            return page(rows, r);
        });
    }

    /** TRANSIT_PORT, LIGHTERING_LIST, MDG_LIST, GET_STREAM, GET_ACCESS_TOKEN, WMS_VIDEO. */
    private static void ports(Backend b) {
        String[][] kinds = {{"entrePort", "transitPort"}, {"lightering", "name"}, {"mdg", "portName"}};
        for (String[] kind : kinds) {
            b.route("GET", "api/video/jxPhaseIIVideo/queryPortVideo/" + kind[0], r -> {
                String port = r.get("portName").equals("null") ? "" : r.get("portName");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : b.rows("portVideos", o -> str(o, "kind").equals(kind[0]))) {
                    if (port.isEmpty() || port.equals(str(o, "port"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty(kind[1], str(o, "port"));
                        row.add("children", o.get("children"));
                        rows.add(row);
                    }
                }
                return page(rows, r);
            });
        }
        b.route("GET", "api/video/jxPhaseIIVideo/video/stream", r -> {
            for (JsonObject o : b.rows("portVideos", o -> true)) {
                for (JsonElement e : o.getAsJsonArray("children")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!r.get("indexCode").isEmpty() && str(c, "indexcode").equals(r.get("indexCode"))
                            && str(c, "videoType").equals(r.get("videoType")) && !str(c, "liveaddress").isEmpty()) {
                        JsonObject out = new JsonObject();
                        out.addProperty("url", str(c, "liveaddress"));
                        return out;
                    }
                }
            }
            return fail(500, "未找到该点位的视频流");
        });
        b.route("*", "api/video/jxPhaseIIVideo/ys/token", r -> {
            if (r.user == null) {
                return Backend.noLogin(r);
            }
            JsonObject t = new JsonObject();
            t.addProperty("accessToken", "at." + b.newId());
            t.addProperty("uid", str(r.user, "uid"));
            t.addProperty("createTime", now());
            b.table("ezvizTokens").add(t);
            return fail(200, str(t, "accessToken"));
        });
        b.route("GET", "api/wms/video/warehouse/list", r ->
                data(b.rows("wmsVideos", o -> str(o, "name").contains(r.get("name")))));
    }

    /** GET_PORT dictionaries, GET_PORT_LOCATION and ADD_PORT_LOCATION. */
    private static void positions(Backend b) {
        b.route("GET", "api/port/position/list", r -> {
            List<JsonObject> rows = b.rows("portPositions", o -> true);
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            return page(rows, r);
        });
        b.route("POST", "api/port/position", r -> {
            if (r.user == null) {
                return Backend.noLogin(r);
            }
            if (b.rows("dicts", d -> str(d, "dictType").equals("dotted_port") && str(d, "dictValue").equals(r.get("port"))).isEmpty()) {
                return fail(500, "港口不存在");
            }
            JsonObject row = b.save("portPositions", r, "id");
            row.addProperty("longitude", r.get("longitude"));
            row.addProperty("latitude", r.get("latitude"));
            row.addProperty("createTime", now());
            row.addProperty("uid", str(r.user, "uid"));
            return ok();
        });
    }
}
