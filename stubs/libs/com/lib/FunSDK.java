// Stand-in for XM FunSDK com.lib.FunSDK (JNI): an in-memory device service that answers on the main looper.
package com.lib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.basic.G;
import com.lib.sdk.struct.SDBDeviceInfo;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Keeps the registered receivers, the device records of each account, the devices' online state,
 * local passwords and open play handles. Every request that has a result answers through the
 * receiver's IFunSDKResult, posted to the main looper as the SDK does. Devices are online unless
 * SetDevOnline took them offline; they have no recordings and send no video.
 */
public class FunSDK {
    // Message ids of the results (the account and media managers switch on the same numbers).
    public static final int SYS_GET_DEV_LIST = 5000;
    public static final int SYS_ADD_DEVICE = 5004;
    public static final int SYS_CHANGE_DEVINFO = 5005;
    public static final int SYS_DELETE_DEV = 5006;
    public static final int SYS_GET_DEV_STATE = 5009;
    public static final int SYS_SEND_LOGIN_CODE = 5064;
    public static final int DEV_FIND_FILE_BY_TIME = 5105;
    public static final int DEV_PTZ_CONTROL = 5111;
    public static final int DEV_SEARCH_CALENDAR = 5131;
    public static final int DEV_WIFI_CONFIG = 5202;
    public static final int START_PLAY = 5501;
    public static final int STOP_SAVE_MEDIA_FILE = 5506;
    public static final int SAVE_IMAGE_FILE = 5507;
    // Error codes of this stand-in.
    public static final int E_FAILED = -1;
    public static final int E_DEV_OFFLINE = -10005;
    public static final int E_NO_FILE = -10007;
    public static final int E_NO_VIDEO = -10008;
    public static final int E_BAD_PASSWORD = -604101;
    public static final int E_BAD_CODE = -604102;

    private static final int WIFI_CONFIG_TIMEOUT = 120000;
    private static final Map<Integer, IFunSDKResult> users = new HashMap<>();
    private static final Map<Integer, Integer> playHandles = new HashMap<>();
    private static final Map<Integer, Integer> openErrors = new HashMap<>();
    private static final Map<String, Integer> intAttrs = new HashMap<>();
    private static final Map<String, LinkedHashMap<String, byte[]>> accountDevs = new HashMap<>();
    private static final Map<String, String> accountPwds = new HashMap<>();
    private static final Map<String, String> loginCodes = new HashMap<>();
    private static final Map<String, String[]> localPwds = new HashMap<>();
    private static final Set<String> offlineDevs = new HashSet<>();
    private static final Map<Integer, Runnable> wifiConfigs = new HashMap<>();
    private static final Map<Integer, String> qrPayloads = new HashMap<>();
    private static String account = "local:";
    private static int lastId = 0;

    /** Stand-in hook: takes a device offline (false) or back online (true). */
    public static synchronized void SetDevOnline(String devId, boolean online) {
        if (online) {
            offlineDevs.remove(devId);
        } else {
            offlineDevs.add(devId);
        }
    }

    /** Stand-in hook: the cloud account holds this device (bound to it from elsewhere). */
    public static synchronized void AddAccountDev(String name, String devId, String devName) {
        accountDevs.computeIfAbsent("xm:" + name, k -> new LinkedHashMap<>()).put(devId, record(devId, devName));
    }

    /**
     * Stand-in hook: a device scans the QR code shown by a waiting set-up and joins the router; the
     * set-up gets its record. Returns the code's text the device read, or null if no set-up waits.
     */
    public static synchronized String DevJoinByQrCode(String devId, String devName) {
        if (wifiConfigs.isEmpty()) {
            return null;
        }
        int user = wifiConfigs.keySet().iterator().next();
        String payload = qrPayloads.get(user);
        DevStopWifiConfig(user);
        post(user, DEV_WIFI_CONFIG, 0, 0, 0, devId, record(devId, devName));
        return payload;
    }

    private static byte[] record(String devId, String devName) {
        SDBDeviceInfo info = new SDBDeviceInfo();
        G.SetValue(info.st_0_Devmac, devId);
        G.SetValue(info.st_1_Devname, devName);
        G.SetValue(info.st_4_loginName, "admin");
        return G.ObjToBytes(info);
    }

    private static boolean isOnline(String devId) {
        return devId != null && !devId.isEmpty() && !offlineDevs.contains(devId);
    }

    private static void post(int user, int what, int arg1, int arg2, int seq, String str, byte[] data) {
        MsgContent ex = new MsgContent();
        ex.sender = user;
        ex.seq = seq;
        ex.str = str;
        ex.pData = data;
        new Handler(Looper.getMainLooper()).post(() -> deliver(user, what, arg1, arg2, ex));
    }

    private static void deliver(int user, int what, int arg1, int arg2, MsgContent ex) {
        IFunSDKResult receiver;
        synchronized (FunSDK.class) {
            receiver = users.get(user);
        }
        if (receiver != null) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.arg1 = arg1;
            msg.arg2 = arg2;
            msg.obj = ex;
            receiver.OnFunSDKResult(msg, ex);
        }
    }

    public static synchronized int RegUser(IFunSDKResult result) {
        users.put(++lastId, result);
        return lastId;
    }

    /** Keeps a registered id (pointing it at result), otherwise registers a new one. */
    public static synchronized int GetId(int id, IFunSDKResult result) {
        if (id != 0 && users.containsKey(id)) {
            users.put(id, result);
            return id;
        }
        return RegUser(result);
    }

    public static synchronized void UnRegUser(int id) {
        users.remove(id);
    }

    // ---- accounts and device lists ----

    private static LinkedHashMap<String, byte[]> devs() {
        return accountDevs.computeIfAbsent(account, k -> new LinkedHashMap<>());
    }

    public static synchronized int SysInitLocal(String dbPath) {
        account = "local:" + dbPath;
        return 0;
    }

    /**
     * An empty user name lists the local devices; otherwise it signs in to that cloud account
     * (created on its first sign-in, after which the password must match) and lists its devices.
     */
    public static synchronized int SysGetDevList(int user, String name, String pwd, int seq) {
        if (name != null && !name.isEmpty()) {
            String known = accountPwds.get(name);
            if (pwd == null || pwd.isEmpty() || (known != null && !known.equals(pwd))) {
                post(user, SYS_GET_DEV_LIST, E_BAD_PASSWORD, 0, seq, name, null);
                return 0;
            }
            accountPwds.put(name, pwd);
            account = "xm:" + name;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] record : devs().values()) {
            out.write(record, 0, record.length);
        }
        post(user, SYS_GET_DEV_LIST, devs().size(), 0, seq, name, out.toByteArray());
        return 0;
    }

    /** Issues a login code for the account; the code comes back in the result's str. */
    public static synchronized int SysSendLoginCode(int user, String name, int seq) {
        if (name == null || name.isEmpty()) {
            post(user, SYS_SEND_LOGIN_CODE, E_FAILED, 0, seq, null, null);
            return 0;
        }
        String code = String.format("%06d", new Random().nextInt(1000000));
        loginCodes.put(name, code);
        post(user, SYS_SEND_LOGIN_CODE, 0, 0, seq, code, null);
        return 0;
    }

    /** Signs in with a code from SysSendLoginCode (used once) and lists the account's devices. */
    public static synchronized int SysGetDevListByCode(int user, String name, String code, int seq) {
        if (code == null || !code.equals(loginCodes.get(name))) {
            post(user, SYS_GET_DEV_LIST, E_BAD_CODE, 0, seq, name, null);
            return 0;
        }
        loginCodes.remove(name);
        account = "xm:" + name;
        return SysGetDevList(user, "", "", seq);
    }

    public static synchronized void SysLogout(int user) {
        account = "local:";
    }

    public static synchronized int SysAddDevice(int user, byte[] devInfo, String options, String extra, int seq) {
        SDBDeviceInfo info = new SDBDeviceInfo();
        G.BytesToObj(info, devInfo);
        String devId = G.ToString(info.st_0_Devmac);
        if (devId.isEmpty()) {
            post(user, SYS_ADD_DEVICE, E_FAILED, 0, seq, null, null);
            return 0;
        }
        devs().put(devId, devInfo.clone());
        post(user, SYS_ADD_DEVICE, 0, 0, seq, devId, null);
        return 0;
    }

    public static synchronized int SysChangeDevInfo(int user, byte[] devInfo, String options, String extra, int seq) {
        SDBDeviceInfo info = new SDBDeviceInfo();
        G.BytesToObj(info, devInfo);
        String devId = G.ToString(info.st_0_Devmac);
        boolean known = devs().containsKey(devId);
        if (known) {
            devs().put(devId, devInfo.clone());
        }
        post(user, SYS_CHANGE_DEVINFO, known ? 0 : E_FAILED, 0, seq, devId, null);
        return 0;
    }

    public static synchronized int SysDeleteDev(int user, String devId, String options, String extra, int seq) {
        boolean known = devs().remove(devId) != null;
        post(user, SYS_DELETE_DEV, known ? 0 : E_FAILED, 0, seq, devId, null);
        return 0;
    }

    /** One 5009 result per id of "id1;id2;": arg1 1 online or 0 offline, str the id, seq the count. */
    public static synchronized int SysGetDevState(int user, String devIds, int count) {
        for (String devId : devIds.split(";")) {
            if (!devId.isEmpty()) {
                post(user, SYS_GET_DEV_STATE, isOnline(devId) ? 1 : 0, 0, count, devId, null);
            }
        }
        return 0;
    }

    /** Type 8 (battery) is 0: the stand-in devices report no battery. Other types: 1 online, 0 offline. */
    public static synchronized int GetDevState(String devId, int type) {
        return type == 8 ? 0 : (isOnline(devId) ? 1 : 0);
    }

    public static synchronized void DevSetLocalPwd(String devId, String user, String pwd) {
        localPwds.put(devId, new String[]{user, pwd});
    }

    public static synchronized int DevPTZControl(int user, String devId, int chn, int command, boolean stop, int seq) {
        post(user, DEV_PTZ_CONTROL, isOnline(devId) ? 0 : E_DEV_OFFLINE, command, seq, devId, null);
        return 0;
    }

    /** Record search of one day: the stand-in devices have no recordings (0 files, no data). */
    public static synchronized int DevFindFileByTime(int user, String devId, int chn, int[] ymd, int seq) {
        post(user, DEV_FIND_FILE_BY_TIME, isOnline(devId) ? 0 : E_DEV_OFFLINE, 0, seq, devId, null);
        return 0;
    }

    /** Days with recordings in the month: none. */
    public static synchronized int DevSearchCalendar(int user, String devId, String streamType, int seq) {
        post(user, DEV_SEARCH_CALENDAR, isOnline(devId) ? 0 : E_DEV_OFFLINE, 0, seq, devId, null);
        return 0;
    }

    /** Waits for a device to join with the QR payload (DevJoinByQrCode); without one it fails after the timeout. */
    public static synchronized int DevStartWifiConfigByQrCode(int user, String payload, int seq) {
        DevStopWifiConfig(user);
        Runnable timeout = () -> {
            synchronized (FunSDK.class) {
                wifiConfigs.remove(user);
            }
            deliver(user, DEV_WIFI_CONFIG, E_FAILED, 0, new MsgContent());
        };
        wifiConfigs.put(user, timeout);
        qrPayloads.put(user, payload);
        new Handler(Looper.getMainLooper()).postDelayed(timeout, WIFI_CONFIG_TIMEOUT);
        return 0;
    }

    public static synchronized void DevStopWifiConfig(int user) {
        Runnable pending = wifiConfigs.remove(user);
        qrPayloads.remove(user);
        if (pending != null) {
            new Handler(Looper.getMainLooper()).removeCallbacks(pending);
        }
    }

    // ---- media ----

    private static int openHandle(int user, String devId, int seq, int error) {
        int handle = 0x10000 + (++lastId);
        playHandles.put(handle, user);
        if (error < 0) {
            openErrors.put(handle, error);
        }
        post(user, START_PLAY, error, 0, seq, devId, null);
        return handle;
    }

    /** Opens a live stream; an offline device fails through a negative 5501 result. */
    public static synchronized int MediaRealPlay(int user, String devId, int chn, int streamType, Object view, int seq) {
        return openHandle(user, devId, seq, isOnline(devId) ? 0 : E_DEV_OFFLINE);
    }

    /** Plays recordings from a time; with no recordings it fails through a negative 5501 result. */
    public static synchronized int MediaNetRecordPlayByTime(int user, String devId, int chn, int startTime, int endTime, int seq) {
        return openHandle(user, devId, seq, isOnline(devId) ? E_NO_FILE : E_DEV_OFFLINE);
    }

    public static synchronized int MediaSeekToTime(int handle, int offset, int absTime, int seq) {
        return playHandles.containsKey(handle) ? 0 : E_FAILED;
    }

    /** Fails (with the open error) for a stream that could not be opened. */
    public static synchronized int MediaSetPlayView(int handle, Object view, int seq) {
        if (openErrors.containsKey(handle)) {
            return openErrors.get(handle);
        }
        return playHandles.containsKey(handle) && view != null ? 0 : E_FAILED;
    }

    public static synchronized int MediaStop(int handle) {
        openErrors.remove(handle);
        return playHandles.remove(handle) != null ? 0 : E_FAILED;
    }

    public static synchronized int MediaPause(int handle, int pause, int seq) {
        SetIntAttr(handle, -1, pause);
        return playHandles.containsKey(handle) ? 0 : E_FAILED;
    }

    public static synchronized int MediaSetSound(int handle, int volume, int seq) {
        SetIntAttr(handle, -2, volume);
        return playHandles.containsKey(handle) ? 0 : E_FAILED;
    }

    /** No video frame arrives, so a snapshot fails through a negative 5507 result. */
    public static synchronized int MediaSnapImage(int handle, String path, int seq) {
        Integer user = playHandles.get(handle);
        if (user != null) {
            post(user, SAVE_IMAGE_FILE, E_NO_VIDEO, 0, seq, path, null);
        }
        return user != null ? 0 : E_FAILED;
    }

    public static synchronized int MediaStartRecord(int handle, String path, int seq) {
        return playHandles.containsKey(handle) ? 0 : E_FAILED;
    }

    /** Nothing was recorded (no video), so stopping fails through a negative 5506 result. */
    public static synchronized int MediaStopRecord(int handle, int seq) {
        Integer user = playHandles.get(handle);
        if (user != null) {
            post(user, STOP_SAVE_MEDIA_FILE, E_NO_VIDEO, 0, seq, null, null);
        }
        return user != null ? 0 : E_FAILED;
    }

    /** Attribute 10020 names the receiver of a play handle's results. */
    public static synchronized int SetIntAttr(int handle, int attr, int value) {
        intAttrs.put(handle + ":" + attr, value);
        if (attr == 10020 && playHandles.containsKey(handle)) {
            playHandles.put(handle, value);
        }
        return 0;
    }

    public static synchronized int GetIntAttr(int handle, int attr) {
        Integer value = intAttrs.get(handle + ":" + attr);
        return value == null ? 0 : value;
    }

    /** No attribute data is kept (no video, so no size): the buffer is left as it is. */
    public static synchronized int GetAttr(int handle, int attr, byte[] buffer) {
        return E_FAILED;
    }

    /** Seconds since 1970 of {year, month (1-12), day, hour, minute, second} in local time. */
    public static int ToTimeType(int[] time) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(time[0], time[1] - 1, time[2], time.length > 3 ? time[3] : 0,
                time.length > 4 ? time[4] : 0, time.length > 5 ? time[5] : 0);
        return (int) (c.getTimeInMillis() / 1000);
    }
}
