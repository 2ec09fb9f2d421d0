// Stand-in for XM FunSDK com.xm.activity.device.devset.ability.view.XMDevAbilityActivity: shows a device's abilities.
package com.xm.activity.device.devset.ability.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.sdk.bean.SystemFunctionBean;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.xm.activity.base.XMBaseActivity;
import com.xm.activity.base.XMBasePresenter;
import com.xm.ui.widget.XTitleBar;

/** Lists what DevDataCenter knows of the device named by the "devId" extra. */
public class XMDevAbilityActivity extends XMBaseActivity<XMBasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String devId = getIntent().getStringExtra("devId");
        XTitleBar titleBar = new XTitleBar(this);
        titleBar.setTitleText(devId);
        titleBar.setLeftClick(this);
        TextView text = new TextView(this);
        text.setText(describe(DevDataCenter.getInstance().getDevInfo(devId)));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar);
        root.addView(text);
        setContentView(root);
    }

    private static String describe(XMDevInfo info) {
        if (info == null) {
            return "-";
        }
        String text = info.getDevName() + "\n" + info.getDevId() + "\nstate: " + info.getDevState()
                + "\ntype: " + info.getDevType();
        SystemFunctionBean functions = info.getSystemFunctionBean();
        if (functions != null) {
            text += "\nPTZ horizontal: " + functions.OtherFunction.SupportPTZDirectionHorizontalControl
                    + "\nPTZ vertical: " + functions.OtherFunction.SupportPTZDirectionVerticalControl;
        }
        return text;
    }

    @Override
    public XMBasePresenter getPresenter() {
        return null;
    }
}
