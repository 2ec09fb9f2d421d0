/*
 * Screen that shows one device's live preview while its XMMonitorPresenter owns the player.
 * onCreate binds the views, sizes the video container and has the presenter attach the player.
 * From then on the lifecycle drives playback: resume shows a wait dialog and starts preview, pause
 * stops it and destroy releases it. The wait dialog closes on the first play state report,
 * whatever its value.
 */
package com.xm.kotlin.device.monitor.view

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup

import com.xm.kotlin.base.XMBaseActivity
import com.xm.kotlin.device.monitor.contract.XMMonitorContract
import com.xm.kotlin.device.monitor.presenter.XMMonitorPresenter
import com.xm.ui.widget.XTitleBar

import demo.xm.com.libxmfunsdk.R

class XMMonitorActivity : XMBaseActivity<XMMonitorPresenter>(), XMMonitorContract.IXMMonitorView {


    private var xbMonitorTitle : XTitleBar<*>? = null
    private var surfaceView : ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.funsdk_xm_activity_monitor)
        // initView must run first, because initData dereferences the views it looks up.
        initView()
        initData()
    }

    private fun initData() {
        //播放视频控件高度设置屏幕的16/9
        surfaceView!!.layoutParams?.height = screenWidth * 9 / 16
        getPresenter()!!.initMonitorPlayer(surfaceView!!)
        xbMonitorTitle!!.setTitleText(getPresenter()!!.getDevId())
    }

    private fun initView() {
        xbMonitorTitle = findViewById(R.id.xb_monitor_title)
        surfaceView = findViewById(R.id.fl_monitor_surface)
        xbMonitorTitle!!.setLeftClick(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        getPresenter()!!.destroyMonitor()
    }

    override fun onPlayState(playState: Int) {
        hideWaitDialog()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onPause() {
        super.onPause()
        getPresenter()!!.stopMonitor()
    }

    override fun onResume() {
        super.onResume()
        showWaitDialog()
        getPresenter()!!.startMonitor()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun createPresenter(): XMMonitorPresenter {
        return XMMonitorPresenter(this)
    }
}
