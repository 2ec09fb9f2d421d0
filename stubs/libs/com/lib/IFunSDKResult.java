// Stand-in for XM FunSDK com.lib.IFunSDKResult: receiver of SDK results.
package com.lib;

import android.os.Message;

public interface IFunSDKResult {
    int OnFunSDKResult(Message msg, MsgContent ex);
}
