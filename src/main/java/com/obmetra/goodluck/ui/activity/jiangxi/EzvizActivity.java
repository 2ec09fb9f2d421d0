/*
 * Plays a live camera stream on a full-screen SurfaceView through EZOpenSDK. init sets up the SDK,
 * requests an access token, hooks surface callbacks and builds the player from the intent's device
 * serial and camera number. When the token response passes the error filter, the token is handed
 * to the SDK and live play starts. The shared player field links these steps, so it must exist by
 * the time the token response calls EZStart. Leaving the screen stops and then releases the
 * player.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.AccessTokenBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.MessageModel;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import io.reactivex.annotations.NonNull;

public class EzvizActivity extends BaseActivity {

    @BindView(R.id.mSv)
    SurfaceView mSv;
    EZPlayer player;
    @BindView(R.id.ll_back)
    LinearLayout img_back;
    /**
     * Receives the player's messages once setHandler is called; returning false lets the Handler's
     * own handleMessage also run after this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 103:
                    // For what 103 the message object is cast to ErrorInfo and its error code is
                    // shown in a long toast.
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    int errorCode = errorInfo.errorCode;
                    Toast.makeText(getBaseContext(), "code:" + errorCode, Toast.LENGTH_LONG).show();
                    break;
                case 134:
                    try {
                        // For what 134 the object is read as a colon-separated pair of integers,
                        // for example "640:480" giving 640 and 480; a bad cast, a missing part or
                        // a non-number is caught and only printed.
                        String YUVSize = (String) msg.obj;
                        String[] YUV = YUVSize.split(":");
                        Integer yuvWidth = Integer.valueOf(Integer.parseInt(YUV[0]));
                        Integer yuvHeight = Integer.valueOf(Integer.parseInt(YUV[1]));
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
            }
            return false;
        }
    });

    /**
     * The surface can be created or destroyed apart from the player's life, so the holder is
     * attached on creation and detached on destruction; the null checks cover callbacks that come
     * before EZreadyStart has built the player.
     */
    private void EZAddSvCallBack() {
        mSv.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                if (player != null) {
                    player.setSurfaceHold(holder);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                if (player != null) {
                    player.setSurfaceHold(null);
                }
            }
        });
    }

    private void EZRelease() {
        player.release();
    }

    private void EZStart() {
        player.startRealPlay();
    }

    private void EZStop() {
        player.stopRealPlay();
    }

    private void EZreadyStart() {
        // A missing cameraNo extra falls back to 0.
        String deviceSerial = getIntent().getStringExtra("deviceSerial");
        int cameraNo = getIntent().getIntExtra("cameraNo", 0);
        player = EZOpenSDK.getInstance().createPlayer(deviceSerial, cameraNo);
        player.setHandler(handler);
        // Attaches the current holder right away, because surfaceCreated may already have fired
        // while player was still null and been skipped.
        player.setSurfaceHold(mSv.getHolder());
    }

    /**
     * The token is stored, and live view started with it, only if the activity is still alive and
     * the response passes filterError.
     */
    private void getAccessToken() {
        MessageModel messageModel = new MessageModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                AccessTokenBean accessTokenBean = JSONUtils.getObject(api.responseData, AccessTokenBean.class);
                EZOpenSDK.getInstance().setAccessToken(accessTokenBean.getMsg());
                EZStart();
            }
        });
        messageModel.getAccessToken();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void init() {
        // Keeps the video surface behind the window rather than above it.
        mSv.setZOrderOnTop(false);
        EZOpenSDK.showSDKLog(false);
        EZOpenSDK.enableP2P(true);
        EZOpenSDK.initLib(getApplication(), "YOUR_EZVIZ_APP_KEY");
        // The token response later calls EZStart, which relies on EZreadyStart below having
        // created the player.
        getAccessToken();
        EZAddSvCallBack();
        EZreadyStart();
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Live play is stopped before the player is released, and both happen before the base
        // class tears the activity down.
        EZStop();
        EZRelease();
        super.onDestroy();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_ez;
    }

}
