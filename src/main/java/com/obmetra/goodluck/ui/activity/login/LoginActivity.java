/*
 * Login screen that signs the user in with either an account and password or an account and a
 * verification code requested for that phone number. onClick is the single dispatcher: the two
 * header tabs switch forms by flipping isPwdLogin, and the login button validates through check()
 * before calling loginPsw or loginCode. Each request builds a LoginModel whose callback dismisses
 * the LoadDialog and, when ApiHelper.filterError accepts the response, hands it to loginSuccess.
 * That step persists the user and opens WelComeActivity, and init reads back the phone that
 * loginSuccess saved in MMKV to prefill the account field.
 */
package com.obmetra.goodluck.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_pwd)
    AppCompatTextView tvPwd;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_code_login)
    LinearLayout llCodeLogin;
    @BindView(R.id.et_account)
    AppCompatEditText etAccount;
    @BindView(R.id.iv_clean)
    AppCompatImageView ivClean;
    @BindView(R.id.et_pwd)
    AppCompatEditText etPwd;
    @BindView(R.id.iv_see)
    AppCompatImageView ivSee;
    @BindView(R.id.ll_pwd_login)
    LinearLayout llPwdLogin;
    @BindView(R.id.et_code)
    AppCompatEditText etCode;
    @BindView(R.id.tv_getCode)
    AppCompatTextView tvGetCode;
    @BindView(R.id.tv_register)
    AppCompatTextView tvRegister;
    @BindView(R.id.tv_login)
    AppCompatTextView tvLogin;

    /**
     * True selects verification-code login and false (the default) selects password login;
     * onClick, check and the login branch all read it, so the tab highlight and the validated
     * field stay in step.
     */
    private boolean isPwdLogin = false;//false:密码登录
    /**
     * Tracks whether the password is currently shown as plain text; the iv_see case toggles it
     * together with the eye icon.
     */
    private boolean isSee = false;
    private String registrationId;
    /**
     * Seconds left before another code can be requested; getMessageCode resets it to 59 and
     * countdownHandler decrements it once per second.
     */
    private int COUNT_DOEN = 59;//倒计时读秒
    /**
     * Assigned in init; loginSuccess null-checks it before writing.
     */
    private MMKV mmkv;
    /**
     * Replaced on every request, so each callback dismisses the dialog created by the call that
     * started it.
     */
    private LoadDialog loadDialog;

    /**
     * Drives the resend countdown with message 1002, which reposts itself every 1000 ms until the
     * counter reaches zero.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Delayed messages stay queued after the activity closes, so views are not touched
            // once isDestroy is set.
            if (isDestroy)
                return;
            if (msg.what == 1002) {
                // From 59 the messages show 58s … 0s, and the following message finds 0 and
                // restores the button, about 60 seconds in total.
                if (COUNT_DOEN == 0) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setBackground(getResources().getDrawable(R.drawable.round_f8faff));
                } else {
                    COUNT_DOEN--;
                    tvGetCode.setText(COUNT_DOEN + "s");
                    countdownHandler.sendEmptyMessageDelayed(1002, 1000);
                }
            }
        }
    };

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        mmkv = MMKV.defaultMMKV();
        // Fills in the phone number stored by a previous successful login so the user does not
        // retype it.
        String phone = mmkv.decodeString("phone");
        if (!TextUtils.isEmpty(phone))
            etAccount.setText(phone);
    }

    private void initPermissions() {
        XXPermissions.with(this)
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, permissions);
                        }
                    }
                });
    }

    /**
     * Bound through the view-binding class as well as registered here; every clickable view lands
     * in this one switch on the view id.
     */
    @OnClick({R.id.ll_pwd, R.id.ll_code_login, R.id.tv_login, R.id.tv_register, R.id.iv_clean, R.id.iv_see, R.id.tv_getCode})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode://获取验证码
                getMessageCode();
                break;
            case R.id.tv_register://注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.ll_pwd://密码登录
                // Password tab: highlights the first header and indicator, shows the password form
                // and hides the code form.
                isPwdLogin = false;
                tvPwd.setTextColor(getResources().getColor(R.color.color_5276D6));
                tvCode.setTextColor(getResources().getColor(R.color.color_999999));
                viewOne.setBackgroundColor(getResources().getColor(R.color.color_5276D6));
                viewTwo.setBackgroundColor(getResources().getColor(R.color.color_999999));
                llPwdLogin.setVisibility(View.VISIBLE);
                llCode.setVisibility(View.GONE);
                break;
            case R.id.ll_code_login://验证码登录
                // Code tab: the mirror of the password case, setting the flag to true and swapping
                // the highlights and the visible form.
                isPwdLogin = true;
                tvPwd.setTextColor(getResources().getColor(R.color.color_999999));
                tvCode.setTextColor(getResources().getColor(R.color.color_5276D6));
                viewOne.setBackgroundColor(getResources().getColor(R.color.color_999999));
                viewTwo.setBackgroundColor(getResources().getColor(R.color.color_5276D6));
                llPwdLogin.setVisibility(View.GONE);
                llCode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_login://登录
                // Nothing is sent unless check passes, and the flag picks the endpoint.
                if (check()) {
                    if (isPwdLogin) {//验证码登录
                        loginCode();
                    } else {//密码登录
                        loginPsw();
                    }
                }
                break;
            case R.id.iv_clean:
                etAccount.setText("");
                break;
            case R.id.iv_see:
                if (isSee) {
                    isSee = false;
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method moves the cursor, so it is placed at the
                    // end again.
                    etPwd.setSelection(getPwd().length());
                    ivSee.setImageResource(R.mipmap.s_secrecy);
                    ivSee.setOnClickListener(this);
                } else {
                    isSee = true;
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd.setSelection(getPwd().length());
                    ivSee.setImageResource(R.mipmap.s_visual);
                    ivSee.setOnClickListener(this);
                }
                break;
        }
    }

    /**
     * Requires a non-empty account, then only the field of the active mode, so an empty password
     * is accepted in code mode and an empty code in password mode.
     */
    private boolean check() {
        if (TextUtils.isEmpty(getAccout())) {
            ToastUtils.show("请输入账号");
            return false;
        }
        if (isPwdLogin) {//验证码登录
            if (TextUtils.isEmpty(getCode())) {
                ToastUtils.show("请输入验证码");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(getPwd())) {
                ToastUtils.show("请输入密码");
                return false;
            }
        }
        return true;
    }

    /**
     * These getters strip every space character, so "138 0000 0000" is read as "13800000000" for
     * both validation and the request.
     */
    private String getAccout() {
        return etAccount.getText().toString().replaceAll(" ", "");
    }

    private String getPwd() {
        return etPwd.getText().toString().replaceAll(" ", "");
    }

    private String getCode() {
        return etCode.getText().toString().replaceAll(" ", "");
    }

    /**
     * 获取验证码
     */
    private void getMessageCode() {
        // Needs only the account; the countdown starts before the request is sent and the disabled
        // button blocks repeat taps until the counter resets, whatever the server answers.
        if (StringUtil.isEmpty(getAccout())) {
            ToastUtils.show("请输入手机号");
            return;
        }
        COUNT_DOEN = 59;
        tvGetCode.setText(COUNT_DOEN + "s");
        tvGetCode.setEnabled(false);
        countdownHandler.sendEmptyMessageDelayed(1002, 1000);
        tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_f1f1f1_right_top_bottom));
        loadDialog = new LoadDialog(this, false, "正在获取验证码");
        loadDialog.show();
        // The callback has no isDestroy guard, unlike the login callbacks, and shows api.msg only
        // when ApiHelper.filterError returns true.
        LoginModel loginModel = new LoginModel(api -> {
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show(api.msg);
            }
        });
        loginModel.getCode(getAccout(), "2");
    }

    /**
     * 密码登录
     */
    private void loginPsw() {
        loadDialog = new LoadDialog(this, false, "登录中...");
        loadDialog.show();
        LoginModel loginModel = new LoginModel(api -> {
            // Returns before dismissing the dialog if the screen is already destroyed.
            if (isDestroy)
                return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(api))
                loginSuccess(api);
        });
        // Sends the space-stripped account and password.
        loginModel.loginPwd(getAccout(), getPwd());
    }

    /**
     * 验证码登录
     */
    private void loginCode() {
        loadDialog = new LoadDialog(this, false, "登录中...");
        loadDialog.show();
        LoginModel loginModel = new LoginModel(api -> {
            if (isDestroy)
                return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(api))
                loginSuccess(api);
        });
        // Sends the space-stripped account and code.
        loginModel.loginCode(getAccout(), getCode());
    }

    /**
     * 登录的处理
     */
    private void loginSuccess(BaseRestApi api) {
        // Parses responseData into a LoginBean, then copies its token and menu list into the
        // LoginInfo so the stored row carries them together.
        LoginBean loginBean = JSONUtils.getObject(api.responseData, LoginBean.class);
        LoginInfo loginInfo = loginBean.getAppUser();
        String token = loginBean.getToken();
        List<String> appMenus = loginBean.getAppMenu();
        // The menu list also goes into the AppMenuUtil singleton for in-memory use.
        AppMenuUtil.getInstance().setAppMenu(appMenus);
        loginInfo.setToken(token);
        loginInfo.setAppMenu(appMenus);
        // Clearing the table before the insert leaves a single stored LoginInfo row for the
        // current user.
        DaoManager.getInstance().getDaoSession().getLoginInfoDao().deleteAll();
        DaoManager.getInstance().getDaoSession().getLoginInfoDao().insert(loginInfo);
        if (mmkv != null)
            mmkv.encode("phone", loginInfo.getPhone());
        // finish removes the login screen, so back from the welcome page does not return here.
        startActivity(new Intent(this, WelComeActivity.class));//欢迎页
        finish();
    }

    private void putRegistrationId(String registrationId) {
        LoginModel loginModel = new LoginModel(api -> {
            if (isDestroy)
                return;
            ApiHelper.filterError(api);
        });
        loginModel.putRegistrationId(registrationId);
    }

}
