/*
 * Plays the media URL passed in the "url" intent extra, full screen on a SurfaceView. The
 * MediaPlayer prepares asynchronously, hides the loading dialog when ready, then starts playback
 * and loops it. The display is attached whenever the surface is created. onDestroy releases the
 * player and dismisses the dialog before the base teardown runs.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.wiget.LoadDialog;

import io.reactivex.annotations.NonNull;

public class StreamActivity extends BaseActivity {

    @BindView(R.id.mSv)
    SurfaceView surfaceView;
    @BindView(R.id.ll_back)
    LinearLayout img_back;
    private LoadDialog loadDialog;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;

    @Override
    protected void init() {
        // The prepared callback dismisses this dialog; onDestroy dismisses it if still shown.
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        loadDialog = dialog;
        dialog.show();
        img_back.setOnClickListener(view -> finish());

        mediaPlayer = new MediaPlayer();
        try {
            // If setDataSource or any later setup step throws, control jumps to the catch, and the
            // surface callback, prepareAsync and prepared listener are not set.
            mediaPlayer.setDataSource(getIntent().getStringExtra("url"));
            //给surfaceview添加回调
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    // The player renders only after this gives it the surface holder, which can
                    // happen before or after preparation finishes.
                    mediaPlayer.setDisplay(holder);
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

                }
            });
            //自动播放
            mediaPlayer.prepareAsync();
            //播放准备完成
            mediaPlayer.setOnPreparedListener(player -> {
                dialog.dismiss();
                mediaPlayer.start();//开始播放
                mediaPlayer.setLooping(true);//循环播放
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // release frees the player's native resources, so the player must not be used after
            // this call.
            mediaPlayer.release();
        }
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_ez;
    }

    @Override
    protected boolean isFullScreen() {
        // Returns true for BaseActivity's full-screen hook.
        return true;
    }
}
