// Stand-in for XM FunSDK com.manager.device.config.PwdErrorManager: re-login after a password error.
package com.manager.device.config;

public class PwdErrorManager {
    public interface OnRepeatSendMsgListener {
        void onSendMsg(int msgId);
    }
}
