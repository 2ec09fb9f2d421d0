/*
 * Profile settings screen that loads the user's unit info when it starts and again on each resume.
 * It fills the name, phone and company texts and opens the name or phone editor with the current
 * id and value. Tapping the head row opens a bottom sheet for camera or gallery behind permission
 * prompts. The picked image's compressed path comes back through onActivityResult and is uploaded
 * as a multipart file with the stored token header. The returned URL goes to the update call, and
 * on success it is saved to the local user, announced over EventBus and shown as a round head
 * image.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.UnitBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.UserUtil;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusHead;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.DeviceUtils;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础信息设置页
 */
public class BasicActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.iv_see)
    AppCompatImageView ivSee;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_company)
    AppCompatTextView tvCompany;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    /**
     * Filled by getUserInfo and read by the row clicks and the photo update; until the first
     * response arrives they are null.
     */
    private String id,phone,name,comp;
    /**
     * The upload dialog, kept in a field because the separately built upload callback must dismiss
     * it.
     */
    private LoadDialog loadDialog;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_basic;
    }


    /**
     * Shows the camera or gallery choice. Each option starts the picker at once when its
     * permission is held, or first shows an explanatory dialog sized to 80% of the screen width.
     */
    private void choosePic() {
        // 底部弹出框
        BottomView bottomView = new BottomView(this,
                R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView tv_takePhoto = (TextView) bottomView.getView().findViewById(R.id.take_photo);
        TextView tv_takePicture = (TextView) bottomView.getView().findViewById(R.id.take_photo_album);
        tv_takePhoto.setText("拍照");
        tv_takePicture.setText("从手机相册选择");
        // 拍照
        tv_takePhoto.setOnClickListener(v -> {
            // With camera permission the sheet closes and the camera starts. Otherwise the dialog
            // explains the permission, and its confirm button closes both the dialog and the sheet
            // before starting the camera.
            if (XXPermissions.isGranted(this, Permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(mActivity, false);
            } else {
                View view = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(this, view);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvData = view.findViewById(R.id.tvData);
                TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                tv_sure.setOnClickListener(v2 -> {
                    viewDialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(mActivity, false);
                });
                viewDialog.show();
                // For a screen width of 1080 the dialog gets (int)(1080 * .8) = 864.
                DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * .8));

            }

        });

        // 选中相册中的图片
        tv_takePicture.setOnClickListener(v -> {
            // The gallery needs both read and write storage permission; holding only one of them
            // takes the dialog path.
            if(XXPermissions.isGranted(this,Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)){
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(mActivity, true);
            }else {
                View view = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(this, view);
                TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
                tv_sure.setOnClickListener(v2 -> {
                    viewDialog.dismiss();
                    // Confirming asks for both storage permissions. Only a full grant closes the
                    // sheet and opens the gallery, so a partial grant leaves the sheet open.
                    XXPermissions.with(this).permission(Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // When the user chose not to be asked again, a toast explains it and
                            // the settings page for those permissions opens; a plain denial does
                            // nothing.
                            if(doNotAskAgain){
                                ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                XXPermissions.startPermissionActivity(context,permissions);
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {

                            if(allGranted){
                                bottomView.dismissBottomView();
                                ImagePickerHelper.getInstance().takePicture(mActivity, true);
                            }
                        }
                    });

                });
                viewDialog.show();
                DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * .8));
            }
        });
        // 取消
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(
                v -> bottomView.dismissBottomView());

    }


    private void getUserInfo() {
        // Responses are dropped once the activity is destroyed, and only results that pass
        // filterError update the fields and texts.
        new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                UnitBean unitBean = JSONUtils.getObject(api.responseData, UnitBean.class);
                id=String.valueOf(unitBean.getId());
                comp=unitBean.getComp();
                name=unitBean.getName();
                phone=unitBean.getPhone();
                tvName.setText(name+"");
                tvPhone.setText(phone+"");
                StringBuffer buffer=new StringBuffer();
                // Joins the company names with commas and no trailing separator, so A, B and C
                // become A,B,C, and an empty list leaves the text empty.
                for (int i=0;i<unitBean.getCompList().size();i++){
                    buffer.append(unitBean.getCompList().get(i).getComp());
                    if(i!=unitBean.getCompList().size()-1){
                        buffer.append(",");
                    }
                }
                tvCompany.setText(buffer);
            }
        }).getUnit();
    }

    @Override
    protected void init() {
        showNavigationBar(true);
        setTitle("基本信息");
        getUserInfo();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // && binds tighter than ||, so this reads as RESULT_OK with either the camera or the
        // gallery request code.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA||
                (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST)) {
            // Only the first item's compressed path is uploaded; an empty or missing selection
            // does nothing.
            ArrayList<LocalMedia> selectList = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));
            if (selectList != null && selectList.size() > 0) {
                upDatapic(selectList.get(0).getCompressPath());
            }

        }
    }
    @OnClick({R.id.rl_head, R.id.rl_name, R.id.rl_phone, R.id.rl_company})
    public void onClick(View view) {
        // Each editor gets the id and the current value loaded by getUserInfo.
        switch (view.getId()) {
            case R.id.rl_head:
                choosePic();
                break;
            case R.id.rl_name:
                Intent intent=new Intent(this,SettingNameActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("name",name);
                startActivity(intent);
                break;
            case R.id.rl_phone:
                Intent intent2=new Intent(this,SettingPhoneActivity.class);
                intent2.putExtra("id",id);
                intent2.putExtra("phone",phone);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on each return to this screen, so edits made in the name or phone editors show
        // up here.
        getUserInfo();
    }

    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        // Only the first stored login's token is sent; with no stored login the headers go out
        // empty.
        List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (list.size() > 0) {
            headers.put("token", list.get(0).getToken());
        }
        return headers;
    }
    private void upDatapic(String path) {
        // The dialog is stored before the request starts because the callback closes it on both
        // success and error.
        loadDialog= new LoadDialog(this,false,"上传图片...");
        loadDialog.show();
        File file = new File(path);
        Callback callback = getStrijngCallBack();
        PostRequest request;

        // The image goes as the multipart part named file, tagged with this activity and carrying
        // the token header.
        request = OkGo.<String>post(UrlConstainer.UPLOAD)
                .isMultipart(true)
                .tag(this)
                .headers(requestHeaders())
                .params("file", file);
        request.execute(callback);
    }

    private void updataPhoto(String result) {
        // This dialog stays local. The update callback closes it, unless the activity is already
        // destroyed.
        LoadDialog dialog=new LoadDialog(this,false,"更新中...");
        dialog.show();
        new LoginModel(api -> {
            if (isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("设置成功");
                LoginInfo user= UserUtil.getUser();
                // The new URL is written to the local user record before the EventBus post goes
                // out.
                user.setPhotoUrl(result);
                UserUtil.updata(user);
                EventBus.getDefault().post(new EventBusHead());
                GlideImageLoader.create(ivHead).loadRoundImage(result,R.mipmap.ic_p_add);
            }
        }).updata(id,result,"","","");
    }

    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    public Callback getStrijngCallBack() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Dismissed only while the activity is still alive.
                if (!isDestroy) {
                    loadDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) return;
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing code reads as 0 and takes the error branch, which shows the
                    // server's msg or the fallback text.
                    int code = JSONUtils.getInt(jsonObject, "code", 0);
                    if (code == 200) {
                        // The url field of a successful upload becomes the new photo and is passed
                        // to updataPhoto.
                        String result = JSONUtils.getString(jsonObject, "url");
                        JSONUtils.getString(jsonObject, "fileName");
                        updataPhoto(result);
                    } else {
                        ToastUtils.show(JSONUtils.getString(jsonObject, "msg", "服务器异常"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is logged and the fallback text is shown. The dialog
                    // is already dismissed.
                    e.printStackTrace();
                    ToastUtils.show("服务器异常");
                }
            }

        };

        return callback;
    }
}
