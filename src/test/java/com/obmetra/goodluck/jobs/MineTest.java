/*
 * Exercises the mine tab, the left drawer and the settings screens: profile display, editing of
 * picture, name, phone and password, favourites, evaluations, contact and message board,
 * complaints, invitations and cache clearing. Most tests start from main(), which signs in and
 * launches the main screen. From there they tap a tab row or a drawer item and follow the started
 * activity; others launch a screen directly. Assertions read view text and toasts, then check the
 * fake backend through me() or backend.find, so each visible success is matched by stored data.
 * Picture choices are answered by pickPicture after grantStorage.
 */
package com.obmetra.goodluck.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.mine.BasicActivity;
import com.obmetra.goodluck.ui.activity.mine.CollectActivity;
import com.obmetra.goodluck.ui.activity.mine.CollectDetailsActivity;
import com.obmetra.goodluck.ui.activity.mine.ComplaintActivity;
import com.obmetra.goodluck.ui.activity.mine.ContactActivity;
import com.obmetra.goodluck.ui.activity.mine.EvaluateListActivity;
import com.obmetra.goodluck.ui.activity.mine.FeedbackActivity;
import com.obmetra.goodluck.ui.activity.mine.FeedbackDetailActivity;
import com.obmetra.goodluck.ui.activity.mine.InviteActivity;
import com.obmetra.goodluck.ui.activity.mine.MessageBoardActivity;
import com.obmetra.goodluck.ui.activity.mine.ProductActivity;
import com.obmetra.goodluck.ui.activity.mine.SettingActivity;
import com.obmetra.goodluck.ui.activity.mine.SettingNameActivity;
import com.obmetra.goodluck.ui.activity.mine.SettingPhoneActivity;
import com.obmetra.goodluck.ui.activity.mine.SettingPwdActivity;
import com.obmetra.goodluck.ui.activity.work.BigPicActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static com.obmetra.goodluck.jobs.HomeTest.root;
import static com.obmetra.goodluck.jobs.HomeTest.row;
import static com.obmetra.goodluck.jobs.HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, the side drawer and the settings. */
public class MineTest extends AppTest {

    /**
     * The backend row of user u1. It is looked up again on each call, so it reflects the latest
     * writes.
     */
    private JsonObject me() {
        return backend.find("users", "uid", "u1");
    }

    /** Main screen of user 1 showing the mine tab; returns the tab's view. */
    private View mineTab(MainActivity main) {
        // Every tab whose texts include the mine label is clicked. The visible fragment that
        // contains the customer-service row is then taken as the tab, and get() throws
        // NoSuchElementException if no such fragment is showing.
        ViewGroup bar = main.findViewById(R.id.mainTabBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (texts(bar.getChildAt(i)).contains("我的")) {
                click(bar.getChildAt(i));
            }
        }
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getView().findViewById(R.id.rl_service) != null).findFirst().get().getView();
    }

    private MainActivity main() {
        signIn("13800000001");
        return launch(MainActivity.class);
    }

    /**
     * Looks the id up inside the left drawer only, so a view with the same id elsewhere on the
     * main screen is not picked.
     */
    private View drawer(MainActivity main, int id) {
        return main.findViewById(R.id.main_left_drawer_layout).findViewById(id);
    }

    /** The picker the screen opened returns one picture, as PictureSelector does. */
    private void pickPicture(Activity a) throws Exception {
        // Takes the intent the screen last started for a result and answers it with RESULT_OK and
        // photo(), then calls settle. If the screen started nothing for a result, the call on
        // .intent throws NullPointerException.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo());
        settle();
    }

    private void grantStorage() {
        // Called before opening the picture dialog in the tests that pick a picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void myProfile() {
        View mine = mineTab(main());
        assertEquals("张明", ((TextView) mine.findViewById(R.id.tv_names)).getText().toString());
        assertEquals("蓝湾物流有限公司", ((TextView) mine.findViewById(R.id.tv_company)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_favorite).getVisibility());
        // a port user sees the port, and no favourite or evaluation rows
        signIn("13800000004");
        // The cached menu rights are cleared after switching to the port account, so the tab is
        // built from that account's rights.
        AppMenuUtil.getInstance().clearAppMenu();
        mine = mineTab(launch(MainActivity.class));
        assertEquals("九江港", ((TextView) mine.findViewById(R.id.tv_company)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.rl_favorite).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.rl_evaluate).getVisibility());
    }

    @Test
    public void editBasicInfo() throws Exception {
        MainActivity main = main();
        click(mineTab(main).findViewById(R.id.rl_basic));
        BasicActivity basic = follow(main, BasicActivity.class);
        assertEquals("13800000001", text(basic, R.id.tv_phone));
        assertEquals("蓝湾物流有限公司", text(basic, R.id.tv_company));
        grantStorage();
        // Choosing the album starts an activity for a result, which pickPicture answers. The
        // upload then sets a photo URL in the backend's file area.
        click(basic, R.id.rl_head);
        click(dialog().findViewById(R.id.take_photo_album));
        pickPicture(basic);
        assertEquals("设置成功", toast());
        // The stored file is keyed by the last path segment of the photo URL, and it must have a
        // length of 3.
        String url = me().get("photoUrl").getAsString();
        assertTrue(url.startsWith("http://api.example/files/"));
        assertEquals(3, backend.files.get(url.substring(url.lastIndexOf('/') + 1)).length);
        click(basic, R.id.rl_name);
        SettingNameActivity name = follow(basic, SettingNameActivity.class);
        assertEquals("张明", text(name, R.id.et_name));
        // The name is typed with an inner space. The stored name must be the same characters
        // without the space.
        type(name, R.id.et_name, "张 明远");
        click(name, R.id.right_title);
        assertEquals("设置成功", toast());
        assertEquals("张明远", me().get("name").getAsString());
        // A new BasicActivity is launched instead of reusing the earlier one, and it must show the
        // stored name.
        basic = launch(BasicActivity.class);
        assertEquals("张明远", text(basic, R.id.tv_name));
        click(basic, R.id.rl_phone);
        SettingPhoneActivity phone = follow(basic, SettingPhoneActivity.class);
        type(phone, R.id.et_name, "13800000009");
        click(phone, R.id.right_title);
        assertEquals("修改成功", toast());
        assertEquals("13800000009", me().get("phone").getAsString());
    }

    @Test
    public void refuseEmptyAndWrongInput() {
        signIn("13800000001");
        // The screen is launched directly with id and current phone extras.
        SettingPhoneActivity phone = launch(SettingPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingPhoneActivity.class).putExtra("id", "1").putExtra("phone", "13800000001"));
        // The checks are driven one at a time: empty input, then a number another account already
        // uses, then a seven-digit number that breaks the format rule.
        type(phone, R.id.et_name, "");
        click(phone, R.id.right_title);
        assertEquals("请输入修改的手机号", toast());
        type(phone, R.id.et_name, "13800000002");
        click(phone, R.id.right_title);
        assertEquals("该手机号已被使用", toast());
        type(phone, R.id.et_name, "1380000");
        click(phone, R.id.right_title);
        assertEquals("手机号格式不正确", toast());
        SettingPwdActivity pwd = launch(SettingPwdActivity.class);
        click(pwd, R.id.right_title);
        assertEquals("请输入密码", toast());
        type(pwd, R.id.et_pwd, "abc123");
        click(pwd, R.id.right_title);
        assertEquals("请输入确认密码", toast());
        // With the first field filled and a different confirmation, the mismatch rule fires. Two
        // equal three-character entries then pass the match and fail the six-character minimum.
        type(pwd, R.id.et_pwd_again, "abc124");
        click(pwd, R.id.right_title);
        assertEquals("密码不一致", toast());
        type(pwd, R.id.et_pwd, "abc");
        type(pwd, R.id.et_pwd_again, "abc");
        click(pwd, R.id.right_title);
        assertEquals("密码长度不能少于6位", toast());
        // None of the refused inputs changed the stored phone or password.
        assertEquals("13800000001", me().get("phone").getAsString());
        assertEquals("123456", me().get("pwd").getAsString());
    }

    @Test
    public void changePassword() {
        MainActivity main = main();
        click(drawer(main, R.id.rl_reset));
        SettingPwdActivity pwd = follow(main, SettingPwdActivity.class);
        // The first field has an inner space and the confirmation has none. The change still
        // succeeds, and the stored password is the value without the space.
        type(pwd, R.id.et_pwd, "abc 789");
        type(pwd, R.id.et_pwd_again, "abc789");
        click(pwd, R.id.right_title);
        assertEquals("修改成功！", toast());
        // A successful change also closes the screen.
        assertTrue(pwd.isFinishing());
        assertEquals("abc789", me().get("pwd").getAsString());
    }

    @Test
    public void favourites() {
        MainActivity main = main();
        click(mineTab(main).findViewById(R.id.rl_favorite));
        CollectActivity collect = follow(main, CollectActivity.class);
        assertEquals(2, rows(root(collect), R.id.recyclerview).size());
        assertTrue(texts(rows(root(collect), R.id.recyclerview).get(0)).contains("海丰3号"));
        // Typing filters the two favourites down to one, and settle is called before counting.
        type(collect, R.id.et_search, "长江");
        settle();
        assertEquals(1, rows(root(collect), R.id.recyclerview).size());
        click(row(root(collect), R.id.recyclerview, "长江1号"));
        CollectDetailsActivity detail = follow(collect, CollectDetailsActivity.class);
        // Deleting from the detail screen closes it. The filtered list is empty afterwards and
        // bookmark HB1 is gone from the backend.
        click(detail, R.id.right_title);
        assertEquals("删除成功!", toast());
        assertTrue(detail.isFinishing());
        assertTrue(rows(root(collect), R.id.recyclerview).isEmpty());
        assertNull(backend.find("bookmarks", "id", "HB1"));
    }

    @Test
    public void pictureFavourite() {
        MainActivity main = main();
        // jump is passed the picture URL, the picture id, a second id and 0. For id C1, the
        // bookmark stores the ship and business names the backend links to it.
        BigPicActivity.jump(main, "http://api.example/files/pic9.png", "P9", "C1", 0);
        BigPicActivity pic = follow(main, BigPicActivity.class);
        // The star is found by position: it is the third child of the header container that holds
        // right_title.
        View star = ((ViewGroup) pic.findViewById(R.id.right_title).getParent()).getChildAt(2);
        click(star);
        assertEquals("操作成功！", toast());
        JsonObject kept = backend.find("bookmarks", "imgUrl", "http://api.example/files/pic9.png");
        assertEquals("长江1号", kept.get("shipName").getAsString());
        assertEquals("江阴-九江 进口煤", kept.get("bizName").getAsString());
        // A second tap on the same star removes the bookmark, so the star toggles.
        click(star);
        assertNull(backend.find("bookmarks", "imgUrl", "http://api.example/files/pic9.png"));
        // a picture of a ship in a business: the business's name
        BigPicActivity.jump(main, "http://api.example/files/pic8.png", "P8", "BZS1", 0);
        pic = follow(main, BigPicActivity.class);
        click(((ViewGroup) pic.findViewById(R.id.right_title).getParent()).getChildAt(2));
        // With the business-ship id, the stored business name is taken from that business.
        assertEquals("南京-新余 动力煤", backend.find("bookmarks", "imgUrl", "http://api.example/files/pic8.png").get("bizName").getAsString());
    }

    @Test
    public void myEvaluations() {
        MainActivity main = main();
        click(mineTab(main).findViewById(R.id.rl_evaluate));
        EvaluateListActivity list = follow(main, EvaluateListActivity.class);
        List<View> rows = rows(root(list), R.id.recyclerview);
        assertEquals(2, rows.size());
        // containsAll checks the expected texts regardless of their order and of any other texts
        // in the row.
        assertTrue(texts(rows.get(0)).containsAll(List.of("赣江2号", "南京", "九江", "九江港 到港业务", "江船", "雨布", "一般")));
        assertTrue(texts(rows.get(1)).containsAll(List.of("长江1号", "江阴", "江阴-九江 进口煤", "小船", "棚架", "非常满意")));
    }

    @Test
    public void callCustomerService() {
        MainActivity main = main();
        // With CALL_PHONE granted, the dialog's phone button starts an ACTION_CALL intent, and its
        // data must be the service number's tel URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(mineTab(main).findViewById(R.id.rl_service));
        assertEquals("客服工作时间：周一至周六 9:00-18:00", ((TextView) dialog().findViewById(R.id.tvData)).getText().toString());
        click(dialog().findViewById(R.id.tv_phone2));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:057188886666", call.getDataString());
    }

    @Test
    public void contactUsAndComment() {
        MainActivity main = main();
        click(drawer(main, R.id.rl_connect_us));
        ContactActivity contact = follow(main, ContactActivity.class);
        // The first contact row is a label and a value, and three rows are shown in all.
        assertEquals(List.of("客服热线: ", "400-800-1234"), texts(rows(root(contact), R.id.recyclerview).get(0)));
        assertEquals(3, rows(root(contact), R.id.recyclerview).size());
        click(contact, R.id.bt_commnt);
        assertEquals("请输入您宝贵的意见！", toast());
        type(contact, R.id.et_issue, "希望支持夜间模式");
        click(contact, R.id.bt_commnt);
        assertEquals("提交成功", toast());
        // After a successful submit, the field is cleared and the guest-book row carries the
        // signed-in user's name.
        assertEquals("", text(contact, R.id.et_issue));
        assertEquals("张明", backend.find("guestBooks", "remark", "希望支持夜间模式").get("userName").getAsString());
    }

    @Test
    public void messageBoard() {
        signIn("13800000001");
        ContactActivity contact = launch(ContactActivity.class);
        click(contact, R.id.right_title);
        MessageBoardActivity board = follow(contact, MessageBoardActivity.class);
        assertEquals(2, rows(root(board), R.id.recyclerview).size());
        // The header button switches the board into selection mode, and its label changes to the
        // cancel text.
        click(board, R.id.right_title);
        assertEquals("取消", text(board, R.id.right_title));
        // someone else's entry can't be deleted
        click(row(root(board), R.id.recyclerview, "希望增加港口排队信息"));
        click(board, R.id.tv_detele);
        assertEquals("请选择您自己的留言", toast());
        // Tapping the other user's entry again deselects it, so only the user's own entry is
        // selected and deleted. One row remains, its choose mark has empty text, and row HG2 is
        // gone from the backend.
        click(row(root(board), R.id.recyclerview, "希望增加港口排队信息"));
        click(row(root(board), R.id.recyclerview, "视频加载有点慢"));
        click(board, R.id.tv_detele);
        assertEquals("删除成功", toast());
        assertEquals(1, rows(root(board), R.id.recyclerview).size());
        assertEquals("", ((TextView) rows(root(board), R.id.recyclerview).get(0).findViewById(R.id.tv_choose)).getText().toString());
        assertNull(backend.find("guestBooks", "id", "HG2"));
    }

    @Test
    public void complaint() throws Exception {
        signIn("13800000001");
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.rl_complaint);
        ComplaintActivity complaint = follow(settings, ComplaintActivity.class);
        // Submitting with no text is refused first.
        click(complaint, R.id.tv_submit);
        assertEquals("请输入反馈内容", toast());
        click(complaint, R.id.tv_type);
        ((NumberPicker) dialog().getWindow().getDecorView().findViewWithTag("options1")).setValue(3);
        // The type picker's options1 wheel is set to row 3 before confirming. The same index is
        // later stored as ccType 3.
        click(dialog().getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("服务投诉", text(complaint, R.id.tv_type));
        grantStorage();
        // The picture goes into the second slot, so only ccImgTwo is stored and the row has no
        // ccImgOne field.
        click(complaint, R.id.img_2);
        click(dialog().findViewById(R.id.take_photo_album));
        pickPicture(complaint);
        type(complaint, R.id.ed_content, "发票页面加载失败");
        click(complaint, R.id.tv_submit);
        // A successful submit closes the screen.
        assertTrue(complaint.isFinishing());
        JsonObject row = backend.find("complaints", "ccContent", "发票页面加载失败");
        assertEquals("3", row.get("ccType").getAsString());
        assertTrue(row.get("ccImgTwo").getAsString().startsWith("http://api.example/files/"));
        assertFalse(row.has("ccImgOne"));
    }

    @Test
    public void feedbackHistory() {
        signIn("13800000001");
        ComplaintActivity complaint = launch(ComplaintActivity.class);
        click(complaint, R.id.right_title);
        FeedbackActivity history = follow(complaint, FeedbackActivity.class);
        // Each row reads as time then type, and the later entry comes first.
        assertEquals(List.of("2026-12-01 15:00:00", "服务投诉"), texts(rows(root(history), R.id.recyclerview).get(0)));
        assertEquals(List.of("2026-11-26 11:00:00", "系统错误"), texts(rows(root(history), R.id.recyclerview).get(1)));
        click(rows(root(history), R.id.recyclerview).get(1));
        FeedbackDetailActivity detail = follow(history, FeedbackDetailActivity.class);
        assertEquals("运单页面打不开", text(detail, R.id.tv_content));
        assertEquals("已修复，请更新后重试", text(detail, R.id.tv_reply));
        // For this entry, the detail shows the content and the reply, and its first picture view
        // is INVISIBLE.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.img_1).getVisibility());
    }

    @Test
    public void inviteFriends() {
        MainActivity main = main();
        click(drawer(main, R.id.rl_require));
        InviteActivity invite = follow(main, InviteActivity.class);
        click(invite, R.id.tv_invite);
        // The invite dialog's message option starts ACTION_SENDTO with the invitation text, built
        // from the user's name and the download page, in sms_body.
        click(dialog().findViewById(R.id.message));
        Intent sms = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("张明邀请您加入好运智能！ http://203.0.113.10:9097/hy/appdown.html", sms.getStringExtra("sms_body"));
        click(invite, R.id.tv_invite);
        click(dialog().findViewById(R.id.wx_f));
        // The other share option starts a chooser. The share intent is read from its EXTRA_INTENT,
        // and only the end of that intent's text is checked.
        Intent share = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/hy/appdown.html"));
    }

    @Test
    public void productCentre() {
        MainActivity main = main();
        click(drawer(main, R.id.rl_product));
        ProductActivity product = follow(main, ProductActivity.class);
        // The product screen loads a fixed page into its web view.
        assertEquals("http://www.company.example/productwx.html", shadowOf((WebView) product.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void clearCache() throws Exception {
        MainActivity main = main();
        // A one-byte file is written to the cache directory so that clearing has something to
        // delete. It is written again before the settings screen's clear button is checked too.
        File cached = new File(main.getCacheDir(), "img.cache");
        Files.write(cached.toPath(), new byte[]{1});
        click(drawer(main, R.id.rl_cache));
        assertEquals("缓存清理成功", toast());
        assertFalse(cached.exists());
        Files.write(cached.toPath(), new byte[]{1});
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.rl_cache);
        assertFalse(cached.exists());
    }
}
