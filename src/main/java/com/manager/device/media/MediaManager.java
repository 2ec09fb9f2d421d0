/*
 * Hosts live, device-playback or cloud-playback video by binding a FunSDK media play handle to a
 * SurfaceView that this class creates inside a caller-supplied container. FunSDK result messages
 * arrive through OnFunSDKResult and become play-state changes and callbacks to a single listener;
 * extended listener interfaces are detected with instanceof. The surface class follows the current
 * FishEyeParams: a GLSurfaceView20 for general video, a VRSoftGLView for general VR and distortion
 * types, and a GL2JNIView for the rest. A fisheye frame reaching onFishFrame can rebuild that
 * surface and rebind the handle to it. The PlayerAttribute holds the state that SDK callbacks and
 * public calls share: handle, play state, video size, record flag and output paths. Record timing
 * ticks come from a one-thread scheduled executor and are posted to the main looper.
 */
package com.manager.device.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

import com.basic.G;
import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;
import com.lib.decoder.DecoderManaer;
import com.lib.sdk.struct.ATTR_WITH_HEITH;
import com.lib.sdk.struct.MultiLensParam;
import com.lib.sdk.struct.SDK_FishEyeFrame;
import com.manager.db.DevDataCenter;
import com.manager.device.fisheye.FishEyeCorrectManager;
import com.manager.device.fisheye.FishEyeParams;
import com.manager.device.fisheye.FishEyeParamsCache;
import com.manager.device.fisheye.FishEyeVidType;
import com.manager.device.media.attribute.PlayerAttribute;
import com.utils.FileUtils;
import com.utils.MediaUtils;
import com.vatics.dewarp.FecCenter;
import com.vatics.dewarp.GL2JNIView;
import com.video.opengl.GLSurfaceView20;
import com.video.opengl.OnPlayViewTouchListener;
import com.xm.ui.media.MultiWinView;
import com.xmgl.vrsoft.VRSoftGLView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 该管理通用的简化方式 支持抓图 等接口 不移除也不回调意味着一致使用默认 或者回调
 */
public class MediaManager<T extends PlayerAttribute, I extends MediaManager.OnMediaManagerListener>
        implements MediaManagerInterface, IFunSDKResult, FishEyeCorrectManager.OnFishEyeCorrectListener,
        TalkManager.OnTalkButtonListener {
    /**
     * 监控播放
     */
    public final static int PLAY_MONITOR = 0;
    /**
     * 设备回放播放
     */
    public final static int PLAY_DEV_PLAYBACK = 1;
    /**
     * 云播放
     */
    public final static int PLAY_CLOUD_PLAYBACK = 2;
    /**
     * Parent of the play surface and of any extend view. While it is null, no surface is built,
     * fisheye params are not applied and addExtendView does nothing.
     */
    protected ViewGroup container = null;
    /**
     * 存储显示对象
     */
    private ViewGroup extendView;

    /**
     * When false, onFishFrame still caches the frame and notifies onFrameInfoListener, but the
     * surface is not rebuilt for the fisheye type.
     */
    private boolean isNeedCorrectFishEye = true;

    /**
     * Current render view. It is created lazily, replaced whenever the fisheye video type changes,
     * and set back to null by destroyPlay.
     */
    protected SurfaceView surfaceView = null;

    /**
     * Shared state for this manager: play handle, play state, device id, video size and scale,
     * record flag and temporary output paths.
     */
    protected T player;

    /**
     * Set only through setPlayMode. The default 0 equals PLAY_MONITOR.
     */
    protected int playMode = 0;

    /**
     * 保存数据锁定
     */
    private byte[] mRecordLock = new byte[1];

    /**
     * 是否保存图片到系统相册
     */
    private boolean isSaveImageToSysAlbum = false;

    /**
     * Base callback set. onFailed receives the SDK message code as requestType and the negative
     * msg.arg1 as errorId.
     */
    public interface OnMediaManagerListener {
        void onMediaPlayState(PlayerAttribute playerAttribute, int state);

        void onFailed(PlayerAttribute playerAttribute, int requestType, int errorId);

        void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent ex);

        /**
         * time and rate come from the two ';'-separated parts of a message string; rate is already
         * formatted with a "/S" suffix.
         */
        void onShowRateAndTime(PlayerAttribute playerAttribute, boolean isFish, String time, String rate);
    }

    /**
     * Receives every SDK message unfiltered, before OnFunSDKResult's own switch handles it.
     */
    public interface OnMediaManagerExListener extends OnMediaManagerListener {
        void OnFunSDKResult(PlayerAttribute playAttribute, Message msg, MsgContent ex);
    }

    /**
     * Called for message 5524 with msg.arg2 as dividNum, ex.arg3 as channel and ex.pData as the
     * frame bytes.
     */
    public interface OnMediaManagerYUVListener extends OnMediaManagerListener {
        void onResultYUVData(PlayerAttribute playAttribute, int dividNum, int channel, byte[] data);
    }

    /**
     * For message 5533 this receives msg.arg2 as headLength, ex.arg3 as type, msg.arg1 as length
     * and ex.str as sIFrame.
     */
    public interface OnMediaOriginalDataListener extends OnMediaManagerListener {
        void onOrignalData(PlayerAttribute playerAttribute, int headLength, int type, byte[] datas, int length,
                String sIFrame);
    }

    /**
     * Gets the same data as OnMediaOriginalDataListener, but only when the listener does not also
     * implement that interface, which is checked first.
     */
    public interface OnRecordOriginalDataListener extends OnRecordManagerListener {
        void onOrignalData(PlayerAttribute playerAttribute, int headLength, int type, byte[] datas, int length,
                String sIFrame);
    }

    public interface OnRecordManagerListener extends OnMediaManagerListener {
        void searchResult(PlayerAttribute playerAttribute, Object t);
    }

    // 保存实时流
    public interface OnSaveRealStreamDataListener extends OnMediaManagerListener {

        void onSaveFileSize(int size);

        void onStartSave();
    }

    /**
     * Notified from onFishFrame for every non-null frame, including MultiLensParam frames that
     * never reach the surface logic.
     */
    public interface OnFrameInfoListener {
        void onFrameInfo(PlayerAttribute playerAttribute, SDK_FishEyeFrame frame);
    }

    private OnFrameInfoListener onFrameInfoListener;
    /**
     * 播放视图触屏事件监听.
     */
    private OnPlayViewTouchListener onPlayViewTouchListener;
    /**
     * VR视图触摸事件侦听
     */
    private GestureDetector.SimpleOnGestureListener simpleOnGestureListener;

    /**
     * Exists only when a GLSurfaceView20 was built while a gesture listener borrowed from a
     * MultiWinView was available. Touches on that surface are fed to it.
     */
    private GestureDetectorCompat gestureDetectorCompat;
    /**
     * FunSDK注册的用户ID
     */
    protected int regUserId;

    /**
     * May be null; every callback site checks it before use.
     */
    protected I listener;

    /**
     * onTiming receives the elapsed recording seconds, starting at 1, on the main thread.
     */
    public interface OnRecordClipTimingListener {
        void onTiming(int time);
    }

    private OnRecordClipTimingListener recordClipTimingListener;
    /**
     * Describes the current surface. It starts as GENERAL_VIDEO and is replaced only by
     * setFishEyeParams, and only when the new params differ by equals.
     */
    private FishEyeParams fishEyeParams;
    private ScheduledExecutorService cutService;
    /**
     * Reset to 0 by start and stop of the timer, and pre-incremented on the main thread by
     * CutCountdown before each tick is delivered.
     */
    private int recordClipTimeCount;
    private CutCountdown cutCountdown;

    /**
     * Registering with FunSDK yields regUserId, which setPlayHandleAndPlay later attaches to each
     * play handle. No surface is created yet.
     */
    public MediaManager(ViewGroup container, T player) {
        this.container = container;
        this.player = player;
        regUserId = FunSDK.RegUser(this);
        fishEyeParams = new FishEyeParams(FishEyeVidType.GENERAL_VIDEO);
        // A MultiWinView container re-fits the surface whenever its layout changes, and lends its
        // window gesture listener to the surfaces built later.
        if (container instanceof MultiWinView) {
            MultiWinView tempWin = (MultiWinView) container;
            tempWin.setOnLayoutChangeListener(new MultiWinView.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(int left, int top) {
                    changeVideoRatio();
                }
            });
            simpleOnGestureListener = tempWin.getWndGestureDetector();
        }
    }

    /**
     * Either stretches the surface to fill the container in full-screen mode, or fits it to the
     * player's stored width/height scale. Without a surface it does nothing.
     */
    private void changeVideoRatio() {
        if (surfaceView == null) {
            return;
        }
        if (player.isVideoFullScreen()) {
            ViewGroup.LayoutParams param = surfaceView.getLayoutParams();
            if (param != null) {
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                param.height = ViewGroup.LayoutParams.MATCH_PARENT;
                surfaceView.setLayoutParams(param);
                surfaceView.requestLayout();
            }
        } else {
            changeVideoRatio(player.getVideoScale());
        }
    }

    /**
     * An unset params object or the UNSTEED type both fall back to the plain GLSurfaceView20 path.
     */
    private void createSurfaceView() {
        // 先判断自己本身属性是否已定义
        if (fishEyeParams != null && fishEyeParams.getVidType() != FishEyeVidType.UNSTEED) {
            createSurfaceView(fishEyeParams.getVidType());
        } else {
            createSurfaceView(FishEyeVidType.GENERAL_VIDEO);
        }
    }

    /**
     * Rebuilds only on a real change: passing params equal to the current ones keeps the same view
     * and still returns true. It returns false only when there is no container.
     */
    private boolean setFishEyeParams(FishEyeParams fishEyeParams) {
        if (container == null) {
            return false;
        }
        if (!this.fishEyeParams.equals(fishEyeParams)) {
            this.fishEyeParams = fishEyeParams;
            // The old view is removed and the field cleared before createSurfaceView runs, which
            // also removes the first SurfaceView child it finds.
            container.removeView(surfaceView);
            surfaceView = null;
            createSurfaceView();
        }
        return true;
    }

    /**
     * Any previous timer is stopped first so only one executor ticks. The first tick comes 1000 ms
     * after scheduling, then one every 1000 ms.
     */
    private void startRecordClipTiming() {
        stopRecordClipTiming();
        cutCountdown = new CutCountdown();
        cutService = Executors.newScheduledThreadPool(1);
        cutService.scheduleAtFixedRate(cutCountdown, 1000, 1000, TimeUnit.MILLISECONDS);
        recordClipTimeCount = 0;
    }

    /**
     * Acts only when both timer objects exist. Shutting the executor down ends further scheduled
     * ticks, and the count returns to 0.
     */
    private void stopRecordClipTiming() {
        if (cutCountdown != null && cutService != null) {
            cutService.shutdown();
            cutService = null;
            cutService = null;
            recordClipTimeCount = 0;
        }
    }

    /**
     * Pushes the fisheye type and optional lens center into the current surface. A FecCenter is
     * built only when the params report an offset; otherwise null is passed. On GL2JNIView both
     * fisheye 180 and 360 types use FISHEYE_360VR, and unknown types use NO_DEWARP. On
     * VRSoftGLView only the 180, 360 and distortion types change anything. It returns false when
     * the surface is neither class, for example a GLSurfaceView20 or null.
     */
    private boolean updateFEParamsSurfaceView(FishEyeParams fishEyeParams) {
        FecCenter fecCenter = null;
        if (surfaceView instanceof GL2JNIView) {
            if (fishEyeParams.hasOffset()) {
                fecCenter = new FecCenter(fishEyeParams.imageWidth, fishEyeParams.imageHeight,
                        fishEyeParams.xCenter, fishEyeParams.yCenter, fishEyeParams.radius);

            }
            if (fishEyeParams.getVidType() == FishEyeVidType.GENERAL_180VR) {
                ((GL2JNIView) surfaceView).setFecParams(GL2JNIView.FecType.GENERAL_180VR, fecCenter);
            } else if (fishEyeParams.getVidType() == FishEyeVidType.GENERAL_360VR) {
                ((GL2JNIView) surfaceView).setFecParams(GL2JNIView.FecType.GENERAL_360VR, fecCenter);
            } else if (fishEyeParams.getVidType() == FishEyeVidType.FISHEYE_360VR
                    || fishEyeParams.getVidType() == FishEyeVidType.FISHEYE_180VR) {
                ((GL2JNIView) surfaceView).setFecParams(GL2JNIView.FecType.FISHEYE_360VR, fecCenter);
            } else {
                ((GL2JNIView) surfaceView).setFecParams(GL2JNIView.FecType.NO_DEWARP, fecCenter);
            }
            return true;
        } else if (surfaceView instanceof VRSoftGLView) {
            if (fishEyeParams.hasOffset()) {
                fecCenter = new FecCenter(fishEyeParams.imageWidth, fishEyeParams.imageHeight,
                        fishEyeParams.xCenter, fishEyeParams.yCenter, fishEyeParams.radius);
            }
            if (fishEyeParams.getVidType() == FishEyeVidType.GENERAL_180VR) {
                ((VRSoftGLView) surfaceView).setType(1);
                ((VRSoftGLView) surfaceView).setFecParams(GL2JNIView.FecType.GENERAL_180VR, fecCenter);
            } else if (fishEyeParams.getVidType() == FishEyeVidType.GENERAL_360VR) {
                ((VRSoftGLView) surfaceView).setType(0);
                ((VRSoftGLView) surfaceView).setFecParams(GL2JNIView.FecType.GENERAL_360VR, fecCenter);
            } else if (fishEyeParams.getVidType() == FishEyeVidType.GENERAL_DISTORTION) {
                ((VRSoftGLView) surfaceView).setType(3);
            }
            return true;
        }
        return false;
    }

    /**
     * Applies new params to a live surface. It returns false and does nothing when no player or
     * surface exists yet.
     */
    private boolean updateFishEyeParams(FishEyeParams fishEyeParams) {
        if (player != null && surfaceView != null) {
            // If the surface class does not suit the new params, attribute 10015 of the handle is
            // set to 0 while the surface is swapped and rebound, then set back to 1.
            if (!fishEyeParams.isSurfaceViewMatched(surfaceView)) {
                // 隐藏播放窗口 并修改Surface
                FunSDK.SetIntAttr(player.getPlayHandle(), 10015, 0);
                setFishEyeParams(fishEyeParams);
                FunSDK.MediaSetPlayView(player.getPlayHandle(), surfaceView, 0);
                FunSDK.SetIntAttr(player.getPlayHandle(), 10015, 1);
            } else {
                // The view type already matches; the handle is rebound only when the new params
                // rebuilt the view.
                SurfaceView oldView = surfaceView;
                setFishEyeParams(fishEyeParams);
                if (surfaceView != oldView) {
                    FunSDK.MediaSetPlayView(player.getPlayHandle(), surfaceView, 0);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches FunSDK result messages by msg.what and always returns 0. Failure codes are read
     * from msg.arg1 and reported through onFailed.
     */
    @Override
    public int OnFunSDKResult(Message msg, MsgContent ex) {
        if (listener != null && listener instanceof OnMediaManagerExListener) {
            ((OnMediaManagerExListener) listener).OnFunSDKResult(player, msg, ex);
        }
        switch (msg.what) {
            // These codes only move the play state. updatePlayState suppresses the callback when
            // the state is unchanged.
            case 5513:
                updatePlayState(8);
                break;
            case 5514:
                updatePlayState(7);
                break;
            case 5516:
                updatePlayState(2);
                break;
            case 5517:
                // 缓冲结束，读取当前视频宽高
                updatePlayState(0);
                // The 8-byte attribute is unpacked into width and height. For a 1920x1080 frame
                // the scale is 1920/1080 ≈ 1.78 and the surface is re-fitted. If either value is
                // 0, nothing is stored and onVideoBufferEnd is not called.
                byte[] size_string = new byte[8];
                ATTR_WITH_HEITH heightAndWidthnow = new ATTR_WITH_HEITH();
                FunSDK.GetAttr(player.getPlayHandle(), 10008, size_string);
                G.BytesToObj(heightAndWidthnow, size_string);
                if (heightAndWidthnow.st_0_width != 0 && heightAndWidthnow.st_1_height != 0) {
                    player.setVideoWidth(heightAndWidthnow.st_0_width);
                    player.setVideoHeight(heightAndWidthnow.st_1_height);
                    player.setVideoScale((float) heightAndWidthnow.st_0_width / heightAndWidthnow.st_1_height);
                    changeVideoRatio();
                    if (listener != null) {
                        listener.onVideoBufferEnd(player, ex);
                    }
                }
                break;
            case 5501:
                // A negative result stops play first, so the handle is released and state 4 is
                // reported before onFailed.
                if (msg.arg1 < 0) {
                    stopPlay();
                    // 代表异常开启失败
                    if (listener != null) {
                        listener.onFailed(player, msg.what, msg.arg1);
                    }
                }
                break;
            case 5502:
                updatePlayState(4);
                break;
            case 5503:
                // Only arg2 equal to 2 moves the state to 1, the same state that pausePlay sets.
                if (msg.arg2 == 2) {
                    updatePlayState(1);
                }
                break;
            case 5505:
                // A negative result is reported and processing ends right away.
                if (msg.arg1 < 0) {
                    if (listener != null) {
                        listener.onFailed(player, msg.what, msg.arg1);
                    }
                    return 0;
                }
                break;
            case 5506:
                if (msg.arg1 < 0) {
                    if (listener != null) {
                        listener.onFailed(player, msg.what, msg.arg1);
                    }
                    return 0;
                }
                // Asks the media scanner to index the recorded file at the path startRecord
                // stored, then reports state 18 without storing it in the player.
                if (surfaceView != null && surfaceView.getContext() != null) {
                    surfaceView.getContext().sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse("file://" + player.getTempSaveVideoPath())));
                }
                if (listener != null) {
                    listener.onMediaPlayState(player, 18);
                }
                break;
            case 5507: {
                // Messages with seq -1 are ignored entirely, with no failure or success callback.
                if (ex.seq == -1) {
                    break;
                }
                if (msg.arg1 < 0) {
                    if (listener != null) {
                        listener.onFailed(player, msg.what, msg.arg1);
                    }
                    return 0;
                }
                // Only .jpg snapshots are copied to the system album, so .fyuv fisheye captures
                // from capture are never copied.
                if (isSaveImageToSysAlbum) {
                    if (ex.str != null && ex.str.endsWith(".jpg")) {
                        if (surfaceView != null) {
                            MediaUtils.getInstance(surfaceView.getContext()).saveImage(ex.str);
                        }
                    }
                }
                if (listener != null) {
                    listener.onMediaPlayState(player, 19);
                }
            }
            break;
            case 5508: {
                // Error -11301 stops play and is reported through onFailed.
                if (msg.arg1 == -11301) {
                    stopPlay();
                    if (listener != null) {
                        listener.onFailed(player, msg.what, msg.arg1);
                        break;
                    }
                }
                // For ex.str "t;rate=2048" the time is "t" and the rate is the text after the
                // first '=', so 2048 is passed to FormetFileSize and "/S" is appended.
                // isFishEyeMode is true when the cache holds a frame for this device.
                if (ex.str.split(";").length == 2) {
                    String time = ex.str.split(";")[0];
                    SDK_FishEyeFrame frame = FishEyeParamsCache.getInstance().getFishFrame(player.getDevId());
                    boolean isFishEyeMode = frame != null;
                    String rate = ex.str.split(";")[1].substring(ex.str.split(";")[1].indexOf("=") + 1);
                    if (listener != null) {
                        String rateStr = FileUtils.FormetFileSize(Long.parseLong(rate)) + "/S";
                        listener.onShowRateAndTime(player, isFishEyeMode, time, rateStr);
                    }
                }
            }
            break;
            case 5509:
                // Ends playback through the same path as a user stop, including the state-4
                // report.
                stopPlay();
                break;

            case 5524:
                if (listener instanceof OnMediaManagerYUVListener) {
                    ((OnMediaManagerYUVListener) listener)
                            .onResultYUVData(player, msg.arg2, ex.arg3, ex.pData);
                }
                break;

            case 5525:
                // State 15 goes straight to the listener and is not stored through
                // updatePlayState.
                if (listener != null) {
                    listener.onMediaPlayState(player, 15);
                }
                break;

            case 5526:
                /**
                 * 判断是否是鱼眼
                 */
                if (msg.arg2 != 8) {
                    FishEyeCorrectManager.getInstance(this).fishEyeCorrect(player.getDevId(), ex.pData, msg.arg2);
                }
                break;

            case 5548:
                /**
                 * 判断是否是鱼眼
                 */
                FishEyeCorrectManager.getInstance(this).fishEyeCorrect(player.getDevId(), ex.pData, msg.arg2);
                break;

            case 5533:
                // Original stream data goes to whichever original-data interface the listener
                // implements; a plain listener receives nothing.
                if (listener instanceof OnMediaOriginalDataListener) {
                    ((OnMediaOriginalDataListener) listener).onOrignalData(
                            player, msg.arg2, ex.arg3, ex.pData, msg.arg1, ex.str);// arg1代表长度
                } else if (listener instanceof OnRecordOriginalDataListener) {
                    ((OnRecordOriginalDataListener) listener).onOrignalData(
                            player, msg.arg2, ex.arg3, ex.pData, msg.arg1, ex.str);
                }
                break;
            default:
                break;
        }

        return 0;
    }

    @Override
    public void addExtendView(ViewGroup extendView) {
        // A different view is added on top at full size and only the stored reference is replaced.
        // Passing the same view again is a no-op.
        if (container != null) {
            if (this.extendView != extendView) {
                this.extendView = extendView;
                container.addView(extendView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    public String capture(String filePath) {
        // Returns null with no handle, or while state 2 is set (message 5516 sets it).
        if (player == null || player.getPlayHandle() == 0) {
            return null;
        }
        if (player.getPlayState() == 2) {
            return null;
        }
        // The name is a 14-digit second-resolution timestamp followed by the current millisecond
        // count, so two captures within one second still differ.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + System.currentTimeMillis();
        SDK_FishEyeFrame fishEyeFrame = FishEyeParamsCache.getInstance().getFishFrame(player.getDevId());
        if (fishEyeFrame != null) {
            FishEyeParams fishEyeParams = new FishEyeParams(fishEyeFrame);
            // Fisheye VR frames are saved with the .fyuv extension; every other case, including
            // devices with no cached frame, gets .jpg.
            if (fishEyeParams.getVidType() == FishEyeVidType.FISHEYE_180VR
                    || fishEyeParams.getVidType() == FishEyeVidType.FISHEYE_360VR) {
                filePath = filePath + File.separator + fileName + ".fyuv";
            } else {
                filePath = filePath + File.separator + fileName + ".jpg";
            }
        } else {
            filePath = filePath + File.separator + fileName + ".jpg";
        }
        filePath = FileUtils.filePathFormat(filePath);
        player.setTempSaveImagePath(filePath);
        // The path is returned at once; completion is reported asynchronously by message 5507,
        // which reports state 19.
        FunSDK.MediaSnapImage(player.getPlayHandle(), filePath, 0);
        return filePath;
    }

    public void changeVideoSize(int width, int height) {
        if (surfaceView != null) {
            ViewGroup.LayoutParams temp = surfaceView.getLayoutParams();
            temp.width = width;
            temp.height = height;
            surfaceView.setLayoutParams(temp);
            surfaceView.requestLayout();
        }
    }

    @Override
    public void closeVoiceBySound() {
        if (player != null) {
            player.setSound(false);
        }
        // Volume 0 here against 100 in openVoiceBySound; the second argument is 0 in both.
        FunSDK.MediaSetSound(player.getPlayHandle(), 0, 0);
    }

    /**
     * Stops play, frees GL resources of a GLSurfaceView20, and removes every child of the
     * container, including the extend view. A later play needs a new surface.
     */
    @Override
    public void destroyPlay() {
        stopPlay();
        if (surfaceView != null && surfaceView instanceof GLSurfaceView20) {
            ((GLSurfaceView20) surfaceView).cleanUp();
        }
        if (container != null) {
            container.removeAllViews();
        }
        surfaceView = null;
        this.extendView = null;
    }

    protected void applyFishEyeFrame(SDK_FishEyeFrame frame) {
        // Any exception while building params or rebuilding the surface is printed and swallowed,
        // so the current surface stays as it was.
        try {
            FishEyeParams fishEyeParams = new FishEyeParams(frame);
            updateFishEyeParams(fishEyeParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新播放状态
     */
    protected void updatePlayState(int state) {
        // Repeated states are dropped: calling pausePlay twice notifies the listener once.
        if (player.getPlayState() == state) {
            return;
        }
        player.setPlayState(state);
        if (listener != null) {
            listener.onMediaPlayState(player, state);
        }
    }

    /**
     * Creates a surface only when none exists, using the current fishEyeParams.
     */
    protected void ensureSurfaceView() {
        if (null == surfaceView) {
            createSurfaceView();
        }
    }

    @Override
    public String getDevId() {
        if (player != null) {
            return player.getDevId();
        } else {
            return null;
        }
    }

    @Override
    public int getDevType() {
        // Falls back to 0 when there is no player.
        if (player != null) {
            return DevDataCenter.getInstance().getDevType(player.getDevId());
        }

        return 0;
    }

    @Override
    public int getMount() {
        // The VR accessors below work only on a VRSoftGLView; for other surfaces getters return 0
        // or false and setters do nothing.
        if (surfaceView instanceof VRSoftGLView) {
            return ((VRSoftGLView) surfaceView).getCameraMount();
        }
        return 0;
    }

    @Override
    public int getPlayState() {
        // -1 marks the absence of a player.
        return player != null ? player.getPlayState() : -1;
    }

    @Override
    public int getShape() {
        if (surfaceView instanceof VRSoftGLView) {
            return ((VRSoftGLView) surfaceView).getShape();
        }
        return 0;
    }

    @Override
    public int getStreamType() {
        if (player != null) {
            return player.getStreamType();
        } else {
            return 0;
        }
    }

    @Override
    public int getVideoMode() {
        return player != null ? player.getVideoMode() : 0;
    }

    public float getVideoScale() {
        return player.getVideoScale();
    }

    @Override
    public boolean isDoorBellWallMode() {
        if (surfaceView instanceof VRSoftGLView) {
            return ((VRSoftGLView) surfaceView).isDoorBellWallMode();
        }
        return false;
    }

    public boolean isNeedCorrectFishEye() {
        return isNeedCorrectFishEye;
    }

    @Override
    public boolean isPressed() {
        // Always false here.
        return false;
    }

    @Override
    public boolean isRecord() {
        return player.isRecord();
    }

    @Override
    public boolean isVideoFullScreen() {
        return player.isVideoFullScreen();
    }

    @Override
    public void onCloseTalkResult(int number) {

    }

    @Override
    public void onCreateLinkResult(int number) {

    }

    @Override
    public void onFishFrame(SDK_FishEyeFrame fishFrame, int videoMode) {
        player.setVideoMode(videoMode);
        if (fishFrame != null) {
            if (!(fishFrame instanceof MultiLensParam)) {
                SDK_FishEyeFrame temp = FishEyeParamsCache.getInstance().getFishFrame(player.getDevId());
                if (temp == null || !temp.equals(fishFrame)) {
                    FishEyeParamsCache.getInstance().setFishFrame(player.getDevId(), fishFrame);
                }
                if (isNeedCorrectFishEye()) {
                    applyFishEyeFrame(fishFrame);
                }
            }
            if (onFrameInfoListener != null) {
                onFrameInfoListener.onFrameInfo(player, fishFrame);
            }
        }
    }

    @Override
    public void onUpdateUI() {
    }

    @Override
    public void onVoiceOperateResult(int operateType, int number) {

    }

    @Override
    public void openVoiceBySound() {
        if (player != null) {
            player.setSound(true);
        }
        FunSDK.MediaSetSound(player.getPlayHandle(), 100, 0);
    }

    @Override
    public void pausePlay() {
        // Pauses with argument 1 and records state 1; rePlay passes 0 and records state 0. Both
        // need a nonzero handle.
        if (player != null && player.getPlayHandle() != 0) {
            FunSDK.MediaPause(player.getPlayHandle(), 1, 0);
            updatePlayState(1);
        }
    }

    @Override
    public void rePlay() {
        if (player != null && player.getPlayHandle() != 0) {
            FunSDK.MediaPause(player.getPlayHandle(), 0, 0);
            updatePlayState(0);
        }
    }

    @Override
    public void release() {
        // Unregisters the FunSDK user only when a player exists. The listener is cleared after
        // destroyPlay, so the final state-4 report from stopPlay still reaches it.
        if (player != null) {
            FunSDK.UnRegUser(regUserId);
        }
        destroyPlay();
        listener = null;
    }

    @Override
    public void removeExtendView(ViewGroup extendView) {
        // Removes the view that was passed in, which may differ from the stored one, and clears
        // the stored reference.
        if (container != null && this.extendView != null) {
            container.removeView(extendView);
            this.extendView = null;
        }
    }

    @Override
    public void saveImageToSysAlbum(boolean isSave) {
        isSaveImageToSysAlbum = isSave;
    }

    @Override
    public MediaManager setChnId(int chnId) {
        if (player != null) {
            player.setChnnel(chnId);
        }
        return this;
    }

    @Override
    public void setDevId(String devId) {
        if (player != null) {
            player.setDevId(devId);
        }
    }

    @Override
    public void setDoorBellWallMode(boolean isWallMode) {
        if (surfaceView instanceof VRSoftGLView) {
            ((VRSoftGLView) surfaceView).setDoorBellWallMode(isWallMode);
        }
    }

    @Override
    public void setHardDecode(boolean hardDecode) {
        // A static decoder switch, not tied to this manager's handle.
        DecoderManaer.SetEnableHDec(hardDecode);
    }

    @Override
    public void setMount(int index) {
        if (surfaceView instanceof VRSoftGLView) {
            ((VRSoftGLView) surfaceView).setCameraMount(index);
        }
    }

    public void setNeedCorrectFishEye(boolean needCorrectFishEye) {
        isNeedCorrectFishEye = needCorrectFishEye;
    }

    /**
     * 设置帧信息监听.
     */
    @Override
    public void setOnFrameInfoListener(OnFrameInfoListener onFrameInfoListener) {
        this.onFrameInfoListener = onFrameInfoListener;
    }

    public void setOnMediaManagerListener(I listener) {
        this.listener = listener;
    }

    /**
     * 设置播放视图触屏事件监听.
     */
    public void setOnPlayViewTouchListener(OnPlayViewTouchListener onPlayViewTouchListener) {
        this.onPlayViewTouchListener = onPlayViewTouchListener;
    }

    public void setOnRecordClipTimingListener(OnRecordClipTimingListener recordClipTimingListener) {
        this.recordClipTimingListener = recordClipTimingListener;
    }

    /**
     * 设置播放句柄并且播放
     */
    @Override
    public int setPlayHandleAndPlay(int playHandle) {
        // 如果传进来为零就代表异常 直接返回
        if (playHandle == 0) {
            return 0;
        }
        // The handle is stored before binding, so later stop and record calls operate on it even
        // if binding fails.
        player.setPlayHandle(playHandle);
        int ret = FunSDK.MediaSetPlayView(playHandle, surfaceView, 0);
        // On a failed bind the handle is stopped and a surface is created if missing. The return
        // value is 0 on every path.
        if (ret < 0) {
            // 失败
            FunSDK.MediaStop(playHandle);
            ensureSurfaceView();
        } else {
            // Tagging the handle with regUserId routes its results to this manager's
            // OnFunSDKResult. Attribute 10015 is set to 1, the value updateFishEyeParams restores
            // after a surface swap.
            FunSDK.SetIntAttr(playHandle, 10020, regUserId);
            FunSDK.SetIntAttr(playHandle, 10015, 1);
            FunSDK.SetIntAttr(playHandle, 10012, 100);
            FunSDK.GetIntAttr(playHandle, 10021);
            updatePlayState(0);
        }
        return 0;
    }

    @Override
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    @Override
    public void setScale(float scale) {
        // Zoom applies only to GLSurfaceView20; other surfaces ignore it.
        if (surfaceView instanceof GLSurfaceView20) {
            ((GLSurfaceView20) surfaceView).setScale(scale);
        }
    }

    @Override
    public void setScaleLevel(int level) {
        if (surfaceView instanceof GLSurfaceView20) {
            ((GLSurfaceView20) surfaceView).setScaleLevel(level);
        }
    }

    @Override
    public void setShape(int index) {
        if (surfaceView instanceof VRSoftGLView) {
            ((VRSoftGLView) surfaceView).setShape(index);
        }
    }

    @Override
    public MediaManager setStreamType(int streamType) {
        if (player != null) {
            player.setStreamType(streamType);
        }
        return this;
    }

    @Override
    public void setTouchable(boolean touchable) {
        // Only a VRSoftGLView accepts the touchable flag.
        if (surfaceView != null && surfaceView instanceof VRSoftGLView) {
            ((VRSoftGLView) surfaceView).setTouchable(touchable);
        }
    }

    /**
     * 获取触摸事件后处理
     */
    public void setVRSoftGLViewTouchEvent(MotionEvent event) {
        // The raw event is forwarded only when the surface is a VRSoftGLView.
        if (surfaceView instanceof VRSoftGLView) {
            ((VRSoftGLView) surfaceView).onTouchEvent(event);
        }
    }

    /**
     * 设置videoView全屏.
     */
    @Override
    public void setVideoFullScreen(boolean videoFullScreen) {
        // The flag must be stored first because changeVideoRatio reads it to choose between fill
        // and fit.
        player.setVideoFullScreen(videoFullScreen);
        changeVideoRatio();
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        if (surfaceView != null) {
            surfaceView.setZOrderMediaOverlay(isMediaOverlay);
        }
    }

    @Override
    public void setZOrderOnTop(boolean onTop) {
        if (surfaceView != null) {
            surfaceView.setZOrderOnTop(onTop);
        }
    }

    @Override
    public boolean startRecord(String filePath) {
        // Recording needs play state 0 and no recording in progress; otherwise it returns false
        // with no side effects.
        if (player == null) {
            return false;
        }
        if (player.getPlayState() != 0 || player.isRecord()) {
            return false;
        }
        // 用锁定对象来判断
        synchronized (mRecordLock) {
            player.setRecord(true);
            // File names have second resolution, and the .mp4 path is kept in the player so
            // stopRecord and the 5506 handler can use it.
            String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());// 视频文件名
            player.setTempSaveVideoPath(filePath + File.separator + fileName + ".mp4");
            FunSDK.MediaStartRecord(player.getPlayHandle(), player.getTempSaveVideoPath(), 0);
            // The timer starts only if a timing listener was set beforehand.
            if (recordClipTimingListener != null) {
                startRecordClipTiming();
            }
            return true;
        }
    }

    @Override
    public void stopPlay() {
        // Recording is closed before the handle stops. The handle is then zeroed so later calls
        // see no active playback.
        stopRecord();
        if (player != null && player.getPlayHandle() != 0) {
            FunSDK.MediaStop(player.getPlayHandle());
            player.setPlayHandle(0);
            player.setRecord(false);
        }
        // State 4 is reported even when there was no handle, unless it was already the current
        // state.
        updatePlayState(4);
    }

    @Override
    public String stopRecord() {
        // The timer is stopped on every call, even when nothing is recording. Returns the saved
        // path or null.
        stopRecordClipTiming();
        if (player == null || !player.isRecord()) {
            return null;
        }
        synchronized (mRecordLock) {
            FunSDK.MediaStopRecord(player.getPlayHandle(), 0);
            player.setRecord(false);
            return player.getTempSaveVideoPath();
        }
    }

    /**
     * Builds a surface for the given type and adds it centered at full size, choosing layout
     * params by the container's class; unknown container classes get default params.
     */
    private void createSurfaceView(FishEyeVidType type) {
        if (container == null) {
            return;
        }

        if (type == FishEyeVidType.GENERAL_VIDEO) {
            // Touches on this surface are passed to the gesture detector, and the listener returns
            // false so the surface's own handling still runs.
            surfaceView = new GLSurfaceView20(container.getContext());
            if (simpleOnGestureListener != null) {
                gestureDetectorCompat = new GestureDetectorCompat(container.getContext(), simpleOnGestureListener);
            }
            ((GLSurfaceView20) surfaceView).setOnPlayViewTouchListener(onPlayViewTouchListener);
            ((GLSurfaceView20) surfaceView).setGestureListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (gestureDetectorCompat != null) {
                        gestureDetectorCompat.onTouchEvent(event);
                    }
                    return false;
                }
            });
        } else if (type == FishEyeVidType.GENERAL_180VR || type == FishEyeVidType.GENERAL_360VR) {
            // VR surfaces take the gesture listener directly and then receive the current fisheye
            // params.
            surfaceView = new VRSoftGLView(container.getContext());
            ((VRSoftGLView) surfaceView).setmGestureListener(simpleOnGestureListener);
            updateFEParamsSurfaceView(fishEyeParams);
        } else if (type == FishEyeVidType.GENERAL_DISTORTION) {
            surfaceView = new VRSoftGLView(container.getContext());
            ((VRSoftGLView) surfaceView).setType(3);
            ((VRSoftGLView) surfaceView).setmGestureListener(simpleOnGestureListener);
        } else {
            // Fisheye types use GL2JNIView with the dewarp params applied right away.
            surfaceView = new GL2JNIView(container.getContext());
            updateFEParamsSurfaceView(fishEyeParams);
        }
        // 先删除之前的surfaceView
        int index = container.getChildCount();
        // Only the first SurfaceView child is removed, so a rebuilt surface replaces one existing
        // surface.
        for (int i = 0; i < index; i++) {
            View view = container.getChildAt(i);
            if (view instanceof SurfaceView) {
                container.removeView(view);
                break;
            }
        }
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(surfaceView, param);
        } else if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            param.gravity = Gravity.CENTER;
            container.addView(surfaceView, param);
        } else if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams temp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            temp.gravity = Gravity.CENTER;
            container.addView(surfaceView, temp);
        } else {
            container.addView(surfaceView);
        }
    }

    public void changeVideoRatio(float videoRatio, int viewWidth) {
        // Scales height from a given width: a width of 1080 with ratio 16/9 gives 607. Ratios of 0
        // or below are ignored.
        if (videoRatio > 0) {
            int viewHeight = (int) (viewWidth / videoRatio);
            changeVideoSize(viewWidth, viewHeight);
        }
    }

    /**
     * Fits the surface inside the container at the video's aspect ratio. Example: a 1080x1920
     * container has ratio 0.5625, below 1.78, so the size becomes 1080x607. A 2400x1080 container
     * has ratio 2.22, so the size becomes 1920x1080.
     */
    public void changeVideoRatio(float videoRatio) {
        if (container == null) {
            return;
        }
        int viewWidth = container.getWidth();
        int viewHeight = container.getHeight();
        float viewAspectRatio = (viewWidth * 1.0f) / (viewHeight * 1.0f);
        if (viewAspectRatio > videoRatio) {
            viewWidth = (int) (viewHeight * videoRatio);
        } else {
            viewHeight = (int) (viewWidth / videoRatio);
        }
        changeVideoSize(viewWidth, viewHeight);
    }

    /**
     * Runs on the executor thread and only posts a tick to the main looper. The listener is
     * checked again at delivery time, so clearing it stops callbacks.
     */
    class CutCountdown implements Runnable {
        @Override
        public void run() {
            // 在主线程回调录像计时
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (recordClipTimingListener != null) {
                        recordClipTimingListener.onTiming(++recordClipTimeCount);
                    }
                }
            });
        }
    }
}
