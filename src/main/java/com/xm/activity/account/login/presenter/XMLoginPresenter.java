/*
 * Bridges the login screen and the shared account manager: loginByAccount forwards the credentials
 * and reports each outcome back to the view as a success flag plus an error id.
 */
package com.xm.activity.account.login.presenter;

import android.os.Message;

import com.lib.MsgContent;
import com.manager.account.BaseAccountManager;
import com.manager.account.XMAccountManager;
import com.xm.activity.account.login.contract.XMLoginContract;
import com.xm.activity.base.XMBasePresenter;

public class XMLoginPresenter extends XMBasePresenter<XMAccountManager> implements XMLoginContract.ILoginPresenter {
    private XMLoginContract.ILoginView iLoginView;

    public XMLoginPresenter(XMLoginContract.ILoginView iLoginView) {
        this.iLoginView = iLoginView;
    }

    /**
     * Runs from the base constructor before iLoginView is assigned, so it must not use the view;
     * it returns the account manager singleton.
     */
    @Override
    protected XMAccountManager createManager() {
        return XMAccountManager.getInstance();
    }

    @Override
    public void loginByAccount(String account, String password) {
        // Success is reported with errorId 0, and raw SDK messages passed to onFunSDKResult are
        // ignored.
        manager.login(account, password, 6, new BaseAccountManager.OnAccountManagerListener() {
            @Override
            public void onSuccess(int msgId) {
                iLoginView.onLoginResult(true, 0);
            }

            @Override
            public void onFailed(int msgId, int errorId) {
                iLoginView.onLoginResult(false, errorId);
            }

            @Override
            public void onFunSDKResult(Message msg, MsgContent msgContent) {

            }
        });
    }

}
