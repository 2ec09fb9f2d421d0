package com.obmetra.goodluck;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.obmetra.goodluck.bean.LoginBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.tencent.mmkv.MMKV;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The app under Robolectric against the backend stand-in: start, type, click, wait for the answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;
    /** The screens launched, closed after the test. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // DaoManager keeps its session in statics; each test has a new application and database.
        for (String f : new String[]{"mInstance", "mDaoSession", "mDaoMaster"}) {
            Field field = DaoManager.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(null, null);
        }
        DaoManager.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
        AppMenuUtil.getInstance().clearAppMenu();
        // screens a test builds itself are never destroyed: a new event bus keeps them from hearing this test's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopBackend() {
        // screens left open would still take the EventBus posts of the next test
        screens.forEach(s -> s.pause().stop().destroy());
        DaoManager.getInstance().closeConnection();
        backend.stop();
    }

    /** Runs the main looper until every call the app made is answered and handled. */
    public void settle() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = backend.inFlight.get() > 0
                    || OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches an activity as the app does and waits for its first answers. */
    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        settle();
        return screen.get();
    }

    public <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
    }

    /** Asserts that the activity started the given screen, and launches it with the intent it was given. */
    public <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    public void click(View v) {
        v.performClick();
        settle();
    }

    public void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** Picks a photo from the album of the bottom sheet now showing and hands it back to the screen. */
    public void pickPhoto(Activity a, int albumId) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dialog().findViewById(albumId));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, photo());
        settle();
    }

    /** The answer PictureSelector gives for one picked photo. */
    public static Intent photo() throws Exception {
        File f = File.createTempFile("pick", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(List.of(m)));
    }

    /** Answers the scanner the activity opened with this text (null: the user backs out), as the scanner returns it. */
    public void scan(Activity a, String text) {
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, new Intent(asked).putExtra(CaptureActivity.EXTRA_SCAN_TEXT, text)).setup().get();
        shadowOf(a).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle();
    }

    /** Stores the login of the user with this phone as LoginActivity does after a login, agreement accepted. */
    public LoginInfo signIn(String phone) {
        JsonObject session = backend.login(phone);
        LoginBean bean = new Gson().fromJson(session, LoginBean.class);
        LoginInfo info = bean.getAppUser();
        info.setToken(bean.getToken());
        info.setAppMenu(bean.getAppMenu());
        DaoManager.getInstance().getDaoSession().getLoginInfoDao().deleteAll();
        DaoManager.getInstance().getDaoSession().getLoginInfoDao().insert(info);
        AppMenuUtil.getInstance().clearAppMenu();
        MMKV.defaultMMKV().encode("showGuide", true);
        MMKV.defaultMMKV().encode("phone", phone);
        MMKV.defaultMMKV().encode("userType", backend.find("users", "phone", phone).get("userType").getAsInt());
        return info;
    }
}
