/*
 * Receives a broadcast that carries a message count and passes that count to the IBaseFace given
 * at construction, by calling its messageNum.
 */
package com.obmetra.goodluck.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obmetra.goodluck.inter.IBaseFace;

import java.lang.ref.WeakReference;

/**
 * @describe: 消息数量广播接收器, 将数量转发给 IBaseFace
 */
public class MessageBroadcastReceiver extends BroadcastReceiver {

    private final IBaseFace mIBaseFace;

    public MessageBroadcastReceiver(IBaseFace baseFace) {
        WeakReference<IBaseFace> weakReference   =  new WeakReference<>(baseFace);
        IBaseFace baseFace1 = weakReference.get();
        mIBaseFace = baseFace1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the "number" extra reports 0 instead of failing.
        int number = intent.getIntExtra("number",0);
        // With a null IBaseFace the broadcast is ignored.
        if (mIBaseFace !=null) {
            mIBaseFace.messageNum(number);
        }
    }
}
