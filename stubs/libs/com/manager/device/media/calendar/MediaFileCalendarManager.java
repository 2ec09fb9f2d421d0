// Stand-in for XM FunSDK com.manager.device.media.calendar.MediaFileCalendarManager: days that have recordings.
package com.manager.device.media.calendar;

import android.os.Message;

import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;

import java.util.Calendar;
import java.util.HashMap;

public class MediaFileCalendarManager implements IFunSDKResult {
    private final OnMediaFileCalendarListener listener;
    private final int userId;
    private Calendar searchMonth;

    public interface OnMediaFileCalendarListener {
        void onHaveFileData(HashMap<Object, Boolean> files, int selectId);

        void onFailed(int errorId, int obj);
    }

    public MediaFileCalendarManager(OnMediaFileCalendarListener listener) {
        this.listener = listener;
        userId = FunSDK.RegUser(this);
    }

    /**
     * Searches the days with recordings of the month (null: this month); the result is a map of
     * "yyyyMMdd" to true.
     */
    public boolean init(String devId, Calendar month, String streamType) {
        searchMonth = month != null ? month : Calendar.getInstance();
        FunSDK.DevSearchCalendar(userId, devId, streamType, 0);
        return true;
    }

    @Override
    public int OnFunSDKResult(Message msg, MsgContent ex) {
        if (msg.what != FunSDK.DEV_SEARCH_CALENDAR || listener == null) {
            return 0;
        }
        if (msg.arg1 < 0) {
            listener.onFailed(msg.arg1, msg.what);
            return 0;
        }
        HashMap<Object, Boolean> files = new HashMap<>();
        if (ex.pData != null) {
            for (String day : new String(ex.pData).split(";")) {
                if (!day.isEmpty()) {
                    files.put(day, true);
                }
            }
        }
        listener.onHaveFileData(files, ex.seq);
        return 0;
    }
}
