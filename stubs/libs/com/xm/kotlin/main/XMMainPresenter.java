// Stand-in for XM FunSDK com.xm.kotlin.main.XMMainPresenter: presenter of the Kotlin home screen.
package com.xm.kotlin.main;

import com.manager.account.AccountManager;
import com.xm.kotlin.base.XMBasePresenter;

public class XMMainPresenter extends XMBasePresenter<AccountManager> {
    @Override
    protected AccountManager createManager() {
        return AccountManager.getInstance();
    }
}
