// Stand-in for XM FunSDK com.utils.XMWifiManager: reads the phone's Wi-Fi connection.
package com.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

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

    /** As on a phone, never null (all zero without a connection). */
    public DhcpInfo getDhcpInfo() {
        DhcpInfo info = wifiManager.getDhcpInfo();
        return info == null ? new DhcpInfo() : info;
    }

    public String getSSID() {
        WifiInfo info = getWifiInfo();
        return info == null ? null : info.getSSID();
    }

    /**
     * The last scan's entry for ssid; the connected network's entry (from the connection) when the
     * scan holds none; otherwise null.
     */
    public ScanResult getCurScanResult(String ssid) {
        List<ScanResult> results = wifiManager.getScanResults();
        for (ScanResult result : results == null ? new ArrayList<ScanResult>() : results) {
            if (result.SSID != null && result.SSID.equals(XUtils.initSSID(ssid))) {
                return result;
            }
        }
        WifiInfo info = getWifiInfo();
        if (info == null || ssid == null || !XUtils.initSSID(ssid).equals(XUtils.initSSID(info.getSSID()))) {
            return null;
        }
        ScanResult current = new ScanResult();
        current.SSID = XUtils.initSSID(ssid);
        current.BSSID = info.getBSSID();
        current.frequency = info.getFrequency();
        current.level = info.getRssi();
        int security = info.getCurrentSecurityType();
        current.capabilities = security == WifiInfo.SECURITY_TYPE_PSK ? "[WPA2-PSK-CCMP][ESS]"
                : security == WifiInfo.SECURITY_TYPE_SAE ? "[RSN-SAE-CCMP][ESS]"
                : security == WifiInfo.SECURITY_TYPE_WEP ? "[WEP][ESS]" : "[ESS]";
        return current;
    }
}
