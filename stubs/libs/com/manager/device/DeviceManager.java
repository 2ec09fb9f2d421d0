// Stand-in for XM FunSDK com.manager.device.DeviceManager: creates players and sends device commands.
package com.manager.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.view.ViewGroup;

import com.basic.G;
import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;
import com.lib.sdk.bean.PtzCtrlInfoBean;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.base.BaseManager;
import com.manager.db.XMDevInfo;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.attribute.RecordPlayerAttribute;
import com.manager.device.media.monitor.MonitorManager;
import com.manager.device.media.playback.RecordManager;

import java.util.HashMap;
import java.util.Map;

public class DeviceManager extends BaseManager implements IFunSDKResult {
    private static final int QR_SIZE = 400;
    private static DeviceManager instance;
    private int userId;
    private int lastSeq;
    private final Map<Integer, Object[]> pending = new HashMap<>();
    private OnDevWiFiSetListener wifiSetListener;
    private String qrPayload;

    public interface OnDevManagerListener {
        void onSuccess(String devId, int operationType, Object result);

        void onFailed(String devId, int msgId, String jsonName, int errorId);
    }

    public interface OnDevWiFiSetListener {
        void onDevWiFiSetResult(XMDevInfo xmDevInfo);

        void onDevWiFiSetState(int state);
    }

    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    @Override
    public boolean init() {
        if (!the_init) {
            userId = FunSDK.RegUser(this);
            the_init = true;
        }
        return true;
    }

    @Override
    public boolean init(String tag) {
        return init();
    }

    @Override
    public void unInit() {
        FunSDK.UnRegUser(userId);
        pending.clear();
        the_init = false;
    }

    public MonitorManager createMonitorPlayer(ViewGroup container, String devId) {
        return new MonitorManager(container, new PlayerAttribute(devId));
    }

    public RecordManager createRecordPlayer(ViewGroup container, String devId, int playMode) {
        return new RecordManager(container, new RecordPlayerAttribute(devId), playMode);
    }

    /** Sends a pan/tilt/zoom start or stop; the listener (may be null) gets the device's answer. */
    public void devPTZControl(PtzCtrlInfoBean info, OnDevManagerListener listener) {
        init();
        int seq = ++lastSeq;
        pending.put(seq, new Object[]{info.getDevId(), listener});
        FunSDK.DevPTZControl(userId, info.getDevId(), info.getChnId(), info.getPtzCommandId(), info.isStop(), seq);
    }

    /**
     * A QR image carrying the router's details for the device to scan (the payload is drawn as
     * text lines; the stand-in has no QR encoder).
     */
    public Bitmap initDevToRouterByQrCode(String ssid, String pwd, int encType, String mac, String gateway,
            OnDevWiFiSetListener listener) {
        wifiSetListener = listener;
        qrPayload = "S:" + ssid + "\nP:" + pwd + "\nE:" + encType + "\nM:" + mac + "\nI:" + gateway;
        Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(24);
        String[] lines = qrPayload.split("\n");
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 20, 60 + i * 40, paint);
        }
        return bitmap;
    }

    /** Waits for a device that scanned the code; the result goes to the listener of the QR call. */
    public void startDevToRouterByQrCode() {
        init();
        FunSDK.DevStartWifiConfigByQrCode(userId, qrPayload, 0);
    }

    public void stopDevToRouterByQrCode() {
        FunSDK.DevStopWifiConfig(userId);
    }

    @Override
    public int OnFunSDKResult(Message msg, MsgContent ex) {
        if (msg.what == FunSDK.DEV_WIFI_CONFIG && wifiSetListener != null) {
            if (msg.arg1 < 0 || ex.pData == null) {
                wifiSetListener.onDevWiFiSetState(msg.arg1 < 0 ? msg.arg1 : FunSDK.E_FAILED);
            } else {
                SDBDeviceInfo info = new SDBDeviceInfo();
                G.BytesToObj(info, ex.pData);
                wifiSetListener.onDevWiFiSetResult(new XMDevInfo().sdbDevInfoToXMDevInfo(info));
            }
        } else if (msg.what == FunSDK.DEV_PTZ_CONTROL) {
            Object[] request = pending.remove(ex.seq);
            if (request != null && request[1] != null) {
                OnDevManagerListener listener = (OnDevManagerListener) request[1];
                if (msg.arg1 < 0) {
                    listener.onFailed((String) request[0], msg.what, null, msg.arg1);
                } else {
                    listener.onSuccess((String) request[0], msg.what, null);
                }
            }
        }
        return 0;
    }
}
