/*
 * Edits an existing camera record: on start it reads sid and id from the Intent, fetches the
 * location choices and the record's details, and starts a one-shot location fix. The user can
 * rescan the bsn code, pick a location from the fetched list, and add photos from the camera or
 * the album. Each photo is uploaded right away, and the returned URL is appended to pList, which
 * backs the photo grid. LOCATE, written by the location listener, is sent with every upload.
 * Submitting joins pList with commas and sends it with the text fields as a PUT; on success it
 * posts a refresh event and closes.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.obmetra.goodluck.bean.BindCameraBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.StringUtils;
import com.obmetra.goodluck.common.widget.MyGridLayoutManager;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusCameraRefresh;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EditCameraActivity extends BaseActivity {
    /**
     * Created in initAdapter over pList, so every change to pList must be followed by a notify
     * call on this adapter.
     */
    private CommonAdapter<String> photoAdapter;
    /**
     * id picks the record that is loaded and later updated, and sid is passed along with it on
     * submit. LOCATE stays null until the first good location fix arrives.
     */
    private String sid, id, LOCATE;

    /**
     * Progress dialog for photo uploads; each upload replaces it and the upload callback dismisses
     * it.
     */
    private LoadDialog loadDialog;

    @BindView(R.id.tv_csn)
    AppCompatTextView tv_csn;
    @BindView(R.id.tv_bsn)
    AppCompatTextView tv_bsn;
    @BindView(R.id.tv_location)
    AppCompatTextView tv_location;
    @BindView(R.id.img_add_csn)
    AppCompatImageView img_add_csn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Options for the location picker; empty until the chooseLocation response arrives, so a
     * picker opened earlier shows no entries.
     */
    private List<String> locationList = new ArrayList<>();

    /**
     * These request codes tell the two scanner launches apart in onActivityResult, so they must
     * differ from each other and from the picture selector's codes.
     */
    private int REQUEST_CODE_SCAN = 12345;
    private int REQUEST_CODE_SCAN_BATTERY = 12346;

    /**
     * Image URLs shown in the grid and joined on submit; the adapter holds this same list
     * instance, so it is only changed in place and never reassigned.
     */
    private List<String> pList = new ArrayList<>();

    /**
     * Only one client is kept; getCurrentLocationLatLng destroys the old one before making a new
     * one, and onDestroy releases it.
     */
    private AMapLocationClient locationClient;

    /**
     * The scanned text comes back in onActivityResult under REQUEST_CODE_SCAN and replaces tv_csn.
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
        config.setShowAlbum(true);//是否显示相册
        // The scanner reads its settings from the "zxingConfig" extra.
        intent.putExtra("zxingConfig", config);

        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * Same scanner settings as RichScan, but under the battery request code, so the result
     * replaces tv_bsn instead.
     */
    private void RichScanBattery() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(false);//是否扫描条形码
        config.setReactColor(R.color.color_4db8fc);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.color_4db8fc);//设置扫描框边框颜色
        config.setFullScreenScan(true);//是否全屏扫描
        config.setShowAlbum(true);//是否显示相册
        intent.putExtra("zxingConfig", config);

        startActivityForResult(intent, REQUEST_CODE_SCAN_BATTERY);
    }

    /**
     * Two location permissions plus storage; checkChePermission asks for all five in one request.
     */
    public static String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION, // 定位
            Manifest.permission.ACCESS_COARSE_LOCATION, // 基站定位
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, // 定位资源
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Location starts once every permission in the array is held, or after a denial when the
     * location permission itself was granted.
     */
    private void checkChePermission() {
        if (PermissionsUtil.hasPermission(this, permissions)) {
            getCurrentLocationLatLng();
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    getCurrentLocationLatLng();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    // A denial is not asked again. Locating still starts when the location
                    // permission itself was granted.
                    if (PermissionsUtil.hasPermission(EditCameraActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        getCurrentLocationLatLng();
                    }
                }
            }, permissions);
        }
    }

    // 检查摄像头权限
    private void checkPession(String flag) {
        // A flag of "1" opens the tv_csn scan and any other value opens the bsn scan. If the
        // camera permission is denied, only a toast is shown and no scan starts.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            if (flag.equals("1")) {
                RichScan();
            } else {
                RichScanBattery();
            }
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    if (flag.equals("1")) {
                        RichScan();
                    } else {
                        RichScanBattery();
                    }
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtils.show("你必须授权摄像头权限，才能使用该功能");
                }
            }, Manifest.permission.CAMERA);
        }
    }



    /**
     * The list is replaced only when ApiHelper.filterError accepts the response; the isDestroy
     * check keeps a late reply from touching a closed screen.
     */
    private void chooseLocation() {
        new BusinessModel(api -> {
            if (isDestroy)
                return;
            if (ApiHelper.filterError(api)) {
                locationList = JSONUtils.getList(JSONUtils.getJSONArray(api.responseData, "data", null));
            }
        }).cameraLocation();
    }

    /**
     * Shows a bottom sheet with camera, album and cancel actions; each action closes the sheet
     * before the picker opens.
     */
    private void choosePic() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        // 拍照
        TextView take_photo = (TextView) bottomView.getView().findViewById(R.id.take_photo);
        TextView take_photo_album = (TextView) bottomView.getView().findViewById(R.id.take_photo_album);
        take_photo.setText("拍照");
        take_photo_album.setText("从手机相册选择");

        // With camera permission the picker opens at once; otherwise an explanation dialog is
        // shown, and its confirm button closes both the dialog and the sheet and then calls
        // takeImage.
        take_photo.setOnClickListener(v -> {
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(this, false);
            } else {
                View inflate = inflateContentView(R.layout.dialog_permission);
                AlertDialog dialog = DialogHelper.getViewDialog(this, inflate);
                AppCompatTextView tvTitle = (AppCompatTextView) inflate.findViewById(R.id.tvTitle);
                AppCompatTextView tvData = (AppCompatTextView) inflate.findViewById(R.id.tvData);
                AppCompatTextView tv_sure = (AppCompatTextView) inflate.findViewById(R.id.tv_sure);

                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                tv_sure.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(this, false);
                });
                dialog.show();
                // The dialog is sized to 80% of the screen width; for example, a 1080 px screen
                // gives an 864 px dialog.
                DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
        });

        bottomView.getView().findViewById(R.id.take_photo_album).setOnClickListener(v -> {
            // The album needs both storage permissions. Otherwise the confirm button requests
            // them, and the album opens only if all are granted.
            if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(this, true);
            } else {
                View inflate = inflateContentView(R.layout.dialog_permission);
                AlertDialog dialog = DialogHelper.getViewDialog(this, inflate);
                AppCompatTextView tv_sure = (AppCompatTextView) inflate.findViewById(R.id.tv_sure);
                tv_sure.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    XXPermissions.with(this)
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
                                    // Only a permanent denial sends the user to the app's
                                    // permission settings page; an ordinary denial does nothing.
                                    if (never) {
                                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                        XXPermissions.startPermissionActivity(mActivity, permissions);
                                    }
                                }
                            });
                });
                dialog.show();
                DialogHelper.setDialogWindowAttr(dialog, mActivity, (int) (DeviceUtils.getScreenWidth(mActivity) * 0.8));
            }
        });

        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            bottomView.dismissBottomView();
        });
    }

    private void getCurrentLocationLatLng() {
        // The previous client is destroyed so that only one listener ever writes LOCATE.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(EditCameraActivity.this);
        // Failed fixes are skipped; the client stops after its first good fix, so each call stores a
        // single fix. LOCATE is "lng,lat"; for example, longitude 120.15 and latitude 30.28 give
        // "120.15,30.28".
        AMapLocationListener locationListener = location -> {
            if (location == null || location.getErrorCode() != 0)
                return;
            locationClient.stopLocation();
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            LOCATE = lng + "," + lat;
        };
        locationClient.setLocationListener(locationListener); // 设置定位回调监听
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Fixes are retried every 3500 ms until the listener gets a good one and stops the client.
        option.setInterval(3500);
        // 设置定位参数
        locationClient.setLocationOption(option);
        locationClient.startLocation(); // 启动定位
    }
    /**
     * Fills the three text views from the record, then splits imgUrlsStr on commas and appends the
     * pieces to pList; for example, "a.jpg,b.jpg" adds two grid cells. It appends rather than
     * replaces, so uploads made before the reply stay in the list.
     */
    private void getDetailData() {
        new BusinessModel(api -> {
            if (isDestroy)
                return;
            if (ApiHelper.filterError(api)) {
                BindCameraBean.BindCameraInfo bindCameraInfo = JSONUtils.getObject(api.responseData, BindCameraBean.BindCameraInfo.class);
                tv_csn.setText(bindCameraInfo.getCsn());
                tv_bsn.setText(bindCameraInfo.getBsn());
                tv_location.setText(bindCameraInfo.getLocation());
                String imgUrlsStr = bindCameraInfo.getImgUrlsStr();
                if (!StringUtil.isEmpty(imgUrlsStr)) {
                    List<String> list = StringUtils.stringToList(imgUrlsStr.split(","));
                    pList.addAll(list);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }).getCameraInfo(id);
    }
    /**
     * Each cell loads its URL with ic_pic as the placeholder, and tapping a cell opens a
     * full-screen viewer from that image. The grid has three columns with vertical scrolling
     * turned off, so the RecyclerView does not scroll inside the page.
     */
    private void initAdapter() {
        photoAdapter = new CommonAdapter<String>(this, R.layout.item_add_ship, pList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                AppCompatImageView view = holder.getView(R.id.iv_pic);
                GlideImageLoader.create(view).loadImage(s, R.mipmap.ic_pic);
                holder.setOnClickListener(R.id.iv_pic, v1 -> {
                    new XPopup.Builder(mContext)
                            .asImageViewer(view, s, new SmartGlideImageLoader())
                            .show();
                });
            }
        };
        recyclerView.setLayoutManager(new MyGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(photoAdapter);
    }

    @OnClick({R.id.tv_sure, R.id.img_add_bsn, R.id.tv_location, R.id.img_add_pic})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // Click targets come from the bindings: the bsn icon, the location text, the submit button
        // and the add-photo icon.
        switch (view.getId()) {
            case R.id.img_add_bsn:
                checkPession("2");
                break;
            case R.id.tv_location:
                // The picker is rebuilt on every tap, so it always shows the current locationList.
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    // The bounds check keeps an empty list or an out-of-range index from throwing;
                    // in that case the location text is left unchanged.
                    if (options1 >= 0 && options1 < locationList.size())
                        tv_location.setText(locationList.get(options1));
                }).build();
                pickerView.setPicker(locationList);
                pickerView.show();
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.img_add_pic:
                choosePic();
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_camera_new;
    }

    @Override
    public void onDestroy() {
        // Releasing the client before super stops fixes from arriving after the screen is gone.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void init() {
        setTitle("编辑摄像头");
        sid = getIntent().getStringExtra("sid");
        id = getIntent().getStringExtra("id");
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
        img_add_csn.setVisibility(View.INVISIBLE);
        chooseLocation();      //选择地点
        checkChePermission(); //申请权限
        initAdapter();
        getDetailData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three checks are independent; each scan result arrives as text in the "codedContent"
        // extra, and a null Intent leaves the field unchanged.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                tv_csn.setText("");
                String content = data.getStringExtra("codedContent");
                tv_csn.setText(content);
            }
        }

        if (requestCode == REQUEST_CODE_SCAN_BATTERY && resultCode == RESULT_OK) {
            if (data != null) {
                tv_bsn.setText("");
                String content = data.getStringExtra("codedContent");
                tv_bsn.setText(content);
            }
        }

        // Handles results from both the camera and the album; only the first item's compressed
        // path is uploaded, and an empty result uploads nothing.
        if ((resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) || (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST)) {
            List<LocalMedia> pathResult = PictureSelector.obtainMultipleResult(data);
            ArrayList<LocalMedia> localMedia = ArrayUtils.getCloneList(pathResult);
            if (localMedia != null && localMedia.size() > 0) {
                String pathNew = localMedia.get(0).getCompressPath();
                upDatapic(pathNew);
            }
        }
    }


    /**
     * Sends a multipart POST with the image file, the current LOCATE and the token header. The
     * request is tagged with this activity, and the reply goes to getStrijngCallBack.
     */
    private void upDatapic(String path) {
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File imgMultipartFile = new File(path);
        PostRequest<String> postRequest = OkGo.<String>post(UrlConstainer.INSTALL_UPLOAD)
                .isMultipart(true)
                .tag(this)
                .headers(requestHeaders())
                .params("file", imgMultipartFile)
                .params("locate", LOCATE);

        postRequest.execute(getStrijngCallBack());
    }

    public Callback getStrijngCallBack() {
        // Both paths return early if the screen is closed. Otherwise they dismiss loadDialog, so
        // upDatapic must have created it first.
        return new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isDestroy)
                    return;
                loadDialog.dismiss();
                ToastUtils.show("上传失败");
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy)
                    return;
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing code reads as 0, so a reply without a code counts as an error and
                    // shows its msg, or a default text when msg is absent too.
                    int code = JSONUtils.getInt(jsonObject, "code", 0);
                    if (code != 200) { //错误信息
                        String msg = JSONUtils.getString(jsonObject, "msg", "服务器异常");
                        ToastUtils.show(msg);
                    } else {
                        // On success the returned url is appended, so the new photo shows in the
                        // grid and is included on submit.
                        String path = JSONUtils.getString(jsonObject, "url");
                        pList.add(path);
                        photoAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged; the user sees no toast.
                    e.printStackTrace();
                }
            }
        };
    }

    public HttpHeaders requestHeaders() {
        return setHeader();
    }
    /**
     * Uses the token of the first stored LoginInfo row; with no stored rows the headers are sent
     * empty.
     */
    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (loginInfos.size() > 0) {
            headers.put("token", loginInfos.get(0).getToken());
        }
        return headers;
    }

    private void sure() {
        // tv_csn must not be empty; the other fields may be empty.
        if (tv_csn.getText().toString().isEmpty()) {
            ToastUtils.show("请添加摄像头");
            return;
        }
        // This local dialog is separate from the upload field, so submitting and uploading keep
        // their own dialogs.
        LoadDialog loadDialog = new LoadDialog(this, false, "设置中...");
        loadDialog.show();
        BusinessModel model = new BusinessModel(api -> {
            if (isDestroy)
                return;
            loadDialog.dismiss();
            // Only an accepted reply posts the refresh event and closes the screen; a rejected one
            // just dismisses the dialog.
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("操作成功");
                EventBus.getDefault().post(new EventBusCameraRefresh());
                finish();
            }
        });

        // For example, pList ["u1", "u2"] gives "u1,u2", and an empty list gives "".
        String s = String.join(",", pList);
        // Arguments go in the order id, sid, csn, bsn, joined URLs, location text, and are sent
        // with the PUT method.
        model.addCameraNew(id,sid, tv_csn.getText().toString(), tv_bsn.getText().toString(), s, tv_location.getText().toString(), RestApi.HttpMethod.PUT);
    }
}
