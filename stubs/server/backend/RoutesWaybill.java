// Backend stand-in: the endpoints of waybills, settlement, invoices, payments, contracts.
// Store: waybills (detail fields kept on the row), payments (payment instructions, one per applied
// payment), settlements, waybillImgs, bankAccounts (type 1 payer, 2 ship owner's collection),
// invoiceInfos (billing info per carrier, with its taxRate), invoiceApplies, evaluations, contracts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Backend.data;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;
import static backend.Backend.with;
import static backend.Backend.now;

final class RoutesWaybill {
    private static final String[] TYPES = {"", "定金", "开航费", "滞期费", "尾款", "其他费用"};
    private static final String[] STAGES = {"", "装货", "在途", "卸货", "完结"};

    private RoutesWaybill() {
    }

    static void install(Backend b) {
        waybills(b);
        settlement(b);
        payments(b);
        invoices(b);
        b.route("GET", "api/contract/list", r -> page(b.rows("contracts", o -> true), r));
    }

    static double num(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    private static List<JsonObject> paymentsOf(Backend b, String waybillId) {
        return b.rows("payments", p -> str(p, "waybillDetailId").equals(waybillId));
    }

    /** The tax rate of the carrier of the waybill's business, from its billing info; NaN when none is set. */
    private static double taxRate(Backend b, String bid) {
        JsonObject biz = b.find("biz", "bid", bid);
        JsonObject info = biz == null ? null : b.find("invoiceInfos", "carrierId", str(biz, "carrierId"));
        return info == null || str(info, "taxRate").isEmpty() ? Double.NaN : num(str(info, "taxRate"));
    }

    private static void waybills(Backend b) {
        b.route("GET", "api/waybill/detail/list", r -> page(b.match("waybills", r, "searchValue"), r));
        b.route("GET", "api/waybill/detail/info/(\\w+)", r -> {
            JsonObject w = b.find("waybills", "id", r.groups[0]);
            if (w == null) {
                return fail(500, "运单不存在");
            }
            JsonObject y = w.deepCopy();
            if (!str(w, "id").matches("\\d+")) {
                y.remove("id");
            }
            JsonObject ship = b.find("ships", "sid", str(w, "sid"));
            y.addProperty("mmsi", ship == null ? "" : str(ship, "mmsi"));
            List<JsonObject> paid = paymentsOf(b, str(w, "id"));
            double settled = num(str(w, "payAmount"));
            double agreed = w.get("settleMode").getAsInt() == 2 ? num(str(w, "settleValue"))
                    : num(str(w, "freightPrice")) * num(str(w, "loadingGoodsWeight"));
            if (!str(w, "payAmount").isEmpty()) {
                double sum = paid.stream().mapToDouble(p -> num(str(p, "payAmount"))).sum();
                y.addProperty("remainingAmount", money(settled - sum));
                y.addProperty("actualAmount", money(settled));
                y.addProperty("diffPrice", money(settled - agreed));
            }
            y.addProperty("applyRemainingAmountType", paid.stream().anyMatch(p -> str(p, "type").equals("4")) ? 1 : 0);
            JsonObject o = with("yundan", y);
            JsonArray jindu = new JsonArray();
            int state = (int) num(str(w, "state"));
            for (int i = 1; i <= 4; i++) {
                JsonObject step = new JsonObject();
                step.addProperty("msg", STAGES[i]);
                step.addProperty("state", i < state ? 2 : i == state ? 1 : 0);
                JsonObject stage = new JsonObject();
                stage.addProperty("msg", STAGES[i] + (i <= state ? "已开始" : "未开始"));
                stage.addProperty("date", i == 1 ? str(w, "loadDate") : "");
                stage.addProperty("state", i <= state ? 1 : 0);
                JsonArray stages = new JsonArray();
                stages.add(stage);
                step.add("stage", stages);
                jindu.add(step);
            }
            o.add("jindu", jindu);
            JsonArray payments = new JsonArray();
            for (JsonObject p : paid) {
                JsonObject row = p.deepCopy();
                row.addProperty("date", str(p, "createTime"));
                payments.add(row);
            }
            o.add("paymentList", payments);
            o.add("payReductionLogList", data(b.rows("settlements", s -> str(s, "waybillDetailId").equals(str(w, "id")))).get("data"));
            o.add("huoyunList", data(b.rows("waybillImgs", i -> str(i, "waybillDetailId").equals(str(w, "id")) && str(i, "type").equals("1"))).get("data"));
            o.add("jiaojieList", data(b.rows("waybillImgs", i -> str(i, "waybillDetailId").equals(str(w, "id")) && str(i, "type").equals("2"))).get("data"));
            o.addProperty("goodsState", str(w, "state"));
            return o;
        });
        b.route("GET", "api/bank/account/pay/(\\w+)", r -> {
            JsonObject w = b.find("waybills", "id", r.groups[0]);
            if (w == null) {
                return fail(500, "运单不存在");
            }
            List<JsonObject> accounts = b.rows("bankAccounts", a -> str(a, "type").equals("2") && str(a, "sid").equals(str(w, "sid")));
            JsonObject o = with("bankAccountList", data(accounts).get("data"));
            o.addProperty("state", accounts.size() > 1 ? 1 : 0);
            o.addProperty("shipOwnerPhone", str(w, "shipOwnerPhone"));
            return o;
        });
        b.route("PUT", "api/waybill/detail/update", r -> {
            JsonObject w = b.find("waybills", "id", r.get("id"));
            if (w == null) {
                return fail(500, "运单不存在");
            }
            for (String k : new String[]{"freightPrice", "settleValue", "deposit", "sailingFee", "demurrage"}) {
                w.addProperty(k, r.get(k));
            }
            w.addProperty("settleMode", r.num("settleMode", 1));
            return ok();
        });
        b.route("POST", "api/evaluate/add", r -> {
            JsonObject w = b.find("waybills", "id", r.get("fwdId"));
            if (w == null || !str(w, "state").equals("4") || str(w, "ifEvaluate").equals("1")) {
                return fail(500, "该运单不能评价");
            }
            JsonObject e = b.save("evaluations", r, "id");
            e.addProperty("uid", str(r.user, "uid"));
            for (String k : new String[]{"shipName", "shipType", "sealingEquipment", "originPlace", "destinationPlace"}) {
                e.addProperty(k, str(w, k));
            }
            e.addProperty("palletsName", str(w, "bizName"));
            e.addProperty("createTime", now());
            w.addProperty("ifEvaluate", "1");
            return ok();
        });
    }

    /** The settled tonnage: type 1 takes it as typed, type 2 deducts a per-mille ratio from the loaded tonnage. */
    private static double settledWeight(JsonObject w, String type, String value) {
        double v = num(value);
        return type.equals("2") ? num(str(w, "loadingGoodsWeight")) * (1 - v / 1000) : v;
    }

    private static void settlement(Backend b) {
        b.route("GET", "api/payment/detail/calculate/reduction", r -> {
            JsonObject w = b.find("waybills", "id", r.get("waybillDetailId"));
            double weight = w == null ? Double.NaN : settledWeight(w, r.get("type"), r.get("settleValue"));
            return Double.isNaN(weight) ? fail(500, "请输入正确的数值") : with("data", new JsonPrimitive(money(weight)));
        });
        b.route("POST", "api/payment/detail/reduction", r -> {
            JsonObject w = b.find("waybills", "id", r.get("waybillDetailId"));
            if (w == null) {
                return fail(500, "运单不存在");
            }
            JsonObject s = new JsonObject();
            s.addProperty("id", b.newId());
            s.addProperty("waybillDetailId", str(w, "id"));
            s.addProperty("operTime", now());
            if (r.get("type").isEmpty()) {
                double value = num(r.get("settleValue"));
                if (Double.isNaN(value) || value <= 0) {
                    return fail(500, "请输入正确的一口价");
                }
                w.addProperty("payAmount", money(value));
                s.addProperty("settleValue", money(value));
            } else {
                double weight = settledWeight(w, r.get("type"), r.get("settleValue"));
                double price = num(r.get("settlePrice"));
                if (Double.isNaN(weight) || Double.isNaN(price) || weight <= 0 || price <= 0) {
                    return fail(500, "请输入正确的结算运价和吨位");
                }
                w.addProperty("settlePrice", r.get("settlePrice"));
                w.addProperty("settleGoodsWeight", money(weight));
                w.addProperty("payAmount", money(weight * price));
                s.addProperty("settlePrice", r.get("settlePrice"));
                s.addProperty("settleGoodsWeight", money(weight));
                s.addProperty("settleValue", money(weight * price));
            }
            b.table("settlements").add(s);
            return with("data", new JsonPrimitive(str(w, "payAmount")));
        });
        b.route("GET", "api/payment/detail/type/(\\w+)", r -> {
            JsonObject w = b.find("waybills", "id", r.groups[0]);
            if (w == null) {
                return fail(500, "运单不存在");
            }
            List<String> used = paymentsOf(b, str(w, "id")).stream().map(p -> str(p, "type")).collect(Collectors.toList());
            JsonArray types = new JsonArray();
            for (int i = 1; i < TYPES.length; i++) {
                boolean once = i == 1 || i == 2 || i == 4;
                if ((once && used.contains(String.valueOf(i))) || (i == 4 && str(w, "payAmount").isEmpty())) {
                    continue;
                }
                JsonObject t = new JsonObject();
                t.addProperty("id", String.valueOf(i));
                t.addProperty("name", TYPES[i]);
                types.add(t);
            }
            return with("data", types);
        });
        b.route("GET", "api/payment/detail/actual/pay", r -> {
            JsonObject w = b.find("waybills", "id", r.get("id"));
            double rate = taxRate(b, w != null ? str(w, "bid") : r.get("bid"));
            double amount = num(r.get("payAmount"));
            if (Double.isNaN(rate)) {
                return fail(501, "航运公司未设置税点");
            }
            return Double.isNaN(amount) ? fail(500, "请输入正确的金额") : with("data", new JsonPrimitive(money(amount * (1 + rate))));
        });
        b.route("GET", "api/payment/detail/calculate", r -> {
            JsonObject w = b.find("waybills", "id", r.get("id"));
            double remaining = num(r.get("payAmount"));
            double wipe = num(r.get("wipeAmount"));
            if (w == null || Double.isNaN(wipe) || wipe < 0 || wipe > remaining) {
                return fail(500, "抹零金额不能大于尾款");
            }
            double rate = taxRate(b, str(w, "bid"));
            if (Double.isNaN(rate)) {
                return fail(501, "航运公司未设置税点");
            }
            JsonObject o = new JsonObject();
            o.addProperty("payAmount", money(remaining - wipe));
            o.addProperty("reductionAmount", money(wipe));
            o.addProperty("diffPrice", money((remaining - wipe) * rate));
            o.addProperty("actualAmount", money((remaining - wipe) * (1 + rate)));
            return o;
        });
        b.route("POST", "api/payment/detail", r -> {
            if (r.user == null) {
                return Backend.noLogin(r);
            }
            JsonObject w = b.find("waybills", "id", r.get("waybillDetailId"));
            JsonObject account = b.find("bankAccounts", "id", r.get("collectionId"));
            if (w == null || account == null) {
                return fail(500, "运单或收款账户不存在");
            }
            if (r.get("code").isEmpty() || !r.get("code").equals(b.codes.get(str(r.user, "phone")))) {
                return fail(500, "验证码错误");
            }
            if (str(w, w.get("settleMode").getAsInt() == 2 ? "settleValue" : "freightPrice").isEmpty()) {
                return with("data", new JsonPrimitive("500"));
            }
            b.codes.remove(str(r.user, "phone"));
            JsonObject biz = b.find("biz", "bid", str(w, "bid"));
            JsonObject p = new JsonObject();
            p.addProperty("id", b.newId());
            for (String k : new String[]{"waybillDetailId", "type", "payAmount", "actualPay", "remark"}) {
                p.addProperty(k, r.get(k));
            }
            p.addProperty("reductionAmount", r.get("wipeAmount").isEmpty() ? "0" : r.get("wipeAmount"));
            p.addProperty("state", "1");
            p.addProperty("instructionsNo", "ZF" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + str(p, "id"));
            p.addProperty("cargoOwner", biz == null ? "" : str(biz, "carrierName"));
            p.addProperty("palletsName", str(w, "bizName"));
            p.addProperty("collectionName", str(account, "name"));
            p.addProperty("collectionBank", str(account, "bankName"));
            p.addProperty("collectionAccount", str(account, "bankAccount"));
            p.addProperty("collectionShipName", str(w, "shipName"));
            p.addProperty("collectionRegion", str(account, "province") + str(account, "city"));
            p.addProperty("createTime", now());
            b.table("payments").add(p);
            return with("data", new JsonPrimitive(str(p, "id")));
        });
    }

    private static void payments(Backend b) {
        b.route("GET", "api/payment/detail/list", r -> page(b.match("payments", r, "searchName"), r));
        b.route("GET", "api/payment/detail/count", r -> {
            double sum = b.rows("payments", p -> str(p, "state").equals("2") && str(p, "payTime").startsWith(r.get("month")))
                    .stream().mapToDouble(p -> num(str(p, "actualPay"))).sum();
            return with("data", new JsonPrimitive(money(sum)));
        });
        b.route("GET", "api/bank/account/allList/(\\w+)", r -> data(b.rows("bankAccounts", a -> str(a, "type").equals(r.groups[0]))));
        b.route("POST", "api/payment/detail/complete", r -> {
            JsonObject p = b.find("payments", "id", r.get("id"));
            if (p == null || !str(p, "state").equals("1")) {
                return fail(500, "该指令不是未支付状态");
            }
            JsonObject payer = b.find("bankAccounts", "bankAccount", r.get("payAccount"));
            if (payer == null || !str(payer, "type").equals("1")) {
                return fail(500, "请选择付款账户");
            }
            for (String k : new String[]{"payName", "payAccount", "imgUrl", "payTime"}) {
                p.addProperty(k, r.get(k));
            }
            p.addProperty("payBank", str(payer, "bankName"));
            p.addProperty("state", "2");
            return ok();
        });
        b.route("GET", "api/payment/detail/(\\w+)", r -> {
            JsonObject p = b.find("payments", "id", r.groups[0]);
            return p == null ? fail(500, "支付指令不存在") : p.deepCopy();
        });
    }

    /** A waybill's invoicing: its paid payments, and which of them were applied for and issued. */
    private static JsonObject invoicing(Backend b, JsonObject w) {
        List<JsonObject> paid = b.rows("payments", p -> str(p, "waybillDetailId").equals(str(w, "id")) && str(p, "state").equals("2"));
        List<JsonObject> applies = b.rows("invoiceApplies", a -> str(a, "waybillDetailId").equals(str(w, "id")));
        List<String> applied = applies.stream().flatMap(a -> Arrays.stream(str(a, "paymentIds").split(","))).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        JsonArray wait = new JsonArray();
        paid.stream().filter(p -> !applied.contains(str(p, "id"))).forEach(wait::add);
        o.add("waitList", wait);
        o.addProperty("totalAmount", paid.stream().mapToDouble(p -> num(str(p, "payAmount"))).sum());
        o.addProperty("waitAmount", money(wait.asList().stream().mapToDouble(p -> num(str(p.getAsJsonObject(), "payAmount"))).sum()));
        JsonArray applied2 = new JsonArray();
        double issued = 0;
        for (JsonObject a : applies) {
            JsonObject group = new JsonObject();
            group.addProperty("title", (str(a, "status").equals("2") ? "已开票 " : "已申请 ") + str(a, "createTime"));
            group.addProperty("remark", str(a, "remark"));
            JsonArray list = new JsonArray();
            for (JsonObject p : paid) {
                if (Arrays.asList(str(a, "paymentIds").split(",")).contains(str(p, "id"))) {
                    JsonObject item = new JsonObject();
                    item.add("payAmount", p.get("payAmount"));
                    item.add("type", p.get("type"));
                    item.addProperty("status", str(a, "status").equals("2") ? 2 : 1);
                    list.add(item);
                    issued += str(a, "status").equals("2") ? num(str(p, "payAmount")) : 0;
                }
            }
            group.add("list", list);
            applied2.add(group);
        }
        o.add("appliedList2", applied2);
        o.add("appliedList", new JsonArray());
        o.addProperty("invoicedAmount", money(issued));
        o.addProperty("invoicedCount", applies.stream().filter(a -> str(a, "status").equals("2")).count());
        return o;
    }

    private static void invoices(Backend b) {
        b.route("GET", "api/ft/tax/carrier/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : b.rows("waybills", w -> true)) {
                JsonObject inv = invoicing(b, w);
                if (inv.get("totalAmount").getAsDouble() == 0
                        || (r.get("state").equals("1") && inv.get("waitList").getAsJsonArray().isEmpty())
                        || (r.get("state").equals("2") && inv.get("invoicedCount").getAsInt() == 0)) {
                    continue;
                }
                JsonObject row = w.deepCopy();
                for (String k : new String[]{"totalAmount", "waitAmount", "invoicedAmount", "invoicedCount"}) {
                    row.add(k, inv.get(k));
                }
                rows.add(row);
            }
            return page(rows, r);
        });
        b.route("GET", "api/ft/tax/carrier/img", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : b.rows("invoiceApplies", a -> str(a, "status").equals("2")
                    && (r.get("id").isEmpty() || str(a, "waybillDetailId").equals(r.get("id"))))) {
                JsonObject w = b.find("waybills", "id", str(a, "waybillDetailId"));
                JsonObject row = a.deepCopy();
                row.addProperty("bizName", w == null ? "" : str(w, "bizName"));
                rows.add(row);
            }
            return page(rows, r);
        });
        b.route("POST", "api/ft/tax/carrier/apply", r -> {
            JsonObject w = b.find("waybills", "id", r.get("waybillDetailId"));
            if (w == null) {
                return fail(500, "运单不存在");
            }
            List<String> waiting = invoicing(b, w).get("waitList").getAsJsonArray().asList().stream()
                    .map(p -> str(p.getAsJsonObject(), "id")).collect(Collectors.toList());
            List<String> ids = Arrays.stream(r.get("paymentIdsStr").split(",")).filter(s -> !s.isEmpty()).collect(Collectors.toList());
            if (ids.isEmpty() || !waiting.containsAll(ids)) {
                return fail(500, "所选款项不可开票");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", b.newId());
            a.addProperty("waybillDetailId", str(w, "id"));
            a.addProperty("paymentIds", String.join(",", ids));
            a.addProperty("remark", r.get("remark"));
            a.addProperty("status", "1");
            a.addProperty("createTime", now());
            b.table("invoiceApplies").add(a);
            w.addProperty("invoiceState", "1");
            return ok();
        });
        b.route("GET", "api/ft/tax/carrier/(\\w+)", r -> {
            JsonObject w = b.find("waybills", "id", r.groups[0]);
            if (w == null) {
                return fail(500, "运单不存在");
            }
            JsonObject o = invoicing(b, w);
            JsonObject biz = b.find("biz", "bid", str(w, "bid"));
            JsonObject info = biz == null ? null : b.find("invoiceInfos", "carrierId", str(biz, "carrierId"));
            o.add("invoiceInfo", info == null ? new JsonObject() : info.deepCopy());
            return o;
        });
        b.route("GET", "api/ft/invoice/list", r -> page(b.rows("invoiceInfos", o -> true), r));
        b.route("GET", "api/ft/carrier/list", r -> data(b.rows("companies", c -> str(c, "type").equals("1"))));
        b.route("POST", "api/ft/invoice/add", r -> {
            if (r.get("carrierId").isEmpty() || b.find("invoiceInfos", "carrierId", r.get("carrierId")) != null) {
                return fail(500, "该公司已有开票信息");
            }
            b.save("invoiceInfos", r, "id");
            return ok();
        });
        b.route("POST", "api/ft/invoice/update", r -> {
            JsonObject row = b.find("invoiceInfos", "id", r.get("id"));
            JsonObject other = b.find("invoiceInfos", "carrierId", r.get("carrierId"));
            if (row == null || (other != null && other != row)) {
                return fail(500, "该公司已有开票信息");
            }
            b.save("invoiceInfos", r, "id");
            return ok();
        });
    }
}
