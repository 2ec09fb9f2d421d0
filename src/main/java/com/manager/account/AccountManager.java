/*
 * Singleton front end that switches between a cloud-account back end and a local-database back
 * end, and forwards device operations to whichever one the latest login call chose. Each login
 * entry point sets this object's init flag, tears down the other back end, starts its request on
 * the chosen back end's singleton and records that singleton in curAccountManager. Until a login
 * has set that field, the device-changing calls and logout throw a RuntimeException, while the
 * query methods return an empty list, null or 0. unInit tears down both back ends but keeps the
 * current selection.
 */
package com.manager.account;

import com.manager.base.BaseManager;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:账号管理（小觅账号登录、局域网等）
 */
public class AccountManager extends BaseManager implements AccountInterface {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile AccountManager accountManager;
    /**
     * Back end picked by the most recent login call, and the target of every delegating method. It
     * is null until the first login, and unInit does not clear it.
     */
    private BaseAccountManager curAccountManager;
    /**
     * Kept after a cloud login so that a later local login, or unInit, can tear that back end
     * down.
     */
    private XMAccountManager xmAccountManager;
    /**
     * Kept after a local login so that a later cloud login, or unInit, can tear that back end
     * down.
     */
    private LocalAccountManager localAccountManager;

    public static AccountManager getInstance() {
        if (accountManager == null) {
            // The monitor here is BaseAccountManager.class, not this class.
            synchronized(BaseAccountManager.class) {
                if (accountManager == null) {
                    accountManager = new AccountManager();
                }
            }
        }
        return accountManager;
    }

    private AccountManager() {
    }

    public BaseAccountManager getCurAccountManager() {
        return curAccountManager;
    }


    /**
     * The local back end is torn down first. Its unInit unregisters its SDK id, clears its lists
     * and listeners, uninitialises the shared SDK manager and resets the login type to 0, so it
     * has to finish before the cloud login starts. The returned object is the same singleton now
     * stored as the current back end.
     */
    public XMAccountManager xmLogin(String mAppName, String mPhoneNumber, int type, BaseAccountManager.OnAccountManagerListener onAccountManagerListener) {
        init();
        if (localAccountManager != null) {
            localAccountManager.unInit();
        }
        xmAccountManager = XMAccountManager.getInstance();
        xmAccountManager.login(mAppName, mPhoneNumber, type, onAccountManagerListener);
        this.curAccountManager = xmAccountManager;
        return xmAccountManager;
    }

    /**
     * Mirror of xmLogin. The cloud back end is torn down, and dbPath goes to
     * LocalAccountManager.login, which stores it before that class's init reads it.
     */
    public LocalAccountManager localLogin(String dbPath, BaseAccountManager.OnAccountManagerListener onAccountManagerListener) {
        init();
        if (xmAccountManager != null) {
            xmAccountManager.unInit();
        }
        localAccountManager = LocalAccountManager.getInstance();
        localAccountManager.login(dbPath, onAccountManagerListener);
        this.curAccountManager = localAccountManager;
        return localAccountManager;
    }

    /**
     * Same switch sequence as xmLogin. The union id, token and type go to loginByUnionId
     * unchanged.
     */
    public XMAccountManager xmLoginByUnionId(String unionId, String token , int type , BaseAccountManager.OnAccountManagerListener onAccountManagerListener){
        init();
        if (localAccountManager != null) {
            localAccountManager.unInit();
        }
        xmAccountManager = XMAccountManager.getInstance();
        xmAccountManager.loginByUnionId(unionId, token, type, onAccountManagerListener);
        this.curAccountManager = xmAccountManager;
        return xmAccountManager;
    }

    /**
     * Same switch sequence as xmLogin, but the two strings and the type are handed to loginByCode.
     */
    public XMAccountManager xmLoginByCode(String unionId, String token , int type , BaseAccountManager.OnAccountManagerListener onAccountManagerListener){
        init();
        if (localAccountManager != null) {
            localAccountManager.unInit();
        }
        xmAccountManager = XMAccountManager.getInstance();
        xmAccountManager.loginByCode(unionId, token, type, onAccountManagerListener);
        this.curAccountManager = xmAccountManager;
        return xmAccountManager;
    }

    /**
     * 通过account发送验证码进行登录
     *
     * @param account
     * @param onAccountManagerListener
     * @return
     */
    public XMAccountManager getCodeForAccountLogin(String account, BaseAccountManager.OnAccountManagerListener onAccountManagerListener) {
        // Just asking for a code already makes the cloud back end current and tears down the local
        // one. Later device calls therefore go to the cloud back end even before any login result
        // arrives.
        init();
        if (localAccountManager != null) {
            localAccountManager.unInit();
        }
        xmAccountManager = XMAccountManager.getInstance();
        xmAccountManager.sendCodeForAccountLogin(account, onAccountManagerListener);
        this.curAccountManager = xmAccountManager;
        return xmAccountManager;
    }

    /**
     * Delegates to the current back end, whose single-argument form passes addOther as false.
     */
    @Override
    public void addDev(XMDevInfo devInfo, BaseAccountManager.OnAccountManagerListener onAccountManagerListener) {
        if (curAccountManager == null) {
            throw new RuntimeException("Please initialize XMAccountManager or LocalAccountManager");
        }
        curAccountManager.addDev(devInfo, onAccountManagerListener);
    }

    @Override
    public void addDev(XMDevInfo devInfo, boolean addOther, BaseAccountManager.OnAccountManagerListener onAccountManagerListener) {
        if (curAccountManager == null) {
            throw new RuntimeException("Please initialize XMAccountManager or LocalAccountManager");
        }
        curAccountManager.addDev(devInfo, addOther, onAccountManagerListener);
    }

    @Override
    public void deleteDev(String devId, BaseAccountManager.OnAccountManagerListener onAccountManagerListener) {
        if (curAccountManager == null) {
            throw new RuntimeException("Please initialize XMAccountManager or LocalAccountManager");
        }
        curAccountManager.deleteDev(devId, onAccountManagerListener);
    }

    @Override
    public void modifyDevName(String devId, String name, BaseAccountManager.OnAccountManagerListener onAccountManagerListener) {
        if (curAccountManager == null) {
            throw new RuntimeException("Please initialize XMAccountManager or LocalAccountManager");
        }
        curAccountManager.modifyDevName(devId, name, onAccountManagerListener);
    }

    @Override
    public void updateAllDevStateFromServer(List<String> devNameList, BaseAccountManager.OnDevStateListener onDevStateListener) {
        if (curAccountManager == null) {
            throw new RuntimeException("Please initialize XMAccountManager or LocalAccountManager");
        }
        curAccountManager.updateAllDevStateFromServer(devNameList, onDevStateListener);
    }

    @Override
    public void updateDevStateFromServer(BaseAccountManager.OnDevStateListener onDevStateListener, String... devId) {
        if (curAccountManager == null) {
            throw new RuntimeException("Please initialize XMAccountManager or LocalAccountManager");
        }
        curAccountManager.updateDevStateFromServer(onDevStateListener, devId);
    }


    /**
     * Throws if no login has selected a back end.
     */
    @Override
    public void logout() {
        if (curAccountManager == null) {
            throw new RuntimeException("Please initialize XMAccountManager or LocalAccountManager");
        }
        curAccountManager.logout();
    }

    /**
     * Returns a fresh empty list when no back end is selected. Otherwise it returns the back end's
     * own list object, so callers see its later changes.
     */
    @Override
    public List<String> getDevList() {
        if (curAccountManager != null) {
            return curAccountManager.getDevList();
        }
        return new ArrayList<>();
    }

    @Override
    public XMDevInfo getDevInfo(String devId) {
        if (curAccountManager != null) {
            return curAccountManager.getDevInfo(devId);
        }
        return null;
    }

    /**
     * With no back end it returns 0, the same value the base class stores for an offline device.
     */
    @Override
    public int getDevState(String devId) {
        if (curAccountManager != null) {
            return curAccountManager.getDevState(devId);
        }
        return 0;
    }

    @Override
    public int getOnlineDevCount() {
        if (curAccountManager != null) {
            return curAccountManager.getOnlineDevCount();
        }
        return 0;
    }

    /**
     * Only sets the flag. Back ends set themselves up in their own login methods.
     */
    @Override
    public boolean init() {
        the_init = true;
        return true;
    }

    /**
     * Only back ends that some login path has created get torn down. curAccountManager still
     * points at the last one, so delegating calls keep going to it afterwards instead of throwing.
     */
    @Override
    public void unInit() {
        if (xmAccountManager != null) {
            xmAccountManager.unInit();
        }
        if (localAccountManager != null) {
            localAccountManager.unInit();
        }
        the_init = false;
    }

    @Override
    public void sortDevList(List<String> devNameList) {
        if (curAccountManager == null) {
            throw new RuntimeException("Please initialize XMAccountManager or LocalAccountManager");
        }
        curAccountManager.sortDevList(devNameList);
    }

    @Override
    public void setIsSortByLocalDevList(boolean isSortByLocalDevList) {
        if (curAccountManager == null) {
            throw new RuntimeException("Please initialize XMAccountManager or LocalAccountManager");
        }
        curAccountManager.setIsSortByLocalDevList(isSortByLocalDevList);
    }

    @Override
    public void setLocalSortDevList(List<String> localSortDevList) {
        if (curAccountManager == null) {
            throw new RuntimeException("Please initialize XMAccountManager or LocalAccountManager");
        }
        curAccountManager.setLocalSortDevList(localSortDevList);
    }

    /**
     * Always returns false and changes no state.
     */
    @Override
    public boolean init(String tag) {
        return false;
    }

    /**
     * Reads the login type kept in DevDataCenter. LocalAccountManager.login sets it to 2, and
     * BaseAccountManager.unInit resets it to 0.
     */
    public int get(){
        return  DevDataCenter.getInstance().getLoginType();
    }

}
