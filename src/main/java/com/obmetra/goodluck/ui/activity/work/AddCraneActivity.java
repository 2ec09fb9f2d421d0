/*
 * Collects a form for adding a crane: a base chosen from a picker filled by getFloatingList, a
 * typed crane name, a scanned code placed in tv_csn, and up to nine photos. Each photo the user
 * picks or captures is uploaded straight away with OkGo, and the returned URL is appended to
 * pList, which backs the photo grid. tv_sure joins those URLs with commas and sends everything
 * through WorkModel.addCrane, and the screen closes when the response passes
 * ApiHelper.filterError. The code checks camera or storage permissions before scanning or picking,
 * and shows an explanation dialog when a permission is not yet granted.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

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
import com.obmetra.goodluck.bean.CompCraneBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.widget.MyGridLayoutManager;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.popup.BottomView;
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
import com.lzy.okgo.request.PostRequest;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCraneActivity extends BaseActivity {

    @BindView(R.id.tv_comp_name)
    AppCompatTextView tv_comp_name;
    @BindView(R.id.ed_crane)
    AppCompatEditText ed_crane;
    @BindView(R.id.tv_csn)
    AppCompatTextView tv_csn;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    /**
     * Dialog for photo uploads only. updatePic replaces it on each upload, and the upload callback
     * dismisses it.
     */
    private LoadDialog loadDialog;
    private CommonAdapter<String> photoAdapter;

    /**
     * Server URLs of uploaded photos, in upload order. The same list feeds the photo grid and the
     * comma-joined value sent on submit.
     */
    private List<String> pList = new ArrayList<>();
    /**
     * Options for the base picker. It stays empty until the getFloatingList response arrives, and
     * that response replaces the whole list.
     */
    private List<String> floatingList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_crane;
    }

    @OnClick({R.id.tv_comp_name, R.id.tv_sure, R.id.img_photo, R.id.img_csn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The URLs are joined before validation. For example, two URLs "a" and "b" become
                // "a,b", and no photos gives an empty string.
                String photos = TextUtils.join(",", pList);
                if (tv_comp_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择过驳基地");
                    return;
                }
                if (ed_crane.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入浮吊名称");
                    return;
                }
                // This dialog is local to the submit request, separate from the loadDialog field
                // used by uploads.
                LoadDialog dialog = new LoadDialog(this, false, "加载中...");
                dialog.show();
                new WorkModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    dialog.dismiss();
                    if (ApiHelper.filterError(api)) {
                        // When filterError rejects the response, the activity stays open with the
                        // form intact.
                        AddCraneActivity.this.finish();
                    }
                }).addCrane(tv_comp_name.getText().toString(), ed_crane.getText().toString(), tv_csn.getText().toString(), photos);
                break;
            case R.id.img_csn:
                checkPermission();
                break;
            case R.id.img_photo:
                // The cap counts only photos that have finished uploading, because URLs enter
                // pList only in the upload success callback.
                if (pList.size() < 9) {
                    choosePic();
                } else {
                    ToastUtils.show("最多添加9张图片");
                }
                break;
            case R.id.tv_comp_name:
                // options1 is the index of the chosen entry in floatingList. The picker is rebuilt
                // on every tap, so it always reads the current list.
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> tv_comp_name.setText(floatingList.get(options1)))
                        .build();
                optionsPickerView.setPicker(floatingList);
                optionsPickerView.show();
                break;
        }
    }

    /**
     * Starts the scanner straight away when the camera permission is held. Otherwise it asks for
     * the permission and scans only after it is granted, while a denial only shows a toast.
     */
    private void checkPermission() {
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            RichScan();
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    RichScan();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtils.show("你必须授权摄像头权限，才能使用该功能");
                }
            }, Manifest.permission.CAMERA);
        }
    }

    /**
     * Opens a bottom sheet with camera, album and cancel actions. Each action dismisses the sheet
     * before handing off to ImagePickerHelper.
     */
    private void choosePic() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme,
                R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView take_photo = (TextView) bottomView
                .getView().findViewById(R.id.take_photo);
        TextView take_photo_album = (TextView) bottomView
                .getView().findViewById(R.id.take_photo_album);
        take_photo.setText("拍照");
        take_photo_album.setText("从手机相册选择");
        take_photo.setOnClickListener(v -> {
            // If the camera permission is held, the camera opens at once. Otherwise an explanation
            // dialog appears, and confirming it calls the same takeImage method.
            if (XXPermissions.isGranted(AddCraneActivity.this, Manifest.permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(this, false);
            } else {
                View contentView = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(AddCraneActivity.this, contentView);

                AppCompatTextView tvTitle = contentView.findViewById(R.id.tvTitle);
                AppCompatTextView tvData = contentView.findViewById(R.id.tvData);
                AppCompatTextView tv_sure = contentView.findViewById(R.id.tv_sure);

                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                tv_sure.setOnClickListener(v1 -> {
                    viewDialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(AddCraneActivity.this, false);
                });
                viewDialog.show();
                // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide
                // screen.
                int width = (int) (DeviceUtils.getScreenWidth(AddCraneActivity.this) * 0.8);
                DialogHelper.setDialogWindowAttr(viewDialog, AddCraneActivity.this, width);
            }
        });
        bottomView.getView().findViewById(R.id.take_photo_album)
                .setOnClickListener(v -> {
                    // The album needs both read and write storage permissions; holding only one of
                    // them leads to the explanation dialog.
                    if (XXPermissions.isGranted(AddCraneActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        bottomView.dismissBottomView();
                        ImagePickerHelper.getInstance().takePicture(AddCraneActivity.this, true);
                    } else {
                        View contentView = inflateContentView(R.layout.dialog_permission);
                        AlertDialog viewDialog = DialogHelper.getViewDialog(AddCraneActivity.this, contentView);

                        AppCompatTextView tv_sure = contentView.findViewById(R.id.tv_sure);

                        tv_sure.setOnClickListener(v1 -> {
                            viewDialog.dismiss();
                            // Unlike the camera branch, this confirm button asks XXPermissions for
                            // both storage permissions. The album opens only if all of them are
                            // granted.
                            XXPermissions.with(AddCraneActivity.this)
                                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                                            if (all) {
                                                bottomView.dismissBottomView();
                                                ImagePickerHelper.getInstance().takePicture(mActivity, true);
                                            }

                                        }

                                        @Override
                                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                                            // After a permanent denial, the user is sent to the
                                            // app's permission settings. An ordinary denial does
                                            // nothing further.
                                            if (never) {
                                                ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(mActivity, permissions);
                                            }
                                        }
                                    });
                        });
                        viewDialog.show();
                        int width = (int) (DeviceUtils.getScreenWidth(mActivity) * 0.8);
                        DialogHelper.setDialogWindowAttr(viewDialog, mActivity, width);
                    }
                });
        bottomView.getView().findViewById(R.id.tv_cancle)
                .setOnClickListener(v -> bottomView.dismissBottomView());
    }

    private void getFloatingList() {
        new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                // Replaces the list reference instead of filling it. That is enough here, because
                // the picker reads floatingList each time it is opened.
                floatingList = JSONUtils.getObject(api.responseData, CompCraneBean.class).getData();
            }
        }).geFloatingList();
    }

    private void initAdapter() {
        // The photo grid shows every uploaded URL with a close button. Tapping the image opens a
        // full-size viewer.
        photoAdapter = new CommonAdapter<String>(this, R.layout.item_add_ship, pList) {
            @Override
            protected void convert(ViewHolder holder, String s, final int position) {
                AppCompatImageView img = holder.getView(R.id.iv_pic);
                AppCompatImageView iv_close = holder.getView(R.id.iv_close);
                iv_close.setVisibility(View.VISIBLE);
                GlideImageLoader.create(img).loadImage(s, R.mipmap.ic_pic);
                holder.setOnClickListener(R.id.iv_pic, v -> {
                    new XPopup.Builder(mActivity).asImageViewer(img, s, new SmartGlideImageLoader()).show();
                });
                holder.setOnClickListener(R.id.iv_close, v -> {
                    // Uses the position captured when the row was bound. notifyDataSetChanged then
                    // rebinds every row, so the remaining rows get fresh positions.
                    pList.remove(position);
                    photoAdapter.notifyDataSetChanged();
                });
            }
        };
        rv_photo.setLayoutManager(new MyGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_photo.setAdapter(photoAdapter);
    }

    @Override
    protected void init() {
        setTitle("添加浮吊");
        // The picker request runs before the adapter is set up. Its callback touches only
        // floatingList, so this order is harmless.
        getFloatingList();
        initAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12345 matches the request code that RichScan passes to startActivityForResult. The
        // scanned text arrives under "codedContent".
        if (requestCode == 12345 && resultCode == RESULT_OK) {
            String content = data.getStringExtra("codedContent");
            tv_csn.setText(content);
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is uploaded, using its compressed path, so each pick
            // adds at most one photo.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            ArrayList newList = ArrayUtils.getCloneList(selectList);
            if (newList != null && newList.size() > 0) {
                updatePic(((LocalMedia) newList.get(0)).getCompressPath());
            }
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            ArrayList newList = ArrayUtils.getCloneList(selectList);
            if (newList != null && newList.size() > 0) {
                updatePic(((LocalMedia) newList.get(0)).getCompressPath());
            }
        }
    }

    /**
     * Reads the stored login records and puts the first record's token under the "token" header.
     * If there are no records, it returns empty headers.
     */
    private HttpHeaders setHeader() {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (list.size() > 0) {
            httpHeaders.put("token", list.get(0).getToken());
        }
        return httpHeaders;
    }

    /**
     * Sends the file as a multipart POST under the "file" field, with the login token header. The
     * request is tagged with this activity, and the result goes to getStrijngCallBack. The casts
     * keep each step of the builder chain typed as PostRequest.
     */
    private void updatePic(String url) {
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File file = new File(url);
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(UrlConstainer.UPLOAD)
                .isMultipart(true)).tag(this)).headers(requestHeaders()))
                .params("file", file)).execute(getStrijngCallBack());
    }

    /**
     * On success, the dialog is dismissed first, then the body is parsed as JSON. The "url" value
     * is appended to pList only when "code" is 200.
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
                    JSONObject object = new JSONObject(response.body());
                    int code = JSONUtils.getInt(object, "code", 0);
                    // A missing code reads as 0 and counts as a failure. A non-200 response shows
                    // its "msg" text, or a generic server-error toast when "msg" is absent.
                    if (code != 200) {
                        ToastUtils.show(JSONUtils.getString(object, "msg", "服务器异常"));
                        return;
                    }
                    String url = JSONUtils.getString(object, "url");
                    pList.add(url);
                    photoAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // When the body cannot be parsed, the failure is only printed. The dialog is
                    // already dismissed and no photo is added.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network or HTTP error, the dialog is dismissed and a generic server-error
                // toast is shown, unless the activity is already destroyed.
                super.onError(response);
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                ToastUtils.show("服务器异常");
            }
        };
    }

    /**
     * Configures the scanner to decode QR codes but not bar codes, with beep, vibration,
     * full-screen scanning and album picking. It launches the scanner with request code 12345,
     * which onActivityResult routes into tv_csn.
     */
    private void RichScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(false);//是否扫描条形码
        config.setReactColor(R.color.color_4db8fc);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.color_4db8fc);//设置扫描框边框颜色
        config.setFullScreenScan(true);//是否全屏扫描
        config.setShowAlbum(true);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 12345);
    }

    /**
     * The headers are rebuilt on every upload, so the token sent is whichever login record is
     * stored at that moment.
     */
    public HttpHeaders requestHeaders() {
        return setHeader();
    }
}
