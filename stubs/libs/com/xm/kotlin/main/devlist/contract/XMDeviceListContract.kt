// Stand-in for XM FunSDK com.xm.kotlin.main.devlist.contract.XMDeviceListContract (Kotlin: the presenter's devList is a Kotlin property, which a Java getter cannot take).
package com.xm.kotlin.main.devlist.contract

import android.view.View

interface XMDeviceListContract {
    interface IXMDeviceListView {
        fun onDevItemClick(view: View, devId: String, position: Int)

        fun onUpdateDevStateResult()
    }

    interface IXMDeviceListPresenter {
        val devList: List<String>

        fun updateDevState()
    }
}
