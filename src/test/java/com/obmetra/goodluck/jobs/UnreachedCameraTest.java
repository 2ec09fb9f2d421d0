/*
 * Robolectric tests that drive the XM camera screens through sign-in, the device list, the monitor
 * and the QR router setup. signIn types the credentials and taps login. main registers a device
 * under the account with FunSDK and then follows the login into the device list. open taps a list
 * row and waits for the monitor, and playState reads that monitor's play state by reflection.
 * Tests that take a device offline put it back online in a finally block, because FunSDK state
 * outlives each test.
 */
package com.obmetra.goodluck.jobs;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.FunSDK;
import com.manager.account.AccountManager;
import com.manager.account.XMAccountManager;
import com.manager.device.media.MediaManager;
import com.obmetra.goodluck.AppTest;
import com.xm.activity.account.login.view.XMLoginActivity;
import com.xm.activity.device.monitor.view.XMMonitorActivity;
import com.xm.activity.device.router.view.SetDevToRouterByQrCodeActivity;
import com.xm.activity.main.XMMainActivity;
import com.xm.kotlin.device.devset.ability.view.XMDevAbilityActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.time.Duration;

import demo.xm.com.libxmfunsdk.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The XM camera screens no path opens, on the FunSDK stand-in (its state lives on: each test has its own account). */
public class UnreachedCameraTest extends AppTest {

    /**
     * Returns the login screen itself, so a caller can either follow it onward or check that
     * nothing was started.
     */
    private XMLoginActivity signIn(String account, String pwd) {
        XMLoginActivity login = launch(XMLoginActivity.class);
        type(login, R.id.et_account_username, account);
        type(login, R.id.et_account_pwd, pwd);
        click(login, R.id.login_page_btn_login);
        return login;
    }

    /** Signs in to a cloud account holding the camera and opens the device list. */
    private XMMainActivity main(String account, String devId, String devName) {
        FunSDK.AddAccountDev(account, devId, devName);
        return follow(signIn(account, "xm123"), XMMainActivity.class);
    }

    private static ListView devList(XMMainActivity main) {
        // Assumes the device ListView is the first child of the content frame; any other layout
        // there makes this cast fail.
        return (ListView) ((ViewGroup) main.findViewById(R.id.content)).getChildAt(0);
    }

    private XMMonitorActivity open(XMMainActivity main, int row) {
        ListView list = devList(main);
        // Passes the row both as the position and as the id, so row 0 is the first visible device.
        list.performItemClick(list.getChildAt(row), row, row);
        XMMonitorActivity monitor = follow(main, XMMonitorActivity.class);
        // Moves the main looper's clock 500 ms ahead so work the monitor posts with a delay runs
        // before settle() and the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
        return monitor;
    }

    private static int playState(XMMonitorActivity monitor) throws Exception {
        // presenter is declared on the monitor's superclass, and getDeclaredField does not search
        // superclasses, so asking getClass() directly would throw NoSuchFieldException.
        Field presenter = monitor.getClass().getSuperclass().getDeclaredField("presenter");
        presenter.setAccessible(true);
        Object p = presenter.get(monitor);
        Field manager = p.getClass().getDeclaredField("monitorManager");
        manager.setAccessible(true);
        // The tests below expect 0 for an online device and 4 for an offline one.
        return ((MediaManager) manager.get(p)).getPlayState();
    }

    @Test
    public void XMLogin_signInToCameraCloud() {
        XMMainActivity main = follow(signIn("zcam-login", "xm123"), XMMainActivity.class);
        assertEquals(XMAccountManager.getInstance(), AccountManager.getInstance().getCurAccountManager());
        // The new account has no devices yet, so the list is empty.
        assertEquals(0, devList(main).getCount());
    }

    @Test
    public void XMLogin_wrongPassword() {
        // The first sign-in with the right password proves the account works, so the failure that
        // follows can only come from the password.
        assertNotNull(shadowOf(signIn("zcam-pwd", "xm123")).getNextStartedActivity());
        XMLoginActivity login = signIn("zcam-pwd", "wrong");
        assertEquals("登录失败:-604101", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void XMMain_listDevices() {
        XMMainActivity main = main("zcam-list", "ZXM001", "码头1号");
        // Each row reads as name, id in brackets, then the online flag, which is 1 here.
        assertEquals("[码头1号 (ZXM001) 1]", texts(devList(main)).toString());
    }

    @Test
    public void XMMainKotlin_listDevicesAndOpenOne() {
        main("zcam-kt", "ZXM002", "码头2号");
        // Launches the Kotlin device list directly; the session that main(...) opened carries
        // over.
        com.xm.kotlin.main.XMMainActivity main = launch(com.xm.kotlin.main.XMMainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_dev_list);
        assertEquals("[码头2号, ZXM002, 在线状态:1]", texts(list).toString());
        click(list.getChildAt(0).findViewById(R.id.lsi_dev_info));
        XMDevAbilityActivity ability = follow(main, XMDevAbilityActivity.class);
        assertTrue(texts(ability.getWindow().getDecorView()).toString().contains("码头2号"));
    }

    @Test
    public void XMMonitor_liveView() throws Exception {
        XMMonitorActivity monitor = open(main("zcam-live", "ZXM003", "码头3号"), 0);
        assertTrue(texts(monitor.findViewById(R.id.xb_monitor_title)).contains("ZXM003"));
        // the title bar leaves its title the room to be drawn
        TextView title = (TextView) ((ViewGroup) monitor.findViewById(R.id.xb_monitor_title)).getChildAt(1);
        // The usable height, which is the view height minus both paddings, must fit at least one
        // line.
        assertTrue(title.getHeight() - title.getPaddingTop() - title.getPaddingBottom() >= title.getLineHeight());
        assertEquals(0, playState(monitor));
    }

    @Test
    public void XMMonitor_offlineDevice() throws Exception {
        // Taken offline before the list loads, so the row shows 0 and the monitor ends in state 4.
        FunSDK.SetDevOnline("ZXM004", false);
        try {
            XMMainActivity main = main("zcam-off", "ZXM004", "码头4号");
            assertEquals("[码头4号 (ZXM004) 0]", texts(devList(main)).toString());
            assertEquals(4, playState(open(main, 0)));
        } finally {
            FunSDK.SetDevOnline("ZXM004", true);
        }
    }

    private SetDevToRouterByQrCodeActivity router(String account) {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("港口WiFi");
        // Hands WifiManager a connection with this SSID, which later appears at the head of the
        // join string.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        XMMainActivity main = main(account, "ZXM005", "码头5号");
        // The third child of the main title bar opens the QR screen.
        click(((ViewGroup) main.findViewById(R.id.xb_main_title)).getChildAt(2));
        SetDevToRouterByQrCodeActivity qr = follow(main, SetDevToRouterByQrCodeActivity.class);
        // A BitmapDrawable in the image view shows that a QR code was rendered.
        assertTrue(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        return qr;
    }

    @Test
    public void SetDevToRouter_qrCodeAddsTheDevice() {
        router("zcam-qr");
        // The join string starts with "S:", then the SSID set in router, then a newline.
        assertTrue(FunSDK.DevJoinByQrCode("ZXM006", "新相机").startsWith("S:港口WiFi\n"));
        settle();
        assertEquals("设备配网成功", toast());
        assertTrue(AccountManager.getInstance().getDevList().contains("ZXM006"));
    }

    @Test
    public void SetDevToRouter_noDeviceJoins() {
        router("zcam-qr2");
        // Two minutes pass with no device joining, which leads to the failure toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("设备配网失败", toast());
    }
}
