/*
 * Shows a password-reset screen whose right-hand header text ("完成") submits two password entries.
 * init sets up the header bar and registers this activity as its click listener, so customClick
 * runs on that tap. customClick strips spaces from both fields and stops with a toast if either is
 * empty or they differ. Otherwise it shows a non-cancelable loading dialog and sends both values
 * through LoginModel, and a successful reply closes the screen.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.wiget.LoadDialog;

public class SettingPwdActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    @BindView(value = R.id.et_pwd)
    AppCompatEditText etPwd;
    @BindView(value = R.id.et_pwd_again)
    AppCompatEditText etPwdAgain;
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_setting_cpwd;
    }

    private String getPwd() {
        // Every space is removed, so "ab c" and "abc" count as equal and an entry of only spaces
        // counts as empty.
        return etPwd.getText().toString().replaceAll(" ", "");
    }

    private String getPwdAgain() {
        return etPwdAgain.getText().toString().replaceAll(" ", "");
    }

    private LoadDialog loadDialog;

    @Override
    public void customClick(View view) {
        if(StringUtil.isEmpty(getPwd())){
            ToastUtils.show("请输入密码");
            return;
        }
        if(StringUtil.isEmpty(getPwdAgain())){
            ToastUtils.show("请输入确认密码");
            return;
        }
        if(!getPwd().equals(getPwdAgain())){
            ToastUtils.show("密码不一致");
            return;
        }
        loadDialog = new LoadDialog(this, false, "正在修改中...");
        loadDialog.show();
        new LoginModel(api -> {
            // The reply can arrive after the screen is gone; returning early skips dismissing the
            // dialog and finishing an already destroyed activity.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("修改成功！");
                finish();
            }
        }).chagePwd(getPwd(), getPwdAgain());
    }
    @Override
    protected void init() {
        showNavigationBar(true);
        setTitle("重置密码");
        hideOrshowLeftTitle(true, "取消");
        setRightTitle("完成", "#4478dd");
        setRightTextListener(this);
    }
}
