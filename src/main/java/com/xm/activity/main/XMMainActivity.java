/*
 * Home screen with four bottom tab buttons, of which only the device tab has content: a
 * device-list fragment placed in the content container. setSelection drives every tab change. It
 * ignores a tab that is already marked, clears every button, hides the fragment, marks the chosen
 * button and, for the device tab, adds or shows the list, all in one animated transaction. The
 * title bar's right button opens the QR-code router setup screen, and no presenter is created.
 */
package com.xm.activity.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xm.activity.base.XMBaseActivity;
import com.xm.activity.base.XMBasePresenter;
import com.xm.activity.device.router.view.SetDevToRouterByQrCodeActivity;
import com.xm.activity.main.devlist.view.XMDeviceListFragment;
import com.xm.ui.widget.ButtonCheck;
import com.xm.ui.widget.XTitleBar;

import demo.xm.com.libxmfunsdk.R;

public class XMMainActivity extends XMBaseActivity {

    /**
     * Index of the last chosen tab, starting at 0; it is used only to pick the slide direction of
     * the next transaction.
     */
    private int curSelItem;
    private FragmentManager fragmentManager;
    /**
     * Created on the first selection of the device tab, or taken from the fragment manager after
     * recreation.
     */
    private Fragment fragmentDeviceList;
    private ButtonCheck btnDevice;
    private ButtonCheck btnMedia;
    private ButtonCheck btnCloud;
    private ButtonCheck btnLocal;
    private XTitleBar xbTitle;

    /**
     * 首页tab index
     */
    private final static int BOTTOM_TAB_ONE = 0; // 设备
    private final static int BOTTOM_TAB_TWO = 1; // 媒体
    private final static int BOTTOM_TAB_THREE = 2; // 云服务
    private final static int BOTTOM_TAB_FOUR = 3; // 个人中心


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funsdk_xm_activity_main);
        initView();
        initListener();
        initData();
    }

    private void initData() {
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager may already hold the list in
        // R.id.content. Reusing it makes setSelection show that instance instead of adding a
        // second one on top.
        Fragment restored = fragmentManager.findFragmentById(R.id.content);
        if (restored instanceof XMDeviceListFragment) {
            fragmentDeviceList = restored;
        }
        // Opens on the device tab. Because curSelItem is also 0, the transaction uses the left-in,
        // right-out animation.
        setSelection(0);
    }

    private void initListener() {
        xbTitle.setRightTvClick(new XTitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                turnToActivity(SetDevToRouterByQrCodeActivity.class);
            }
        });
    }

    private void initView() {
        btnDevice = (ButtonCheck)findViewById(R.id.devicelist);
        btnMedia = (ButtonCheck)findViewById(R.id.media);
        btnCloud = (ButtonCheck)findViewById(R.id.cloudserver);
        btnLocal = (ButtonCheck)findViewById(R.id.personal);
        xbTitle = (XTitleBar)findViewById(R.id.xb_main_title);
    }

    @Override
    public XMBasePresenter getPresenter() {
        // Returns null, so this activity has no presenter.
        return null;
    }

    private void clearSelection() {
        // Buttons use value 1 for selected and 0 for unselected; setSelection relies on this for
        // its guard and when marking a tab.
        btnDevice.setBtnValue(0);
        btnMedia.setBtnValue(0);
        btnCloud.setBtnValue(0);
        btnLocal.setBtnValue(0);
    }

    private void setSelection(int index) {
        // Selecting the current tab again returns early, so no transaction or animation runs. An
        // index outside 0 to 3 passes the guard, clears all buttons and commits a transaction that
        // only hides the list.
        if (index == BOTTOM_TAB_ONE && btnDevice.getBtnValue() == 1) {
            return;
        } else if (index == BOTTOM_TAB_TWO && btnMedia.getBtnValue() == 1) {
            return;
        } else if (index == BOTTOM_TAB_THREE && btnCloud.getBtnValue() == 1) {
            return;
        } else if (index == BOTTOM_TAB_FOUR && btnLocal.getBtnValue() == 1) {
            return;
        }
        clearSelection();
        FragmentTransaction transaction = getTransaction(curSelItem,index);
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        curSelItem = index;
        switch (index) {
            case BOTTOM_TAB_ONE:
                btnDevice.setBtnValue(1);
                // The first visit adds the fragment; later visits only show it, which keeps the
                // same instance.
                if (fragmentDeviceList == null) {
                    fragmentDeviceList = new XMDeviceListFragment();
                    transaction.add(R.id.content, fragmentDeviceList);
                } else {
                    transaction.show(fragmentDeviceList);
                }
                break;
            // Tabs two to four only mark their button, and with the list hidden the content area
            // shows no fragment.
            case BOTTOM_TAB_TWO:
                btnMedia.setBtnValue(1);
                break;
            case BOTTOM_TAB_THREE:
                btnCloud.setBtnValue(1);
                break;
            case BOTTOM_TAB_FOUR:
                btnLocal.setBtnValue(1);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    private FragmentTransaction getTransaction(int preIndex,int curIndex){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A move to a higher index, such as 0 to 2, slides in from the right. A lower or equal
        // index, such as 3 to 1 or 0 to 0, slides the other way.
        if(preIndex < curIndex){
            transaction.setCustomAnimations(R.anim.quick_right_in,R.anim.quick_left_out);
        }else{
            transaction.setCustomAnimations(R.anim.quick_left_in,R.anim.quick_right_out);
        }
        return transaction;
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Null until the device tab has first been selected, unless a restored fragment was found.
        if (fragmentDeviceList != null) {
            transaction.hide(fragmentDeviceList);
        }
    }

}
