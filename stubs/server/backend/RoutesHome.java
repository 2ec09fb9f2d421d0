// Backend stand-in: the endpoints of the home tab, messages and the mine tab.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;
import static backend.Backend.with;
import static backend.Backend.now;
import static backend.Backend.route;

final class RoutesHome {
    private RoutesHome() {
    }

    static void install(Backend b) {
        messages(b);
        mine(b);
    }

    /** Newest first by createTime. */
    static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return l;
    }

    /** The event a message tells of: its own eventId, or the message id. */
    static String eventId(JsonObject m) {
        return str(m, "eventId").isEmpty() ? str(m, "id") : str(m, "eventId");
    }

    private static void messages(Backend b) {
        // one row per event type: its newest message and the count of unread ones
        route(b, "GET", "api/message/group", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject m : newest(b.rows("messages", m -> true))) {
                JsonObject g = groups.computeIfAbsent(str(m, "eventType"), k -> {
                    JsonObject o = m.deepCopy();
                    o.addProperty("msgIcon", "");
                    o.addProperty("unreadNumber", 0);
                    return o;
                });
                if (!str(m, "read").equals("true")) {
                    g.addProperty("unreadNumber", g.get("unreadNumber").getAsInt() + 1);
                }
            }
            groups.values().forEach(g -> g.addProperty("unreadNumber", g.get("unreadNumber").getAsString()));
            return data(new ArrayList<>(groups.values()));
        });
        route(b, "POST", "api/message/allRead", r -> {
            b.rows("messages", m -> true).forEach(m -> m.addProperty("read", true));
            return ok();
        });
        route(b, "GET", "api/message/new/list/?", r -> page(newest(b.match("messages", r, "content")), r));
        route(b, "PUT", "api/message/solve", r -> {
            JsonObject m = b.find("messages", "id", r.get("id"));
            if (m == null || r.get("solveDesc").isEmpty()) {
                return fail(500, m == null ? "消息不存在" : "请输入处理说明");
            }
            m.addProperty("solveState", 1);
            m.addProperty("solveDesc", r.get("solveDesc"));
            m.addProperty("solveName", str(r.user, "name"));
            m.addProperty("solvePhone", str(r.user, "phone"));
            m.addProperty("solveTime", now());
            return ok();
        });
        // the message with its ship's owner, the event (position, pictures) and the replies to it
        route(b, "GET", "api/message/(\\w+)", r -> {
            JsonObject m = b.find("messages", "id", r.groups[0]);
            if (m == null) {
                return fail(500, "消息不存在");
            }
            m.addProperty("read", true);
            JsonObject ship = b.find("ships", "sid", str(m, "sid"));
            JsonObject msg = m.deepCopy();
            JsonObject event = new JsonObject();
            event.addProperty("id", eventId(m));
            event.addProperty("sid", str(m, "sid"));
            event.addProperty("shipName", str(m, "shipName"));
            event.addProperty("eventType", str(m, "eventType"));
            event.addProperty("createTime", str(m, "createTime"));
            event.add("picUrls", m.has("picUrls") ? m.get("picUrls") : new JsonArray());
            if (!msg.has("solveState")) {
                msg.addProperty("solveState", 0);
            }
            for (String k : new String[]{"shipOwnerName", "shipOwnerPhone", "latitude", "longitude", "csn"}) {
                String v = ship == null ? "" : str(ship, k);
                if (k.startsWith("ship")) {
                    msg.addProperty(k, v);
                } else if (!v.isEmpty()) {
                    event.addProperty(k, v);
                }
            }
            JsonArray replies = new JsonArray();
            for (JsonObject top : b.rows("replies", x -> str(x, "eventId").equals(eventId(m)) && str(x, "lastId").isEmpty())) {
                JsonObject t = top.deepCopy();
                JsonArray under = new JsonArray();
                b.rows("replies", x -> str(x, "lastId").equals(str(top, "id"))).forEach(under::add);
                t.add("replyList", under);
                replies.add(t);
            }
            JsonObject o = with("message", msg);
            o.add("bizShipEventVo", event);
            o.add("replyList", replies);
            return o;
        });
        route(b, "POST", "api/reply", r -> {
            if (b.rows("messages", m -> eventId(m).equals(r.get("eventId"))).isEmpty() && b.find("bizEvents", "eventId", r.get("eventId")) == null) {
                return fail(500, "事件不存在");
            }
            if (r.get("content").isEmpty()) {
                return fail(500, "请输入回复内容");
            }
            JsonObject row = b.save("replies", r, "id");
            row.addProperty("uid", str(r.user, "uid"));
            return ok();
        });
    }

    /** A handler for a call that needs a login. */

    /** The caller's rows of a table (keyed by uid), newest first. */
    static List<JsonObject> mineOf(Backend b, String table, Backend.Req r, String... search) {
        List<JsonObject> l = b.match(table, r, search);
        l.removeIf(o -> !str(o, "uid").equals(str(r.user, "uid")));
        return newest(l);
    }

    private static void mine(Backend b) {
        b.route("GET", "api/login/2/customer/service", r -> b.db.getAsJsonObject("customerService").deepCopy());
        b.route("*", "api/user/concactUs", r -> with("data", b.table("contactUs")));
        route(b, "*", "api/user/update", r -> {
            if (r.p.containsKey("phone") && !r.get("phone").matches("1\\d{10}")) {
                return fail(500, "手机号格式不正确");
            }
            JsonObject other = b.find("users", "phone", r.get("phone"));
            if (other != null && other != r.user) {
                return fail(500, "该手机号已被使用");
            }
            for (String k : new String[]{"photoUrl", "name", "phone", "comp", "companyId"}) {
                if (r.p.containsKey(k)) {
                    r.user.addProperty(k, r.get(k));
                }
            }
            return ok();
        });
        route(b, "*", "api/user/updatePassword", r -> {
            if (!r.get("pwd").equals(r.get("confirmPwd"))) {
                return fail(500, "两次密码不一致");
            }
            if (r.get("pwd").length() < 6) {
                return fail(500, "密码长度不能少于6位");
            }
            r.user.addProperty("pwd", r.get("pwd"));
            return ok();
        });
        route(b, "GET", "api/user/guestBook", r -> {
            if (r.get("content").isEmpty() || r.get("content").equals("null")) {
                return fail(500, "请输入留言内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", b.newId());
            row.addProperty("remark", r.get("content"));
            row.addProperty("createTime", now());
            row.addProperty("uid", str(r.user, "uid"));
            row.addProperty("userId", str(r.user, "id"));
            row.addProperty("userName", str(r.user, "name"));
            b.table("guestBooks").add(row);
            return ok();
        });
        b.route("GET", "api/user/guestBookList", r -> page(newest(b.rows("guestBooks", o -> true)), r));
        route(b, "GET", "api/user/guestBookDelete", r -> {
            List<String> ids = List.of(r.get("ids").split(","));
            boolean own = !b.rows("guestBooks", o -> ids.contains(str(o, "id")) && str(o, "uid").equals(str(r.user, "uid"))).isEmpty();
            if (!own) {
                return fail(500, "请选择您自己的留言");
            }
            b.table("guestBooks").asList().removeIf(o -> ids.contains(str(o.getAsJsonObject(), "id"))
                    && str(o.getAsJsonObject(), "uid").equals(str(r.user, "uid")));
            return ok();
        });
        route(b, "GET", "api/user/bookmarkList", r -> page(mineOf(b, "bookmarks", r, "searchName"), r));
        route(b, "*", "api/user/deleteBookmark", r -> {
            JsonObject row = b.find("bookmarks", "id", r.get("id"));
            if (row == null || !str(row, "uid").equals(str(r.user, "uid"))) {
                return fail(500, "收藏不存在");
            }
            b.remove("bookmarks", "id", r.get("id"));
            return ok();
        });
        // state 1 keeps the picture among the caller's favourites, 0 takes it out
        route(b, "*", "api/pic/bookmarkPic", r -> {
            String uid = str(r.user, "uid");
            b.table("bookmarks").asList().removeIf(o -> str(o.getAsJsonObject(), "uid").equals(uid)
                    && str(o.getAsJsonObject(), "imgUrl").equals(r.get("imgUrl")));
            if (r.get("state").equals("1")) {
                // the picture's camera, or the ship in a business it was taken on
                JsonObject camera = b.find("cameras", "id", r.get("bizShipCameraId"));
                JsonObject bizShip = b.find("bizShips", "bizShipId", r.get("bizShipCameraId"));
                String sid = camera != null ? str(camera, "sid") : bizShip != null ? str(bizShip, "sid") : "";
                JsonObject ship = b.find("ships", "sid", sid);
                bizShip = bizShip != null ? bizShip : b.find("bizShips", "sid", sid);
                JsonObject row = new JsonObject();
                row.addProperty("id", b.newId());
                row.addProperty("uid", uid);
                for (String k : new String[]{"imgUrl", "imgId", "bizShipCameraId"}) {
                    row.addProperty(k, r.get(k));
                }
                row.addProperty("shipName", ship == null ? "" : str(ship, "shipName"));
                row.addProperty("bid", bizShip == null ? "" : str(bizShip, "bid"));
                JsonObject biz = bizShip == null ? null : b.find("biz", "bid", str(bizShip, "bid"));
                row.addProperty("bizName", biz == null ? "" : str(biz, "bizName"));
                row.addProperty("createTime", now());
                b.table("bookmarks").add(row);
            }
            return ok();
        });
        // an evaluation of a waybill, shown with the waybill's ship and route
        route(b, "GET", "api/evaluate/myList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : mineOf(b, "evaluations", r)) {
                JsonObject w = b.find("waybills", "id", str(e, "fwdId"));
                JsonObject o = e.deepCopy();
                String[][] from = {{"shipName", "shipName"}, {"shipType", "shipType"}, {"sealingEquipment", "sealingEquipment"},
                        {"palletsName", "bizName"}, {"originPlace", "originPlace"}, {"destinationPlace", "destinationPlace"}};
                for (String[] k : from) {
                    if (!o.has(k[0])) {
                        o.addProperty(k[0], w == null ? "" : str(w, k[1]));
                    }
                }
                rows.add(o);
            }
            return page(rows, r);
        });
        route(b, "POST", "api/complaint/add", r -> {
            if (r.get("ccContent").trim().isEmpty()) {
                return fail(500, "请输入反馈内容");
            }
            JsonObject row = b.save("complaints", r, "id");
            row.addProperty("uid", str(r.user, "uid"));
            row.addProperty("createTime", now());
            row.addProperty("replyContent", "");
            row.addProperty("replyTime", "");
            return ok();
        });
        route(b, "GET", "api/complaint/list", r -> page(mineOf(b, "complaints", r), r));
        route(b, "GET", "api/complaint/info", r -> {
            JsonObject row = b.find("complaints", "id", r.get("id"));
            if (row == null || !str(row, "uid").equals(str(r.user, "uid"))) {
                return fail(500, "反馈不存在");
            }
            return row.deepCopy();
        });
    }
}
