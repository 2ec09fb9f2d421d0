/*
 * Plays a timed live trial of one camera channel and lets the user steer the camera while it
 * plays. init reads the device serial, channel and login from the intent, creates a monitor player
 * in a single play window, and wires the PTZ pad and four press-and-hold buttons to
 * devicePTZControl. Each onResume registers the device and asks the server for its state. An
 * online answer stores the login and calls openMonitor, after which the player's state callback
 * hides the loading text and starts a ten-second countdown that closes the screen. onStop stops
 * playback, and onDestroy cancels the timer and releases the player.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.basic.G;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PtzView;
import com.lib.FunSDK;
import com.lib.MsgContent;
import com.lib.sdk.bean.PtzCtrlInfoBean;
import com.lib.sdk.bean.SystemFunctionBean;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.account.BaseAccountManager;
import com.manager.account.LocalAccountManager;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.monitor.MonitorManager;
import com.xm.ui.media.MultiWinLayout;

import me.jessyan.autosize.internal.CustomAdapt;

public class ShipVideoTrySeeActivity extends BaseActivity implements MediaManager.OnMediaManagerListener, View.OnClickListener, CustomAdapt, View.OnTouchListener {
    private MultiWinLayout layoutPlayWnd;
    private LinearLayout llBack;
    private AppCompatTextView tvStream;
    private AppCompatTextView tvLoading;
    private PtzView ptzView;
    /**
     * Player bound to the single play window. It is created once in init and then used by
     * openMonitor, onStop and onDestroy, none of which check it for null.
     */
    private MonitorManager mediaManager;
    private String mDeviceSn;
    /**
     * Channel passed to the player and to every PTZ command; a value of 1 or more also makes the
     * PTZ controls visible.
     */
    private int mChnnel = 0;
    private AppCompatButton tvFar;
    private AppCompatButton tvNear;
    private AppCompatButton tvBig;
    private AppCompatButton tvSmall;
    private LinearLayout llFarNear;
    private LinearLayout llBig;
    private LoadDialog loadDialog;
    private String account;
    private String pwd;
    /**
     * Holds at most one timer per activity, because initCountDown keeps the first one it creates.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set on the first -11301 failure and never cleared, so the login retry in onFailed happens
     * once per activity instance, even across resumes.
     */
    private boolean pwdRetried;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init() {
        layoutPlayWnd = (MultiWinLayout) findViewById(R.id.layoutPlayWnds);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvStream = (AppCompatTextView) findViewById(R.id.tv_stream);
        tvLoading = (AppCompatTextView) findViewById(R.id.tv_loading);
        ptzView = (PtzView) findViewById(R.id.ptzView);
        tvFar = (AppCompatButton) findViewById(R.id.tv_far);
        tvNear = (AppCompatButton) findViewById(R.id.tv_near);
        tvBig = (AppCompatButton) findViewById(R.id.tv_big);
        tvSmall = (AppCompatButton) findViewById(R.id.tv_small);
        llFarNear = (LinearLayout) findViewById(R.id.ll_far_near);
        llBig = (LinearLayout) findViewById(R.id.ll_big);
        llBack.setOnClickListener(this);
        tvLoading.setVisibility(View.VISIBLE);
        // setViewCount(1) yields exactly one window, and the player is attached to playWnds[0].
        ViewGroup[] playWnds = layoutPlayWnd.setViewCount(1);
        mDeviceSn = getIntent().getStringExtra("deviceSn");
        mChnnel = getIntent().getIntExtra("chennl", 0);
        mediaManager = DeviceManager.getInstance().createMonitorPlayer(playWnds[0], mDeviceSn);
        mediaManager.setOnMediaManagerListener(this);
        tvFar.setOnTouchListener(this);
        tvNear.setOnTouchListener(this);
        tvBig.setOnTouchListener(this);
        tvSmall.setOnTouchListener(this);

        // Channel 0 hides the PTZ pad and both button rows; any higher channel shows them.
        if (mChnnel >= 1) {
            ptzView.setVisibility(View.VISIBLE);
            llFarNear.setVisibility(View.VISIBLE);
            llBig.setVisibility(View.VISIBLE);
        } else {
            ptzView.setVisibility(View.GONE);
            llFarNear.setVisibility(View.GONE);
            llBig.setVisibility(View.GONE);
        }


        // isEmpty is called on both extras directly, so the intent must carry non-null strings for
        // account and pwd; gotoShipVideo always puts both keys. An empty account becomes admin and
        // an empty password becomes a fixed default.
        if (getIntent().getStringExtra("account").isEmpty()) {
            this.account = "admin";
        } else {
            this.account = getIntent().getStringExtra("account");
        }
        if (getIntent().getStringExtra("pwd").isEmpty()) {
            this.pwd = "YOUR_DEVICE_PASSWORD";
        } else {
            this.pwd = getIntent().getStringExtra("pwd");
        }

        // Runs after mDeviceSn is set, because the direction checks look the device up by that
        // serial.
        SettingConsole();
    }

    /**
     * Chooses the pad mode from the device's function flags. It is horizontal-only when only the
     * horizontal flag is set, vertical-only when only the vertical one is, and the default pad
     * when both or neither are set. Each flag reads as false until DevDataCenter holds the device
     * with its function bean. The pad's listener forwards each command and stop flag on mChnnel.
     */
    private void SettingConsole() {
        if (isOnlyHorizontal() && !isOnlyVertically()) {
            ptzView.setOnlyHorizontal(true);
            ptzView.setNormalBgSrcId(R.mipmap.ic_only_h_ptz_ctrl_nor);
            ptzView.setSelectedLeftBgSrcId(R.mipmap.ic_only_h_ptz_ctrl_left);
            ptzView.setSelectedRightBgSrcId(R.mipmap.ic_only_h_ptz_ctrl_right);
        } else if (isOnlyVertically() && !isOnlyHorizontal()) {
            ptzView.setOnlyVertically(true);
            ptzView.setNormalBgSrcId(R.mipmap.ic_only_v_ptz_ctrl_nor);
            ptzView.setSelectedDownBgSrcId(R.mipmap.ic_only_v_ptz_ctrl_down);
            ptzView.setSelectedUpBgSrcId(R.mipmap.ic_only_v_ptz_ctrl_top);
        }

        ptzView.setOnPtzViewListener((command, isStop) -> {
            devicePTZControl(mChnnel, command, isStop);
        });
    }

    /**
     * Sends one PTZ command for the device. Nothing is sent while mediaManager is null, and
     * passing a null listener means the result is not reported back here.
     */
    private void devicePTZControl(int chnID, int command, boolean isStop) {
        if (null == mediaManager) return;
        PtzCtrlInfoBean ptzCtrlInfoBean = new PtzCtrlInfoBean();
        ptzCtrlInfoBean.setDevId(mDeviceSn);
        ptzCtrlInfoBean.setPtzCommandId(command);
        // false starts the motion for the command and true stops it.
        ptzCtrlInfoBean.setStop(isStop);
        ptzCtrlInfoBean.setChnId(chnID);
        DeviceManager.getInstance().devPTZControl(ptzCtrlInfoBean, null);
    }

    /**
     * Registers the device locally from the intent's serial and login so that LocalAccountManager
     * can ask the server for its state. The callback opens the monitor only for state 1; state 0
     * shows the offline text, and any other state does nothing. Because this runs on every
     * onResume, returning to the screen reopens the stream that onStop stopped.
     */
    private void getDevState() {
        final SDBDeviceInfo dev = new SDBDeviceInfo();
        G.SetValue(dev.st_0_Devmac, mDeviceSn);   //设备序列号
        G.SetValue(dev.st_5_loginPsw, pwd);//登陆密码
        G.SetValue(dev.st_4_loginName, account);//登录用户名
        // The serial doubles as the device name.
        G.SetValue(dev.st_1_Devname, mDeviceSn);
        dev.st_7_nType = 0;
        XMDevInfo xmDevInfo = new XMDevInfo();
        xmDevInfo.sdbDevInfoToXMDevInfo(dev);
        DevDataCenter.getInstance().addDev(xmDevInfo);
        LocalAccountManager.getInstance().init();
        LocalAccountManager.getInstance().updateDevStateFromServer(new BaseAccountManager.OnDevStateListener() {
            @Override
            public void onUpdateDevState(String s) {
                int devState = DevDataCenter.getInstance().getDevInfo(s).getDevState();
                switch (devState) {
                    case 0:
                        ToastUtils.show("设备不在线");
                        tvLoading.setVisibility(View.VISIBLE);
                        tvLoading.setText("设备不在线");
                        break;
                    case 1:
                        // The login is stored before opening, which is the same step onFailed
                        // repeats on its -11301 retry.
                        FunSDK.DevSetLocalPwd(mDeviceSn, account, pwd);
                        openMonitor();
                        break;
                }
            }

            @Override
            public void onUpdateCompleted() {

            }
        }, mDeviceSn);
    }

    /**
     * 跳转到播放视频界面
     *
     * @param context  上下文
     * @param deviceId 设备id
     */
    public static void gotoShipVideo(Context context, String deviceId, int chennl, String account, String pwd) {
        Intent intent = new Intent(context, ShipVideoTrySeeActivity.class);
        // These keys must match the ones init reads, including the spelling chennl.
        intent.putExtra("deviceSn", deviceId);
        intent.putExtra("chennl", chennl);
        intent.putExtra("account", account);
        intent.putExtra("pwd", pwd);
        context.startActivity(intent);
    }


    private void initCountDown(AppCompatTextView tvCountdown) {
        if (isFinishing()) {
            return;
        }
        // A ten-second trial with one-second ticks; when it ends the activity closes and a toast
        // says the trial is over. A later play keeps the first timer running.
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so the long is narrowed to int and then
                // divided as a whole number: 4500 ms left shows "4 S".
                tvCountdown.setText((int) millisUntilFinished / 1000 + " S");
            }

            @Override
            public void onFinish() {
                finish();
                ToastUtils.show("试看结束");
            }
        };

        countDownTimer.start();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_video_try_see;
    }

    @Override
    public void onFailed(PlayerAttribute playerAttribute, int i, int i1) {
        // Error -11301 is answered once by storing the login with the SDK and reopening the monitor.
        // Any other negative code, or a repeated -11301, shows the offline text, and non-negative
        // codes are ignored.
        if (i1 == -11301 && !pwdRetried) {
            pwdRetried = true;
            FunSDK.DevSetLocalPwd(mDeviceSn, account, pwd);
            openMonitor();
        } else if (i1 < 0) {
            ToastUtils.show("打开视频失败");
            tvLoading.setText("设备不在线");
            tvLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {
    }

    /**
     * Returns the device's horizontal PTZ flag, or false when the device or its function bean is
     * absent.
     */
    private boolean isOnlyHorizontal() {
        XMDevInfo xmDevInfo = DevDataCenter.getInstance().getDevInfo(mDeviceSn);
        if (xmDevInfo != null) {
            SystemFunctionBean systemFunctionBean = xmDevInfo.getSystemFunctionBean();
            if (systemFunctionBean != null) {
                return systemFunctionBean.OtherFunction.SupportPTZDirectionHorizontalControl;
            }
        }
        return false;
    }

    /**
     * Same lookup as isOnlyHorizontal, but for the vertical flag.
     */
    private boolean isOnlyVertically() {
        XMDevInfo xmDevInfo = DevDataCenter.getInstance().getDevInfo(mDeviceSn);
        if (xmDevInfo != null) {
            SystemFunctionBean systemFunctionBean = xmDevInfo.getSystemFunctionBean();
            if (systemFunctionBean != null) {
                return systemFunctionBean.OtherFunction.SupportPTZDirectionVerticalControl;
            }
        }
        return false;
    }

    @Override
    public void onMediaPlayState(PlayerAttribute playerAttribute, int i) {
        // Only state 0 changes the screen: it closes the load dialog if it is showing, hides the
        // loading text and starts the countdown in tvStream. States 1, 2, 5, 9 and 10 only show a
        // toast, and all other states are ignored.
        switch (i) {
            case 2:
                ToastUtils.show("正在缓冲中....");
                break;
            case 0:
                Dialog dialog = loadDialog;
                if (dialog != null && dialog.isShowing()) {
                    loadDialog.dismiss();
                }
                tvLoading.setVisibility(View.GONE);
                initCountDown(tvStream);
                break;
            case 1:
                ToastUtils.show("暂停播放");
                break;
            case 5:
                ToastUtils.show("恢复播放");
                break;
            case 9:
                ToastUtils.show("打开音频");
                break;
            case 10:
                ToastUtils.show("关闭音频");
                break;
            default:
                break;
        }
    }

    @Override
    public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean b, String s, String s1) {

    }


    /**
     * Selects stream type 1 on the intent's channel and starts live play. It is called from both
     * the online-state callback and the -11301 retry.
     */
    private void openMonitor() {
        mediaManager.setStreamType(1);
        mediaManager.setChnId(mChnnel);
        mediaManager.startMonitor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDevState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback is stopped unless the player reports state -1; onResume opens it again through
        // getDevState.
        if (mediaManager.getPlayState() != -1) {
            mediaManager.stopPlay();
        }

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only ll_back is given this listener, and it closes the screen.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer here keeps onFinish from calling finish and showing the end toast
        // after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Uses the same -1 check as onStop, but here it releases the player.
        if (mediaManager.getPlayState() != -1) {
            mediaManager.destroyPlay();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.e("testsssss", "motionEvent ->  " + motionEvent.getAction());
        // DOWN and every MOVE both resend the start command (stop=false), so the device keeps
        // receiving it while the finger is held. UP or CANCEL sends the same command with stop=true.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // The buttons map to fixed command ids 10, 11, 9 and 8 for far, near, big and
                // small. The same id is sent again on release so that the matching motion stops.
                switch (view.getId()) {
                    case R.id.tv_far:
                        devicePTZControl(mChnnel, 10, false);
                        break;
                    case R.id.tv_near:
                        devicePTZControl(mChnnel, 11, false);
                        break;
                    case R.id.tv_big:
                        devicePTZControl(mChnnel, 9, false);
                        break;
                    case R.id.tv_small:
                        devicePTZControl(mChnnel, 8, false);
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                switch (view.getId()) {
                    case R.id.tv_far:
                        devicePTZControl(mChnnel, 10, true);
                        break;
                    case R.id.tv_near:
                        devicePTZControl(mChnnel, 11, true);
                        break;
                    case R.id.tv_big:
                        devicePTZControl(mChnnel, 9, true);
                        break;
                    case R.id.tv_small:
                        devicePTZControl(mChnnel, 8, true);
                        break;
                }
                break;
        }
        // Returning false passes the event on to the button's own touch handling. As a clickable
        // view it keeps receiving the gesture, so MOVE and UP still reach this listener.
        return false;
    }

    //屏幕适配方案
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes AutoSize apply the 375 dp from getSizeInDp to the screen height
        // rather than the width.
        return false;
    }
}
