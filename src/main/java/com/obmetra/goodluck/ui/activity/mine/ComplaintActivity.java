/*
 * Collects a feedback or complaint made of a category picked from five fixed labels, free text and
 * up to three images. Tapping an image slot records the slot number in type, and a bottom sheet
 * then offers camera or gallery. The picked result returns through onActivityResult, which uploads
 * the first compressed file as multipart with the stored login token. The URL in the upload reply
 * fills the slot recorded in type. Submit sends the category code, the text and the three URLs
 * through HomeModel and closes the screen on success.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {


    /**
     * This is the first of three image slots. A tap on a slot sets type to 1, 2 or 3 before the
     * photo sheet opens.
     */
    @BindView(R.id.img_1)
    AppCompatImageView img_1;
    @BindView(R.id.img_2)
    AppCompatImageView img_2;
    @BindView(R.id.img_3)
    AppCompatImageView img_3;
    @BindView(R.id.ed_content)
    AppCompatEditText ed_content;
    @BindView(R.id.tv_type)
    AppCompatTextView tv_type;
    @BindView(R.id.tv_submit)
    AppCompatTextView tv_submit;

    /**
     * Holds the picker labels in the order of their codes. The picker returns an index into this
     * list, and init fills it with five entries.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Holds the category code sent on submit, from "0" to "4", which is set from the label chosen
     * in the picker.
     */
    private String ccType;
    /**
     * Kept as a field so the upload callback can dismiss the dialog that upDatapic showed. Each
     * upload replaces it with a new dialog.
     */
    private LoadDialog loadDialog;

    /**
     * Opens a bottom sheet with camera, album and cancel actions. Each action checks its
     * permissions through XXPermissions before handing off to ImagePickerHelper with mActivity.
     */
    private void choosePic() {

        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView takePic = (TextView) bottomView.getView().findViewById(R.id.take_photo);
        TextView selectPic = (TextView) bottomView.getView().findViewById(R.id.take_photo_album);
        takePic.setText("拍照");
        selectPic.setText("从手机相册选择");
        takePic.setOnClickListener(v -> {
            // When camera permission is already held, the sheet closes and the camera starts at
            // once. Otherwise an explanation dialog is shown first.
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(mActivity, false);
            } else {
                View contentView = inflateContentView(R.layout.dialog_permission);
                AlertDialog alertDialog = DialogHelper.getViewDialog(this, contentView);
                TextView title = (AppCompatTextView) contentView.findViewById(R.id.tvTitle);
                TextView data = (AppCompatTextView) contentView.findViewById(R.id.tvData);
                TextView sure = (AppCompatTextView) contentView.findViewById(R.id.tv_sure);
                title.setText("开启相机权限");
                data.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                // Confirming the explanation closes both the dialog and the sheet, then starts the
                // camera.
                sure.setOnClickListener(v1 -> {
                    alertDialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(mActivity, false);
                });
                alertDialog.show();
                // The dialog width is set after show() to 80% of the screen width; for example, a
                // 1080 px screen gives (int) (1080 * 0.8) = 864 px.
                DialogHelper.setDialogWindowAttr(alertDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
        });
        selectPic.setOnClickListener(v -> {
            // The gallery needs both storage permissions, and isGranted is true only when every
            // listed permission is held.
            if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(mActivity, true);
            } else {
                View contentView = inflateContentView(R.layout.dialog_permission);
                AlertDialog alertDialog = DialogHelper.getViewDialog(this, contentView);
                TextView sure = (AppCompatTextView) contentView.findViewById(R.id.tv_sure);

                sure.setOnClickListener(v1 -> {
                    alertDialog.dismiss();
                    // Confirming asks for both storage permissions, and the picker opens only when
                    // onGranted reports that all of them were granted.
                    XXPermissions.with(this)
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        bottomView.dismissBottomView();
                                        ImagePickerHelper.getInstance().takePicture(mActivity, true);
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    // When the user has blocked further prompts, a toast explains
                                    // this and XXPermissions opens the app's permission settings
                                    // so the permissions can be granted by hand. Without that
                                    // flag, a denial does nothing.
                                    if (doNotAskAgain) {
                                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    }
                                }
                            });
                });
                alertDialog.show();
                DialogHelper.setDialogWindowAttr(alertDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }

        });
        // Cancel only closes the sheet, and type keeps the slot that was tapped.
        View cancel = bottomView.getView().findViewById(R.id.tv_cancle);
        cancel.setOnClickListener(v -> bottomView.dismissBottomView());
    }

    private void initPermissions() {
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
            }, new String[]{Manifest.permission.CAMERA});
        } else {
            // 有调用相机权限
            choosePic();
        }
    }

    /**
     * Reads the first stored LoginInfo row from the local database and sends its token as the
     * "token" header. With no stored login, the headers are empty and the upload goes out without
     * a token.
     */
    private HttpHeaders setHeader() {
        String token = "";
        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (list.size() > 0) {
            token = list.get(0).getToken();
            headers.put("token", token);
        }
        return headers;
    }

    /**
     * Uploads one local file as the multipart field "file" to UrlConstainer.UPLOAD. The request is
     * tagged with this activity, and its reply is handled by getStrijngCallBack.
     */
    private void upDatapic(String path) {
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File file = new File(path);
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<String>post(UrlConstainer.UPLOAD).isMultipart(true))
                .tag(this)).headers(requestHeaders())).params("file", file);

        postRequest.execute(getStrijngCallBack());
    }

    @OnClick({R.id.img_1, R.id.img_2, R.id.img_3, R.id.tv_type})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {

        // The three image cases differ only in the slot number stored before the sheet opens.
        switch (view.getId()) {
            case R.id.img_1:
                type = 1;
                choosePic();
                break;
            case R.id.img_2:
                type = 2;
                choosePic();
                break;
            case R.id.img_3:
                type = 3;
                choosePic();
                break;
            case R.id.tv_type:
                // The picker passes the chosen row in options1. The label is shown and then mapped
                // to its code; for example, index 2 gives "投诉建议" and ccType "2". A label outside
                // the five cases leaves ccType unchanged.
                OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    tv_type.setText(typeList.get(options1));
                    switch (tv_type.getText().toString()) {
                        case "意见反馈":
                            ccType = "0";
                            break;
                        case "系统错误":
                            ccType = "1";
                            break;
                        case "投诉建议":
                            ccType = "2";
                            break;
                        case "服务投诉":
                            ccType = "3";
                            break;
                        case "其他":
                            ccType = "4";
                            break;
                    }
                }).build();
                // A new picker is built on every tap over the same five labels.
                pvCustomOptions.setPicker(typeList);//添加数据
                pvCustomOptions.show();
                break;
        }
    }

    private int type;
    private String ccImgOne;
    private String ccImgTwo;
    private String ccImgThree;


    @Override
    public void customClick(View v) {
        // The header's right text, wired in init, opens the feedback history screen.
        JumpToActivity(FeedbackActivity.class);

    }

    @Override
    protected void init() {
        setTitle("咨询投诉");
        // The default matches the first picker label, so submitting without opening the picker
        // sends "0".
        ccType = "0";
        setRightTitle("反馈历史", "#333333");
        setRightTextListener(this);
        typeList.add("意见反馈");
        typeList.add("系统错误");
        typeList.add("投诉建议");
        typeList.add("服务投诉");
        typeList.add("其他");

        // Submit requires only non-empty text, and text made only of spaces passes the isEmpty
        // check. The category and image URLs are sent as they stand, so slots that were never
        // filled go as null.
        tv_submit.setOnClickListener(v -> {
            if (!(ed_content.getText().toString()).isEmpty()) {
                new HomeModel(api -> {
                    // When filterError rejects the reply, the screen stays open and the form keeps
                    // its input.
                    if (isDestroy) return;
                    if (!ApiHelper.filterError(api)) return;
                    finish();
                }).complaint(ccType,ed_content.getText().toString(),ccImgOne,ccImgTwo,ccImgThree);

            } else {
                ToastUtils.show("请输入反馈内容");
            }
        });
    }


    /**
     * Builds the handler for upload replies. Both paths return early once the activity is
     * destroyed, and otherwise dismiss the dialog that upDatapic showed.
     */
    public Callback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                // On error, only the dialog is dismissed. The slot keeps whatever it showed
                // before.
                super.onError(response);
                if (isDestroy) return;
                loadDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) return;
                loadDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response.body());
                    // A missing code reads as 0 and counts as failure, since only 200 is success.
                    // On failure, the reply's msg is shown, or a default text if msg is absent.
                    int code = JSONUtils.getInt(object, "code", 0);
                    if (code != 200) {
                        String message = JSONUtils.getString(object, "msg", "服务器异常");
                        ToastUtils.show(message);
                    } else {
                        // The returned URL is shown in the slot recorded in type and kept for
                        // submit. A type outside 1 to 3 ignores the URL.
                        String message = JSONUtils.getString(object, "url");
                        JSONUtils.getString(object, "fileName");
                        switch (type) {
                            case 1:
                                GlideImageLoader.create(img_1).loadRoundImage(message, R.mipmap.img_app_pic);
                                ccImgOne = message;
                                break;
                            case 2:
                                GlideImageLoader.create(img_2).loadRoundImage(message, R.mipmap.img_app_pic);
                                ccImgTwo = message;
                                break;
                            case 3:
                                GlideImageLoader.create(img_3).loadRoundImage(message, R.mipmap.img_app_pic);
                                ccImgThree = message;
                                break;
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON lands here and shows the generic server error
                    // toast.
                    e.printStackTrace();
                    ToastUtils.show("服务器异常");
                }
            }
        };
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_complaint;
    }

    public HttpHeaders requestHeaders() {

        return setHeader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because && binds tighter than ||, this reads as an OK result from either the camera
        // request or the picker request.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA || resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is uploaded, using its compressed file path. An empty
            // or null selection uploads nothing.
            List<LocalMedia> selectList = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));
            if (selectList != null && selectList.size() > 0) {
                upDatapic(selectList.get(0).getCompressPath());
            }
        } else if (requestCode == 123 && resultCode == 1234) {
            // This request and result pair carries a ready URL under "chooseurl". It is shown in
            // the slot recorded in type, and this branch does not store it in ccImgOne to
            // ccImgThree.
            String url = data.getStringExtra("chooseurl");
            switch (type) {
                case 1:
                    GlideImageLoader.create(img_1).loadRoundImage(url, R.mipmap.img_app_pic);
                    break;
                case 2:
                    GlideImageLoader.create(img_2).loadRoundImage(url, R.mipmap.img_app_pic);
                    break;
                case 3:
                    GlideImageLoader.create(img_3).loadRoundImage(url, R.mipmap.img_app_pic);
                    break;
            }

        }
    }
}
