/*
 * Exercises the Business tab and the screens it opens against the Backend that AppTest starts.
 * Each test signs in by phone, launches or follows screens, types and clicks, then checks both the
 * view texts and the backend tables. Expected strings and row counts depend on the data the
 * backend holds when it starts. Private helpers carry the Robolectric mechanics: rows lays out a
 * RecyclerView big enough to create every item; pick drives the wheel picker dialog through view
 * tags; chooseUnit replays a start-for-result round trip; dialogView and popup find the newest
 * overlay holding a view.
 */
package com.obmetra.goodluck.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddCoalActivity;
import com.obmetra.goodluck.ui.activity.logistics.CreateCoalActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditBusinessActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditCoalCreateActivity;
import com.obmetra.goodluck.ui.activity.logistics.TaskDetailXgActivity;
import com.obmetra.goodluck.ui.activity.report.CreateBusinessActivity;
import com.obmetra.goodluck.ui.activity.task.AddGoodsActivity;
import com.obmetra.goodluck.ui.activity.task.AddPropleActivity;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;
import com.obmetra.goodluck.ui.activity.task.EditTaskGdActivity;
import com.obmetra.goodluck.ui.activity.task.EditTaskWdActivity;
import com.obmetra.goodluck.ui.activity.task.PeopleDetailsActivity;
import com.obmetra.goodluck.ui.activity.task.PortTaskDetailActivity;
import com.obmetra.goodluck.ui.activity.task.ShipAffirmActivity;
import com.obmetra.goodluck.ui.activity.task.SoldOutActivity;
import com.obmetra.goodluck.ui.activity.task.TaskDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static backend.Backend.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Business tab, part 1. */
public class BusinessTest extends AppTest {

    /** Signs in, opens the main screen and its Business tab. */
    private MainActivity businessTab(String phone) {
        // signIn must come first, so the stored login and menu exist when launch sets up
        // MainActivity.
        signIn(phone);
        MainActivity main = launch(MainActivity.class);
        // Child 1 of the tab bar is the Business tab. click settles, so the tab's first list
        // request is answered before the screen is returned.
        click(((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(1));
        return main;
    }

    /** The rows a list under root shows, laid out on a large screen. */
    private static List<View> rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // An exact 1000 by 8000 measure makes the RecyclerView bind as many items as fit 8000
        // pixels, far more than a phone-sized window. Rows past that height would not exist as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // texts returns nothing for an invisible view or one without text. Such children are
            // dropped, so indexes used by the tests count only rows that show text.
            if (!texts(list.getChildAt(i)).isEmpty()) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    /** The first text of each row. */
    private static List<String> names(View root, int id) {
        List<String> out = new ArrayList<>();
        // get(0) cannot fail here, because rows already dropped children without text.
        rows(root, id).forEach(row -> out.add(texts(row).get(0)));
        return out;
    }

    /** The texts of each row, joined by "|". */
    private static List<String> rowTexts(View root, int id) {
        List<String> out = new ArrayList<>();
        rows(root, id).forEach(row -> out.add(String.join("|", texts(row))));
        return out;
    }

    /** Lets the screen's delayed work run (the clock moves on a second). */
    private void later() {
        // Advances the main looper's clock one second, running tasks posted with a delay up to
        // then. settle then waits for any requests those tasks send.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
    }

    /** The view with this id in the dialog showing last that has one. */
    private static View dialogView(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog back. If no showing dialog has the view, the index
        // reaches -1 and get throws, failing the test at this point.
        for (int i = shown.size() - 1; ; i--) {
            // getShownDialogs still lists dialogs dismissed earlier in the test, hence the
            // isShowing check.
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i).findViewById(id);
            }
        }
    }

    /** The popup shown last over the activity. */
    private static BasePopupView popup(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // Popups are looked for as direct children of the decor view, newest last. Like
        // dialogView, it throws when there is none.
        for (int i = decor.getChildCount() - 1; ; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                return (BasePopupView) decor.getChildAt(i);
            }
        }
    }

    /** Asserts the screen the activity started last and returns its intent. */
    private static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity consumes the intent, so successive calls check screens in the
        // order they were started. Unlike follow, nothing is launched.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Sets the wheels of the picker shown last (rows of its first and second column) and confirms. */
    private void pick(int... rows) {
        // Wheel columns are found by the tags options1, options2 and so on. For example, pick(1,
        // 2) sets row 1 in the first column and row 2 in the second. pick() sets nothing and
        // confirms the defaults.
        View picker = dialog().getWindow().getDecorView();
        for (int i = 0; i < rows.length; i++) {
            ((NumberPicker) picker.findViewWithTag("options" + (i + 1))).setValue(rows[i]);
        }
        click(picker.findViewWithTag("submit"));
    }

    /** Picks the n-th company in the unit chooser the activity opened and hands the choice back. */
    private void chooseUnit(Activity a, int n) {
        // The request intent is kept before follow consumes it, because receiveResult needs that
        // same intent to route the answer to the activity's result handler.
        Intent request = shadowOf(a).peekNextStartedActivity();
        ChooseUnitActivity choose = follow(a, ChooseUnitActivity.class);
        // Clicking a row makes the chooser set its result code and intent, which are then handed
        // back to the requesting screen.
        click(rows(choose.getWindow().getDecorView(), R.id.recyclerview).get(n));
        shadowOf(a).receiveResult(request, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        settle();
    }

    /** The image button on the right of the activity's title bar. */
    private void clickHeaderImage(BaseActivity a) {
        // The third child of the nav bar is taken as the right-hand group. Every ImageView in it
        // is clicked, not only the first.
        ViewGroup bar = (ViewGroup) ((ViewGroup) a.getNavBar()).getChildAt(2);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageView) {
                click(bar.getChildAt(i));
            }
        }
    }

    @Test
    public void browseAndSearch() {
        MainActivity main = businessTab("13800000001");
        View list = main.findViewById(R.id.fl_fragment);
        List<View> rows = rows(list, R.id.recyclerview);
        // The list must hold exactly the backend's type "1" businesses, so they all fit in the
        // first page.
        assertEquals(backend.rows("biz", o -> str(o, "type").equals("1")).size(), rows.size());
        assertEquals("[南京-新余 动力煤, 动力煤, 3000吨, 预装日期 2026-12-22, 蓝湾物流有限公司, 0, 1, 已完成找船, 南京, 新余, 找船, 未开航]",
                texts(rows.get(0)).toString());
        assertTrue(texts(rows.get(2)).contains("未审核"));
        EditText search = main.findViewById(R.id.et_search);
        search.setText("电煤");
        // IME_ACTION_SEARCH runs the search the keyboard's search key would; settle waits for the
        // filtered list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(List.of("曹妃甸-江阴 电煤中转"), names(list, R.id.recyclerview));
        search.setText("港到港");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // INVISIBLE rather than GONE: the report button keeps its space but is hidden on this
        // result.
        assertEquals(View.INVISIBLE, rows(list, R.id.recyclerview).get(0).findViewById(R.id.tv_report).getVisibility());
        // Clearing the text sends no search. The list that follows comes from clicking rl_new with
        // an empty keyword.
        search.setText("");
        click(main, R.id.rl_new);
        assertEquals(List.of("京唐-南昌 海进江", "九江-萍乡 电煤"), names(list, R.id.recyclerview));
        assertEquals(View.VISIBLE, rows(list, R.id.recyclerview).get(0).findViewById(R.id.tv_report).getVisibility());
        // The actions above leave exactly one operator log entry for operater "10" in the backend.
        assertEquals(1, backend.rows("operaterLogs", o -> str(o, "operater").equals("10")).size());
    }

    @Test
    public void switchTabAfterLoadMoreShowsFirstPage() {
        // Twenty deep copies of BZ1 give the first list more rows, so load more has a further page
        // to fetch.
        for (int i = 0; i < 20; i++) {
            backend.table("biz").add(backend.find("biz", "bid", "BZ1").deepCopy());
        }
        MainActivity main = businessTab("13800000001");
        View list = main.findViewById(R.id.fl_fragment);
        // autoLoadmore returns whether it started loading; settle then lets the next page arrive
        // before the tab switch.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadmore());
        settle();
        click(main, R.id.rl_new);
        // After the switch the list must show only the new tab's two rows, not rows carried over
        // from the loaded-more page.
        assertEquals(List.of("京唐-南昌 海进江", "九江-萍乡 电煤"), names(list, R.id.recyclerview));
    }

    @Test
    public void filterByPowerPlant() {
        MainActivity main = businessTab("13800000003");
        click(main, R.id.ll_choose);
        BasePopupView plants = popup(main);
        List<String> plantNames = new ArrayList<>();
        // The expected names come from companies of type "3" in backend order, so the popup must
        // list them all in that same order.
        backend.rows("companies", c -> str(c, "type").equals("3")).forEach(c -> plantNames.add(str(c, "comp")));
        assertEquals(plantNames, names(plants, R.id.recyclerview));
        // The index comes from the expected list, which matches the popup's row order as just
        // asserted.
        click(rows(plants, R.id.recyclerview).get(plantNames.indexOf("萍乡发电厂")).findViewById(R.id.ll_main));
        assertEquals("萍乡发电厂", text(main, R.id.tv_name));
        assertEquals(List.of("曹妃甸-江阴 电煤中转"), names(main.findViewById(R.id.fl_fragment), R.id.recyclerview));
    }

    @Test
    public void openBusinessPerTypeAndUser() {
        MainActivity main = businessTab("13800000001");
        View list = main.findViewById(R.id.fl_fragment);
        // Which detail screen a row opens depends on that row's business: row 0 here opens
        // TaskDetailsActivity, while row 0 after rl_new opens TaskDetailXgActivity with direction
        // 1.
        click(rows(list, R.id.recyclerview).get(0).findViewById(R.id.cl_main));
        assertEquals("BZ1", started(main, TaskDetailsActivity.class).getStringExtra("bid"));
        click(main, R.id.rl_new);
        click(rows(list, R.id.recyclerview).get(0).findViewById(R.id.cl_main));
        assertEquals(1, started(main, TaskDetailXgActivity.class).getIntExtra("direction", 0));
        click(rows(list, R.id.recyclerview).get(1).findViewById(R.id.cl_main));
        assertEquals("BZ3", started(main, TaskDetailsActivity.class).getStringExtra("bid"));
        // A second signIn replaces the stored login. The first MainActivity stays open until
        // AppTest's teardown destroys it.
        MainActivity port = businessTab("13800000004");
        click(rows(port.findViewById(R.id.fl_fragment), R.id.recyclerview).get(0).findViewById(R.id.cl_main));
        assertEquals("BZ1", started(port, PortTaskDetailActivity.class).getStringExtra("bid"));
    }

    @Test
    public void createBusinessAndGoods() {
        signIn("13800000001");
        CreateBusinessActivity create = launch(CreateBusinessActivity.class);
        // Submitting empty reports the contact first, so the contact is the first field the form
        // checks.
        click(create, R.id.tv_create);
        assertEquals("请选择联系人", toast());
        click(create, R.id.tv_contact);
        pick(0);
        type(create, R.id.ed_pallets, "南京");
        type(create, R.id.ed_flights, "新余 动力煤");
        click(create, R.id.tv_start);
        // pick(1, 0), pick(1, 2) and pick(2) are the choices behind the start, end and range texts
        // asserted below.
        pick(1, 0);
        click(create, R.id.tv_end);
        pick(1, 2);
        click(create, R.id.tv_time);
        // Confirms the date picker's default without turning any wheel.
        pick();
        click(create, R.id.tv_range);
        pick(2);
        click(create, R.id.tv_receiver);
        chooseUnit(create, 0);
        assertEquals("九江|萍乡|±2天", text(create, R.id.tv_start) + "|" + text(create, R.id.tv_end) + "|" + text(create, R.id.tv_range));
        click(create, R.id.tv_create);
        // Pallets and flights join as pallets + "-" + flights, as the stored name "南京-A01" shows.
        // Here that gives "南京-新余 动力煤", the name of BZ1 in the first list, so the save is refused.
        assertEquals("业务名称已存在", toast());
        type(create, R.id.ed_flights, "A01");
        click(create, R.id.tv_create);
        // The new business's bid travels to AddGoodsActivity in its intent and is used to look the
        // business up.
        AddGoodsActivity goods = follow(create, AddGoodsActivity.class);
        String bid = goods.getIntent().getStringExtra("bid");
        assertEquals("南京-A01", str(backend.find("biz", "bid", bid), "name"));
        click(goods, R.id.tv_create);
        assertEquals("请添加货物", toast());
        // Two goods of 1200 and 800 tonnes give the 2000.0 total checked after the loop.
        for (String tonnage : new String[]{"1200", "800"}) {
            click(goods, R.id.tv_add);
            CreateCoalActivity coal = follow(goods, CreateCoalActivity.class);
            click(coal, R.id.tv_sure);
            assertEquals("请选择货物名称", toast());
            click(coal, R.id.tv_name);
            pick(0, 1);
            type(coal, R.id.ed_weight, tonnage);
            click(coal, R.id.tv_sure);
            assertTrue(coal.isFinishing());
        }
        assertEquals("2000.0吨", text(goods, R.id.tv_total_tonnage));
        // Row 1 is the 800-tonne entry. Raising it to 900 gives 1200 + 900 = 2100.0.
        click(rows(goods.getWindow().getDecorView(), R.id.rl_coal).get(1));
        EditCoalCreateActivity edit = follow(goods, EditCoalCreateActivity.class);
        type(edit, R.id.ed_weight, "900");
        click(edit, R.id.tv_sure);
        assertEquals("2100.0吨", text(goods, R.id.tv_total_tonnage));
        // Row 0, the 1200-tonne entry, is deleted through the header image and the confirm dialog,
        // leaving only the 900 row.
        click(rows(goods.getWindow().getDecorView(), R.id.rl_coal).get(0));
        edit = follow(goods, EditCoalCreateActivity.class);
        clickHeaderImage(edit);
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("删除成功！", toast());
        assertEquals(List.of("动力煤-5000大卡|900"), rowTexts(goods.getWindow().getDecorView(), R.id.rl_coal));
        click(goods, R.id.tv_create);
        assertTrue(goods.isFinishing());
    }

    @Test
    public void editUnreviewedBusinesses() {
        MainActivity main = businessTab("13800000001");
        View list = main.findViewById(R.id.fl_fragment);
        // Row 2 is the unreviewed business of the first list; it opens the editor for BZ5.
        click(rows(list, R.id.recyclerview).get(2).findViewById(R.id.cl_main));
        EditTaskWdActivity wd = follow(main, EditTaskWdActivity.class);
        assertEquals("江阴|九江|±3天", text(wd, R.id.tv_start) + "|" + text(wd, R.id.tv_end) + "|" + text(wd, R.id.tv_range));
        type(wd, R.id.ed_min_weight, "4500");
        click(wd, R.id.tv_range);
        // pick(4) sets the range wheel, stored as rangeDays 4, while the minimum weight typed
        // above is saved as shipTonnage.
        pick(4);
        click(wd, R.id.tv_end);
        pick(1, 1);
        click(wd, R.id.tv_create);
        assertTrue(wd.isFinishing());
        JsonObject bz5 = backend.find("biz", "bid", "BZ5");
        assertEquals("4500|4|新余|九江港", str(bz5, "shipTonnage") + "|" + str(bz5, "rangeDays") + "|" + str(bz5, "destinationPlace") + "|" + str(bz5, "destinationPort"));

        // Row 3 opens the other editor type, for BZ6.
        click(rows(list, R.id.recyclerview).get(3).findViewById(R.id.cl_main));
        EditTaskGdActivity gd = follow(main, EditTaskGdActivity.class);
        click(gd, R.id.tv_transitPort);
        pick(1);
        click(gd, R.id.rl_receiver);
        chooseUnit(gd, 0);
        type(gd, R.id.ed_freightPrice, "52.5");
        click(gd, R.id.tv_create);
        assertTrue(gd.isFinishing());
        JsonObject bz6 = backend.find("biz", "bid", "BZ6");
        assertEquals("南京中转库|新余发电厂|52.5", str(bz6, "transhipmentPort") + "|" + str(bz6, "receiverName") + "|" + str(bz6, "actualFreightPrice"));

        // a port-to-port business opens with its ports
        click(rows(list, R.id.recyclerview).get(7).findViewById(R.id.cl_main));
        // follow asserts the row started EditBusinessActivity and launches it with that intent, so
        // the ports shown come from the intent and its requests.
        EditBusinessActivity sea = follow(main, EditBusinessActivity.class);
        assertEquals("曹妃甸港|江阴港", text(sea, R.id.tv_start) + "|" + text(sea, R.id.tv_end));
        click(sea, R.id.tv_create);
        assertEquals("请选择现场联系人", toast());
        click(sea, R.id.tv_on_site_contact);
        pick(0);
        click(sea, R.id.tv_forwarding);
        chooseUnit(sea, 0);
        click(sea, R.id.tv_add);
        AddCoalActivity coal = follow(sea, AddCoalActivity.class);
        click(coal, R.id.tv_name);
        pick(0, 0);
        type(coal, R.id.ed_weight, "3000");
        type(coal, R.id.ed_goodsQuantity, "60");
        click(coal, R.id.tv_sure);
        // Adding appends, so the newest goods row of SHB1 is the last one with that bid.
        List<JsonObject> seaGoods = backend.rows("bizGoods", g -> str(g, "bid").equals("SHB1"));
        JsonObject added = seaGoods.get(seaGoods.size() - 1);
        assertEquals("5500大卡|3000", str(added, "coalVariety") + "|" + str(added, "tonnage"));
        click(sea, R.id.tv_create);
        assertTrue(sea.isFinishing());
        JsonObject shb1 = backend.find("biz", "bid", "SHB1");
        // Saving stores the picked on-site contact's uid and the chosen unit as consigner.
        assertEquals("u1|江阴港务有限公司", str(shb1, "siteUid") + "|" + str(shb1, "consignerName"));
    }

    /** The detail of a business as its list row opens it. */
    private TaskDetailsActivity detail(String bid) {
        // Builds the intent a list row sends, with bid and a name extra. launch then waits until
        // the detail's requests are answered.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TaskDetailsActivity.class);
        intent.putExtra("bid", bid);
        intent.putExtra("name", "业务");
        return launch(TaskDetailsActivity.class, intent);
    }

    @Test
    public void viewBusiness() {
        signIn("13800000001");
        TaskDetailsActivity detail = detail("BZ1");
        View root = detail.getWindow().getDecorView();
        assertEquals("南京-新余 动力煤|总吨位: 3000吨|新余发电厂|备注:夜间装船", text(detail, R.id.tv_task_name) + "|" + text(detail, R.id.tv_tonnage)
                + "|" + text(detail, R.id.tv_consignee) + "|" + text(detail, R.id.tv_remark));
        assertEquals(List.of("动力煤-5500大卡|2000吨", "动力煤-5000大卡|1000吨"), rowTexts(root, R.id.rl_coal));
        assertEquals(List.of("赣江2号|运输中", "抚河6号|未确认"), rowTexts(root, R.id.rl_unload));
        assertEquals(List.of("张|张明", "王|王电"), rowTexts(root, R.id.rl_people));
        assertEquals(1, ((MapView) detail.findViewById(R.id.mapview)).getMap().getMapScreenMarkers().size());
        // BZ2 is used for the transit port, cdType and carrier fields that BZ1's checks do not
        // cover.
        TaskDetailsActivity port = detail("BZ2");
        assertEquals("中转港: 江阴中转库|否|江阴港务有限公司", text(port, R.id.tv_port) + "|" + text(port, R.id.tv_cdType)
                + "|" + text(port, R.id.tv_carrier_unit));
    }

    @Test
    public void openTransportDynamics() {
        signIn("13800000001");
        TaskDetailsActivity detail = detail("BZ1");
        click(detail, R.id.tv_trends);
        // Trends opens an ACTION_VIEW intent with no component, so it is read here directly
        // instead of through follow.
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://app.example/dynamics/?bid=BZ1", browser.getDataString());
    }

    @Test
    public void addPeople() {
        signIn("13800000001");
        TaskDetailsActivity detail = detail("BZ1");
        click(detail, R.id.iv_add);
        AddPropleActivity add = follow(detail, AddPropleActivity.class);
        View root = add.getWindow().getDecorView();
        assertEquals(4, rows(root, R.id.recyclerview).size());
        click(add, R.id.right_title);
        assertEquals("请选择需要添加的人员", toast());
        // type only sets the text. The filtered rows below come from the screen reacting to the
        // change, given time by settle.
        type(add, R.id.et_search, "港");
        settle();
        assertEquals(List.of("李|选择|李港|江阴港务有限公司", "赵|选择|赵港口|九江港口集团"), rowTexts(root, R.id.recyclerview));
        click(add, R.id.tv_check_all);
        click(add, R.id.right_title);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        assertEquals(List.of("张|张明", "王|王电", "李|李港", "赵|赵港口"), rowTexts(detail.getWindow().getDecorView(), R.id.rl_people));
        // Both people found by the filter are added to BZ1's uids after the existing ones.
        assertEquals("u1,u3,u2,u4", str(backend.find("biz", "bid", "BZ1"), "uids"));
    }

    @Test
    public void viewAndRemovePeople() {
        signIn("13800000001");
        TaskDetailsActivity detail = detail("BZ1");
        click(detail, R.id.tv_people_details);
        PeopleDetailsActivity people = follow(detail, PeopleDetailsActivity.class);
        View root = people.getWindow().getDecorView();
        assertEquals(List.of("张|张明|蓝湾物流有限公司|13800000001|2026-12-05 09:00:00", "王|王电|新余发电厂|13800000003|2026-12-05 10:00:00"),
                rowTexts(root, R.id.recyclerview));
        click(people, R.id.right_title);
        // right_title is clicked before a row is chosen for delete. Row 1 is the second person.
        click(rows(root, R.id.recyclerview).get(1));
        click(people, R.id.tv_delete);
        assertEquals("删除成功", toast());
        assertEquals(List.of("张"), names(root, R.id.recyclerview));
        assertEquals(List.of("张|张明"), rowTexts(detail.getWindow().getDecorView(), R.id.rl_people));
        // BU5 no longer exists in the backend, so the delete reached the backend and did not just
        // change the list.
        assertEquals(null, backend.find("bizUsers", "id", "BU5"));
    }

    @Test
    public void confirmAndCancelShips() {
        signIn("13800000001");
        TaskDetailsActivity detail = detail("BZ1");
        click(detail, R.id.tv_unload);
        ShipAffirmActivity affirm = follow(detail, ShipAffirmActivity.class);
        View root = affirm.getWindow().getDecorView();
        assertEquals(List.of("已核验|赣江2号|船舶类型: 江轮|绑定船主|绑定摄像头", "待核验|抚河6号|船舶类型: 海轮|绑定船主|绑定摄像头"),
                rowTexts(root, R.id.recyclerView));
        // 抚河6号 works in another running business: confirming it asks to force it
        click(rows(root, R.id.recyclerView).get(1).findViewById(R.id.sb));
        // dialogView searches every shown dialog for the view. The force prompt carries tvTitle
        // and tv_sure, while the cancel prompt below is confirmed through txt_ok.
        assertEquals("船只已在其他业务中，是否强制确认到港？", ((TextView) dialogView(R.id.tvTitle)).getText().toString());
        click(dialogView(R.id.tv_sure));
        assertEquals("操作成功", toast());
        // The detail screen behind shows the new status, so confirming also refreshes the screen
        // that opened ShipAffirmActivity.
        assertEquals(List.of("赣江2号|运输中", "抚河6号|待装货"), rowTexts(detail.getWindow().getDecorView(), R.id.rl_unload));
        click(rows(root, R.id.recyclerView).get(0).findViewById(R.id.sb));
        click(dialogView(R.id.txt_ok));
        assertEquals("取消成功", toast());
        // After cancelling the first ship and confirming the second, their bizBindShip flags read
        // 0 and 1.
        assertEquals("0|1", str(backend.find("bizShips", "bizShipId", "BZS1"), "bizBindShip") + "|"
                + str(backend.find("bizShips", "bizShipId", "BZS2"), "bizBindShip"));
        type(affirm, R.id.ed_search, "抚河");
        click(affirm, R.id.iv_search);
        // names returns each row's first text, which is the status label, so one "待核验" means only
        // the searched ship is left.
        assertEquals(List.of("待核验"), names(root, R.id.recyclerView));
    }

    @Test
    public void recordStockOut() {
        signIn("13800000001");
        TaskDetailsActivity detail = detail("BZ1");
        click(detail, R.id.tv_sold_out);
        SoldOutActivity soldOut = follow(detail, SoldOutActivity.class);
        // The fields asserted next are filled by delayed work, which later lets run.
        later();
        assertEquals("南京-新余 动力煤|新余|蓝湾物流有限公司|新余发电厂", text(soldOut, R.id.tv_bizName) + "|" + text(soldOut, R.id.tv_transitPortName)
                + "|" + text(soldOut, R.id.tv_supplier) + "|" + text(soldOut, R.id.tv_receiverName));
        click(soldOut, R.id.tv_sure);
        assertEquals("请输入上场吨位", toast());
        // A tonnage of 0 gets its own message after the other fields are set, so zero fails a
        // separate check from an empty field.
        type(soldOut, R.id.ed_scTonnage, "0");
        click(soldOut, R.id.tv_scDate);
        pick();
        click(soldOut, R.id.tv_scReason);
        pick(1);
        type(soldOut, R.id.ed_remark, "压港两天");
        click(soldOut, R.id.tv_sure);
        assertEquals("上场吨位不正确", toast());
        type(soldOut, R.id.ed_scTonnage, "800");
        click(soldOut, R.id.tv_sure);
        assertTrue(soldOut.isFinishing());
        // Reopening must show the saved tonnage, reason and remark.
        click(detail, R.id.tv_sold_out);
        soldOut = follow(detail, SoldOutActivity.class);
        later();
        assertEquals("800|港口压船|压港两天", text(soldOut, R.id.ed_scTonnage) + "|" + text(soldOut, R.id.tv_scReason) + "|" + text(soldOut, R.id.ed_remark));
    }

    @Test
    public void detailRefusesActionsWithoutMenusAndAnswersGoneBusiness() {
        signIn("13800000003");
        TaskDetailsActivity detail = detail("BZ1");
        // Buttons and refusal messages pair up by index.
        int[] buttons = {R.id.iv_add, R.id.tv_unload, R.id.tv_sold_out, R.id.rl_task};
        String[] refusals = {"您没有权限添加业务人员", "您没有权限添加业务船只", "您没有断档权限", "您没有该权限"};
        for (int i = 0; i < buttons.length; i++) {
            click(detail, buttons[i]);
            assertEquals(refusals[i], toast());
        }
        // None of the refused buttons started a screen.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        // BZ9 is not in the backend: the detail toasts and leaves the task name empty.
        TaskDetailsActivity gone = detail("BZ9");
        assertEquals("业务不存在", toast());
        assertEquals("", text(gone, R.id.tv_task_name));
    }
}
