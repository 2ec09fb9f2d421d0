// Backend stand-in: the endpoints of businesses, part 2: port and sea businesses (C12-C22).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;
import static backend.Backend.with;

final class RoutesPort {
    private RoutesPort() {
    }

    static void install(Backend b) {
        registrations(b);
        cranes(b);
    }

    /** Uploads, port registrations (电子报港) and their photos, business photos, small boats (C12-C14). */
    private static void registrations(Backend b) {
        b.route("POST", "api/oss/upload", r -> {
            if (r.file == null || r.file.length == 0) {
                return fail(500, "上传文件不能为空");
            }
            JsonObject o = new JsonObject();
            o.addProperty("url", b.keepFile(r));
            o.addProperty("fileName", r.get("file"));
            return o;
        });
        b.route("GET", "api/port/apply/biz/(\\w+)", r -> data(b.rows("applyPorts", o -> str(o, "bid").equals(r.groups[0]))));
        b.route("GET", "api/flow/(\\w+)", r -> {
            JsonObject page = Backend.page(b.rows("flowImgs", o -> str(o, "flowId").equals(r.groups[0])), r);
            return with("list", page.get("rows"));
        });
        b.route("POST", "api/biz/img", r -> {
            if (b.find("biz", "bid", r.get("bid")) == null || r.get("imgName").isEmpty()) {
                return fail(500, "业务或图片不存在");
            }
            b.save("bizImgs", r, "id");
            return ok();
        });
        // a ship joining a business (small boats from AddBoatActivity: shipType 3)
        b.route("POST", "api/quote/addShip", r -> {
            if (b.find("biz", "bid", r.get("bid")) == null || r.get("shipName").isEmpty()) {
                return fail(500, "业务或船名不能为空");
            }
            JsonObject ship = b.find("ships", "shipName", r.get("shipName"));
            JsonObject row = b.save("bizShips", r, "bizShipId");
            row.addProperty("id", str(row, "bizShipId"));
            row.addProperty("sid", ship == null ? "" : str(ship, "sid"));
            row.addProperty("bindState", "0");
            row.addProperty("currentStateStr", "");
            return ok();
        });
        b.route("GET", "api/coal/list", r -> {
            JsonArray names = new JsonArray();
            b.rows("coalTypes", o -> true).forEach(t -> names.addAll(t.getAsJsonArray("list")));
            return with("data", names);
        });
    }

    /** Floating cranes of the companies, grouped per company, and those attached to a business (C15). */
    private static void cranes(Backend b) {
        b.route("GET", "api/biz/crane/list", r -> {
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
        b.route("POST", "api/biz/crane", r -> {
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
                    JsonObject link = new JsonObject();
                    link.addProperty("bid", r.get("bid"));
                    link.addProperty("craneId", id);
                    b.table("bizCranes").add(link);
                }
            }
            return ok();
        });
    }
}
