/*
 * Robolectric UI tests that drive the app's video, picture, camera, map and position screens and
 * check list texts, intent extras, toasts and rows stored in the test backend. Screens open as a
 * user opens them: fromHome taps a home-grid cell, or the test launches a screen directly with the
 * extras its caller would pass. followForResult and answer share the asked field, so each answer
 * must come after the followForResult for the same screen pair. row, find, names and pageView
 * locate views by their ids and texts, while pick and tapDay operate the picker and calendar
 * dialogs.
 */
package com.obmetra.goodluck.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.CalendarView;
import com.lib.FunSDK;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.EzvizActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.PortVideoActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.StreamActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.VideoBackActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditStageActivity;
import com.obmetra.goodluck.ui.activity.logistics.WmsVideoActivity;
import com.obmetra.goodluck.ui.activity.login.LoginActivity;
import com.obmetra.goodluck.ui.activity.task.ChooseTaskActivity;
import com.obmetra.goodluck.ui.activity.task.UpLoadChoosePhotoActivity;
import com.obmetra.goodluck.ui.activity.work.BigPicActivity;
import com.obmetra.goodluck.ui.activity.work.LocationActivity;
import com.obmetra.goodluck.ui.activity.work.NewVPicActivity;
import com.obmetra.goodluck.ui.activity.work.NewVideoActivity;
import com.obmetra.goodluck.ui.activity.work.PortLocationActivity;
import com.obmetra.goodluck.ui.activity.work.ShipPicActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoTrySeeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static backend.Backend.str;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video, pictures, cameras and maps, and the playback screen (a tall screen shows whole lists). */
@Config(qualifiers = "h1600dp")
public class VideoTest extends AppTest {

    /** The view of the n-th page of a pager screen. */
    private static View pageView(FragmentActivity a, int n) {
        // The index counts the fragment manager's list, so n names the n-th page only while that
        // list holds the pages in pager order; an index past its end throws.
        return a.getSupportFragmentManager().getFragments().get(n).getView();
    }

    /** The list of the n-th page of a pager screen. */
    private static RecyclerView page(FragmentActivity a, int n) {
        return pageView(a, n).findViewById(R.id.recyclerview);
    }

    /** Taps a day of the month shown by the calendar (a range: first tap starts, second ends). */
    private void tapDay(CalendarView calendar, int year, int month, int day) {
        // The calendar's first child is taken as the grid of days that the tap is aimed at.
        View days = calendar.getChildAt(0);
        // The grid is drawn once onto a throwaway bitmap of its own size before it is touched, so
        // the tap lands on a grid that has been drawn.
        days.draw(new Canvas(Bitmap.createBitmap(days.getWidth(), days.getHeight(), Bitmap.Config.ARGB_8888)));
        java.util.Calendar first = java.util.Calendar.getInstance();
        // clear() drops the current time so that only the set year, month and day count; the month
        // is zero-based, hence month - 1.
        first.clear();
        first.set(year, month - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so the grid is taken to start on Sunday. For 2026-12-05,
        // the 1st is a Tuesday (3), so index = 3 - 1 + 5 - 1 = 6, which is row 0, column 6.
        int index = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // The cell width comes from integer division before it becomes a float, while the height
        // divides by 6f over six rows.
        float w = days.getWidth() / 7, h = days.getHeight() / 6f;
        // A single ACTION_UP is sent at the centre of the cell, with no DOWN before it. For index
        // 6 that point is (6.5 * w, 0.5 * h).
        days.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (index % 7 + 0.5f) * w, (index / 7 + 0.5f) * h, 0));
        // Settles after each tap, so the first tap of a range is handled before the second one
        // arrives.
        settle();
    }

    /** The item view showing this text in a list (nested lists included). */
    private static View row(RecyclerView list, String text) {
        // Only child views that are attached count, so rows outside the laid-out area are never
        // seen; the tall-screen config keeps whole lists attached.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            RecyclerView inner = v.findViewById(R.id.recyclerview);
            if (texts(v).contains(text)) {
                // When the nested list also holds the text, the search descends and returns the
                // inner row. Otherwise it returns the outer item. So "长江1号 货舱" yields the camera
                // row, while "江阴-九江 进口煤", which is absent from the inner list, yields the group
                // row. The first match wins.
                return inner != null && texts(inner).contains(text) ? row(inner, text) : v;
            }
        }
        // The failure message lists every text the list held, to show what was there instead.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** Opens a screen as a user does: the main screen's home grid, the cell with this label. */
    private <T extends Activity> T fromHome(String menu, Class<T> screen) {
        MainActivity main = launch(MainActivity.class);
        // Finds the cell's label by its text, then clicks the image view inside the label's parent
        // rather than the label itself.
        View label = find(main.getWindow().getDecorView(), R.id.tv_menu, menu);
        click(((View) label.getParent()).findViewById(R.id.img_menu));
        return follow(main, screen);
    }

    /**
     * The request captured by the last followForResult, which answer replays. It stays null until
     * the first call.
     */
    private ShadowActivity.IntentForResult asked;

    /** Launches the screen the activity started for a result. */
    private <T extends Activity> T followForResult(Activity from, Class<T> expected) {
        // Takes the next activity started for a result. If none was started, the null result fails
        // on the next line.
        asked = shadowOf(from).getNextStartedActivityForResult();
        // Compares component class names, so a screen started with the right extras but the wrong
        // target fails here.
        assertEquals(expected.getName(), asked.intent.getComponent().getClassName());
        // Launches with the captured intent itself, so the new screen sees exactly the extras the
        // caller put in.
        return launch(expected, asked.intent);
    }

    /** Hands the result the finished screen set back to the screen that asked for it. */
    private void answer(Activity to, Activity from) {
        // A result is handed back only once the answering screen has finished itself.
        assertTrue(from.isFinishing());
        // The request is matched by the stored intent, and the result code and data are those the
        // finished screen set.
        shadowOf(to).receiveResult(asked.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    /** The view with this id under root whose texts include text (a popup row, a list row). */
    private static View find(View root, int id, String text) {
        // Depth-first and pre-order: the root is checked before its children, and the first match
        // is returned. The method returns null when nothing under root matches.
        if (root.getId() == id && texts(root).contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id, text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The image button at the right of the header bar (beside right_title). */
    private static View headerButton(Activity a) {
        // The button is chosen by position as the third child of right_title's parent, so
        // reordering the header layout changes which view this returns.
        return ((ViewGroup) a.findViewById(R.id.right_title).getParent()).getChildAt(2);
    }

    /** Sets wheels of the latest picker dialog (tag, value, ...) and confirms it. */
    private void pick(Object... wheels) {
        // The wheels and the submit button are looked up by tag inside the latest dialog's window.
        View picker = dialog().getWindow().getDecorView();
        // The arguments come as tag and value pairs, so pick("year", 2026, "hour", 9) sets two
        // wheels. An odd count throws, and each value must be an Integer.
        for (int i = 0; i < wheels.length; i += 2) {
            ((NumberPicker) picker.findViewWithTag(wheels[i])).setValue((Integer) wheels[i + 1]);
        }
        click(picker.findViewWithTag("submit"));
    }

    @Test
    public void watchBusinessVideo() {
        signIn("13800000001");
        NewVideoActivity video = fromHome("业务视频", NewVideoActivity.class);
        // Page 0 lists business groups, each followed by its nested camera rows with their time.
        assertEquals(List.of("江阴-九江 进口煤", "长江1号 船头", "2026-12-08 15:00:00", "长江1号 货舱", "2026-12-08 15:00:00",
                "曹妃甸-江阴 海进江", "海丰3号 船舱", "2026-12-06 08:00:00"), texts(page(video, 0)));
        // An empty page shows only this placeholder row.
        assertEquals(List.of("暂无数据"), texts(page(video, 1)));
        assertEquals(List.of("曹妃甸-江阴 海进江", "海丰3号 船舱", "2026-12-06 08:00:00"), texts(page(video, 2)));
        assertEquals(List.of("赣A12345", "车头", "2026-12-05 09:00:00", "车厢", "2026-12-05 09:00:00"), texts(page(video, 3)));
        // The playback icon of a camera row opens recordings, with csn and channel passed as
        // strings.
        click(row(page(video, 0), "长江1号 货舱").findViewById(R.id.img_playback));
        VideoBackActivity back = follow(video, VideoBackActivity.class);
        assertEquals("CSN0001", back.getIntent().getStringExtra("csn"));
        assertEquals("3", back.getIntent().getStringExtra("channel"));
        // the plant filter
        click(video, R.id.ll_choose);
        // The plant popup row is found by its text anywhere in the window.
        click(find(video.getWindow().getDecorView(), R.id.ll_main, "新余发电厂"));
        assertEquals("新余发电厂", text(video, R.id.tv_name));
        // choose a business: only its cameras are left
        click(video, R.id.tv_search);
        ChooseTaskActivity choose = followForResult(video, ChooseTaskActivity.class);
        assertTrue(names(choose.findViewById(R.id.recyclerview))
                .containsAll(List.of("江阴-九江 进口煤", "九江港 到港业务", "曹妃甸-江阴 海进江")));
        // Selecting a row and then confirming with right_title finishes the chooser, which answer
        // requires.
        click(row(choose.findViewById(R.id.recyclerview), "曹妃甸-江阴 海进江"));
        click(choose, R.id.right_title);
        answer(video, choose);
        assertEquals("曹妃甸-江阴 海进江", text(video, R.id.tv_search));
        // After the choice, page 0 keeps only the chosen business's group.
        assertEquals(List.of("曹妃甸-江阴 海进江", "海丰3号 船舱", "2026-12-06 08:00:00"), texts(page(video, 0)));
        // a camera plays live
        click(row(page(video, 0), "海丰3号 船舱"));
        ShipVideoNewsActivity live = follow(video, ShipVideoNewsActivity.class);
        assertEquals("CSN0003", live.getIntent().getStringExtra("deviceSn"));
        assertEquals(View.GONE, live.findViewById(R.id.tv_loading).getVisibility());
        assertEquals("标清", text(live, R.id.tv_stream));
    }

    /**
     * Reads tv_name from each attached row. A row without that view throws.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    @Test
    public void browseBusinessPictures() {
        signIn("13800000001");
        NewVPicActivity pics = fromHome("业务图片", NewVPicActivity.class);
        assertEquals(List.of("长江1号", "2026-12-08 15:00:00"), texts(row(page(pics, 0), "长江1号")));
        assertEquals(List.of("海丰3号", "2026-12-06 08:00:00"), texts(row(page(pics, 0), "海丰3号")));
        assertEquals(List.of("海丰3号", "2026-12-06 08:00:00"), texts(page(pics, 2)));
        click(pics, R.id.tv_search);
        ChooseTaskActivity choose = followForResult(pics, ChooseTaskActivity.class);
        click(row(choose.findViewById(R.id.recyclerview), "江阴-九江 进口煤"));
        click(choose, R.id.right_title);
        answer(pics, choose);
        assertEquals(List.of("长江1号", "2026-12-08 15:00:00"), texts(page(pics, 0)));
        click(row(page(pics, 0), "长江1号"));
        ShipPicActivity ship = follow(pics, ShipPicActivity.class);
        RecyclerView list = ship.findViewById(R.id.recyclerview);
        // Four attached rows before any day filter is set.
        assertEquals(4, list.getChildCount());
        // the pictures of one day
        click(ship, R.id.right_title);
        CalendarView calendar = dialog().findViewById(R.id.calendarView);
        // Tapping the same day twice makes a one-day range. For 2026-12-05, tapDay hits index 6.
        tapDay(calendar, 2026, 12, 5);
        tapDay(calendar, 2026, 12, 5);
        // The three pictures of that day, newest first, and none from other days.
        assertEquals(List.of("2026-12-05 10:20:00", "2026-12-05 09:40:00", "2026-12-05 09:10:00"), texts(list));
        click(row(list, "2026-12-05 09:40:00"));
        BigPicActivity big = follow(ship, BigPicActivity.class);
        // The first tap stores one bookmark row for this picture, and the second tap at 240
        // removes it.
        click(headerButton(big));
        assertEquals("操作成功！", toast());
        List<JsonObject> marks = backend.rows("bookmarks", o -> str(o, "imgUrl").contains("pic-CSN0001-2"));
        assertEquals(1, marks.size());
        assertEquals("http://api.example/files/pic-CSN0001-2.jpg", str(marks.get(0), "imgUrl"));
        assertEquals("长江1号", str(marks.get(0), "shipName"));
        click(headerButton(big));
        assertTrue(backend.rows("bookmarks", o -> str(o, "imgUrl").contains("pic-CSN0001-2")).isEmpty());
    }

    @Test
    public void watchPortVideos() {
        signIn("13800000004");
        PortVideoActivity port = fromHome("港口视频", PortVideoActivity.class);
        assertEquals(List.of("江阴港", "1号泊位", "2026-12-05 09:00:00", "2号泊位", "2026-12-05 09:00:00", "3号泊位", "2026-12-05 09:00:00",
                "堆场", "2026-12-05 09:00:00", "南京港", "码头", "2026-12-05 09:00:00"), texts(page(port, 0)));
        // the port filter
        click(pageView(port, 0).findViewById(R.id.ll_choose));
        click(find(port.getWindow().getDecorView(), R.id.ll_main, "南京港"));
        assertEquals(List.of("南京港", "码头", "2026-12-05 09:00:00"), texts(page(port, 0)));
        // a stream row: its url is asked for and played
        String url = "http://api.example/files/stream-HK0003.m3u8";
        // Registers the stream URL with the media player shadow: 60000 ms long and no preparation
        // delay, so playing it can succeed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        click(row(page(port, 0), "码头"));
        StreamActivity stream = follow(port, StreamActivity.class);
        assertEquals(url, stream.getIntent().getStringExtra("url"));
        // The latest dialog is closed once the stream screen has opened.
        assertFalse(dialog().isShowing());
        // an Ezviz camera gets the token
        click(pageView(port, 0).findViewById(R.id.ll_choose));
        // tv_all clears the port filter, so the Jiangyin rows are back on page 0.
        click(port.getWindow().getDecorView().findViewById(R.id.tv_all));
        click(row(page(port, 0), "1号泊位"));
        EzvizActivity ez = follow(port, EzvizActivity.class);
        assertEquals("EZ0001", ez.getIntent().getStringExtra("deviceSerial"));
        // The SDK holds the same access token as the first ezvizTokens row in the backend.
        assertEquals(str(backend.rows("ezvizTokens", o -> true).get(0), "accessToken"), EZOpenSDK.getInstance().getAccessToken());
        // live view starts once the token is set, so it plays instead of failing
        assertNotEquals("code:" + EZPlayer.ERROR_NO_TOKEN, toast());
        // lightering points and destination ports play XM cameras live and back
        assertEquals(List.of("长江口过驳点", "浮吊1号", "2026-12-05 09:00:00", "浮吊2号", "2026-12-05 09:00:00",
                "镇江过驳点", "浮吊3号", "2026-12-05 09:00:00"), texts(page(port, 1)));
        click(row(page(port, 1), "浮吊3号"));
        ShipVideoNewsActivity live = follow(port, ShipVideoNewsActivity.class);
        // The extra key is read as spelled, "chennl", and a missing extra gives -1, which fails.
        assertEquals(2, live.getIntent().getIntExtra("chennl", -1));
        assertEquals(View.GONE, live.findViewById(R.id.tv_loading).getVisibility());
        click(pageView(port, 1).findViewById(R.id.ll_choose));
        click(find(port.getWindow().getDecorView(), R.id.ll_main, "镇江过驳点"));
        assertEquals(List.of("镇江过驳点", "浮吊3号", "2026-12-05 09:00:00"), texts(page(port, 1)));
        // Page 2 is not affected by the filter chosen on page 1.
        click(row(page(port, 2), "卸船机"));
        assertEquals(3, follow(port, ShipVideoNewsActivity.class).getIntent().getIntExtra("chennl", -1));
        click(row(page(port, 2), "卸船机").findViewById(R.id.img_playback));
        assertEquals("3", follow(port, VideoBackActivity.class).getIntent().getStringExtra("channel"));
    }

    @Test
    public void watchWarehouseVideo() {
        signIn("13800000001");
        WmsVideoActivity wms = fromHome("仓库视频", WmsVideoActivity.class);
        RecyclerView list = wms.findViewById(R.id.rv_video);
        assertEquals(List.of("江阴1号仓库", "2026-12-01 09:00:00", "江阴2号仓库", "2026-12-01 09:00:00", "九江煤场", "2026-12-01 09:00:00"), texts(list));
        EditText search = wms.findViewById(R.id.et_search);
        // Typing alone does not filter. The search runs on an ENTER key-up from the focused field,
        // followed by settle.
        search.setText("江阴");
        shadowOf(wms).setCurrentFocus(search);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
        assertEquals(List.of("江阴1号仓库", "2026-12-01 09:00:00", "江阴2号仓库", "2026-12-01 09:00:00"), texts(list));
        click(row(list, "江阴2号仓库"));
        ShipVideoNewsActivity live = follow(wms, ShipVideoNewsActivity.class);
        assertEquals("WMS0001", live.getIntent().getStringExtra("deviceSn"));
        // The row's channel reaches the live screen as an int extra.
        assertEquals(1, live.getIntent().getIntExtra("chennl", -1));
        assertEquals(View.GONE, live.findViewById(R.id.tv_loading).getVisibility());
    }

    @Test
    public void watchSingleCameraLive() {
        // as the ship's camera list opens a ball camera: channel from isBall, default account
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipVideoNewsActivity.class);
        // Empty account and password strings, plus isBall "1", mark this as a ball camera, for
        // which the PTZ pad and ll_big are expected to be visible.
        intent.putExtra("deviceSn", "CSN0001").putExtra("chennl", 1).putExtra("cameraName", "")
                .putExtra("account", "").putExtra("pwd", "").putExtra("isBall", "1");
        ShipVideoNewsActivity live = launch(ShipVideoNewsActivity.class, intent);
        assertEquals(View.GONE, live.findViewById(R.id.tv_loading).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.ptzView).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_big).getVisibility());
        // switch to the other stream
        click(live, R.id.tv_stream);
        assertEquals("高清", text(live, R.id.tv_stream));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void tryShipCameraForTenSeconds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipVideoTrySeeActivity.class);
        intent.putExtra("deviceSn", "CSN0003").putExtra("chennl", 0).putExtra("account", "admin").putExtra("pwd", "");
        ShipVideoTrySeeActivity trySee = launch(ShipVideoTrySeeActivity.class, intent);
        assertEquals(View.GONE, trySee.findViewById(R.id.tv_loading).getVisibility());
        // After 3 s the countdown label ends with " S" and the screen is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(trySee, R.id.tv_stream).endsWith(" S"));
        assertFalse(trySee.isFinishing());
        // Another 8 s makes 11 s in total, which is past the ten-second trial, so the screen
        // finishes and shows its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(trySee.isFinishing());
        assertEquals("试看结束", toast());
    }

    @Test
    public void tryShipCameraClosedEarlyEndsNoTrialLater() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipVideoTrySeeActivity.class);
        intent.putExtra("deviceSn", "CSN0003").putExtra("chennl", 0).putExtra("account", "admin").putExtra("pwd", "");
        // setup() runs the activity through create, start and resume, leaving the controller free
        // to tear it down later.
        ActivityController<ShipVideoTrySeeActivity> trySee = Robolectric.buildActivity(ShipVideoTrySeeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The screen is destroyed 3 s into the trial. The 8 s that follow would pass the trial's
        // end, so a toast here would mean the trial ran on after destroy.
        trySee.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNotEquals("试看结束", toast());
    }

    /** EditStageActivity as the stage buttons of a ship's logistics open it. */
    private EditStageActivity editStage() {
        // The extras a stage button passes. installTime is 2026-01-10, so later picture searches
        // run from that date.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditStageActivity.class);
        intent.putExtra("flowId", "BS1").putExtra("currentState", "2").putExtra("stage", "装货").putExtra("stagePic1", "")
                .putExtra("stageTime", "").putExtra("csn", "CSN0001").putExtra("installTime", "2026-01-10 10:00:00")
                .putExtra("name", "长江1号");
        return launch(EditStageActivity.class, intent);
    }

    @Test
    public void pickShipCameraPictureAsStagePhoto() throws Exception {
        signIn("13800000001");
        EditStageActivity stage = editStage();
        click(stage, R.id.tv_add_pic);
        // The album option opens the picture chooser for a result.
        click(dialog().findViewById(R.id.take_photo_album));
        UpLoadChoosePhotoActivity choose = followForResult(stage, UpLoadChoosePhotoActivity.class);
        RecyclerView list = choose.findViewById(R.id.recyclerview);
        assertEquals(4, list.getChildCount());
        // the one-hour window from 9 o'clock
        click(choose, R.id.right_title_second);
        // The 9 o'clock hour keeps 09:10 and 09:40 and drops 10:20, which falls in the next hour.
        pick("year", 2026, "month", 12, "day", 5, "hour", 9);
        assertEquals(List.of("2026-12-05 09:40:00", "2026-12-05 09:10:00"), texts(list));
        click(row(list, "2026-12-05 09:40:00"));
        click(choose, R.id.right_title);
        answer(stage, choose);
        // The chosen URL is read from the private field stagePic1. If that field is renamed,
        // getDeclaredField throws, hence throws Exception.
        Field pic = EditStageActivity.class.getDeclaredField("stagePic1");
        pic.setAccessible(true);
        assertEquals("http://api.example/files/pic-CSN0001-2.jpg", pic.get(stage));
    }

    /** Gives camera CSN0001 twenty more pictures, so its list has a second page. */
    private void twentyMorePictures() {
        // i runs from 10 to 29, giving ids M10 to M29 with two-digit minutes, such as 08:10:00 to
        // 08:29:00 on 2026-11-01.
        for (int i = 10; i < 30; i++) {
            // The JSON uses single quotes and unquoted keys, which Gson's lenient parseString
            // accepts. Each row is appended to the shipPics table.
            backend.table("shipPics").add(JsonParser.parseString("{id:'M" + i + "',csn:'CSN0001',picUrl:'',createTime:'2026-11-01 08:" + i + ":00'}"));
        }
    }

    /** Pulls the screen's list up for its next page. */
    private void loadMore(Activity a) {
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadmore();
        // Settles so the next page's results are applied before the caller goes on.
        settle();
    }

    @Test
    public void shipPicturesOfAnotherLocationAfterSecondPage() {
        signIn("13800000001");
        twentyMorePictures();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipPicActivity.class);
        intent.putExtra("shipName", "长江1号").putExtra("installTime", "2026-01-10 10:00:00").putExtra("ShipCameraId", "BS1")
                .putExtra("list", "[{csn:'CSN0001',location:'船头'},{csn:'CSN0003',location:'船舱'}]");
        ShipPicActivity ship = launch(ShipPicActivity.class, intent);
        // Loads CSN0001's second page before switching location.
        loadMore(ship);
        click(ship, R.id.tv_location);
        pick("options1", 1);
        // After the switch only CSN0003's single picture shows, so none of CSN0001's rows from
        // page two remain.
        assertEquals(List.of("2026-12-06 08:00:00"), texts(ship.findViewById(R.id.recyclerview)));
    }

    @Test
    public void stagePhotoHourAfterSecondPage() {
        signIn("13800000001");
        twentyMorePictures();
        EditStageActivity stage = editStage();
        click(stage, R.id.tv_add_pic);
        click(dialog().findViewById(R.id.take_photo_album));
        UpLoadChoosePhotoActivity choose = followForResult(stage, UpLoadChoosePhotoActivity.class);
        loadMore(choose);
        click(choose, R.id.right_title_second);
        pick("year", 2026, "month", 12, "day", 5, "hour", 9);
        // Even after page two has loaded, the hour filter yields exactly the two 9 o'clock
        // pictures and none of the added November ones.
        assertEquals(List.of("2026-12-05 09:40:00", "2026-12-05 09:10:00"), texts(choose.findViewById(R.id.recyclerview)));
    }

    @Test
    public void VideoBack_searchRecordingsOfCamera() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoBackActivity.class);
        // Opens recordings directly with a camera id and a string channel.
        intent.putExtra("csn", "MD0001").putExtra("channel", "3");
        VideoBackActivity back = launch(VideoBackActivity.class, intent);
        // With no recordings for the day, a toast appears and the loading dialog is closed.
        assertEquals("没有查询该日期的历史视频！", toast());
        assertFalse(dialog().isShowing());
        // another day, picked in the date dialog (the calendar's own listener, as a tap calls it)
        ShadowToast.reset();
        click(back, R.id.ivChooseDate);
        // This is the framework CalendarView, not the calendar library's, so the selection is made
        // through its listener.
        android.widget.CalendarView days = dialog().findViewById(R.id.calendarview);
        Field delegate = android.widget.CalendarView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        // The listener is stored on the calendar's delegate. The loop walks up from the delegate's
        // class to the class that declares mOnDateChangeListener.
        Object d = delegate.get(days);
        Class<?> type = d.getClass();
        while (java.util.Arrays.stream(type.getDeclaredFields()).noneMatch(f -> f.getName().equals("mOnDateChangeListener"))) {
            type = type.getSuperclass();
        }
        Field listener = type.getDeclaredField("mOnDateChangeListener");
        listener.setAccessible(true);
        ((android.widget.CalendarView.OnDateChangeListener) listener.get(d)).onSelectedDayChange(days, 2026, 11, 5);
        settle();
        assertEquals("没有查询该日期的历史视频！", toast());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void seeBusinessShipsOnMap() {
        signIn("13800000001");
        LocationActivity map = fromHome("业务定位", LocationActivity.class);
        String url = shadowOf((WebView) map.findViewById(R.id.webview)).getLastLoadedUrl();
        // The map page receives each business ship's AIS id, position and name as a JSON array in
        // the URL.
        assertEquals("http://ais.example/#/maph56?locations=[{\"id\":\"413000001\",\"lat\":\"29.71\",\"lon\":\"116.0\",\"shipName\":\"长江1号\"},"
                + "{\"id\":\"413000003\",\"lat\":\"31.93\",\"lon\":\"120.26\",\"shipName\":\"海丰3号\"}]", url);
        click(map, R.id.tv_search);
        ChooseTaskActivity choose = followForResult(map, ChooseTaskActivity.class);
        click(row(choose.findViewById(R.id.recyclerview), "曹妃甸-江阴 海进江"));
        click(choose, R.id.right_title);
        answer(map, choose);
        url = shadowOf((WebView) map.findViewById(R.id.webview)).getLastLoadedUrl();
        // The URL serves as the failure message. Only the chosen business's ship may remain.
        assertTrue(url, url.contains("413000003") && !url.contains("413000001"));
    }

    @Test
    public void recordPortPosition() {
        signIn("13800000004");
        // Permissions are granted before the screen opens, and the location client is set to
        // report lat 29.70 and lon 116.02.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocationClient.setPosition(29.70, 116.02);
        PortLocationActivity port = fromHome("港口定位", PortLocationActivity.class);
        RecyclerView list = port.findViewById(R.id.recyclerview);
        // Each row holds the port, the point, the time, then the longitude before the latitude.
        assertEquals(List.of("九江港", "锚地", "2026-12-01 09:00:00", "116.01", "29.72"), texts(list));
        click(port, R.id.tv_create);
        // Validation runs in this order: the port first, then the point.
        assertEquals("请选择港口", toast());
        click(port, R.id.tv_port_name);
        pick("options1", 1);
        click(port, R.id.tv_create);
        assertEquals("请选择打点位置", toast());
        click(port, R.id.tv_location);
        pick("options1", 1);
        click(port, R.id.tv_create);
        assertEquals(List.of("江阴港", "泊位"), texts(list).subList(0, 2));
        // The new row comes first, and its latitude is shown as "29.7" with no trailing zero.
        assertEquals(List.of("116.02", "29.7"), texts(list).subList(3, 5));
        // Two rows: the existing one plus the one just created.
        assertEquals(2, backend.rows("portPositions", o -> true).size());
    }

    @Test
    public void videoErrors_cameraMissingOfflineOrWithoutStream() {
        signIn("13800000001");
        PortVideoActivity port = launch(PortVideoActivity.class);
        click(row(page(port, 0), "3号泊位"));
        assertEquals("暂无视频", toast());
        click(row(page(port, 0), "堆场"));
        assertEquals("未找到该点位的视频流", toast());
        click(row(page(port, 1), "浮吊2号"));
        assertEquals("您没有没有安装摄像头设备", toast());
        // The device's online state is set on the SDK outside this screen, so the finally block
        // restores it even when an assertion fails.
        FunSDK.SetDevOnline("LT0001", false);
        try {
            click(row(page(port, 1), "浮吊1号"));
            ShipVideoNewsActivity live = follow(port, ShipVideoNewsActivity.class);
            assertEquals("设备不在线", toast());
            // The offline message replaces the loading text, and recordings show it in tvTip.
            assertEquals("设备不在线", text(live, R.id.tv_loading));
            click(row(page(port, 1), "浮吊1号").findViewById(R.id.img_playback));
            VideoBackActivity back = follow(port, VideoBackActivity.class);
            assertEquals("设备不在线", text(back, R.id.tvTip));
        } finally {
            FunSDK.SetDevOnline("LT0001", true);
        }
        WmsVideoActivity wms = launch(WmsVideoActivity.class);
        click(row(wms.findViewById(R.id.rv_video), "九江煤场"));
        assertEquals("您没有安装摄像头设备", toast());
    }

    @Test
    public void pictureErrors_nothingChosenNoTimeDayBeforeInstall() {
        signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipPicActivity.class);
        intent.putExtra("shipName", "长江1号").putExtra("installTime", "2026-01-10 10:00:00").putExtra("ShipCameraId", "BS1")
                .putExtra("csn", "CSN0001").putExtra("list", "");
        ShipPicActivity ship = launch(ShipPicActivity.class, intent);
        click(ship, R.id.right_title);
        // After twelve steps back, the calendar must show December 2025 for tapDay's grid math to
        // hit those days.
        for (int i = 0; i < 12; i++) {
            click(dialog().findViewById(R.id.ll_left));
        }
        // For 2025-12-30 the 1st is a Monday (2), so index = 2 - 1 + 30 - 1 = 30, which is row 4,
        // column 2.
        tapDay(dialog().findViewById(R.id.calendarView), 2025, 12, 30);
        tapDay(dialog().findViewById(R.id.calendarView), 2025, 12, 31);
        // The range starts before installTime 2026-01-10, so it is refused and the list keeps its
        // four rows.
        assertEquals("您选择的开始时间超过了改业务的开始时间", toast());
        assertEquals(4, ((RecyclerView) ship.findViewById(R.id.recyclerview)).getChildCount());
        EditStageActivity stage = editStage();
        click(stage, R.id.tv_sure);
        // Confirming a stage without a time is refused with a toast.
        assertEquals("请选择时间", toast());
        click(stage, R.id.tv_add_pic);
        click(dialog().findViewById(R.id.take_photo_album));
        UpLoadChoosePhotoActivity choose = followForResult(stage, UpLoadChoosePhotoActivity.class);
        click(choose, R.id.right_title);
        assertEquals("您还没有选择图片哦！", toast());
        // Confirming the chooser with nothing selected leaves it open.
        assertFalse(choose.isFinishing());
        // an expired session: the favourite is refused and the login opens
        backend.tokens.clear();
        BigPicActivity.jump(choose, "http://api.example/files/pic-CSN0001-1.jpg", "VP1", "BS1", 0);
        BigPicActivity big = follow(choose, BigPicActivity.class);
        click(headerButton(big));
        // The bookmark is not stored, and the login screen is the next activity started.
        assertTrue(backend.rows("bookmarks", o -> str(o, "imgUrl").contains("pic-CSN0001-1")).isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(big).getNextStartedActivity().getComponent().getClassName());
    }
}
