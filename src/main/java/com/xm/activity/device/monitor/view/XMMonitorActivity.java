/*
 * Sets up the live-monitor screen, which plays video from one device in a single-window player
 * sized to 16:9 at full screen width. The presenter receives the player's first window and an
 * extra container, starts playback 500 ms after each resume, stops it on pause, and releases it on
 * destroy. A seek bar sets the zoom in steps of 0.4, and the presenter reports zoom changes back
 * through onVideoScaleResult, which moves the bar.
 */
package com.xm.activity.device.monitor.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import com.xm.activity.base.XMBaseActivity;
import com.xm.activity.device.devset.ability.view.XMDevAbilityActivity;
import com.xm.activity.device.monitor.contract.XMMonitorContract;
import com.xm.activity.device.monitor.presenter.XMMonitorPresenter;
import com.xm.ui.media.MultiWinLayout;
import com.xm.ui.widget.XMSeekBar;
import com.xm.ui.widget.XTitleBar;

import demo.xm.com.libxmfunsdk.R;

public class XMMonitorActivity extends XMBaseActivity<XMMonitorPresenter> implements XMMonitorContract.IXMMonitorView {


    private XTitleBar xbMonitorTitle;
    /**
     * Multi-window playback layout; only window 0 is used, because setViewCount(1) leaves a single
     * window.
     */
    private MultiWinLayout surfaceView;
    private ViewGroup extraSurfaceView;
    private XMSeekBar xmSeekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funsdk_xm_activity_monitor);
        initView();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops each time the screen leaves the foreground, and onResume restarts it, so
        // each pause and resume pair gives one stop and one delayed start.
        presenter.stopMonitor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting is posted 500 ms later on the main looper instead of running at once. The
        // posted task is not cancelled in onPause, so it still runs if the activity pauses within
        // the delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.startMonitor();
            }
        },500);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initData() {
        // Sets a 16:9 height at full screen width by editing the existing layout params in place:
        // a screenWidth of 1080 gives 1080 * 9 / 16 = 607 after integer division. If the view has
        // no params, its height stays as the layout defines it.
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        if(params!=null){
            int width = screenWidth;
            int height = width * 9 / 16;
            params.height = height;
        }
        // Must run after initView, because it reads surfaceView and extraSurfaceView.
        presenter.initMonitorPlayer(surfaceView.getWnd(0),extraSurfaceView);
        xbMonitorTitle.setTitleText(presenter.getDevId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroyMonitor();
    }

    private void initView() {
        xbMonitorTitle = (XTitleBar) findViewById(R.id.xb_monitor_title);
        surfaceView = (MultiWinLayout) findViewById(R.id.fl_monitor_surface);
        // Every key, touch and window callback returns false, and onLongPress does nothing, so the
        // activity acts on none of these window events itself.
        surfaceView.setOnMultiWndListener(new MultiWinLayout.OnMultiWndKeyListener() {

            @Override
            public boolean onKey(int wnd, KeyEvent event, boolean longPress) {
                return false;
            }

            @Override
            public boolean onSelectedWnd(int wnd, boolean bSelected) {
                return false;
            }

            @Override
            public boolean onSingleWnd(int wnd, boolean bSingle) {
                return false;
            }

            @Override
            public boolean isDisableToChangeWndSize(int wnd) {
                return false;
            }

            @Override
            public boolean onTouchEvent(int wnd, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onDoubleTap(View object, MotionEvent event) {
                return false;
            }

            @Override
            public void onLongPress(View object, MotionEvent event) {
            }

            @Override
            public boolean onSingleTapConfirmed(int wnd, boolean bSelected) {
                return false;
            }

            @Override
            public boolean onSingleTapUp(int wnd, boolean bSelected) {
                return false;
            }
        });
        surfaceView.setViewCount(1);
        extraSurfaceView = (ViewGroup)findViewById(R.id.fl_extra_surface);
        xbMonitorTitle.setLeftClick(this);
        xmSeekBar = (XMSeekBar)findViewById(R.id.xm_seekbar);
        xmSeekBar.getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to a zoom factor in steps of 0.4: progress 5 gives 2.0 and
                // progress 0 gives 0. It reads seekBar.getProgress() rather than the progress
                // argument, and the indicator label shows the raw progress.
                float scale = seekBar.getProgress() * 0.4f;
                presenter.setScale(scale);
                xmSeekBar.getSeekBar().moveIndicator(""+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The listener is never removed, so the indicator is shown again with a transparent color
        // after every layout pass of the view tree.
        xmSeekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                xmSeekBar.getSeekBar().showIndicator(0,getResources().getColor(R.color.transparent));
            }
        });
    }

    @Override
    public XMMonitorPresenter getPresenter() {
        // Returns a new presenter bound to this view on every call.
        return new XMMonitorPresenter(this);
    }

    public void onCapture(View view){
        presenter.capture();
    }

    public void onGetDevAbility(View view){
        turnToActivity(XMDevAbilityActivity.class);
    }

    public void onExtraSensor1(View view){

    }

    public void onExtraSensor2(View view){

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPlayState(int state) {
        // Dismisses the wait dialog for any state value, without checking the state.
        hideWaitDialog();
    }

    @Override
    public void onVideoScaleResult(float scale) {
        // Reverses the seek-bar mapping. The cast truncates, so a scale of 1.0 (2.5 steps) gives
        // progress 2, and a scale of 2.0 gives 5.
        int progress = (int)(scale/0.4f);
        xmSeekBar.setProgress(progress);
    }
}
