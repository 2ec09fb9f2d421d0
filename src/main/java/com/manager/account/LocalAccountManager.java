/*
 * Back end that loads its device list from a local database file through FunSDK instead of a cloud
 * account. login stores the path, registers the 5000 listener and calls init. On the first init,
 * that sets up the shared SDK manager and calls SysInitLocal with the path. login then sets login
 * type 2 and requests the list, which the base class parses.
 */
package com.manager.account;

import com.basic.G;
import com.lib.FunSDK;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;

/**
 * Description: 局域网添加 sqlite database
 */
public class LocalAccountManager extends BaseAccountManager {

    private static volatile LocalAccountManager localAccountManager;
    private String dbPath;

    protected LocalAccountManager() {
    }

    public static LocalAccountManager getInstance() {
        if (localAccountManager == null) {
            synchronized(LocalAccountManager.class) {
                if (localAccountManager == null) {
                    localAccountManager = new LocalAccountManager();
                }
            }
        }
        return localAccountManager;
    }

    @Override
    public boolean init() {
        // SDK and database setup run once until unInit clears the flag. The flag is set even when
        // the SDK manager fails to initialise, so a later login with a new path does not reach
        // SysInitLocal.
        if (!the_init) {
            boolean isInitFunSDK = false;
            isInitFunSDK = funSDKManager.init();
            if (isInitFunSDK) {
                if (dbPath != null) {
                    int iret = FunSDK.SysInitLocal(dbPath);
                    System.out.println("iret:" + iret);
                }
            }
            the_init = true;
        }
        return super.init();
    }


    @Override
    public boolean init(String tag) {
        return super.init(tag);
    }

    /**
     * dbPath must be stored before init reads it. Always returns true; the list arrives later as a
     * 5000 result.
     */
    public boolean login(String dbPath, OnAccountManagerListener onAccountManagerListener) {
        this.dbPath = dbPath;
        // 5000: device list result
        listeners.put(5000, onAccountManagerListener);
        init();
        DevDataCenter.getInstance().setLoginType(2);
        FunSDK.SysGetDevList(sdkId, "", "", 0);
        return true;
    }


    /**
     * 修改设备名称
     *
     * @param devId
     * @param devName
     * @param onAccountManagerListener
     */
    @Override
    public void modifyDevName(String devId, String devName, OnAccountManagerListener
            onAccountManagerListener) {
        // 5005: change device info result
        listeners.put(5005, onAccountManagerListener);
        // The cached name changes before the request is sent and whatever its result. An unknown
        // id sends nothing and gets no callback.
        XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(devId);
        if (devInfo != null) {
            devInfo.setDevName(devName);
            FunSDK.SysChangeDevInfo(sdkId, G.ObjToBytes(devInfo.getSdbDevInfo()), "", "", 0);
        }
    }


    /**
     * Does nothing for the local back end. Its state is released only by unInit.
     */
    @Override
    public void logout() {

    }



}
