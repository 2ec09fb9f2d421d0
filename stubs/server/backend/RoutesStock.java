// Backend stand-in: the endpoints of device stock, fuel reports, commercial inspection.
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
        fuel(b);
        ciq(b);
        inspection(b);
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

    // ---- device stock. A device's currState: 0 new, 1 武汉库, 2 出库中, 3 江阴库, 4 已领用, 5 已使用, 6 待回收 ----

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

    // ---- fuel reports. Plants are the companies of type 3; the month summary is computed from the daily reports ----

    private static JsonObject plant(Backend b, String id) {
        JsonObject c = b.find("companies", "id", id);
        return c != null && str(c, "type").equals("3") ? c : null;
    }

    /** The month summary of a plant's daily reports of one month ("yyyy-MM"), id "plant_month". */
    private static JsonObject summary(Backend b, String plantId, String month) {
        List<JsonObject> days = b.rows("dailyReports", o -> str(o, "electricId").equals(plantId) && str(o, "ghTime").startsWith(month));
        if (days.isEmpty()) {
            return null;
        }
        days.sort(java.util.Comparator.comparing(o -> str(o, "ghTime")));
        JsonObject first = days.get(0);
        JsonObject last = days.get(days.size() - 1);
        double in = 0;
        for (JsonObject d : days) {
            in += Double.parseDouble(str(d, "dailyInCoal"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", plantId + "_" + month);
        o.addProperty("electricName", str(plant(b, plantId), "comp"));
        o.addProperty("checkTime", month);
        o.addProperty("stageStock", str(first, "onSiteInventory"));
        o.addProperty("stageZt", str(first, "amountTransit"));
        o.addProperty("ymStock", str(last, "onSiteInventory"));
        o.addProperty("stockQuantity", String.format("%.2f", in));
        o.addProperty("ymZt", str(last, "amountTransit"));
        o.addProperty("ymWharfCml", str(last, "wharfStoreCoalNum"));
        return o;
    }

    private static void fuel(Backend b) {
        b.route("GET", "api/biz/list/name", r -> {
            JsonArray list = new JsonArray();
            b.rows("companies", c -> str(c, "type").equals("3")).forEach(c -> {
                JsonObject o = new JsonObject();
                o.addProperty("comId", str(c, "id"));
                o.addProperty("comName", str(c, "comp"));
                list.add(o);
            });
            return with("data", list);
        });
        b.route("GET", "api/daily/supply/consume/list", r -> {
            List<JsonObject> list = b.rows("dailyReports", o -> (r.get("electricId").isEmpty() || str(o, "electricId").equals(r.get("electricId")))
                    && str(o, "ghTime").compareTo(r.get("beginTime")) >= 0
                    && (r.get("endTime").isEmpty() || str(o, "ghTime").compareTo(r.get("endTime")) <= 0));
            list.sort(java.util.Comparator.comparing((JsonObject o) -> str(o, "ghTime")).reversed());
            return Backend.page(list, r);
        });
        b.route("GET", "api/daily/supply/consume/(\\w+)", r -> {
            JsonObject row = b.find("dailyReports", "id", r.groups[0]);
            return row == null ? fail(500, "报表不存在") : row.deepCopy();
        });
        b.route("*", "api/daily/supply/consume", r -> {
            boolean edit = r.method.equals("PUT");
            if (edit && b.find("dailyReports", "id", r.get("id")) == null) {
                return fail(500, "报表不存在");
            }
            JsonObject p = plant(b, r.get("electricId"));
            if (p == null || !r.get("ghTime").matches("\\d{4}-\\d{2}-\\d{2}")) {
                return fail(500, "请选择电厂和日期");
            }
            if (!b.rows("dailyReports", o -> str(o, "electricId").equals(r.get("electricId")) && str(o, "ghTime").equals(r.get("ghTime"))
                    && !(edit && str(o, "id").equals(r.get("id")))).isEmpty()) {
                return fail(500, "该电厂当日报表已存在");
            }
            if (!edit) {
                r.p.remove("id");
            }
            JsonObject row = b.save("dailyReports", r, "id");
            row.addProperty("electricName", str(p, "comp"));
            row.addProperty("updateTime", now("yyyy-MM-dd HH:mm:ss"));
            return ok();
        });
        b.route("GET", "api/month/stock/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            java.util.Set<String> seen = new java.util.TreeSet<>(Collections.reverseOrder());
            b.rows("dailyReports", o -> true).forEach(o -> seen.add(str(o, "ghTime").substring(0, 7) + "_" + str(o, "electricId")));
            for (String k : seen) {
                String[] mp = k.split("_");
                if ((r.get("electricId").isEmpty() || r.get("electricId").equals(mp[1])) && (r.get("checkTime").isEmpty() || r.get("checkTime").equals(mp[0]))) {
                    list.add(summary(b, mp[1], mp[0]));
                }
            }
            return Backend.page(list, r);
        });
        b.route("GET", "api/month/stock/(\\w+)_([\\d-]+)", r -> {
            JsonObject o = summary(b, r.groups[0], r.groups[1]);
            return o == null ? fail(500, "汇总不存在") : o;
        });
    }

    private static final String[] CIQ_TYPES = {"北方港商检", "中转港商检", "目的港商检", "电厂化验"};

    /** The plants' quantity and quality results (数质量), named from the store's companies. */
    private static void ciq(Backend b) {
        b.route("GET", "api/commercialInspection/queryCiqByPage", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : b.rows("ciqResults", o -> str(o, "planDate").startsWith(r.get("planDate"))
                    && (r.get("receiveCo").isEmpty() || str(o, "receiveCo").equals(r.get("receiveCo")))
                    && (r.get("ciqType").isEmpty() || str(o, "ciqType").equals(r.get("ciqType")))
                    && (str(o, "shipName") + str(o, "voyageNum")).contains(r.get("shipVoyage")))) {
                JsonObject row = o.deepCopy();
                row.addProperty("receiveCoName", str(plant(b, str(o, "receiveCo")), "comp"));
                row.addProperty("commercialInspectionTypeName", CIQ_TYPES[Integer.parseInt(str(o, "ciqType")) - 50]);
                list.add(row);
            }
            list.sort(java.util.Comparator.comparing((JsonObject o) -> str(o, "planDate")).reversed());
            return Backend.page(list, r);
        });
    }

    // ---- commercial inspection orders (the shared "inspections"): status 0 to confirm, 1 to upload, 2 uploaded ----

    private static void inspection(Backend b) {
        b.route("GET", "api/commercial/data/list", r -> Backend.page(b.match("inspections", r), r));
        b.route("PUT", "api/commercial/data/confirmReceipt", r -> {
            JsonObject row = b.find("inspections", "id", r.get("id"));
            if (row == null || !str(row, "status").equals("0")) {
                return fail(500, row == null ? "商检指令不存在" : "该指令已确认接收");
            }
            row.addProperty("status", "1");
            return ok();
        });
        b.route("PUT", "api/commercial/data/submit", r -> {
            JsonObject row = b.find("inspections", "id", r.get("id"));
            String type = r.get("commercialInspectionType");
            if (row == null || !str(row, "commercialInspectionType").equals(type)) {
                return fail(500, "商检指令不存在");
            }
            if (str(row, "status").equals("0")) {
                return fail(500, "请先确认接收该指令");
            }
            boolean quantity = type.equals("数量");
            if (quantity ? r.get("draft").isEmpty() : r.get("heatValue").isEmpty() || r.get("sulfurValue").isEmpty()) {
                return fail(500, quantity ? "请填写检验数量" : "请填写热值和硫分");
            }
            String reports = quantity ? "quantityInspectionReportUrl" : "qualityInspectionReportUrl";
            JsonArray files = com.google.gson.JsonParser.parseString(r.get(reports).isEmpty() ? "[]" : r.get(reports)).getAsJsonArray();
            r.p.keySet().removeIf(k -> k.equals(reports) || k.equals("id") || k.equals("did") || k.equals("commercialInspectionType"));
            r.p.forEach(row::addProperty);
            row.add(reports, files);
            row.addProperty("status", files.isEmpty() ? "1" : "2");
            row.addProperty("inspectionTime", now("yyyy-MM-dd HH:mm:ss"));
            return ok();
        });
        b.route("GET", "api/commercial/data/(\\w+)", r -> {
            JsonObject row = b.find("inspections", "id", r.groups[0]);
            if (row == null) {
                return fail(500, "商检指令不存在");
            }
            JsonObject o = row.deepCopy();
            for (String k : new String[]{"quantityInspectionReportUrl", "qualityInspectionReportUrl"}) {
                if (!o.has(k)) {
                    o.add(k, new JsonArray());
                }
            }
            return o;
        });
    }
}
