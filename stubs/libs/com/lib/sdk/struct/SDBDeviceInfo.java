// Stand-in for XM FunSDK com.lib.sdk.struct.SDBDeviceInfo: the device record of a device list.
package com.lib.sdk.struct;

public class SDBDeviceInfo {
    public byte[] st_0_Devmac = new byte[64];
    public byte[] st_1_Devname = new byte[128];
    public byte[] st_4_loginName = new byte[32];
    public byte[] st_5_loginPsw = new byte[80];
    public int st_7_nType;
}
