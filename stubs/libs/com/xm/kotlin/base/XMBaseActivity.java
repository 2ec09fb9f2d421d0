// Stand-in for XM FunSDK com.xm.kotlin.base.XMBaseActivity: base of the Kotlin SDK screens, owning a presenter.
package com.xm.kotlin.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.utils.XUtils;
import com.xm.ui.widget.XTitleBar;
import com.xm.ui.widget.dialog.LoadingDialog;

import demo.xm.com.libxmfunsdk.R;

/** The presenter comes from createPresenter() in onCreate and gets the "devId" extra. */
public abstract class XMBaseActivity<P extends XMBasePresenter> extends AppCompatActivity
        implements XTitleBar.OnLeftClickListener {
    protected P presenter;
    protected int screenWidth;

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth = XUtils.getScreenWidth(this);
        presenter = createPresenter();
        String devId = getIntent().getStringExtra("devId");
        if (presenter != null && devId != null) {
            presenter.setDevId(devId);
        }
    }

    @Override
    protected void onDestroy() {
        hideWaitDialog();
        super.onDestroy();
    }

    public void showWaitDialog() {
        LoadingDialog.getInstance(this).show(getString(R.string.waiting));
    }

    public void hideWaitDialog() {
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onLeftclick() {
        finish();
    }
}
