/*
 * Shows one collected image and lets the user delete that collection entry. The image URL and
 * entry id arrive as intent extras from the list. The header's right-hand text starts the delete
 * request. On success, an EventCollect is posted so the open list reloads, and then this screen
 * closes.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventCollect;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.wiget.LoadDialog;

import org.greenrobot.eventbus.EventBus;

public class CollectDetailsActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {


    private String url;
    private String id;

    @BindView(R.id.iv_pic)
    AppCompatImageView ivPic;

    @Override
    protected void init() {
        showNavigationBar(true);
        setTitle("详情");
        setRightTitle("删除", "#4478dd");
        setRightTextListener(this);
        // Both extras are put by CollectFragment's row click. If either is missing, the field
        // stays null.
        url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");
        // The light grey color resource is the placeholder shown until the image loads.
        GlideImageLoader.create(ivPic).loadImage(url, R.color.color_dcdcdc);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.layout_collect_details;
    }

    @Override
    public void customClick(View v) {
        deleteCollect();
    }


    private void deleteCollect() {
        // The dialog is created with false as its second argument and is always dismissed in the
        // callback before the result is checked.
        LoadDialog loadDialog = new LoadDialog(this, false, "删除中...");
        loadDialog.show();
        new LoginModel(api -> {
            // The reply can arrive after the activity is destroyed, so the callback returns before
            // touching the dialog or finishing.
            if (isDestroy) return;
            loadDialog.dismiss();
            if (!ApiHelper.filterError(api)) return;
            ToastUtils.show("删除成功!");
            EventBus.getDefault().post(new EventCollect());
            finish();
        }).deleteCollect(id);
    }

}
