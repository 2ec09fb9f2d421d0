/*
 * Shows one image full size from a URL passed in the intent and lets the user mark it as collected
 * from the header's right button. jump is the entry point and packs the URL, image id, camera id
 * and starting state into extras that init reads back. The right button flips isCollect and the
 * icon at once, then calls collect. collect sends the request and, on failure, sets the flag and
 * icon back. Tapping the image opens a full-screen preview of that single image.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.GlideEngine;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class BigPicActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @BindView(R.id.iv_big)
    AppCompatImageView ivBig;
    /**
     * All three come from the intent and are sent back to the server by collect.
     */
    private String url, imgId, bizShipCameraId;
    private boolean isCollect = false;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_big_pic;
    }

    @Override
    protected void init() {
        setTitle("");
        setRithtImage(R.mipmap.w_collect);
        setRightBtnListener(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        imgId = intent.getStringExtra("imgId");
        // The key read here must match the one jump writes, character for character, including the
        // trailing space. Otherwise the value comes back null.
        bizShipCameraId = intent.getStringExtra("bizShipCameraId ");
        // State 0, also the default when absent, means not collected. Any other value starts the
        // screen as collected with the red icon.
        int type = intent.getIntExtra("type", 0);
        if (type == 0) {
            isCollect = false;
            this.setRithtImage(R.mipmap.w_collect);
        } else {
            isCollect = true;
            this.setRithtImage(R.mipmap.w_collectred);
        }
        // The colour resource is passed along with the URL to the loader.
        GlideImageLoader.create(ivBig).loadImage(url, R.color.color_dcdcdc);

        // The preview needs a media list, so the URL becomes a one-item list whose path,
        // compressed path and cut path are all the URL, opened at index 0.
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(url);
        media.setCompressPath(url);
        media.setCutPath(url);
        selectList.add(media);
        ivBig.setOnClickListener(v -> PictureSelector.create(BigPicActivity.this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, selectList));
    }

    /**
     * The argument named type is stored as the "url" extra and state as the "type" extra. A state
     * of 0 opens the screen in the not-collected state.
     */
    public static void jump(Context context, String type,String imgId, String bizShipCameraId, int state) {
        Intent intent = new Intent(context, BigPicActivity.class);
        intent.putExtra("url", type);
        intent.putExtra("imgId", imgId);
        intent.putExtra("bizShipCameraId ", bizShipCameraId);
        intent.putExtra("type", state);
        context.startActivity(intent);
    }



    /**
     * 收藏照片
     */
    public void collect(int type) {
        LoadDialog loadDialog = new LoadDialog(this, false, "收藏中...");
        loadDialog.show();
        new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("操作成功！");
            } else {
                // On failure the flag goes back to what it was before the tap. A failed collect(1)
                // gives isCollect = false and the plain icon. A failed collect(0) gives true and
                // the red icon.
                isCollect = type == 0;
                setRithtImage(isCollect ? R.mipmap.w_collectred : R.mipmap.w_collect);
            }
        }).collect(url, bizShipCameraId, imgId, type);

    }

    @Override
    public void customClick(View view) {
        // The flag and icon switch before the request returns, and collect's callback restores
        // them if the request fails.
        if (!isCollect) {
            isCollect = true;
            this.setRithtImage(R.mipmap.w_collectred);
            collect(1);
        } else {
            isCollect = false;
            this.setRithtImage(R.mipmap.w_collect);
            collect(0);
        }

    }
}
