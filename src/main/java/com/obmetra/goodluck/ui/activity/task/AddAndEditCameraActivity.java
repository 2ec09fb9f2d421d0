/*
 * Runs a screen for registering a camera. The user fills two code fields by QR scan, picks a
 * location name from a list the server supplies, and uploads install photos before submitting.
 * init loads the location list and starts a device location fix, whose "longitude,latitude" string
 * is kept in LOCATE and sent with every photo upload. Scan and photo results return through
 * onActivityResult, and each picked photo is posted as multipart; every URL the server returns is
 * appended to pList, which backs the photo grid. sure checks the input, submits it together with
 * the sid from the launching Intent, posts a refresh event and finishes.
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
import com.obmetra.goodluck.common.widget.MyGridLayoutManager;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusCameraRefresh;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.RestApi;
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
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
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

public class AddAndEditCameraActivity extends BaseActivity {

    /**
     * Filled by the REQUEST_CODE_SCAN result; sure refuses to submit while its text is empty.
     */
    @BindView(R.id.tv_csn)
    AppCompatTextView tv_csn;
    /**
     * Filled by the REQUEST_CODE_SCAN_BATTERY result and sent exactly as shown, so it may be
     * submitted empty.
     */
    @BindView(R.id.tv_bsn)
    AppCompatTextView tv_bsn;
    /**
     * Shows the chosen location name, and tapping it opens the picker; its text is sent as the
     * location argument on submit.
     */
    @BindView(R.id.tv_location)
    AppCompatTextView tv_location;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the "sid" Intent extra in init and passed to addCameraNew; it is null when the
     * extra is absent.
     */
    private String sid;
    /**
     * Stays null until the first successful fix. For longitude 116.4 and latitude 39.9 it becomes
     * "116.4,39.9", longitude first.
     */
    private String LOCATE;
    /**
     * Replaced as a whole when the location request succeeds; until then it is empty, so the
     * picker has nothing to show.
     */
    private List<String> locationList = new ArrayList<>();
    private AMapLocationClient mLocationClient;
    /**
     * The two scan launches differ only by these codes, which onActivityResult uses to decide
     * which field gets the scanned text.
     */
    private int REQUEST_CODE_SCAN = 12345;
    private int REQUEST_CODE_SCAN_BATTERY = 12346;
    private int REQUEST_CODE_CHOOSE = 23456;
    /**
     * Holds server URLs of uploaded photos. The same list instance is given to photoAdapter, so
     * appending to it and notifying the adapter updates the grid.
     */
    private List<String> pList = new ArrayList<>();
    private CommonAdapter<String> photoAdapter;
    /**
     * Location and storage permissions, checked together when the screen starts.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Opens the ZXing capture screen with barcode decoding off, full-screen scanning and the album
     * button shown; the decoded text comes back under REQUEST_CODE_SCAN.
     */
    private void RichScan() {
        Intent intentRich = new Intent(this, CaptureActivity.class);
        ZxingConfig zxingConfig = new ZxingConfig();
        zxingConfig.setPlayBeep(true);//是否播放扫描声音
        zxingConfig.setShake(true);//是否震动
        zxingConfig.setDecodeBarCode(false);//是否扫描条形码
        zxingConfig.setReactColor(R.color.color_4db8fc);//设置扫描框四个角的颜色
        zxingConfig.setFrameLineColor(R.color.color_4db8fc);//设置扫描框边框颜色
        zxingConfig.setFullScreenScan(true);//是否全屏扫描
        zxingConfig.setShowAlbum(true);//是否显示相册
        intentRich.putExtra("zxingConfig", zxingConfig);
        startActivityForResult(intentRich, REQUEST_CODE_SCAN);
    }

    /**
     * Uses the same scanner setup as RichScan, but the different request code routes the result
     * into tv_bsn.
     */
    private void RichScanBattery() {
        Intent intentRich = new Intent(this, CaptureActivity.class);
        ZxingConfig zxingConfig = new ZxingConfig();
        zxingConfig.setPlayBeep(true);//是否播放扫描声音
        zxingConfig.setShake(true);//是否震动
        zxingConfig.setDecodeBarCode(false);//是否扫描条形码
        zxingConfig.setReactColor(R.color.color_4db8fc);//设置扫描框四个角的颜色
        zxingConfig.setFrameLineColor(R.color.color_4db8fc);//设置扫描框边框颜色
        zxingConfig.setFullScreenScan(true);//是否全屏扫描
        zxingConfig.setShowAlbum(true);//是否显示相册
        intentRich.putExtra("zxingConfig", zxingConfig);
        startActivityForResult(intentRich, REQUEST_CODE_SCAN_BATTERY);
    }

    /**
     * Starts locating at once if all five permissions are held; otherwise it requests all of them
     * and decides in the callbacks.
     */
    private void checkChePermission() {
        if (PermissionsUtil.hasPermission(this, permissions)) {
            getCurrentLocationLatLng();
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    getCurrentLocationLatLng();
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    // A denial is not asked again. Locating still starts when the location
                    // permission itself was granted.
                    if (PermissionsUtil.hasPermission(AddAndEditCameraActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        getCurrentLocationLatLng();
                    }
                }
            }, permissions);
        }
    }

    /**
     * A type of "1" opens the first scan and any other value the second. A missing camera
     * permission is requested first, and a denial only shows a toast.
     */
    private void checkPession(String type) {
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            if (type.equals("1")) {
                RichScan();
            } else {
                RichScanBattery();
            }
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    if (type.equals("1")) {
                        RichScan();
                    } else {
                        RichScanBattery();
                    }
                }

                @Override
                public void permissionDenied(@NonNull final String[] permission) {
                    ToastUtils.show("你必须授权摄像头权限，才能使用该功能");
                }
            }, Manifest.permission.CAMERA);
        }
    }

    /**
     * The isDestroy check keeps a late response from touching a finished screen. A response
     * rejected by ApiHelper.filterError leaves the old list in place.
     */
    private void chooseLocation() {
        new BusinessModel(businessResponse -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(businessResponse)) {
                locationList = JSONUtils.getList(JSONUtils.getJSONArray(businessResponse.responseData, "data", null));
            }
        }).cameraLocation();
    }

    /**
     * Shows a bottom sheet with camera, album and cancel actions. When the camera permission is
     * missing, an explanation dialog appears, and confirming it goes straight to takeImage. The
     * album branch asks for both storage permissions on confirm and opens the picker only when all
     * are granted.
     */
    private void choosePic() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView take_photo = bottomView.getView().findViewById(R.id.take_photo);
        TextView take_photo_album = bottomView.getView().findViewById(R.id.take_photo_album);
        take_photo.setText("拍照");
        take_photo_album.setText("从手机相册选择");
        take_photo.setOnClickListener(v -> {
            if (XXPermissions.isGranted(AddAndEditCameraActivity.this, new String[]{Manifest.permission.CAMERA})) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(AddAndEditCameraActivity.this, false);
            } else {
                View dialogView = inflateContentView(R.layout.dialog_permission);
                final AlertDialog dialog = DialogHelper.getViewDialog(this, dialogView);
                AppCompatTextView tvTitle = dialogView.findViewById(R.id.tvTitle);
                AppCompatTextView tvData = dialogView.findViewById(R.id.tvData);
                AppCompatTextView sureText = dialogView.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                sureText.setOnClickListener(view -> {
                    dialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(AddAndEditCameraActivity.this, false);
                });
                dialog.show();
                // Sizes the dialog to 80% of the screen width, so a 1080 px wide screen gives 864
                // px.
                int w = (int) (DeviceUtils.getScreenWidth(this) * 0.8);
                DialogHelper.setDialogWindowAttr(dialog, this, w);
            }
        });
        bottomView.getView().findViewById(R.id.take_photo_album).setOnClickListener(v -> {
            if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(this, true);
            } else {
                View dialogView = inflateContentView(R.layout.dialog_permission);
                final AlertDialog dialog = DialogHelper.getViewDialog(this, dialogView);
                dialogView.findViewById(R.id.tv_sure).setOnClickListener(view -> {
                    dialog.dismiss();
                    XXPermissions.with(this).permission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                bottomView.dismissBottomView();
                                ImagePickerHelper.getInstance().takePicture(mActivity, true);
                            }

                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // A permanent denial cannot be re-asked in place, so the user is sent
                            // to the app's permission settings.
                            if (never) {
                                ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                XXPermissions.startPermissionActivity(mActivity, permissions);
                            }

                        }
                    });
                });
                dialog.show();
                int w = (int) (DeviceUtils.getScreenWidth(mActivity) * 0.8);
                DialogHelper.setDialogWindowAttr(dialog, mActivity, w);
            }

        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(view -> bottomView.dismissBottomView());
    }

    /**
     * Builds a new AMap client on each call in high-accuracy mode; the listener writes LOCATE, and
     * onDestroy releases the client.
     */
    private void getCurrentLocationLatLng() {
        //定位
        //声明AMapLocationClient类对象
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(amapLocation -> {
            // A failed fix (non-zero error code) is skipped, and locating goes on at the interval
            // set below.
            if (amapLocation.getErrorCode() != 0) return;
            double latitude = amapLocation.getLatitude();
            double longitude = amapLocation.getLongitude();
            LOCATE = longitude + "," + latitude;
            // Stopping after the first successful fix means only one fix is used, even though an
            // interval is set below.
            mLocationClient.stopLocation();
        });
        //创建一个实例 实例化定位配置类
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);  //设置为高精度定位模式
        mLocationOption.setInterval(3500); //3500毫秒为周期性的定位
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    // 获取token
    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo> infoList = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (infoList.size() > 0) {
            headers.put("token", infoList.get(0).getToken());
        }
        return headers;
    }

    /**
     * Validates in order, first the camera code and then at least one photo, so only the first
     * failing check is reported.
     */
    private void sure() {
        if (tv_csn.getText().toString().isEmpty()) {
            ToastUtils.show("请添加摄像头");
            return;
        }
        if (pList.size() == 0) {
            ToastUtils.show("请上传安装照片");
            return;
        }
        final LoadDialog loadDialog = new LoadDialog(this, false, "设置中...");
        loadDialog.show();
        BusinessModel businessModel = new BusinessModel(businessResponse -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(businessResponse)) {
                ToastUtils.show("操作成功");
                EventBus.getDefault().post(new EventBusCameraRefresh());
                finish();
            }
        });
        // Joins the photo URLs with commas, so ["a","b"] becomes "a,b"; that string is sent as the
        // photos argument.
        String locat = String.join(",", pList);
        businessModel.addCameraNew("", sid, tv_csn.getText().toString(), tv_bsn.getText().toString(), locat, tv_location.getText().toString(), RestApi.HttpMethod.POST);
    }

    /**
     * Posts the file at the given path as multipart together with LOCATE, tagged with this
     * activity, and getStrijngCallBack handles the reply. The dialog goes into a field so that the
     * callback can dismiss it.
     */
    private void upDatapic(String url) {
        //上传接口
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File file = new File(url);
        OkGo.<String>post(UrlConstainer.INSTALL_UPLOAD)
                .isMultipart(true)
                .tag(this)
                .headers(requestHeaders())
                .params("file", file)
                .params("locate", LOCATE)
                .execute(getStrijngCallBack());
    }

    /**
     * Shared by upDatapic and the upload callback; each upload replaces it with a new dialog.
     */
    private LoadDialog loadDialog;

    @OnClick({R.id.tv_sure, R.id.img_add_csn, R.id.img_add_bsn, R.id.img_add_pic, R.id.tv_location})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                sure();
                break;
            case R.id.img_add_csn:
                checkPession("1");
                break;
            case R.id.img_add_bsn:
                checkPession("2");
                break;
            case R.id.img_add_pic:
                choosePic();
                break;
            case R.id.tv_location:
                // The list is captured when the picker opens, so a later reload of locationList
                // does not change this picker. The index check skips any selection outside the
                // list.
                List<String> options = locationList;
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    if (options1 >= 0 && options1 < options.size()) {
                        tv_location.setText(options.get(options1));
                    }
                }).build();
                pickerView.setPicker(options);
                pickerView.show();
                break;
        }
    }

    /**
     * Both paths return early once the screen is destroyed, and dismiss the upload dialog
     * otherwise. A JSON parse failure shows a generic server-error toast and adds nothing to
     * pList.
     */
    public Callback getStrijngCallBack() {
        return new com.lzy.okgo.callback.StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isDestroy)
                    return;
                loadDialog.dismiss();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(Response<String> body) {
                if (isDestroy)
                    return;
                loadDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(body.body());
                    // A missing "code" reads as 0 and takes the error path; {"code":500,"msg":"x"}
                    // shows "x", and without "msg" a default message is shown.
                    if (com.obmetra.goodluck.http.JSONUtils.getInt(json, "code", 0) != 200) {
                        String error = JSONUtils.getString(json, "msg", "服务器异常");
                        ToastUtils.show(error);
                    } else {
                        // Only a code of 200 adds the returned "url" to pList and refreshes the
                        // grid.
                        String url = JSONUtils.getString(json, "url");
                        pList.add(url);
                        photoAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("服务器异常");
                }

            }


        };
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_camera_new;
    }

    /**
     * Requests the location list and starts locating before building the photo grid, so both can
     * finish while the user fills in the form.
     */
    @Override
    protected void init() {
        setTitle("添加摄像头");
        sid = getIntent().getStringExtra("sid");
        chooseLocation();
        checkChePermission();

        // Each cell loads its URL with a placeholder image, and tapping it opens that image
        // full-size in an XPopup viewer.
        photoAdapter = new CommonAdapter<String>(this, R.layout.item_add_ship, pList) {
            @Override
            protected void convert(ViewHolder holder, String url, int position) {
                AppCompatImageView iv_pic = holder.getView(R.id.iv_pic);
                GlideImageLoader.create(iv_pic).loadImage(url, R.mipmap.ic_pic);
                holder.setOnClickListener(R.id.iv_pic, v -> new XPopup.Builder(AddAndEditCameraActivity.this)
                        .asImageViewer(iv_pic, url, new SmartGlideImageLoader())
                        .show());

            }
        };
        // Three columns with vertical scrolling turned off, so the grid never scrolls on its own.
        recyclerView.setLayoutManager(new MyGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                // 禁止垂直滚动
                return false;
            }
        });
        recyclerView.setAdapter(photoAdapter);
    }

    //解析二维码
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //处理扫描结果（在界面上显示）
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored. A scan writes its "codedContent" extra into
        // the matching field and clears the field first.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                tv_csn.setText("");
                String content = data.getStringExtra("codedContent");
                tv_csn.setText(content);
            }
        } else if (requestCode == REQUEST_CODE_SCAN_BATTERY && resultCode == RESULT_OK) {
            if (data != null) {
                tv_bsn.setText("");
                String content = data.getStringExtra("codedContent");
                tv_bsn.setText(content);
            }
        } else if ((resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) ||
                (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST)) {
            // 图片选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is uploaded, using its compressed path.
            ArrayList<LocalMedia> media = ArrayUtils.getCloneList(list);
            if (media != null && media.size() > 0) {
                LocalMedia localMedia = media.get(0);
                String url = localMedia.getCompressPath();
                // 上传图片
                upDatapic(url);
            }
        }
    }

    /**
     * Public access to setHeader, used for the upload request headers.
     */
    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    /**
     * Stops and frees the location client before the base teardown, and nulls it so no fix lands
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

}
