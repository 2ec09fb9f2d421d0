/*
 * Supplies the device ID list from the account manager singleton and asks the manager to refresh
 * the state of every listed device from the server. It tells the view once, after the whole update
 * completes.
 */
package com.xm.kotlin.main.devlist.presenter

import com.manager.account.BaseAccountManager
import com.manager.account.XMAccountManager
import com.xm.kotlin.base.XMBasePresenter
import com.xm.kotlin.main.devlist.contract.XMDeviceListContract

class XMDeviceListPresenter(ixmDeviceListView:
XMDeviceListContract.IXMDeviceListView): XMBasePresenter<XMAccountManager>(),
    XMDeviceListContract.IXMDeviceListPresenter {

    override val devList: List<String> = manager!!.devList

    val ixmDeviceListView: XMDeviceListContract.IXMDeviceListView? = ixmDeviceListView


    override fun updateDevState() {
        manager!!.updateAllDevStateFromServer(devList, object : BaseAccountManager.OnDevStateListener{
            override fun onUpdateCompleted() {
                ixmDeviceListView!!.onUpdateDevStateResult()
            }
            // Updates for single devices are ignored, so the view redraws only when
            // onUpdateCompleted fires.
            override fun onUpdateDevState(devId: String) {

            }
        })
    }

    override fun createManager(): XMAccountManager {
        return XMAccountManager.getInstance()
    }

}
