/*
 * Fragment listing the account's devices. It fills the adapter with the presenter's IDs, shows a
 * loading dialog while the presenter refreshes their states, and then hides the dialog and redraws
 * the rows when the result arrives. Tapping a row passes the device ID to the presenter and opens
 * the device ability screen.
 */
package com.xm.kotlin.main.devlist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm.kotlin.base.XMBaseFragment
import com.xm.kotlin.device.devset.ability.view.XMDevAbilityActivity
import com.xm.kotlin.main.devlist.adapter.XMDeviceListAdapter
import com.xm.kotlin.main.devlist.contract.XMDeviceListContract
import com.xm.kotlin.main.devlist.presenter.XMDeviceListPresenter
import demo.xm.com.libxmfunsdk.R

/**
 *  function:设备列表Fragment
 */
class XMDeviceListFragment : XMBaseFragment<XMDeviceListPresenter>(), XMDeviceListContract.IXMDeviceListView {

    private var rvDevList: RecyclerView? = null

    private var xmDevListAdapter: XMDeviceListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // initView and initData both read rootView, so it must be assigned before they run.
        rootView = inflater.inflate(R.layout.funsdk_xm_fragment_dev_list, null)
        initView()
        initData()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initData() {
        xmDevListAdapter = XMDeviceListAdapter(this)
        rvDevList!!.layoutManager = LinearLayoutManager(context)
        rvDevList!!.adapter = xmDevListAdapter
        // setData runs right after the adapter is attached, so the list is set before the first
        // layout asks for the item count.
        xmDevListAdapter!!.setData(presenter!!.devList)
        // The dialog stays open until onUpdateDevStateResult hides it.
        showLoadingDlg()
        presenter!!.updateDevState()
    }

    private fun initView() {
        rvDevList  = rootView!!.findViewById(R.id.rv_dev_list)
    }

    override fun onDevItemClick(view: View, devId: String, position: Int) {
        presenter!!.setDevId(devId)
        turnToActivity(XMDevAbilityActivity::class.java)
    }

    override fun onUpdateDevStateResult() {
        hideLoadingDlg()
        // The list holds only IDs, so rebinding every row makes each one read its device info
        // again.
        xmDevListAdapter!!.notifyDataSetChanged()
    }

    override fun createPresenter(): XMDeviceListPresenter {
        return XMDeviceListPresenter(this)
    }

}
