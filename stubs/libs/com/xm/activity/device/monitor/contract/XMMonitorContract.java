// Stand-in for XM FunSDK com.xm.activity.device.monitor.contract.XMMonitorContract.
package com.xm.activity.device.monitor.contract;

import android.app.Activity;

public interface XMMonitorContract {
    interface IXMMonitorView {
        Activity getActivity();

        void onPlayState(int state);

        void onVideoScaleResult(float scale);
    }
}
