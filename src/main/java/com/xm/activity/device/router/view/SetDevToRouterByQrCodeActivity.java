/*
 * Shows the router-setup QR code and reports the result in toasts. On creation the screen finds
 * its views, wires the back button and asks the presenter for the bitmap; a null bitmap at once
 * gives the failure toast. The presenter later calls onSetDevTouRouterResult, and onDestroy stops
 * the setup.
 */
package com.xm.activity.device.router.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.manager.db.XMDevInfo;
import com.xm.activity.base.XMBaseActivity;
import com.xm.activity.device.router.contract.SetDevToRouterByQrCodeContract;
import com.xm.activity.device.router.presenter.SetDevToRouterByQrCodePresenter;
import com.xm.ui.widget.XTitleBar;

import demo.xm.com.libxmfunsdk.R;

public class SetDevToRouterByQrCodeActivity extends XMBaseActivity<SetDevToRouterByQrCodePresenter> implements SetDevToRouterByQrCodeContract.ISetDevToRouterByQrCodeView {


    private XTitleBar xbTitle;
    private ImageView ivQrCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funsdk_xm_activity_dev_to_router_by_qr_code);
        // initView must come before initData, which writes the bitmap into ivQrCode.
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Stops the setup before the base class's teardown, so the QR process ends together with
        // the screen.
        presenter.stopSetDevToRouterByQrCode();
        super.onDestroy();
    }

    private void initData() {
        Bitmap bitmap = presenter.startSetDevToRouterByQrCode();
        if(bitmap!=null){
            ivQrCode.setImageBitmap(bitmap);
        }else{
            showToast(getString(R.string.set_dev_to_router_f), Toast.LENGTH_LONG);
        }
    }

    private void initListener() {
        xbTitle.setLeftClick(new XTitleBar.OnLeftClickListener() {
            @Override
            public void onLeftclick() {
                finish();
            }
        });
    }

    private void initView() {
        xbTitle = (XTitleBar) findViewById(R.id.xb_set_dev_to_router);
        ivQrCode = (ImageView) findViewById(R.id.iv_qr_code);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onSetDevTouRouterResult(boolean bResult, XMDevInfo xmDevInfo) {
        // The device info is not used here. Both outcomes only show a toast, and the failure text
        // is the same one shown when no bitmap was produced.
        if(bResult){
            showToast(getString(R.string.set_dev_to_router_s), Toast.LENGTH_LONG);
        }else{
            showToast(getString(R.string.set_dev_to_router_f), Toast.LENGTH_LONG);
        }
    }

    @Override
    public SetDevToRouterByQrCodePresenter getPresenter() {
        return new SetDevToRouterByQrCodePresenter(this);
    }
}
