// Stand-in for XM FunSDK com.manager.device.media.monitor.MonitorManager: live preview player.
package com.manager.device.media.monitor;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lib.FunSDK;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;

public class MonitorManager extends MediaManager<PlayerAttribute, MediaManager.OnMediaManagerListener> {

    public MonitorManager(ViewGroup container, PlayerAttribute player) {
        super(container, player);
        setPlayMode(PLAY_MONITOR);
    }

    /**
     * Opens the stream of the player's device, channel and stream type into the play view; an
     * open stream is closed first. Failures arrive as 5501 results (onFailed). As on a device, the
     * stream plays (state 0) later, on the main looper, unless it was stopped in between.
     */
    public void startMonitor() {
        if (player.getPlayHandle() != 0) {
            FunSDK.MediaStop(player.getPlayHandle());
            player.setPlayHandle(0);
        }
        ensureSurfaceView();
        int handle = FunSDK.MediaRealPlay(regUserId, player.getDevId(), player.getChnnel(),
                player.getStreamType(), surfaceView, 0);
        player.setPlayHandle(handle);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (player.getPlayHandle() == handle) {
                setPlayHandleAndPlay(handle);
            }
        });
    }
}
