// Stand-in for XM FunSDK com.manager.account.AccountInterface: what every account manager offers.
package com.manager.account;

import com.manager.db.XMDevInfo;

import java.util.List;

public interface AccountInterface {
    void addDev(XMDevInfo devInfo, BaseAccountManager.OnAccountManagerListener listener);

    void addDev(XMDevInfo devInfo, boolean addOther, BaseAccountManager.OnAccountManagerListener listener);

    void deleteDev(String devId, BaseAccountManager.OnAccountManagerListener listener);

    void modifyDevName(String devId, String devName, BaseAccountManager.OnAccountManagerListener listener);

    void updateAllDevStateFromServer(List<String> devIds, BaseAccountManager.OnDevStateListener listener);

    void updateDevStateFromServer(BaseAccountManager.OnDevStateListener listener, String... devId);

    void logout();

    List<String> getDevList();

    XMDevInfo getDevInfo(String devId);

    int getDevState(String devId);

    int getOnlineDevCount();

    void sortDevList(List<String> localSortDevList);

    void setIsSortByLocalDevList(boolean isSortByLocalDevList);

    void setLocalSortDevList(List<String> localSortDevList);
}
