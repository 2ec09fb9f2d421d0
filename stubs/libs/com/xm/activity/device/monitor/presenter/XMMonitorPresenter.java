// Stand-in for XM FunSDK com.xm.activity.device.monitor.presenter.XMMonitorPresenter: live preview of one device.
package com.xm.activity.device.monitor.presenter;

import android.app.Activity;
import android.view.ViewGroup;

import com.lib.MsgContent;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.monitor.MonitorManager;
import com.xm.activity.base.XMBasePresenter;
import com.xm.activity.device.monitor.contract.XMMonitorContract;
import com.xm.ui.dialog.XMPromptDlg;

import java.io.File;

public class XMMonitorPresenter extends XMBasePresenter<DeviceManager> implements MediaManager.OnMediaManagerListener {
    private final XMMonitorContract.IXMMonitorView view;
    private MonitorManager monitorManager;
    /** View for a second lens; the stand-in devices have one lens, so nothing plays there. */
    private ViewGroup extraPlayView;

    public XMMonitorPresenter(XMMonitorContract.IXMMonitorView view) {
        this.view = view;
    }

    @Override
    protected DeviceManager createManager() {
        return DeviceManager.getInstance();
    }

    public void initMonitorPlayer(ViewGroup playView, ViewGroup extraPlayView) {
        this.extraPlayView = extraPlayView;
        monitorManager = manager.createMonitorPlayer(playView, getDevId());
        monitorManager.setChnId(getChnId());
        monitorManager.setOnMediaManagerListener(this);
    }

    public void startMonitor() {
        if (monitorManager != null) {
            monitorManager.startMonitor();
        }
    }

    public void stopMonitor() {
        if (monitorManager != null) {
            monitorManager.stopPlay();
        }
    }

    public void destroyMonitor() {
        if (monitorManager != null) {
            monitorManager.release();
            monitorManager = null;
        }
    }

    public void setScale(float scale) {
        if (monitorManager != null) {
            monitorManager.setScale(scale);
        }
    }

    /** Snapshot into the app's files folder; the path asked for, or null when not playing. */
    public String capture() {
        if (monitorManager == null) {
            return null;
        }
        Activity activity = view.getActivity();
        File dir = activity.getExternalFilesDir(null) != null ? activity.getExternalFilesDir(null) : activity.getFilesDir();
        return monitorManager.capture(dir.getPath());
    }

    @Override
    public void onMediaPlayState(PlayerAttribute attribute, int state) {
        view.onPlayState(state);
    }

    /** A password error (-11301) asks for the password again and then replays. */
    @Override
    public void onFailed(PlayerAttribute attribute, int msgId, int errorId) {
        view.onPlayState(attribute == null ? -1 : attribute.getPlayState());
        XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(getDevId());
        if (errorId == -11301 && devInfo != null) {
            XMPromptDlg.onShowPasswordErrorDialog(view.getActivity(), devInfo.getSdbDevInfo(), msgId,
                    id -> startMonitor());
        }
    }

    @Override
    public void onVideoBufferEnd(PlayerAttribute attribute, MsgContent ex) {
    }

    @Override
    public void onShowRateAndTime(PlayerAttribute attribute, boolean isFish, String time, String rate) {
    }
}
