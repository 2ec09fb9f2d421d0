// Backend stand-in: the endpoints of the platform backend that the app calls, over the store of Backend.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;
import static backend.Backend.with;

final class Routes {
    private Routes() {
    }

    static void install(Backend b) {
        login(b);
        home(b);
        // each area's endpoints
        RoutesHome.install(b);
        RoutesBusiness.install(b);
        RoutesPort.install(b);
        RoutesShips.install(b);
        RoutesTransport.install(b);
        RoutesWaybill.install(b);
        RoutesVideo.install(b);
        RoutesStock.install(b);
        RoutesUnreached.install(b);
    }

    /** The logged-in user's view: the app user fields the login answer carries. */
    private static JsonObject appUser(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "uid", "name", "phone", "comp", "companyId", "photoUrl", "loginName", "status", "createTime"}) {
            o.add(k, u.get(k));
        }
        // the companies the user belongs to: here the user's own
        JsonArray comps = new JsonArray();
        if (!str(u, "companyId").isEmpty()) {
            comps.add(str(u, "companyId"));
        }
        o.add("compIdsArr", comps);
        return o;
    }

    static JsonObject session(Backend b, JsonObject u) {
        String token = "tk" + b.newId();
        b.tokens.put(token, u);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("expire", 7200);
        o.add("appMenu", u.get("menus"));
        o.add("appUser", appUser(u));
        return o;
    }

    private static void login(Backend b) {
        b.route("*", "api/login/2/sendCode", r -> {
            if (!r.get("phone").matches("1\\d{10}")) {
                return fail(500, "手机号格式不正确");
            }
            String code = String.format("%06d", new Random().nextInt(1000000));
            b.codes.put(r.get("phone"), code);
            return fail(200, "验证码已发送");
        });
        b.route("*", "api/login/2/loginPwd", r -> {
            JsonObject u = b.find("users", "phone", r.get("phone"));
            if (u == null || !str(u, "pwd").equals(r.get("pwd"))) {
                return fail(500, "账号或密码错误");
            }
            return session(b, u);
        });
        b.route("*", "api/login/2/loginCode", r -> {
            JsonObject u = b.find("users", "phone", r.get("phone"));
            if (r.get("code").isEmpty() || !r.get("code").equals(b.codes.get(r.get("phone")))) {
                return fail(500, "验证码错误");
            }
            if (u == null) {
                return fail(500, "该手机号未注册");
            }
            b.codes.remove(r.get("phone"));
            return session(b, u);
        });
        b.route("*", "api/login/2/register", r -> {
            if (b.find("users", "phone", r.get("phone")) != null) {
                return fail(500, "该手机号已注册");
            }
            if (r.get("code").isEmpty() || !r.get("code").equals(b.codes.get(r.get("phone")))) {
                return fail(500, "验证码错误");
            }
            if (!r.get("pwd").equals(r.get("confirmPwd"))) {
                return fail(500, "两次密码不一致");
            }
            JsonObject comp = b.find("companies", "id", r.get("companyId"));
            JsonObject u = new JsonObject();
            u.addProperty("id", Integer.parseInt(b.newId()));
            u.addProperty("uid", "u" + str(u, "id"));
            for (String k : new String[]{"name", "phone", "pwd", "companyId"}) {
                u.addProperty(k, r.get(k));
            }
            u.addProperty("comp", comp == null ? r.get("companyName") : str(comp, "comp"));
            u.addProperty("loginName", r.get("phone"));
            u.addProperty("status", "0");
            u.addProperty("userType", comp == null ? 1 : comp.get("type").getAsInt());
            u.add("menus", new JsonArray());
            b.table("users").add(u);
            b.codes.remove(r.get("phone"));
            return ok();
        });
        // a unit chooser's type names the role it fills: 1 receiving units (power plants), 2 sending units
        // (ports), 3 carrying units (logistics); without one, every company
        b.route("*", "api/company/list", r -> {
            List<String> kinds = Map.of("1", List.of("3"), "2", List.of("2", "4"), "3", List.of("1")).get(r.get("type"));
            String name = r.get("compName");
            return data(b.rows("companies", c -> (name.isEmpty() || c.toString().contains(name))
                    && (kinds == null || kinds.contains(str(c, "type")))));
        });
        b.route("*", "api/user/info", r -> {
            if (r.user == null) {
                return Backend.noLogin(r);
            }
            JsonObject o = r.user.deepCopy();
            o.remove("pwd");
            o.remove("menus");
            JsonArray comps = new JsonArray();
            b.rows("companies", c -> str(c, "id").equals(str(r.user, "companyId"))).forEach(comps::add);
            o.add("compList", comps);
            return o;
        });
        b.route("GET", "api/menu/2/perms/(\\w+)", r -> {
            JsonObject u = b.find("users", "id", r.groups[0]);
            if (u == null || r.user == null || u != r.user) {
                return Backend.noLogin(r);
            }
            return with("data", u.get("menus"));
        });
        // UPLOAD: every screen's photos and files, kept and served back at the returned url
        b.route("POST", "api/oss/upload", r -> {
            if (r.file == null || r.file.length == 0) {
                return fail(500, "请选择文件");
            }
            JsonObject o = new JsonObject();
            o.addProperty("url", b.keepFile(r));
            o.addProperty("fileName", r.get("file"));
            return o;
        });
        b.route("*", "api/version/getAppVersion", r -> b.db.getAsJsonObject("appVersion").deepCopy());
    }

    private static void home(Backend b) {
        b.route("GET", "api/banner/img/list", r -> data(b.rows("banners", o -> true)));
        b.route("*", "api/message/messageTotal", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("messageTotal", b.rows("messages", m -> !m.get("read").getAsBoolean()).size());
            return o;
        });
        b.route("GET", "api/payment/detail/unpaidQuantity", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("unpaidQuantityCount", b.rows("payments", p -> str(p, "state").equals("1")).size());
            o.addProperty("sjCount", b.rows("inspections", p -> str(p, "status").equals("0")).size());
            return o;
        });
    }
}
