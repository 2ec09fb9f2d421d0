/*
 * Shows a searchable list of video entries and plays the live stream of the device behind
 * whichever entry is tapped. Search text goes to getVideoList, whose reply refills mList and
 * dataList and redraws the RecyclerView. A tap stores the entry's serial number in mDeviceSn,
 * replaces any existing player with a new MonitorManager in the single play window, then calls
 * getDevState, which registers the device and asks the server for its state; the monitor opens
 * only when the reply reports online. The full-screen button, back press and configuration changes
 * switch between a portrait layout with a video area half the screen width high and a full-screen
 * landscape layout. Player callbacks arrive through OnMediaManagerListener and are reported with
 * toasts, and one login failure per selection is retried.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.G;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.VideoBean;
import com.obmetra.goodluck.bean.VideoInfo;
import com.obmetra.goodluck.common.utils.InputMethodUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.wiget.FullyLinearLayoutManager;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.lib.FunSDK;
import com.lib.MsgContent;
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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity implements MediaManager.OnMediaManagerListener {

    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.textVideoStat)
    TextView textVideoStat;
    @BindView(R.id.iv_play)
    AppCompatImageView ivPlay;
    @BindView(R.id.tv_see_all)
    AppCompatTextView tvSeeAll;
    @BindView(R.id.rl_recyclerview)
    RecyclerView rlRecyclerview;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_full)
    AppCompatImageView tvFull;
    /**
     * mList backs the adapter; dataList receives the same rows on every successful load.
     */
    private List<VideoInfo> mList = new ArrayList<>();
    private List<VideoInfo> dataList = new ArrayList<>();
    private CommonAdapter<VideoInfo> adapter;
    private LoadDialog loadDialog;
    /**
     * Set from the tapped row's getCsn; it has no value until the first tap.
     */
    private String mDeviceSn;    // 设备序列号
    /**
     * These credentials are used both in the device record built by getDevState and in every
     * DevSetLocalPwd call.
     */
    private String mLoginName = "admin";//设备用户名
    private String mLoginPwd = "DEVICE_PASSWORD";  // 设备密码
    private boolean mCanToPlay = false;
    /**
     * Null until the first row tap and replaced on each tap; every use outside openMonitor checks
     * it for null and for play state -1 first.
     */
    private MonitorManager mediaManager;
    private boolean isGetSysFirst = true;
    /**
     * Reset to false on each row tap and set by onFailed, so a login failure is retried at most
     * once per selection.
     */
    private boolean mPwdRetried = false;
    /**
     * Looked up with findViewById in init, not through the ButterKnife binder.
     */
    private MultiWinLayout layoutPlayWnd;

    /**
     * Removes each plain space but no other whitespace, e.g. " ab c " gives "abc"; the result
     * serves both as the emptiness check before a search and as the query.
     */
    private String getCount() {
        return etSearch.getText().toString().replaceAll(" ", "");
    }

    /**
     * Must run after mediaManager has been created for mDeviceSn, because the online branch of the
     * callback calls openMonitor on it.
     */
    private void getDevState() {
        SDBDeviceInfo sdbDeviceInfo = new SDBDeviceInfo();

        G.SetValue(sdbDeviceInfo.st_0_Devmac,
                mDeviceSn);

        G.SetValue(sdbDeviceInfo.st_5_loginPsw,
                mLoginPwd);

        G.SetValue(sdbDeviceInfo.st_4_loginName,
                mLoginName);

        G.SetValue(sdbDeviceInfo.st_1_Devname,
                mDeviceSn);
        sdbDeviceInfo.st_7_nType = 0;

        XMDevInfo xmDevInfo = new XMDevInfo();
        // The device is added to DevDataCenter so that getDevInfo(devID) in the state callback
        // below can find it.
        xmDevInfo.sdbDevInfoToXMDevInfo(sdbDeviceInfo);

        DevDataCenter.getInstance().addDev(xmDevInfo);

        LocalAccountManager.getInstance().init();
        LocalAccountManager.getInstance().updateDevStateFromServer(new BaseAccountManager.OnDevStateListener() {
            @Override
            public void onUpdateDevState(String devID) {
                // State codes other than 1 and 0 fall through the switch with no action and no
                // toast.
                int devState = DevDataCenter.getInstance().getDevInfo(devID).getDevState();

                switch (devState) {
                    case 1:// 在线
                        // The credentials are stored for the device before the stream is opened so
                        // that the player logs in with them.
                        FunSDK.DevSetLocalPwd(mDeviceSn, mLoginName, mLoginPwd);
                        openMonitor();
                        break;

                    case 0:// 离线
                        ToastUtils.show("设备不在线");
                        break;

                }
            }

            @Override
            public void onUpdateCompleted() {
            }
        }, mDeviceSn);
    }

    /**
     * Each call creates and shows a new blocking LoadDialog, which the reply dismisses whether or
     * not it reports an error.
     */
    private void getVideoList() {
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new WorkModel(api -> {
            // Once the activity is destroyed the reply is dropped before any view or list is
            // touched.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                VideoBean object = JSONUtils.getObject(api.responseData, VideoBean.class);
                List<VideoInfo> rows = object.getRows();
                // Both lists are cleared before adding, so a new search replaces the previous rows
                // instead of appending to them.
                mList.clear();
                dataList.clear();
                mList.addAll(rows);
                dataList.addAll(rows);
                adapter.notifyDataSetChanged();
            }
        }).getVideoList(getCount(), 1, 5);
    }

    /**
     * Stream type and channel must be set before startMonitor; this needs a non-null mediaManager,
     * which exists only after a row tap.
     */
    private void openMonitor() {
        mediaManager.setStreamType(1);
        mediaManager.setChnId(0);
        mediaManager.startMonitor();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_video;
    }

    @OnClick({R.id.iv_play, R.id.tv_see_all, R.id.tv_full})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                if (StringUtil.isEmpty(mDeviceSn) || mList.size() <= 0) {
                    return;
                }
                break;
            case R.id.tv_see_all:
                // Opens AllShipActivity with the extra "type" set to "2".
                Intent intent = new Intent(this, AllShipActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.tv_full:
                // Either landscape request counts as full screen, so the button toggles back to
                // portrait no matter which landscape value showAsLandscape or this method set
                // last.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                        getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        showAsPortrait();
                    }
                } else {
                    // showAsLandscape then replaces this sensor-landscape request with fixed
                    // landscape.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    showAsLandscape();
                }
                break;
        }
    }

    @Override
    protected void init() {
        setTitle("视频");
        layoutPlayWnd = (MultiWinLayout) findViewById(R.id.funVideoView);
        ivPlay.setVisibility(View.VISIBLE);
        // Each row shows the first character of the entry name as a badge, then the name, ship
        // name and ship type description.
        adapter = new CommonAdapter<VideoInfo>(this, R.layout.item_video, mList) {
            @Override
            protected void convert(ViewHolder holder, VideoInfo info, int position) {
                holder.setText(R.id.tv_first, StringUtil.isEmpty(info.getName()) ? "" : info.getName().substring(0, 1))
                        .setText(R.id.tv_task_name, info.getName())
                        .setText(R.id.tv_ship_name, info.getShipName())
                        .setText(R.id.tv_type, info.getShipTypeDesc());
                // Order matters: the old player is released before a new one is bound to the
                // single play window, and getDevState runs last because its online path uses the
                // new mediaManager.
                holder.itemView.setOnClickListener(view -> {
                    mDeviceSn = info.getCsn();
                    mPwdRetried = false;
                    if (mediaManager != null && mediaManager.getPlayState() != -1) {
                        mediaManager.destroyPlay();
                    }
                    // setViewCount(1) yields one container, which the new player draws into.
                    ViewGroup[] viewGroups = layoutPlayWnd.setViewCount(1);
                    mediaManager = DeviceManager.getInstance().createMonitorPlayer(viewGroups[0], mDeviceSn);
                    mediaManager.setOnMediaManagerListener(VideoActivity.this);
                    getDevState();
                });
            }
        };
        // Vertical scrolling is turned off for the list itself.
        rlRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlRecyclerview.setAdapter(adapter);
        // Only the search action is handled: non-empty text hides the keyboard and reloads. The
        // action is consumed even when the text is empty, and other actions return false.
        etSearch.setOnEditorActionListener((view, i, event) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!StringUtil.isEmpty(getCount())) {
                    InputMethodUtils.hideView(this, etSearch);
                    getVideoList();
                }
                return true;
            }
            return false;
        });
        // Initial load with whatever text the search box holds.
        getVideoList();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of closing the screen. Unlike the
        // full-screen button, this path does not call showAsPortrait; the views are restored only
        // through onConfigurationChanged.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The orientation is read from the current resources rather than newConfig, and an
        // orientation that is neither landscape nor portrait leaves the layout unchanged.
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            showAsLandscape();
        } else if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            showAsPortrait();
        }
        super.onConfigurationChanged(newConfig);
    }

    private void showAsLandscape() {
        // Hides the search bar, the list and the base class's _navBar, and lets the video
        // container fill its parent's height.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        llSearch.setVisibility(View.GONE);
        _navBar.setVisibility(View.GONE);
        rlRecyclerview.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = flLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        flLayout.setLayoutParams(layoutParams);
    }

    private void showAsPortrait() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        llSearch.setVisibility(View.VISIBLE);
        _navBar.setVisibility(View.VISIBLE);
        rlRecyclerview.setVisibility(View.VISIBLE);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        ViewGroup.LayoutParams layoutParams = flLayout.getLayoutParams();
        // For example, a 1080 px wide display gives a 540 px high video area.
        layoutParams.height = screenWidth / 2;
        flLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player only if one exists and its play state is not -1.
        if (mediaManager != null && mediaManager.getPlayState() != -1) {
            // 销毁
            mediaManager.destroyPlay();
        }
    }

    @Override
    public void onFailed(PlayerAttribute playerAttribute, int i, int i1) {
        // After a login failure the credentials are stored again and the stream reopened. Only
        // one such attempt is made per selected item. Other negative codes only show a toast, and
        // non-negative codes are ignored.
        if (i1 == -11301 && !mPwdRetried) {//用户或密码错误
            // Setting the flag before reopening makes a second -11301 from the retry fall through
            // to the toast branch.
            mPwdRetried = true;
            FunSDK.DevSetLocalPwd(mDeviceSn, mLoginName, mLoginPwd);
            openMonitor();

        } else if (i1 < 0) {
            ToastUtils.show("打开视频失败");
        }
    }

    @Override
    public void onMediaPlayState(PlayerAttribute playerAttribute, int i) {

        // States other than the five listed produce no toast.
        switch (i) {
            case 5:// 播放
                ToastUtils.show("恢复播放");
                break;
            case 2:// 缓冲
                ToastUtils.show("正在缓冲中....");
                break;
            case 1:// 暂停
                ToastUtils.show("暂停播放");
                break;
            case 9://打开音频
                ToastUtils.show("打开音频");
                break;
            case 10://关闭音频
                ToastUtils.show("关闭音频");
                break;
        }
    }

    /**
     * Does nothing; it is required by the listener interface, as is onShowRateAndTime below.
     */
    @Override
    public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {

    }

    @Override
    public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean b, String s, String s1) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the same width/2 height as showAsPortrait on every resume, using the current
        // display width whatever the orientation.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        ViewGroup.LayoutParams layoutParams = flLayout.getLayoutParams();
        layoutParams.height = screenWidth / 2;
        flLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops playback without releasing the player; it is released in onDestroy or on the next
        // row tap.
        if (mediaManager != null && mediaManager.getPlayState() != -1) {
            mediaManager.stopPlay();
        }
    }
}
