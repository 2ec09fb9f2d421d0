/*
 * Drives the welcome, login, registration, settings and update-check screens under Robolectric
 * against the backend held by AppTest, and checks what each flow leaves behind in the local
 * LoginInfo table, in MMKV and in the backend. Tests that need a starting state set it up first:
 * signIn for a stored session, clearing backend.tokens for an expired one, or the showGuide flag
 * to skip the first-run dialog. Each test then launches a screen, acts on its views and follows
 * the activity the screen starts next. stored() reads the LoginInfo rows that most of the checks
 * compare against.
 */
package com.obmetra.goodluck.jobs;

import android.Manifest;
import android.app.Dialog;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.login.LoginActivity;
import com.obmetra.goodluck.ui.activity.login.RegisterActivity;
import com.obmetra.goodluck.ui.activity.login.WelComeActivity;
import com.obmetra.goodluck.ui.activity.mine.SettingActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, login, registration and session jobs. */
public class StartAndLoginTest extends AppTest {

    /**
     * Loads every LoginInfo row. Tests treat get(0) as the signed-in record after a login, and
     * expect an empty list after a logout or a refused login.
     */
    private List<LoginInfo> stored() {
        return DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
    }

    @Test
    public void acceptAgreementOnFirstRun() {
        WelComeActivity welcome = launch(WelComeActivity.class);
        // On a first run the welcome screen shows the agreement dialog before it routes anywhere,
        // so the test confirms the dialog and only then expects the login screen.
        Dialog agreement = dialog();
        assertTrue(agreement.isShowing());
        assertTrue(texts(agreement.getWindow().getDecorView()).toString().contains("用户协议"));
        click(agreement.findViewById(R.id.tv_sure));
        // Confirming the dialog stores the showGuide flag; loginWithPassword sets this same flag
        // by hand so that its login screen is reached without the dialog.
        assertTrue(MMKV.defaultMMKV().decodeBool("showGuide"));
        follow(welcome, LoginActivity.class);
    }

    @Test
    public void resumeSessionOpensMainWithMenus() {
        signIn("13800000003");
        WelComeActivity welcome = launch(WelComeActivity.class);
        MainActivity main = follow(welcome, MainActivity.class);
        // After signIn with this account, MMKV holds userType 3 and the stored row keeps the
        // server's menu list in the order the server sent it.
        assertEquals(3, MMKV.defaultMMKV().decodeInt("userType"));
        assertEquals(List.of("eport_maintenance", "num_quality", "sj_info", "biz_ship_mp4", "bizDetailBase", "bizDetailShip"),
                stored().get(0).getAppMenu());
        // userType 3 has no waybill tab
        List<String> shown = texts(main.findViewById(R.id.mainTabBar));
        assertFalse(shown.contains("运单"));
        assertTrue(shown.contains("运输"));
        assertTrue(shown.contains("我的"));
    }

    @Test
    public void expiredSessionGoesBackToLogin() {
        signIn("13800000001");
        // With the backend's tokens cleared, the locally stored token is unknown to the server, so
        // the welcome screen's session check fails and routes to login instead of main.
        backend.tokens.clear();
        WelComeActivity welcome = launch(WelComeActivity.class);
        follow(welcome, LoginActivity.class);
    }

    @Test
    public void loginWithPassword() {
        MMKV.defaultMMKV().encode("showGuide", true);
        LoginActivity login = launch(LoginActivity.class);
        // The account is typed with spaces, but the test expects the stored phone and the MMKV
        // phone without them.
        type(login, R.id.et_account, "138 0000 0001");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        // A successful login goes back to the welcome screen rather than straight to main, and the
        // stored token must be one that the backend issued.
        follow(login, WelComeActivity.class);
        assertEquals("13800000001", stored().get(0).getPhone());
        assertTrue(backend.tokens.containsKey(stored().get(0).getToken()));
        assertEquals("13800000001", MMKV.defaultMMKV().decodeString("phone"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() {
        LoginActivity login = launch(LoginActivity.class);
        // The refusals come in order: empty account, then empty password, then wrong password.
        // None of them writes a LoginInfo row.
        click(login, R.id.tv_login);
        assertEquals("请输入账号", toast());
        type(login, R.id.et_account, "13800000001");
        click(login, R.id.tv_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_pwd, "wrong");
        click(login, R.id.tv_login);
        assertEquals("账号或密码错误", toast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void loginWithSmsCode() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.ll_code_login);
        type(login, R.id.et_account, "13800000002");
        click(login, R.id.tv_getCode);
        String code = backend.codes.get("13800000002");
        assertNotNull(code);
        // Chooses a code that must differ from the issued one: if the issued code is 000000 the
        // test types 111111, otherwise it types 000000, so the wrong-code toast is certain.
        type(login, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(login, R.id.tv_login);
        assertEquals("验证码错误", toast());
        type(login, R.id.et_code, code);
        click(login, R.id.tv_login);
        follow(login, WelComeActivity.class);
        assertEquals("13800000002", stored().get(0).getPhone());
    }

    /** Types a name and a unit on the register screen, and lays out the company list the unit finds. */
    private RecyclerView companiesFor(RegisterActivity reg, String units) throws Exception {
        type(reg, R.id.et_name, "陈新");
        type(reg, R.id.et_units, units);
        // Lets the company lookup for the typed unit finish, so that the popup list has its data.
        settle();
        // The popup is the private field comPanyPopupWindow, read by reflection; renaming that
        // field in RegisterActivity breaks this helper.
        Field f = RegisterActivity.class.getDeclaredField("comPanyPopupWindow");
        f.setAccessible(true);
        RecyclerView list = ((PopupWindow) f.get(reg)).getContentView().findViewById(R.id.recyclerview);
        // Without a measure and layout pass the list has no child views, and getChildAt(0) would
        // have nothing to click.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /** Fills phone, SMS code and both passwords, and accepts the agreement. */
    private void fillAccount(RegisterActivity reg, String pwdAgain) {
        type(reg, R.id.et_phone, "13900000009");
        click(reg, R.id.tv_getCode);
        // The code is read back from the backend only after tv_getCode has asked for it, so the
        // click must come first.
        type(reg, R.id.et_code, backend.codes.get("13900000009"));
        type(reg, R.id.et_pwd, "abc123");
        type(reg, R.id.et_pwd_again, pwdAgain);
        click(reg, R.id.ll_view);
    }

    @Test
    public void register() throws Exception {
        RegisterActivity reg = launch(RegisterActivity.class);
        // This unit text finds exactly one company; picking it gives the company whose id the
        // backend later stores as "2".
        RecyclerView list = companiesFor(reg, "江阴");
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.getChildAt(0));
        // A mismatched confirmation goes first, so the password check refuses the form before any
        // account is created.
        fillAccount(reg, "abc124");
        click(reg, R.id.tv_regiest);
        assertEquals("前后两次密码不一致", toast());
        type(reg, R.id.et_pwd_again, "abc123");
        click(reg, R.id.tv_regiest);
        assertEquals("注册成功", toast());
        assertEquals("2", backend.find("users", "phone", "13900000009").get("companyId").getAsString());
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerAsksAgainForACompanyRenamedAfterItsPick() throws Exception {
        RegisterActivity reg = launch(RegisterActivity.class);
        click(companiesFor(reg, "江阴").getChildAt(0));
        // Retyping the unit after the pick means the earlier pick no longer matches, so submit is
        // refused and the screen stays open.
        type(reg, R.id.et_units, "九江");
        settle();
        fillAccount(reg, "abc123");
        click(reg, R.id.tv_regiest);
        assertEquals("请选择正确的公司名称", toast());
        assertFalse(reg.isFinishing());
    }

    @Test
    public void logout() {
        signIn("13800000001");
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.tv_exit);
        // The stored rows are cleared and login opens only once txt_ok in the confirm dialog is
        // tapped.
        click(dialog().findViewById(R.id.txt_ok));
        assertTrue(stored().isEmpty());
        follow(settings, LoginActivity.class);
    }

    @Test
    public void cancelAccountIsLocalLogout() {
        signIn("13800000001");
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.rl_logout);
        // The cancel-account choice signs out only locally: the backend still holds all 4 users
        // afterwards.
        click(dialog().findViewById(R.id.tv_phone2));
        assertTrue(stored().isEmpty());
        follow(settings, LoginActivity.class);
        assertEquals(4, backend.rows("users", u -> true).size());
    }

    @Test
    public void updatePromptWhenServerHasNewVersion() throws Exception {
        // Seeds a server version record that the main screen has to treat as newer than the
        // installed build, so that it shows the update prompt.
        backend.db.add("appVersion", JsonParser.parseString(
                "{\"url\":\"http://api.example/files/app.apk\",\"status\":\"1\",\"versionCode\":\"95\"}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn("13800000001");
        launch(MainActivity.class);
        // The sleep gives background work time to reach the backend, and settle then runs on the
        // main looper whatever that work posted, so the prompt dialog is showing before the
        // checks.
        Thread.sleep(300);
        settle();
        assertTrue(backend.calls.contains("POST api/version/getAppVersion"));
        Dialog prompt = dialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).toString().contains("1、更新版本"));
    }
}
