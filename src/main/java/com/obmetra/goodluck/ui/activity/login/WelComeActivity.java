/*
 * Decides where the app goes at launch. Until the agreement dialog has been accepted, it shows
 * that dialog. Once the showGuide flag is stored in MMKV, it checks the local LoginInfo table and
 * either fetches the menu for the saved user or opens LoginActivity. A fetched menu is stored on
 * the saved user and MainActivity opens; if the fetch fails, LoginActivity opens. Alongside this,
 * init always requests the unit info and stores its userType in MMKV.
 */
package com.obmetra.goodluck.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.UnitBean;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class WelComeActivity extends BaseActivity {
    /**
     * Default MMKV store. init opens it before any other method uses it.
     */
    private MMKV mmkv;

    /**
     * Stores only userType from the unit response; a failed response leaves the stored value
     * unchanged.
     */
    private void getUserInfo() {
        ReportModel userModel = new ReportModel(response -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(response)) {

                UnitBean userInfo = JSONUtils.getObject(response.responseData, UnitBean.class);
                mmkv.encode("userType", userInfo.getUserType());


            }
        });
        userModel.getUnit();

    }

    private void showGuideDialog() {
        View dialogShare = inflateContentView(R.layout.dialog_choose_agreement);
        AlertDialog dialog = DialogHelper.getViewDialog(this, dialogShare);
        AppCompatTextView tvFirst = dialogShare.findViewById(R.id.tv_first);
        AppCompatTextView tvCancel = dialogShare.findViewById(R.id.tv_cancel);
        AppCompatTextView tvSure = dialogShare.findViewById(R.id.tv_sure);

        // Colours characters 25 to 35 of the dialog's first text (the end is exclusive). The text
        // must be at least 36 characters long or setSpan throws.
        String text = tvFirst.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#5477D5")), 25, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFirst.setText(style);
        tvFirst.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("url", "http://app.example/agreement/");
            JumpToActivity(WebViewActivity.class, intent);
        });
        // Declining closes the activity without saving the flag, so the dialog appears again at
        // the next launch.
        tvCancel.setOnClickListener(v -> {
            finish();
        });
        // Accepting saves showGuide so later launches skip the dialog, then makes the same
        // saved-user check as init.
        tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            mmkv.encode("showGuide", true);
            List<LoginInfo> loginInfoList = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
            if (loginInfoList.size() > 0) {
                getMenu(loginInfoList.get(0).getId());
            } else {
                startActivity(new Intent(mActivity, LoginActivity.class));
                finish();
            }
        });
        // Not cancelable, so back presses and taps outside do not close it; only the cancel and
        // confirm buttons do.
        dialog.setCancelable(false);
        dialog.show();
        // The window attributes are applied after show, with the width set to 80% of the screen,
        // for example 864 px on a 1080 px wide screen.
        DialogHelper.setDialogWindowAttr(dialog, context, (int) (DeviceUtils.getScreenWidth(context) * 0.8));
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * On success it converts the data array to strings, saves them as appMenu on the first stored
     * LoginInfo and opens MainActivity. Otherwise it opens LoginActivity. In both cases this
     * activity finishes.
     */
    public void getMenu(String userId) {
        BusinessModel businessModel = new BusinessModel(response -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(response)) {
                ArrayList<String> value = JSONUtils.getList(JSONUtils.getJSONArray(response.responseData, "data", null));
                List<LoginInfo> loginInfoList = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
                if (loginInfoList.size() > 0) {
                    LoginInfo loginInfo = loginInfoList.get(0);
                    loginInfo.setAppMenu(value);
                    DaoManager.getInstance().getDaoSession().getLoginInfoDao().update(loginInfo);
                }
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }

        });
        businessModel.getMenuList(userId);
    }

    @Override
    protected void init() {
        mmkv = MMKV.defaultMMKV();

        getUserInfo();
        // decodeBool returns false for a key that was never written, so a fresh install shows the
        // guide.
        boolean showGuide = mmkv.decodeBool("showGuide");
        if (!showGuide) {
            showGuideDialog();
        } else {
            // Only the first stored LoginInfo is used. With none stored, the user is sent to log
            // in.
            List<LoginInfo> loginInfoList = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
            if (loginInfoList.size() > 0) {
                getMenu(loginInfoList.get(0).getId());
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }
    }
}
