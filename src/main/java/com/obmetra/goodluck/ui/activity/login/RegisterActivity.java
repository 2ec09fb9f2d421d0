/*
 * Runs the sign-up screen. It collects a name, a company, a phone number, an SMS code and a
 * password typed twice, then submits them through LoginModel.regist once the agreement box is
 * ticked. Typing in the company field looks up matching companies and shows them in a drop-down
 * popup. Picking one stores its id through getPopupData, and registration is refused while that id
 * is 0. Requesting a code starts a one-second countdown driven by the Handler. The chooseUnit flag
 * makes sure that writing the chosen company name back into the field does not start another
 * lookup.
 */
package com.obmetra.goodluck.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ComPanyBean;
import com.obmetra.goodluck.bean.CompanyInfo;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.http.listener.ICallback1;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.popup.ComPanyPopupWindow;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.List;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_units)
    AppCompatEditText etUnits;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_code)
    AppCompatEditText etCode;
    @BindView(R.id.tv_getCode)
    AppCompatTextView tvGetCode;
    @BindView(R.id.et_pwd)
    AppCompatEditText etPwd;
    @BindView(R.id.et_pwd_again)
    AppCompatEditText etPwdAgain;
    @BindView(R.id.view)
    AppCompatImageView ivView;
    @BindView(R.id.tv_regiest)
    AppCompatTextView tvRegiest;
    @BindView(R.id.tv_agreement)
    AppCompatTextView tvAgreement;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.tvLineTwo)
    View viewOne;
    /**
     * Message code for a countdown tick; the handler acts only on messages whose what equals this
     * value.
     */
    private int GETCODE = 1001;
    /**
     * Seconds left on the code-button countdown. getCode resets it to 59 and each handler tick
     * lowers it by one.
     */
    private int COUNT_DOEN = 59;
    private LoadDialog loadDialog;
    /**
     * Whether the agreement box is ticked; the register button is enabled only while this is true.
     */
    private boolean isChhose = false;
    private ComPanyPopupWindow comPanyPopupWindow;
    /**
     * Set just before the chosen company name is written into etUnits, so the next
     * afterTextChanged keeps companyId and skips a new lookup.
     */
    private   boolean chooseUnit = false;
    /**
     * Each tick either restores the button at zero, or lowers the count, shows it and posts itself
     * again one second later. Trace: getCode shows 59s and posts a tick; ticks then show 58s down
     * to 0s, and the tick after 0s re-enables the button, about 60 seconds in all. The handler is
     * created with the activity on the main thread, so its ticks run there and may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == GETCODE) {
                if (COUNT_DOEN == 0) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setBackground(getResources().getDrawable(R.drawable.round_f8faff));

                } else {
                    COUNT_DOEN--;
                    tvGetCode.setText(COUNT_DOEN + "s");
                    handler.sendEmptyMessageDelayed(GETCODE, 1000);
                }

            }

        }
    };
    /**
     * Id of the company picked from the popup. It is 0 when no company has been picked since the
     * last edit of the company field, and regist refuses to submit in that case.
     */
    private int companyId = 0;
    /**
     * Hides the keyboard, then shows the company list below viewOne. The popup is created once and
     * reused. The dismiss listener that clears it is attached only when the popup is created;
     * later calls only refresh its data and show it again.
     */
    private void ShowPopu(List<CompanyInfo> data) {
        hideKeyboard(RegisterActivity.this, etUnits);

        if (comPanyPopupWindow == null) {
            comPanyPopupWindow = new ComPanyPopupWindow(RegisterActivity.this);
            comPanyPopupWindow.reshData(data);
            comPanyPopupWindow.showAsDropDown(viewOne );
            comPanyPopupWindow.setOnDismissListener(() -> {
                comPanyPopupWindow.clear();

            });
        } else {
            comPanyPopupWindow.reshData(data);
            comPanyPopupWindow.showAsDropDown(viewOne );
        }
    }

    /**
     * One handler serves all four clickable views and dispatches on the view id.
     */
    @OnClick({R.id.tv_getCode, R.id.tv_regiest, R.id.tv_agreement, R.id.ll_view})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.tv_regiest:

                regist();//去注册
                break;

            case R.id.tv_agreement:
                // Opens the agreement page in WebViewActivity, which reads the address from the
                // url extra.
                Intent intent=new Intent();
                intent.putExtra("url", "http://app.example/agreement/");
                JumpToActivity(WebViewActivity.class, intent);
                break;


            //获取验证码
            case R.id.tv_getCode:
                getCode();
                break;
            case R.id.ll_view:  //选择

                // Toggles the agreement tick. Unticking disables the register button and gives it
                // the grey background; ticking enables it and gives it the active background.
                if (isChhose) {
                    isChhose = false;
                    ivView.setImageResource(R.mipmap.icon_unchoose);
                    tvRegiest.setEnabled(false);
                    tvRegiest.setBackground(getResources().getDrawable(R.drawable.bage_ececec_22));
                } else {
                    isChhose = true;
                    tvRegiest.setEnabled(true);
                    tvRegiest.setBackground(getResources().getDrawable(R.drawable.bage_4478dd_22));
                    ivView.setImageResource(R.mipmap.icon_choose);
                }
                break;
        }
    }


    //获取验证码
    private void getCode() {
        // Only an empty phone number is rejected here; its format is not checked.
        if (StringUtil.isEmpty(getPhone())) {
            ToastUtils.show("请输入手机号");

            return;
        }
        //获取验证码
        COUNT_DOEN = 59;
        tvGetCode.setText(COUNT_DOEN + "s");
        tvGetCode.setEnabled(false);
        handler.sendEmptyMessageDelayed(GETCODE, 1000);
        tvGetCode.setBackground(getResources().getDrawable(R.drawable.bage_f1f1f1));
        loadDialog = new LoadDialog(RegisterActivity.this, false, "正在获取验证码");
        loadDialog.show();
        // The callback closes the loading dialog and shows the server message when
        // ApiHelper.filterError accepts the response.
        LoginModel loginModel = new LoginModel(new ICallback1<BaseRestApi>() {
            @Override
            public void callback(BaseRestApi response) {
                loadDialog.dismiss();
                if (ApiHelper.filterError(response)) {
                    ToastUtils.show(response.msg);
                }
            }
        });
        loginModel.getCode(getPhone(),"1");

    }


    /**
     * Each getter returns the field text with every space removed, so "a b c" becomes "abc". The
     * pattern matches only the plain space, so tabs and other whitespace stay.
     */
    private String getName() {
        return etName.getText().toString().replaceAll(" ", "");
    }

    private String getUnit() {
        return etUnits.getText().toString().replaceAll(" ", "");
    }

    private String getPhone() {
        return etPhone.getText().toString().replaceAll(" ", "");
    }

    private String getCodeData() {
        return etCode.getText().toString().replaceAll(" ", "");
    }

    private String getPwd() {
        return etPwd.getText().toString().replaceAll(" ", "");
    }

    private String getPwdAgain() {
        return etPwdAgain.getText().toString().replaceAll(" ", "");
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_register;
    }


    /**
     * Attaches the company-field watcher. Every edit not caused by a popup pick clears companyId
     * and starts a new company lookup with the current text.
     */
    @Override
    protected void init() {

        showNavigationBar(true);
        etUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                String code = e.toString();
                // Consumes the flag set by getPopupData, so the text change that wrote the chosen
                // name back keeps the companyId that was just set.
                if(chooseUnit){
                    chooseUnit =false;
                    return;
                }
                companyId = 0;
                getCompany(code);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown ticks so the handler does not update views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    //注册
    public void regist() {
        // The checks run in field order: name, company, phone, code, password, confirmation, the
        // two passwords being equal after spaces are removed, and a company picked from the popup.
        // The first failing check shows a toast and stops the submit.
        if (StringUtil.isEmpty(getName())) {
            ToastUtils.show("请输入真实姓名");

            return;
        }
        if (StringUtil.isEmpty(getUnit())) {
            ToastUtils.show("请输入真实单位名称");

            return;
        }
        if (StringUtil.isEmpty(getPhone())) {
            ToastUtils.show("请输入手机号");

            return;
        }
        if (StringUtil.isEmpty(getCodeData())) {
            ToastUtils.show("请输入收到的验证码");
            return;
        }
        if (StringUtil.isEmpty(getPwd())) {
            ToastUtils.show("请输入密码");
            return;
        }
        if (StringUtil.isEmpty(getPwdAgain())) {
            ToastUtils.show("请输入确认密码");
            return;
        }
        if (!getPwdAgain().equals(getPwd())) {
            ToastUtils.show("前后两次密码不一致");
            return;
        }
        if(companyId == 0){
            ToastUtils.show("请选择正确的公司名称");

            return;
        }


        // On success the activity shows a toast and finishes. A response that arrives after the
        // activity is destroyed is ignored before the dialog is touched.
        loadDialog = new LoadDialog(RegisterActivity.this, false, "正在注册中。。。");
        loadDialog.show();
        LoginModel loginModel = new LoginModel(response -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(response)) {
                ToastUtils.show("注册成功");
                finish();
            }
        });
        loginModel.regist(getCodeData(), companyId, getUnit(), getPwdAgain(), getName(), getPhone(), getPwd());

    }

    /**
     * Static, so it works with any Context. It hides the soft keyboard for the window that holds
     * the given view.
     */
    public static void hideKeyboard(Context context, View textView) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);

    }
    /**
     * Looks up companies that match the typed text. A successful response is parsed into
     * ComPanyBean, and the popup is shown only for a non-empty list, so an empty result leaves any
     * open popup unchanged.
     */
    private void getCompany(String value) {
        LoginModel loginModel = new LoginModel(response -> {

            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(response)) {
                chooseUnit = false;
                ComPanyBean comPanyBean = JSONUtils.getObject(response.responseData, ComPanyBean.class);
                List<CompanyInfo> comPanyList = comPanyBean.getData();
                if (comPanyList.size() > 0) {
                    ShowPopu(comPanyList);

                }
            }
        });
        loginModel.getCompanyList(value);
    }
    /**
     * Receives the item picked in the popup, which must be a CompanyInfo or the cast throws. It
     * closes the popup, stores the company id and writes the name into the field, setting
     * chooseUnit first so the text change is not treated as a new edit.
     */
    @Override
    public void getPopupData(Object object) {
        if (isDestroy) {
            return;
        }
        if (comPanyPopupWindow != null) {
            comPanyPopupWindow.dismiss();
        }
         chooseUnit = true;
        CompanyInfo comPanyBean = (CompanyInfo) object;
        companyId = comPanyBean.getId();
        // The + "" turns whatever getComp returns into a String for setText.
        etUnits.setText(comPanyBean.getComp()+"");


    }
}
