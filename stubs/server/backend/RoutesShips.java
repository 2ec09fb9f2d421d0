// Backend stand-in: the endpoints of find ships, ships, owners, cameras, devices, privacy calls.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static backend.Backend.number;
import static backend.Backend.tons;
import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;
import static backend.Backend.with;
import static backend.Backend.route;
import static backend.Backend.now;

final class RoutesShips {
    private RoutesShips() {
    }

    static void install(Backend b) {
        findShips(b);
        calls(b);
        ships(b);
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
        // what the request told of the ship (a small boat's type 3, its price) where the store knows nothing
        row.entrySet().forEach(e -> {
            if (!e.getKey().equals("id") && str(s, e.getKey()).isEmpty()) {
                s.add(e.getKey(), e.getValue());
            }
        });
        b.table("bizShips").add(s);
    }

    private static void findShips(Backend b) {
        // a business's find-ship page, its suggestions, quotes and ship owners' applications
        route(b, "GET", "api/quote/getInfo", r -> {
            JsonObject biz = b.find("biz", "bid", r.get("bid"));
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            String bid = r.get("bid");
            // the weight is its goods', as the business detail shows it
            JsonObject info = RoutesBusiness.view(b, biz);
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
                found += number(str(q, "expectTonnage"));
            }
            JsonObject o = new JsonObject();
            o.add("biz", info);
            o.add("quoteShipList", quotes);
            o.add("applyList", applyList);
            o.add("znShips", new JsonArray());
            o.addProperty("syDw", tons(Math.max(0, number(str(info, "goodsWeight")) - found)));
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
    }

    private static void calls(Backend b) {
        // a privacy number bound between the caller and a ship owner, released by its bindId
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

    /** The business a ship works in now, if any. */
    private static String bizName(Backend b, String sid) {
        List<JsonObject> l = b.rows("bizShips", s -> str(s, "sid").equals(sid));
        return l.isEmpty() ? "" : str(l.get(l.size() - 1), "bizName");
    }

    /** The device rows of a ship's or an SN's binding history: the bound one now, then the unbound ones. */
    private static List<JsonObject> bindings(Backend b, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : b.rows("ships", s -> !str(s, "csn").isEmpty() && keep.test(s))) {
            JsonObject o = s.deepCopy();
            o.addProperty("isInstallCamera", 1);
            o.addProperty("uninstallTime", "");
            o.addProperty("bizName", bizName(b, str(s, "sid")));
            out.add(o);
        }
        for (JsonObject h : b.rows("deviceHistory", keep::test)) {
            JsonObject o = h.deepCopy();
            o.addProperty("bizName", bizName(b, str(h, "sid")));
            out.add(o);
        }
        return out;
    }

    private static void ships(Backend b) {
        // the ships of the platform, searched by name (also the add-ship screens' search), and their verification
        route(b, "GET", "api/ship/list", r -> page(named(b, "ships", r), r));
        route(b, "GET", "api/ship/detail/(\\w+)", r -> {
            JsonObject ship = b.find("ships", "sid", r.groups[0]);
            return ship == null ? fail(500, "船只不存在") : ship.deepCopy();
        });
        route(b, "PUT", "api/ship/verify", r -> {
            JsonObject ship = b.find("ships", "sid", r.get("sid"));
            if (ship == null) {
                return fail(500, "船只不存在");
            }
            if (!r.get("mmsi").matches("\\d{9}")) {
                return fail(500, "MMSI应为9位数字");
            }
            for (String k : new String[]{"shipName", "mmsi", "identificationNumber", "tonnage", "sealingEquipment", "loadDraught",
                    "shipOwnerName", "shipOwnerPhone", "shipNameImgList", "aisCertificate", "operationCertificateHome",
                    "shipInspectionCertificate", "shipInspectionCertificate2"}) {
                ship.addProperty(k, r.get(k));
            }
            ship.addProperty("verifyState", 1);
            return ok();
        });
        // a ship's owner (userType 1, one per ship) and crew (2)
        route(b, "GET", "api/ship/user/list/(\\w+)", r -> data(b.rows("shipOwners", o -> str(o, "sid").equals(r.groups[0]))));
        route(b, "POST", "api/ship/user", r -> {
            JsonObject ship = b.find("ships", "sid", r.get("sid"));
            if (ship == null) {
                return fail(500, "船只不存在");
            }
            if (!r.get("phone").matches("1\\d{10}")) {
                return fail(500, "手机号格式不正确");
            }
            if (!r.get("userType").equals("1") && !r.get("userType").equals("2")) {
                return fail(500, "请选择身份");
            }
            List<JsonObject> owners = b.rows("shipOwners", o -> str(o, "sid").equals(r.get("sid")) && str(o, "userType").equals("1")
                    && !str(o, "phone").equals(r.get("phone")));
            if (r.get("userType").equals("1") && !owners.isEmpty()) {
                if (!r.get("userTypeFlag").equals("1")) {
                    return with("data", new com.google.gson.JsonPrimitive(201));
                }
                b.remove("shipOwners", "id", str(owners.get(0), "id"));
            }
            JsonObject o = b.rows("shipOwners", x -> str(x, "sid").equals(r.get("sid")) && str(x, "phone").equals(r.get("phone")))
                    .stream().findFirst().orElse(null);
            if (o == null) {
                o = new JsonObject();
                o.addProperty("id", Integer.parseInt(b.newId()));
                o.addProperty("sid", r.get("sid"));
                b.table("shipOwners").add(o);
            }
            o.addProperty("name", r.get("name"));
            o.addProperty("phone", r.get("phone"));
            o.addProperty("userType", Integer.parseInt(r.get("userType")));
            if (r.get("userType").equals("1")) {
                ship.addProperty("shipOwnerName", r.get("name"));
                ship.addProperty("shipOwnerPhone", r.get("phone"));
            }
            return with("data", new com.google.gson.JsonPrimitive(200));
        });
        route(b, "DELETE", "api/ship/user/(\\w+)", r -> {
            JsonObject o = b.find("shipOwners", "id", r.groups[0]);
            if (o == null) {
                return fail(500, "人员不存在");
            }
            if (str(o, "userType").equals("1")) {
                return fail(500, "无法删除船东");
            }
            b.remove("shipOwners", "id", r.groups[0]);
            return ok();
        });
        // uploads: a photo (UPLOAD), an installation photo with the place it was taken (INSTALL_UPLOAD)
        route(b, "POST", "api/common/install/upload", r -> {
            if (!r.get("locate").matches("-?[\\d.]+,-?[\\d.]+")) {
                return fail(500, "未获取到安装位置");
            }
            return upload(b, r);
        });
        cameras(b);
        devices(b);
        cranes(b);
    }

    private static JsonObject upload(Backend b, Backend.Req r) {
        if (r.file == null || r.file.length == 0) {
            return fail(500, "上传文件为空");
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", b.keepFile(r));
        o.addProperty("fileName", r.get("file"));
        return o;
    }

    private static boolean device(JsonObject c) {
        return str(c, "channel").isEmpty() || str(c, "channel").equals("0");
    }

    private static void cameras(Backend b) {
        // a ship's camera devices (channel 0) and the channels of a multi-channel one
        route(b, "GET", "api/ship/camera/list/csn/(\\w+)", r -> data(b.rows("cameras", c -> str(c, "sid").equals(r.groups[0]) && device(c))));
        route(b, "GET", "api/ship/camera/list/channel/?", r ->
                data(b.rows("cameras", c -> str(c, "sid").equals(r.get("sid")) && str(c, "csn").equals(r.get("csn")))));
        route(b, "GET", "api/biz/cameraLocation", r -> with("data", b.db.get("cameraLocations").deepCopy()));
        route(b, "GET", "api/ship/camera/(\\w+)", r -> {
            JsonObject c = b.find("cameras", "id", r.groups[0]);
            return c == null ? fail(500, "摄像头不存在") : c.deepCopy();
        });
        route(b, "POST", "api/ship/camera", r -> {
            JsonObject ship = b.find("ships", "sid", r.get("sid"));
            if (ship == null) {
                return fail(500, "船只不存在");
            }
            String csn = r.get("csn");
            List<JsonObject> same = b.rows("cameras", c -> str(c, "csn").equals(csn));
            if (!same.isEmpty() && !str(same.get(0), "sid").equals(r.get("sid"))
                    || !b.rows("ships", x -> str(x, "csn").equals(csn) && !x.equals(ship) && !csn.isEmpty()).isEmpty()) {
                return fail(500, "该设备已绑定其他船只");
            }
            JsonObject c = new JsonObject();
            if (r.p.containsKey("channel")) {
                // a channel of a multi-channel device
                if (same.isEmpty()) {
                    return fail(500, "设备不存在");
                }
                if (same.stream().anyMatch(x -> str(x, "channel").equals(r.get("channel")))) {
                    return fail(500, "该通道已绑定");
                }
                same.forEach(x -> x.addProperty("cameraType", 1));
                c.addProperty("type", r.num("type", 1));
                c.addProperty("channel", r.get("channel"));
                c.addProperty("cameraType", 1);
                c.addProperty("bsn", str(same.get(0), "bsn"));
            } else {
                if (csn.isEmpty()) {
                    return fail(500, "请添加摄像头");
                }
                if (!same.isEmpty()) {
                    return fail(500, "该摄像头已添加");
                }
                c.addProperty("type", 1);
                c.addProperty("channel", "0");
                c.addProperty("cameraType", 2);
                c.addProperty("bsn", r.get("bsn"));
                c.addProperty("imgUrlsStr", r.get("imgUrlsStr"));
                if (str(ship, "csn").isEmpty()) {
                    ship.addProperty("csn", csn);
                    ship.addProperty("installTime", now());
                    ship.addProperty("isInstallCamera", 1);
                    ship.addProperty("cameraStatus", "1");
                }
            }
            c.addProperty("id", "C" + b.newId());
            c.addProperty("sid", r.get("sid"));
            c.addProperty("csn", csn);
            c.addProperty("location", r.get("location"));
            c.addProperty("cameraName", r.get("location"));
            c.addProperty("isBall", str(c, "type").equals("2") ? "1" : "0");
            c.addProperty("account", "admin");
            c.addProperty("pwd", "");
            c.addProperty("picUrl", "");
            b.table("cameras").add(c);
            return ok();
        });
        route(b, "PUT", "api/ship/camera", r -> {
            JsonObject c = b.find("cameras", "id", r.get("id"));
            if (c == null) {
                return fail(500, "摄像头不存在");
            }
            if (r.get("csn").isEmpty()) {
                return fail(500, "请添加摄像头");
            }
            for (String k : new String[]{"csn", "bsn", "location", "imgUrlsStr"}) {
                c.addProperty(k, r.get(k));
            }
            return ok();
        });
        route(b, "DELETE", "api/ship/camera/(\\w+)", r -> {
            JsonObject c = b.find("cameras", "id", r.groups[0]);
            if (c == null) {
                return fail(500, "摄像头不存在");
            }
            if (device(c)) {
                b.rows("cameras", x -> str(x, "csn").equals(str(c, "csn"))).forEach(x -> b.table("cameras").remove(x));
            } else {
                b.table("cameras").remove(c);
            }
            return ok();
        });
    }

    private static void devices(Backend b) {
        // devices by ship and by SN, and unbinding a ship's device
        route(b, "GET", "api/biz/ship/list", r -> page(bindings(b, s -> str(s, "shipName").contains(r.get("shipName"))), r));
        route(b, "GET", "api/workbench/csn/bind", r -> data(bindings(b, s -> str(s, "csn").equalsIgnoreCase(r.get("csn")))));
        route(b, "DELETE", "api/ship/camera/unbind/(\\w+)", r -> {
            JsonObject ship = b.find("ships", "sid", r.groups[0]);
            if (ship == null || str(ship, "csn").isEmpty()) {
                return fail(500, "该船只未绑定设备");
            }
            JsonObject h = new JsonObject();
            for (String k : new String[]{"sid", "shipName", "shipType", "csn", "installTime"}) {
                h.addProperty(k, str(ship, k));
            }
            h.addProperty("uninstallTime", now());
            h.addProperty("isInstallCamera", 0);
            b.table("deviceHistory").add(h);
            String csn = str(ship, "csn");
            b.rows("cameras", c -> str(c, "csn").equals(csn)).forEach(c -> b.table("cameras").remove(c));
            ship.addProperty("csn", "");
            ship.addProperty("isInstallCamera", 0);
            ship.addProperty("cameraStatus", "0");
            return ok();
        });
        // ship search for adding a ship to a business, and the businesses it can join
        route(b, "GET", "api/quote/searchShips", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : named(b, "ships", r)) {
                JsonObject o = s.deepCopy();
                String sid = str(s, "sid");
                boolean working = !b.rows("bizShips", x -> str(x, "sid").equals(sid)).isEmpty();
                boolean asked = !b.rows("quoteShips", q -> str(q, "shipName").equals(str(s, "shipName")) && str(q, "state").equals("1")).isEmpty();
                o.addProperty("addState", working ? "1" : asked ? "2" : "0");
                o.addProperty("bizName", bizName(b, sid));
                o.addProperty("eventType", "");
                out.add(o);
            }
            return page(out, r);
        });
        route(b, "GET", "api/pallets/list/all", r -> data(b.rows("biz", z -> str(z, "state").equals("1"))));
    }

    private static void cranes(Backend b) {
        // floating cranes of the lightering bases
        route(b, "GET", "api/crane/list", r -> {
            String v = r.get("searchValue").equals("null") ? "" : r.get("searchValue");
            return page(b.rows("cranes", c -> (str(c, "name") + str(c, "comp") + str(c, "csn")).contains(v)), r);
        });
        route(b, "GET", "api/crane/comp", r -> with("data", b.db.get("craneBases").deepCopy()));
        route(b, "GET", "api/crane/(?!list$|comp$|all$)(\\w+)", r -> {
            JsonObject c = b.find("cranes", "id", r.groups[0]);
            return c == null ? fail(500, "浮吊不存在") : c.deepCopy();
        });
        Function<Backend.Req, JsonObject> save = r -> {
            JsonObject c = r.get("id").isEmpty() ? new JsonObject() : b.find("cranes", "id", r.get("id"));
            if (c == null) {
                return fail(500, "浮吊不存在");
            }
            boolean known = false;
            for (com.google.gson.JsonElement e : b.db.getAsJsonArray("craneBases")) {
                known |= e.getAsString().equals(r.get("comp"));
            }
            if (!known) {
                return fail(500, "过驳基地不存在");
            }
            if (b.rows("cranes", x -> x != c && str(x, "comp").equals(r.get("comp")) && str(x, "name").equals(r.get("name"))).size() > 0) {
                return fail(500, "该基地已有同名浮吊");
            }
            if (!c.has("id")) {
                c.addProperty("id", "CR" + b.newId());
                c.addProperty("account", "admin");
                c.addProperty("pwd", "");
                c.addProperty("isBall", "0");
                b.table("cranes").add(c);
            }
            for (String k : new String[]{"comp", "name", "csn", "imgs"}) {
                c.addProperty(k, r.get(k));
            }
            JsonArray imgs = new JsonArray();
            for (String u : r.get("imgs").split(",")) {
                if (!u.isEmpty()) {
                    imgs.add(u);
                }
            }
            c.add("imgList", imgs);
            return ok();
        };
        route(b, "POST", "api/crane", save);
        route(b, "PUT", "api/crane", save);
    }
}
