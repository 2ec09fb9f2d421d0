/*
 * Settings screen. init shows the app version, and OnClick branches on the id of each row bound by
 * @OnClick. The password-reset and complaint rows open their own activities, and the cache row
 * clears cached data and shows a toast. Both the account-cancellation row and the exit button open
 * a confirmation dialog. In each dialog the confirm button deletes every stored LoginInfo row,
 * starts LoginActivity and finishes this screen. Both dialogs are sized to 80% of the screen
 * width.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.CacheDataManager;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.ui.activity.login.LoginActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    AppCompatTextView tv_version;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_complaint, R.id.rl_reset, R.id.rl_cache, R.id.tv_exit,R.id.rl_logout})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.rl_reset:
                startActivity(new Intent(this, SettingPwdActivity.class));
                break;
            case R.id.rl_complaint:
                startActivity(new Intent(this, ComplaintActivity.class));
                break;
            // Account cancellation reuses the call-phone dialog layout. It relabels the two
            // buttons as cancel and confirm and replaces the body text with an irreversibility
            // warning.
            case R.id.rl_logout:{
                View call_phone = inflateContentView(R.layout.dialog_call_custom_phone);
                AlertDialog alertDialog = DialogHelper.getViewDialog(this, call_phone);
                TextView phone1 = (AppCompatTextView) call_phone.findViewById(R.id.tv_phone1);
                TextView phone2 = (AppCompatTextView) call_phone.findViewById(R.id.tv_phone2);
                TextView tvall_phoneData = (AppCompatTextView) call_phone.findViewById(R.id.tvData);
                phone1.setText("取消");
                phone2.setText("确定");
                tvall_phoneData.setText("注销账户为非可逆的，注销后将删除账户所有信息，请谨慎操作!");
                phone1.setOnClickListener(v -> alertDialog.dismiss());
                phone2.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    // The local login rows are deleted before LoginActivity starts, and finish
                    // removes this screen from the back stack.
                    DaoManager.getInstance().getDaoSession().getLoginInfoDao().deleteAll();
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                });
                alertDialog.show();
                // This runs after show(). On a screen 1080 pixels wide, the width passed is (int)
                // (1080 * 0.8) = 864 pixels.
                DialogHelper.setDialogWindowAttr(alertDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
                break;
            case R.id.rl_cache:
                CacheDataManager.clearAllCache(this);
                ToastUtils.show("缓存清理成功");
                break;
            case R.id.tv_exit: {
                View delete = inflateContentView(R.layout.dialog_delete_bussiness);
                AlertDialog alertDialog = DialogHelper.getViewDialog(this, delete);
                TextView title = (AppCompatTextView) delete.findViewById(R.id.tv_title);
                TextView cancel = (AppCompatTextView) delete.findViewById(R.id.txt_cancle);
                TextView sure = (AppCompatTextView) delete.findViewById(R.id.txt_ok);
                title.setText("确定退出登录？");
                cancel.setOnClickListener(v -> alertDialog.dismiss());
                sure.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    // These are the same local steps as the confirm button of the
                    // account-cancellation dialog.
                    DaoManager.getInstance().getDaoSession().getLoginInfoDao().deleteAll();
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                });
                alertDialog.show();
                DialogHelper.setDialogWindowAttr(alertDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
            break;
        }
    }

    @Override
    protected void init() {
        setTitle("设置");
        // In test mode the version reads, for example, 1.2.0-UAT instead of 1.2.0.
        if (!UrlConstainer.TEST_MODE) {
            tv_version.setText(DeviceUtils.getVersionName(this));
        } else {
            tv_version.setText(DeviceUtils.getVersionName(this) + "-UAT");

        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_setting;
    }
}
