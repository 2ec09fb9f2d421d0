/*
 * Shows a list of device IDs in a RecyclerView and looks up each ID's name, ID and online state in
 * DevDataCenter when a row is bound. Item clicks go back to the view contract with the device ID
 * and position. The adapter stores only IDs, so calling notifyDataSetChanged is enough to make
 * rows reread changed device info without calling setData again.
 */
package com.xm.kotlin.main.devlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.manager.db.DevDataCenter
import com.xm.kotlin.main.devlist.contract.XMDeviceListContract
import com.xm.ui.widget.ListSelectItem
import demo.xm.com.libxmfunsdk.R

class XMDeviceListAdapter(private val ixmDeviceListView: XMDeviceListContract.IXMDeviceListView) : RecyclerView.Adapter<XMDeviceListAdapter.ViewHolder>() {

    private var devList : List<String>? = null


    override fun getItemCount(): Int {
        return devList?.size!!
    }

    fun setData(devList : List<String>) {
        this.devList = devList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val s = devList!![position]
        val devInfo = DevDataCenter.getInstance().getDevInfo(s)
        // An ID with no DevDataCenter entry leaves the row's texts unchanged, and a recycled row
        // then keeps the previous device's values.
        if (null != devInfo){
            holder.lsiDevInfo.setTitle(devInfo.devName)
            holder.lsiDevInfo.setTip(devInfo.devId)
            holder.lsiDevInfo.setRightText("在线状态:${devInfo.devState}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.funsdk_xm_adapter_dev_list, parent, false)
        return ViewHolder(view)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lsiDevInfo: ListSelectItem<*, *> = itemView.findViewById(R.id.lsi_dev_info)

        init {
            lsiDevInfo.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or before layout, and
                // the click is then ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val s = devList!![adapterPosition]
                ixmDeviceListView.onDevItemClick(it, s, adapterPosition)
            }
        }
    }

}
