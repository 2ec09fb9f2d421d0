/*
 * Login screen that inflates the form and sends the typed account and password to the presenter on
 * a button tap. On the result it either shows a failure toast or opens the main screen.
 */
package com.xm.activity.account.login.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.xm.activity.account.login.contract.XMLoginContract;
import com.xm.activity.account.login.presenter.XMLoginPresenter;
import com.xm.activity.base.XMBaseActivity;
import com.xm.activity.main.XMMainActivity;
import com.xm.ui.widget.BtnColorBK;
import com.xm.ui.widget.XMEditText;
import com.xm.ui.widget.XMPwdEditText;

import demo.xm.com.libxmfunsdk.R;

public class XMLoginActivity extends XMBaseActivity<XMLoginPresenter> implements XMLoginContract.ILoginView {
    private XMEditText etUserName;
    private XMPwdEditText etPassword;
    private BtnColorBK btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funsdk_xm_activity_login);
        initView();
    }

    @Override
    public XMLoginPresenter getPresenter() {
        // Builds a new presenter bound to this activity as its view on each call.
        return new XMLoginPresenter(this);
    }

    private void initView() {
        etUserName = findViewById(R.id.et_account_username);
        etPassword = findViewById(R.id.et_account_pwd);
        btnLogin = findViewById(R.id.login_page_btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current text of both fields at tap time; nothing here checks for empty
                // input.
                presenter.loginByAccount(etUserName.getEditText(), etPassword.getEditText());

            }
        });
    }

    @Override
    public void onLoginResult(boolean success, int errorId) {
        // On failure the toast shows the localized failure text, a colon and the numeric error, so
        // errorId 5 ends the message with ":5".
        if (!success){
            showToast(getString(R.string.login_failed)+":"+errorId, Toast.LENGTH_LONG);
        }else{
            turnToActivity(XMMainActivity.class);
        }
    }
}
