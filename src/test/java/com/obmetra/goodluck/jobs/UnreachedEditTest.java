/*
 * Robolectric tests for the older business editors, the route plan, the ship picture and video
 * screens, the track map and the camera stock screens. Each test signs in and launches a screen,
 * either with extras or with a parsed bean. It drives the screen through helpers: sheet for bottom
 * sheets, pick for wheel pickers, unit for the company chooser, search for the search box and
 * scanOnScreen for the scanner. It then checks toasts and the backend rows that row(table, key,
 * value) and backend.rows return. Some tests edit a backend row with addProperty before or between
 * steps to set up a state. sheet and pick work only while their dialog is showing, so each follows
 * the click that opens it.
 */
package com.obmetra.goodluck.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.FunSDK;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.LocationInfo;
import com.obmetra.goodluck.bean.TaskInfo;
import com.obmetra.goodluck.ui.activity.jiangxi.PdfActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.VideoPlaybackActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddNodeActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditNodeActivity;
import com.obmetra.goodluck.ui.activity.logistics.PlanningPathActivity;
import com.obmetra.goodluck.ui.activity.report.CreateBusinessXgActivity;
import com.obmetra.goodluck.ui.activity.report.ToDoBusinessActivity;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;
import com.obmetra.goodluck.ui.activity.task.CoalMessageActivity;
import com.obmetra.goodluck.ui.activity.task.CompileTaskActivity;
import com.obmetra.goodluck.ui.activity.task.CreateTaskActivity;
import com.obmetra.goodluck.ui.activity.work.AllShipActivity;
import com.obmetra.goodluck.ui.activity.work.CameraInorOutActivity;
import com.obmetra.goodluck.ui.activity.work.HistoryCameraActivity;
import com.obmetra.goodluck.ui.activity.work.PicActivity;
import com.obmetra.goodluck.ui.activity.work.ShipPicActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.obmetra.goodluck.ui.activity.work.TrackActivity;
import com.obmetra.goodluck.ui.activity.work.VideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.Backend.str;
import static com.obmetra.goodluck.jobs.PortTest.extras;
import static com.obmetra.goodluck.jobs.PortTest.items;
import static com.obmetra.goodluck.jobs.PortTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older business editors, the route plan, the older video screens, the camera stock, CreateTaskActivity. */
public class UnreachedEditTest extends AppTest {
    private static String shown(View v, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private JsonObject row(String table, String key, String value) {
        // Yields null when no row matches, which the goods delete check relies on.
        return backend.find(table, key, value);
    }

    /** The row of a list (laid out whole) that shows this text. */
    private static View row(View list, String text) {
        // The first matching row wins. texts gives a list, so contains needs one whole text equal
        // to the argument, not a substring; "印尼煤系列" must therefore be a complete label.
        for (View v : items(list)) {
            if (texts(v).contains(text)) {
                return v;
            }
        }
        // The message lists every text in the list, so a missing label shows what was there
        // instead.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** Picks the row with this text in the bottom sheet showing. */
    private void sheet(String text) {
        click(row(dialog().findViewById(R.id.rl_list), text));
    }

    /** Turns the wheels of the picker showing (a tag, then a row's text or a number) and confirms. */
    private void pick(Object... tagsAndValues) {
        View picker = dialog().getWindow().getDecorView();
        // Arguments come in tag/value pairs; an odd count runs past the end of the array.
        for (int n = 0; n < tagsAndValues.length; n += 2) {
            NumberPicker wheel = picker.findViewWithTag(tagsAndValues[n]);
            Object v = tagsAndValues[n + 1];
            // An Integer is set as is, as with year 2026. Any other value is looked up in the
            // wheel's displayed values, so "芜湖港" becomes its index there. A value that is not
            // found gives -1, which the check below rejects when the wheel starts at 0.
            int value = v instanceof Integer ? (Integer) v : Arrays.asList(wheel.getDisplayedValues()).indexOf(v);
            assertTrue(v + " not in " + Arrays.toString(wheel.getDisplayedValues()), value >= wheel.getMinValue());
            wheel.setValue(value);
        }
        // Confirming through the view tagged "submit" hands the wheel values to the screen.
        click(picker.findViewWithTag("submit"));
    }

    /** Picks the company with this name in the unit chooser the view opens, and hands it back. */
    private void unit(Activity from, int viewId, String comp) {
        click(from, viewId);
        // Takes the for-result intent the click started, so the chooser below launches with the
        // same extras the screen sent.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        Activity chooser = launch(ChooseUnitActivity.class, asked.intent);
        click(row(chooser.findViewById(R.id.recyclerview), comp));
        // Delivers the chooser's result code and intent back to the asking screen against its
        // original request, as the system would on return.
        shadowOf(from).receiveResult(asked.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        settle();
    }

    private void search(Activity a, String text) {
        TextView box = a.findViewById(R.id.et_search);
        box.setText(text);
        // Firing IME_ACTION_SEARCH runs the box's editor-action listener, which performs the
        // search; setText alone does not.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Answers the scanner the screen opened with this text. */
    private void scanOnScreen(Activity a, String text) {
        // Grants CAMERA first, so tapping scan opens the scanner directly instead of asking for
        // the permission.
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(a, R.id.fl_scan);
        scan(a, text);
    }

    /** The edit form of B1, opened with the business row a business list hands it. */
    private CompileTaskActivity compileB1() {
        signIn("13800000001");
        // Parses B1's backend row into the TaskInfo the form expects under "biz", with
        // soldoutState "0".
        TaskInfo biz = new Gson().fromJson(row("biz", "bid", "B1"), TaskInfo.class);
        return launch(CompileTaskActivity.class, new Intent().putExtra("biz", (android.os.Parcelable) biz).putExtra("soldoutState", "0")
                .setClass(RuntimeEnvironment.getApplication(), CompileTaskActivity.class));
    }

    @Test
    public void CreateTaskActivity_createTask() {
        signIn("13800000001");
        CreateTaskActivity a = launch(CreateTaskActivity.class);
        // Typed with spaces, but saved as "芜湖电煤一号", which is why the row lookup below uses the
        // name with spaces removed.
        type(a, R.id.et_biz, "芜湖 电煤 一号");
        unit(a, R.id.tv_send, "江阴港务有限公司");
        unit(a, R.id.tv_take_delivery, "新余发电厂");
        click(a, R.id.tv_port);
        sheet("芜湖中转库");
        click(a, R.id.tv_lighter);
        sheet("芜湖过驳基地");
        click(a, R.id.ll_market);
        sheet("长协销售");
        type(a, R.id.ed_weight, "3000");
        click(a, R.id.right_title);
        assertEquals("创建成功", toast());
        assertTrue(a.isFinishing());
        JsonObject biz = row("biz", "name", "芜湖电煤一号");
        // The ids 2 and 3 belong to the sender and the receiver chosen through unit; the short
        // name comes from the sender.
        assertEquals("[2, 江阴港务, 3, 芜湖中转库, 芜湖过驳基地, 长协销售, 3000]", Arrays.toString(new String[]{str(biz, "consignerId"),
                str(biz, "consignerShortName"), str(biz, "receiverId"), str(biz, "transhipmentPort"), str(biz, "lightering"),
                str(biz, "saleType"), str(biz, "tonnage")}));
    }

    @Test
    public void CompileTaskActivity_editBusiness() {
        CompileTaskActivity a = compileB1();
        // The field may show the name with spaces, so they are removed before comparing.
        assertEquals("江阴-九江进口煤", text(a, R.id.et_biz).replace(" ", ""));
        type(a, R.id.et_biz, "江阴-九江 电煤");
        click(a, R.id.tv_port);
        sheet("芜湖中转库");
        click(a, R.id.ll_north);
        sheet("北线一号");
        click(a, R.id.tv_destination);
        pick("options1", "芜湖港");
        unit(a, R.id.tv_bidder_unit, "长江航运有限公司");
        click(a, R.id.right_title);
        assertEquals("更新成功", toast());
        assertTrue(a.isFinishing());
        JsonObject biz = row("biz", "bid", "B1");
        // The bidder id 91 and the bidder name come from the company picked in the chooser.
        assertEquals("[江阴-九江电煤, 芜湖中转库, 北线一号, 芜湖港, 91, 长江航运有限公司]", Arrays.toString(new String[]{str(biz, "name"),
                str(biz, "transhipmentPort"), str(biz, "northPort"), str(biz, "destinationPort"), str(biz, "bidderId"),
                str(biz, "bidderName")}));
    }

    @Test
    public void CoalMessageActivity_addEditDeleteGoods() {
        CompileTaskActivity task = compileB1();
        click(task, R.id.tv_coal);
        CoalMessageActivity add = follow(task, CoalMessageActivity.class);
        click(add, R.id.tv_colal);
        sheet("印尼煤");
        type(add, R.id.et_hot, "5500大卡");
        type(add, R.id.et_tonnage, "800");
        click(add, R.id.right_title);
        assertEquals("提交成功！", toast());
        assertTrue(add.isFinishing());
        // Takes the first goods row of B1 with this goods type; get(0) throws if the save wrote
        // nothing.
        JsonObject goods = backend.rows("bizGoods", g -> str(g, "bid").equals("B1") && str(g, "goodsType").equals("印尼煤")).get(0);
        assertEquals("5500大卡 800", str(goods, "coalVariety") + " " + str(goods, "tonnage"));
        // the form reloads its goods; a row opens them for editing
        click(row(task.findViewById(R.id.rl_coal), "印尼煤系列"));
        CoalMessageActivity edit = follow(task, CoalMessageActivity.class);
        assertEquals("印尼煤 5500大卡 800", text(edit, R.id.tv_colal) + " " + text(edit, R.id.et_hot) + " " + text(edit, R.id.et_tonnage));
        type(edit, R.id.et_tonnage, "900");
        click(edit, R.id.right_title);
        assertEquals("900", str(row("bizGoods", "id", str(goods, "id")), "tonnage"));
        // After the edit the row shows "900吨", which proves the list reloaded. The form it opens
        // takes tv_add as delete.
        click(row(task.findViewById(R.id.rl_coal), "900吨"));
        CoalMessageActivity delete = follow(task, CoalMessageActivity.class);
        click(delete, R.id.tv_add);
        assertEquals("删除成功！", toast());
        assertEquals(null, row("bizGoods", "id", str(goods, "id")));
    }

    @Test
    public void CreateBusinessXgActivity_createBusiness() {
        signIn("13800000001");
        CreateBusinessXgActivity a = launch(CreateBusinessXgActivity.class);
        click(a, R.id.tv_create);
        // Creating before any company is chosen stops at the transport-company check.
        assertEquals("请选择运输公司", toast());
        unit(a, R.id.tv_unit, "蓝湾物流有限公司");
        click(a, R.id.tv_contact);
        pick("options1", "张明");
        unit(a, R.id.tv_receiver, "新余发电厂");
        click(a, R.id.tv_cabin_type);
        pick("options1", "棚架");
        click(a, R.id.tv_monitor_type);
        pick("options1", "是");
        type(a, R.id.ed_pallets, "芜湖电煤二号");
        click(a, R.id.tv_start);
        pick("options1", "江苏", "options2", "南京");
        click(a, R.id.tv_end);
        pick("options1", "江西", "options2", "九江");
        click(a, R.id.tv_shipper);
        // Index 0 picks the first shipper, whatever its text.
        pick("options1", 0);
        unit(a, R.id.tv_bidding, "长江航运有限公司");
        click(a, R.id.tv_goods_type);
        pick("options1", "进口煤", "options2", "印尼煤");
        type(a, R.id.ed_weight, "5000");
        click(a, R.id.tv_time);
        // Year, month and day are set as numbers and saved as "2026-12-28".
        pick("year", 2026, "month", 12, "day", 28);
        click(a, R.id.tv_range);
        pick("options1", "2");
        ((android.widget.CheckBox) a.findViewById(R.id.checkbox)).setChecked(false);
        click(a, R.id.tv_create);
        assertTrue(a.isFinishing());
        JsonObject biz = row("biz", "name", "芜湖电煤二号");
        assertEquals("[1, 3, u1, 南京, 九江, 2026-12-28, 2, 棚架, 1, 0]", Arrays.toString(new String[]{str(biz, "consignerId"),
                str(biz, "receiverId"), str(biz, "contactUid"), str(biz, "originPlace"), str(biz, "destinationPlace"),
                str(biz, "preLoadDate"), str(biz, "rangeDays"), str(biz, "cabinType"), str(biz, "monitorState"), str(biz, "platformPayState")}));
    }

    @Test
    public void ToDoBusinessActivity_setPrices() {
        signIn("13800000001");
        // Clearing freightPrice makes B1 unpriced, so the price block accepts input and shows
        // tv_sure.
        row("biz", "bid", "B1").addProperty("freightPrice", "");
        ToDoBusinessActivity a = launch(ToDoBusinessActivity.class, extras(ToDoBusinessActivity.class, "id", "B1", "bid", "B1"));
        assertEquals("[江阴-九江 进口煤, 江阴, 九江, 5000吨]", Arrays.toString(new String[]{text(a, R.id.tv_biz_name),
                text(a, R.id.tv_start), text(a, R.id.tv_end), text(a, R.id.tv_weight)}));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_sure).getVisibility());
        type(a, R.id.ed_price, "46.5");
        type(a, R.id.ed_deposit_price, "1000");
        type(a, R.id.ed_start_price, "500");
        type(a, R.id.ed_demurrage, "300");
        click(a, R.id.tv_sure);
        assertEquals("修改完成", toast());
        JsonObject biz = row("biz", "bid", "B1");
        // Pricing also sets platformPayState to 1.
        assertEquals("46.5 1000 500 300 1", str(biz, "freightPrice") + " " + str(biz, "deposit") + " " + str(biz, "sailingFee")
                + " " + str(biz, "demurrage") + " " + str(biz, "platformPayState"));
        // priced: the block shows the prices and takes no more
        ToDoBusinessActivity again = launch(ToDoBusinessActivity.class, extras(ToDoBusinessActivity.class, "id", "B1", "bid", "B1"));
        assertEquals("46.5", text(again, R.id.ed_price));
        // Once priced, the price field is filled in and cannot take focus.
        assertFalse(again.findViewById(R.id.ed_price).isFocusable());
    }

    @Test
    public void PlanningPathActivity_planLeg() {
        signIn("13800000001");
        PlanningPathActivity a = launch(PlanningPathActivity.class, extras(PlanningPathActivity.class, "id", "B1"));
        assertEquals("[江阴, 九江, 进口煤, 5000.0吨]", Arrays.toString(new String[]{text(a, R.id.tv_start), text(a, R.id.tv_end),
                text(a, R.id.tv_goodsType), text(a, R.id.tv_weight)}));
        // "第2段" is the second leg, Z3R2, which runs from 芜湖 to 九江.
        View leg = row(a.findViewById(R.id.rv_node), "第2段");
        assertTrue(texts(leg).containsAll(List.of("芜湖", "九江")));
        click(leg.findViewById(R.id.tv_transportMode));
        pick("options1", "汽运");
        click(leg.findViewById(R.id.tv_loadDate));
        pick("year", 2026, "month", 12, "day", 22);
        click(leg.findViewById(R.id.tv_contactName));
        pick("options1", "张明");
        click(leg.findViewById(R.id.tv_save));
        assertEquals("保存成功", toast());
        JsonObject saved = row("palletsRoutes", "id", "Z3R2");
        // "汽运" is saved as transportMode 3. The contact uid and phone come from the contact
        // picked, 张明.
        assertEquals("3 2026-12-22 u1 13800000001", str(saved, "transportMode") + " " + str(saved, "loadDate") + " "
                + str(saved, "contactUid") + " " + str(saved, "contactPhone"));
        assertTrue(texts(row(a.findViewById(R.id.rv_node), "第2段")).containsAll(List.of("汽运", "2026-12-22", "张明")));
        click(a, R.id.right_title);
        // The title button hands B1's id on to the screen it starts.
        assertEquals("B1", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void AddNodeActivity_addNode() {
        signIn("13800000001");
        AddNodeActivity a = launch(AddNodeActivity.class, extras(AddNodeActivity.class, "id", "B1"));
        View first = row(a.findViewById(R.id.rl_node), "芜湖");
        click(first.findViewById(R.id.tv_location));
        // The first node cannot be edited in this state, but img_add inserts a new node after it,
        // at index 1.
        assertEquals("当前状态不可编辑该节点", toast());
        click(first.findViewById(R.id.img_add));
        click(items(a.findViewById(R.id.rl_node)).get(1).findViewById(R.id.tv_location));
        pick("options1", "江苏", "options2", "南京");
        click(a, R.id.tv_sure);
        assertTrue(a.isFinishing());
        List<String> legs = new ArrayList<>();
        backend.rows("palletsRoutes", o -> str(o, "palletsId").equals("B1")).forEach(o -> legs.add(str(o, "originPlace") + "-"
                + str(o, "destinationPlace") + (str(o, "id").equals("Z3R1") ? "(kept)" : "")));
        // Z3R1 (江阴-芜湖) stays as it was. The old 芜湖-九江 leg is split at 南京 into 芜湖-南京 and 南京-九江.
        assertEquals("[江阴-芜湖(kept), 芜湖-南京, 南京-九江]", legs.toString());
    }

    @Test
    public void EditNodeActivity_editLeg() {
        signIn("13800000001");
        EditNodeActivity a = launch(EditNodeActivity.class, extras(EditNodeActivity.class, "id", "Z3R2"));
        assertEquals("芜湖 九江", text(a, R.id.tv_start) + " " + text(a, R.id.tv_end));
        click(a, R.id.tv_transportMode);
        pick("options1", "水运");
        // Choosing "水运" (stored as 2) shows the open-state row, and openState is saved as 1.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_isOpen).getVisibility());
        click(a, R.id.tv_loadDate);
        pick("year", 2026, "month", 12, "day", 25);
        click(a, R.id.tv_contactName);
        pick("options1", "张明");
        click(a, R.id.tv_sure);
        assertEquals("保存成功", toast());
        assertTrue(a.isFinishing());
        JsonObject saved = row("palletsRoutes", "id", "Z3R2");
        assertEquals("2 1 2026-12-25 张明", str(saved, "transportMode") + " " + str(saved, "openState") + " "
                + str(saved, "loadDate") + " " + str(saved, "contactName"));
    }

    @Test
    public void routePlanAndPrices_errors() {
        signIn("13800000001");
        row("biz", "bid", "B1").addProperty("freightPrice", "");
        // a leg under way keeps its transport
        EditNodeActivity started = launch(EditNodeActivity.class, extras(EditNodeActivity.class, "id", "Z3R1"));
        click(started, R.id.tv_transportMode);
        // Z3R1 is under way, so its transport cannot be changed.
        assertEquals("无法更换运输方式", toast());
        EditNodeActivity open = launch(EditNodeActivity.class, extras(EditNodeActivity.class, "id", "Z3R2"));
        click(open, R.id.tv_sure);
        assertEquals("请选择运输方式", toast());
        PlanningPathActivity plan = launch(PlanningPathActivity.class, extras(PlanningPathActivity.class, "id", "B1"));
        click(row(plan.findViewById(R.id.rv_node), "第2段").findViewById(R.id.tv_save));
        assertEquals("请选择运输方式", toast());
        ToDoBusinessActivity todo = launch(ToDoBusinessActivity.class, extras(ToDoBusinessActivity.class, "id", "B1", "bid", "B1"));
        click(todo, R.id.tv_sure);
        // The price check runs here because freightPrice was cleared above.
        assertEquals("请输入预置运价", toast());
        // only the carrier sets the prices
        signIn("13800000002");
        todo = launch(ToDoBusinessActivity.class, extras(ToDoBusinessActivity.class, "id", "B1", "bid", "B1"));
        for (int id : new int[]{R.id.ed_price, R.id.ed_deposit_price, R.id.ed_start_price, R.id.ed_demurrage}) {
            type(todo, id, "1");
        }
        click(todo, R.id.tv_sure);
        assertEquals("只有承运单位可以设置运价", toast());
        assertFalse(todo.isFinishing());
    }

    @Test
    public void businessEditors_errors() {
        CompileTaskActivity task = compileB1();
        CreateTaskActivity create = launch(CreateTaskActivity.class);
        click(create, R.id.right_title);
        // An empty name is refused first. The next save with "芜湖电煤三号" creates the business that
        // the checks below collide with.
        assertEquals("请输入业务名称", toast());
        type(create, R.id.et_biz, "芜湖电煤三号");
        click(create, R.id.right_title);
        create = launch(CreateTaskActivity.class);
        type(create, R.id.et_biz, "芜湖 电煤三号");
        click(create, R.id.right_title);
        // "芜湖 电煤三号" collides with "芜湖电煤三号", so the duplicate check ignores spaces.
        assertEquals("业务名称已存在", toast());
        assertFalse(create.isFinishing());
        type(task, R.id.et_biz, "  ");
        click(task, R.id.right_title);
        // A name of spaces only counts as empty.
        assertEquals("请输入业务名称", toast());
        type(task, R.id.et_biz, "芜湖电煤三号");
        click(task, R.id.right_title);
        // Renaming B1 to an existing name is refused in the same way.
        assertEquals("业务名称已存在", toast());
        click(task, R.id.tv_coal);
        CoalMessageActivity coal = follow(task, CoalMessageActivity.class);
        click(coal, R.id.right_title);
        // A goods form with no name and no tonnage is refused and stays open.
        assertEquals("请填写货物名称和吨位", toast());
        assertFalse(coal.isFinishing());
    }

    @Test
    public void VideoActivity_searchAndPlay() {
        signIn("13800000001");
        VideoActivity a = launch(VideoActivity.class);
        search(a, "江阴-九江");
        View ship = row(a.findViewById(R.id.rl_recyclerview), "长江1号");
        assertEquals("[江, 江阴-九江 进口煤, 长江1号, 海船]", texts(ship).toString());
        click(ship);
        // Reads the screen's mediaManager by reflection; 0 means playback started for the online
        // camera.
        assertEquals(0, ((com.manager.device.media.monitor.MonitorManager) field(a, "mediaManager")).getPlayState());
        FunSDK.SetDevOnline("CSN0001", false);
        try {
            click(ship);
            // The device is offline, so tapping the same ship gives a toast instead of playing.
            // The finally block brings it back online for later tests.
            assertEquals("设备不在线", toast());
        } finally {
            FunSDK.SetDevOnline("CSN0001", true);
        }
        click(a, R.id.tv_see_all);
        // The video list asks for "see all" with type "2", and the picture list below uses "1".
        // These match the type extras AllShipActivity is launched with.
        assertEquals("2", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
    }

    private static Object field(Object o, String name) {
        try {
            // Searches only the runtime class's own fields, not its superclasses'.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // Rethrown as an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void PicActivity_searchPictures() {
        signIn("13800000001");
        PicActivity a = launch(PicActivity.class);
        search(a, "曹妃甸");
        // Every row of the result must match; an empty result passes this loop.
        for (View v : items(a.findViewById(R.id.rl_recyclerview))) {
            assertTrue(shown(v, R.id.tv_task_name).contains("曹妃甸"));
        }
        search(a, "江阴-九江");
        click(row(a.findViewById(R.id.rl_recyclerview), "长江1号"));
        assertEquals("长江1号", text(a, R.id.tv_name));
        // The picture screen receives the camera's csn, CSN0001.
        assertEquals("CSN0001", follow(a, ShipPicActivity.class).getIntent().getStringExtra("csn"));
        click(a, R.id.tv_see_all);
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void AllShipActivity_picturesAndVideos() {
        signIn("13800000001");
        AllShipActivity pics = launch(AllShipActivity.class, extras(AllShipActivity.class, "type", "1"));
        search(pics, "江阴-九江");
        click(row(pics.findViewById(R.id.recyclerview), "长江1号"));
        follow(pics, ShipPicActivity.class);
        AllShipActivity videos = launch(AllShipActivity.class, extras(AllShipActivity.class, "type", "2"));
        search(videos, "江阴-九江");
        click(row(videos.findViewById(R.id.recyclerview), "长江1号"));
        assertEquals("CSN0001", follow(videos, ShipVideoNewsActivity.class).getIntent().getStringExtra("deviceSn"));
    }

    @Test
    public void VideoPlaybackActivity_listRecordings() {
        signIn("13800000001");
        VideoPlaybackActivity a = launch(VideoPlaybackActivity.class,
                extras(VideoPlaybackActivity.class, "csn", "CSN0001", "shipId", "S1", "shipName", "长江1号"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("长江1号回放"));
        click(a, R.id.tv_time);
        // Six wheels are set, and the query on tv_sure lists that day's two recordings.
        pick("year", 2026, "month", 12, "day", 5, "hour", 0, "minute", 0, "second", 0);
        click(a, R.id.tv_sure);
        assertEquals("[2026-12-05 08:00:00, 2026-12-05 12:00:00]", texts(a.findViewById(R.id.recyclerview)).toString());
    }

    @Test
    public void PdfActivity_opens() {
        signIn("13800000001");
        assertFalse(launch(PdfActivity.class).isFinishing());
    }

    @Test
    public void TrackActivity_showTrack() {
        signIn("13800000001");
        // Gson accepts the single-quoted field names here. installTime is epoch milliseconds from
        // Timestamp.valueOf, read in the default time zone.
        LocationInfo ship = new Gson().fromJson("{shipName:'长江1号',csn:'CSN0001',bizShipCameraId:'BS1',installTime:"
                + java.sql.Timestamp.valueOf("2026-12-01 00:00:00").getTime() + "}", LocationInfo.class);
        TrackActivity a = launch(TrackActivity.class, new Intent().putExtra("data", (android.os.Parcelable) ship)
                .setClass(RuntimeEnvironment.getApplication(), TrackActivity.class));
        assertEquals("[2026-12-03 08:00:00 至 2026-12-03 14:00:00, 江阴港]", texts(a.findViewById(R.id.rc_recyclerView)).toString());
        List<?> lines = ((MapView) a.findViewById(R.id.mapview)).getMap().getPolylines();
        assertEquals(backend.rows("shipGps", o -> str(o, "csn").equals("CSN0001")).size(),
                ((com.amap.api.maps.model.Polyline) lines.get(lines.size() - 1)).getPoints().size());
        click(a, R.id.tv_see_more);
        // The "see more" dialog lists the same texts as the inline list.
        assertEquals(texts(a.findViewById(R.id.rc_recyclerView)), texts(dialog().findViewById(R.id.rl_more)));
    }

    @Test
    public void CameraInorOutActivity_stockInAndOut() {
        signIn("13800000001");
        CameraInorOutActivity a = launch(CameraInorOutActivity.class);
        scanOnScreen(a, "Z3CAM09");
        // An unknown camera puts the screen in "新增" mode. Submitting through fl_fragment sets its
        // status to 1.
        assertEquals("新增", text(a, R.id.tv_in_out));
        assertTrue(texts(row(a.findViewById(R.id.recyclerview), "摄像头ID：Z3CAM09")).contains("新增摄像头"));
        click(a, R.id.fl_fragment);
        assertEquals("操作成功！", toast());
        assertEquals("1", str(row("jxcCameras", "csn", "Z3CAM09"), "status"));
        scanOnScreen(a, "Z3CAM09");
        scanOnScreen(a, "Z3CAM01");
        // With both cameras in stock, the batch is an outbound one, and submitting sets both
        // statuses to 2.
        assertEquals("出库", text(a, R.id.tv_in_out));
        click(a, R.id.fl_fragment);
        assertEquals("2 2", str(row("jxcCameras", "csn", "Z3CAM09"), "status") + " " + str(row("jxcCameras", "csn", "Z3CAM01"), "status"));
        click(a, R.id.right_title);
        follow(a, HistoryCameraActivity.class);
    }

    @Test
    public void HistoryCameraActivity_listHistory() {
        signIn("13800000001");
        HistoryCameraActivity a = launch(HistoryCameraActivity.class);
        View log = row(a.findViewById(R.id.recyclerview), "摄像头ID:Z3CAM02");
        assertTrue(texts(log).containsAll(List.of("已出库", "江阴-九江 进口煤", "船只名称长江1号", "船只类型:海船")));
    }

    @Test
    public void cameraStock_errors() {
        signIn("13800000001");
        CameraInorOutActivity a = launch(CameraInorOutActivity.class);
        scanOnScreen(a, "http://example/Z3CAM01");
        // A URL is not taken as a camera id.
        assertEquals("识别错误", toast());
        scanOnScreen(a, "Z3CAM01");
        scanOnScreen(a, "Z3CAM01");
        // Scanning the same id twice adds it once and toasts instead.
        assertEquals("重复操作", toast());
        scanOnScreen(a, "Z3CAM02");
        // Z3CAM02's state does not match the batch's mode, so it is refused.
        assertEquals("与操作的状态不一致，请检查后在操作...", toast());
        // another hand took it out meanwhile: the server refuses the batch
        row("jxcCameras", "csn", "Z3CAM01").addProperty("status", "2");
        click(a, R.id.fl_fragment);
        // The backend status was changed after the scan, so the submit is refused by name.
        assertEquals("摄像头Z3CAM01状态不符", toast());
        // Only Z3CAM01 is in the batch, and it stays there after the refusal.
        assertEquals(1, items(a.findViewById(R.id.recyclerview)).size());
    }
}
