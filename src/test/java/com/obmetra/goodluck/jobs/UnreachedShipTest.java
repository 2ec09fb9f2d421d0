/*
 * Robolectric tests that drive the ship-detail, logistics, goods, camera and picker activities and
 * check what they leave behind. A test signs in user 1 with ship menus and launches an activity
 * with intent extras. It then clicks views, fills option and time pickers, and checks the toast
 * shown, the next started activity, the result intent or rows in the in-memory backend. The
 * helpers here find list rows and text views by their displayed text, confirm pickers through
 * their tagged wheels, and assert the class of the next started activity. The backend rows a test
 * reads, such as flow PF3 or ship S1, are changed by the test's own actions, so the checks depend
 * on the order of steps inside a test.
 */
package com.obmetra.goodluck.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.ui.activity.jiangxi.JxUpholdLogisticsActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddBoatGoodsActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddFlowActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddShipGoodsActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditBoatGoodsActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditShipGoodsActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditShipInfoActivity;
import com.obmetra.goodluck.ui.activity.logistics.LoadSheddingActivity;
import com.obmetra.goodluck.ui.activity.logistics.MoveSeaActivity;
import com.obmetra.goodluck.ui.activity.logistics.XgUpholdActivity;
import com.obmetra.goodluck.ui.activity.logistics.XgUpholdLogisticsActivity;
import com.obmetra.goodluck.ui.activity.task.AddAndEdittextCameraActivity;
import com.obmetra.goodluck.ui.activity.task.AddLogisticsMessageActivity;
import com.obmetra.goodluck.ui.activity.task.BoatDetailsActivity;
import com.obmetra.goodluck.ui.activity.task.BoatLogisticsMessageActivity;
import com.obmetra.goodluck.ui.activity.task.ChoosePeopleInstallActivity;
import com.obmetra.goodluck.ui.activity.task.ChoosePotoActivity;
import com.obmetra.goodluck.ui.activity.task.ChooseShipActivity;
import com.obmetra.goodluck.ui.activity.task.RiveDetailsActivity;
import com.obmetra.goodluck.ui.activity.task.ScreenPotoActivity;
import com.obmetra.goodluck.ui.activity.task.ShipDetailsActivity;
import com.obmetra.goodluck.ui.activity.task.UpholdLogisticsActivity;
import com.tencent.mmkv.MMKV;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.obmetra.goodluck.jobs.PortTest.extras;
import static com.obmetra.goodluck.jobs.PortTest.headerButton;
import static com.obmetra.goodluck.jobs.PortTest.items;
import static com.obmetra.goodluck.jobs.PortTest.popup;
import static com.obmetra.goodluck.jobs.PortTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older ship-detail and logistics screens, started with the extras their callers pass. */
public class UnreachedShipTest extends AppTest {
    /** Signs in user 1 with the menus of the ship-detail screens (no menu of the launcher grants them). */
    private void signInWith(String... menus) {
        // The menus are appended to the stored user's menus array before signIn runs, so they are
        // already in the record at sign-in; JsonArray.add appends, so calling this twice in one
        // test would list a menu twice.
        for (String m : menus) {
            backend.find("users", "phone", "13800000001").getAsJsonArray("menus").add(m);
        }
        signIn("13800000001");
        // Marks camera and storage permissions as granted on the Robolectric shadow application,
        // so permission checks in the photo and scan screens report them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The full set of seven ship menus; BoatDetails_needsPermissions passes only two of them to
     * reach the refusal toasts.
     */
    private void signInAll() {
        signInWith("bizShipInfo", "bizShipImg", "bizShipMap", "bizFlowList", "editBizFlow", "addBizFlow", "editBizShip");
    }

    /** The row of a list that shows this text. */
    private static View row(View list, String text) {
        // Rows are scanned in list order and the first match wins. texts returns a list, so
        // contains needs an element equal to the whole string: "12000" matches a row showing
        // exactly 12000, not one showing 112000.
        for (View v : items(list)) {
            if (texts(v).contains(text)) {
                return v;
            }
        }
        // Throwing here makes a missing row fail the test at the lookup, rather than later with a
        // NullPointerException on findViewById of a null row.
        throw new AssertionError(text + " not listed");
    }

    /** The text view showing this text under a view. */
    private static View byText(View v, String text) {
        // String.contentEquals compares characters with any CharSequence, so a spanned or editable
        // text with the same characters still matches, where equals would not.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Pre-order depth-first search: the view itself is tested first, then children in index
        // order. The instanceof test in the loop condition gives leaves zero iterations, and null
        // comes back only when no descendant shows the text.
        for (int n = 0; v instanceof android.view.ViewGroup && n < ((android.view.ViewGroup) v).getChildCount(); n++) {
            View found = byText(((android.view.ViewGroup) v).getChildAt(n), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Confirms the option picker now showing at the rows that show these texts. */
    private void pick(String... names) {
        // The picker is read from the dialog showing now, so pick must follow directly after the
        // click that opens it.
        View picker = dialog().getWindow().getDecorView();
        for (int n = 0; n < names.length; n++) {
            // Wheels are tagged options1, options2 and so on, so names[n] goes to wheel n+1;
            // pick("江苏", "江阴") sets options1 to the province and options2 to the city.
            NumberPicker wheel = picker.findViewWithTag("options" + (n + 1));
            // The wheel value is the name's position in getDisplayedValues, which maps to the
            // right entry only when the wheel's minimum value is 0.
            wheel.setValue(List.of(wheel.getDisplayedValues()).indexOf(names[n]));
        }
        // Wheels beyond names.length keep whatever they showed, so a one-name call on a
        // single-wheel picker confirms just that wheel.
        click(picker.findViewWithTag("submit"));
    }

    /** Confirms the time picker now showing at year, month, day, hour, minute. */
    private void time(int... values) {
        View picker = dialog().getWindow().getDecorView();
        // Tags are filled in this order, and a shorter values array leaves the later wheels
        // untouched. time(2026, 12, 9) sets only year, month and day, which is why
        // XgUphold_editLoading checks only the date prefix. Unlike pick, the raw number is set as
        // the value: month 12 is value 12, not an index.
        String[] tags = {"year", "month", "day", "hour", "minute"};
        for (int n = 0; n < values.length; n++) {
            picker.<NumberPicker>findViewWithTag(tags[n]).setValue(values[n]);
        }
        click(picker.findViewWithTag("submit"));
    }

    /**
     * getNextStartedActivity takes the oldest start off Robolectric's queue, so successive calls
     * return successive starts. If nothing was started, getComponent on the null intent throws and
     * the test fails there. Comparing class names works for intents built with an explicit
     * component.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Reads the flows table by id at call time, so a call made after an action sees the fields
     * that action wrote.
     */
    private JsonObject flow(String id) {
        return backend.find("flows", "id", id);
    }

    @Test
    public void BoatDetails_recordStepsAndReportPort() throws Exception {
        signInAll();
        // Boat B3 with ship S3; the three header texts are compared as one list, so a mismatch
        // reports all three together.
        BoatDetailsActivity boat = launch(BoatDetailsActivity.class, extras(BoatDetailsActivity.class, "bid", "B3", "sid", "S3", "name", "海丰3号"));
        assertEquals(List.of("海丰3号", "小船", "刘船东"), List.of(text(boat, R.id.tv_ship_name), text(boat, R.id.tv_type), text(boat, R.id.tv_name)));
        // Later steps look the row up again instead of reusing this view, so each click lands on
        // the row as the list currently binds it.
        View voyage = row(boat.findViewById(R.id.rl_logistics), "汉水8号");
        // the freight bill: a photo from the album, uploaded
        click(voyage.findViewById(R.id.iv_four_add));
        pickPhoto(boat, R.id.take_photo_album);
        // Only the URL prefix is checked because the uploaded file name is generated; the upload
        // is expected on flow PF3, the voyage behind this row.
        assertTrue(flow("PF3").get("waybillImg").getAsString().startsWith("http://api.example/files/"));
        assertEquals(View.VISIBLE, row(boat.findViewById(R.id.rl_logistics), "汉水8号").findViewById(R.id.ll_four).getVisibility());
        // a step reported without a photo
        click(row(boat.findViewById(R.id.rl_logistics), "汉水8号").findViewById(R.id.iv_one_add));
        click(dialog().findViewById(R.id.take_photo));
        // Only non-emptiness is asserted because the step time comes from the clock; it shows the
        // step time is set even though no picture was sent.
        assertFalse(flow("PF3").get("emptyWarehouseTime").getAsString().isEmpty());
        // the voyage reported to the port, once
        click(row(boat.findViewById(R.id.rl_logistics), "汉水8号").findViewById(R.id.iv_five_add));
        // The first report creates an applyPorts row tied to flow PF3 and boat B3.
        assertEquals("报港成功", toast());
        assertEquals("B3", backend.find("applyPorts", "bizFlowId", "PF3").get("bid").getAsString());
        // A second report on the same voyage gives a different toast, so a voyage already reported
        // is refused rather than reported twice.
        click(row(boat.findViewById(R.id.rl_logistics), "汉水8号").findViewById(R.id.iv_five_add));
        assertEquals("该航次已报港", toast());
    }

    @Test
    public void BoatDetails_needsPermissions() {
        // Only the info and flow-list menus are granted, so both the step button and the ship-edit
        // link answer with refusal toasts.
        signInWith("bizShipInfo", "bizFlowList");
        BoatDetailsActivity boat = launch(BoatDetailsActivity.class, extras(BoatDetailsActivity.class, "bid", "B3", "sid", "S3", "name", "海丰3号"));
        click(row(boat.findViewById(R.id.rl_logistics), "汉水8号").findViewById(R.id.iv_one_add));
        assertEquals("您没有操作权限", toast());
        click(boat, R.id.tv_chage);
        assertEquals("您没有权限修改船只信息", toast());
    }

    @Test
    public void RiveDetails_openLogisticsScreens() throws Exception {
        signInAll();
        // River ship S1 under boat B1; its voyages come from the backend and are read as list
        // items.
        RiveDetailsActivity rive = launch(RiveDetailsActivity.class, extras(RiveDetailsActivity.class, "bid", "B1", "sid", "S1", "name", "长江1号"));
        assertEquals("长江1号", text(rive, R.id.tv_ship_name));
        List<View> voyages = items(rive, R.id.rl_logistics);
        assertEquals(View.VISIBLE, voyages.get(0).findViewById(R.id.ll_one).getVisibility());
        // a step photo picked from the ship's camera pictures
        click(voyages.get(1).findViewById(R.id.iv_two_add));
        click(dialog().findViewById(R.id.take_photo_album));
        Intent choose = next(rive, ChoosePotoActivity.class);
        assertEquals(List.of("CSN0001", "3", "PF1B"), List.of(choose.getStringExtra("csn"), choose.getStringExtra("currentState"), choose.getStringExtra("flowId")));
        click(voyages.get(1).findViewById(R.id.ll_message));
        next(rive, AddLogisticsMessageActivity.class);
        // the maintain-logistics screen of the user's kind
        Class<?>[] kinds = {UpholdLogisticsActivity.class, XgUpholdLogisticsActivity.class, JxUpholdLogisticsActivity.class};
        // The user type is written to the default MMKV store just before each tap, and the screen
        // opened follows it: 1 gives UpholdLogisticsActivity, 2 the Xg one, 3 the Jx one. Each
        // gets ship record BS1 as its id, so the type is read at tap time, not once at launch.
        for (int kind = 1; kind <= 3; kind++) {
            MMKV.defaultMMKV().encode("userType", kind);
            click(rive, R.id.tv_maintain);
            assertEquals("BS1", next(rive, kinds[kind - 1]).getStringExtra("id"));
        }
    }

    @Test
    public void ShipDetails_openForms() {
        signInAll();
        // Launched with no extras, the screen still lists two voyages. Activity-level findViewById
        // below returns the first iv_one_add in the hierarchy.
        ShipDetailsActivity ship = launch(ShipDetailsActivity.class);
        assertEquals(2, items(ship, R.id.rl_logistics).size());
        click(ship, R.id.tv_add_message);
        next(ship, AddLogisticsMessageActivity.class);
        click(ship, R.id.iv_one_add);
        click(dialog().findViewById(R.id.take_photo_album));
        next(ship, ChoosePotoActivity.class);
    }

    @Test
    public void BoatLogisticsMessage_addAndEditVoyageLogistics() {
        signInAll();
        BoatDetailsActivity boat = launch(BoatDetailsActivity.class, extras(BoatDetailsActivity.class, "bid", "B3", "sid", "S3", "name", "海丰3号"));
        click(boat, R.id.tv_add_message);
        // follow is used here to obtain the screen started by the tap as an activity the test can
        // drive.
        BoatLogisticsMessageActivity add = follow(boat, BoatLogisticsMessageActivity.class);
        // Saving the empty form gives the coal prompt first, before the tonnage or the feeder ship
        // is checked.
        click(add, R.id.right_title);
        assertEquals("请选择煤种", toast());
        click(add, R.id.tv_colar);
        click(row(dialog().findViewById(R.id.rl_list), "澳洲煤"));
        type(add, R.id.et_tonge, "12000");
        click(add, R.id.tv_freight_space);
        // The feeder ship is chosen from a popup list, not a dialog, so the row is searched under
        // popup(add).
        click(row(popup(add).findViewById(R.id.rl_recyclerview), "汉水8号"));
        click(add, R.id.right_title);
        assertEquals("设置物流信息成功", toast());
        // New flows get ids starting with Z2F, and the first such row is the one just added. It
        // stores the ship record BS3, the picked coal, the typed load and PS31, the id behind the
        // picked feeder ship.
        JsonObject added = backend.rows("flows", f -> f.get("id").getAsString().startsWith("Z2F")).get(0);
        assertEquals(List.of("BS3", "澳洲煤", "12000", "PS31"), List.of(added.get("bizShipId").getAsString(),
                added.get("coalVariety").getAsString(), added.get("actualLoad").getAsString(), added.get("upShipId").getAsString()));
        // the voyage's logistics changed from its row
        click(row(boat.findViewById(R.id.rl_logistics), "12000").findViewById(R.id.ll_message));
        BoatLogisticsMessageActivity edit = follow(boat, BoatLogisticsMessageActivity.class);
        assertEquals("澳洲煤", text(edit, R.id.tv_colar));
        type(edit, R.id.et_tonge, "11800");
        click(edit, R.id.right_title);
        // This reads the object fetched before the edit, so it passes only if the backend updates
        // that row object in place.
        assertEquals("11800", added.get("actualLoad").getAsString());
        // The first three texts of the refreshed row are the coal, the new load 11800 and the
        // feeder ship name.
        assertEquals(List.of("澳洲煤", "11800", "汉水8号"), texts(row(boat.findViewById(R.id.rl_logistics), "11800")).subList(0, 3));
    }

    @Test
    public void AddLogisticsMessage_pickCoalAndTimes() {
        signInAll();
        AddLogisticsMessageActivity add = launch(AddLogisticsMessageActivity.class, extras(AddLogisticsMessageActivity.class, "id", "BS1"));
        click(add, R.id.tv_coal);
        click(row(dialog().findViewById(R.id.rl_list), "印尼煤"));
        assertEquals("印尼煤", text(add, R.id.tv_coal));
        click(add, R.id.tv_sail_time);
        // The display becomes "2026-12-20 08:30": month 12 shows as 12, so the month wheel holds
        // the calendar month, and hour 8 is zero-padded.
        time(2026, 12, 20, 8, 30);
        assertEquals("2026-12-20 08:30", text(add, R.id.tv_sail_time));
    }

    @Test
    public void UpholdLogistics_saveStages() throws Exception {
        signInAll();
        // The form opens prefilled from the stored stage record of BS1: tonnage, coal, port and
        // time.
        UpholdLogisticsActivity up = launch(UpholdLogisticsActivity.class,
                extras(UpholdLogisticsActivity.class, "id", "BS1", "bid", "B1", "csn", "CSN0001", "name", "长江1号"));
        assertEquals(List.of("4980", "印尼煤", "九江港", "2026-12-02 10:10"), List.of(text(up, R.id.ed_shipment_tonnage),
                text(up, R.id.tv_shipment_coal), text(up, R.id.tv_destination_port), text(up, R.id.tv_shipment_time)));
        click(up, R.id.tv_shipment_coal);
        click(row(dialog().findViewById(R.id.rl_list), "澳洲煤"));
        click(up, R.id.tv_destination_port);
        pick("芜湖港");
        click(up, R.id.tv_sail_time);
        time(2026, 12, 3, 6, 0);
        click(up, R.id.img_stage_3_1);
        // The photo for the third stage comes from the take_history choice of the photo dialog.
        pickPhoto(up, R.id.take_history);
        // a later stage needs the loaded tonnage
        type(up, R.id.ed_shipment_tonnage, "");
        click(up, R.id.right_title);
        assertEquals("请输入装载吨位", toast());
        type(up, R.id.ed_shipment_tonnage, "4990");
        click(up, R.id.right_title);
        assertEquals("保存成功", toast());
        JsonObject rec = backend.find("flowStages", "bizShipId", "BS1");
        assertEquals(List.of("4990", "澳洲煤", "芜湖港"), List.of(rec.get("actual").getAsString(),
                rec.get("coalVariety").getAsString(), rec.get("destinationPort").getAsString()));
        // Index 2 of the stage list is the third stage, the one whose time and first picture were
        // set above. stageTime is checked by prefix because seconds follow the picked minute.
        JsonObject sail = rec.getAsJsonArray("list").get(2).getAsJsonObject();
        assertTrue(sail.get("stageTime").getAsString().startsWith("2026-12-03 06:00:"));
        assertTrue(sail.get("stagePic1").getAsString().startsWith("http://api.example/files/"));
    }

    @Test
    public void XgUpholdLogistics_saveStages() throws Exception {
        signInAll();
        XgUpholdLogisticsActivity up = launch(XgUpholdLogisticsActivity.class,
                extras(XgUpholdLogisticsActivity.class, "id", "BS1", "bid", "B1", "csn", "CSN0001", "name", "长江1号"));
        // The coal shows as type and variety joined by a hyphen, a form of the two values kept
        // separately in the stored record.
        assertEquals(List.of("进口煤-印尼煤", "长协矿", "江阴浮吊1号", "赣A12345"), List.of(text(up, R.id.tv_shipment_coal),
                text(up, R.id.tv_goodsAttribute), text(up, R.id.tv_crane), text(up, R.id.tv_last)));
        click(up, R.id.tv_last);
        // No previous leg is stored for BS1, so the previous-leg field answers with a toast
        // instead of a picker.
        assertEquals("无上程信息", toast());
        click(up, R.id.tv_shipment_coal);
        // The coal picker has two wheels: goods type first, then variety.
        pick("进口煤", "澳洲煤");
        click(up, R.id.tv_crane);
        pick("江阴浮吊2号");
        click(up, R.id.tv_goodsAttribute);
        pick("现货矿");
        click(up, R.id.img_stage_1_2);
        pickPhoto(up, R.id.take_history);
        click(up, R.id.right_title);
        assertEquals("保存成功", toast());
        JsonObject rec = backend.find("flowStages", "bizShipId", "BS1");
        // The goods attribute is stored as the code "2" although the picker showed a label, so the
        // saved value is not the displayed text.
        assertEquals(List.of("进口煤", "澳洲煤", "2", "江阴浮吊2号"), List.of(rec.get("goodsType").getAsString(),
                rec.get("coalVariety").getAsString(), rec.get("goodsAttribute").getAsString(), rec.get("crane").getAsString()));
        JsonObject load = rec.getAsJsonArray("list").get(0).getAsJsonObject();
        // The stage's first picture keeps its stored URL, while the second, uploaded through
        // img_stage_1_2, gets a new one.
        assertEquals("http://api.example/files/z2-stage1.png", load.get("stagePic1").getAsString());
        assertTrue(load.get("stagePic2").getAsString().startsWith("http://api.example/files/"));
    }

    @Test
    public void JxUpholdLogistics_viewRecord() {
        signInAll();
        JxUpholdLogisticsActivity up = launch(JxUpholdLogisticsActivity.class,
                extras(JxUpholdLogisticsActivity.class, "id", "BS1", "bid", "B1", "csn", "CSN0001", "name", "长江1号"));
        assertEquals(List.of("4980", "印尼煤", "2026-12-02 10:10"), List.of(text(up, R.id.ed_shipment_tonnage),
                text(up, R.id.tv_shipment_coal), text(up, R.id.tv_shipment_time)));
        click(up, R.id.img_stage_2_1);
        // Stage 2 has no first picture, so tapping it toasts instead of opening a viewer; stage 1
        // has one and opens an image-viewer popup.
        assertEquals("暂无图片", toast());
        click(up, R.id.img_stage_1_1);
        assertTrue(popup(up).getClass().getName().contains("ImageViewer"));
        // the destination port picker lists the port dictionary
        click(up, R.id.tv_destination_port);
        // The destination port picker has one wheel; the picked port is shown at once in the
        // field.
        pick("南昌港");
        assertEquals("南昌港", text(up, R.id.tv_destination_port));
    }

    @Test
    public void XgUphold_editLoading() {
        signInAll();
        XgUpholdActivity up = launch(XgUpholdActivity.class, extras(XgUpholdActivity.class, "id", "901", "type", "2", "name", "赣A12345", "bid", "B3"));
        // Saving before crane and time are chosen gives the combined prompt for both.
        click(up, R.id.right_title);
        assertEquals("请选择作业吊机和时间", toast());
        click(up, R.id.tv_last);
        // The previous-leg field here offers a picker of entries, unlike the Xg logistics screen
        // where none were stored.
        pick("K1234次");
        click(up, R.id.tv_crane);
        pick("九江浮吊1号");
        click(up, R.id.tv_time);
        time(2026, 12, 9);
        click(up, R.id.right_title);
        assertEquals("修改成功", toast());
        JsonObject car = backend.find("vehicles", "id", "901");
        // The saved loadTime must equal the text shown after picking, and that text must start
        // with the picked date, since only date wheels were set.
        assertEquals(List.of("九江浮吊1号", text(up, R.id.tv_time)), List.of(car.get("crane").getAsString(), car.get("loadTime").getAsString()));
        assertTrue(text(up, R.id.tv_time).startsWith("2026-12-09"));
    }

    @Test
    public void ChoosePoto_pickCameraPictureForStep() {
        signInAll();
        ChoosePotoActivity choose = launch(ChoosePotoActivity.class, extras(ChoosePotoActivity.class,
                "name", "长江1号", "csn", "CSN0001", "currentState", "3", "flowId", "PF1B"));
        // Submitting with nothing selected toasts and does not finish the screen.
        click(choose, R.id.right_title);
        assertEquals("您还没有选择图片哦！", toast());
        // Pictures are listed with their capture time, and a picture is selected by tapping its
        // row.
        View pic = row(choose.findViewById(R.id.recyclerview), "2026-12-05 09:10:00");
        click(pic);
        click(choose, R.id.right_title);
        assertEquals("提交成功！", toast());
        // Submitting writes the picked picture's URL and its capture time into the fields of flow
        // PF1B, then closes the screen.
        assertEquals("http://api.example/files/pic-CSN0001-1.jpg", flow("PF1B").get("fullWarehouseImg").getAsString());
        assertEquals("2026-12-05 09:10:00", flow("PF1B").get("fullWarehouseTime").getAsString());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void ScreenPoto_openDateFilter() {
        signInAll();
        ScreenPotoActivity screen = launch(ScreenPotoActivity.class);
        click(screen, R.id.right_title);
        // The expected header is built from the device clock; Calendar.MONTH is zero-based, hence
        // the +1, so March shows as 3月.
        java.util.Calendar now = java.util.Calendar.getInstance();
        TextView day = dialog().findViewById(R.id.tv_day);
        assertEquals(now.get(java.util.Calendar.YEAR) + "年" + (now.get(java.util.Calendar.MONTH) + 1) + "月", day.getText().toString());
        // Calendar.add rolls the year over, so for December 2026 the expected header after one
        // step right is 2027年1月.
        now.add(java.util.Calendar.MONTH, 1);
        click(dialog().findViewById(R.id.ll_right));
        assertEquals(now.get(java.util.Calendar.YEAR) + "年" + (now.get(java.util.Calendar.MONTH) + 1) + "月", day.getText().toString());
    }

    @Test
    public void AddFlow_addVoyage() {
        signInAll();
        AddFlowActivity add = launch(AddFlowActivity.class, extras(AddFlowActivity.class, "bid", "B1", "sid", "S1"));
        // The form opens with a settle mode, freight price and tonnage already filled, not empty
        // fields.
        assertEquals(List.of("普通模式", "45", "5000"), List.of(text(add, R.id.tv_settleMode), text(add, R.id.ed_freight_price), text(add, R.id.ed_tonnage)));
        type(add, R.id.ed_tonnage, "");
        click(add, R.id.tv_create);
        assertEquals("请输入预装吨位", toast());
        type(add, R.id.ed_tonnage, "4800");
        click(add, R.id.tv_settleMode);
        // Switching to the fixed-price mode makes the fixed price required, so creating without it
        // gives a new prompt.
        pick("一口价模式");
        click(add, R.id.tv_create);
        assertEquals("请输入一口价", toast());
        type(add, R.id.ed_but_it_now, "210000");
        click(add, R.id.tv_create);
        assertTrue(add.isFinishing());
        JsonObject voyage = backend.rows("flows", f -> f.get("id").getAsString().startsWith("Z2F")).get(0);
        // The mode is stored as the code "2", the fixed price goes to settleValue, and the tonnage
        // typed last, 4800, goes to expectTonnage.
        assertEquals(List.of("BS1", "2", "210000", "4800"), List.of(voyage.get("bizShipId").getAsString(),
                voyage.get("settleMode").getAsString(), voyage.get("settleValue").getAsString(), voyage.get("expectTonnage").getAsString()));
        // the next voyage starts from these rates
        AddFlowActivity again = launch(AddFlowActivity.class, extras(AddFlowActivity.class, "bid", "B1", "sid", "S1"));
        assertEquals(List.of("一口价模式", "210000"), List.of(text(again, R.id.tv_settleMode), text(again, R.id.ed_but_it_now)));
    }

    @Test
    public void AddBoatGoods_addGoods() {
        signInAll();
        AddBoatGoodsActivity add = launch(AddBoatGoodsActivity.class, extras(AddBoatGoodsActivity.class,
                "bid", "B2", "sid", "S2", "bizType", "1", "shipType", "2", "id", "PS2"));
        click(add, R.id.tv_sure);
        assertEquals("请选择货物名称", toast());
        click(add, R.id.tv_name);
        pick("进口煤", "印尼煤");
        click(add, R.id.tv_sure);
        assertEquals("请输入实际吨位", toast());
        type(add, R.id.ed_weight, "2800");
        click(add, R.id.tv_flow_ship);
        pick("汉水8号");
        click(add, R.id.tv_sure);
        assertEquals("提交成功！", toast());
        JsonObject goods = backend.find("shipGoods", "bizShipId", "PS2");
        // The row is keyed by the id extra PS2, and upShipId PS2B is the id behind the feeder ship
        // picked by name.
        assertEquals(List.of("进口煤", "印尼煤", "2800", "PS2B"), List.of(goods.get("goodsType").getAsString(),
                goods.get("goodsName").getAsString(), goods.get("actualTonnage").getAsString(), goods.get("upShipId").getAsString()));
    }

    @Test
    public void EditBoatGoods_editAndDelete() {
        signInAll();
        EditBoatGoodsActivity edit = launch(EditBoatGoodsActivity.class, extras(EditBoatGoodsActivity.class,
                "bid", "B3", "sid", "S3", "bizType", "2", "shipType", "2", "id", "PSG1", "bizShipId", "BS3", "source", "",
                "flowId", "PF3", "upShipId", "PS31", "upShipName", "汉水8号", "goodsName", "澳洲煤", "actualTonnage", "12000", "goodsHold", "A舱"));
        // The fields are filled from the intent extras, not reloaded, so the text shown equals the
        // extras passed.
        assertEquals(List.of("澳洲煤", "12000", "A舱"), List.of(text(edit, R.id.tv_name), text(edit, R.id.ed_weight), text(edit, R.id.tv_cabin)));
        type(edit, R.id.ed_weight, "11900");
        click(edit, R.id.tv_cabin);
        pick("B舱");
        click(edit, R.id.tv_sure);
        assertEquals("提交成功！", toast());
        JsonObject goods = backend.find("shipGoods", "id", "PSG1");
        assertEquals(List.of("11900", "B舱", "澳洲煤"), List.of(goods.get("actualTonnage").getAsString(),
                goods.get("goodsHold").getAsString(), goods.get("goodsName").getAsString()));
        // Delete is done from a fresh launch with the same intent, through the header button and
        // the confirm button of the dialog; afterwards the row is gone.
        EditBoatGoodsActivity again = launch(EditBoatGoodsActivity.class, edit.getIntent());
        click(headerButton(again.getNavBar()));
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("删除成功！", toast());
        assertEquals(null, backend.find("shipGoods", "id", "PSG1"));
    }

    @Test
    public void AddShipGoods_addGoods() {
        signInAll();
        AddShipGoodsActivity add = launch(AddShipGoodsActivity.class, extras(AddShipGoodsActivity.class,
                "bid", "B3", "bizShipId", "BS3", "bizType", "2", "flowId", "PF3", "upShipId", "PS31", "upShipName", "汉水8号"));
        click(add, R.id.tv_sure);
        assertEquals("请选择货物名称", toast());
        click(add, R.id.tv_name);
        pick("进口煤", "澳洲煤");
        click(add, R.id.tv_cabin);
        pick("B舱");
        type(add, R.id.ed_weight, "6000");
        click(add, R.id.tv_sure);
        assertEquals("提交成功！", toast());
        // The new row is found by its unique tonnage 6000; flow, ship record and feeder ship come
        // from the launch extras, while name and hold come from the pickers.
        JsonObject goods = backend.rows("shipGoods", g -> g.get("actualTonnage").getAsString().equals("6000")).get(0);
        assertEquals(List.of("PF3", "BS3", "澳洲煤", "B舱", "PS31"), List.of(goods.get("flowId").getAsString(), goods.get("bizShipId").getAsString(),
                goods.get("goodsName").getAsString(), goods.get("goodsHold").getAsString(), goods.get("upShipId").getAsString()));
    }

    @Test
    public void EditShipGoods_editAndDelete() {
        signInAll();
        // The same intent serves both launches, so the delete screen starts with the original
        // tonnage even after the edit.
        Intent intent = extras(EditShipGoodsActivity.class, "id", "PSG1", "bid", "B3", "sid", "S3", "bizShipId", "BS3", "bizType", "2",
                "source", "", "flowId", "PF3", "upShipId", "PS31", "upShipName", "汉水8号", "goodsName", "澳洲煤", "actualTonnage", "12000", "goodsHold", "A舱");
        EditShipGoodsActivity edit = launch(EditShipGoodsActivity.class, intent);
        type(edit, R.id.ed_weight, "");
        click(edit, R.id.tv_sure);
        assertEquals("请输入实际吨位", toast());
        type(edit, R.id.ed_weight, "11800");
        click(edit, R.id.tv_sure);
        assertEquals("提交成功！", toast());
        assertEquals("11800", backend.find("shipGoods", "id", "PSG1").get("actualTonnage").getAsString());
        EditShipGoodsActivity again = launch(EditShipGoodsActivity.class, intent);
        click(headerButton(again.getNavBar()));
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("删除成功！", toast());
        assertEquals(null, backend.find("shipGoods", "id", "PSG1"));
    }

    @Test
    public void EditShipInfo_saveShipData() {
        signInAll();
        EditShipInfoActivity info = launch(EditShipInfoActivity.class, extras(EditShipInfoActivity.class, "id", "S1", "shipName", "长江1号",
                "shipOwnerName", "刘船东", "shipOwnerPhone", "", "shipType", "1", "tonnage", "5000", "nationality", "", "age", "",
                "len", "98", "wid", "16", "sealingEquipment", "1"));
        // shipType "1" and sealingEquipment "1" arrive as codes and are shown as their labels.
        assertEquals(List.of("小船", "棚架", "5000"), List.of(text(info, R.id.tv_ship_type), text(info, R.id.tv_sealingEquipment), text(info, R.id.ed_tonnage)));
        click(info, R.id.img_call);
        // An empty owner phone extra makes the call button toast instead of dialling.
        assertEquals("暂无船东电话", toast());
        type(info, R.id.ed_tonnage, "");
        click(info, R.id.tv_sure);
        assertEquals("请输入载重吨位", toast());
        type(info, R.id.ed_tonnage, "5200");
        type(info, R.id.ed_nationality, "中国");
        type(info, R.id.ed_age, "8");
        click(info, R.id.tv_sealingEquipment);
        pick("雨布");
        click(info, R.id.tv_sure);
        assertEquals("提交成功！", toast());
        JsonObject ship = backend.find("ships", "sid", "S1");
        // Picking 雨布 stores sealingEquipment as "0", and nationality and age are saved from the
        // typed text.
        assertEquals(List.of("5200", "中国", "8", "0"), List.of(ship.get("tonnage").getAsString(), ship.get("nationality").getAsString(),
                ship.get("age").getAsString(), ship.get("sealingEquipment").getAsString()));
    }

    @Test
    public void MoveSea_loadDispatch() {
        signInAll();
        MoveSeaActivity move = launch(MoveSeaActivity.class, extras(MoveSeaActivity.class, "id", "B3", "type", "1"));
        // Ship data for boat B3 is loaded and shown; the weight displays as 4000.0, a decimal
        // form.
        assertEquals(List.of("皖江5号", "孙船东", "13700000005", "4000.0"), List.of(text(move, R.id.ed_ship_name),
                text(move, R.id.ed_name), text(move, R.id.ed_phone), text(move, R.id.ed_weight)));
        type(move, R.id.ed_phone, "");
        click(move, R.id.tv_sure);
        // Only the phone check is exercised: clearing the phone makes the submit toast.
        assertEquals("请输入电话", toast());
    }

    @Test
    public void LoadShedding_addFeederBoat() {
        signInAll();
        LoadSheddingActivity load = launch(LoadSheddingActivity.class, extras(LoadSheddingActivity.class, "bid", "B1", "bizShipId", "BS1", "platformPayState", "1"));
        click(load, R.id.tv_create);
        // The transfer position is the first field checked; the freight price is checked only once
        // the other fields pass.
        assertEquals("请选择过驳位置", toast());
        click(load, R.id.tv_position);
        pick("江苏", "江阴");
        click(load, R.id.tv_crane);
        pick("江阴浮吊1号");
        type(load, R.id.ed_ship_name, "驳船9号");
        type(load, R.id.ed_preLoadWeight, "800");
        type(load, R.id.ed_contact, "吴船长");
        type(load, R.id.ed_phone, "13700000009");
        click(load, R.id.tv_end);
        pick("江西", "九江");
        click(load, R.id.tv_create);
        assertEquals("请输入协议运价", toast());
        type(load, R.id.ed_freight_price, "15");
        click(load, R.id.tv_create);
        assertTrue(load.isFinishing());
        JsonObject boat = backend.find("quoteShips", "shipName", "驳船9号");
        // The new quoteShips row links to boat B1 and parent record BS1. From the
        // province-and-city picks it keeps only the city, so 江苏 then 江阴 stores 江阴.
        assertEquals(List.of("B1", "BS1", "江阴", "九江", "江阴浮吊1号", "15", "800"), List.of(boat.get("bid").getAsString(),
                boat.get("parentBizShipId").getAsString(), boat.get("originPlace").getAsString(), boat.get("destinationPlace").getAsString(),
                boat.get("crane").getAsString(), boat.get("freightPrice").getAsString(), boat.get("expectTonnage").getAsString()));
    }

    @Test
    public void ChoosePeopleInstall_pickInstallers() {
        signInAll();
        ChoosePeopleInstallActivity choose = launch(ChoosePeopleInstallActivity.class);
        click(choose, R.id.right_title);
        // Confirming with no one selected toasts and leaves the result unset.
        assertEquals("您还没选择安装人员", toast());
        click(row(choose.findViewById(R.id.recyclerView), "赵安装"));
        click(row(choose.findViewById(R.id.recyclerView), "钱安装"));
        click(choose, R.id.right_title);
        // Confirming sets result code 321 and returns the selected names joined by a comma with no
        // space.
        assertEquals(321, shadowOf(choose).getResultCode());
        assertEquals("赵安装,钱安装", shadowOf(choose).getResultIntent().getStringExtra("names"));
    }

    @Test
    public void ChooseShip_searchAndPick() {
        signInAll();
        ChooseShipActivity choose = launch(ChooseShipActivity.class);
        // The lookup throws if the unfiltered list lacks this ship, so it asserts the list's first
        // state.
        row(choose.findViewById(R.id.recyclerview), "长江1号");
        TextView search = choose.findViewById(R.id.ed_search);
        search.setText("赣江");
        shadowOf(choose).setCurrentFocus(search);
        // The search runs on an Enter key-up dispatched to the focused field, and settle lets the
        // filtered list bind before it is read.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
        List<View> ships = items(choose, R.id.recyclerview);
        assertEquals(1, ships.size());
        click(ships.get(0));
        // Tapping the only result returns code 321 with that ship's sid, S2.
        assertEquals(321, shadowOf(choose).getResultCode());
        assertEquals("S2", shadowOf(choose).getResultIntent().getStringExtra("sid"));
    }

    @Test
    public void AddAndEdittextCamera_addChannel() {
        signInAll();
        AddAndEdittextCameraActivity add = launch(AddAndEdittextCameraActivity.class,
                extras(AddAndEdittextCameraActivity.class, "sid", "S1", "vsn", "CSN0001"));
        click(add, R.id.cl_channl);
        // The third option of the channel dialog is stored as channel "2" and the second option of
        // the type dialog as type "2", as the saved camera shows.
        click(dialog().findViewById(R.id.tv_three));
        click(add, R.id.cl_type);
        click(dialog().findViewById(R.id.tv_two));
        click(add, R.id.cl_add);
        // The location is picked from a popup by its text through byText.
        click(byText(popup(add), "驾驶室"));
        click(add, R.id.tv_confirm);
        assertTrue(add.isFinishing());
        JsonObject camera = backend.rows("cameras", c -> c.get("csn").getAsString().equals("CSN0001") && c.get("channel").getAsString().equals("2")).get(0);
        assertEquals(List.of("S1", "驾驶室", "2"), List.of(camera.get("sid").getAsString(), camera.get("location").getAsString(), camera.get("type").getAsString()));
        // an all-in-one camera needs its VSN scanned
        AddAndEdittextCameraActivity one = launch(AddAndEdittextCameraActivity.class, extras(AddAndEdittextCameraActivity.class, "sid", "S1", "vsn", "CSN0001"));
        click(one, R.id.cl_camera_type);
        click(dialog().findViewById(R.id.tv_two));
        click(one, R.id.tv_confirm);
        // With the second camera type chosen, confirming without a scanned VSN is refused with a
        // toast.
        assertEquals("请扫码添加VSN", toast());
        click(one, R.id.iv_down4);
        Intent scan = next(one, CaptureActivity.class);
        // The scan result comes back through receiveResult with the code under codedContent, and
        // it is shown in the VSN field.
        shadowOf(one).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "CSNZ2"));
        assertEquals("CSNZ2", text(one, R.id.tv_vsn));
    }

    @Test
    public void AddAndEdittextCamera_editCamera() {
        signInAll();
        Intent intent = extras(AddAndEdittextCameraActivity.class, "sid", "S1", "vsn", "CSN0001", "id", "C1", "location", "船头", "channel", "0");
        // style and cameraType are int extras, added apart from the string pairs extras builds;
        // with them the screen opens in edit mode showing the stored camera.
        intent.putExtra("style", 2).putExtra("cameraType", 1);
        AddAndEdittextCameraActivity edit = launch(AddAndEdittextCameraActivity.class, intent);
        assertEquals(List.of("一拖多", "船头", "CSN0001"), List.of(text(edit, R.id.tv_camera_type), text(edit, R.id.tv_add), text(edit, R.id.tv_vsn)));
        click(edit, R.id.cl_add);
        click(byText(popup(edit), "货舱"));
        click(edit, R.id.tv_confirm);
        assertTrue(edit.isFinishing());
        // Confirming updates camera C1's location in place rather than adding a row.
        assertEquals("货舱", backend.find("cameras", "id", "C1").get("location").getAsString());
    }
}
