/*
 * Robolectric tests that drive the waybill, settlement, payment, invoice, billing info, payment
 * instruction and contract screens as a user would. Each test then checks both what the screens
 * show and what the fake backend inherited from AppTest has stored. The tests sign in the same
 * user, launch or follow an activity, click and type, and call settle between input and reading
 * views. rows lays out a RecyclerView and reads each row as one string, and page finds a tabbed
 * list by its fragment's "state" argument. find and stored compare the shown rows with the backend
 * tables, which some tests change before launching a screen to set up their case.
 */
package com.obmetra.goodluck.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.waybill.AddInvoiceActivity;
import com.obmetra.goodluck.ui.activity.waybill.ApplyInvoiceActivity;
import com.obmetra.goodluck.ui.activity.waybill.ApplyPayActivity;
import com.obmetra.goodluck.ui.activity.waybill.ContractMangerActivity;
import com.obmetra.goodluck.ui.activity.waybill.EvaluateActivity;
import com.obmetra.goodluck.ui.activity.waybill.InvoiceDetailActivity;
import com.obmetra.goodluck.ui.activity.waybill.InvoiceHistoryActivity;
import com.obmetra.goodluck.ui.activity.waybill.InvoiceMangerActivity;
import com.obmetra.goodluck.ui.activity.waybill.PaidActivity;
import com.obmetra.goodluck.ui.activity.waybill.PaymentInstructionsActivity;
import com.obmetra.goodluck.ui.activity.waybill.UnPaidActivity;
import com.obmetra.goodluck.ui.activity.waybill.UpdateInvoiceActivity;
import com.obmetra.goodluck.ui.activity.waybill.ViewContractActivity;
import com.obmetra.goodluck.ui.activity.waybill.WayBillDetailActivity;
import com.obmetra.goodluck.ui.fragment.WayBillFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Waybills, settlement, payments, invoices, payment instructions, contracts. */
public class WaybillTest extends AppTest {

    /** The rows a list shows, each as the texts of its visible views; the empty view ("暂无数据") is none. */
    static List<String> rows(RecyclerView list) {
        // Measures at a fixed 1080 px width and up to 20000 px height, then lays out, so the
        // RecyclerView creates and binds its child views; children exist only after layout, so
        // without this the method would read zero rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row becomes one string: the texts of that child joined by single spaces, so a
            // row with the texts 长江1号 and 运输中 reads "长江1号 运输中".
            String row = String.join(" ", texts(list.getChildAt(i)));
            // A child whose whole text is the empty-list placeholder is skipped, so an empty list
            // gives an empty result and size checks count only real rows.
            if (!row.equals("暂无数据")) {
                out.add(row);
            }
        }
        return out;
    }

    /** The list of a fragment that sits among the pages of a parent, by its "state" argument. */
    static RecyclerView page(Fragment parent, String state) {
        // Tabbed pages live as child fragments, so the lookup runs on the parent's child fragment
        // manager.
        return page(parent.getChildFragmentManager(), state);
    }

    /**
     * Returns the list of the first fragment whose arguments hold this state string; fragments
     * without arguments are passed over, and if none matches the test fails naming the state. The
     * waybill tab and payment instructions compare their "" page with whole-table counts, while
     * invoice management shows all rows on page "0".
     */
    static RecyclerView page(FragmentManager pages, String state) {
        for (Fragment f : pages.getFragments()) {
            if (f.getArguments() != null && state.equals(f.getArguments().getString("state"))) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no page " + state);
    }

    /** Types into a search field and presses Enter there, as the user does (the field has the focus). */
    static void enter(EditText field, String text) {
        field.setText(text);
        // The field gets focus and is registered as the activity's current focus in the shadow
        // before the key event, so code that reads getCurrentFocus sees this field. Only an
        // ACTION_UP Enter event is sent, with no ACTION_DOWN.
        field.requestFocus();
        shadowOf((Activity) field.getContext()).setCurrentFocus(field);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * The id must name a TextView, EditText included, in that dialog; otherwise the cast or the
     * null view throws.
     */
    static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    /**
     * Extras are read as key, value pairs: intent(X, "id", "9102", "state", "2") puts id=9102 and
     * state=2; an odd count makes the last key throw ArrayIndexOutOfBoundsException.
     */
    static Intent intent(Class<?> type, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int n = 0; n < extras.length; n += 2) {
            i.putExtra(extras[n], extras[n + 1]);
        }
        return i;
    }

    /**
     * Opens the fourth tab of the main tab bar (child index 3) and returns the first
     * WayBillFragment the activity's fragment manager holds; the test fails if there is none.
     */
    private WayBillFragment waybillTab() {
        signIn("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(3));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WayBillFragment) {
                return (WayBillFragment) f;
            }
        }
        throw new AssertionError("no waybill tab");
    }

    /** The index of the first row that shows all these texts. */
    static int find(List<String> rows, String... parts) {
        // A row matches when it contains every part as a substring, in any order: for rows ["长江1号
        // 45元/吨 运输中"], find(rows, "运输中", "长江1号") returns 0. With no parts the first row matches.
        for (int i = 0; i < rows.size(); i++) {
            if (List.of(parts).stream().allMatch(rows.get(i)::contains)) {
                return i;
            }
        }
        throw new AssertionError(List.of(parts) + " not in " + rows);
    }

    /**
     * Counts backend rows whose string form contains the text; the tests pass JSON fragments such
     * as "\"state\":\"4\"" to count rows with that state, and an empty text counts every row.
     */
    private int stored(String table, String text) {
        return backend.rows(table, o -> o.toString().contains(text)).size();
    }

    @Test
    public void browseWaybills() {
        WayBillFragment tab = waybillTab();
        List<String> all = rows(page(tab, ""));
        // The all page must show exactly as many rows as the waybills table holds.
        assertEquals(stored("waybills", ""), all.size());
        find(all, "长江1号", "45元/吨", "5000吨", "运输中");
        TabLayout tabs = tab.getView().findViewById(R.id.tabLayout);
        // Selecting tab index 4 brings up the page whose state argument is "4"; settle runs before
        // its rows are read.
        tabs.getTabAt(4).select();
        settle();
        List<String> done = rows(page(tab, "4"));
        assertEquals(stored("waybills", "\"state\":\"4\""), done.size());
        find(done, "长江1号", "发票未申请");
        find(done, "赣江2号", "一口价", "50000元", "发票已开");
        // The search applies to every page, not only the selected one: the state 4 page drops to
        // one row and the all page to the rows mentioning the search text.
        enter(tab.getView().findViewById(R.id.et_search), "赣江");
        settle();
        assertEquals(1, rows(page(tab, "4")).size());
        List<String> found = rows(page(tab, ""));
        assertEquals(stored("waybills", "赣江"), found.size());
        // Clicking the 装货中 row's cl_main view starts the detail screen with that waybill's id 9101
        // and state 1 as string extras.
        click(page(tab, "").getChildAt(find(found, "装货中")).findViewById(R.id.cl_main));
        Intent open = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(WayBillDetailActivity.class.getName() + " 9101 1", open.getComponent().getClassName() + " "
                + open.getStringExtra("id") + " " + open.getStringExtra("state"));
    }

    /**
     * Signs in, then launches the detail screen with id and state as string extras, the same
     * extras the waybill list sends.
     */
    private WayBillDetailActivity detail(String id, String state) {
        signIn("13800000001");
        return launch(WayBillDetailActivity.class, intent(WayBillDetailActivity.class, "id", id, "state", state));
    }

    /**
     * Joins every text under the decor view into one list string, so contains checks can match any
     * text on screen.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    @Test
    public void viewWaybill() {
        WayBillDetailActivity a = detail("9102", "2");
        // The screen text is the failure message, so a failed check prints what was shown.
        assertTrue(shown(a), shown(a).contains("YD20261202") && shown(a).contains("MMSI:413000001") && shown(a).contains("45元/吨"));
        // A payment row reads amount, time and payment type joined by spaces.
        assertEquals(List.of("10000.0元 2026-12-03 19:00:00 定金"), rows(a.findViewById(R.id.rl_payment)));
        assertEquals(1, rows(a.findViewById(R.id.rv_shuiyun)).size());
        assertEquals(1, rows(a.findViewById(R.id.rv_jiaojie)).size());
        assertEquals(4, rows(a.findViewById(R.id.jindu_recyclerview)).size());
        // The detail screen must have requested the pay accounts of this waybill; the request
        // shows up in backend.calls as method and path.
        assertTrue(backend.calls.contains("GET api/bank/account/pay/9102"));
    }

    @Test
    public void settleWaybill() {
        WayBillDetailActivity a = detail("9102", "2");
        click(a, R.id.tv_settle);
        Dialog d = dialog();
        // Confirming before a price is typed is refused with a toast.
        click(d.findViewById(R.id.tv_sure));
        assertEquals("请输入结算运价", toast());
        type(d, R.id.ed_freightPrice, "44");
        // img_state_2 is chosen before the reduction is typed; after settle the dialog shows
        // 4990.00 as the settle weight.
        click(d.findViewById(R.id.img_state_2));
        type(d, R.id.ed_reduce, "2");
        settle();
        assertEquals("4990.00", ((TextView) d.findViewById(R.id.tv_settleGoodsWeight)).getText().toString());
        click(d.findViewById(R.id.tv_sure));
        // The stored payAmount is the price times the shown weight: 44 × 4990.00 = 219560.00.
        assertEquals("219560.00", backend.find("waybills", "id", "9102").get("payAmount").getAsString());
        assertTrue(rows(a.findViewById(R.id.rv_settle)).toString(), rows(a.findViewById(R.id.rv_settle)).get(0).contains("44元/吨"));
    }

    @Test
    public void settleFixedPriceNeedsAmount() {
        WayBillDetailActivity a = detail("9103", "3");
        // Waybill 9103 is fixed price, so its freight shows as a total in 元 rather than per ton.
        assertEquals("90000元", text(a, R.id.tv_freightPrice));
        click(a, R.id.tv_settle);
        Dialog d = dialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("39"));
        click(d.findViewById(R.id.tv_sure));
        // For a fixed-price waybill the empty check asks for the fixed price instead of the
        // per-ton price.
        assertEquals("请输入一口价", toast());
        type(d, R.id.ed_freightPrice, "88000");
        click(d.findViewById(R.id.tv_sure));
        // The typed 88000 is stored as payAmount with two decimals, and the settle list's first
        // row shows it.
        assertEquals("88000.00", backend.find("waybills", "id", "9103").get("payAmount").getAsString());
        assertTrue(rows(a.findViewById(R.id.rv_settle)).get(0).contains("88000.00元"));
    }

    @Test
    public void settleWaybillWithoutDirection() {
        // Runs once for the per-ton waybill 9102 and once for the fixed-price 9103; the direction
        // field is removed from the stored row before the screen loads, and the direction row in
        // the settle dialog must then be hidden.
        for (String[] w : new String[][]{{"9102", "2"}, {"9103", "3"}}) {
            backend.find("waybills", "id", w[0]).remove("direction");
            WayBillDetailActivity a = detail(w[0], w[1]);
            click(a, R.id.tv_settle);
            assertEquals(View.GONE, dialog().findViewById(R.id.ll_direction).getVisibility());
        }
    }

    /** Picks the pay type with this name in ApplyPayActivity's type grid. */
    private void payType(ApplyPayActivity pay, String name) {
        RecyclerView types = pay.findViewById(R.id.recyclerview);
        for (int i = 0; i < rows(types).size(); i++) {
            if (rows(types).get(i).equals(name)) {
                click(types.getChildAt(i).findViewById(R.id.cl_main));
                return;
            }
        }
        throw new AssertionError(name + " not in " + rows(types));
    }

    @Test
    public void applyForPayment() {
        WayBillDetailActivity a = detail("9102", "2");
        click(a, R.id.tv_pay);
        // The collection account picker lists two accounts; the second is chosen and confirmed,
        // which opens the payment form for that account.
        RecyclerView accounts = dialog().findViewById(R.id.recyclerview);
        assertEquals(2, rows(accounts).size());
        click(accounts.getChildAt(1));
        click(dialog().findViewById(R.id.tv_sure));
        ApplyPayActivity pay = follow(a, ApplyPayActivity.class);
        assertEquals("刘小东", text(pay, R.id.tv_payAccountName));
        // The type grid offers exactly these three types, in this order, for this waybill.
        assertEquals(List.of("开航费", "滞期费", "其他费用"), rows(pay.findViewById(R.id.recyclerview)));
        payType(pay, "开航费");
        type(pay, R.id.ed_payAmount, "3000");
        settle();
        // The amount to pay is the entered amount times 1.09: 3000 × 1.09 = 3270.00.
        assertEquals("3270.00", text(pay, R.id.tv_real_payAmount));
        click(pay, R.id.tv_getCode);
        // The code is read from backend.codes for the signed-in phone, after tv_getCode requested
        // it.
        type(pay, R.id.ed_code, backend.codes.get("13800000001"));
        click(pay, R.id.tv_pay);
        assertTrue(pay.isFinishing());
        JsonObject p = backend.find("payments", "collectionName", "刘小东");
        // The payment is stored against waybill 9102 with type 2 for 开航费, the entered amount, the
        // 3270.00 actual pay and state 1.
        assertEquals("9102 2 3000 3270.00 1", p.get("waybillDetailId").getAsString() + " " + p.get("type").getAsString() + " "
                + p.get("payAmount").getAsString() + " " + p.get("actualPay").getAsString() + " " + p.get("state").getAsString());
    }

    @Test
    public void payWithoutCollectionAccount() {
        // With account 9503 removed, waybill 9101 has no collection account, so tv_pay only toasts
        // and starts no activity.
        backend.table("bankAccounts").remove(backend.find("bankAccounts", "id", "9503"));
        WayBillDetailActivity a = detail("9101", "1");
        click(a, R.id.tv_pay);
        assertEquals("暂无收款账户", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void paymentChecksTypeTaxCodeAndPrice() {
        WayBillDetailActivity a = detail("9101", "1");
        click(a, R.id.tv_pay);
        ApplyPayActivity pay = follow(a, ApplyPayActivity.class);
        click(pay, R.id.tv_pay);
        assertEquals("请选择支付类型", toast());
        payType(pay, "定金");
        // The first invoiceInfos row is removed before the amount is typed; after entry a dialog
        // then names the missing tax point.
        backend.table("invoiceInfos").remove(0);
        type(pay, R.id.ed_payAmount, "5000");
        settle();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("航运公司未设置税点，请联系客服"));
        // A wrong code is refused, here before any code was requested.
        type(pay, R.id.ed_code, "000000");
        click(pay, R.id.tv_pay);
        assertEquals("验证码错误", toast());
        click(pay, R.id.tv_getCode);
        type(pay, R.id.ed_code, backend.codes.get("13800000001"));
        click(pay, R.id.tv_pay);
        // With a valid code, paying first opens a price dialog; its deposit field identifies the
        // dialog.
        Dialog price = dialog();
        assertTrue(texts(price.getWindow().getDecorView()).toString(), price.findViewById(R.id.ed_deposit) != null);
        type(price, R.id.ed_freightPrice, "42");
        click(price.findViewById(R.id.tv_sure));
        // Confirming 42 stores it as the waybill's freightPrice and the form then shows the normal
        // settle mode, so the second tv_pay finishes.
        assertEquals("42", backend.find("waybills", "id", "9101").get("freightPrice").getAsString());
        assertEquals("普通模式", text(pay, R.id.tv_settleMode));
        click(pay, R.id.tv_pay);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void balancePaymentChecksWipeAmount() {
        // payAmount is set on the stored waybill before the screen opens, so the remaining amount
        // reads 88000.00.
        backend.find("waybills", "id", "9103").addProperty("payAmount", "88000.00");
        WayBillDetailActivity a = detail("9103", "3");
        click(a, R.id.tv_pay);
        ApplyPayActivity pay = follow(a, ApplyPayActivity.class);
        assertEquals("88000.00", text(pay, R.id.tv_remainingAmount));
        payType(pay, "尾款");
        // Choosing 尾款 fills the final amount with the remaining amount times 1.09: 88000 × 1.09 =
        // 95920.00.
        assertEquals("95920.00", text(pay, R.id.tv_final_payAmount));
        type(pay, R.id.ed_wipeAmount, "100000");
        // A wipe amount larger than the remaining amount blanks the final amount, and paying is
        // refused with a toast.
        settle();
        assertEquals("", text(pay, R.id.tv_final_payAmount));
        click(pay, R.id.tv_pay);
        assertEquals("请输入正确的抹零金额", toast());
        type(pay, R.id.ed_wipeAmount, "80");
        settle();
        // With 80 wiped: 88000 − 80 = 87920.00 to pay, and 87920 × 1.09 = 95832.80 final.
        assertEquals("87920.00 95832.80", text(pay, R.id.tv_payAmount) + " " + text(pay, R.id.tv_final_payAmount));
    }

    @Test
    public void evaluateFinishedWaybill() {
        signIn("13800000001");
        // The screen receives the waybill id and its ship and route details as string extras.
        EvaluateActivity e = launch(EvaluateActivity.class, intent(EvaluateActivity.class, "id", "9104", "shipName", "长江1号",
                "sealingEquipment", "1", "shipType", "1", "start", "江阴", "end", "九江", "bizName", "江阴-九江 进口煤"));
        click(e, R.id.tv_submit);
        assertEquals("请选择评价程度", toast());
        // The rating btn_2 is stored as evaluate 2; submitting also marks the waybill evaluated
        // with ifEvaluate 1.
        click(e, R.id.btn_2);
        click(e, R.id.tv_submit);
        assertTrue(e.isFinishing());
        assertEquals("2", backend.find("evaluations", "fwdId", "9104").get("evaluate").getAsString());
        assertEquals("1", backend.find("waybills", "id", "9104").get("ifEvaluate").getAsString());
    }

    @Test
    public void callShipOwnerFromWaybill() {
        // CALL_PHONE is granted first so the screen can start an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        WayBillDetailActivity a = detail("9102", "2");
        click(a, R.id.img_call);
        // tv_modify opens the caller number dialog; confirming it empty is refused with a toast.
        click(dialog().findViewById(R.id.tv_modify));
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("请输入本机号码", toast());
        type(dialog(), R.id.ed_phone, "13900000001");
        click(dialog().findViewById(R.id.tv_sure));
        // The binding is stored with the entered caller, the ship owner's number as callee and the
        // waybill id.
        JsonObject bind = backend.find("secretCalls", "caller", "13900000001");
        assertEquals("8 13700000001 9102", bind.get("type").getAsString() + " " + bind.get("callee").getAsString() + " "
                + bind.get("waybillDetailId").getAsString());
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call dials the bound virtual number without its first two characters.
        assertEquals("tel:" + bind.get("dstVirtualNum").getAsString().substring(2), call.getDataString());
    }

    @Test
    public void manageInvoicing() {
        signIn("13800000001");
        InvoiceMangerActivity m = launch(InvoiceMangerActivity.class);
        // In invoice management the page with state 0 lists all rows, 1 the waiting ones and 2 the
        // issued ones; each row ends with its invoice state.
        List<String> all = rows(page(m.getSupportFragmentManager(), "0"));
        assertEquals(2, all.size());
        assertTrue(all.get(0), all.get(0).contains("长江1号") && all.get(0).contains("200000.0元") && all.get(0).endsWith("待开票"));
        assertTrue(all.get(1), all.get(1).contains("50000.00元") && all.get(1).endsWith("已开票"));
        List<String> waiting = rows(page(m.getSupportFragmentManager(), "1"));
        assertEquals(List.of(all.get(0)), waiting);
        assertEquals(List.of(all.get(1)), rows(page(m.getSupportFragmentManager(), "2")));
        // Tapping the state of a waiting row opens the next screen with that waybill's id 9104.
        click(page(m.getSupportFragmentManager(), "1").getChildAt(0).findViewById(R.id.tv_state));
        assertEquals("9104", shadowOf(m).getNextStartedActivity().getStringExtra("id"));
        click(m, R.id.right_title);
        follow(m, InvoiceHistoryActivity.class);
    }

    @Test
    public void applyForInvoice() {
        signIn("13800000001");
        ApplyInvoiceActivity a = launch(ApplyInvoiceActivity.class, intent(ApplyInvoiceActivity.class, "id", "9104"));
        assertEquals("蓝湾物流有限公司", text(a, R.id.tv_company));
        // Confirming with no payment picked is refused.
        click(a, R.id.tv_sure);
        assertEquals("请选择支付选项", toast());
        RecyclerView wait = a.findViewById(R.id.rl_tobe_Invoice);
        assertEquals(2, rows(wait).size());
        // Both waiting payments are picked; the total shown is their sum, 200000.0元.
        click(wait.getChildAt(0).findViewById(R.id.cl_main));
        click(wait.getChildAt(1).findViewById(R.id.cl_main));
        assertEquals("200000.0元", text(a, R.id.tv_payAmount));
        type(a, R.id.ed_remark, "11月运费");
        click(a, R.id.tv_sure);
        assertEquals("申请成功", toast());
        assertTrue(a.isFinishing());
        JsonObject apply = backend.find("invoiceApplies", "waybillDetailId", "9104");
        // The apply row joins the picked payment ids with a comma in list order, keeps the remark
        // and has status 1.
        assertEquals("9201,9202 11月运费 1", apply.get("paymentIds").getAsString() + " " + apply.get("remark").getAsString() + " "
                + apply.get("status").getAsString());
        ApplyInvoiceActivity again = launch(ApplyInvoiceActivity.class, intent(ApplyInvoiceActivity.class, "id", "9104"));
        // Reopening shows no waiting payment and one invoiced entry, so both applied payments move
        // into a single entry.
        assertEquals(0, rows(again.findViewById(R.id.rl_tobe_Invoice)).size());
        assertEquals(1, rows(again.findViewById(R.id.rl_invoiced)).size());
    }

    @Test
    public void viewIssuedInvoices() {
        signIn("13800000001");
        // An empty id lists one issued invoice; the id 9104 lists none.
        InvoiceHistoryActivity all = launch(InvoiceHistoryActivity.class, intent(InvoiceHistoryActivity.class, "id", ""));
        List<String> shown = rows(all.findViewById(R.id.recyclerview));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("江阴-九江 进口煤") && shown.get(0).contains("2026-10-20 10:00:00"));
        InvoiceHistoryActivity one = launch(InvoiceHistoryActivity.class, intent(InvoiceHistoryActivity.class, "id", "9104"));
        assertEquals(0, rows(one.findViewById(R.id.recyclerview)).size());
    }

    /** Picks the row with this text in the open option picker and confirms. */
    private void pick(String option) {
        Dialog d = dialog();
        // The wheel and the confirm button are found by the tags options1 and submit in the
        // dialog's window, and the wheel is set to the option's index among its displayed values.
        NumberPicker wheel = d.getWindow().getDecorView().findViewWithTag("options1");
        wheel.setValue(List.of(wheel.getDisplayedValues()).indexOf(option));
        click(d.getWindow().getDecorView().findViewWithTag("submit"));
    }

    @Test
    public void maintainBillingInfo() {
        signIn("13800000001");
        InvoiceDetailActivity list = launch(InvoiceDetailActivity.class);
        assertEquals(1, rows(list.findViewById(R.id.recyclerview)).size());
        click(list, R.id.tv_add);
        AddInvoiceActivity add = follow(list, AddInvoiceActivity.class);
        // The fields are checked in order and the first empty one, the bank name, is named in the
        // toast.
        click(add, R.id.tv_create);
        assertEquals("请输入开户行", toast());
        for (int id : new int[]{R.id.ed_bankName, R.id.ed_companyAccount, R.id.ed_companyAddress, R.id.ed_landline, R.id.ed_creditCode}) {
            // Each field gets "91" followed by its own view id, so every value differs and
            // bankName can be matched later.
            type(add, id, "91" + id);
        }
        click(add, R.id.tv_unit);
        pick("蓝湾物流有限公司");
        click(add, R.id.tv_create);
        // A company that already has billing info is refused; picking another company then
        // succeeds.
        assertEquals("该公司已有开票信息", toast());
        click(add, R.id.tv_unit);
        pick("长江航运有限公司");
        click(add, R.id.tv_create);
        assertEquals("新增成功", toast());
        assertTrue(add.isFinishing());
        // The new row stores the typed bank name; the test finds it by carrierId "91".
        assertEquals("91" + R.id.ed_bankName, backend.find("invoiceInfos", "carrierId", "91").get("bankName").getAsString());
        list = launch(InvoiceDetailActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals(2, rows(rows).size());
        // The edit button of the first row opens the update screen for info 9601; only the bank
        // name changes and the company name stays.
        click(rows.getChildAt(0).findViewById(R.id.tv_update));
        UpdateInvoiceActivity update = follow(list, UpdateInvoiceActivity.class);
        type(update, R.id.ed_bankName, "工商银行江阴支行");
        click(update, R.id.tv_create);
        assertEquals("修改成功", toast());
        JsonObject info = backend.find("invoiceInfos", "id", "9601");
        assertEquals("工商银行江阴支行 蓝湾物流有限公司", info.get("bankName").getAsString() + " " + info.get("companyName").getAsString());
    }

    @Test
    public void browsePaymentInstructions() {
        signIn("13800000001");
        PaymentInstructionsActivity p = launch(PaymentInstructionsActivity.class);
        FragmentManager fm = p.getSupportFragmentManager();
        // Four tabs; the counts on pages 1 and 2 match the stored payments with state 1 and 2, and
        // page "" counts them all.
        assertEquals(4, ((TabLayout) p.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(stored("payments", "\"state\":\"1\""), rows(page(fm, "1")).size());
        assertEquals(stored("payments", ""), rows(page(fm, "")).size());
        List<String> paid = rows(page(fm, "2"));
        assertEquals(stored("payments", "\"state\":\"2\""), paid.size());
        find(paid, "60000.00", "定金", "长江1号");
        click(p, R.id.ll_choose);
        // The type filter opens in the window's decor view; its list is found beside tv_all under
        // the same parent, and index 3 is 尾款.
        View all = p.getWindow().getDecorView().findViewById(R.id.tv_all);
        RecyclerView types = ((View) all.getParent()).findViewById(R.id.recyclerview);
        assertEquals("尾款", rows(types).get(3));
        click(types.getChildAt(3).findViewById(R.id.ll_main));
        assertEquals("尾款", ((TextView) p.findViewById(R.id.ll_choose).findViewById(R.id.tv_name)).getText());
        // Filtering by 尾款 labels the chooser and narrows the paid page to two rows; the search
        // then narrows it to the 赣江2号 payment.
        assertEquals(2, rows(page(fm, "2")).size());
        enter(p.findViewById(R.id.et_search), "赣江2号");
        settle();
        List<String> found = rows(page(fm, "2"));
        assertEquals(1, found.size());
        assertTrue(found.get(0), found.get(0).contains("50000.00"));
        click(page(fm, "2").getChildAt(0));
        // Clicking a paid row opens the paid instruction screen with that payment's id.
        assertEquals("9204", follow(p, PaidActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void searchAfterLoadMoreShowsFirstPage() {
        // Twenty extra unpaid payments make the all page long enough to load more.
        for (int i = 0; i < 20; i++) {
            backend.table("payments").add(JsonParser.parseString("{id:'P" + i + "',type:'1',state:'1'}"));
        }
        signIn("13800000001");
        PaymentInstructionsActivity p = launch(PaymentInstructionsActivity.class);
        RecyclerView all = page(p.getSupportFragmentManager(), "");
        // Load more is started on the SmartRefreshLayout around the all list, and the search runs
        // after it settles; the list must then hold only the one search result, so a search
        // replaces loaded rows rather than appending to them.
        assertTrue(((SmartRefreshLayout) all.getParent()).autoLoadmore());
        settle();
        enter(p.findViewById(R.id.et_search), "赣江2号");
        settle();
        List<String> found = rows(all);
        assertEquals(1, found.size());
        assertTrue(found.get(0), found.get(0).contains("50000.00"));
    }

    @Test
    public void completeUnpaidInstruction() throws Exception {
        // Storage permissions are granted so the album picker can be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn("13800000001");
        UnPaidActivity u = launch(UnPaidActivity.class, intent(UnPaidActivity.class, "id", "9203"));
        assertEquals("指令编号：ZF20261203003", text(u, R.id.tv_instructions_num));
        click(u, R.id.tv_create);
        assertEquals("请上传打款凭证", toast());
        click(u, R.id.img_pay);
        click(dialog().findViewById(R.id.take_photo_album));
        // The album activity's result is delivered with photo() as the picked image, and settle
        // runs before the next check.
        shadowOf(u).receiveResult(shadowOf(u).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo());
        settle();
        click(u, R.id.tv_create);
        assertEquals("请选择付款账户", toast());
        click(u, R.id.tv_pay_account_name);
        // Picking the paying account fills in its bank.
        pick("蓝湾物流(九江)分公司");
        assertEquals("交通银行九江支行", text(u, R.id.tv_pay_bank));
        click(u, R.id.tv_create);
        assertTrue(u.isFinishing());
        JsonObject p = backend.find("payments", "id", "9203");
        // Completing stores state 2 with the picked account number and bank.
        assertEquals("2 6222600000000005 交通银行九江支行", p.get("state").getAsString() + " " + p.get("payAccount").getAsString() + " "
                + p.get("payBank").getAsString());
        // imgUrl is the files base URL followed by the key under which backend.files holds the
        // uploaded photo.
        assertTrue(backend.files.containsKey(p.get("imgUrl").getAsString().substring("http://api.example/files/".length())));
        PaidActivity paid = launch(PaidActivity.class, intent(PaidActivity.class, "id", "9203"));
        // The paid screen then shows the paying account's name.
        assertEquals("蓝湾物流九江分公司", text(paid, R.id.tv_pay_name));
    }

    @Test
    public void monthlyPaymentTotal() {
        signIn("13800000001");
        PaymentInstructionsActivity p = launch(PaymentInstructionsActivity.class);
        ((TabLayout) p.findViewById(R.id.tabLayout)).getTabAt(3).select();
        settle();
        // The month defaults to the current month in yyyy-MM form.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()), text(p, R.id.tv_month));
        click(p, R.id.tv_month);
        View wheels = dialog().getWindow().getDecorView();
        ((NumberPicker) wheels.findViewWithTag("year")).setValue(2026);
        ((NumberPicker) wheels.findViewWithTag("month")).setValue(11);
        // After the year and month wheels are set to 2026 and 11, submit shows 2026-11 and that
        // month's total, 218000.00.
        click(wheels.findViewWithTag("submit"));
        assertEquals("2026-11", text(p, R.id.tv_month));
        assertEquals("218000.00", text(p, R.id.tv_sum));
    }

    @Test
    public void viewContracts() {
        signIn("13800000001");
        ContractMangerActivity c = launch(ContractMangerActivity.class);
        RecyclerView list = c.findViewById(R.id.recyclerview);
        List<String> shown = rows(list);
        assertEquals(2, shown.size());
        // The second contract row shows its port and 30000吨.
        assertTrue(shown.get(1), shown.get(1).contains("曹妃甸") && shown.get(1).contains("30000吨"));
        click(list.getChildAt(1).findViewById(R.id.tv_uphold));
        ViewContractActivity v = follow(c, ViewContractActivity.class);
        // tv_uphold of that row opens the contract viewer, whose WebView loads a contract page
        // with the contract id 9802 as its id parameter.
        assertEquals("https://contract-app.example/contract/cz/?id=9802",
                shadowOf((WebView) v.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
