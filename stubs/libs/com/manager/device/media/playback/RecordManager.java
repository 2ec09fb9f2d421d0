// Stand-in for XM FunSDK com.manager.device.media.playback.RecordManager: device recording search and playback.
package com.manager.device.media.playback;

import android.os.Message;
import android.view.ViewGroup;

import com.lib.FunSDK;
import com.lib.MsgContent;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.RecordPlayerAttribute;

public class RecordManager extends MediaManager<RecordPlayerAttribute, MediaManager.OnRecordManagerListener> {
    /** Minutes of a day per search-result segment. */
    private static final int SEGMENT_MINUTES = 10;
    /** Found recordings of the searched day: one char per minute, non-zero where recorded. */
    private char[][] recordSegments = new char[0][];
    private int[] searchDay;

    public RecordManager(ViewGroup container, RecordPlayerAttribute player, int playMode) {
        super(container, player);
        setPlayMode(playMode);
    }

    /**
     * Searches the recordings of {year, month, day}; searchResult receives a char[][] of 10-minute
     * segments (empty when the day has none).
     */
    public void searchFileByTime(int[] ymd) {
        searchDay = ymd.clone();
        FunSDK.DevFindFileByTime(regUserId, player.getDevId(), player.getChnnel(), ymd, 0);
    }

    @Override
    public int OnFunSDKResult(Message msg, MsgContent ex) {
        if (msg.what != FunSDK.DEV_FIND_FILE_BY_TIME) {
            return super.OnFunSDKResult(msg, ex);
        }
        if (msg.arg1 < 0) {
            if (listener != null) {
                listener.onFailed(player, msg.what, msg.arg1);
            }
            return 0;
        }
        byte[] minutes = ex.pData == null ? new byte[0] : ex.pData;
        recordSegments = new char[minutes.length / SEGMENT_MINUTES][SEGMENT_MINUTES];
        for (int i = 0; i < recordSegments.length * SEGMENT_MINUTES; i++) {
            recordSegments[i / SEGMENT_MINUTES][i % SEGMENT_MINUTES] = (char) minutes[i];
        }
        if (listener != null) {
            listener.searchResult(player, recordSegments);
        }
        return 0;
    }

    /** The first recorded minute of the day at or after minute, or -1 when there is none. */
    public int dealWithRecordEffectiveByMinute(int minute) {
        for (int m = Math.max(minute, 0); m < recordSegments.length * SEGMENT_MINUTES; m++) {
            if (recordSegments[m / SEGMENT_MINUTES][m % SEGMENT_MINUTES] != 0) {
                return m;
            }
        }
        return -1;
    }

    /**
     * Plays from absTime (seconds since 1970) to the end of the searched day, or seeks there when
     * already playing.
     */
    public void seekToTime(int secondOfDay, int absTime) {
        if (player.getPlayHandle() != 0) {
            FunSDK.MediaSeekToTime(player.getPlayHandle(), 0, absTime, 0);
            return;
        }
        int endTime = searchDay != null
                ? FunSDK.ToTimeType(new int[]{searchDay[0], searchDay[1], searchDay[2], 23, 59, 59})
                : absTime - secondOfDay + 86399;
        ensureSurfaceView();
        int handle = FunSDK.MediaNetRecordPlayByTime(regUserId, player.getDevId(), player.getChnnel(),
                absTime, endTime, 0);
        setPlayHandleAndPlay(handle);
    }
}
