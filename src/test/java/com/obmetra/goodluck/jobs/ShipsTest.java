/*
 * Robolectric tests drive the app's screens for finding ships, verifying ships, managing owners,
 * cameras, devices and floating cranes, and calling through privacy numbers, and check both what
 * the screens show and the rows left in the shared fake backend. Every test signs in, launches or
 * follows activities, clicks and types into their views, then reads results from toasts, list
 * rows, shown dialogs and backend tables. The static helpers lay a RecyclerView out at a fixed
 * large size so its rows exist as children, find the newest showing dialog by a view test, and
 * confirm the option picker. Some tests change backend rows mid-test, such as removing a quote or
 * adding twelve ships, to reach error and paging paths.
 */
package com.obmetra.goodluck.jobs;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.google.gson.JsonObject;
import com.obmetra.goodluck.ui.activity.logistics.AddShipDialogActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddShipXgActivity;
import com.obmetra.goodluck.ui.activity.report.AddShipActivity;
import com.obmetra.goodluck.ui.activity.report.FindShipDetailActivity;
import com.obmetra.goodluck.ui.activity.report.ReportDetailActivity;
import com.amap.api.location.AMapLocationClient;
import com.obmetra.goodluck.ui.activity.task.AddAndEditCameraActivity;
import com.obmetra.goodluck.ui.activity.task.AddChannelActivity;
import com.obmetra.goodluck.ui.activity.task.BindCameraActivity;
import com.obmetra.goodluck.ui.activity.task.BindChannelActivity;
import com.obmetra.goodluck.ui.activity.task.CreateShipownerActivity;
import com.obmetra.goodluck.ui.activity.task.EditCameraActivity;
import com.obmetra.goodluck.ui.activity.task.ShipownerManagementActivity;
import com.obmetra.goodluck.ui.activity.work.AddCraneActivity;
import com.obmetra.goodluck.ui.activity.work.AddTaskActivity;
import com.obmetra.goodluck.ui.activity.work.BindShipListActivity;
import com.obmetra.goodluck.ui.activity.work.BindingActivity;
import com.obmetra.goodluck.ui.activity.work.CraneMangerActivity;
import com.obmetra.goodluck.ui.activity.work.EditCraneActivity;
import com.obmetra.goodluck.ui.activity.work.NewSearchShipActivity;
import com.obmetra.goodluck.ui.activity.work.SearchShipActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoTrySeeActivity;


import org.junit.Test;

import java.util.List;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find ships, ships, owners, cameras, devices and the privacy call. */
public class ShipsTest extends AppTest {

    /** The row of a list that shows this text, after laying the list out at full height. */
    static View row(RecyclerView list, String text) {
        // A RecyclerView only creates child views for rows inside its laid-out height, so an
        // unmeasured list has no children; an exact 1080 by 20000 size lets far-down rows be
        // attached before the search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Only attached children are scanned, so a row lying beyond 20000 pixels would not be
        // found. The first child that matches is returned, so with two matching rows the upper one
        // wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every text of the list, so a failing lookup shows what the rows
        // actually held.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /**
     * Searches only the activity's own window; dialogs have windows of their own, so text inside a
     * dialog is not seen here.
     */
    static boolean shows(android.app.Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** The window of the newest showing dialog whose views pass the test. */
    static View showing(java.util.function.Predicate<View> has) {
        // Robolectric keeps every dialog shown during the test in this list, in the order they
        // were shown, so walking it backwards checks the newest first.
        java.util.List<android.app.Dialog> all = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i).getWindow().getDecorView();
            // Dismissed dialogs stay in the list, so isShowing skips them; without it an older
            // closed dialog holding the same view id could be returned.
            if (all.get(i).isShowing() && has.test(v)) {
                return v;
            }
        }
        throw new AssertionError("no such dialog");
    }

    static <V extends View> V shown(int id) {
        // The result is cast to whatever view type the caller assigns it to, so a wrong target
        // type fails with ClassCastException at the call site.
        return showing(v -> v.findViewById(id) != null).findViewById(id);
    }

    /** Picks a row of the open option picker and confirms it. */
    void pick(int row) {
        // The picker's dialog is told apart from other dialogs by its view tagged submit. Rows
        // count from zero, so pick(0) chooses the first option.
        View picker = showing(v -> v.findViewWithTag("submit") != null);
        ((android.widget.NumberPicker) picker.findViewWithTag("options1")).setValue(row);
        // NumberPicker.setValue does not notify the value-change listener, so the choice only
        // counts because submit reads the picker's current value.
        click(picker.findViewWithTag("submit"));
    }

    /** The header's right image button (the add button of the list screens). */
    static View headerButton(android.app.Activity a) {
        // Depends on the header's child order: the third child of the view with id 101, then that
        // group's third child. A change in the header layout would return another view or throw.
        ViewGroup right = (ViewGroup) ((ViewGroup) a.findViewById(101)).getChildAt(2);
        return right.getChildAt(2);
    }

    /** Picks a photo from the album sheet the activity shows, as PictureSelector hands it back. */
    void photo(android.app.Activity a) throws Exception {
        // The storage and camera permissions are granted before the album option is tapped, so the
        // album action can start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(shown(R.id.take_photo_album));
        // The intent the activity started for a result is answered with RESULT_OK and the data
        // from photo(), as the picker would return it; settle() then lets the work this sets off
        // finish before the caller checks.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, photo());
        settle();
    }

    void search(android.app.Activity a, int id, String text) {
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener, the same
        // path as the keyboard's search key.
        type(a, id, text);
        ((android.widget.TextView) a.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /**
     * Signs in as 13800000001 and opens the find-ship screen for one business. The direction extra
     * is read from that business's biz row, so the row must have a direction field or getAsInt
     * throws.
     */
    private FindShipDetailActivity findShip(String bid) {
        signIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FindShipDetailActivity.class);
        i.putExtra("bid", bid);
        i.putExtra("direction", backend.find("biz", "bid", bid).get("direction").getAsInt());
        return launch(FindShipDetailActivity.class, i);
    }

    @Test
    public void findAndInviteShips() {
        FindShipDetailActivity find = findShip("B1");
        RecyclerView list = find.findViewById(R.id.rl_zn_ship);
        assertEquals("江阴-九江 进口煤", ((android.widget.TextView) find.findViewById(R.id.tv_list_title)).getText().toString());
        // Before any filter the list holds every ship in the backend.
        assertEquals(backend.rows("ships", s -> true).size(), list.getAdapter().getItemCount());
        assertTrue(texts(row(list, "赣江2号")).contains("已加入"));
        // The camera-status filter leaves four rows for this data.
        click(find, R.id.tv_choose_camera_status);
        assertEquals(4, list.getAdapter().getItemCount());
        // Choosing all resets the filters, so the cooperation filter below starts from the full
        // list.
        click(find, R.id.tv_choose_all);
        click(find, R.id.tv_choose_cooperation);
        click(find, R.id.num_1);
        assertEquals("1次", text(find, R.id.tv_choose_cooperation));
        // Counts a ship's bizShips rows across all businesses; JsonElement.equals compares the sid
        // values, so the 1次 filter should keep exactly the ships with one such row.
        java.util.function.Predicate<JsonObject> once = s -> backend.rows("bizShips", x -> x.get("sid").equals(s.get("sid"))).size() == 1;
        assertEquals(backend.rows("ships", once).size(), list.getAdapter().getItemCount());
        click(find, R.id.tv_choose_location);
        click(row(find.findViewById(R.id.rl_city), "江阴"));
        // The city filter narrows the cooperation filter rather than replacing it, so the expected
        // count joins both conditions, matching the city by substring of the ship's location.
        assertEquals(backend.rows("ships", once.and(s -> s.get("location").getAsString().contains("江阴"))).size(),
                list.getAdapter().getItemCount());
        click(row(list, "长江1号").findViewById(R.id.tv_is_camera_title));
        follow(find, ShipVideoTrySeeActivity.class);
        click(find, R.id.tv_choose_all);
        // Filters are reset first so 湘江4号 is among the rows; its add button opens the invite
        // dialog.
        click(row(list, "湘江4号").findViewById(R.id.tv_add));
        AddShipDialogActivity invite = follow(find, AddShipDialogActivity.class);
        assertTrue(shows(invite, "向船东发起邀约"));
        click(invite, R.id.tv_sure);
        // Confirming with no tonnage is refused with a toast and the dialog stays open; with 1200
        // entered it finishes and the quote is stored with state 1.
        assertEquals("请输入预装吨位", toast());
        type(invite, R.id.ed_expectTonnage, "1200");
        click(invite, R.id.tv_sure);
        assertTrue(invite.isFinishing());
        assertEquals("1", backend.find("quoteShips", "shipName", "湘江4号").get("state").getAsString());
        // Reset again so the list reloads and the invited ship now shows as joined.
        click(find, R.id.tv_choose_all);
        assertTrue(texts(row(list, "湘江4号")).contains("已加入"));
        // the tonnage still to find is that of the business's goods
        FindShipDetailActivity goods = findShip("BZ1");
        // Tapping the title refreshes the remaining tonnage, which for this business is 3000.
        click(goods, R.id.tv_title);
        assertEquals("3000", text(goods, R.id.tv_residue));
    }

    @Test
    public void handleAppliedAndQuotedShips() {
        FindShipDetailActivity find = findShip("B1");
        // More opens a dialog listing the ships that applied, each with agree and refuse buttons.
        click(find, R.id.tv_more);
        RecyclerView applied = shown(R.id.rl_list);
        click(row(applied, "湘江4号").findViewById(R.id.tv_refuse));
        click(row(applied, "皖江5号").findViewById(R.id.tv_agree));
        assertTrue(texts(row(applied, "湘江4号")).contains("已拒绝"));
        assertTrue(texts(row(applied, "皖江5号")).contains("已同意"));
        // Only the agreed ship counts, so the count reads 1, and agreeing adds that ship to
        // bizShips.
        assertEquals("1", text(find, R.id.tv_num));
        assertNotNull(backend.find("bizShips", "shipName", "皖江5号"));
        click(find, R.id.tv_title);
        // After one ship is accepted the remaining tonnage for B1 reads 3500.
        assertEquals("3500", text(find, R.id.tv_residue));
        // The second open of the dialog lists the quoted ships; deleting the one its owner refused
        // leaves one row.
        click(find, R.id.tv_more);
        RecyclerView quoted = shown(R.id.rl_list);
        assertTrue(texts(row(quoted, "海丰3号")).contains("船东已拒绝"));
        click(row(quoted, "海丰3号").findViewById(R.id.tv_delete));
        assertEquals(1, quoted.getAdapter().getItemCount());
        // Q1 is removed from the backend behind the screen, so the next delete fails and the
        // screen shows the server's not-found message instead of dropping the row.
        backend.remove("quoteShips", "id", "Q1");
        click(row(quoted, "赣江2号").findViewById(R.id.tv_delete));
        assertEquals("报船记录不存在", toast());
    }

    @Test
    public void addShipByHand() {
        FindShipDetailActivity find = findShip("SHB1");
        // For this business the add button opens AddShipXgActivity, where the ports come prefilled
        // and the ship details are typed by hand.
        click(find, R.id.tv_add);
        AddShipXgActivity add = follow(find, AddShipXgActivity.class);
        assertEquals("曹妃甸港", text(add, R.id.tv_start));
        assertEquals("江阴港", text(add, R.id.tv_end));
        click(add, R.id.tv_sure);
        // The cabin type is checked before any other field, and the piece count only after the
        // name, owner, phone and tonnage are filled.
        assertEquals("请选择封仓方式", toast());
        click(add, R.id.tv_cabinType);
        // Row 1 of the picker is stored as cabinType 2, one more than the row index.
        pick(1);
        type(add, R.id.ed_ship_name, "闽江6号");
        type(add, R.id.ed_name, "周船东");
        type(add, R.id.ed_phone, "13700000006");
        type(add, R.id.ed_expectTonnage, "800");
        click(add, R.id.tv_sure);
        assertEquals("请输入预装件数", toast());
        type(add, R.id.ed_preQuantity, "20");
        click(add, R.id.tv_sure);
        assertTrue(add.isFinishing());
        JsonObject quote = backend.find("quoteShips", "shipName", "闽江6号");
        // The stored quote takes its destination from the business, and the new ship is also
        // linked to SHB1 in bizShips.
        assertEquals("江阴港", quote.get("destinationPlace").getAsString());
        assertEquals("2", quote.get("cabinType").getAsString());
        assertEquals("SHB1", backend.find("bizShips", "shipName", "闽江6号").get("bid").getAsString());
        // a river business: the ship is picked from the name search
        find = findShip("B1");
        click(find, R.id.tv_add);
        // For B1 the add button opens AddShipActivity, where the ship is chosen from a name search
        // instead.
        AddShipActivity river = follow(find, AddShipActivity.class);
        type(river, R.id.ed_ship_name, "皖江");
        // Typing a partial name starts a search, and its results fill rl_list only after the
        // pending work runs.
        settle();
        click(row(river.findViewById(R.id.rl_list), "皖江5号"));
        // Picking a search result fills the cabin type and the owner's phone from that ship's row.
        assertEquals("棚架", text(river, R.id.tv_cabinType));
        type(river, R.id.ed_expectTonnage, "600");
        click(river, R.id.tv_sure);
        assertTrue(river.isFinishing());
        assertEquals("13700000005", backend.find("quoteShips", "shipName", "皖江5号").get("shipOwnerPhone").getAsString());
    }

    /** Asserts that the activity dialled this number. */
    static void dialled(android.app.Activity a, String number) {
        // Takes the next activity the screen started; ACTION_CALL means it dialled directly
        // instead of opening the dialler.
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getData().toString());
    }

    @Test
    public void findShipHistory() {
        signIn("13800000001");
        // CALL_PHONE is granted so the call button can dial at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ReportDetailActivity.class);
        i.putExtra("id", "B1");
        i.putExtra("palletsName", "江阴-九江 进口煤");
        ReportDetailActivity history = launch(ReportDetailActivity.class, i);
        // The screen title is the palletsName extra followed by a fixed suffix.
        assertTrue(shows(history, "江阴-九江 进口煤—找船详情"));
        assertEquals("5000吨", text(history, R.id.tv_weight));
        RecyclerView list = history.findViewById(R.id.rl_report_ship_history);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, "赣江2号")).contains("1500吨"));
        click(row(list, "海丰3号").findViewById(R.id.img_call));
        // Confirming the call dialog creates a secretCalls binding of type 1 with the signed-in
        // phone as caller.
        click(shown(R.id.tv_sure));
        JsonObject bound = backend.rows("secretCalls", c -> true).get(0);
        assertEquals("1", bound.get("type").getAsString());
        assertEquals("13800000001", bound.get("caller").getAsString());
        // The number dialled is the binding's dstVirtualNum with its first two characters dropped.
        dialled(history, bound.get("dstVirtualNum").getAsString().substring(2));
    }

    @Test
    public void callShipOwnerThroughPrivacyNumber() {
        FindShipDetailActivity find = findShip("B1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RecyclerView list = find.findViewById(R.id.rl_zn_ship);
        click(row(list, "皖江5号").findViewById(R.id.img_call));
        // The confirm dialog shows the caller's own number masked, here 13800000001 as 138 ****
        // 0001.
        assertEquals("138 **** 0001", ((android.widget.TextView) shown(R.id.tvData)).getText().toString());
        click(shown(R.id.tv_sure));
        String first = backend.rows("secretCalls", c -> true).get(0).get("bindId").getAsString();
        dialled(find, backend.find("secretCalls", "bindId", first).get("dstVirtualNum").getAsString().substring(2));
        // call again from another number: the modify confirm releases the first binding before it binds
        click(row(list, "皖江5号").findViewById(R.id.img_call));
        // Modify opens entry of another caller number; an empty entry and a five-digit entry are
        // each refused with a toast.
        click(shown(R.id.tv_modify));
        click(shown(R.id.tv_sure));
        assertEquals("请输入本机号码", toast());
        ((android.widget.TextView) shown(R.id.ed_phone)).setText("12345");
        click(shown(R.id.tv_sure));
        assertEquals("主叫号码格式不正确", toast());
        // The first binding is already released even though the new number was refused, so the
        // release happens before the number is checked.
        assertEquals("1", backend.find("secretCalls", "bindId", first).get("unbound").getAsString());
        click(row(list, "皖江5号").findViewById(R.id.img_call));
        // The first binding stays released and the new call makes a fresh binding; it is the only
        // row without an unbound field.
        click(shown(R.id.tv_sure));
        assertEquals("1", backend.find("secretCalls", "bindId", first).get("unbound").getAsString());
        JsonObject second = backend.rows("secretCalls", c -> c.get("unbound") == null).get(0);
        assertEquals("2", second.get("type").getAsString());
        assertEquals("SH5", second.get("sid").getAsString());
        dialled(find, second.get("dstVirtualNum").getAsString().substring(2));
        click(find, R.id.tv_choose_all);
        // After the list reloads, the call icon of the ship already called is the done drawable,
        // identified by the resource it was created from.
        assertEquals(R.mipmap.icon_call_phone_done, shadowOf(((android.widget.ImageView) row(list, "皖江5号").findViewById(R.id.img_call)).getDrawable()).getCreatedFromResId());
    }

    /** Twelve more ships named 闽江1号 to 闽江12号: more than one page of 10, less than the screens' 20. */
    void twelveShips() {
        for (int i = 1; i <= 12; i++) {
            // deepCopy gives each new ship its own JsonObject; changing sid and name on a shared
            // object would rename SH5 itself.
            JsonObject ship = backend.find("ships", "sid", "SH5").deepCopy();
            ship.addProperty("sid", "MJ" + i);
            ship.addProperty("shipName", "闽江" + i + "号");
            backend.table("ships").add(ship);
        }
    }

    @Test
    public void verifyShip() throws Exception {
        signIn("13800000001");
        BindShipListActivity list = launch(BindShipListActivity.class);
        // An empty search sends no ship-list request, checked through the backend's record of
        // calls.
        search(list, R.id.ed_search, "");
        assertTrue(backend.calls.stream().noneMatch(c -> c.startsWith("GET api/ship/list")));
        // The trailing space still matches the four ships whose names contain 江.
        search(list, R.id.ed_search, "江 ");
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, "湘江4号")).contains("待核验"));
        click(row(rows, "湘江4号"));
        com.obmetra.goodluck.ui.activity.task.AddShipActivity verify = follow(list, com.obmetra.goodluck.ui.activity.task.AddShipActivity.class);
        assertEquals("413000004", text(verify, R.id.ed_mmsi));
        // The MMSI is checked as empty first, then for being nine digits, so 4130044 with seven
        // digits is refused.
        type(verify, R.id.ed_mmsi, "");
        click(verify, R.id.tv_sure);
        assertEquals("请输入MMSI", toast());
        type(verify, R.id.ed_mmsi, "4130044");
        click(verify, R.id.tv_sure);
        assertEquals("MMSI应为9位数字", toast());
        type(verify, R.id.ed_mmsi, "413000044");
        click(verify, R.id.img_add_pic);
        // A photo must be attached before saving; its uploaded URL is stored in shipNameImgList.
        photo(verify);
        click(verify, R.id.tv_sure);
        assertEquals("操作成功", toast());
        JsonObject ship = backend.find("ships", "sid", "SH4");
        assertEquals("413000044", ship.get("mmsi").getAsString());
        assertTrue(ship.get("shipNameImgList").getAsString().startsWith("http://api.example/files/"));
        // Searching again reloads the rows, so the ship now shows as verified.
        search(list, R.id.ed_search, "湘江");
        assertTrue(texts(row(rows, "湘江4号")).contains("已核验"));
        twelveShips();
        search(list, R.id.ed_search, "闽江");
        // All twelve added ships appear after one search.
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    @Test
    public void manageShipOwners() {
        signIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShipownerManagementActivity.class);
        i.putExtra("sid", "S1");
        ShipownerManagementActivity owners = launch(ShipownerManagementActivity.class, i);
        RecyclerView rows = owners.findViewById(R.id.recyclerView);
        assertTrue(texts(row(rows, "刘船东")).contains("船东"));
        click(headerButton(owners));
        CreateShipownerActivity add = follow(owners, CreateShipownerActivity.class);
        click(add, R.id.tv_confirm);
        assertEquals("请输入船东姓名", toast());
        type(add, R.id.et_name, "吴船员");
        // A phone typed with spaces is accepted.
        type(add, R.id.et_phone, "137 0000 0007");
        click(add, R.id.tv_type);
        // Row 1 of the type picker adds a crew member, so the list grows to two.
        pick(1);
        click(add, R.id.tv_confirm);
        assertTrue(add.isFinishing());
        assertEquals(2, rows.getAdapter().getItemCount());
        click(headerButton(owners));
        add = follow(owners, CreateShipownerActivity.class);
        type(add, R.id.et_name, "郑船东");
        type(add, R.id.et_phone, "13700000008");
        click(add, R.id.tv_type);
        // Row 0 adds an owner; since the ship has one, a confirm dialog asks before the owner is
        // replaced, and the ship row's shipOwnerName changes.
        pick(0);
        click(add, R.id.tv_confirm);
        assertEquals("仍要更换？", ((android.widget.TextView) shown(R.id.tv_sure)).getText().toString());
        click(shown(R.id.tv_sure));
        assertTrue(add.isFinishing());
        assertEquals("郑船东", backend.find("ships", "sid", "S1").get("shipOwnerName").getAsString());
        click(row(rows, "郑船东").findViewById(R.id.ll_view));
        // The current owner cannot be deleted; the crew member can, after a confirm.
        assertEquals("无法删除船东", toast());
        click(row(rows, "吴船员").findViewById(R.id.ll_view));
        click(shown(R.id.tv_sure));
        assertEquals(1, rows.getAdapter().getItemCount());
        click(row(rows, "郑船东").findViewById(R.id.img_call));
        // The owner list opens the dialler with ACTION_DIAL instead of calling directly.
        Intent dial = shadowOf(owners).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000008", dial.getData().toString());
    }

    @Test
    public void manageShipCameras() throws Exception {
        signIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BindCameraActivity.class);
        i.putExtra("sid", "S1");
        i.putExtra("vsn", "CSN0001");
        BindCameraActivity cameras = launch(BindCameraActivity.class, i);
        RecyclerView devices = cameras.findViewById(R.id.recyclerView);
        // On CSN0001's row the state button opens that device's channels.
        click(row(devices, "CSN0001").findViewById(R.id.tv_state));
        BindChannelActivity channels = follow(cameras, BindChannelActivity.class);
        click(channels, R.id.right_title);
        AddChannelActivity channel = follow(channels, AddChannelActivity.class);
        click(channel, R.id.tv_sure);
        // A channel number must be chosen first; after the channel, type and location picks the
        // new channel row shows both its location and type.
        assertEquals("请选择通道号", toast());
        click(channel, R.id.tv_channel);
        pick(0);
        click(channel, R.id.tv_type);
        pick(1);
        click(channel, R.id.tv_location);
        pick(1);
        click(channel, R.id.tv_sure);
        assertEquals("操作成功", toast());
        assertTrue(texts(row(channels.findViewById(R.id.recyclerView), "船尾")).contains("球机"));
        // a second device: scan its SN and battery SN, a photo where it was installed
        AMapLocationClient.setPosition(31.91, 120.28);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AddAndEditCameraActivity.permissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(cameras, R.id.right_title);
        AddAndEditCameraActivity add = follow(cameras, AddAndEditCameraActivity.class);
        click(add, R.id.img_add_csn);
        scan(add, "CSN0009");
        click(add, R.id.img_add_bsn);
        scan(add, "BSN0009");
        click(add, R.id.tv_sure);
        // A device needs an installation photo, checked after the two scanned serial numbers.
        assertEquals("请上传安装照片", toast());
        click(add, R.id.img_add_pic);
        photo(add);
        click(add, R.id.tv_location);
        pick(0);
        click(add, R.id.tv_sure);
        assertEquals("操作成功", toast());
        // The added device appears as a second row, and tapping it opens the edit screen with its
        // BSN filled in.
        assertEquals(2, devices.getAdapter().getItemCount());
        click(row(devices, "CSN0009"));
        EditCameraActivity edit = follow(cameras, EditCameraActivity.class);
        assertEquals("BSN0009", text(edit, R.id.tv_bsn));
        click(edit, R.id.tv_location);
        // Row 2 of the location picker is stored as 驾驶室 for this device.
        pick(2);
        click(edit, R.id.tv_sure);
        assertEquals("驾驶室", backend.find("cameras", "csn", "CSN0009").get("location").getAsString());
        // On this row the state button leads to a delete confirm, unlike on CSN0001's row, and the
        // device list drops back to one row.
        click(row(devices, "CSN0009").findViewById(R.id.tv_state));
        click(shown(R.id.tv_sure));
        assertEquals("删除成功", toast());
        assertEquals(1, devices.getAdapter().getItemCount());
    }

    static String clipboard() {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing was copied, getPrimaryClip returns
        // null and this throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void devicesByShip() {
        signIn("13800000001");
        SearchShipActivity devices = launch(SearchShipActivity.class);
        search(devices, R.id.edSearch, "江");
        RecyclerView rows = devices.findViewById(R.id.recyclerview);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, "长江1号")).contains("江阴-九江 进口煤"));
        // Ship rows show the name with a suffix in brackets, the business name and a time.
        assertTrue(texts(row(rows, "湘江4号（江船）")).contains("2025-12-01 10:00:00"));
        // The copy button puts the device's CSN on the clipboard and shows a toast.
        click(row(rows, "CSN0005").findViewById(R.id.img_copy));
        assertEquals("复制成功", toast());
        assertEquals("CSN0005", clipboard());
    }

    @Test
    public void lookUpAndUnbindDeviceBySn() {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BindingActivity binding = launch(BindingActivity.class);
        click(binding, R.id.iv_search);
        // Searching with an empty SN field only shows a toast.
        assertEquals("您还没有输入sn码", toast());
        click(binding, R.id.ivScan);
        // Scanning fills the SN and lists the ship bound to that device.
        scan(binding, "CSN0001");
        RecyclerView rows = binding.findViewById(R.id.recyclerview);
        assertEquals("绑定时间：", text(row(rows, "长江1号"), R.id.tvTimeTitle));
        click(row(rows, "长江1号").findViewById(R.id.tvUnbundle));
        // After the unbind is confirmed the row's time title changes from binding to unbinding,
        // and the ship's csn becomes an empty string.
        click(shown(R.id.txt_ok));
        assertEquals("解绑时间：", text(row(rows, "长江1号"), R.id.tvTimeTitle));
        assertEquals("", backend.find("ships", "sid", "S1").get("csn").getAsString());
        // The add icon copies the ship's name to the clipboard.
        click(row(rows, "长江1号").findViewById(R.id.ivAdd));
        assertEquals("长江1号", clipboard());
    }

    static String text(View v, int id) {
        // Casts to TextView, so an id that names another kind of view throws ClassCastException,
        // and one not found throws NullPointerException.
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void searchShipsAndAddOneToBusiness() {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        NewSearchShipActivity search = launch(NewSearchShipActivity.class);
        search(search, R.id.edSearch, "江");
        RecyclerView rows = search.findViewById(R.id.recyclerview);
        // The add button is hidden on 长江1号's row.
        assertEquals(View.GONE, row(rows, "长江1号").findViewById(R.id.tv_add).getVisibility());
        click(row(rows, "皖江5号（江船）").findViewById(R.id.tv_call));
        click(shown(R.id.tv_sure));
        JsonObject call = backend.rows("secretCalls", c -> true).get(0);
        // A call from this screen makes a binding of type 11.
        assertEquals("11", call.get("type").getAsString());
        dialled(search, call.get("dstVirtualNum").getAsString().substring(2));
        click(row(rows, "湘江4号（江船）").findViewById(R.id.tv_add));
        AddTaskActivity pick = follow(search, AddTaskActivity.class);
        click(pick, R.id.tv_join);
        // Joining without a chosen business is refused; tapping a business's row selects it.
        assertEquals("请选择业务", toast());
        click(row(pick.findViewById(R.id.recyclerview), "业务名称：江阴-九江 进口煤").findViewById(R.id.cl_main));
        click(pick, R.id.tv_join);
        AddShipDialogActivity join = follow(pick, AddShipDialogActivity.class);
        assertTrue(shows(join, "加入业务"));
        // The join dialog takes a tonnage; on confirm the ship is linked to B1 in bizShips.
        type(join, R.id.ed_expectTonnage, "900");
        click(join, R.id.tv_sure);
        assertTrue(join.isFinishing());
        assertEquals("B1", backend.find("bizShips", "shipName", "湘江4号").get("bid").getAsString());
        search(search, R.id.edSearch, "湘江");
        // After a new search the joined ship's row shows its status icon.
        assertEquals(View.VISIBLE, row(rows, "湘江4号（江船）").findViewById(R.id.iv_status).getVisibility());
        twelveShips();
        search(search, R.id.edSearch, "闽江");
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    @Test
    public void manageFloatingCranes() throws Exception {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CraneMangerActivity cranes = launch(CraneMangerActivity.class);
        RecyclerView rows = cranes.findViewById(R.id.recyclerview);
        assertTrue(texts(row(rows, "浮吊1号")).contains("江阴过驳基地"));
        click(cranes, R.id.img_add);
        AddCraneActivity add = follow(cranes, AddCraneActivity.class);
        click(add, R.id.tv_sure);
        // The transfer base is checked before the other fields.
        assertEquals("请选择过驳基地", toast());
        click(add, R.id.tv_comp_name);
        // Row 1 picks the second base; the edit screen later shows it as 南通过驳基地.
        pick(1);
        type(add, R.id.ed_crane, "浮吊2号");
        click(add, R.id.img_csn);
        scan(add, "CSN0102");
        click(add, R.id.img_photo);
        photo(add);
        click(add, R.id.tv_sure);
        assertTrue(add.isFinishing());
        // pulled down: the list reloads
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) cranes.findViewById(R.id.refreshLayout)).autoRefresh();
        // settle() lets the reload finish so the new crane's row, with its scanned CSN, can be
        // found.
        settle();
        assertEquals("CSN0102", text(row(rows, "浮吊2号"), R.id.tv_csn));
        click(row(rows, "浮吊2号"));
        EditCraneActivity edit = follow(cranes, EditCraneActivity.class);
        assertEquals("南通过驳基地", text(edit, R.id.tv_comp_name));
        click(edit, R.id.tv_comp_name);
        pick(0);
        type(edit, R.id.ed_crane, "浮吊1号");
        click(edit, R.id.tv_sure);
        // A crane name already used in the chosen base is refused; 浮吊1号 is already in 江阴过驳基地,
        // picked as row 0.
        assertEquals("该基地已有同名浮吊", toast());
        type(edit, R.id.ed_crane, "浮吊3号");
        click(edit, R.id.tv_sure);
        assertTrue(edit.isFinishing());
        JsonObject saved = backend.find("cranes", "name", "浮吊3号");
        assertEquals("江阴过驳基地", saved.get("comp").getAsString());
        // The saved crane keeps its base from pick(0) and the one photo added when it was created.
        assertEquals(1, saved.getAsJsonArray("imgList").size());
    }
}
