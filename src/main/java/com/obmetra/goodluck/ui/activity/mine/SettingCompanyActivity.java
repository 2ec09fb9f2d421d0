/*
 * Lets the user change their company. Tapping the name field opens ChooseUnitActivity for a
 * result. onActivityResult stores the returned company id and shows the returned name. The
 * header's right "完成" text calls updata, which refuses to submit until an id has come back. updata
 * then sends the user id, the name and the company id through LoginModel. On a successful response
 * it writes the name and id into the cached LoginInfo, posts EventBusHead and closes the screen.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.common.utils.UserUtil;
import com.obmetra.goodluck.event.EventBusHead;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.popup.ComPanyPopupWindow;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;

import org.greenrobot.eventbus.EventBus;

public class SettingCompanyActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    private String id;
    private boolean chooseUnit = false;
    @BindView(R.id.et_name)
    AppCompatTextView etName;
    private ComPanyPopupWindow comPanyPopupWindow;
    private String companyId;
    /**
     * chooseUnit and onActivityResult share this request code, and results with any other code are
     * ignored.
     */
    private int REQUESTCODE = 123;

    private void chooseUnit() {
        Intent intent = new Intent(this, ChooseUnitActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("unittype","");
        startActivityForResult(intent, REQUESTCODE);
    }

    private String getCom() {
        // Every space is removed, so a picked name such as "A B Co" is sent and stored as "ABCo".
        return etName.getText().toString().replaceAll(" ", "");
    }

    private void updata() {
        // companyId stays null until a picker result arrives, so tapping done before picking only
        // shows a prompt.
        if (companyId == null) {
            ToastUtils.show("请选择公司");
            return;
        }
        new LoginModel(api -> {
            // The response can arrive after the screen is destroyed. Returning early avoids
            // touching the finished activity.
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                LoginInfo user = UserUtil.getUser();
                user.setComp(getCom());
                // A company has always been picked by now, so the id is never null here.
                user.setCompanyId(""+companyId);
                UserUtil.updata(user);
                // This is posted after the cached user is updated, so subscribers that read
                // UserUtil see the new company.
                EventBus.getDefault().post(new EventBusHead());
                ToastUtils.show("修改成功");
                finish();
            }

        }).updata(id, "", "", "", getCom(),companyId);
    }

    @OnClick({R.id.et_name})
    public void OnClick(View view) {
        if (view.getId()==R.id.et_name){
            chooseUnit();
        }
    }

    @Override
    public void customClick(View view) {
        updata();
    }

    @Override
    protected void init() {
        id = getIntent().getStringExtra("id");
        showNavigationBar(true);
        setTitle("修改公司名");
        hideOrshowLeftTitle(true, "取消");
        setRightTitle("完成", "#4478dd");
        setRightTextListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns no data, the earlier choice and text stay unchanged.
        if (requestCode == REQUESTCODE && data != null) {
            companyId = data.getStringExtra("idss");
            etName.setText(data.getStringExtra("comp"));
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_setting_company;
    }
}
