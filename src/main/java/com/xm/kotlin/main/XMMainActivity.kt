/*
 * Main screen with four bottom tab buttons and one content area. setSelection marks the chosen
 * button with btnValue 1 and all others with 0. It builds one fragment transaction whose slide
 * direction depends on whether the new tab lies right or left of the previous one. It then hides
 * the device list fragment, shows it again only for the first tab, and commits. Only the first tab
 * has a fragment; the other three change button state alone. curSelItem carries the previous tab
 * from one call to the next.
 */
package com.xm.kotlin.main

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.xm.kotlin.base.XMBaseActivity
import com.xm.kotlin.main.devlist.view.XMDeviceListFragment
import com.xm.ui.widget.ButtonCheck
import com.xm.ui.widget.XTitleBar

import demo.xm.com.libxmfunsdk.R

class XMMainActivity : XMBaseActivity<XMMainPresenter>() {

    private  var btnDevice: ButtonCheck? = null
    private var btnMedia: ButtonCheck? = null
    private var btnCloud: ButtonCheck? = null
    private var btnLocal: ButtonCheck? = null
    private var fragmentManager: FragmentManager? = null
    private var fragmentDeviceList: Fragment? = null
    /**
     * Index of the last selected tab; it is compared with the new index to pick the slide
     * direction and starts at 0.
     */
    private  var curSelItem = 0
    private val BOTTOM_TAB_ONE = 0
    private val BOTTOM_TAB_TWO = 1
    private val BOTTOM_TAB_THREE = 2
    private val BOTTOM_TAB_FOUR = 3

    private var xbTitleBar : XTitleBar<*>? = null

    override fun createPresenter(): XMMainPresenter {
       return XMMainPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.funsdk_xm_activity_main)
        initView()
        initData()
    }



    private fun initData() {
        fragmentManager = supportFragmentManager
        // Picks up a fragment already in the content container, if there is one, so setSelection
        // shows it instead of adding a second copy.
        fragmentDeviceList = fragmentManager!!.findFragmentById(R.id.content)
        // On this first call the old and new index are both 0, so the left-in, right-out animation
        // pair is chosen.
        setSelection(BOTTOM_TAB_ONE)
    }

    private fun initView() {
        btnDevice = findViewById(R.id.devicelist)
        btnMedia = findViewById(R.id.media)
        btnCloud = findViewById(R.id.cloudserver)
        btnLocal = findViewById(R.id.personal)
        xbTitleBar = findViewById(R.id.xb_main_title)
        xbTitleBar!!.setLeftClick(this)
    }

    private fun clearSelection() {
        btnDevice!!.btnValue = 0
        btnMedia!!.btnValue = 0
        btnCloud!!.btnValue = 0
        btnLocal!!.btnValue = 0
    }

    /**
     * Selecting a tab whose button already has btnValue 1 returns early, so no transaction is
     * built or committed.
     */
    private fun setSelection(index: Int) {
        if (index == BOTTOM_TAB_ONE) {
            if (btnDevice!!.btnValue == 1) {
                return
            }
        }
        if (index == BOTTOM_TAB_TWO) {
            if (btnMedia!!.btnValue == 1) {
                return
            }
        }
        if (index == BOTTOM_TAB_THREE) {
            if (btnCloud!!.btnValue == 1) {
                return
            }
        }
        if (index == BOTTOM_TAB_FOUR) {
            if (btnLocal!!.btnValue == 1) {
                return
            }
        }
        clearSelection()
        // Built before curSelItem is updated, so curSelItem still holds the previous tab here.
        val transaction: FragmentTransaction = getTransaction(curSelItem, index)
        // 隐藏所有Fragment
        hideFragments(transaction)
        curSelItem = index
        if (index == BOTTOM_TAB_ONE) {
            btnDevice!!.btnValue = 1
            // Created on the first visit only; later visits show the instance hidden just above,
            // so its state is kept.
            if (fragmentDeviceList == null) {
                fragmentDeviceList  = XMDeviceListFragment()
                transaction.add(R.id.content, fragmentDeviceList!!)
            } else {
                transaction.show(fragmentDeviceList!!)
            }
        } else if (index == BOTTOM_TAB_TWO) {
            btnMedia!!.btnValue = 1
        } else if (index == BOTTOM_TAB_THREE) {
            btnCloud!!.btnValue = 1
        } else if (index == BOTTOM_TAB_FOUR) {
            btnLocal!!.btnValue = 1
        }
        transaction.commit()
    }

    /**
     * 获取事务,并设置自身切换动画:
     * 在点击底部按钮,切换fragment时,如果当前位置小于选择位置,
     * fragment由右向左切换进入,如果当前位置大于选择位置,
     * fragment由左向右切换进入
     *
     * @param oldSelItem 上一次切换位置
     * @param curSelItem 当前选择的位置
     * @return FragmentTransaction 事务
     */
    private fun getTransaction(oldSelItem: Int, curSelItem: Int): FragmentTransaction {
        val transaction = fragmentManager!!.beginTransaction()

        // 设置切换动画
        if (oldSelItem < curSelItem) {
            transaction.setCustomAnimations(R.anim.quick_right_in, R.anim.quick_left_out)
        } else {
            transaction.setCustomAnimations(R.anim.quick_left_in, R.anim.quick_right_out)
        }
        return transaction
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (fragmentDeviceList != null) {
            transaction.hide(fragmentDeviceList!!)
        }
    }


}
