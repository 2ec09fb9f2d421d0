/*
 * Drives the home tab, the message centre and the event-message screens under Robolectric. Each
 * test signs in as a seeded account, then launches or follows activities and asserts on laid-out
 * view text, toasts and the fake backend's recorded calls and rows. The static helpers rows, row
 * and root turn a screen into lists of row views, and MineTest imports them. Badge counts are
 * worked out from backend rows rather than written as fixed numbers, so a change in the seed data
 * changes the expected value with it. The test that switches account clears the AppMenuUtil
 * singleton before it opens the next screen.
 */
package com.obmetra.goodluck.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.logistics.BoatDetailsXgActivity;
import com.obmetra.goodluck.ui.activity.message.MessageActivity;
import com.obmetra.goodluck.ui.activity.message.MessageDetailsActivity;
import com.obmetra.goodluck.ui.activity.message.MessageListActivity;
import com.obmetra.goodluck.ui.activity.waybill.WebActivity;
import com.obmetra.goodluck.ui.activity.work.HistoryIncidentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the messages. */
public class HomeTest extends AppTest {

    /** The rows of a list, all laid out (not the empty-list view). */
    static List<View> rows(View root, int id) {
        // A RecyclerView creates child views only for rows that fit its laid-out height, so the
        // list is measured 1080 wide and at most 20000 tall before its children are read. Rows
        // below that height would not appear in the result.
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // The list is laid out at its measured height rather than the 20000 limit, so it is no
        // taller than its content.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child whose only text is the no-data placeholder is skipped, so an empty list
            // yields an empty result rather than one placeholder row.
            if (!texts(list.getChildAt(i)).equals(List.of("暂无数据"))) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    /**
     * Returns the first laid-out row whose texts include the given string. With no match it throws
     * AssertionError naming the string and the row count, and it measures the list again to get
     * that count.
     */
    static View row(View root, int id, String text) {
        for (View v : rows(root, id)) {
            if (texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(root, id).size() + " rows");
    }

    /**
     * Searches start from the window's decor view rather than from a content id.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void dashboard() {
        signIn("13800000001");
        MainActivity main = launch(MainActivity.class);
        View home = root(main);
        assertEquals("欢迎来到蓝湾科技！", ((TextView) main.findViewById(R.id.tv_top_title)).getText().toString());
        // The banner is checked through the backend's call log: its file request must be among the
        // recorded calls.
        assertTrue(backend.calls.contains("GET files/banner2.png"));
        assertEquals("4", ((TextView) main.findViewById(R.id.tv_num)).getText().toString());
        List<View> grid = rows(home, R.id.rl_menu);
        // This account sees 23 menu tiles, and the new-business tile comes first.
        assertEquals(23, grid.size());
        assertEquals("新建业务", texts(grid.get(0)).get(0));
        // Expected badges are counted from backend rows: payments in state 1 and inspections with
        // status 0. Each tile's texts must be exactly its title followed by that count.
        String unpaid = String.valueOf(backend.rows("payments", p -> p.get("state").getAsString().equals("1")).size());
        assertEquals(List.of("支付指令", unpaid), texts(row(home, R.id.rl_menu, "支付指令")));
        String open = String.valueOf(backend.rows("inspections", p -> p.get("status").getAsString().equals("0")).size());
        assertEquals(List.of("商检管理", open), texts(row(home, R.id.rl_menu, "商检管理")));
    }

    @Test
    public void dashboardOfAPortUser() {
        signIn("13800000004");
        MainActivity main = launch(MainActivity.class);
        // This account has no message entry and only two tiles. The texts of all tiles are
        // flattened into one list and compared in order.
        assertEquals(View.GONE, main.findViewById(R.id.rl_message).getVisibility());
        List<String> grid = new ArrayList<>();
        rows(root(main), R.id.rl_menu).forEach(v -> grid.addAll(texts(v)));
        assertEquals(List.of("港口视频", "港口定位"), grid);
    }

    @Test
    public void publicInfoPages() {
        signIn("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.img_weather);
        WebActivity web = follow(main, WebActivity.class);
        assertTrue(texts(root(web)).contains("天气信息"));
        WebView page = web.findViewById(R.id.webView);
        // Only the prefix of the URL the web view last loaded is compared, so query parameters
        // added by the screen do not affect the test.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://m.baidu.com/"));
    }

    @Test
    public void openMessageCentre() {
        signIn("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.img_service);
        MessageActivity centre = follow(main, MessageActivity.class);
        assertTrue(texts(root(centre)).contains("船舶偏航"));
    }

    @Test
    public void messageGroupsAndMarkAllRead() {
        signIn("13800000001");
        MessageActivity centre = launch(MessageActivity.class);
        // newest first: 船舶到港 (1 unread), 船舶偏航 (1 of 2 unread), 舱盖打开 (1), the shared seed's type 1 (1)
        assertEquals(List.of("船舶到港", "1", "2026-12-02 09:30:00", "长江1号已到达九江港"), texts(rows(root(centre), R.id.recyclerview).get(0)));
        assertEquals(List.of("船舶偏航", "1", "2026-12-02 08:00:00", "长江1号偏离计划航线"), texts(row(root(centre), R.id.recyclerview, "船舶偏航")));
        assertEquals(4, rows(root(centre), R.id.recyclerview).size());
        // Marking all read must do two things: hide every row's unread badge (INVISIBLE, not GONE)
        // and leave no unread message in the backend.
        click(centre, R.id.tv_read);
        assertEquals("操作成功", toast());
        for (View v : rows(root(centre), R.id.recyclerview)) {
            assertEquals(View.INVISIBLE, v.findViewById(R.id.tv_usee).getVisibility());
        }
        assertTrue(backend.rows("messages", m -> !m.get("read").getAsBoolean()).isEmpty());
    }

    @Test
    public void messagesOfOneType() {
        signIn("13800000001");
        MessageActivity centre = launch(MessageActivity.class);
        // Tapping a group opens the list screen for that one type. The second text of its first
        // row is the message body.
        click(row(root(centre), R.id.recyclerview, "船舶偏航"));
        MessageListActivity list = follow(centre, MessageListActivity.class);
        assertEquals(2, rows(root(list), R.id.recyclerview).size());
        assertEquals("长江1号偏离计划航线", texts(rows(root(list), R.id.recyclerview).get(0)).get(1));
        View search = list.findViewById(R.id.ed_search);
        type(list, R.id.ed_search, "赣江");
        // The search runs on the Enter key. The field is therefore made the activity's current
        // focus, an ACTION_UP Enter event is sent to it, and settle is called before the rows are
        // read again.
        shadowOf(list).setCurrentFocus(search);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
        List<View> found = rows(root(list), R.id.recyclerview);
        assertEquals(1, found.size());
        click(found.get(0));
        // The detail screen is not run here. The test inspects only the intent the click started,
        // which must carry the message id in its id extra.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("H2", open.getStringExtra("id"));
    }

    @Test
    public void arrivalMessageOpensTheShip() {
        signIn("13800000001");
        // The list is launched directly with the eventType extra. An arrival message opens the
        // ship detail screen with both the business-ship id and the ship id.
        MessageListActivity list = open(MessageListActivity.class, "eventType", "船舶到港");
        click(rows(root(list), R.id.recyclerview).get(0));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(BoatDetailsXgActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("BS1", open.getStringExtra("id"));
        assertEquals("S1", open.getStringExtra("sid"));
    }

    /** Launches a screen with the one extra its caller passes. */
    <T extends Activity> T open(Class<T> type, String key, String value) {
        // Builds an explicit intent for the activity with a single string extra and passes it to
        // launch.
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value));
    }

    /**
     * Every detail screen in these tests is keyed by message id alone.
     */
    private MessageDetailsActivity details(String id) {
        return open(MessageDetailsActivity.class, "id", id);
    }

    @Test
    public void handleEventMessage() {
        signIn("13800000001");
        MessageDetailsActivity event = details("H1");
        // The event detail shows two pictures, a web map whose loaded URL carries the event's
        // longitude, and the reply thread. containsAll is used because the thread row holds more
        // texts than the ones checked.
        assertEquals(2, rows(root(event), R.id.rl_pic_recyclerview).size());
        assertTrue(shadowOf((WebView) event.findViewById(R.id.webview)).getLastLoadedUrl().contains("lon=120.28"));
        List<String> thread = texts(rows(root(event), R.id.rl_recyclerview).get(0));
        assertTrue(thread.containsAll(List.of("李港", "请船东确认航线", "张明 ", "李港 : ", "已电话确认，避让施工区")));
        // a first reply on an event nobody answered yet
        MessageDetailsActivity other = details("H2");
        assertTrue(rows(root(other), R.id.rl_recyclerview).isEmpty());
        type(other, R.id.et_count, "请尽快回到航道");
        click(other, R.id.tv_public);
        assertEquals("请尽快回到航道", texts(rows(root(other), R.id.rl_recyclerview).get(0)).get(1));
        // Message H2 belongs to event HE2 in the backend. The new reply is found by its content,
        // and its eventId is compared.
        assertEquals("HE2", backend.find("replies", "content", "请尽快回到航道").get("eventId").getAsString());
        // solve it with a note
        click(other, R.id.tv_deal);
        ((TextView) dialog().findViewById(R.id.ed_remark)).setText("已通知船东");
        // Confirming the dialog with a note shows the handled block and hides the handle button.
        // The block then shows the note and the handler's name.
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals(View.VISIBLE, other.findViewById(R.id.ll_deal).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.tv_deal).getVisibility());
        assertEquals("已通知船东", ((TextView) other.findViewById(R.id.tv_dealInfo)).getText().toString());
        assertEquals("张明", ((TextView) other.findViewById(R.id.tv_dealName)).getText().toString());
    }

    @Test
    public void refusesEmptyNoteEmptyReplyAndMissingRights() {
        signIn("13800000001");
        MessageDetailsActivity event = details("H2");
        click(event, R.id.tv_deal);
        click(dialog().findViewById(R.id.tv_sure));
        // Each refusal is only a toast. The last assertion confirms that no reply for that event
        // reached the backend.
        assertEquals("请输入说明", toast());
        click(event, R.id.tv_public);
        assertEquals("请输入回复内容", toast());
        assertTrue(backend.rows("replies", r -> r.get("eventId").getAsString().equals("HE2")).isEmpty());
        // a user without the reply and ship-detail rights
        signIn("13800000002");
        // The menu rights held by the AppMenuUtil singleton are cleared after the account switch,
        // so the screens below are checked against the second account.
        AppMenuUtil.getInstance().clearAppMenu();
        event = details("H2");
        // Without the rights, the event-handling block is hidden and replying is refused by toast.
        // Tapping an arrival message shows a refusal instead of opening the ship.
        assertEquals(View.GONE, event.findViewById(R.id.ll_event).getVisibility());
        click(event, R.id.tv_public);
        assertEquals("您没有权限发布消息", toast());
        MessageListActivity list = open(MessageListActivity.class, "eventType", "船舶到港");
        click(rows(root(list), R.id.recyclerview).get(0));
        assertEquals("您没有权限查看船只详情", toast());
    }

    @Test
    public void eventHistory() {
        signIn("13800000001");
        MessageDetailsActivity event = details("H1");
        click(event, R.id.right_title);
        HistoryIncidentActivity history = follow(event, HistoryIncidentActivity.class);
        // The history screen lists ten events.
        assertEquals(10, rows(root(history), R.id.recyclerview).size());
        click(history, R.id.right_title);
        // The date heading is built from the current calendar. Calendar.MONTH counts from 0, so a
        // run in January expects the year, the year sign, 1 and the month sign.
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月",
                ((TextView) dialog().findViewById(R.id.tv_day)).getText().toString());
    }
}
