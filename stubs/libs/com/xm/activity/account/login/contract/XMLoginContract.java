// Stand-in for XM FunSDK com.xm.activity.account.login.contract.XMLoginContract.
package com.xm.activity.account.login.contract;

public interface XMLoginContract {
    interface ILoginView {
        void onLoginResult(boolean success, int errorId);
    }

    interface ILoginPresenter {
        void loginByAccount(String account, String password);
    }
}
