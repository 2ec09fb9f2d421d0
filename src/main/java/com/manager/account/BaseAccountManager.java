/*
 * Shared base for account back ends. It registers with FunSDK under sdkId and turns the SDK's
 * asynchronous results into a device id list, per-device states and listener callbacks. Each
 * request stores its listener in listeners under the message id its result will carry (5004 add,
 * 5006 delete, 5009 state, 5005 and 5000 from the subclass). Add and delete also park the device
 * under its id's hashCode, which is sent as the request seq so OnFunSDKResult can find it again. A
 * state refresh counts 5009 replies against msgContent.seq and closes the batch on the last reply,
 * or when a 10-second timer posted to the main looper fires. devNameList holds the ids in display
 * order, as arranged by DeviceComparator.
 */
package com.manager.account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.basic.G;
import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;
import com.lib.sdk.bean.StringUtils;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.XMFunSDKManager;
import com.manager.base.BaseManager;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description: 帐号管理基类
 */
public abstract class BaseAccountManager extends BaseManager implements AccountInterface,
        IFunSDKResult {
    /**
     * SDK handle from FunSDK.GetId in init. It is passed to every Sys* request so that results
     * come back to this object's OnFunSDKResult.
     */
    protected int sdkId;
    /**
     * Set true by the final 5009 reply of a batch. The timeout runnable checks it so
     * onUpdateCompleted is not fired a second time.
     */
    private boolean isUpdateCompleted = false;
    /**
     * Delay in milliseconds before a state batch is treated as finished.
     */
    private static final int UPDATE_TIME_OUT = 10000;
    /**
     * Set true once a 5000 or 5077 list result has been parsed.
     */
    protected boolean devListLoaded = false;
    /**
     * Holds one listener per message id, and a newer request replaces the earlier one. Values mix
     * OnAccountManagerListener and OnDevStateListener, which is why notifyResult and
     * OnFunSDKResult test or cast by type.
     */
    protected HashMap<Object, Object> listeners = new HashMap<>();
    protected XMFunSDKManager funSDKManager = XMFunSDKManager.getInstance();
    protected DevDataCenter devDataCenter = DevDataCenter.getInstance();
    /**
     * Device ids in display order. parseDevList rebuilds it, add and delete results change it, and
     * sorting reorders it in place.
     */
    protected List<String> devNameList = new ArrayList<>();
    /**
     * Number of 5009 replies counted in the current state batch. While it is nonzero, new state
     * requests are skipped.
     */
    private AtomicInteger devStateCallBackNum = new AtomicInteger();
    /**
     * Devices waiting for an add or delete result, keyed by devId.hashCode(), which is also the
     * seq sent with the request.
     */
    protected HashMap<Integer, XMDevInfo> pendingDevInfos = new HashMap<>();


    /**
     * Ordering applied by DeviceComparator when isSortByLocalDevList is true.
     */
    private List<String> localSortDevList;
    private boolean isSortByLocalDevList;

    protected BaseAccountManager() {
    }

    @Override
    public void addDev(XMDevInfo devInfo, OnAccountManagerListener onAccountManagerListener) {
        addDev(devInfo, false, onAccountManagerListener);
    }

    /**
     * The listener is registered even when nothing is sent. A null devInfo, or one with no SDB
     * struct, therefore yields no request and no callback.
     */
    @Override
    public void addDev(XMDevInfo devInfo, boolean addOther, OnAccountManagerListener
            onAccountManagerListener) {

        // 5004: add device result
        listeners.put(5004, onAccountManagerListener);
        // Refreshes sdkId before the request so the result is routed to this object.
        init();

        if (devInfo != null) {
            // The hashCode doubles as the request seq and comes back as msgContent.seq in the 5004
            // result.
            int hashCode = devInfo.getDevId().hashCode();
            pendingDevInfos.put(hashCode, devInfo);
            SDBDeviceInfo sdbDevInfo = devInfo.getSdbDevInfo();
            if (sdbDevInfo != null) {
                // With addOther, an extra option string goes to the SDK. Otherwise that argument
                // is empty.
                if (addOther) {
                    FunSDK.SysAddDevice(sdkId, G.ObjToBytes(sdbDevInfo), "ma=true&delOth=true", "",
                            hashCode);
                } else {
                    FunSDK.SysAddDevice(sdkId, G.ObjToBytes(sdbDevInfo), "", "", hashCode);
                }

            }
        }
    }

    @Override
    public void deleteDev(String devId, OnAccountManagerListener onAccountManagerListener) {
        // 5006: delete device result
        listeners.put(5006, onAccountManagerListener);
        // Refreshes sdkId before the request so the result is routed to this object.
        init();

        // A null or empty id sends no request.
        if (!StringUtils.isStringNULL(devId)) {
            int hashCode = devId.hashCode();
            // The cached info is captured now, because the 5006 handler needs it to know which id
            // to drop. If the device is not cached, null is stored and the handler removes
            // nothing.
            XMDevInfo mDevInfo = devDataCenter.getDevInfo(devId);
            pendingDevInfos.put(hashCode, mDevInfo);
            FunSDK.SysDeleteDev(sdkId, devId, "", "", hashCode);
        }
    }

    @Override
    public List<String> getDevList() {
        return devNameList;
    }

    @Override
    public XMDevInfo getDevInfo(String devId) {
        return DevDataCenter.getInstance().getDevInfo(devId);
    }

    /**
     * Unknown ids report 0, the same value stored for an offline device.
     */
    @Override
    public int getDevState(String devId) {
        XMDevInfo mDevInfo = DevDataCenter.getInstance().getDevInfo(devId);
        if (mDevInfo != null) {
            return mDevInfo.getDevState();
        }
        return 0;
    }

    /**
     * 获取在线设备数量
     *
     * @return
     */
    @Override
    public int getOnlineDevCount(){
        return DevDataCenter.getInstance().getOnlineDevCount();
    }

    @Override
    public boolean init() {
        // Passes the current sdkId back in and keeps whatever id FunSDK returns. Subclasses call
        // this after their own one-time setup.
        sdkId = FunSDK.GetId(sdkId, this);
        return true;
    }

    @Override
    public boolean init(String tag) {
        return false;
    }

    /**
     * Unregisters from the SDK, empties the id list and all listeners, uninitialises the shared
     * SDK manager and resets the stored login type to 0.
     */
    @Override
    public void unInit() {
        the_init = false;
        FunSDK.UnRegUser(sdkId);

        if (devNameList != null) {
            devNameList.clear();
        }
        if (listeners != null) {
            listeners.clear();
        }
        funSDKManager.unInit();
        DevDataCenter.getInstance().setLoginType(0);
    }

    /**
     * Stores the given list as the local order, then sorts devNameList in place with
     * DeviceComparator.
     */
    @Override
    public void sortDevList(List<String> localSortDevList) {
        this.localSortDevList = localSortDevList;

        Collections.sort(devNameList, new DeviceComparator());
    }

    @Override
    public void setIsSortByLocalDevList(boolean isSortByLocalDevList) {
        this.isSortByLocalDevList = isSortByLocalDevList;
    }

    @Override
    public void setLocalSortDevList(List<String> localSortDevList) {
        this.localSortDevList = localSortDevList;
    }

    /**
     * Devices with a rank of 0 or more come first, in ascending rank. Unranked devices follow,
     * online (any nonzero state) before offline, and ties fall back to comparing ids as strings.
     */
    class DeviceComparator implements Comparator<String> {

        /**
         * With local sorting on and an order list set, the rank is the id's index in that list, or
         * -1 if absent. The index is written to the device's temp level, so later sorts with local
         * sorting off reuse it. Devices missing from DevDataCenter always rank -1.
         */
        private int getSortOrdrNum(String mDevId) {
            XMDevInfo mDevInfo = DevDataCenter.getInstance().getDevInfo(mDevId);
            if (isSortByLocalDevList && localSortDevList != null) {
                if (mDevInfo != null) {
                    mDevInfo.setTempDevLevel(localSortDevList.indexOf(mDevId));
                    return mDevInfo.getTempDevLevel();
                }
                return -1;
            }
            if (mDevInfo != null) {
                return mDevInfo.getTempDevLevel();
            }
            return -1;
        }

        @Override
        public int compare(String o1, String o2) {
            int s1 = getSortOrdrNum(o1);
            int s2 = getSortOrdrNum(o2);
            // Example: "b" unranked with state 1 and "a" unranked with state 0 gives -1, so "b"
            // sorts first despite its id. Ranks 3 and 0 give 1, putting the rank-0 device first.
            if (s1 < 0 && s2 < 0) {
                int state1 = getDevState(o1);
                int state2 = getDevState(o2);
                if (state1 != 0 && state2 == 0) {
                    return -1;
                }
                if (state1 == 0 && state2 != 0) {
                    return 1;
                }
                return o1.compareTo(o2);
            } else if (s1 >= 0 && s2 < 0) {
                return -1;
            } else if (s1 < 0 && s2 >= 0) {
                return 1;
            } else if (s1 < s2) {
                return -1;
            } else if (s1 > s2) {
                return 1;
            }
            return 0;
        }
    }

    @Override
    public void updateAllDevStateFromServer(List<String> devNameList, OnDevStateListener onDevStateListener) {
        // 5009: device state result
        listeners.put(5009, onDevStateListener);
        // The state listener is registered even when no request is sent. A null or empty list, or
        // a batch already running, makes this report completion at once.
        if (devNameList != null && !devNameList.isEmpty() && devStateCallBackNum
                .get() == 0) {
            String devIds = "";
            int devCount = 0;
            // Blank ids are dropped and the rest joined with ";". For example, ["a", "", "b"]
            // sends "a;b;" with a count of 2.
            for (String mDevId : devNameList) {
                if (!StringUtils.isStringNULL(mDevId)) {
                    devIds += mDevId + ";";
                    devCount++;
                }
            }
            FunSDK.SysGetDevState(sdkId, devIds, devCount);
            // Cleared after sending so the timer below can tell whether the final reply has
            // arrived.
            isUpdateCompleted = false;
            // After 10 seconds this always resets the reply counter, unblocking new requests. It
            // calls onUpdateCompleted only if no final reply has closed the batch.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    devStateCallBackNum.set(0);
                    if (!isUpdateCompleted) {
                        if (onDevStateListener != null) {
                            onDevStateListener.onUpdateCompleted();
                        }
                    }
                }
            }, UPDATE_TIME_OUT);
        } else {
            if (onDevStateListener != null) {
                onDevStateListener.onUpdateCompleted();
            }
        }
    }

    @Override
    public void updateDevStateFromServer(OnDevStateListener onDevStateListener, String... devId) {
        listeners.put(5009, onDevStateListener);
        // Unlike updateAllDevStateFromServer, ids are not filtered, the count is the array length,
        // and a skipped request notifies nobody.
        if (devId != null && devStateCallBackNum.get() == 0) {
            String devIds = "";
            int devCount = devId.length;
            for (int i = 0; i < devId.length; i++) {
                devIds += devId[i] + ";";
            }
            FunSDK.SysGetDevState(sdkId, devIds, devCount);
            isUpdateCompleted = false;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    devStateCallBackNum.set(0);
                    if (!isUpdateCompleted) {
                        if (onDevStateListener != null) {
                            onDevStateListener.onUpdateCompleted();
                        }
                    }
                }
            }, UPDATE_TIME_OUT);
        }
    }


    @Override
    public int OnFunSDKResult(Message message, final MsgContent msgContent) {
        int result = message.arg1;

        // A negative arg1 means failure. For a 5009 failure the counter is reset so a new state
        // batch can start. Any matching account listener gets onFailed with arg1 as the code.
        if (result < 0) {
            if (message.what == 5009) {
                devStateCallBackNum.set(0);
            }
            notifyResult(message, msgContent, false);
            return 0;
        } else {
            switch (message.what) {
                // device list results
                case 5000:
                case 5077:
                    // Replaces the whole id list and cache with the parsed records.
                    parseDevList(msgContent.pData);
                    devListLoaded = true;
                    break;
                case 5004:
                    // The seq is the hashCode stored by addDev. The device's local credentials are
                    // set, its id is appended to the list and cached, and then one state refresh
                    // is started with the current 5009 listener. That refresh is skipped if a
                    // batch is already running.
                    if (pendingDevInfos.containsKey(msgContent.seq)) {
                        XMDevInfo mDevInfo = pendingDevInfos.get(msgContent.seq);
                        if (mDevInfo != null) {
                            FunSDK.DevSetLocalPwd(mDevInfo.getDevId(), mDevInfo.getDevUserName(),
                                    mDevInfo.getDevPassword());
                            devNameList.add(mDevInfo.getDevId());
                            devDataCenter.addDev(mDevInfo);
                            updateDevStateFromServer((OnDevStateListener) listeners.get(5009), mDevInfo.getDevId());
                        }
                        pendingDevInfos.remove(msgContent.seq);
                    }
                    break;
                case 5006:
                    // The id is removed from the list and the cache only if addDev or deleteDev
                    // cached a device for this seq.
                    if (pendingDevInfos.containsKey(msgContent.seq)) {
                        XMDevInfo mDevInfo = pendingDevInfos.get(msgContent.seq);
                        if (mDevInfo != null) {
                            devNameList.remove(mDevInfo.getDevId());
                            devDataCenter.removeDev(mDevInfo.getDevId());
                        }
                    }
                    break;
                case 5009:
                    // Replies are counted only when a 5009 listener is registered and
                    // msgContent.str names a cached device.
                    if (listeners.containsKey(message.what)) {
                        OnDevStateListener listener = (OnDevStateListener) listeners.get(message.what);
                        XMDevInfo mDevInfo = DevDataCenter.getInstance().getDevInfo(msgContent.str);
                        if (mDevInfo != null) {
                            boolean xmOnline = message.arg1 > 0;
                            if (xmOnline) {
                                // For low-power devices, battery states 1, 2 and 3 become device
                                // states 4, 2 and 5. Any other value becomes 1.
                                if (DevDataCenter.getInstance().isLowPowerDev(mDevInfo.getDevType())) {
                                    // 8: battery state
                                    int batteryStatus = FunSDK.GetDevState(mDevInfo.getDevId(), 8);
                                    if (batteryStatus == 1) {
                                        mDevInfo.setDevState(4);
                                    } else if (batteryStatus == 2) {
                                        mDevInfo.setDevState(2);
                                    } else if (batteryStatus == 3) {
                                        mDevInfo.setDevState(5);
                                    } else {
                                        mDevInfo.setDevState(1);
                                    }
                                } else {
                                    mDevInfo.setDevState(1);
                                }
                            } else {
                                mDevInfo.setDevState(0);
                            }

                            // msgContent.seq is compared with the number of replies counted so
                            // far. For a batch of 3, the first two replies only report their
                            // device. The third sorts the list, reports, completes and resets the
                            // counter.
                            if (devStateCallBackNum.incrementAndGet()
                                    == msgContent.seq) {
                                Collections.sort(devNameList, new DeviceComparator());
                                if (listener != null) {
                                    listener.onUpdateDevState(mDevInfo.getDevId());
                                    listener.onUpdateCompleted();
                                }
                                devStateCallBackNum.set(0);
                                isUpdateCompleted = true;
                            } else {
                                if (listener != null) {
                                    listener.onUpdateDevState(mDevInfo.getDevId());
                                }
                            }
                        }
                    }
                    // State results return here, so account listeners never get onSuccess for
                    // 5009.
                    return 0;
            }
        }

        notifyResult(message, msgContent, true);
        return 0;
    }


    /**
     * Clears the list first, so null or empty data leaves it empty. The record count is the byte
     * length divided by the struct size, and trailing partial bytes are ignored. For example, 2
     * records plus 5 extra bytes gives 2 devices. Ids are added in data order, and the same list
     * object is returned.
     */
    protected List<String> parseDevList(byte[] pData) {
        devNameList.clear();
        if (pData != null && pData.length > 0) {
            int SIZE = G.Sizeof(new SDBDeviceInfo());
            int size = pData.length / SIZE;
            SDBDeviceInfo[] devList = new SDBDeviceInfo[size];
            for (int i = 0; i < size; i++) {
                devList[i] = new SDBDeviceInfo();
            }
            G.BytesToObj(devList, pData);
            for (int i = 0; i < size; ++i) {
                String devName = G.ToString(devList[i].st_1_Devname);
                String devId = G.ToString(devList[i].st_0_Devmac);

                try {
                    // 用UTF-8编码
                    G.SetValue(devList[i].st_1_Devname, devName.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                devNameList.add(devId);
                devDataCenter.addDev(devList[i]);
            }

            if (devNameList != null) {
                devNameList.isEmpty();
            }
            return devNameList;
        }
        return devNameList;
    }


    /**
     * Only OnAccountManagerListener values are called, so a state listener stored under the same
     * id gets nothing. The listener receives onSuccess or onFailed, then the raw message.
     */
    protected void notifyResult(Message message, MsgContent msgContent, boolean isSuccess) {
        if (listeners.size() > 0 && listeners.containsKey(message.what)) {
            OnAccountManagerListener listener = listeners.get(message.what) instanceof OnAccountManagerListener
                    ? (OnAccountManagerListener) listeners.get(message.what) : null;
            if (listener != null) {
                if (isSuccess) {
                    listener.onSuccess(message.what);
                } else {
                    listener.onFailed(message.what, message.arg1);
                }
                listener.onFunSDKResult(message, msgContent);
            }
        }
    }

    public interface OnDevStateListener {
        void onUpdateDevState(String devId);

        void onUpdateCompleted();
    }

    public interface OnAccountManagerListener {
        void onFunSDKResult(Message msg, MsgContent msgContent);

        void onSuccess(int what);

        void onFailed(int what, int errCode);
    }

}
