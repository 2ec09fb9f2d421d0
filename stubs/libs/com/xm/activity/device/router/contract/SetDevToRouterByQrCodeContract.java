// Stand-in for XM FunSDK com.xm.activity.device.router.contract.SetDevToRouterByQrCodeContract.
package com.xm.activity.device.router.contract;

import android.content.Context;
import android.graphics.Bitmap;

import com.manager.db.XMDevInfo;

public interface SetDevToRouterByQrCodeContract {
    interface ISetDevToRouterByQrCodeView {
        Context getContext();

        void onSetDevTouRouterResult(boolean success, XMDevInfo xmDevInfo);
    }

    interface ISetDevToRouterByQrCodePresenter {
        Bitmap startSetDevToRouterByQrCode();

        void stopSetDevToRouterByQrCode();
    }
}
