/*
 * Builds a QR code that carries the phone's current Wi-Fi details so that a device can join the
 * router, then starts the configuration and passes the outcome to the view.
 * startSetDevToRouterByQrCode must be called first: it returns the bitmap for display and
 * registers the callbacks. stopSetDevToRouterByQrCode ends the process through the same
 * DeviceManager singleton. A device that reports success is added to the account before the view
 * is told, so the view reports success only when both steps succeed.
 */
package com.xm.activity.device.router.presenter;

import android.graphics.Bitmap;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Message;
import android.text.format.Formatter;

import com.lib.MsgContent;
import com.manager.account.AccountManager;
import com.manager.account.BaseAccountManager;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;
import com.utils.XMWifiManager;
import com.utils.XUtils;
import com.xm.activity.base.XMBasePresenter;
import com.xm.activity.device.router.contract.SetDevToRouterByQrCodeContract;

public class SetDevToRouterByQrCodePresenter extends XMBasePresenter<DeviceManager> implements SetDevToRouterByQrCodeContract.ISetDevToRouterByQrCodePresenter {

    private SetDevToRouterByQrCodeContract.ISetDevToRouterByQrCodeView iSetDevToRouterByQrCodeView;
    /**
     * Taken from the view's context at construction; it supplies the SSID, connection, DHCP and
     * scan data.
     */
    private XMWifiManager xmWifiManager;
    /**
     * Scan entry for the connected network, kept from the last start call.
     */
    private ScanResult scanResult;

    public SetDevToRouterByQrCodePresenter(SetDevToRouterByQrCodeContract.ISetDevToRouterByQrCodeView iSetDevToRouterByQrCodeView) {
        this.iSetDevToRouterByQrCodeView = iSetDevToRouterByQrCodeView;
        xmWifiManager = XMWifiManager.getInstance(iSetDevToRouterByQrCodeView.getContext());
    }

    @Override
    protected DeviceManager createManager() {
        return DeviceManager.getInstance();
    }

    @Override
    public Bitmap startSetDevToRouterByQrCode() {
        WifiInfo wifiInfo = xmWifiManager.getWifiInfo();
        DhcpInfo dhcpInfo = xmWifiManager.getDhcpInfo();
        String ssid = xmWifiManager.getSSID();
        ssid = XUtils.initSSID(ssid);
        // XUtils.initSSID normalizes the SSID before it is used both to find the scan entry and as
        // the value encoded in the code.
        scanResult = xmWifiManager.getCurScanResult(ssid);
        //根据capabilities获取加密方式
        String capabilities = scanResult.capabilities;
        int encrypPasswordType = XUtils.getEncrypPasswordType(capabilities);
        // Despite its name, this holds DhcpInfo.ipAddress, the phone's own leased address,
        // formatted as a dotted quad such as 192.168.1.5.
        String gateway = Formatter.formatIpAddress(dhcpInfo.ipAddress);
        String macAddress = wifiInfo.getMacAddress();
        // Colons are removed, so 02:1A:2B:3C:4D:5E becomes 021A2B3C4D5E.
        macAddress = macAddress.replace(":","");
        Bitmap bitmap = manager.initDevToRouterByQrCode(ssid, "your_wifi_password", encrypPasswordType,macAddress
                ,gateway, new DeviceManager.OnDevWiFiSetListener() {
                    @Override
                    public void onDevWiFiSetResult(XMDevInfo xmDevInfo) {
                        // The view is told the result once addDev reports success or failure.
                        AccountManager.getInstance().addDev(xmDevInfo, new BaseAccountManager.OnAccountManagerListener() {
                            @Override
                            public void onSuccess(int requestId) {
                                iSetDevToRouterByQrCodeView.onSetDevTouRouterResult(true,xmDevInfo);
                            }

                            @Override
                            public void onFailed(int requestId, int errorCode) {
                                iSetDevToRouterByQrCodeView.onSetDevTouRouterResult(false,null);
                            }

                            @Override
                            public void onFunSDKResult(Message msg, MsgContent ex) {

                            }
                        });
                    }

                    @Override
                    public void onDevWiFiSetState(int state) {
                        // Only negative states are reported, as failure; zero and positive states
                        // are ignored here. A failure can therefore reach the view from this path
                        // or from addDev.
                        if(state<0){
                            iSetDevToRouterByQrCodeView.onSetDevTouRouterResult(false,null);
                        }
                    }
                });
        // Configuration starts only after initDevToRouterByQrCode has built the code and
        // registered the listener.
        manager.startDevToRouterByQrCode();
        return bitmap;
    }

    @Override
    public void stopSetDevToRouterByQrCode() {
        manager.stopDevToRouterByQrCode();
    }
}
