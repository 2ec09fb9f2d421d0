/*
 * Edits the user's phone number on the name-editing layout. init fills the field from the "phone"
 * extra and hooks the header's done text to customClick. customClick rejects empty input with a
 * prompt. Otherwise it shows a loading dialog and sends the number as the fourth argument of
 * LoginModel.updata. On success the cached LoginInfo gets the new phone and the screen closes.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.common.utils.UserUtil;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.wiget.LoadDialog;

public class SettingPhoneActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    private String id;
    private String phone;

    @BindView(R.id.et_name)
    AppCompatEditText etName;

    private String getPhoe() {
        // Spaces are removed, so "123 4567" is sent as "1234567".
        return etName.getText().toString().replaceAll(" ", "");
    }


    @Override
    public void customClick(View view) {
        if (StringUtil.isEmpty(getPhoe())) {
            ToastUtils.show("请输入修改的手机号");
            return;
        }
        LoadDialog loadDialog = new LoadDialog(this, false, "修改中...");
        loadDialog.show();
        new LoginModel(api -> {
            // The callback is abandoned, before the dialog is dismissed, if the screen has been
            // destroyed.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                LoginInfo user = UserUtil.getUser();
                user.setPhone(getPhoe());
                UserUtil.updata(user);
                ToastUtils.show("修改成功");
                finish();
            }
        }).updata(id, "", "", getPhoe(), "");
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        phone = intent.getStringExtra("phone");
        // A missing phone extra is shown as the text "null".
        etName.setText("" + phone);
        showNavigationBar(true);
        setTitle("设置修改手机号");
        hideOrshowLeftTitle(true, "取消");
        setRightTitle("完成", "#4478dd");
        setRightTextListener(this);
    }

    @Override
    protected int getContentResourseId() {
        // This screen uses the activity_setting_name layout, whose et_name EditText holds the
        // phone number.
        return R.layout.activity_setting_name;
    }
}
