/*
 * Plays the live stream of one camera channel and drives the camera's pan, tilt, zoom and focus.
 * gotoShipVideo packs the device serial, channel, name, login and the isBall flag into extras, and
 * init reads them back. init also creates a monitor player in a single play window and shows the
 * control widgets only when isBall is "1". Each onResume registers the device in DevDataCenter and
 * asks the server for its state. An online device gets its local password set and the stream
 * opened, and onStop stops that stream again. Player callbacks update the loading text and the
 * stream label, and retry once after error -11301. Touches on the four buttons and drags on
 * ptzView become start/stop commands through devicePTZControl.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

/**
 * @Description: 视频控制页
 */
public class ShipVideoNewsActivity extends BaseActivity implements MediaManager.OnMediaManagerListener, View.OnClickListener, CustomAdapt, View.OnTouchListener {
    private LinearLayout llBack;
    private AppCompatTextView tvStream;
    private AppCompatTextView tvLoading;
    private MultiWinLayout layoutPlayWnd;

    private PtzView ptzView;
    private AppCompatButton tvFar;
    private AppCompatButton tvNear;
    private AppCompatButton tvBig;
    private AppCompatButton tvSmall;

    /**
     * Serial number used as the DevDataCenter key, the player's device id and the PTZ command
     * target.
     */
    private String mDeviceSn;
    private int mChnnel = 0;
    private MonitorManager mediaManager;
    private LoadDialog loadDialog;
    private AppCompatTextView tv_cameraName;
    private String cameraName;
    private LinearLayout llFarNear;
    private LinearLayout llBig;
    private String account;
    private String pwd;
    private String isBall = "";
    /**
     * Limits the -11301 recovery to one attempt; onMediaPlayState resets it on play state 0, so
     * each successful play allows one more retry.
     */
    private boolean pwdRetried = false;

    /**
     * 是否单独支持水平控制
     */
    private boolean isOnlyHorizontal() {
        // Returns false until DevDataCenter holds the device and its function bean, so the
        // direction pad keeps its default layout in that case.
        XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(mDeviceSn);
        if (devInfo != null) {
            SystemFunctionBean systemFunctionBean = devInfo.getSystemFunctionBean();
            if (systemFunctionBean != null) {
                return systemFunctionBean.OtherFunction.SupportPTZDirectionHorizontalControl;
            }
        }
        return false;
    }

    /**
     * 是否单独支持竖直控制
     */
    private boolean isOnlyVertically() {
        XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(mDeviceSn);
        if (devInfo != null) {
            SystemFunctionBean systemFunctionBean = devInfo.getSystemFunctionBean();
            if (systemFunctionBean != null) {
                return systemFunctionBean.OtherFunction.SupportPTZDirectionVerticalControl;
            }
        }
        return false;
    }

    private void SettingConsole() {

        // Only one flag set on its own switches the pad to a one-axis layout. Both true or both
        // false leave the default. This runs from init, before onResume calls getDevState, so it
        // reads whatever DevDataCenter holds at that moment.
        if (isOnlyHorizontal() && !isOnlyVertically()) {
            // 只支持水平
            ptzView.setOnlyHorizontal(true);
            ptzView.setNormalBgSrcId(R.mipmap.ic_only_h_ptz_ctrl_nor);
            ptzView.setSelectedLeftBgSrcId(R.mipmap.ic_only_h_ptz_ctrl_left);
            ptzView.setSelectedRightBgSrcId(R.mipmap.ic_only_h_ptz_ctrl_right);
        } else if (isOnlyVertically() && !isOnlyHorizontal()) {
            // 只支持垂直
            ptzView.setOnlyVertically(true);
            ptzView.setNormalBgSrcId(R.mipmap.ic_only_v_ptz_ctrl_nor);
            ptzView.setSelectedDownBgSrcId(R.mipmap.ic_only_v_ptz_ctrl_down);
            ptzView.setSelectedUpBgSrcId(R.mipmap.ic_only_v_ptz_ctrl_top);
        }

        // Every pad event is forwarded with the current channel; isStop tells the device to end
        // the motion that the same command started.
        ptzView.setOnPtzViewListener((command, isStop) -> {
            devicePTZControl(mChnnel, command, isStop);
        });

    }

    private void devicePTZControl(int chnId, int ptzCmd, boolean isStop) {
        // Commands are dropped until init has created the player; the null callback means the
        // result of each command is never reported here.
        if (mediaManager != null) {
            PtzCtrlInfoBean info = new PtzCtrlInfoBean();
            info.setDevId(mDeviceSn);
            info.setPtzCommandId(ptzCmd);
            info.setStop(isStop);
            info.setChnId(chnId);
            DeviceManager.getInstance().devPTZControl(info, null);
        }

    }

    private void getDevState() {
        // Builds a device record from the serial, account and password and adds it to
        // DevDataCenter, so LocalAccountManager can look up its state by serial.
        SDBDeviceInfo sdbDeviceInfo = new SDBDeviceInfo();
        G.SetValue(sdbDeviceInfo.st_0_Devmac, mDeviceSn);
        G.SetValue(sdbDeviceInfo.st_5_loginPsw, pwd);
        G.SetValue(sdbDeviceInfo.st_4_loginName, account);
        G.SetValue(sdbDeviceInfo.st_1_Devname, mDeviceSn);
        sdbDeviceInfo.st_7_nType = 0;
        XMDevInfo xmDevInfo = new XMDevInfo();
        xmDevInfo.sdbDevInfoToXMDevInfo(sdbDeviceInfo);
        DevDataCenter.getInstance().addDev(xmDevInfo);
        LocalAccountManager.getInstance().init();
        LocalAccountManager.getInstance().updateDevStateFromServer(new BaseAccountManager.OnDevStateListener() {
            @Override
            public void onUpdateDevState(String sn) {
                XMDevInfo xmDevInfo = DevDataCenter.getInstance().getDevInfo(sn);
                int state = xmDevInfo.getDevState();
                // States other than 0 and 1 do nothing, leaving the loading text from init
                // visible.
                switch (state) {
                    case 0:
                        // 离线
                        ToastUtils.show("设备不在线");
                        tvLoading.setVisibility(View.VISIBLE);
                        tvLoading.setText("设备不在线");
                        break;
                    case 1:
                        // 在线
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
     * The extra keys here must match the ones init reads, including "chennl".
     */
    public static void gotoShipVideo(Context mContext, String mDeviceSn, int mChnel, String name, String account, String pwd, String isBall) {
        Intent intent = new Intent(mContext, ShipVideoNewsActivity.class);
        intent.putExtra("deviceSn", mDeviceSn);
        intent.putExtra("chennl", mChnel);
        intent.putExtra("cameraName", name);
        intent.putExtra("account", account);
        intent.putExtra("pwd", pwd);
        intent.putExtra("isBall", isBall);
        mContext.startActivity(intent);
    }

    private void openMonitor() {
        // Always opens with stream type 1, so the label in onMediaPlayState first reads "标清".
        mediaManager.setStreamType(1);
        mediaManager.setChnId(mChnnel);
        mediaManager.startMonitor();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init() {
        layoutPlayWnd = findViewById(R.id.layoutPlayWnds);
        llBack = findViewById(R.id.ll_back);
        tvStream = findViewById(R.id.tv_stream);
        tvLoading = findViewById(R.id.tv_loading);
        ptzView = findViewById(R.id.ptzView);
        tvFar = findViewById(R.id.tv_far);
        tvNear = findViewById(R.id.tv_near);
        tvBig = findViewById(R.id.tv_big);
        tvSmall = findViewById(R.id.tv_small);
        tv_cameraName = findViewById(R.id.tv_cameraName);
        llFarNear = findViewById(R.id.ll_far_near);
        llBig = findViewById(R.id.ll_big);
        tvStream.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvLoading.setVisibility(View.VISIBLE);
        // A single window is requested; its ViewGroup becomes the player's surface when the player
        // is created below.
        ViewGroup[] viewGroups = layoutPlayWnd.setViewCount(1);
        mDeviceSn = getIntent().getStringExtra("deviceSn");
        cameraName = getIntent().getStringExtra("cameraName");
        isBall = getIntent().getStringExtra("isBall");
        // An empty account falls back to "admin", and an empty password falls back to a fixed
        // default string.
        if (getIntent().getStringExtra("account").isEmpty()) {
            account = "admin";
        } else {
            account = getIntent().getStringExtra("account");
        }
        if (getIntent().getStringExtra("pwd").isEmpty()) {
            pwd = "YOUR_DEVICE_PASSWORD";
        } else {
            pwd = getIntent().getStringExtra("pwd");
        }
        mChnnel = getIntent().getIntExtra("chennl", 0);
        tv_cameraName.setText(cameraName);
        // onClick, onStop, onDestroy and devicePTZControl all use this player, so it has to be
        // created here before onResume starts the stream.
        mediaManager = DeviceManager.getInstance().createMonitorPlayer(viewGroups[0], mDeviceSn);
        mediaManager.setOnMediaManagerListener(this);
        tvFar.setOnTouchListener(this);
        tvNear.setOnTouchListener(this);
        tvBig.setOnTouchListener(this);
        tvSmall.setOnTouchListener(this);
        // Only the value "1" shows the direction pad and the focus and zoom rows; any other value
        // hides all three.
        if (isBall.equals("1")) {
            //球机
            ptzView.setVisibility(View.VISIBLE);
            llFarNear.setVisibility(View.VISIBLE);
            llBig.setVisibility(View.VISIBLE);
        } else {
            //不是球机
            ptzView.setVisibility(View.GONE);
            llFarNear.setVisibility(View.GONE);
            llBig.setVisibility(View.GONE);
        }
        SettingConsole();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_stream) {
            if (mediaManager != null) {
                // Toggles between types 1 and 0 and restarts the stream. The dialog is closed by
                // play state 0 in onMediaPlayState or by onFailed.
                mediaManager.setStreamType(mediaManager.getStreamType() == 1 ? 0 : 1);
                mediaManager.stopPlay();
                mediaManager.startMonitor();
                loadDialog = new LoadDialog(ShipVideoNewsActivity.this, true, "切换中...");
                loadDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips destroyPlay when getPlayState returns -1; onStop applies the same check before
        // stopPlay.
        if (mediaManager.getPlayState()!= -1 ) {
            mediaManager.destroyPlay();
        }
    }

    @Override
    public void onFailed(PlayerAttribute playerAttribute, int child, int errorId) {
        // Any failure closes a dialog left open by a stream switch.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        // For example, a first -11301 sets pwdRetried and reopens the stream. A second -11301
        // before any successful play falls through to the next branch, which reports the failure.
        if (errorId == -11301 && !pwdRetried) {
            //设置设备的本地密码后重新打开
            pwdRetried = true;
            FunSDK.DevSetLocalPwd(mDeviceSn, account, pwd);
            openMonitor();
        } else if (errorId < 0) {
            ToastUtils.show("打开视频失败");
            tvLoading.setText("设备不在线");
            tvLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 状态改变，按照程序逻辑执行
     */
    @Override
    public void onMediaPlayState(PlayerAttribute playerAttribute, int state) {
        switch (state) {
            case 2:
                // 缓冲中
                ToastUtils.show("正在缓冲中....");
                break;
            case 0:
                // 播放成功
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
                tvLoading.setVisibility(View.GONE);
                // A successful play re-arms the password retry for later failures.
                pwdRetried = false;
                // The label follows the stream type actually playing, so it changes only after a
                // switch started in onClick succeeds.
                tvStream.setText(mediaManager.getStreamType() == 1 ? "标清" : "高清");
                break;
            case 5:
                // 恢复
                ToastUtils.show("恢复播放");
                break;
            case 1:
                // 暂停
                ToastUtils.show("暂停播放");
                break;
            case 9:
                // 打开音频
                ToastUtils.show("打开音频");
                break;
            case 10:
                // 关闭音频
                ToastUtils.show("关闭音频");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so after onStop has stopped playback, an online device is opened
        // again.
        getDevState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here pairs with the restart in onResume, so the stream does not keep running
        // while the activity is hidden.
        if (mediaManager.getPlayState() != -1) {
            mediaManager.stopPlay();
        }
    }

    /**
     * DOWN and MOVE both send the start command, so a drag resends it on every move event. Only
     * ACTION_UP and ACTION_CANCEL send the same command with the stop flag. Other actions send nothing.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.e("testsssss", "motionEvent ->  " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 按下或移动时开始云台动作
                switch (v.getId()) {
                    case R.id.tv_far:
                        devicePTZControl(mChnnel, 10, false);
                        break;
                    case R.id.tv_near:
                        devicePTZControl(mChnnel, 11, false);
                        break;
                    case R.id.tv_small:
                        devicePTZControl(mChnnel, 8, false);
                        break;
                    case R.id.tv_big:
                        devicePTZControl(mChnnel, 9, false);
                        break;
                    default:
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 抬起时停止云台动作
                switch (v.getId()) {
                    case R.id.tv_far:
                        devicePTZControl(mChnnel, 10, true);
                        break;
                    case R.id.tv_near:
                        devicePTZControl(mChnnel, 11, true);
                        break;
                    case R.id.tv_small:
                        devicePTZControl(mChnnel, 8, true);
                        break;
                    case R.id.tv_big:
                        devicePTZControl(mChnnel, 9, true);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the buttons' own touch handling, such as
        // the pressed state, still runs.
        return false;
    }


    /**
     * Required by OnMediaManagerListener; buffer-end and rate/time events are not used.
     */
    @Override
    public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {

    }

    @Override
    public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean b, String s, String s1) {

    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning false, AutoSize scales this screen as if its height were
        // 375 dp.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        // The activity asks BaseActivity for full-screen display.
        return true;
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_video_new;
    }
}
