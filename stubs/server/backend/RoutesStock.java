// Backend stand-in: the endpoints of device stock, fuel reports, commercial inspection (K, L, M).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;
import static backend.Backend.with;

final class RoutesStock {
    private RoutesStock() {
    }

    static void install(Backend b) {
        stock(b);
    }

    static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    /** Newest rows first. */
    static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    // ---- K: device stock. A device's currState: 0 new, 1 武汉库, 2 出库中, 3 江阴库, 4 已领用, 5 已使用, 6 待回收 ----

    /** Why this device can't go into a batch of this operation, or null when it can. */
    private static String refuse(JsonObject d, String operateType, String deviceType) {
        if (d == null) {
            return "设备不存在";
        }
        if (!deviceType.isEmpty() && !deviceType.equals(str(d, "deviceType"))) {
            return "设备类型不符";
        }
        String s = str(d, "currState");
        switch (operateType) {
            case "1":
                return s.equals("0") || s.equals("6") ? null : "该设备已入库";
            case "2":
                return s.equals("1") ? null : "该设备不在武汉库";
            case "4":
                return s.equals("1") || s.equals("3") ? null : "该设备不在库中";
            default:
                return "未知操作类型";
        }
    }

    private static void stock(Backend b) {
        b.route("GET", "api/kc/batch/list", r -> Backend.page(newest(b.match("stockBatches", r, "batchNum")), r));
        b.route("GET", "api/kc/batch/serial/(\\d+)", r -> {
            String prefix = r.groups[0].equals("1") ? "RK" : r.groups[0].equals("2") ? "CK" : "LY";
            int n = b.rows("stockBatches", o -> str(o, "operateType").equals(r.groups[0])).size() + 1;
            return with("data", new com.google.gson.JsonPrimitive(prefix + now("yyyyMMdd") + String.format("%03d", n)));
        });
        b.route("GET", "api/kc/product/csn/?", r -> {
            JsonObject d = b.find("stockDevices", "csn", r.get("csns"));
            String why = refuse(d, r.get("operateType"), r.get("deviceType"));
            return why != null ? fail(500, why) : d.deepCopy();
        });
        b.route("POST", "api/kc/batch", r -> {
            String op = r.get("operateType");
            if (r.get("batchNum").isEmpty() || b.find("stockBatches", "batchNum", r.get("batchNum")) != null) {
                return fail(500, "批次号无效");
            }
            JsonArray csns = new JsonArray();
            for (String csn : r.get("csns").split(",")) {
                if (!csn.isEmpty()) {
                    String why = refuse(b.find("stockDevices", "csn", csn), op, r.get("deviceType"));
                    if (why != null) {
                        return fail(500, csn + why);
                    }
                    csns.add(csn);
                }
            }
            if (csns.isEmpty()) {
                return fail(500, "请扫码添加设备");
            }
            String state = op.equals("1") ? (r.get("storehouse").equals("1") ? "1" : "3") : op.equals("2") ? "2" : "4";
            csns.forEach(c -> b.find("stockDevices", "csn", c.getAsString()).addProperty("currState", state));
            JsonObject batch = new JsonObject();
            batch.addProperty("id", b.newId());
            for (String k : new String[]{"batchNum", "operateType", "storehouse", "deviceType"}) {
                batch.addProperty(k, r.get(k));
            }
            batch.addProperty("equipmentNum", String.valueOf(csns.size()));
            batch.addProperty("operateNum", String.valueOf(csns.size()));
            batch.addProperty("operateTime", now("yyyy-MM-dd HH:mm:ss"));
            batch.addProperty("receiveState", op.equals("2") ? "0" : "");
            batch.addProperty("receiveTime", "");
            batch.add("csns", csns);
            b.table("stockBatches").add(batch);
            return ok();
        });
        b.route("PUT", "api/kc/batch/receive/(\\w+)", r -> {
            JsonObject batch = b.find("stockBatches", "id", r.groups[0]);
            if (batch == null || !str(batch, "operateType").equals("2")) {
                return fail(500, "出库批次不存在");
            }
            if (!str(batch, "receiveState").equals("0")) {
                return fail(500, "该批次已接收");
            }
            batch.addProperty("receiveState", "1");
            batch.addProperty("receiveTime", now("yyyy-MM-dd HH:mm:ss"));
            batch.getAsJsonArray("csns").forEach(c -> b.find("stockDevices", "csn", c.getAsString()).addProperty("currState", "3"));
            return ok();
        });
        b.route("GET", "api/kc/batch/product/(.+)", r -> {
            JsonObject batch = b.find("stockBatches", "batchNum", r.groups[0]);
            if (batch == null) {
                return fail(500, "批次不存在");
            }
            JsonArray list = new JsonArray();
            batch.getAsJsonArray("csns").forEach(c -> {
                JsonObject d = b.find("stockDevices", "csn", c.getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("csn", c.getAsString());
                o.addProperty("productType", d == null ? "" : str(d, "productType"));
                list.add(o);
            });
            return with("data", list);
        });
    }
}
