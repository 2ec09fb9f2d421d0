// Stand-in for XM FunSDK com.manager.device.media.TalkManager: only the talk-button callbacks are used.
package com.manager.device.media;

public class TalkManager {
    public interface OnTalkButtonListener {
        boolean isPressed();

        void onUpdateUI();

        void onCreateLinkResult(int result);

        void onCloseTalkResult(int result);

        void onVoiceOperateResult(int operateType, int result);
    }
}
