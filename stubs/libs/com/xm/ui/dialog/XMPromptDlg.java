// Stand-in for XM FunSDK com.xm.ui.dialog.XMPromptDlg: prompt dialogs of the device screens.
package com.xm.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.basic.G;
import com.lib.FunSDK;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.device.config.PwdErrorManager;

public class XMPromptDlg {
    /**
     * Asks for the device password again; OK stores it as the device's local password and asks the
     * listener to resend msgId.
     */
    public static AlertDialog onShowPasswordErrorDialog(Activity activity, SDBDeviceInfo devInfo, int msgId,
            PwdErrorManager.OnRepeatSendMsgListener listener) {
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(devInfo == null ? "" : G.ToString(devInfo.st_1_Devname))
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    String pwd = input.getText().toString();
                    if (devInfo != null) {
                        G.SetValue(devInfo.st_5_loginPsw, pwd);
                        FunSDK.DevSetLocalPwd(G.ToString(devInfo.st_0_Devmac), G.ToString(devInfo.st_4_loginName), pwd);
                    }
                    if (listener != null) {
                        listener.onSendMsg(msgId);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
