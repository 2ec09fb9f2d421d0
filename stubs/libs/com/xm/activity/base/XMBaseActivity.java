// Stand-in for XM FunSDK com.xm.activity.base.XMBaseActivity: base of the SDK's screens, owning a presenter.
package com.xm.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.utils.XUtils;
import com.xm.ui.widget.XTitleBar;
import com.xm.ui.widget.dialog.LoadingDialog;

import demo.xm.com.libxmfunsdk.R;

/**
 * The presenter comes from getPresenter() in onCreate (null allowed) and gets the "devId" extra;
 * the lifecycle states are mirrored to it. The title bar's back button finishes the screen.
 */
public abstract class XMBaseActivity<T extends XMBasePresenter> extends AppCompatActivity
        implements XTitleBar.OnLeftClickListener {
    protected T presenter;
    protected int screenWidth;
    protected int screenHeight;

    public abstract T getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth = XUtils.getScreenWidth(this);
        screenHeight = XUtils.getScreenHeight(this);
        presenter = getPresenter();
        if (presenter != null) {
            String devId = getIntent().getStringExtra("devId");
            if (devId != null) {
                presenter.setDevId(devId);
            }
            presenter.setLifeCycle(XMBasePresenter.LIFE_CYCLE.CREATE);
        }
    }

    private void setLifeCycle(XMBasePresenter.LIFE_CYCLE state) {
        if (presenter != null) {
            presenter.setLifeCycle(state);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLifeCycle(XMBasePresenter.LIFE_CYCLE.START);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setLifeCycle(XMBasePresenter.LIFE_CYCLE.STOP);
    }

    @Override
    protected void onStop() {
        super.onStop();
        setLifeCycle(XMBasePresenter.LIFE_CYCLE.STOP);
    }

    @Override
    protected void onDestroy() {
        hideWaitDialog();
        super.onDestroy();
        setLifeCycle(XMBasePresenter.LIFE_CYCLE.DESTROY);
    }

    public void showWaitDialog() {
        LoadingDialog dialog = LoadingDialog.getInstance(this);
        dialog.setCancelable(true);
        dialog.show(getString(R.string.waiting));
    }

    public void hideWaitDialog() {
        LoadingDialog.getInstance(this).dismiss();
    }

    public void showToast(String text, int duration) {
        Toast.makeText(this, text, duration).show();
    }

    private Intent intentFor(Class activity) {
        Intent intent = new Intent(this, activity);
        if (presenter != null) {
            intent.putExtra("devId", presenter.getDevId());
        }
        return intent;
    }

    public void turnToActivity(Class activity) {
        startActivity(intentFor(activity));
    }

    /** The bundle travels as one extra under key. */
    public void turnToActivity(Class activity, String key, Bundle bundle) {
        startActivity(intentFor(activity).putExtra(key, bundle));
    }

    @Override
    public void onLeftclick() {
        finish();
    }
}
