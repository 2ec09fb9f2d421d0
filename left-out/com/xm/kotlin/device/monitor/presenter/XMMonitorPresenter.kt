/*
 * Drives live preview of one device for a monitor view. initMonitorPlayer builds a MonitorManager
 * on the given container for the presenter's device id and registers the presenter as its media
 * listener. The start, pause, stop and destroy calls are all forwarded to that player, so
 * initMonitorPlayer must run first. Play state changes go to the view. A failure with the password
 * error code opens a password dialog, and preview restarts once the message is resent.
 */
package com.xm.kotlin.device.monitor.presenter

import android.view.ViewGroup

import com.lib.MsgContent
import com.lib.sdk.struct.SDBDeviceInfo
import com.manager.db.DevDataCenter
import com.manager.db.XMDevInfo
import com.manager.device.DeviceManager
import com.manager.device.config.PwdErrorManager
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.monitor.MonitorManager
import com.xm.kotlin.base.XMBasePresenter
import com.xm.kotlin.device.monitor.contract.XMMonitorContract
import com.xm.ui.dialog.XMPromptDlg

class XMMonitorPresenter(private val ixmMonitorView: XMMonitorContract.IXMMonitorView) : XMBasePresenter<DeviceManager>(), XMMonitorContract.IXMMonitorPresenter, MediaManager.OnMediaManagerListener{

    override fun destroyMonitor() {
        monitorManager!!.destroyPlay()
    }

    /**
     * Stays null until initMonitorPlayer runs; every control method dereferences it with !!, so
     * calling one earlier throws.
     */
    private var monitorManager: MonitorManager? = null

    override fun initMonitorPlayer(surfaceView: ViewGroup) {
        monitorManager = getManager()!!.createMonitorPlayer(surfaceView,getDevId())
        monitorManager!!.setOnMediaManagerListener(this)
    }
    override fun pauseMonitor() {
        monitorManager!!.pausePlay()
    }

    override fun startMonitor() {
        monitorManager!!.startMonitor()
    }

    override fun stopMonitor() {
        monitorManager!!.stopPlay()
    }

    /**
     * Returns the DeviceManager singleton rather than building a new manager.
     */
    override fun createManager(): DeviceManager {
        return DeviceManager.getInstance()
    }

    /**
     * Every state value is forwarded unfiltered; the view decides what it means.
     */
    override fun onMediaPlayState(attribute: PlayerAttribute<*>?, state: Int) {
        ixmMonitorView.onPlayState(state)
    }

    override fun onFailed(attribute: PlayerAttribute<*>?, msgId: Int, errorId: Int) {
        //错误码为-11301时弹出密码错误对话框，重新发送后再次开始预览.
        if(errorId == -11301){
            val mDevInfo: XMDevInfo? = DevDataCenter.getInstance().getDevInfo(getDevId())
            val sdbDevInfo: SDBDeviceInfo? = mDevInfo!!.sdbDevInfo
            // The resend callback ignores the id it receives and simply starts preview again.
            XMPromptDlg.onShowPasswordErrorDialog(ixmMonitorView.getActivity(), sdbDevInfo, msgId, object : PwdErrorManager.OnRepeatSendMsgListener{
                override fun onSendMsg(id: Int) {
                    startMonitor()
                }
            })
        }

    }
    override fun onVideoBufferEnd(attribute: PlayerAttribute<*>?, ex: MsgContent?) {
    }

    override fun onShowRateAndTime(
        attribute: PlayerAttribute<*>?,
        isShowTime: Boolean,
        time: String?,
        rate: String?
    ) {
    }

}
