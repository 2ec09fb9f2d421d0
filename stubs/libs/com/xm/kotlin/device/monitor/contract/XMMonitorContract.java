// Stand-in for XM FunSDK com.xm.kotlin.device.monitor.contract.XMMonitorContract.
package com.xm.kotlin.device.monitor.contract;

import android.app.Activity;
import android.view.ViewGroup;

public interface XMMonitorContract {
    interface IXMMonitorView {
        void onPlayState(int playState);

        Activity getActivity();
    }

    interface IXMMonitorPresenter {
        void initMonitorPlayer(ViewGroup surfaceView);

        void startMonitor();

        void pauseMonitor();

        void stopMonitor();

        void destroyMonitor();
    }
}
