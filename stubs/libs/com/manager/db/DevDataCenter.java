// Stand-in for XM FunSDK com.manager.db.DevDataCenter: the in-memory table of known devices.
package com.manager.db;

import com.lib.sdk.struct.SDBDeviceInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class DevDataCenter {
    /** Device types that run on battery (their online state is refined by the battery state). */
    private static final int[] LOW_POWER_TYPES = {21, 22};
    private static DevDataCenter instance;
    private final Map<String, XMDevInfo> devs = new LinkedHashMap<>();
    private int loginType;

    public static synchronized DevDataCenter getInstance() {
        if (instance == null) {
            instance = new DevDataCenter();
        }
        return instance;
    }

    /** A device already known keeps its state; its record is replaced. */
    public synchronized void addDev(XMDevInfo devInfo) {
        if (devInfo == null || devInfo.getDevId() == null) {
            return;
        }
        XMDevInfo old = devs.get(devInfo.getDevId());
        if (old != null && old != devInfo) {
            devInfo.setDevState(old.getDevState());
        }
        devs.put(devInfo.getDevId(), devInfo);
    }

    public void addDev(SDBDeviceInfo sdbDevInfo) {
        addDev(new XMDevInfo().sdbDevInfoToXMDevInfo(sdbDevInfo));
    }

    public synchronized XMDevInfo getDevInfo(String devId) {
        return devId == null ? null : devs.get(devId);
    }

    public synchronized void removeDev(String devId) {
        devs.remove(devId);
    }

    public synchronized int getDevType(String devId) {
        XMDevInfo info = getDevInfo(devId);
        return info == null ? 0 : info.getDevType();
    }

    public boolean isLowPowerDev(int devType) {
        for (int type : LOW_POWER_TYPES) {
            if (type == devType) {
                return true;
            }
        }
        return false;
    }

    public synchronized int getOnlineDevCount() {
        int count = 0;
        for (XMDevInfo info : devs.values()) {
            if (info.getDevState() != 0) {
                count++;
            }
        }
        return count;
    }

    /** 0 none, 2 local; a cloud login keeps the type it was given. */
    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
