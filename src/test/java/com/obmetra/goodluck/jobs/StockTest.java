/*
 * Exercises the device stock screens (inbound, outbound, receiving, claiming), the daily and
 * monthly fuel reports, the quantity and quality results and the commercial inspection orders.
 * Tests reach most screens from the home grid through fromHome after signIn. List rows are read by
 * forcing a full layout of each RecyclerView, pickers are driven by view tags, popup items are
 * tapped by their visible text, and PDF picks are played through the Picked provider and a faked
 * activity result. After a child screen finishes, back() pauses and resumes the parent so that its
 * resume handling runs, and checks then read the backend through state() and backend.find.
 */
package com.obmetra.goodluck.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.AddOrEditDailyFormActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.DailySupplyActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.DailySupplyDetailActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.FormConsumeMainActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.NumQualityActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.NumQualityScreenActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.StockDetailActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.StockListActivity;
import com.obmetra.goodluck.ui.activity.task.InspectionManagementActivity;
import com.obmetra.goodluck.ui.activity.task.InspectionNumActivity;
import com.obmetra.goodluck.ui.activity.task.InspectionQualityActivity;
import com.obmetra.goodluck.ui.activity.work.AddProductInActivity;
import com.obmetra.goodluck.ui.activity.work.BatchDetailActivity;
import com.obmetra.goodluck.ui.activity.work.ProductAcceptActivity;
import com.obmetra.goodluck.ui.activity.work.ProductInActivity;
import com.obmetra.goodluck.ui.activity.work.ProductOutActivity;
import com.obmetra.goodluck.ui.activity.work.ProductReceiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device stock, fuel reports, commercial inspection. */
public class StockTest extends AppTest {

    /** Signs in the user with every menu and opens the home grid entry with this label. */
    private <T extends Activity> T fromHome(String label, Class<T> screen) {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = laidOut(main, R.id.rl_menu);
        // Clicks the icon of the first grid child whose texts contain the label. If no child
        // matches, the error lists every text in the grid, to show what was there.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(label)) {
                click(grid.getChildAt(i).findViewById(R.id.img_menu));
                return follow(main, screen);
            }
        }
        throw new AssertionError(label + " not in " + texts(grid));
    }

    /** Returns to a screen that another one covered: it pauses and resumes. */
    private void back(Activity a) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        // Pausing and then resuming runs the parent's onResume, where tests such as stockDevicesIn
        // expect the list to show the new batch; settle lets that refresh arrive.
        i.callActivityOnPause(a);
        i.callActivityOnResume(a);
        settle();
    }

    /** Taps the scan button and scans this text (null: the user backs out); the screen gets its answer. */
    private void addByScan(Activity a, String text) {
        click(a, R.id.tvAddScan);
        // Passing null to scan stands for backing out of the scanner.
        scan(a, text);
    }

    /** The rows of the screen's list, laid out in full: the texts of each. */
    private static List<List<String>> rows(Activity a, int list) {
        // Builds one list of texts per laid-out child, in child order, so tests index it as row
        // then column.
        RecyclerView rv = laidOut(a, list);
        List<List<String>> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(texts(rv.getChildAt(i)));
        }
        return out;
    }

    /** The list laid out in full, as if scrolled through. */
    private static RecyclerView laidOut(Activity a, int list) {
        return laidOut((RecyclerView) a.findViewById(list));
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // An exact 1080 by 20000 px size gives the list room to lay out every row these tests use,
        // so getChildCount matches the number of items; any rows beyond 20000 px would be left
        // out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static List<List<String>> rows(Activity a) {
        return rows(a, R.id.recyclerview);
    }

    private static View row(Activity a, int i) {
        return row(a, R.id.recyclerview, i);
    }

    private static View row(Activity a, int list, int i) {
        return laidOut(a, list).getChildAt(i);
    }

    /** Taps the last shown text that reads exactly so (a popup's item lies over the screen). */
    private void tap(Activity a, String text) {
        // Runs a frame first, so that a popup opened just before has views to search.
        frame();
        View[] found = new View[1];
        // The depth-first find overwrites found[0] on every match, so the last match in tree order
        // wins. If nothing matches, found[0] stays null and the loop below throws.
        find(a.getWindow().getDecorView(), text, found);
        View v = found[0];
        // A text inside a row is often not clickable itself, so the loop climbs to the first
        // clickable ancestor, which holds the listener.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static void find(View v, String text, View[] found) {
        // The match is exact on the whole text, with no trimming.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            found[0] = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /** Turns the wheels of the picker dialog on top (tag, value, tag, value, ...) and confirms. */
    private void pick(Object... wheels) {
        View picker = dialog().getWindow().getDecorView();
        // Arguments alternate tag and Integer value. For example pick("options1", 1) sets the
        // wheel tagged options1 to 1 at i = 0, and the loop ends at i = 2. A non-Integer value
        // throws.
        for (int i = 0; i < wheels.length; i += 2) {
            ((NumberPicker) picker.findViewWithTag(wheels[i])).setValue((Integer) wheels[i + 1]);
        }
        click(picker.findViewWithTag("submit"));
    }

    /** Lets the main looper run a frame, so new views are laid out. */
    private static void frame() {
        // Advances the main looper by 50 ms of fake time, running every task that is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private String state(String csn) {
        // Reads a device's currState from the backend as a string; tests compare it with string
        // codes.
        return backend.find("stockDevices", "csn", csn).get("currState").getAsString();
    }

    @Test
    public void stockDevicesIn() {
        ProductInActivity in = fromHome("产品入库", ProductInActivity.class);
        // The list starts with one batch row: column 1 is the batch number and column 2 the device
        // count.
        assertEquals(List.of(List.of("入库批次", "RK20261101001", "2", "2026-11-01 09:30:00", "入库时间")), rows(in));
        click(in, R.id.rl_new);
        assertEquals("RK20261103001", rows(in).get(0).get(1));
        click(in, R.id.rl_on_passage);
        // tvType opens a popup of storehouses, and choosing one refilters the list.
        click(in, R.id.tvType);
        tap(in, "江阴库");
        assertEquals("RK20261102001", rows(in).get(0).get(1));

        click(in, R.id.tvCommintIn);
        AddProductInActivity add = follow(in, AddProductInActivity.class);
        assertTrue(texts(add.getWindow().getDecorView()).contains("新增摄像头批次入库"));
        addByScan(add, "CAM-1001");
        addByScan(add, "CAM-1002");
        // Camera rows read code, position, condition, owner, delete.
        assertEquals(List.of(List.of("CAM-1001", "1", "新设备", "好运", "删除"), List.of("CAM-1002", "2", "新设备", "船东", "删除")), rows(add));
        click(add, R.id.tvAffirm);
        assertEquals("入库成功", toast());
        assertTrue(add.isFinishing());
        // Confirming changes the scanned device's state in the backend, and the batch then shows a
        // count of 2 back on the list.
        assertEquals("3", state("CAM-1001"));

        back(in);
        List<String> batch = rows(in).get(0);
        assertEquals("2", batch.get(2));
        click(row(in, 0));
        BatchDetailActivity detail = follow(in, BatchDetailActivity.class);
        assertEquals(List.of(List.of("CAM-1001", "好运"), List.of("CAM-1002", "船东")), rows(detail));
    }

    @Test
    public void stockDevicesOut() {
        ProductOutActivity out = fromHome("产品出库", ProductOutActivity.class);
        assertEquals("CK20261105001", rows(out).get(0).get(1));
        click(out, R.id.tvCommintIn);
        AddProductInActivity add = follow(out, AddProductInActivity.class);
        assertTrue(texts(add.getWindow().getDecorView()).contains("新增批次出库"));
        addByScan(add, "CAM-2001");
        addByScan(add, "CAM-2002");
        click(add, R.id.tvAffirm);
        assertEquals("出库成功", toast());
        assertEquals("2", state("CAM-2002"));
        back(out);
        // The new batch number on the list must equal the tv_data text on the add screen, which is
        // read after that screen finished.
        assertEquals(List.of("出库批次", ((TextView) add.findViewById(R.id.tv_data)).getText().toString(), "2"),
                rows(out).get(0).subList(0, 3));
        // The query is typed with a space, yet the test expects exactly one matching batch.
        type(out, R.id.edSearch, "CK 20261105");
        shadowOf(out).setCurrentFocus(out.findViewById(R.id.edSearch));
        click(out, R.id.iv_search);
        assertEquals(1, rows(out).size());
        assertEquals("CK20261105001", rows(out).get(0).get(1));
    }

    @Test
    public void receiveOutboundBatch() {
        ProductAcceptActivity accept = fromHome("产品接收", ProductAcceptActivity.class);
        assertTrue(rows(accept).get(0).containsAll(List.of("未接收", "CK20261105001")));
        // Receiving goes through a confirm dialog that shows the batch number; after iv_sure the
        // row reads as received and CAM-4001 changes state.
        click(row(accept, 0).findViewById(R.id.tv_accept));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("CK20261105001"));
        click(dialog().findViewById(R.id.iv_sure));
        assertEquals("接收成功", toast());
        assertTrue(rows(accept).get(0).contains("已接收"));
        assertEquals("3", state("CAM-4001"));
    }

    @Test
    public void claimDevicesFromOneStorehouse() {
        ProductReceiveActivity claim = fromHome("产品领用", ProductReceiveActivity.class);
        assertEquals("LY20261106001", rows(claim).get(0).get(1));
        click(claim, R.id.tvCommintIn);
        AddProductInActivity add = follow(claim, AddProductInActivity.class);
        addByScan(add, "CAM-2001");
        addByScan(add, "CAM-3001");
        // The second scanned device comes from another storehouse, so confirm is refused until
        // that row is removed through its delete button and the dialog.
        assertEquals("江阴库", rows(add).get(1).get(2));
        click(add, R.id.tvAffirm);
        assertEquals("请领用相同仓库的设备", toast());
        click(row(add, 1).findViewById(R.id.tv_delete));
        click(dialog().findViewById(R.id.iv_sure));
        click(add, R.id.tvAffirm);
        assertEquals("领用成功", toast());
        // Only the kept device changes state; the removed one keeps its own.
        assertEquals("4", state("CAM-2001"));
        assertEquals("3", state("CAM-3001"));
        back(claim);
        assertEquals(List.of("领用批次", ((TextView) add.findViewById(R.id.tv_data)).getText().toString(), "1"), rows(claim).get(0).subList(0, 3));
    }

    @Test
    public void buildBatchByScanning() {
        ProductInActivity in = fromHome("产品入库", ProductInActivity.class);
        // rl_new switches to a tab whose add screen takes batteries, as its title shows.
        click(in, R.id.rl_new);
        click(in, R.id.tvCommintIn);
        AddProductInActivity add = follow(in, AddProductInActivity.class);
        assertTrue(texts(add.getWindow().getDecorView()).contains("新增电瓶批次入库"));
        addByScan(add, "BAT-0001");
        addByScan(add, "BAT-0001");
        assertEquals("请勿添加重复设备", toast());
        // Backing out of the scanner adds nothing, and the final rows still hold only the two
        // valid batteries.
        addByScan(add, null);
        addByScan(add, "CAM-1003");
        assertEquals("设备类型不符", toast());
        addByScan(add, "BAT-0002");
        // Battery rows carry a leading label column that camera rows lack, so column positions
        // differ between device kinds.
        assertEquals(List.of(List.of("设备种类：", "BAT-0001", "1", "电瓶", "删除"), List.of("设备种类：", "BAT-0002", "2", "电瓶", "删除")), rows(add));
        click(add, R.id.tvAffirm);
        assertEquals("入库成功", toast());
        assertEquals("3", state("BAT-0002"));
    }

    @Test
    public void emptyBatchUnknownDeviceAndRefusedSubmit() {
        ProductInActivity in = fromHome("产品入库", ProductInActivity.class);
        click(in, R.id.tvCommintIn);
        AddProductInActivity add = follow(in, AddProductInActivity.class);
        // An empty batch is refused first, then an unknown device code.
        click(add, R.id.tvAffirm);
        assertEquals("请扫码添加设备", toast());
        addByScan(add, "CAM-9999");
        assertEquals("设备不存在", toast());
        addByScan(add, "CAM-1001");
        // Changing currState in the backend after the scan makes submit fail with a message that
        // names the device. The screen stays open and keeps the row.
        backend.find("stockDevices", "csn", "CAM-1001").addProperty("currState", "1");
        click(add, R.id.tvAffirm);
        assertEquals("CAM-1001该设备已入库", toast());
        assertFalse(add.isFinishing());
        assertEquals(1, rows(add).size());
    }

    private DailySupplyActivity dailyList() {
        FormConsumeMainActivity menu = fromHome("报表维护", FormConsumeMainActivity.class);
        // Daily reports sit under the report menu's daily supply entry.
        click(menu, R.id.ll_daily_supply);
        return follow(menu, DailySupplyActivity.class);
    }

    @Test
    public void dailySupplyList() {
        DailySupplyActivity list = dailyList();
        List<List<String>> all = rows(list, R.id.rv_daily_supply);
        assertEquals(4, all.size());
        // Columns 0 to 4 of a row are plant, date and three figures.
        assertEquals(List.of("新余发电厂", "2026-11-02", "27500.00", "56000.00", "20500.00"), all.get(0).subList(0, 5));
        click(list, R.id.ll_choose);
        // Picking a plant leaves only that plant's one report, and 全部 clears the plant filter
        // before the dates are set.
        tap(list, "丰城发电厂");
        assertEquals("丰城发电厂", text(list, R.id.tv_power_plant));
        assertEquals(List.of("丰城发电厂", "2026-11-02"), rows(list, R.id.rv_daily_supply).get(0).subList(0, 2));
        assertEquals(1, rows(list, R.id.rv_daily_supply).size());
        click(list, R.id.ll_choose);
        tap(list, "全部");
        click(list, R.id.ll_begin);
        // The begin and end dates are set to the same day, so only that day's single report
        // remains.
        pick("year", 2026, "month", 11, "day", 1);
        click(list, R.id.ll_end);
        pick("year", 2026, "month", 11, "day", 1);
        assertEquals("2026-11-01", text(list, R.id.tv_beginTime));
        assertEquals(List.of(List.of("新余发电厂", "2026-11-01")), rows(list, R.id.rv_daily_supply).stream().map(r -> r.subList(0, 2)).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void viewEditAndAddDailyReport() {
        DailySupplyActivity list = dailyList();
        click(row(list, R.id.rv_daily_supply, 1));
        DailySupplyDetailActivity detail = follow(list, DailySupplyDetailActivity.class);
        assertEquals("丰城发电厂", text(detail, R.id.tv_power_name));
        assertEquals("3000.00", text(detail, R.id.ed_daily_in_coal));
        click(detail, R.id.right_title);
        AddOrEditDailyFormActivity edit = follow(detail, AddOrEditDailyFormActivity.class);
        assertEquals("3000.00", text(edit, R.id.ed_daily_in_coal));
        // After saving, the detail shows the value exactly as typed ("3500.5") and not reformatted
        // with two decimals like the loaded "3000.00".
        type(edit, R.id.ed_daily_in_coal, "3500.5");
        type(edit, R.id.ed_memo, "补录进煤");
        click(edit, R.id.tv_save);
        assertTrue(edit.isFinishing());
        back(detail);
        assertEquals("3500.5", text(detail, R.id.ed_daily_in_coal));
        assertEquals("补录进煤", text(detail, R.id.ed_memo));

        click(list, R.id.right_title);
        AddOrEditDailyFormActivity add = follow(list, AddOrEditDailyFormActivity.class);
        click(add, R.id.tv_power_name);
        NumberPicker plants = dialog().getWindow().getDecorView().findViewWithTag("options1");
        // The plant wheel is set by finding the plant's index among the picker's displayed values,
        // so the test does not depend on option order.
        pick("options1", List.of(plants.getDisplayedValues()).indexOf("丰城发电厂"));
        click(add, R.id.tv_time);
        pick("year", 2026, "month", 11, "day", 3);
        // The values pair by index with the ids. The new list row then shows the last three, 8800,
        // 8500 and 5500, from ed_amount_transit, ed_quantity_shipped and ed_excess_coal.
        String[] fields = {"2000", "3000", "3100", "8000", "51900", "14000", "29000", "8800", "8500", "5500"};
        int[] ids = {R.id.ed_daily_produce_electric, R.id.ed_daily_in_coal, R.id.ed_daily_consume_coal, R.id.ed_wharf_store_coal_num,
                R.id.ed_on_siteInventory, R.id.ed_seagoing_vessel_transit, R.id.ed_landlocked_ship_transit, R.id.ed_amount_transit,
                R.id.ed_quantity_shipped, R.id.ed_excess_coal};
        for (int i = 0; i < ids.length; i++) {
            type(add, ids[i], fields[i]);
        }
        click(add, R.id.tv_save);
        assertTrue(add.isFinishing());
        back(list);
        assertEquals(List.of("丰城发电厂", "2026-11-03", "8800", "8500", "5500"), rows(list, R.id.rv_daily_supply).get(0).subList(0, 5));
    }

    @Test
    public void emptyFieldAndSecondReportOfADay() {
        DailySupplyActivity list = dailyList();
        click(list, R.id.right_title);
        AddOrEditDailyFormActivity add = follow(list, AddOrEditDailyFormActivity.class);
        // Validation goes field by field: plant first, then the electricity field. The duplicate
        // check for plant and day runs only once all ten fields hold values, and the backend still
        // has 4 reports.
        click(add, R.id.tv_save);
        assertEquals("请选择电厂名称", toast());
        click(add, R.id.tv_power_name);
        // The first plant already has a report on the day picked below.
        pick("options1", 0);
        click(add, R.id.tv_time);
        pick("year", 2026, "month", 11, "day", 2);
        click(add, R.id.tv_save);
        assertEquals("请输入日发电量", toast());
        for (int id : new int[]{R.id.ed_daily_produce_electric, R.id.ed_daily_in_coal, R.id.ed_daily_consume_coal, R.id.ed_wharf_store_coal_num,
                R.id.ed_on_siteInventory, R.id.ed_seagoing_vessel_transit, R.id.ed_landlocked_ship_transit, R.id.ed_amount_transit,
                R.id.ed_quantity_shipped, R.id.ed_excess_coal}) {
            type(add, id, "1");
        }
        click(add, R.id.tv_save);
        assertEquals("该电厂当日报表已存在", toast());
        assertFalse(add.isFinishing());
        assertEquals(4, backend.rows("dailyReports", o -> true).size());
    }

    @Test
    public void monthlyStockSummary() {
        FormConsumeMainActivity menu = fromHome("报表维护", FormConsumeMainActivity.class);
        click(menu, R.id.ll_total_form);
        StockListActivity list = follow(menu, StockListActivity.class);
        List<List<String>> all = rows(list, R.id.rv_daily_supply);
        assertEquals(3, all.size());
        assertEquals(List.of("新余发电厂", "2026-11", "86900.00", "86100.00", "27500.00"), all.get(1).subList(0, 5));
        click(list, R.id.ll_begin);
        // The monthly list's picker has only year and month wheels.
        pick("year", 2026, "month", 10);
        assertEquals(List.of("新余发电厂", "2026-10"), rows(list, R.id.rv_daily_supply).get(0).subList(0, 2));
        assertEquals(1, rows(list, R.id.rv_daily_supply).size());
        click(row(list, R.id.rv_daily_supply, 0));
        StockDetailActivity detail = follow(list, StockDetailActivity.class);
        assertEquals("4800.00", text(detail, R.id.tv_stock_quantity));
        assertEquals("12000.00", text(detail, R.id.tv_ym_wharf_cml));
    }

    @Test
    public void quantityAndQualityResults() {
        NumQualityActivity results = fromHome("数质量", NumQualityActivity.class);
        List<List<String>> all = rows(results);
        assertEquals(4, all.size());
        assertEquals(List.of("丰城发电厂", "海丰3号/2611B", "中转港商检", "2026-11-12", "动力煤", "30000", "5500", "查看报告"), all.get(0));
        click(row(results, 0).findViewById(R.id.tv_report));
        // The report link starts an ACTION_VIEW intent carrying the PDF's URL instead of opening a
        // screen inside the app.
        Intent view = shadowOf(results).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://api.example/files/ciq-Q3.pdf", view.getDataString());
    }

    @Test
    public void filterResults() {
        NumQualityActivity results = fromHome("数质量", NumQualityActivity.class);
        click(results, R.id.right_title);
        NumQualityScreenActivity filter = follow(results, NumQualityScreenActivity.class);
        click(filter, R.id.tv_plan_date);
        pick("year", 2026, "month", 11);
        tap(filter, "新余发电厂");
        tap(filter, "目的港商检");
        type(filter, R.id.ed_ship, "长江");
        // right_title on the filter screen applies the filters and finishes it; settle lets the
        // results list show the single matching row.
        click(filter, R.id.right_title);
        assertTrue(filter.isFinishing());
        settle();
        assertEquals(List.of(List.of("新余发电厂", "长江1号/2611A", "目的港商检", "2026-11-08", "进口煤", "4980", "5150", "查看报告")), rows(results));
    }

    /** Android's document picker as a test plays it: each picked PDF is content://picked/<name>, named so. */
    public static class Picked extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as ready.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The only column is DISPLAY_NAME, set to the URI's last path segment, so a URI ending
            // in old.pdf is shown as old.pdf.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[]{uri.getLastPathSegment()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update do nothing here.
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /** Picks this PDF in the picker the screen opened; the screen uploads it. */
    private void pickPdf(Activity a, String name) {
        // Registers the provider under the authority picked, then gives the resolver a stream of
        // "%PDF " plus the name. submitQuantityInspection reads these bytes back from
        // backend.files to prove that the upload sent the file's content.
        Robolectric.setupContentProvider(Picked.class, "picked");
        Uri uri = Uri.parse("content://picked/" + name);
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(("%PDF " + name).getBytes(StandardCharsets.UTF_8)));
        // The screen must have just asked for ACTION_GET_CONTENT; the result is handed back
        // against that same intent.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
    }

    /** The inspection list on this tab (0 待确认, 1 待上传, 2 已上传, 3 全部). */
    private static RecyclerView tab(InspectionManagementActivity a, int i) {
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(i);
        // The fragment is looked up by the tag FragmentPagerAdapter gives it,
        // android:switcher:<pager id>:<position>, after setCurrentItem has made the page current.
        View page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i).getView();
        return laidOut((RecyclerView) page.findViewById(R.id.recyclerview));
    }

    private static List<String> bizNames(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each entry reads name/status, as in the assertions.
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_bizName)).getText() + "/" + ((TextView) list.getChildAt(i).findViewById(R.id.tv_status)).getText());
        }
        return out;
    }

    private <T extends Activity> T open(InspectionManagementActivity list, int tab, int row, Class<T> screen) {
        click(tab(list, tab).getChildAt(row));
        return follow(list, screen);
    }

    @Test
    public void browseInspectionOrders() {
        InspectionManagementActivity list = fromHome("商检管理", InspectionManagementActivity.class);
        // Tab 0 has two pending orders and tab 3 all five; picker option 1 (数量) narrows tab 3 to
        // three orders.
        assertEquals(List.of("江阴-九江 进口煤/待确认", "曹妃甸-江阴 海进江/待确认"), bizNames(tab(list, 0)));
        assertEquals(2, tab(list, 1).getChildCount());
        assertEquals(5, tab(list, 3).getChildCount());
        click(list, R.id.ll_choose);
        pick("options1", 1);
        assertEquals("数量", text(list, R.id.tv_name));
        assertEquals(List.of("江阴-九江 进口煤/待确认", "江阴-九江 进口煤/待上传", "九江港 到港业务/已上传"), bizNames(tab(list, 3)));
        // The first uploaded order holds five reports, and tapping one starts a view intent for
        // its file.
        InspectionNumActivity detail = open(list, 2, 0, InspectionNumActivity.class);
        assertEquals("5000吨", text(detail, R.id.tv_tonnage));
        assertEquals("4990.00", text(detail, R.id.tv_draft));
        assertEquals(5, rows(detail).size());
        click(row(detail, 0));
        assertEquals("http://api.example/files/M5-1.pdf", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void confirmReceipt() {
        InspectionManagementActivity list = fromHome("商检管理", InspectionManagementActivity.class);
        // Confirming from the list sets M1's status and removes it from tab 0; the remaining order
        // is then confirmed from its detail screen, which finishes.
        click(tab(list, 0).getChildAt(0).findViewById(R.id.tv_receive));
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("1", backend.find("inspections", "id", "M1").get("status").getAsString());
        assertEquals(List.of("曹妃甸-江阴 海进江/待确认"), bizNames(tab(list, 0)));
        InspectionQualityActivity detail = open(list, 0, 0, InspectionQualityActivity.class);
        assertEquals("待确认", text(detail, R.id.tv_status));
        click(detail, R.id.tv_receive);
        click(dialog().findViewById(R.id.tv_sure));
        assertTrue(detail.isFinishing());
        assertEquals("1", backend.find("inspections", "id", "M2").get("status").getAsString());
        assertFalse(texts(tab(list, 0)).contains("曹妃甸-江阴 海进江"));
    }

    @Test
    public void submitQuantityInspection() {
        InspectionManagementActivity list = fromHome("商检管理", InspectionManagementActivity.class);
        InspectionNumActivity num = open(list, 1, 0, InspectionNumActivity.class);
        assertEquals("待上传", text(num, R.id.tv_status));
        type(num, R.id.tv_draft, "4980.5");
        click(num, R.id.tv_upload);
        // The first upload tap comes before storage permission is granted, and pickPdf handles a
        // picker request only after the permission is granted and the screen is resumed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        back(num);
        pickPdf(num, "draft-survey.pdf");
        click(num, R.id.tv_upload);
        pickPdf(num, "old.pdf");
        // Two picks are listed by name. Deleting row 1 leaves only the first, which is the file
        // the backend stores.
        assertEquals(List.of(List.of("draft-survey.pdf"), List.of("old.pdf")), rows(num));
        click(row(num, 1).findViewById(R.id.img_delete));
        click(num, R.id.tv_create);
        assertTrue(num.isFinishing());
        JsonObject m3 = backend.find("inspections", "id", "M3");
        assertEquals("2", m3.get("status").getAsString());
        assertEquals("4980.5", m3.get("draft").getAsString());
        JsonObject report = m3.getAsJsonArray("quantityInspectionReportUrl").get(0).getAsJsonObject();
        assertEquals("draft-survey.pdf", report.get("name").getAsString());
        String url = report.get("url").getAsString();
        // The stored key is the part of the URL after "/files/", whose 7 characters are skipped,
        // and its bytes must equal what pickPdf registered.
        assertEquals("%PDF draft-survey.pdf", new String(backend.files.get(url.substring(url.indexOf("/files/") + 7)), StandardCharsets.UTF_8));
        // After submit M3 joins the other order on the uploaded tab.
        assertEquals(List.of("江阴-九江 进口煤/已上传", "九江港 到港业务/已上传"), bizNames(tab(list, 2)));
    }

    @Test
    public void submitQualityInspection() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InspectionManagementActivity list = fromHome("商检管理", InspectionManagementActivity.class);
        InspectionQualityActivity q = open(list, 1, 1, InspectionQualityActivity.class);
        assertEquals("热值、硫分、水分", text(q, R.id.tv_requirements));
        String[] values = {"5210.5", "0.62", "9.8", "1.2", "28.5", "12.3", "九江港3号泊位", "王检", "13900000011", "赣江检测实验室"};
        int[] ids = {R.id.ed_heatValue, R.id.ed_sulfurValue, R.id.ed_ngymt, R.id.ed_ngymad, R.id.ed_nlcfvd, R.id.ed_nlcfad,
                R.id.ed_samplingLocation, R.id.ed_samplingContact, R.id.ed_samplingPhone, R.id.ed_inspectionLab};
        for (int i = 0; i < ids.length; i++) {
            type(q, ids[i], values[i]);
        }
        int[] times = {R.id.tv_samplingStartTime, R.id.tv_samplingEndTime, R.id.tv_inspectionStartTime, R.id.tv_inspectionEndTime};
        for (int i = 0; i < times.length; i++) {
            click(q, times[i]);
            // The four time fields get day 21 + i, so sampling end (i = 1) gets day 22, which the
            // backend check reads back.
            pick("year", 2026, "month", 11, "day", 21 + i, "hour", 8, "minute", 30, "second", 0);
        }
        click(q, R.id.tv_inspectionCertificateTime);
        pick("year", 2026, "month", 11, "day", 26);
        click(q, R.id.tv_upload);
        pickPdf(q, "quality.pdf");
        click(q, R.id.tv_create);
        assertTrue(q.isFinishing());
        JsonObject m4 = backend.find("inspections", "id", "M4");
        assertEquals("2", m4.get("status").getAsString());
        assertEquals("5210.5", m4.get("heatValue").getAsString());
        assertEquals("9.8", m4.get("ngymt").getAsString());
        assertEquals("2026-11-22 08:30:00", m4.get("samplingEndTime").getAsString());
        assertEquals("2026-11-26", m4.get("inspectionCertificateTime").getAsString());
        assertEquals("quality.pdf", m4.getAsJsonArray("qualityInspectionReportUrl").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void reportLimitMissingReportAndRefusedSubmit() {
        InspectionManagementActivity list = fromHome("商检管理", InspectionManagementActivity.class);
        // The uploaded order already has five reports, so another upload is refused.
        InspectionNumActivity done = open(list, 2, 0, InspectionNumActivity.class);
        click(done, R.id.tv_upload);
        assertEquals("最多上传5份报告", toast());
        for (int i = 0; i < 5; i++) {
            // Deleting row 0 five times empties the list, because row() lays the list out again on
            // each call and the rows shift up.
            click(row(done, 0).findViewById(R.id.img_delete));
        }
        click(done, R.id.tv_create);
        assertEquals("请上传商检报告", toast());
        // A pending order without a quantity refuses submit, stays open and keeps its status.
        InspectionNumActivity open = open(list, 1, 0, InspectionNumActivity.class);
        click(open, R.id.tv_create);
        assertEquals("请填写检验数量", toast());
        assertFalse(open.isFinishing());
        assertEquals("1", backend.find("inspections", "id", "M3").get("status").getAsString());
    }
}
