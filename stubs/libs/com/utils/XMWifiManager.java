// Stand-in for XM FunSDK com.utils.XMWifiManager: reads the phone's Wi-Fi connection.
package com.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class XMWifiManager {
    private final WifiManager wifiManager;

    private XMWifiManager(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static XMWifiManager getInstance(Context context) {
        return new XMWifiManager(context);
    }

    public WifiInfo getWifiInfo() {
        return wifiManager.getConnectionInfo();
    }

    public DhcpInfo getDhcpInfo() {
        return wifiManager.getDhcpInfo();
    }

    public String getSSID() {
        WifiInfo info = getWifiInfo();
        return info == null ? null : info.getSSID();
    }

    /** The last scan's entry for ssid, or null. */
    public ScanResult getCurScanResult(String ssid) {
        for (ScanResult result : wifiManager.getScanResults()) {
            if (result.SSID != null && result.SSID.equals(XUtils.initSSID(ssid))) {
                return result;
            }
        }
        return null;
    }
}
