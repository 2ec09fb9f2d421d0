/*
 * Edits the user's name. init fills the field from the "name" extra, keeps the "id" extra and
 * wires the header's done text to customClick. customClick ignores blank input and otherwise calls
 * setName. setName shows a loading dialog and submits the name through LoginModel. On success it
 * stores the name in the cached LoginInfo and closes the screen.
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

public class SettingNameActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    private String id;
    private String name;
    @BindView(R.id.et_name)
    AppCompatEditText etName;

    private String getName() {
        // Every space is removed, so " ab c " becomes "abc".
        return etName.getText().toString().replaceAll(" ", "");
    }

    private void setName() {
        LoadDialog loadDialog = new LoadDialog(this, false, "更新中...");
        loadDialog.show();
        new LoginModel(api -> {
            // When the screen was destroyed while waiting, all work is skipped, including
            // dismissing the dialog.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("设置成功");
                LoginInfo user = UserUtil.getUser();
                user.setName(getName());
                UserUtil.updata(user);
                finish();
            }

        }).updata(id, "", getName(), "", "");
    }

    @Override
    public void customClick(View view) {
        // Blank or all-space input does nothing: no request is sent and no message is shown.
        if (!StringUtil.isEmpty(getName())) {
            setName();
        }
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        // Concatenating with an empty string turns a missing name extra into the text "null".
        etName.setText("" + name);
        showNavigationBar(true);
        setTitle("设置姓名");
        hideOrshowLeftTitle(true, "取消");
        setRightTitle("完成", "#4478dd");
        setRightTextListener(this);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_setting_name;
    }
}
