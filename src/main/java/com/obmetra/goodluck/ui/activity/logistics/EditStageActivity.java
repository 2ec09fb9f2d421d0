/*
 * Lets the user edit one logistics stage record, a time plus one picture, and save both to the
 * server. init reads the stage code, the existing picture URL and the time from the launching
 * intent, then sets the title and shows the picture. Confirming a time in the picker queries ship
 * pictures for that time window through WorkModel; the first row becomes the stage picture, and an
 * empty result reveals the add-picture button. The add-picture sheet opens ImagePickerHelper,
 * whose PictureSelector results are uploaded through OkGo, or UpLoadChoosePhotoActivity, whose
 * chosen URL is used as it is. Every picture path writes stagePic1, which the image viewer and the
 * final BusinessModel save both read.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.PicBean;
import com.obmetra.goodluck.bean.PicInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.task.UpLoadChoosePhotoActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EditStageActivity extends BaseActivity {

    @BindView(R.id.tv_title_1)
    AppCompatTextView tv_title_1;

    @BindView(R.id.tv_title_2)
    AppCompatTextView tv_title_2;

    @BindView(R.id.img_1)
    AppCompatImageView img_1;

    @BindView(R.id.img_2)
    AppCompatImageView img_2;

    @BindView(R.id.img_3)
    AppCompatImageView img_3;

    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;

    @BindView(R.id.tv_add_pic)
    AppCompatTextView tv_add_pic;

    /**
     * Picture slot that the next upload or chooser result goes to. OnClick sets it only to 1, and
     * only slot 1 (img_1 and stagePic1) is handled.
     */
    private int type;

    /**
     * Progress dialog of the latest time query or image upload. Their callbacks dismiss it through
     * this field, while upPic keeps its own local dialog.
     */
    private LoadDialog loadDialog;
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_stage;
    }

    /**
     * Receives clicks from the debouncing listeners that EditStageActivity_ViewBinding attaches to
     * tv_time, tv_sure and tv_add_pic.
     */
    @OnClick({R.id.tv_time, R.id.tv_sure, R.id.tv_add_pic})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                    // "1" is the only time type that showTimePicker acts on.
                    showTimePicker("1");

                break;
            case R.id.tv_sure:
                // A time is required, but the picture is not checked, so stagePic1 is sent as it
                // stands, even if it is null.
                if (TextUtils.isEmpty(tv_time.getText().toString())) {
                    ToastUtils.show("请选择时间");
                    return;
                }
                // flowId and currentState come straight from the launching intent, so the caller
                // must supply them.
                upPic(getIntent().getStringExtra("flowId"), getIntent().getStringExtra("currentState"), stagePic1, tv_time.getText().toString());
                break;
            case R.id.tv_add_pic:
                type = 1;
                choosePic();
                break;
        }
    }

    /**
     * 选择照片
     */
    private void choosePic() {
        // The sheet is inflated from layout_select_photo. The camera entry's text is overridden,
        // and the history entry and its divider are forced visible.
        BottomView bottomView = new BottomView(EditStageActivity.this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView photo = bottomView.getView().findViewById(R.id.take_photo);
        TextView pic = bottomView.getView().findViewById(R.id.take_photo_album);
        View line = bottomView.getView().findViewById(R.id.view_line1);
        TextView history = bottomView.getView().findViewById(R.id.take_history);
        photo.setText("拍照");
        line.setVisibility(View.VISIBLE);
        history.setVisibility(View.VISIBLE);
        photo.setOnClickListener(v -> {
            // If the camera permission is already granted, the sheet closes and the camera opens
            // at once. Otherwise an explanation dialog is shown, and its confirm button goes on to
            // takeImage.
            if (XXPermissions.isGranted(this, Permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(mActivity, false);
                return;
            }
            View contentView = inflateContentView(R.layout.dialog_permission);
            AlertDialog dialog = DialogHelper.getViewDialog(EditStageActivity.this, contentView);
            AppCompatTextView tvTitle = contentView.findViewById(R.id.tvTitle);
            AppCompatTextView tvData = contentView.findViewById(R.id.tvData);
            AppCompatTextView tvSure = contentView.findViewById(R.id.tv_sure);
            tvTitle.setText("开启相机权限");
            tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
            tvSure.setOnClickListener(v1 -> {
                dialog.dismiss();
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(mActivity, false);
            });
            dialog.show();
            // The dialog width is set to 80% of the screen width, e.g. 1080 px gives 864 px.
            DialogHelper.setDialogWindowAttr(dialog, EditStageActivity.this, (int) (DeviceUtils.getScreenWidth(EditStageActivity.this) * 0.8));
        });
       history.setOnClickListener(v -> {
            // Both read and write storage permissions must be granted for the dialog to be
            // skipped.
            if (XXPermissions.isGranted(this, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(mActivity, true);
                return;
            }
            View contentView = inflateContentView(R.layout.dialog_permission);
            AlertDialog dialog = DialogHelper.getViewDialog(EditStageActivity.this, contentView);
            AppCompatTextView tvSure = contentView.findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(v1 -> {
                dialog.dismiss();
                // Asks for both storage permissions. A permanent denial shows a toast and opens
                // the settings page for the denied permissions.
                XXPermissions.with(this)
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                    XXPermissions.startPermissionActivity(context, permissions);
                                }
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                // The picker opens only when onGranted reports doNotAskAgain as
                                // true.
                                if (doNotAskAgain) {
                                    bottomView.dismissBottomView();
                                    ImagePickerHelper.getInstance().takePicture(mActivity, true);
                                }
                            }
                        });
            });
            dialog.show();
            DialogHelper.setDialogWindowAttr(dialog, EditStageActivity.this, (int) (DeviceUtils.getScreenWidth(EditStageActivity.this) * 0.8));
       });
        // Passes name, csn and installTime through from this screen's intent, with types "0".
        // Request code 123 pairs with result code 1234 in onActivityResult.
        pic.setOnClickListener(v -> {
            bottomView.dismissBottomView();
            Intent intent = new Intent(this, UpLoadChoosePhotoActivity.class);
            intent.putExtra("name",getIntent().getStringExtra("name") );
            intent.putExtra("csn", getIntent().getStringExtra("csn")  );
            intent.putExtra("installTime", getIntent().getStringExtra("installTime")  );
            intent.putExtra("types","0");
            startActivityForResult(intent, 123);

        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    /**
     * 设置token
     */
    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (loginInfos.size() > 0) {
            headers.put("token", loginInfos.get(0).getToken());
        }
        return headers;
    }

    private void showTimePicker(String timetype) {
        // Runs only when the user confirms a date, not while the wheels are scrolling.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调，即确定之后的事件
            if (timetype.equals("1")) {
               tv_time.setText(DateUtils.getTimeMinute(date));

               // The value returned by beforeOneHourToNowDate becomes the start of the query
               // window, and the picked date becomes its end.
               Date  lastOneHourDate = DateUtils.beforeOneHourToNowDate(date);

                loadDialog = new LoadDialog(this, false, "加载中...");
                loadDialog.show();
                new WorkModel(api -> {
                    // The response can arrive after the activity is gone, so the callback returns
                    // before touching the dialog or any views.
                    if (isDestroy) {
                        return;
                    }
                    loadDialog.dismiss();
                    if (ApiHelper.filterError(api)) {
                        PicBean bean = JSONUtils.getObject(api.responseData, PicBean.class);
                        List<PicInfo> lists = bean.getRows();
                        // Only the first row is used. An empty page shows tv_add_pic so the user
                        // can supply a picture another way.
                        if (lists.size() > 0) {
                            GlideImageLoader.create(img_1).loadRoundImage(lists.get(0).getPicUrl(), R.mipmap.img_app_pic);
                            stagePic1 = lists.get(0).getPicUrl();
                        }else{
                            tv_add_pic.setVisibility(View.VISIBLE);
                        }
                    }
                }).getAllShipPic(getIntent().getStringExtra("csn"), getIntent().getStringExtra("installTime"), DateUtils.getTimeAll(lastOneHourDate), DateUtils.getTimeAll(date), 1, 10);

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        pvTime.show();

    }


    /**
     * Multipart POST of the local file under the "file" param, carrying the token header. It is
     * tagged with the activity so OkGo requests can be found by tag.
     */
    private void  upDatapic(String filePath){
        loadDialog = new LoadDialog(EditStageActivity.this, false, "上传图片...");
        loadDialog.show();
        File file = new File(filePath);
        OkGo.<String>post(UrlConstainer.UPLOAD)
                .isMultipart(true)
                .tag(this)
                .headers(requestHeaders())
                .params("file", file)
                .execute(getStrijngCallBack());
    }
    /**
     * A missing "code" defaults to 0, so it counts as a failure just like any code other than 200.
     * Failures show "msg", or a fallback text when msg is absent. On 200, "url" is shown in img_1
     * and stored in stagePic1 when type is 1. A JSONException is only printed, and by then the
     * dialog is already dismissed.
     */
    public Callback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response.body());
                    int code = JSONUtils.getInt(json, "code", 0);
                    if (code != 200) {
                        ToastUtils.show(JSONUtils.getString(json, "msg", "服务器异常"));
                    } else {
                        String url = JSONUtils.getString(json, "url");
                        JSONUtils.getString(json, "fileName");
                        if (type == 1) {
                            GlideImageLoader.create(img_1).loadRoundImage(url, R.mipmap.img_app_pic);
                            stagePic1 = url;
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Dismisses the upload dialog unless the activity is already destroyed.
                super.onError(response);
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
            }
        };
    }

    @Override
    protected void init() {
        // "stage" must be present, because a switch on a null String throws NullPointerException.
        // Codes outside "1" to "6" leave the title unchanged.
        stage = getIntent().getStringExtra("stage");
        stagePic1 = getIntent().getStringExtra("stagePic1");
        tv_time.setText(getIntent().getStringExtra("stageTime"));
        // An empty or missing URL leaves img_1 showing its layout default.
        if(!TextUtils.isEmpty(stagePic1)) {
            GlideImageLoader.create(img_1).loadRoundImage(stagePic1, R.mipmap.img_app_pic);
        }
        // The lambda reads stagePic1 on each tap, so the viewer always shows the latest picture,
        // whether uploaded, chosen or queried.
        img_1.setOnClickListener(view -> {

            new XPopup.Builder(mActivity).
                    asImageViewer(img_1, stagePic1, new SmartGlideImageLoader()).
                    show();
        });
        switch (stage) {
            case "1":
                setTitle("空仓装货");
                break;
            case "2":
                setTitle("满仓完货");
                break;
            case "3":
                setTitle("封仓开航");
                break;
            case "4":
                setTitle("抵目的港");
                break;
            case "5":
                setTitle("满仓开卸");
                break;
            case "6":
                setTitle("卸空离港");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so this reads as (OK and camera) or (OK and choose). Only the
        // first item's compressed path is uploaded.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA || resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            List<LocalMedia> list = ArrayUtils.getCloneList(result);
            if (list != null && list.size() > 0) {
                upDatapic(list.get(0).getCompressPath() );
            }
        } else if (requestCode == 123 && resultCode == 1234) {
            String url = data.getStringExtra("chooseurl");

            if (type == 1) {
                GlideImageLoader.create(img_1).loadRoundImage(url, R.mipmap.img_app_pic);
                stagePic1 = url;
            }
        }
    }

    /**
     * Public entry to setHeader, used for the upload request.
     */
    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    /**
     * Stage code "1" to "6" from the intent; it selects the title in init.
     */
    private String stage;
    /**
     * URL of the single stage picture. It is written by init, the time query, the upload and the
     * chooser, and read by the viewer and the save.
     */
    private String stagePic1;

    /**
     * 保存阶段图片和时间
     */
    public void upPic(String flowId, String currentState, String picUrl, String time) {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("保存成功");
                EventBus.getDefault().post(new EventBusRefreshCoal());
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        }).upPic(flowId, currentState, picUrl, time);
    }
}
