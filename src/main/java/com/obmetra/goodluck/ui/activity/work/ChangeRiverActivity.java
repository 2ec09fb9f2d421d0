/*
 * Lets the user view and edit one river-ship record, named by the "id" intent extra. init checks
 * the id and calls getRiverInfo, which uses WorkModel to fill two images and five time fields.
 * Each value is kept in one of the seven upper-case string fields, which are updated as the user
 * picks dates or images. The field `type` links an image click, the picker result in
 * onActivityResult, and the upload callback, so each new image lands in the right slot. On submit,
 * editRiverInfo sends all seven current values through WorkModel.editRiverInfo and closes the
 * screen if the call succeeds.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.UpdateRiverBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.task.ChoosePotoActivity;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 描述：修改江轮信息
 */
public class ChangeRiverActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_line)
    AppCompatTextView tvLine;


    @BindView(R.id.tv_empty_title)
    AppCompatTextView tvEmptyTitle;
    @BindView(R.id.tv_updata)
    AppCompatTextView tvUpdata;
    @BindView(R.id.iv_image)
    AppCompatImageView ivImage;
    @BindView(R.id.tv_line1)
    AppCompatTextView tvLine1;


    @BindView(R.id.tv_full_title)
    AppCompatTextView tvFullTitle;
    @BindView(R.id.tv_updata_full)
    AppCompatTextView tvUpdataFull;
    @BindView(R.id.iv_image_full)
    AppCompatImageView ivImageFull;
    @BindView(R.id.tv_line2)
    AppCompatTextView tvLine2;


    @BindView(R.id.tv_install_time)
    AppCompatTextView tvInstallTime;
    @BindView(R.id.cl_install_time)
    ConstraintLayout clInstallTime;
    @BindView(R.id.tv_line3)
    AppCompatTextView tvLine3;

    @BindView(R.id.tv_install_over_time)
    AppCompatTextView tvInstallOverTime;
    @BindView(R.id.cl_install_over_time)
    ConstraintLayout clInstallOverTime;
    @BindView(R.id.tv_line4)
    AppCompatTextView tvLine4;

    @BindView(R.id.tv_arrive_time)
    AppCompatTextView tvArriveTime;
    @BindView(R.id.cl_arrive_time)
    ConstraintLayout clArriveTime;
    @BindView(R.id.tv_line5)
    AppCompatTextView tvLine5;


    @BindView(R.id.tv_unload_time)
    AppCompatTextView tvUnloadTime;
    @BindView(R.id.cl_unload_time)
    ConstraintLayout clUnloadTime;
    @BindView(R.id.tv_line6)
    AppCompatTextView tvLine6;


    @BindView(R.id.tv_unload_empty_time)
    AppCompatTextView tvUnloadEmptyTime;
    @BindView(R.id.cl_unload_empty_time)
    ConstraintLayout clUnloadEmptyTime;
    @BindView(R.id.tv_line7)
    AppCompatTextView tvLine7;

    @BindView(R.id.tv_comint)
    AppCompatTextView tvComint;


    /**
     * id is the record key sent on load and on submit; name and csn are only passed on to
     * ChoosePotoActivity as extras.
     */
    private String id, csn, name;
    /**
     * Image slot for the current pick: 1 means ivImage/EMPTYPATH and any other value means
     * ivImageFull/FULLPATH. onClick sets it before the picker opens, and it is read again when the
     * picture or upload result arrives.
     */
    private int type = 0;
    /**
     * These seven fields hold exactly what editRiverInfo submits. They start as "", but
     * getRiverInfo overwrites them with the bean's values, which may be null.
     */
    private String EMPTYPATH = "";
    private String FULLPATH = "";
    private String INSTALLTIME = "";
    private String INSTALLOVERTIME = "";
    private String ARRIVETIME = "";
    private String UNLOADTIME = "";
    private String UNLOADEMPTYTIME = "";


    /**
     * Only used by the upload flow, so the upload callback can dismiss it; editRiverInfo uses its
     * own local dialog.
     */
    private LoadDialog loadDialog;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_change_river_info;
    }

    @Override
    protected void init() {
        setTitle("修改江轮信息");

        String bType = getIntent().getStringExtra("bid");

        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        csn = getIntent().getStringExtra("csn");

        tvName.setText(name);

        tvUpdata.setOnClickListener(this);
        tvUpdataFull.setOnClickListener(this);
        clInstallTime.setOnClickListener(this);
        clInstallOverTime.setOnClickListener(this);
        clArriveTime.setOnClickListener(this);
        clUnloadTime.setOnClickListener(this);
        clUnloadEmptyTime.setOnClickListener(this);
        tvComint.setOnClickListener(this);

        if (TextUtils.isEmpty(id)) {
            ToastUtils.show("数据错误");
            finish();
            return;
        }


        getRiverInfo(id);


    }


    private void getRiverInfo(String id) {

        new WorkModel(result -> {
            // The request is async and may return after the activity is gone; updating views then
            // is skipped.
            if (isDestroy) {
                return;
            }

            if (ApiHelper.filterError(result)) {
                // If the response cannot be parsed into a bean, the fields keep their defaults and
                // the views stay empty.
                UpdateRiverBean updateRiverBean = JSONUtils.getObject(result.responseData, UpdateRiverBean.class);
                if (updateRiverBean != null) {

                    EMPTYPATH = updateRiverBean.getEmtryUrl();
                    FULLPATH = updateRiverBean.getReachPortImg();
                    INSTALLTIME = updateRiverBean.getZcTime();
                    INSTALLOVERTIME = updateRiverBean.getZcFinishTime();
                    ARRIVETIME = updateRiverBean.getArriveDestinationTime();
                    UNLOADTIME = updateRiverBean.getKxTime();
                    UNLOADEMPTYTIME = updateRiverBean.getXiekTime();


                    // Glide is called even for an empty path; the visibility checks below then
                    // hide that image. For example, EMPTYPATH "" leaves ivImage GONE while the
                    // text fields still fill.
                    GlideImageLoader.create(ivImage).loadRoundImage(EMPTYPATH, R.mipmap.ic_pic);
                    GlideImageLoader.create(ivImageFull).loadRoundImage(FULLPATH, R.mipmap.ic_pic);
                    if (TextUtils.isEmpty(EMPTYPATH)) {
                        ivImage.setVisibility(View.GONE);
                    } else {
                        ivImage.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(FULLPATH)) {
                        ivImageFull.setVisibility(View.GONE);
                    } else {
                        ivImageFull.setVisibility(View.VISIBLE);
                    }


                    // A null time is shown as empty text rather than passing null to setText.
                    tvInstallTime.setText(INSTALLTIME == null ? "" : INSTALLTIME);
                    tvInstallOverTime.setText(INSTALLOVERTIME == null ? "" : INSTALLOVERTIME);
                    tvArriveTime.setText(ARRIVETIME == null ? "" : ARRIVETIME);
                    tvUnloadTime.setText(UNLOADTIME == null ? "" : UNLOADTIME);
                    tvUnloadEmptyTime.setText(UNLOADEMPTYTIME == null ? "" : UNLOADEMPTYTIME);
                }


            }

        }).getRiverInfo(id);

    }


    private void chooseDate(int type) {

        // The parameter `type` shadows the image-slot field: here 1–5 select a time field (1
        // install, 2 install over, 3 arrive, 4 unload, 5 unload empty). For example, chooseDate(3)
        // writes both ARRIVETIME and tvArriveTime. The selector's string is stored unchanged, and
        // any other value is ignored.
        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String result) {
                switch (type) {
                    case 1:
                        INSTALLTIME = result;
                        tvInstallTime.setText(result);
                        break;
                    case 2:
                        INSTALLOVERTIME = result;
                        tvInstallOverTime.setText(result);
                        break;
                    case 3:
                        ARRIVETIME = result;
                        tvArriveTime.setText(result);
                        break;
                    case 4:
                        UNLOADTIME = result;
                        tvUnloadTime.setText(result);
                        break;
                    case 5:
                        UNLOADEMPTYTIME = result;
                        tvUnloadEmptyTime.setText(result);
                        break;
                }


            }
        }, "2020-1-1 00:00", "2099-12-31 00:00");

        timeSelector.show();
    }


    @Override
    public void onClick(View v) {
        // This local id is the clicked view's id; it shadows the record id field.
        int id = v.getId();

        switch (id) {

            case R.id.cl_install_time:
                chooseDate(1);
                break;
            case R.id.cl_install_over_time:
                chooseDate(2);
                break;
            case R.id.cl_arrive_time:
                chooseDate(3);
                break;
            case R.id.cl_unload_time:
                chooseDate(4);
                break;
            case R.id.cl_unload_empty_time:
                chooseDate(5);
                break;


            case R.id.tv_updata:
                // The slot must be set before initPermissions, because the result handlers read
                // `type` later to decide which image and path to update.
                type = 1;
                initPermissions();
                break;
            case R.id.tv_updata_full:
                type = 2;
                initPermissions();
                break;
            case R.id.tv_comint:
                // Submits whatever the seven fields hold right now, including unchanged loaded
                // values or nulls.
                editRiverInfo();
                break;
        }
    }


    //权限
    private void initPermissions() {
        // Camera permission is checked before the sheet is shown, even if the user then chooses
        // the album. If permission is denied, only a toast appears and no sheet opens.
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    choosePic();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtils.show("您还没有授权相机权限");
                }
            }, Manifest.permission.CAMERA);
        } else {
            choosePic();
        }
    }

    /**
     * Shows a bottom sheet with four actions, and each one dismisses the sheet first. Camera and
     * history go through ImagePickerHelper. Album opens ChoosePotoActivity with request code 123,
     * which onActivityResult matches with result code 1234.
     */
    private void choosePic() {
        BottomView bottomView = new BottomView(this,
                R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);

        TextView tvTakePhoto = bottomView.getView().findViewById(R.id.take_photo);
        TextView tvAblum = bottomView.getView().findViewById(R.id.take_photo_album);
        View view1 = bottomView.getView().findViewById(R.id.view_line1);
        TextView tvHistory = bottomView.getView().findViewById(R.id.take_history);

        tvTakePhoto.setText("拍照");
        // The history row and its divider are made visible here, so this screen offers three
        // picking choices.
        view1.setVisibility(View.VISIBLE);
        tvHistory.setVisibility(View.VISIBLE);

        tvTakePhoto.setOnClickListener(v -> {
            bottomView.dismissBottomView();
            ImagePickerHelper.getInstance().takeImage(ChangeRiverActivity.this, false);
        });
        tvHistory.setOnClickListener(v -> {
            bottomView.dismissBottomView();
            ImagePickerHelper.getInstance().takePicture(ChangeRiverActivity.this, true);
        });
        tvAblum.setOnClickListener(v -> {
            bottomView.dismissBottomView();

            Intent intent = new Intent(ChangeRiverActivity.this, ChoosePotoActivity.class);
            // The string concatenation makes the extra always non-null text: a null name is sent
            // as "null".
            intent.putExtra("name", "" + name);
            intent.putExtra("csn", csn);
            intent.putExtra("types", "0");
            startActivityForResult(intent, 123);

        });
        View tvCancle = bottomView.getView().findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(v -> bottomView.dismissBottomView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // && binds tighter than ||, so this reads as (OK and camera) or (OK and choose). Only the
        // first item's compressed path is uploaded; a null or empty clone list does nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA || resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<LocalMedia> cloneList = ArrayUtils.getCloneList(selectList);
            if (cloneList != null && cloneList.size() > 0) {
                String path = cloneList.get(0).getCompressPath();
                upDatapic(path);
            }
        } else if (requestCode == 123 && resultCode == 1234) {
            String chooseurl = data.getStringExtra("chooseurl");
            GlideImageLoader.create(type == 1 ? ivImage : ivImageFull).loadRoundImage(chooseurl, R.mipmap.ic_pic);

            if (type == 1) {
                EMPTYPATH = chooseurl;
                ivImage.setVisibility(View.VISIBLE);
            } else {
                FULLPATH = chooseurl;
                ivImageFull.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Sends the local file as the multipart field "file" to UPLOAD, with the token header, tagged
     * with this activity. The result goes to getStrijngCallBack, which dismisses the dialog shown
     * here.
     */
    private void upDatapic(String path) {
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File file = new File(path);
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<String>post(UrlConstainer.UPLOAD).isMultipart(true))
                .tag(this)).headers(requestHeaders()))
                .params("file", file))
                .execute(getStrijngCallBack());
    }

    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    /**
     * The token comes from the first stored LoginInfo row. If no rows are stored, the request is
     * sent without a token header.
     */
    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();

        List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (list.size() > 0) {
            headers.put("token", list.get(0).getToken());
        }

        return headers;
    }

    public Callback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // When the activity is already destroyed, it returns before dismissing the dialog
                // or touching any views.
                if (isDestroy) {
                    return;
                }

                loadDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response.body());
                    // A missing "code" defaults to 0, so it is handled as a failure and the "msg"
                    // text (or the default message) is shown.
                    int code = JSONUtils.getInt(object, "code", 0);
                    if (code == 200) {
                        String url = JSONUtils.getString(object, "url");
                        String fileName = JSONUtils.getString(object, "fileName");

                        // The returned URL replaces the slot picked before the upload began. It
                        // becomes the value submitted for EMPTYPATH or FULLPATH.
                        GlideImageLoader.create(type == 1 ? ivImage : ivImageFull).loadRoundImage(url, R.mipmap.ic_pic);

                        if (type == 1) {
                            EMPTYPATH = url;
                            ivImage.setVisibility(View.VISIBLE);
                        } else {
                            FULLPATH = url;
                            ivImageFull.setVisibility(View.VISIBLE);
                        }


                    } else {
                        String msg = JSONUtils.getString(object, "msg", "服务器异常");
                        ToastUtils.show(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("服务器异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failure: the dialog is dismissed and the stored paths are not
                // changed.
                super.onError(response);
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                ToastUtils.show("上传失败");
            }
        };
    }


    /**
     * Sends the id and the seven values in the order the WorkModel call expects. On success it
     * shows a toast and closes the screen; otherwise the dialog is dismissed and the screen stays
     * open so the user can retry.
     */
    private void editRiverInfo() {
        LoadDialog loadDialog = new LoadDialog(this, false, "");
        loadDialog.show();
        new WorkModel(result -> {
            if (isDestroy) {
                return;
            }

            loadDialog.dismiss();

            if (ApiHelper.filterError(result)) {
                ToastUtils.show("提交成功");
                finish();
            }

        }).editRiverInfo(id, EMPTYPATH, FULLPATH, INSTALLTIME, INSTALLOVERTIME, ARRIVETIME, UNLOADTIME, UNLOADEMPTYTIME);
    }


}
