// Stand-in for XM FunSDK com.manager.account.XMAccountManager: cloud account sign-in through FunSDK.
package com.manager.account;

import com.basic.G;
import com.lib.FunSDK;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;

/**
 * Sign-in results arrive as 5000 (device list) through BaseAccountManager.OnFunSDKResult, which
 * fills the device list and calls the listener.
 */
public class XMAccountManager extends BaseAccountManager {
    private static XMAccountManager instance;

    public static synchronized XMAccountManager getInstance() {
        if (instance == null) {
            instance = new XMAccountManager();
        }
        return instance;
    }

    @Override
    public boolean init() {
        if (!the_init) {
            funSDKManager.init();
            the_init = true;
        }
        return super.init();
    }

    /** Set while AccountManager signs this account in. */
    private boolean signingIn;

    /**
     * type is kept as the login type (DevDataCenter). As in the SDK, the signed-in account is the
     * one AccountManager serves: a sign-in made here goes through AccountManager.xmLogin.
     */
    public void login(String account, String password, int type, OnAccountManagerListener listener) {
        if (!signingIn) {
            signingIn = true;
            try {
                AccountManager.getInstance().xmLogin(account, password, type, listener);
            } finally {
                signingIn = false;
            }
            return;
        }
        listeners.put(FunSDK.SYS_GET_DEV_LIST, listener);
        init();
        DevDataCenter.getInstance().setLoginType(type);
        FunSDK.SysGetDevList(sdkId, account, password, 0);
    }

    public void loginByUnionId(String unionId, String token, int type, OnAccountManagerListener listener) {
        login(unionId, token, type, listener);
    }

    public void loginByCode(String account, String code, int type, OnAccountManagerListener listener) {
        listeners.put(FunSDK.SYS_GET_DEV_LIST, listener);
        init();
        DevDataCenter.getInstance().setLoginType(type);
        FunSDK.SysGetDevListByCode(sdkId, account, code, 0);
    }

    public void sendCodeForAccountLogin(String account, OnAccountManagerListener listener) {
        listeners.put(FunSDK.SYS_SEND_LOGIN_CODE, listener);
        init();
        FunSDK.SysSendLoginCode(sdkId, account, 0);
    }

    @Override
    public void modifyDevName(String devId, String devName, OnAccountManagerListener listener) {
        listeners.put(FunSDK.SYS_CHANGE_DEVINFO, listener);
        XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(devId);
        if (devInfo != null) {
            devInfo.setDevName(devName);
            FunSDK.SysChangeDevInfo(sdkId, G.ObjToBytes(devInfo.getSdbDevInfo()), "", "", 0);
        }
    }

    @Override
    public void logout() {
        FunSDK.SysLogout(sdkId);
        devNameList.clear();
        devListLoaded = false;
        DevDataCenter.getInstance().setLoginType(0);
    }
}
