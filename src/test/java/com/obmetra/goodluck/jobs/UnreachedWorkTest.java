/*
 * Robolectric tests that open the work-bench, information and company-setting screens directly,
 * sign a user in against the test backend, drive the views by taps and typed text, and check what
 * each screen shows, what it stores in the backend and what it hands to the next screen. Small
 * helpers find list rows by their text, pages of pager screens, the URL loaded into a web view,
 * and entries of the last popup, dialog or time picker. Most tests run in the same order: sign in,
 * open, act, then inspect the next started intent, the toast or a backend record. Popups, dialogs
 * and pickers are read as the latest one shown, so each choose or time call must come right after
 * the tap that opened it.
 */
package com.obmetra.goodluck.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.common.utils.UserUtil;
import com.obmetra.goodluck.ui.activity.found.AiFoundDetailsActivity;
import com.obmetra.goodluck.ui.activity.found.FoundDetailsActivity;
import com.obmetra.goodluck.ui.activity.found.InformationActivity;
import com.obmetra.goodluck.ui.activity.mine.SettingCompanyActivity;
import com.obmetra.goodluck.ui.activity.task.ArrivalDetailsActviity;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;
import com.obmetra.goodluck.ui.activity.work.AIFoundActivity;
import com.obmetra.goodluck.ui.activity.work.AllIncidentActivity;
import com.obmetra.goodluck.ui.activity.work.ArrivalPortActivity;
import com.obmetra.goodluck.ui.activity.work.CameraInventoryManagementActivity;
import com.obmetra.goodluck.ui.activity.work.ChangeRiverActivity;
import com.obmetra.goodluck.ui.activity.work.FloatingCraneActivity;
import com.obmetra.goodluck.ui.activity.work.OversidBaseActivity;
import com.obmetra.goodluck.ui.activity.work.RiverSteamerListActivity;
import com.obmetra.goodluck.ui.activity.work.SeagoingVesselActivity;
import com.obmetra.goodluck.ui.activity.work.ShareActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoTrySeeActivity;
import com.obmetra.goodluck.ui.activity.work.StatisticsActivity;
import com.obmetra.goodluck.ui.activity.work.WorkScheduleActivity;
import com.obmetra.goodluck.ui.fragment.ConsultFragment;
import com.obmetra.goodluck.ui.fragment.TaskFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work-bench screens, the information screens and the company setting, which no path from the launcher opens. */
public class UnreachedWorkTest extends AppTest {

    /** Launches a screen with the extras its caller passes (key, value, ...). */
    <T extends Activity> T open(Class<T> type, Object... extras) {
        // The intent names the screen class directly, so the screen is launched without any caller
        // building this intent.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come as key, value pairs: even positions are keys and odd ones are values. An odd
        // count makes extras[k + 1] run past the end and throw. For example, open(X, "mmsi",
        // "413000001", "latitude", 31.91) puts one String extra and one double extra.
        for (int k = 0; k < extras.length; k += 2) {
            // A Double is unboxed so the screen can read it as a primitive double extra. Every
            // other value is cast to String, so any other type fails with ClassCastException.
            if (extras[k + 1] instanceof Double) {
                i.putExtra((String) extras[k], (double) (Double) extras[k + 1]);
            } else {
                i.putExtra((String) extras[k], (String) extras[k + 1]);
            }
        }
        // launch gets both the class and the prepared intent, so the extras are in place before
        // the screen is created.
        return launch(type, i);
    }

    /** The rows of a list, laid out at full height. */
    static List<View> rows(View list) {
        // Measuring at an exact 1080 by 20000 size makes the RecyclerView lay out as many rows as
        // fit in that height, not only those of a phone-sized screen, so rows further down can be
        // found and tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        // Only children that were laid out are counted, so a list whose rows need more than 20000
        // pixels yields just its first rows.
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            out.add(((RecyclerView) list).getChildAt(i));
        }
        return out;
    }

    /**
     * Returns the first laid-out row whose texts include the given text, searching in layout
     * order. No match fails the test with an AssertionError naming the text, so a missing row
     * shows up as a failed check and not as a null pointer later.
     */
    static View row(View list, String text) {
        for (View v : rows(list)) {
            if (texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Searches the whole decor view of the window, so a text in any part of the screen counts.
     */
    static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** The view of the n-th page of a pager screen. */
    static View page(FragmentActivity a, int n) {
        // Page n is the n-th fragment the support fragment manager holds. This matches the pager's
        // tab order only while fragments are added in that order.
        return a.getSupportFragmentManager().getFragments().get(n).getView();
    }

    /** Shows the n-th tab of the pager and returns its page. */
    View tab(FragmentActivity a, int n) {
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(n);
        // Settling lets the pager create and lay out the newly selected page before page reads it.
        // Without it, a tab not yet shown may have no fragment or view.
        settle();
        return page(a, n);
    }

    /**
     * Reads the URL most recently loaded into the screen's R.id.webview through Robolectric's
     * WebView shadow; no page is rendered.
     */
    static String url(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** The view under root that shows this text. */
    static View withText(View root, String text) {
        // A match needs the whole text to be equal, so a TextView that shows the text inside a
        // longer one does not count.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        // The search is depth-first in child order, so when several views show the text, the first
        // one found is returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        // Returns null when nothing under root shows the text; choose passes that result straight
        // to click.
        return null;
    }

    /** Taps the row with this text in the drop-down list shown last. */
    void choose(String text) {
        // Takes the popup the application showed last, so this must run right after the tap that
        // opened the drop-down.
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup content is measured 1080 wide and up to 2000 high, then laid out, so its rows
        // exist before they are searched. A row beyond that height would not be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        click(withText(list, text));
    }

    /**
     * Looked up anew on each call, so it always gives the dialog shown last, even after a popup
     * has been used inside it.
     */
    static View dialogView() {
        return dialog().getWindow().getDecorView();
    }

    @Test
    public void AIFoundActivity_listEvents() {
        // Signs in as the account most tests here use; the test on rights signs in with a second
        // account.
        signIn("13800000001");
        AIFoundActivity found = launch(AIFoundActivity.class);
        assertEquals("长江1号(江阴-九江 进口煤)", text(found, R.id.tv_neme));
        // The picture list holds two rows for this account's data.
        assertEquals(2, rows(found.findViewById(R.id.rlpic_recyclerview)).size());
        assertTrue(texts(row(found.findViewById(R.id.rl_recyclerview), "海丰3号")).contains("舱盖打开"));
        click(row(found.findViewById(R.id.rl_recyclerview), "海丰3号"));
        // The event's screen is not launched; only the intent it would start is checked, with its
        // eventId and mmsi extras.
        Intent next = shadowOf(found).getNextStartedActivity();
        assertEquals(AiFoundDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Z1E2", next.getStringExtra("eventId"));
        assertEquals("413000003", next.getStringExtra("mmsi"));
        click(found, R.id.tv_see_all);
        // The see-all link must lead to AllIncidentActivity.
        follow(found, AllIncidentActivity.class);
    }

    @Test
    public void AllIncidentActivity_eventsPerResult() {
        signIn("13800000001");
        AllIncidentActivity all = launch(AllIncidentActivity.class);
        // Each tab title carries the count of events of its kind: two of one kind and one of the
        // other.
        assertTrue(shows(all, "未盖篷布(2)") && shows(all, "舱盖打开(1)"));
        View covers = page(all, 1).findViewById(R.id.recyclerview);
        assertTrue(texts(row(covers, "海丰3号")).contains("舱盖打开"));
        // The event appears only on the second page, so events are split across tabs by their
        // result.
        assertFalse(texts(page(all, 0)).contains("海丰3号"));
        click(row(covers, "海丰3号"));
        assertEquals("Z1E2", shadowOf(all).getNextStartedActivity().getStringExtra("eventId"));
    }

    private AiFoundDetailsActivity details() {
        // A known event with two picture ids, its position as doubles and the ship's mmsi; the two
        // ids in picIds give the two picture rows checked below.
        return open(AiFoundDetailsActivity.class, "eventId", "Z1E1", "picIds", "Z1P1,Z1P2", "latitude", 31.91, "longitude", 120.28, "mmsi", "413000001");
    }

    @Test
    public void AiFoundDetailsActivity_replyToEvent() {
        signIn("13800000001");
        AiFoundDetailsActivity event = details();
        assertEquals(2, rows(event.findViewById(R.id.rl_pic_recyclerview)).size());
        // The map web view is loaded with the ship's mmsi at the end of its URL.
        assertTrue(url(event).endsWith("mmsi=413000001"));
        View thread = event.findViewById(R.id.rl_recyclerview);
        assertTrue(texts(rows(thread).get(0)).contains("请船东尽快盖好篷布"));
        type(event, R.id.et_count, "已通知船东");
        click(event, R.id.tv_public);
        // The sent reply must show in the thread together with the signed-in user's name.
        assertTrue(texts(row(thread, "已通知船东")).contains("张明"));
        // an answer to the first reply
        click(row(thread, "请船东尽快盖好篷布").findViewById(R.id.bt_answer));
        // Because the answer button of a row was tapped first, the reply sent next becomes an
        // answer to that row.
        type(event, R.id.et_count, "好的");
        click(event, R.id.tv_public);
        assertTrue(texts(row(thread, "请船东尽快盖好篷布")).contains("好的"));
        // The stored answer records the id of the reply it answers in lastId, Z1R1 here.
        assertEquals("Z1R1", str(backend.find("replies", "content", "好的"), "lastId"));
        // an event that no message points to takes replies too
        AiFoundDetailsActivity other = open(AiFoundDetailsActivity.class, "eventId", "Z1E2", "picIds", "Z1P3", "mmsi", "413000003");
        type(other, R.id.et_count, "请关好舱盖");
        click(other, R.id.tv_public);
        // Even without a position or a message that points to it, the reply is stored against the
        // eventId taken from the extras.
        assertEquals("Z1E2", str(backend.find("replies", "content", "请关好舱盖"), "eventId"));
    }

    @Test
    public void AiFoundDetailsActivity_refusesEmptyReplyAndNoEvent() {
        signIn("13800000001");
        AiFoundDetailsActivity event = details();
        // Sending with nothing typed only shows a prompt.
        click(event, R.id.tv_public);
        assertEquals("请输入回复内容", toast());
        // An unknown event id is reported by a toast.
        open(AiFoundDetailsActivity.class, "eventId", "Z1NONE");
        assertEquals("事件不存在", toast());
        // With no eventId at all and an empty picIds, the screen shows the data-error toast and
        // closes itself.
        AiFoundDetailsActivity none = open(AiFoundDetailsActivity.class, "picIds", "");
        assertEquals("数据错误", toast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void workBench_refusesWithoutRights() {
        // The second account lacks the rights checked here, so both taps end in a toast and no
        // screen is started.
        signIn("13800000002");
        ArrivalPortActivity port = launch(ArrivalPortActivity.class);
        click(row(port.findViewById(R.id.recyclerview), "PA1").findViewById(R.id.tv_details));
        assertEquals("您没有权限查看报港详情", toast());
        FloatingCraneActivity cranes = open(FloatingCraneActivity.class, "id", "江阴过驳基地", "name", "江阴过驳基地");
        click(row(cranes.findViewById(R.id.recyclerview), "浮吊1号"));
        assertEquals("您没有权限查询船舶视频", toast());
        // A null result means the crane tap started no activity.
        assertEquals(null, shadowOf(cranes).getNextStartedActivity());
    }

    @Test
    public void ArrivalPortActivity_searchApplications() {
        signIn("13800000001");
        ArrivalPortActivity port = launch(ArrivalPortActivity.class);
        View list = port.findViewById(R.id.recyclerview);
        assertTrue(texts(row(list, "PA1")).contains("长江1号 ( 已报港 )"));
        // Typing alone does not filter the list; the search runs when the keyboard's search action
        // fires, as onEditorAction does on the next line.
        type(port, R.id.et_search, "曹妃甸");
        ((TextView) port.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // A search for another place leaves no row for PA1.
        assertTrue(rows(list).stream().noneMatch(v -> texts(v).contains("PA1")));
        type(port, R.id.et_search, "江阴-九江");
        ((TextView) port.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        click(row(list, "PA1").findViewById(R.id.tv_details));
        ArrivalDetailsActviity details = follow(port, ArrivalDetailsActviity.class);
        // The details screen gets the application's flow id, PF1, not the application id PA1.
        assertEquals("PF1", details.getIntent().getStringExtra("bizFlowId"));
    }

    @Test
    public void CameraInventoryManagementActivity_productsAndAccessoriesInAndOut() {
        signIn("13800000001");
        // Camera permission is granted up front so the scan does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraInventoryManagementActivity stock = launch(CameraInventoryManagementActivity.class);
        View products = page(stock, 0);
        assertTrue(texts(row(products.findViewById(R.id.recyclerView), "SN码：Z1CSN01")).contains("已入库"));
        // a new camera into stock, then out to an installer
        for (String way : new String[]{"入库", "出库"}) {
            // Each pass scans the same serial. The first pass stores it in stock; the second takes
            // it out, which also needs a receiver and a courier number.
            click(products.findViewById(R.id.tvScan));
            scan(stock, "Z1CSN02");
            // The dialog opened by the scan titles itself with the scanned serial.
            assertEquals("SN码：Z1CSN02", ((TextView) dialogView().findViewById(R.id.tvTitle)).getText().toString());
            click(dialogView().findViewById(R.id.tvChooseType));
            choose("船载摄像头");
            click(dialogView().findViewById(R.id.tvChooseIn));
            choose(way);
            if (way.equals("出库")) {
                click(dialogView().findViewById(R.id.tvChooseReception));
                choose("王安装");
                click(dialogView().findViewById(R.id.tvChooseCourierNumber));
                choose("SF1000000001");
            }
            click(dialogView().findViewById(R.id.tvConfirm));
        }
        // The newest row comes first; after the outgoing pass it shows the new serial in its
        // awaiting-receipt state.
        assertTrue(texts(rows(products.findViewById(R.id.recyclerView)).get(0)).containsAll(List.of("待接收", "SN码：Z1CSN02")));
        // The backend shipment record is found by its courier number and names the chosen
        // receiver.
        assertEquals("王安装", str(backend.find("fittings", "mailingNo", "SF1000000001"), "receiverName"));
        // twenty brackets into stock
        View accessories = tab(stock, 1);
        click(accessories.findViewById(R.id.cl_view));
        click(dialogView().findViewById(R.id.tvChooseType));
        choose("摄像头支架");
        click(dialogView().findViewById(R.id.tvChooseIn));
        choose("入库");
        ((TextView) dialogView().findViewById(R.id.edittext)).setText("20");
        click(dialogView().findViewById(R.id.tvConfirm));
        assertTrue(texts(rows(accessories.findViewById(R.id.recyclerView)).get(0)).containsAll(List.of("摄像头支架", "20", "已入库")));
    }

    @Test
    public void CameraInventoryManagementActivity_refusesMissingChoiceAndSerialInStock() {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraInventoryManagementActivity stock = launch(CameraInventoryManagementActivity.class);
        View products = page(stock, 0);
        click(products.findViewById(R.id.tvScan));
        scan(stock, "Z1CSN01");
        // Confirming before any type is chosen is refused first, so the type check comes before
        // the stock check.
        click(dialogView().findViewById(R.id.tvConfirm));
        assertEquals("您还没有选择产品类型", toast());
        click(dialogView().findViewById(R.id.tvChooseType));
        choose("船载摄像头");
        click(dialogView().findViewById(R.id.tvChooseIn));
        choose("入库");
        click(dialogView().findViewById(R.id.tvConfirm));
        // Z1CSN01 is already in stock, so bringing it in again is refused.
        assertEquals("该设备已入库", toast());
        click(tab(stock, 1).findViewById(R.id.cl_view));
        click(dialogView().findViewById(R.id.tvChooseType));
        choose("电源线");
        click(dialogView().findViewById(R.id.tvChooseIn));
        choose("入库");
        click(dialogView().findViewById(R.id.tvConfirm));
        // An accessory with a type and a direction but no quantity is refused.
        assertEquals("您还没有输入数量", toast());
    }

    @Test
    public void OversidBaseActivity_basesOpenTheirCranes() {
        signIn("13800000001");
        OversidBaseActivity bases = launch(OversidBaseActivity.class);
        click(row(bases.findViewById(R.id.recyclerview), "江阴过驳基地"));
        Intent next = shadowOf(bases).getNextStartedActivity();
        assertEquals(FloatingCraneActivity.class.getName(), next.getComponent().getClassName());
        // The base name serves as both the id extra and the name extra of the crane screen.
        assertEquals("江阴过驳基地", next.getStringExtra("id"));
        assertEquals("江阴过驳基地", next.getStringExtra("name"));
    }

    @Test
    public void FloatingCraneActivity_cranesOpenTheirVideo() {
        signIn("13800000001");
        FloatingCraneActivity cranes = open(FloatingCraneActivity.class, "id", "南通过驳基地", "name", "南通过驳基地");
        // The cranes of another base do not include the one checked below, so the list follows the
        // id extra.
        assertFalse(texts(cranes.findViewById(R.id.recyclerview)).contains("浮吊1号"));
        cranes = open(FloatingCraneActivity.class, "id", "江阴过驳基地", "name", "江阴过驳基地");
        assertTrue(shows(cranes, "江阴过驳基地"));
        click(row(cranes.findViewById(R.id.recyclerview), "浮吊1号"));
        Intent next = shadowOf(cranes).getNextStartedActivity();
        assertEquals(ShipVideoNewsActivity.class.getName(), next.getComponent().getClassName());
        // The crane's video screen is keyed by the device serial.
        assertEquals("CSN0101", next.getStringExtra("deviceSn"));
    }

    /** Picks a photo from the sheet the activity shows (the given choice), as PictureSelector hands it back. */
    void photo(Activity a, int choice) throws Exception {
        // Camera and storage permissions are granted so the picker opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dialogView().findViewById(choice));
        // The picker that the choice started is answered at once with RESULT_OK and the test
        // photo, as if the user had picked it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo());
        // Clearing the queue keeps later checks from reading the picker's intent as the next
        // started activity.
        shadowOf(a).clearNextStartedActivities();
        settle();
    }

    @Test
    public void SeagoingVesselActivity_uploadConnectionPlan() throws Exception {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SeagoingVesselActivity sea = launch(SeagoingVesselActivity.class);
        type(sea, R.id.etSn, "海进江");
        // The search runs on the tap on the search icon.
        click(sea, R.id.iv_search);
        View list = sea.findViewById(R.id.recyclerview);
        click(row(list, "曹妃甸-江阴 海进江").findViewById(R.id.tv_see));
        // Before any plan is uploaded, viewing it only shows a prompt.
        assertEquals("您还没有上传江轮接驳方案！", toast());
        click(row(list, "曹妃甸-江阴 海进江").findViewById(R.id.tv_updata));
        photo(sea, R.id.take_photo_album);
        // The upload stores the plan's URL on business B3.
        String plan = str(backend.find("biz", "bid", "B3"), "connectionSchemeUrl");
        assertTrue(plan.startsWith("http://api.example/files/"));
        Thread.sleep(900); // PictureSelector takes a tap soon after the last one for a double tap
        click(row(list, "曹妃甸-江阴 海进江").findViewById(R.id.tv_see));
        // Once a plan exists, viewing it opens a preview screen.
        assertTrue(shadowOf(sea).getNextStartedActivity().getComponent().getClassName().contains("Preview"));
        click(row(list, "曹妃甸-江阴 海进江"));
        Intent next = shadowOf(sea).getNextStartedActivity();
        // Tapping the row itself opens the business's river ships, keyed by bid.
        assertEquals(RiverSteamerListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B3", next.getStringExtra("bid"));
    }

    @Test
    public void RiverSteamerListActivity_listRiverShips() {
        signIn("13800000001");
        RiverSteamerListActivity river = open(RiverSteamerListActivity.class, "bid", "B3", "name", "曹妃甸-江阴 海进江");
        // The business name from the extra is shown after a label prefix.
        assertEquals("业务名称：曹妃甸-江阴 海进江", text(river, R.id.tv_name));
        click(row(river.findViewById(R.id.recyclerview), "汉水8号"));
        Intent next = shadowOf(river).getNextStartedActivity();
        assertEquals(ChangeRiverActivity.class.getName(), next.getComponent().getClassName());
        // The edit screen gets the ship's bizShipId and the csn stored with it.
        assertEquals("PS31", next.getStringExtra("id"));
        assertEquals(str(backend.find("bizShips", "bizShipId", "PS31"), "csn"), next.getStringExtra("csn"));
        // a business without river ships shows the empty prompt
        river = open(RiverSteamerListActivity.class, "bid", "SHB1", "name", "曹妃甸-江阴 港到港");
        // SHB1 has no river ships, so the empty view is shown.
        assertEquals(View.VISIBLE, river.findViewById(R.id.cl_empty).getVisibility());
    }

    /** Sets the wheels of the time picker shown last (year, month, day, hour, minute) and confirms. */
    void time(int... values) {
        // The picker is the dialog shown last, so this must follow the tap that opened it.
        View picker = dialogView();
        String[] tags = {"year", "month", "day", "hour", "minute"};
        // Wheels are set in tag order. Fewer values leave the later wheels as they were, and more
        // than five run past tags and throw. For example, time(2026, 12, 22, 18, 30) is shown as
        // 2026-12-22 18:30.
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) picker.findViewWithTag(tags[i])).setValue(values[i]);
        }
        click(picker.findViewWithTag("submit"));
    }

    private ChangeRiverActivity changeRiver() {
        // An empty csn is passed, so the screen opens without a device serial.
        return open(ChangeRiverActivity.class, "bid", "B3", "id", "PS31", "name", "汉水8号", "csn", "");
    }

    @Test
    public void ChangeRiverActivity_editRiverShip() throws Exception {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ChangeRiverActivity change = changeRiver();
        assertEquals("汉水8号", text(change, R.id.tv_name));
        click(change, R.id.tv_updata);
        photo(change, R.id.take_history);
        // A photo picked from history makes the image view visible.
        assertEquals(View.VISIBLE, change.findViewById(R.id.iv_image).getVisibility());
        click(change, R.id.cl_install_time);
        // Start time; the finish time picked next is later on the same day.
        time(2026, 12, 22, 8, 0);
        click(change, R.id.cl_install_over_time);
        time(2026, 12, 22, 18, 30);
        assertEquals("2026-12-22 18:30", text(change, R.id.tv_install_over_time));
        click(change, R.id.tv_comint);
        // A successful submit shows a toast and closes the screen.
        assertEquals("提交成功", toast());
        assertTrue(change.isFinishing());
        JsonObject ship = backend.find("bizShips", "bizShipId", "PS31");
        // The start time is stored in zcTime as yyyy-MM-dd HH:mm, so the picked 8 and 0 come out
        // as 08:00.
        assertEquals("2026-12-22 08:00", str(ship, "zcTime"));
        assertTrue(str(ship, "emtryUrl").startsWith("http://api.example/files/"));
        // opened again, it shows what was saved
        assertEquals("2026-12-22 18:30", text(changeRiver(), R.id.tv_install_over_time));
    }

    @Test
    public void ChangeRiverActivity_refusesNoShipAndFinishBeforeStart() {
        signIn("13800000001");
        // Without the id extra there is no ship to edit, so the screen reports a data error and
        // closes.
        ChangeRiverActivity none = open(ChangeRiverActivity.class, "bid", "B3", "name", "长江1号");
        assertEquals("数据错误", toast());
        assertTrue(none.isFinishing());
        ChangeRiverActivity change = changeRiver();
        click(change, R.id.cl_install_time);
        time(2026, 12, 22, 8, 0);
        click(change, R.id.cl_install_over_time);
        // A finish of 2026-12-21 08:00 is one day before the start of 2026-12-22 08:00, so the
        // submit is refused and the screen stays open.
        time(2026, 12, 21, 8, 0);
        click(change, R.id.tv_comint);
        assertEquals("装船完成时间不能早于装船时间", toast());
        assertFalse(change.isFinishing());
    }

    @Test
    public void ShareActivity_shipsInPortFence() {
        signIn("13800000001");
        // Call permission is granted so tapping the phone icon starts a dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ShareActivity share = launch(ShareActivity.class);
        assertEquals("江阴港", text(share, R.id.tv_port_name));
        // The map URL carries the id of the chosen port: 71 here and 72 after switching.
        assertTrue(url(share).endsWith("maph59?id=71"));
        View list = share.findViewById(R.id.recyclerview);
        assertTrue(texts(row(list, "长江1号")).contains("刘船东"));
        // a ship tapped on the map is marked in the list
        shadowOf((WebView) share.findViewById(R.id.webview)).getWebViewClient()
                .shouldOverrideUrlLoading(share.findViewById(R.id.webview), "http://ais-map.example/#/ship?mmsi=413000001");
        // Calling the WebView client as the map would on a ship tap marks that ship's row, which
        // hides its divider.
        assertEquals(View.GONE, row(list, "长江1号").findViewById(R.id.view_line).getVisibility());
        click(row(list, "长江1号").findViewById(R.id.iv_call));
        // The dial intent carries the owner's phone number as a tel: URI.
        assertEquals("tel:13700000001", shadowOf(share).getNextStartedActivity().getData().toString());
        click(row(list, "长江1号").findViewById(R.id.iv_camera_status));
        Intent video = shadowOf(share).getNextStartedActivity();
        assertEquals(ShipVideoTrySeeActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("CSN0001", video.getStringExtra("deviceSn"));
        // a camera gone offline
        backend.find("ships", "sid", "S1").addProperty("cameraStatus", "0");
        click(share, R.id.iv_refresh);
        click(row(list, "长江1号").findViewById(R.id.iv_camera_status));
        assertEquals("设备不在线", toast());
        // another port: its fence holds none of these ships
        click(share, R.id.iv_choose);
        // The second item of the port list switches ports and reloads both the map and the list.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        settle();
        assertEquals("九江港", text(share, R.id.tv_port_name));
        assertTrue(url(share).endsWith("maph59?id=72"));
        assertFalse(texts(list).contains("长江1号"));
    }

    @Test
    public void StatisticsActivity_chartsOfTheUser() {
        signIn("13800000001");
        // Only the URL is checked; the charts page is not rendered.
        assertEquals("http://api.example/hy/chartsApp.html?id=1", url(launch(StatisticsActivity.class)));
    }

    @Test
    public void WorkScheduleActivity_mapOfRunningShips() {
        signIn("13800000001");
        WorkScheduleActivity work = launch(WorkScheduleActivity.class);
        assertTrue(url(work).startsWith("http://ais.example?mmsi="));
        // split("=")[1] takes the part after the only '=', and splitting that on commas gives the
        // mmsi list. For example, ?mmsi=413000001,413000003 yields both numbers.
        assertTrue(List.of(url(work).split("=")[1].split(",")).containsAll(List.of("413000001", "413000003")));
        type(work, R.id.et_search, "海丰");
        settle();
        // Typing filters without any search action, and the map reloads with only the matching
        // ship.
        assertTrue(url(work).contains("413000003") && !url(work).contains("413000001"));
    }

    @Test
    public void FoundDetailsActivity_showsInformation() {
        signIn("13800000001");
        // its caller: the information list (ConsultFragment), which no screen hosts, shown here in a plain host
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its view exists before the list is searched.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConsultFragment()).commitNow();
        settle();
        View list = host.findViewById(R.id.recyclerview);
        assertTrue(texts(row(list, "长江中游航道冬季维护公告")).contains("2026-12-01 08:00:00"));
        click(row(list, "长江中游航道冬季维护公告"));
        // The tap must start FoundDetailsActivity, which is then opened so its fields can be
        // checked.
        FoundDetailsActivity details = follow(host, FoundDetailsActivity.class);
        assertEquals("长江中游航道冬季维护公告", text(details, R.id.tv_title));
        assertEquals("长江航务管理局", text(details, R.id.tv_time));
        assertTrue(text(details, R.id.tv_data).startsWith("12月10日至12月20日"));
    }

    @Test
    public void TaskFragment_listAnsweredAfterItIsGone() {
        signIn("13800000001");
        // the business list, which no screen hosts, leaves its plain host before the list arrives
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskFragment tasks = new TaskFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tasks).commitNow();
        // Removing the fragment before settling means the list response arrives only after the
        // fragment is gone.
        host.getSupportFragmentManager().beginTransaction().remove(tasks).commitNow();
        settle();
        // The dialog shown last must not be left showing once the late response is handled.
        assertFalse(dialog().isShowing());
    }

    @Test
    public void InformationActivity_showsInformationPage() {
        signIn("13800000001");
        assertTrue(shows(launch(InformationActivity.class), "资讯"));
    }

    @Test
    public void SettingCompanyActivity_changeCompany() {
        // signIn returns the signed-in user, whose id the setting screen takes as its extra.
        LoginInfo me = signIn("13800000001");
        SettingCompanyActivity setting = open(SettingCompanyActivity.class, "id", me.getId());
        click(setting, R.id.et_name);
        // Tapping the name field asks for a unit by starting an activity for a result.
        ShadowActivity.IntentForResult asked = shadowOf(setting).getNextStartedActivityForResult();
        // The chooser is launched with the very intent the setting screen sent, so it sees the
        // same extras.
        Activity unit = launch(ChooseUnitActivity.class, asked.intent);
        click(row(unit.findViewById(R.id.recyclerview), "江阴港务有限公司"));
        // The chooser's result code and intent are handed back as the reply to that request.
        shadowOf(setting).receiveResult(asked.intent, shadowOf(unit).getResultCode(), shadowOf(unit).getResultIntent());
        assertEquals("江阴港务有限公司", text(setting, R.id.et_name));
        // The right title saves the change.
        click(setting, R.id.right_title);
        assertEquals("修改成功", toast());
        assertTrue(setting.isFinishing());
        JsonObject user = backend.find("users", "phone", "13800000001");
        assertEquals("江阴港务有限公司", str(user, "comp"));
        // The chosen company's id is stored alongside its name, and the locally held user is
        // updated as well.
        assertEquals("2", str(user, "companyId"));
        assertEquals("江阴港务有限公司", UserUtil.getUser().getComp());
    }
}
