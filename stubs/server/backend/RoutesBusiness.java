// Backend stand-in: the endpoints of businesses, part 1: the business list, creating and editing a
// business and its goods, the business detail (biz plus its goods, users, ships), its people, the ships joining
// it and its stock-out record. Own collections: bizGoods, bizUsers, soldOuts, operaterLogs; dictionaries in
// dicts (dictType, dictLabel, dictValue), places (sheng, port[]), entreports, coalTypes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import static backend.Backend.array;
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

final class RoutesBusiness {
    private RoutesBusiness() {
    }

    static void install(Backend b) {
        lists(b);
        dictionaries(b);
        create(b);
        goods(b);
        detail(b);
        people(b);
        ships(b);
        soldOut(b);
    }

    private static List<JsonObject> of(Backend b, String table, String bid) {
        return b.rows(table, o -> str(o, "bid").equals(bid));
    }

    /** The company names of a business, looked up from its company ids. */
    static void names(Backend b, JsonObject biz) {
        for (String role : new String[]{"consigner", "receiver", "carrier", "shipper", "bidder"}) {
            JsonObject c = b.find("companies", "id", str(biz, role + "Id"));
            if (c != null) {
                biz.addProperty(role + "Name", str(c, "comp"));
                biz.addProperty(role + "ShortName", str(c, "shortName"));
            }
        }
    }

    private static String userName(Backend b, String uid) {
        JsonObject u = b.find("users", "uid", uid);
        return u == null ? "" : str(u, "name");
    }

    /** A business as the screens read it: the stored row with its goods totals and its count of ships. */
    static JsonObject view(Backend b, JsonObject biz) {
        JsonObject o = biz.deepCopy();
        names(b, o);
        String bid = str(biz, "bid");
        List<JsonObject> goods = of(b, "bizGoods", bid);
        if (!goods.isEmpty()) {
            double total = goods.stream().mapToDouble(g -> number(str(g, "tonnage"))).sum();
            o.addProperty("tonnage", tons(total));
            o.addProperty("goodsWeight", tons(total));
            o.addProperty("goodsType", goods.stream().map(g -> str(g, "goodsType")).distinct().collect(Collectors.joining("、")));
        }
        o.addProperty("shipNum", String.valueOf(of(b, "bizShips", bid).stream().filter(s -> str(s, "bizBindShip").equals("1")).count()));
        if (!o.has("bizName")) {
            o.addProperty("bizName", str(biz, "name"));
        }
        return o;
    }

    private static JsonObject biz(Backend b, String bid) {
        return bid == null || bid.isEmpty() ? null : b.find("biz", "bid", bid);
    }

    // ---- the list of businesses, the power plants to filter it by, the tab log ----

    private static void lists(Backend b) {
        route(b, "GET", "api/pallets/list", r -> {
            List<JsonObject> list = b.match("biz", r, "searchName").stream().map(o -> view(b, o))
                    .sorted(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed())
                    .collect(Collectors.toList());
            return page(list, r);
        });
        route(b, "POST", "api/operater/log", r -> {
            JsonObject log = b.save("operaterLogs", r, "id");
            log.addProperty("uid", str(r.user, "uid"));
            log.addProperty("createTime", now());
            return ok();
        });
    }

    // ---- dictionaries the create and edit screens pick from ----

    private static List<JsonObject> dict(Backend b, String type) {
        return b.rows("dicts", o -> str(o, "dictType").equals(type));
    }

    private static void dictionaries(Backend b) {
        route(b, "GET", "api/quote/dict", r -> {
            JsonObject o = with("goodsType", array(dict(b, "goods_type")));
            o.add("portList", array(b.rows("places", p -> true)));
            return o;
        });
        route(b, "GET", "api/system/dict/data/dictType/(\\w+)", r -> data(dict(b, r.groups[0])));
        route(b, "GET", "api/sold/out/reason", r -> data(dict(b, "sold_out_reason")));
        route(b, "GET", "api/biz/dictList", r -> {
            JsonObject o = with("entreportList", array(b.rows("entreports", p -> true)));
            o.add("lightering", array(dict(b, "lightering")));
            o.add("northPort", array(dict(b, "north_port")));
            o.add("salesType", array(dict(b, "sales_type")));
            return o;
        });
        route(b, "GET", "api/coal/xg/list", r -> data(b.rows("coalTypes", o -> true)));
        // the people of a company (the user's own when none is named)
        route(b, "GET", "api/user/comp/dept", r -> {
            String comp = r.get("compId").isEmpty() ? str(r.user, "companyId") : r.get("compId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : b.rows("users", u -> str(u, "companyId").equals(comp))) {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"uid", "name", "phone"}) {
                    c.add(k, u.get(k));
                }
                list.add(c);
            }
            return data(list);
        });
    }

    // ---- create and edit a business ----

    private static void create(Backend b) {
        route(b, "POST", "api/pallets/build", r -> {
            String name = r.get("palletsName");
            if (name.isEmpty() || name.startsWith("-") || name.endsWith("-")) {
                return fail(500, "请输入业务名称");
            }
            if (b.find("biz", "name", name) != null) {
                return fail(500, "业务名称已存在");
            }
            if (b.find("companies", "id", r.get("receiverId")) == null) {
                return fail(500, "收货单位不存在");
            }
            String bid = "B" + b.newId();
            JsonObject biz = new JsonObject();
            biz.addProperty("id", bid);
            biz.addProperty("bid", bid);
            biz.addProperty("name", name);
            biz.addProperty("bizName", name);
            biz.addProperty("bizType", 0);
            biz.addProperty("type", 1);
            biz.addProperty("direction", 0);
            for (String k : new String[]{"state:1", "buildState:1", "quoteState:0", "sailTime:", "unloadTonnage:0", "cdType:2",
                    "remark:", "tonnage:0", "goodsWeight:0", "goodsType:"}) {
                String[] kv = k.split(":", 2);
                biz.addProperty(kv[0], kv[1]);
            }
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                if (!e.getKey().equals("palletsName")) {
                    biz.addProperty(e.getKey(), e.getValue());
                }
            }
            biz.addProperty("loadDate", r.get("preLoadDate"));
            biz.addProperty("carrierId", str(r.user, "companyId"));
            biz.addProperty("userType", str(r.user, "userType"));
            biz.addProperty("creator", str(r.user, "name"));
            biz.addProperty("createTime", now());
            biz.addProperty("uids", str(r.user, "uid"));
            names(b, biz);
            b.table("biz").add(biz);
            addUser(b, bid, str(r.user, "uid"), str(r.user, "name"));
            return with("bid", new JsonPrimitive(bid));
        });
        route(b, "GET", "api/pallets/info", r -> {
            JsonObject biz = biz(b, r.get("bid"));
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            JsonObject o = view(b, biz);
            for (String k : new String[]{"contact", "site", "gbContact", "mdgContact"}) {
                o.addProperty(k + "Name", userName(b, str(biz, k + "Uid")));
            }
            JsonObject carrier = b.find("companies", "id", str(biz, "carrierId"));
            o.addProperty("deptId", carrier == null ? "" : str(carrier, "deptId"));
            return o;
        });
        // an edit sends every field of its form; the ones left empty keep what the business holds
        route(b, "POST", "api/pallets/updateBiz", r -> {
            JsonObject biz = biz(b, r.get("bid"));
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            if (!r.get("rangeDays").isEmpty() && !r.get("rangeDays").matches("\\d+")) {
                return fail(500, "可浮动天数不正确");
            }
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                if (!e.getValue().isEmpty() && !e.getKey().equals("id") && !e.getKey().equals("bid")) {
                    biz.addProperty(e.getKey(), e.getValue());
                }
            }
            if (!r.get("preLoadDate").isEmpty()) {
                biz.addProperty("loadDate", r.get("preLoadDate"));
            }
            names(b, biz);
            return ok();
        });
    }

    // ---- the goods of a business ----

    private static void goods(Backend b) {
        route(b, "GET", "api/biz/coal/(\\w+)", r -> data(of(b, "bizGoods", r.groups[0])));
        Function<Backend.Req, JsonObject> save = r -> {
            JsonObject row = r.get("id").isEmpty() ? null : b.find("bizGoods", "id", r.get("id"));
            if (r.method.equals("PUT") && row == null) {
                return fail(500, "货物不存在");
            }
            if (biz(b, row == null ? r.get("bid") : str(row, "bid")) == null) {
                return fail(500, "业务不存在");
            }
            if (r.get("goodsType").isEmpty() || number(r.get("tonnage")) <= 0) {
                return fail(500, "请填写货物名称和吨位");
            }
            b.save("bizGoods", r, "id");
            return ok();
        };
        route(b, "POST", "api/biz/coal", save);
        route(b, "PUT", "api/biz/coal", save);
        route(b, "DELETE", "api/biz/coal/(\\w+)", r -> b.remove("bizGoods", "id", r.groups[0]) ? ok() : fail(500, "货物不存在"));
    }

    // ---- the business detail and its transport-dynamics page ----

    /** A ship of a business as the detail lists it: the bizShips row with its ship's fields. */
    private static JsonObject shipOf(Backend b, JsonObject bs) {
        JsonObject ship = b.find("ships", "sid", str(bs, "sid"));
        JsonObject o = ship == null ? new JsonObject() : ship.deepCopy();
        o.remove("pwd");
        bs.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.addProperty("id", str(bs, "bizShipId"));
        o.addProperty("bindState", str(bs, "bizBindShip"));
        return o;
    }

    static JsonObject detail(Backend b, JsonObject biz, JsonObject user) {
        String bid = str(biz, "bid");
        JsonObject o = with("biz", view(b, biz));
        o.add("users", array(members(b, bid)));
        o.add("applyPorts", array(of(b, "applyPorts", bid)));
        o.add("bizImgs", array(of(b, "bizImgs", bid)));
        List<JsonObject> rivers = new ArrayList<>();
        List<JsonObject> boats = new ArrayList<>();
        JsonArray gps = new JsonArray();
        for (JsonObject bs : of(b, "bizShips", bid)) {
            JsonObject s = shipOf(b, bs);
            // small boats: fed from a ship of the business, or added as one (shipType 3)
            (str(bs, "parentBizShipId").isEmpty() && !str(s, "shipType").equals("3") ? rivers : boats).add(s);
            if (str(bs, "bizBindShip").equals("1") && !str(s, "latitude").isEmpty()) {
                JsonObject g = new JsonObject();
                g.addProperty("latitude", number(str(s, "latitude")));
                g.addProperty("longitude", number(str(s, "longitude")));
                for (String k : new String[]{"shipName", "mmsi", "sid", "csn"}) {
                    g.addProperty(k, str(s, k));
                }
                g.addProperty("createTime", str(s, "gpsTime"));
                gps.add(g);
            }
        }
        o.add("riversList", array(rivers));
        o.add("boatsList", array(boats));
        o.add("coalVariety", array(of(b, "bizGoods", bid)));
        o.add("gpsList", gps);
        o.add("craneList", array(of(b, "bizCranes", bid)));
        for (String k : new String[]{"qiyunList", "tieyunList", "routeList", "bizStageList"}) {
            o.add(k, new JsonArray());
        }
        o.addProperty("platformPayState", str(biz, "platformPayState"));
        o.addProperty("userType", str(user, "userType"));
        // stock-outs and temporary calls are kept for businesses that supply a power plant
        JsonObject receiver = b.find("companies", "id", str(biz, "receiverId"));
        o.addProperty("soldoutState", receiver != null && str(receiver, "type").equals("3") ? "1" : "0");
        return o;
    }

    private static void detail(Backend b) {
        route(b, "GET", "api/biz/detail/(\\w+)", r -> {
            JsonObject biz = biz(b, r.groups[0]);
            return biz == null ? fail(500, "业务不存在") : detail(b, biz, r.user);
        });
        route(b, "GET", "api/pallets/dynamics", r -> {
            JsonObject biz = b.find("biz", "id", r.get("id"));
            return biz == null ? fail(500, "业务不存在")
                    : with("data", new JsonPrimitive("http://app.example/dynamics/?bid=" + str(biz, "bid")));
        });
    }

    // ---- the people of a business ----

    private static void addUser(Backend b, String bid, String uid, String inviter) {
        JsonObject bu = new JsonObject();
        bu.addProperty("id", "BU" + b.newId());
        bu.addProperty("bid", bid);
        bu.addProperty("uid", uid);
        bu.addProperty("inviterName", inviter);
        bu.addProperty("createTime", now());
        b.table("bizUsers").add(bu);
    }

    /** The people of a business: its bizUsers rows (their id is what a delete names) with the users' fields. */
    private static List<JsonObject> members(Backend b, String bid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bu : of(b, "bizUsers", bid)) {
            JsonObject u = b.find("users", "uid", str(bu, "uid"));
            if (u != null) {
                JsonObject o = bu.deepCopy();
                for (String k : new String[]{"name", "phone", "comp", "photoUrl"}) {
                    o.add(k, u.get(k));
                }
                list.add(o);
            }
        }
        return list;
    }

    private static void syncUids(Backend b, String bid) {
        JsonObject biz = biz(b, bid);
        if (biz != null) {
            biz.addProperty("uids", of(b, "bizUsers", bid).stream().map(o -> str(o, "uid")).collect(Collectors.joining(",")));
        }
    }

    private static void people(Backend b) {
        route(b, "GET", "api/user/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : b.rows("users", u -> r.get("searchName").isEmpty()
                    || (str(u, "name") + str(u, "phone") + str(u, "comp")).contains(r.get("searchName")))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "uid", "name", "phone", "comp", "photoUrl"}) {
                    o.add(k, u.get(k));
                }
                list.add(o);
            }
            return page(list, r);
        });
        route(b, "POST", "api/biz/user/?", r -> {
            String bid = r.get("bid");
            if (biz(b, bid) == null) {
                return fail(500, "业务不存在");
            }
            for (String uid : r.get("uids").split(",")) {
                if (b.find("users", "uid", uid) == null) {
                    return fail(500, "用户不存在: " + uid);
                }
            }
            for (String uid : r.get("uids").split(",")) {
                if (b.rows("bizUsers", o -> str(o, "bid").equals(bid) && str(o, "uid").equals(uid)).isEmpty()) {
                    addUser(b, bid, uid, str(r.user, "name"));
                }
            }
            syncUids(b, bid);
            return ok();
        });
        route(b, "DELETE", "api/biz/user/([\\w,]+)", r -> {
            Set<String> bids = new LinkedHashSet<>();
            for (String id : r.groups[0].split(",")) {
                JsonObject bu = b.find("bizUsers", "id", id);
                if (bu != null) {
                    bids.add(str(bu, "bid"));
                }
            }
            if (!b.remove("bizUsers", "id", r.groups[0])) {
                return fail(500, "人员不存在");
            }
            bids.forEach(bid -> syncUids(b, bid));
            return ok();
        });
    }

    // ---- the ships that asked to join a business, confirmed or cancelled ----

    private static void ships(Backend b) {
        route(b, "GET", "api/biz/ship/apply/?", r -> {
            JsonObject biz = biz(b, r.get("bid"));
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject bs : of(b, "bizShips", r.get("bid"))) {
                if (str(bs, "shipName").contains(r.get("shipName"))) {
                    JsonObject s = shipOf(b, bs);
                    s.addProperty("blacklist", 0);
                    list.add(s);
                }
            }
            JsonObject o = with("biz", view(b, biz));
            o.add("shipList", array(list));
            return o;
        });
        route(b, "POST", "api/biz/ship/confirm", r -> {
            JsonObject biz = biz(b, r.get("bid"));
            JsonObject ship = b.find("ships", "sid", r.get("sid"));
            if (biz == null || ship == null) {
                return fail(500, "业务或船舶不存在");
            }
            // a ship working in another business that is still running is only taken when the user insists
            boolean busy = !b.rows("bizShips", o -> str(o, "sid").equals(r.get("sid")) && !str(o, "bid").equals(r.get("bid"))
                    && str(o, "bizBindShip").equals("1") && !"2".equals(str(or(biz(b, str(o, "bid"))), "state"))).isEmpty();
            if (busy && !r.get("bindState").equals("1")) {
                return with("data", new JsonPrimitive(501));
            }
            List<JsonObject> rows = b.rows("bizShips", o -> str(o, "sid").equals(r.get("sid")) && str(o, "bid").equals(r.get("bid")));
            JsonObject bs = rows.isEmpty() ? null : rows.get(0);
            if (bs == null) {
                String id = "BS" + b.newId();
                bs = new JsonObject();
                bs.addProperty("id", id);
                bs.addProperty("bizShipId", id);
                bs.addProperty("bid", r.get("bid"));
                bs.addProperty("bizName", str(biz, "name"));
                for (String k : new String[]{"sid", "shipName", "shipType", "csn", "verifyState"}) {
                    bs.add(k, ship.get(k));
                }
                b.table("bizShips").add(bs);
            }
            bs.addProperty("bizBindShip", 1);
            if (str(bs, "currentStateStr").isEmpty()) {
                bs.addProperty("currentState", "1");
                bs.addProperty("currentStateStr", "待装货");
            }
            return with("data", new JsonPrimitive(200));
        });
        route(b, "DELETE", "api/biz/ship/(\\w+)", r -> {
            JsonObject bs = b.find("bizShips", "bizShipId", r.groups[0]);
            if (bs == null || !str(bs, "bizBindShip").equals("1")) {
                return fail(500, "该船没有确认到港");
            }
            bs.addProperty("bizBindShip", 0);
            bs.addProperty("currentState", "0");
            bs.addProperty("currentStateStr", "");
            return ok();
        });
    }

    private static JsonObject or(JsonObject o) {
        return o == null ? new JsonObject() : o;
    }

    // ---- the stock-out / temporary-call record of a business ----

    private static void soldOut(Backend b) {
        route(b, "GET", "api/sold/out/(\\w+)", r -> {
            JsonObject biz = biz(b, r.groups[0]);
            if (biz == null) {
                return fail(500, "业务不存在");
            }
            biz = view(b, biz);
            JsonObject o = new JsonObject();
            o.addProperty("bid", str(biz, "bid"));
            o.addProperty("bizName", str(biz, "name"));
            o.addProperty("transitPortName", str(biz, "transhipmentPort").isEmpty() ? str(biz, "destinationPlace") : str(biz, "transhipmentPort"));
            o.addProperty("supplier", str(biz, "consignerName"));
            o.addProperty("receiverName", str(biz, "receiverName"));
            JsonObject so = b.find("soldOuts", "bid", str(biz, "bid"));
            if (so != null) {
                so.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            }
            return o;
        });
        route(b, "PUT", "api/sold/out/update", r -> {
            if (biz(b, r.get("bid")) == null) {
                return fail(500, "业务不存在");
            }
            if (number(r.get("scTonnage")) <= 0) {
                return fail(500, "上场吨位不正确");
            }
            if (dict(b, "sold_out_reason").stream().noneMatch(d -> str(d, "dictValue").equals(r.get("scReason")))) {
                return fail(500, "上场原因不正确");
            }
            JsonObject so = b.find("soldOuts", "bid", r.get("bid"));
            if (so == null) {
                so = new JsonObject();
                so.addProperty("id", "SO" + b.newId());
                b.table("soldOuts").add(so);
            }
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                so.addProperty(e.getKey(), e.getValue());
            }
            so.addProperty("state", "1");
            return ok();
        });
    }
}
