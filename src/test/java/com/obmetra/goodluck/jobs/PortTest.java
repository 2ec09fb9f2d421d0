/*
 * Runs the port and logistics screens under Robolectric. The tests cover port registration lists
 * and uploads, small boats and floating cranes on a river business, a port business with goods,
 * ship states and stages, a sea business with river and sea routes, and car and train transport.
 * Screens are launched with intents that extras builds from key and value pairs. Lists are read
 * through items, pickers are confirmed through submit, and popups and header buttons are found by
 * their place in the view tree. Every test signs in first, because rights differ between accounts
 * and several tests expect a permission toast. Most saves are checked both in the backend rows and
 * on the refreshed screen.
 */
package com.obmetra.goodluck.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.obmetra.goodluck.ui.activity.logistics.AddBoatActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddCoalActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddSeaGoodsActivity;
import com.obmetra.goodluck.ui.activity.logistics.BoatDetailsXgActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditCarOrTrainActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditSeaInfoActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditStageActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditVehiclesActivity;
import com.obmetra.goodluck.ui.activity.logistics.MoveCarActivity;
import com.obmetra.goodluck.ui.activity.logistics.SeaShipActivity;
import com.obmetra.goodluck.ui.activity.logistics.TaskDetailXgActivity;
import com.obmetra.goodluck.ui.activity.task.ArrivalActivity;
import com.obmetra.goodluck.ui.activity.task.ArrivalDetailsActviity;
import com.obmetra.goodluck.ui.activity.task.CompartmentActivity;
import com.obmetra.goodluck.ui.activity.task.EditPortStageActivity;
import com.obmetra.goodluck.ui.activity.task.MaintainLogisticsActivity;
import com.obmetra.goodluck.ui.activity.task.PortTaskDetailActivity;
import com.obmetra.goodluck.ui.activity.task.TaskDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Port registrations, small boats, cranes, port and sea businesses, car and train transport. */
public class PortTest extends AppTest {
    /**
     * Reads keyValues as key, value, key, value and puts each pair as a string extra. An odd count
     * makes the last key read past the array and throw ArrayIndexOutOfBoundsException.
     */
    static Intent extras(Class<?> screen, String... keyValues) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int n = 0; n < keyValues.length; n += 2) {
            i.putExtra(keyValues[n], keyValues[n + 1]);
        }
        return i;
    }

    /**
     * Reads the list with the given id from the activity.
     */
    static List<View> items(Activity a, int id) {
        return items(a.findViewById(id));
    }

    /** Lays the list out tall enough for every row and returns the rows. */
    static List<View> items(View v) {
        // Unlike HomeTest.rows, the height is fixed at exactly 6000 and no placeholder row is
        // filtered out. A row past 6000 pixels would not be created, and a view that is not a
        // RecyclerView throws ClassCastException.
        RecyclerView list = (RecyclerView) v;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<View> rows = new ArrayList<>();
        for (int n = 0; n < list.getChildCount(); n++) {
            rows.add(list.getChildAt(n));
        }
        return rows;
    }

    /** Confirms the picker dialog now showing, after turning its wheels to the given rows. */
    void submit(Object... tagsAndRows) {
        // The dialog's decor view is searched by tag. The arguments alternate a wheel tag and an
        // Integer row, and with no arguments the picker is confirmed at its current rows. A tag
        // with no wheel makes setValue throw NullPointerException.
        View picker = dialog().getWindow().getDecorView();
        for (int n = 0; n < tagsAndRows.length; n += 2) {
            picker.<NumberPicker>findViewWithTag(tagsAndRows[n]).setValue((Integer) tagsAndRows[n + 1]);
        }
        click(picker.findViewWithTag("submit"));
    }

    /** The image button of a screen's header bar. */
    static View headerButton(View v) {
        // Searches depth-first. It returns the view itself if it is an ImageView, otherwise the
        // first ImageView found among its children in order, or null when the tree has none.
        if (v instanceof android.widget.ImageView) {
            return v;
        }
        for (int n = 0; v instanceof ViewGroup && n < ((ViewGroup) v).getChildCount(); n++) {
            View found = headerButton(((ViewGroup) v).getChildAt(n));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The popup shown last over the activity. */
    static View popup(Activity a) {
        // Returns the last child of the decor view, which is the most recently added.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    @Test
    public void viewPortRegistrations() {
        signIn("13800000001");
        ArrivalActivity list = launch(ArrivalActivity.class, extras(ArrivalActivity.class, "bid", "B1"));
        List<View> rows = items(list, R.id.recyclerview);
        assertEquals(2, rows.size());
        // A row reads as time, ship with its state, a count, and the details link.
        assertEquals(List.of("2026-12-02 08:30", "长江1号( 已报港 )", "1", "详情"), texts(rows.get(0)));
        click(rows.get(0).findViewById(R.id.tv_details));
        ArrivalDetailsActviity detail = follow(list, ArrivalDetailsActviity.class);
        List<View> photos = items(detail, R.id.recyclerview);
        assertEquals(List.of("报港登记表", "2026-12-02 08:30"), texts(photos.get(0)));
        assertEquals(List.of("空仓装货", "2026-12-02 10:10"), texts(photos.get(1)));
        // Tapping a photo starts a picture viewer. The test checks only that the started class
        // name contains Picture.
        click(photos.get(1));
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().contains("Picture"));
    }

    @Test
    public void portRegistrationDetailNeedsPermission() {
        signIn("13800000002");
        ArrivalActivity list = launch(ArrivalActivity.class, extras(ArrivalActivity.class, "bid", "B1"));
        // The account here lacks the detail right, so the details link gives a denial toast.
        click(items(list, R.id.recyclerview).get(1).findViewById(R.id.tv_details));
        assertEquals("您没有权限查看报港详情", toast());
        // An empty bid makes the list finish at once. showedToast finds the data-error toast even
        // if it is not the latest one.
        assertTrue(launch(ArrivalActivity.class, extras(ArrivalActivity.class, "bid", "")).isFinishing());
        assertTrue(ShadowToast.showedToast("数据错误"));
    }

    @Test
    public void uploadPortRegistrationPhoto() throws Exception {
        signIn("13800000001");
        TaskDetailsActivity detail = launch(TaskDetailsActivity.class, extras(TaskDetailsActivity.class, "bid", "B1", "name", "江阴-九江 进口煤"));
        click(detail, R.id.tv_arrival_port);
        // pickPhoto is given the album option's id. The upload must leave a bizImgs row of type 2,
        // and the image file, keyed by the last path segment of its URL, must be in backend.files.
        pickPhoto(detail, R.id.take_photo_album);
        assertTrue(ShadowToast.showedToast("上传成功"));
        String url = backend.find("bizImgs", "bid", "B1").get("imgName").getAsString();
        assertEquals("2", backend.find("bizImgs", "bid", "B1").get("type").getAsString());
        assertTrue(backend.files.containsKey(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void uploadNeedsPermission() {
        // The third account has no upload right, so tapping the upload entry only shows a refusal
        // toast.
        signIn("13800000003");
        TaskDetailsActivity detail = launch(TaskDetailsActivity.class, extras(TaskDetailsActivity.class, "bid", "B1", "name", "江阴-九江 进口煤"));
        click(detail, R.id.tv_arrival_port);
        assertEquals("您没有上传报港登记表", toast());
    }

    @Test
    public void addSmallBoat() {
        signIn("13800000001");
        AddBoatActivity add = launch(AddBoatActivity.class, extras(AddBoatActivity.class, "bid", "B1", "platformPayState", "1"));
        // Required fields are checked in order: the name first, then the agreed price once name,
        // contact and phone are filled, then the tonnage. Each missing field is reported by toast,
        // and the screen stays open until all are present.
        click(add, R.id.tv_create);
        assertEquals("请输入船名", toast());
        type(add, R.id.ed_ship_name, "驳船7号");
        type(add, R.id.ed_contact, "周船长");
        type(add, R.id.ed_phone, "13700000007");
        click(add, R.id.tv_create);
        assertTrue(ShadowToast.showedToast("请输入协议运价"));
        type(add, R.id.ed_freight_price, "12.5");
        click(add, R.id.tv_create);
        assertTrue(ShadowToast.showedToast("请输入预装吨位"));
        type(add, R.id.ed_tonnage, "800");
        click(add, R.id.tv_create);
        assertTrue(add.isFinishing());
        // The saved boat is tied to business B1 with ship type 3, and its price and tonnage are
        // kept as the typed strings.
        JsonObject boat = backend.find("bizShips", "shipName", "驳船7号");
        assertEquals("B1", boat.get("bid").getAsString());
        assertEquals("3", boat.get("shipType").getAsString());
        assertEquals("12.5", boat.get("freightPrice").getAsString());
        assertEquals("800", boat.get("expectTonnage").getAsString());
        // A new business screen lists the new boat first among its ships.
        TaskDetailsActivity detail = launch(TaskDetailsActivity.class, extras(TaskDetailsActivity.class, "bid", "B1", "name", "江阴-九江 进口煤"));
        assertTrue(texts(items(detail, R.id.rl_ship).get(0)).contains("驳船7号"));
    }

    @Test
    public void attachFloatingCranes() {
        signIn("13800000001");
        TaskDetailsActivity detail = launch(TaskDetailsActivity.class, extras(TaskDetailsActivity.class, "bid", "B1", "name", "江阴-九江 进口煤"));
        click(detail, R.id.tv_add_crane);
        // The crane picker lists owner groups, and confirming before any crane is picked is
        // refused.
        List<View> groups = items(detail, R.id.rl_main);
        assertEquals(List.of("江阴港务有限公司"), texts(groups.get(0)));
        assertEquals(List.of("九江港口集团"), texts(groups.get(1)));
        click(detail, R.id.tv_sure);
        assertEquals("请选择浮吊", toast());
        List<View> cranes = items(detail, R.id.rl_carne);
        assertEquals(List.of("江阴浮吊1号"), texts(cranes.get(0)));
        click(cranes.get(0).findViewById(R.id.ll_main));
        // The crane list is read again after the first tap, because the click may rebind rows.
        // Picking two cranes yields two bizCranes rows for B1.
        click(items(detail, R.id.rl_carne).get(1).findViewById(R.id.ll_main));
        click(detail, R.id.tv_sure);
        assertTrue(ShadowToast.showedToast("新增成功"));
        assertEquals(2, backend.rows("bizCranes", o -> o.get("bid").getAsString().equals("B1")).size());
    }

    @Test
    public void maintainLogisticsForm() {
        signIn("13800000001");
        MaintainLogisticsActivity form = launch(MaintainLogisticsActivity.class, extras(MaintainLogisticsActivity.class, "taskName", "江阴-九江 进口煤"));
        // Pickers confirmed with no arguments keep their current values, and the arrival field
        // only has to be non-empty afterwards.
        click(form, R.id.ll_arrive_time);
        submit();
        assertFalse(text(form, R.id.tv_arrive_time).isEmpty());
        click(form, R.id.tv_operation_time);
        submit();
        click(form, R.id.ll_finish_time);
        // The finish time is set far ahead, and the duration field then reads in days.
        submit("year", 2100, "month", 12, "day", 28, "hour", 23);
        assertTrue(text(form, R.id.tv_count_name).contains("天"));
        click(form, R.id.tv_coal2);
        List<String> coals = List.of("印尼煤", "澳洲煤", "山西煤", "内蒙煤");
        // The full list of names is read from the dialog's list through the first row's root view.
        // The row at the index of the wanted name is tapped, so the test follows the list order
        // rather than a fixed position.
        List<View> rows = items(dialog().findViewById(R.id.rl_list));
        assertEquals(coals, texts(rows.get(0).getRootView().findViewById(R.id.rl_list)));
        click(rows.get(coals.indexOf("澳洲煤")));
        assertEquals("澳洲煤", text(form, R.id.tv_coal2));
        // This save must make no backend call: the recorded call count is the same before and
        // after, and the form stays open.
        int calls = backend.calls.size();
        click(form, R.id.right_title);
        assertEquals(calls, backend.calls.size());
        assertFalse(form.isFinishing());
    }

    /**
     * The port account opens port business B2, which the port-business tests share.
     */
    PortTaskDetailActivity portBusiness() {
        signIn("13800000004");
        return launch(PortTaskDetailActivity.class, extras(PortTaskDetailActivity.class, "bid", "B2", "name", "九江港 到港业务"));
    }

    @Test
    public void viewPortBusiness() {
        PortTaskDetailActivity detail = portBusiness();
        assertEquals("九江港 到港业务", text(detail, R.id.tv_task_name));
        assertEquals("总吨位: 3000吨", text(detail, R.id.tv_tonnage));
        // A missing work-hour value is shown as a dash.
        assertEquals("-", text(detail, R.id.tv_bizWorkHour));
        assertEquals(List.of("印尼煤", "3000", "3舱"), texts(items(detail, R.id.rl_coal).get(0)));
        List<View> ships = items(detail, R.id.rl_unload);
        assertEquals(List.of("赣江2号", "卸货中"), texts(ships.get(0)));
        assertEquals(List.of("汉水8号", "未确认"), texts(ships.get(1)));
        List<View> stages = items(detail, R.id.rl_stage);
        // Six stages are listed. Only the first few texts of each stage row are compared, because
        // the rows hold more.
        assertEquals(6, stages.size());
        assertEquals(List.of("海轮抵CJK时间", "已确认", "2026-12-10 06:00:00"), texts(stages.get(0)).subList(0, 3));
        assertEquals(List.of("海轮靠泊时间", "未确认"), texts(stages.get(2)).subList(0, 2));
        // The map holds exactly one marker.
        assertEquals(1, ((MapView) detail.findViewById(R.id.mapview)).getMap().getMapScreenMarkers().size());
        click(ships.get(0));
        // The port account may view the business but is refused the ship detail.
        assertEquals("您没有权限查看船只详情", toast());
    }

    @Test
    public void addAndEditCompartmentGoods() {
        PortTaskDetailActivity detail = portBusiness();
        click(detail, R.id.tv_add_coal);
        CompartmentActivity add = follow(detail, CompartmentActivity.class);
        click(add, R.id.tv_name);
        List<String> kinds = new ArrayList<>();
        // Goods kinds are read from coalTypes in their stored order, so the first wheel is set by
        // the wanted kind's index rather than a fixed number. The second wheel's row 1 becomes the
        // sub-kind shown after the dash.
        backend.rows("coalTypes", o -> true).forEach(t -> kinds.add(t.get("name").getAsString()));
        submit("options1", kinds.indexOf("进口煤"), "options2", 1);
        assertEquals("进口煤-澳洲煤", text(add, R.id.tv_name));
        type(add, R.id.ed_weight, "1500");
        click(add, R.id.tv_goods_hold);
        // The popup is the last decor child. Every hold row whose texts all lie within the two
        // wanted holds is tapped, and the popup's confirm button writes the chosen holds joined by
        // a comma.
        for (View hold : items(popup(add).findViewById(R.id.rl_main))) {
            if (List.of("3舱", "4舱").containsAll(texts(hold))) {
                click(hold);
            }
        }
        click(popup(add).findViewById(R.id.tv_sure));
        assertEquals("3舱,4舱", text(add, R.id.tv_goods_hold));
        click(add, R.id.tv_sure);
        assertTrue(add.isFinishing());
        // The new goods row follows the existing one.
        assertEquals(List.of("澳洲煤", "1500", "3舱,4舱"), texts(items(detail, R.id.rl_coal).get(1)));
        click(items(detail, R.id.rl_coal).get(0));
        CompartmentActivity edit = follow(detail, CompartmentActivity.class);
        assertEquals("进口煤-印尼煤", text(edit, R.id.tv_name));
        // Editing the existing goods from 3000 to 2800 updates PG2, and the total becomes 2800 +
        // 1500 = 4300.
        type(edit, R.id.ed_weight, "2800");
        click(edit, R.id.tv_sure);
        assertEquals("提交成功！", toast());
        assertEquals("2800", backend.find("bizGoods", "id", "PG2").get("tonnage").getAsString());
        assertEquals("总吨位: 4300吨", text(detail, R.id.tv_tonnage));
    }

    @Test
    public void compartmentChecksItsFields() {
        PortTaskDetailActivity detail = portBusiness();
        click(detail, R.id.tv_add_coal);
        CompartmentActivity add = follow(detail, CompartmentActivity.class);
        // Fields are checked in order: name, tonnage, holds. A weight of 0 passes the
        // empty-tonnage check but is refused by the final name-and-tonnage check once holds are
        // chosen, and the screen stays open.
        click(add, R.id.tv_sure);
        assertEquals("请选择货物名称", toast());
        click(add, R.id.tv_name);
        submit();
        click(add, R.id.tv_sure);
        assertEquals("请输入实际吨位", toast());
        type(add, R.id.ed_weight, "0");
        click(add, R.id.tv_sure);
        assertEquals("请选择分仓信息", toast());
        click(add, R.id.tv_goods_hold);
        click(items(popup(add).findViewById(R.id.rl_main)).get(0));
        click(popup(add).findViewById(R.id.tv_sure));
        click(add, R.id.tv_sure);
        assertEquals("请填写货物名称和吨位", toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void recordSeaVesselPortStage() throws Exception {
        PortTaskDetailActivity detail = portBusiness();
        // The third stage row's edit button opens the editor, and that row is saved as stage
        // number 3.
        click(items(detail, R.id.rl_stage).get(2).findViewById(R.id.img_edit));
        EditPortStageActivity stage = follow(detail, EditPortStageActivity.class);
        click(stage, R.id.tv_sure);
        assertEquals("请选择时间", toast());
        click(stage, R.id.tv_time);
        // Every wheel of the time picker is set by tag, seconds included. The berth picker's row 1
        // is then saved as the berth text.
        submit("year", 2026, "month", 12, "day", 11, "hour", 8, "minute", 30, "second", 0);
        click(stage, R.id.tv_breath);
        submit("options1", 1);
        click(stage, R.id.img_add_pic);
        pickPhoto(stage, R.id.take_photo_album);
        // One picked photo shows as one thumbnail before saving.
        assertEquals(1, items(stage, R.id.recyclerView).size());
        click(stage, R.id.tv_sure);
        assertEquals("操作成功", toast());
        assertTrue(stage.isFinishing());
        // The saved row is found by business and stage number. The business screen's stage row
        // then reads as confirmed, with the berth and the time.
        JsonObject saved = backend.rows("bizStages", o -> o.get("bid").getAsString().equals("B2") && o.get("stage").getAsInt() == 3).get(0);
        assertEquals("2号泊位", saved.get("berth").getAsString());
        assertTrue(saved.get("stageImg").getAsString().startsWith("http://api.example/files/"));
        assertEquals(List.of("海轮靠泊时间", "已确认", "2号泊位", "2026-12-11 08:30:00"), texts(items(detail, R.id.rl_stage).get(2)).subList(0, 4));
    }

    /**
     * The signed-in account opens sea business B3.
     */
    TaskDetailXgActivity seaBusiness() {
        signIn("13800000001");
        return launch(TaskDetailXgActivity.class, extras(TaskDetailXgActivity.class, "bid", "B3", "name", "曹妃甸-江阴 海进江"));
    }

    @Test
    public void viewSeaBusiness() {
        TaskDetailXgActivity detail = seaBusiness();
        assertEquals("曹妃甸-江阴 海进江", text(detail, R.id.tv_task_name));
        assertEquals("总吨位: 30000吨", text(detail, R.id.tv_tonnage));
        // The goods row starts with kind, sub-kind, tonnage and a count. The business also lists
        // one car and one train.
        assertEquals(List.of("进口煤", "澳洲煤", "30000", "1"), texts(items(detail, R.id.rl_coal).get(0)).subList(0, 4));
        assertEquals(List.of("赣A12345"), texts(items(detail, R.id.rl_car).get(0)));
        assertEquals(List.of("K1234次"), texts(items(detail, R.id.rl_train).get(0)));
        List<View> routes = items(detail, R.id.rl_ship);
        assertEquals(2, routes.size());
        // Each route row holds its own nested list, which is also laid out through items. The
        // first route is the river leg and the second is the sea leg.
        List<View> river = items(routes.get(0).findViewById(R.id.rl_main));
        List<View> sea = items(routes.get(1).findViewById(R.id.rl_main));
        assertEquals(List.of("汉水8号", "待装货"), texts(river.get(0)));
        assertEquals(List.of("海丰3号", "待装货"), texts(sea.get(0)));
        // A sea ship opens the sea-ship screen with its business-ship id. A river ship opens the
        // river boat screen.
        click(sea.get(0));
        assertEquals("BS3", follow(detail, SeaShipActivity.class).getIntent().getStringExtra("id"));
        click(river.get(0));
        BoatDetailsXgActivity boat = follow(detail, BoatDetailsXgActivity.class);
        assertEquals("汉水8号", text(boat, R.id.tv_ship_name));
        assertEquals("刘船东", text(boat, R.id.tv_name));
    }

    @Test
    public void manageSeaShipInBusiness() throws Exception {
        signIn("13800000001");
        // Launched directly with the business, ship and business-ship ids, the name, and bizType
        // 2.
        SeaShipActivity ship = launch(SeaShipActivity.class, extras(SeaShipActivity.class, "bid", "B3", "sid", "S3", "id", "BS3", "name", "海丰3号", "bizType", "2"));
        assertEquals("刘船东", text(ship, R.id.tv_name));
        assertEquals("曹妃甸", text(ship, R.id.tv_hg));
        View voyage = items(ship, R.id.recyclerview).get(0);
        assertEquals("海丰3号 2612航次", ((TextView) voyage.findViewById(R.id.tv_bcName)).getText().toString());
        // A goods row shows kind, tonnage, hold and the ship the goods go on to.
        assertEquals(List.of("澳洲煤", "12000", "A舱", "汉水8号"), texts(items(voyage.findViewById(R.id.rl_coal)).get(0)));
        // a stage: time and a photo from the phone
        click(voyage.findViewById(R.id.tv_add_1));
        EditStageActivity stage = follow(ship, EditStageActivity.class);
        click(stage, R.id.tv_sure);
        assertEquals("请选择时间", toast());
        click(stage, R.id.tv_time);
        // Only year to minute are set, and the saved time shows to the minute in the first stage
        // slot, which then becomes visible.
        submit("year", 2026, "month", 12, "day", 12, "hour", 9, "minute", 5);
        click(stage, R.id.tv_add_pic);
        // This photo comes through the other option id passed to pickPhoto.
        pickPhoto(stage, R.id.take_history);
        click(stage, R.id.tv_sure);
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The voyage row is read again after each save, because the list may be rebound and older
        // row views could show old values.
        voyage = items(ship, R.id.recyclerview).get(0);
        assertEquals("2026-12-12 09:05", ((TextView) voyage.findViewById(R.id.tv_time_1)).getText().toString());
        assertEquals(View.VISIBLE, voyage.findViewById(R.id.ll_main_1).getVisibility());
        // more goods onto the ship they go on to
        click(voyage.findViewById(R.id.tv_add_coal));
        AddSeaGoodsActivity goods = follow(ship, AddSeaGoodsActivity.class);
        click(goods, R.id.tv_name);
        submit();
        type(goods, R.id.ed_weight, "8000");
        click(goods, R.id.tv_cabin);
        submit("options1", 1);
        click(goods, R.id.tv_sure);
        assertEquals("提交成功！", toast());
        voyage = items(ship, R.id.recyclerview).get(0);
        // The added goods raise the voyage total from 12000 to 12000 + 8000 = 20000.
        assertEquals("20000", ((TextView) voyage.findViewById(R.id.tv_total_tonnage)).getText().toString());
        // expected tonnage and a handover document photo
        click(voyage.findViewById(R.id.tv_expectTonnage));
        ((TextView) dialog().findViewById(R.id.ed_expectTonnage)).setText("32000");
        click(dialog().findViewById(R.id.tv_sure));
        voyage = items(ship, R.id.recyclerview).get(0);
        // The expected tonnage entered in the dialog shows on the voyage row.
        assertEquals("32000", ((TextView) voyage.findViewById(R.id.tv_expectTonnage)).getText().toString());
        // Tapping the first handover slot and picking a photo adds one shipImgs row of type 2.
        click(items(voyage.findViewById(R.id.rv_jiaojie)).get(0));
        pickPhoto(ship, R.id.take_photo_album);
        assertEquals(1, backend.rows("shipImgs", o -> o.get("type").getAsInt() == 2).size());
        // the ship's loading figures
        click(ship, R.id.tv_edit_ship_info);
        EditSeaInfoActivity info = follow(ship, EditSeaInfoActivity.class);
        type(info, R.id.ed_tonnage, "29800");
        click(info, R.id.tv_loadingWeather);
        submit();
        click(info, R.id.tv_sure);
        // The loading figures are saved on business ship BS3 and shown on the ship screen.
        assertEquals("29800", backend.find("bizShips", "bizShipId", "BS3").get("fullLoadTonnage").getAsString());
        assertEquals("29800", text(ship, R.id.tv_fullLoadTonnage));
    }

    @Test
    public void recordStageOfRiverShip() throws Exception {
        signIn("13800000001");
        BoatDetailsXgActivity boat = launch(BoatDetailsXgActivity.class,
                extras(BoatDetailsXgActivity.class, "bid", "B1", "sid", "S1", "id", "BS1", "name", "长江1号", "bizType", "0"));
        // River ship BS1 has two voyages, and stage 1 of the first is already recorded.
        List<View> voyages = items(boat, R.id.recyclerview);
        assertEquals(2, voyages.size());
        assertEquals("2026-12-02 10:10", ((TextView) voyages.get(0).findViewById(R.id.tv_time_1)).getText().toString());
        // Recording stage 5 on the second voyage changes the ship's current state string, and the
        // time shows in that voyage's fifth slot.
        click(voyages.get(1).findViewById(R.id.tv_add_5));
        EditStageActivity stage = follow(boat, EditStageActivity.class);
        click(stage, R.id.tv_time);
        submit("year", 2026, "month", 12, "day", 20, "hour", 16, "minute", 0);
        click(stage, R.id.tv_sure);
        assertTrue(ShadowToast.showedToast("保存成功"));
        assertEquals("满仓开卸", backend.find("bizShips", "bizShipId", "BS1").get("currentStateStr").getAsString());
        assertEquals("2026-12-20 16:00", ((TextView) items(boat, R.id.recyclerview).get(1).findViewById(R.id.tv_time_5)).getText().toString());
    }

    @Test
    public void addAndEditCarAndTrainTransport() {
        TaskDetailXgActivity detail = seaBusiness();
        click(detail, R.id.tv_add_car);
        MoveCarActivity car = follow(detail, MoveCarActivity.class);
        // The car form reports a missing price first.
        click(car, R.id.tv_sure);
        assertEquals("请输入运价", toast());
        click(car, R.id.tv_name);
        submit("options1", 1);
        type(car, R.id.ed_price, "40");
        click(car, R.id.tv_sure);
        assertTrue(car.isFinishing());
        click(detail, R.id.tv_add_train);
        MoveCarActivity train = follow(detail, MoveCarActivity.class);
        // The train form uses the same MoveCarActivity but takes a typed train name where the car
        // form used a picker.
        type(train, R.id.ed_name, "Z99次");
        type(train, R.id.ed_price, "30");
        click(train, R.id.tv_sure);
        // After both saves, the first texts of the two car rows are compared and two trains are
        // listed.
        assertEquals(List.of("赣A12345", "赣A67890"), List.of(texts(items(detail, R.id.rl_car).get(0)).get(0), texts(items(detail, R.id.rl_car).get(1)).get(0)));
        assertEquals(2, items(detail, R.id.rl_train).size());
        // the loading of the first car: its goods, crane and time
        click(items(detail, R.id.rl_car).get(0));
        EditCarOrTrainActivity edit = follow(detail, EditCarOrTrainActivity.class);
        assertEquals("江阴", text(edit, R.id.tv_start));
        // The loading edit asks for goods first and then for a crane, refusing each by toast.
        click(edit, R.id.tv_create);
        assertEquals("请添加货物", toast());
        click(edit, R.id.tv_add);
        AddCoalActivity goods = follow(edit, AddCoalActivity.class);
        click(goods, R.id.tv_name);
        submit();
        type(goods, R.id.ed_weight, "31.5");
        click(goods, R.id.tv_sure);
        assertEquals("提交成功！", toast());
        // Goods added in AddCoalActivity appear on the edit screen as name and tonnage.
        assertEquals(List.of("澳洲煤", "31.5"), texts(items(edit, R.id.rl_coal).get(0)));
        click(edit, R.id.tv_create);
        assertEquals("请选择作业吊机", toast());
        click(edit, R.id.tv_crane);
        submit("options1", 1);
        click(edit, R.id.tv_time);
        submit();
        click(edit, R.id.tv_create);
        // The save writes the chosen crane and a non-empty load time to vehicle 901.
        assertEquals("修改成功", toast());
        JsonObject saved = backend.find("vehicles", "id", "901");
        assertEquals("江阴浮吊2号", saved.get("crane").getAsString());
        assertFalse(saved.get("loadTime").getAsString().isEmpty());
        // the car itself: another truck and price
        click(headerButton(edit.getNavBar()));
        EditVehiclesActivity vehicle = follow(edit, EditVehiclesActivity.class);
        assertEquals("35", text(vehicle, R.id.ed_price));
        click(vehicle, R.id.tv_name);
        submit("options1", 1);
        type(vehicle, R.id.ed_price, "36");
        click(vehicle, R.id.tv_sure);
        assertEquals("赣A67890", backend.find("vehicles", "id", "901").get("name").getAsString());
        assertEquals("36", backend.find("vehicles", "id", "901").get("freightPrice").getAsString());
    }
}
