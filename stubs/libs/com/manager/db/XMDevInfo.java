// Stand-in for XM FunSDK com.manager.db.XMDevInfo: one device's record, credentials and state.
package com.manager.db;

import com.basic.G;
import com.lib.sdk.bean.SystemFunctionBean;
import com.lib.sdk.struct.SDBDeviceInfo;

public class XMDevInfo {
    private SDBDeviceInfo sdbDevInfo;
    private String devId;
    private String devName;
    private String devUserName;
    private String devPassword;
    private int devType;
    private int devState;
    private int tempDevLevel = -1;
    private SystemFunctionBean systemFunctionBean;

    public XMDevInfo sdbDevInfoToXMDevInfo(SDBDeviceInfo info) {
        sdbDevInfo = info;
        devId = G.ToString(info.st_0_Devmac);
        devName = G.ToString(info.st_1_Devname);
        devUserName = G.ToString(info.st_4_loginName);
        devPassword = G.ToString(info.st_5_loginPsw);
        devType = info.st_7_nType;
        return this;
    }

    public SDBDeviceInfo getSdbDevInfo() {
        return sdbDevInfo;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    /** Also renames the SDK record, which is what a rename sends. */
    public void setDevName(String devName) {
        this.devName = devName;
        if (sdbDevInfo != null) {
            G.SetValue(sdbDevInfo.st_1_Devname, devName);
        }
    }

    public String getDevUserName() {
        return devUserName;
    }

    public String getDevPassword() {
        return devPassword;
    }

    public int getDevType() {
        return devType;
    }

    /** 0 offline, 1 online (2, 4, 5: online low-power states). */
    public int getDevState() {
        return devState;
    }

    public void setDevState(int devState) {
        this.devState = devState;
    }

    public int getTempDevLevel() {
        return tempDevLevel;
    }

    public void setTempDevLevel(int tempDevLevel) {
        this.tempDevLevel = tempDevLevel;
    }

    /** Null until the device's abilities were read. */
    public SystemFunctionBean getSystemFunctionBean() {
        return systemFunctionBean;
    }

    public void setSystemFunctionBean(SystemFunctionBean systemFunctionBean) {
        this.systemFunctionBean = systemFunctionBean;
    }
}
