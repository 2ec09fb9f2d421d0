/*
 * Lets the user fill in and submit a camera record, either as a new camera or, when the intent's
 * style is 2, as an edit of an existing one identified by id. init copies the intent extras into
 * fields and decides which rows are visible. The row click handlers then change those fields
 * through bottom sheets, a server-fed location list and a QR scan whose result returns in
 * onActivityResult. On confirm, the fields plus the name and VSN text are sent through
 * BusinessModel, and a successful reply posts EventBusCameraRefresh and closes the screen. The
 * composition, cameraType 1 or 2, decides whether the channel row or the name row and scan icon
 * are shown.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.event.EventBusCameraRefresh;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加或编辑摄像头
 */
public class AddAndEdittextCameraActivity extends BaseActivity implements View.OnClickListener {

    private ConstraintLayout clAdd, clChannl, cl_camera_type, cl_camera_name;
    private String sid;
    private AppCompatTextView tvVsn, tvAdd, tvChannl, tvType, tvConfirm, tv_camera_type;
    /**
     * Camera kind sent to the server: 1 is labelled 枪机 and 2 is labelled 球机. It defaults to 1 when
     * the intent has no "type" extra.
     */
    private int type;
    private String channel, location, cameraName, id, vsn;
    /**
     * cameraType 1 shows the channel row, and 2 shows the name row and the scan icon. In add mode
     * init forces cameraType to 1 whatever the intent carried.
     */
    private int cameraType, style; //2是编辑
    /**
     * Request code handed to the scanner and matched again in onActivityResult to pick out its
     * result.
     */
    private int REQUEST_CODE_SCAN = 12345;
    private ConstraintLayout clType;
    private AppCompatEditText tv_camera_name;
    private AppCompatImageView iv_down4;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_camera;
    }

    @Override
    protected void init() {
        setTitle("添加摄像头");
        // Any of these extras may be absent. Missing strings stay null, and the labels filled from
        // them at the end of init then show empty text.
        sid = getIntent().getStringExtra("sid");
        vsn = getIntent().getStringExtra("vsn");
        cameraName = getIntent().getStringExtra("cameraName");
        type = getIntent().getIntExtra("type", 1);
        channel = getIntent().getStringExtra("channel");
        location = getIntent().getStringExtra("location");
        cameraType = getIntent().getIntExtra("cameraType", 0);
        style = getIntent().getIntExtra("style", 0);
        id = getIntent().getStringExtra("id");

        clAdd = findViewById(R.id.cl_add);
        clChannl = findViewById(R.id.cl_channl);
        tv_camera_name = findViewById(R.id.tv_camera_name);
        cl_camera_type = findViewById(R.id.cl_camera_type);
        cl_camera_name = findViewById(R.id.cl_camera_name);
        iv_down4 = findViewById(R.id.iv_down4);
        clType = findViewById(R.id.cl_type);
        tv_camera_type = findViewById(R.id.tv_camera_type);
        tvVsn = findViewById(R.id.tv_vsn);
        tvAdd = findViewById(R.id.tv_add);
        tvChannl = findViewById(R.id.tv_channl);
        tvType = findViewById(R.id.tv_type);
        tvConfirm = findViewById(R.id.tv_confirm);
        clAdd.setOnClickListener(this);
        clChannl.setOnClickListener(this);
        cl_camera_type.setOnClickListener(this);
        clType.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        iv_down4.setOnClickListener(this);

        // Lays out the rows for the composition received from the intent. Only edit mode keeps
        // this layout, because the add-mode branch below overwrites all of it.
        if (cameraType == 1) {
            tv_camera_type.setText("一拖多");
            clChannl.setVisibility(View.VISIBLE);
            cl_camera_name.setVisibility(View.GONE);
            iv_down4.setVisibility(View.GONE);
        } else if (cameraType == 2) {
            tv_camera_type.setText("一体机");
            clChannl.setVisibility(View.GONE);
            cl_camera_name.setVisibility(View.VISIBLE);
            iv_down4.setVisibility(View.VISIBLE);
        } else {
            iv_down4.setVisibility(View.GONE);
        }

        // In edit mode the composition row stops taking taps and the scan icon is hidden, so an
        // existing camera's composition and VSN cannot change here. setClickable(false) must come
        // after setOnClickListener, which would otherwise make the row clickable again.
        if (style == 2) {
            cl_camera_type.setClickable(false);
            iv_down4.setVisibility(View.GONE);
        } else {
            // Add mode always starts as 一拖多: cameraType 1, channel row shown, name row and scan
            // icon hidden.
            tv_camera_type.setText("一拖多");
            cameraType = 1;
            cl_camera_type.setOnClickListener(this);
            clChannl.setVisibility(View.VISIBLE);
            cl_camera_name.setVisibility(View.GONE);
            iv_down4.setVisibility(View.GONE);
        }

        // A type other than 1 or 2 leaves tvType with its layout text.
        if (type == 1) {
            tvType.setText("枪机");
        } else if (type == 2) {
            tvType.setText("球机");
        }
        tvChannl.setText(channel);
        tv_camera_name.setText(cameraName);
        tvVsn.setText(vsn);
        tvAdd.setText(location);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_down4:
                checkPession();
                break;
            case R.id.cl_add:
                chooseLocation();
                break;
            case R.id.cl_camera_type:
                chooseFirstType();
                break;
            case R.id.cl_type:
                chooseCameraType();
                break;
            case R.id.cl_channl:
                chooseChannel();
                break;
            case R.id.tv_confirm:
                // Editing skips the VSN check. Adding needs a non-empty VSN label, filled either
                // from the intent or by a scan.
                if (style == 2) {
                    updataCamera();
                } else {
                    if (tvVsn.getText().toString().isEmpty()) {
                        ToastUtils.show("请扫码添加VSN");
                    } else {
                        addCamera();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returned data replaces the VSN label. A cancelled scan keeps
        // the previous text.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                tvVsn.setText(content);
            }
        }
    }

    //检查权限
    private void checkPession() {
        // Scans straight away when the camera permission is already held. Otherwise it asks for
        // the permission and scans only once it is granted; a denial just shows a toast.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) { // 检查是否已经拥有权限。
            RichScan(); // 开始扫码。
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    RichScan(); // 开始扫码。
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    ToastUtils.show("你必须授权摄像头权限，才能使用该功能");
                }
            }, Manifest.permission.CAMERA); // 正式开始请求权限。
        }
    }

    private void RichScan() {
        // Opens the ZXing capture screen for QR codes only, since bar codes are turned off. It
        // runs full screen with an album button, and its result comes back under
        // REQUEST_CODE_SCAN.
        Intent intent = new Intent(AddAndEdittextCameraActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(false);//是否扫描条形码
        config.setReactColor(R.color.color_4db8fc);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.color_4db8fc);//设置扫描框边框颜色
        config.setFullScreenScan(true);//是否全屏扫描
        config.setShowAlbum(true);//是否显示相册
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);

    }

    private void chooseLocation() {
        // The location list is fetched again on every tap, so the choices follow the latest reply.
        // Nothing is shown if the activity was destroyed meanwhile or ApiHelper.filterError does
        // not accept the response.
        BusinessModel businessModel = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                // Turns the response's data array into strings for the bottom list. The picked
                // text updates both the label and the location field sent on confirm.
                String[] items = JSONUtils.getList(JSONUtils.getJSONArray(api.responseData, "data", null))
                        .toArray(new String[0]);
                new XPopup.Builder(AddAndEdittextCameraActivity.this)
                        .asBottomList(null, items, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                tvAdd.setText(text);
                                location = text;
                            }
                        })
                        .show();
            }
        });
        businessModel.cameraLocation();
    }

    private void chooseFirstType() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_first_type);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        // Choosing 一拖多 restores the VSN that came with the intent and hides the scan icon, because
        // this composition is not scanned.
        bottomView.getView().findViewById(R.id.tv_one).setOnClickListener(v -> {
            bottomView.dismissBottomView();
            cameraType = 1;
            tv_camera_type.setText("一拖多");
            clChannl.setVisibility(View.VISIBLE);
            cl_camera_name.setVisibility(View.GONE);
            iv_down4.setVisibility(View.GONE);
            tvVsn.setText(vsn);
        });

        bottomView.getView().findViewById(R.id.tv_two).setOnClickListener(v -> {
            bottomView.dismissBottomView();
            tv_camera_type.setText("一体机");
            cameraType = 2;
            clChannl.setVisibility(View.GONE);
            cl_camera_name.setVisibility(View.VISIBLE);
            iv_down4.setVisibility(View.VISIBLE);
            // Choosing 一体机 clears the VSN label. In add mode the user must then scan before
            // confirm passes the VSN check.
            tvVsn.setText("");
        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    private void chooseCameraType() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_camera_type);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        // Each option sets the label and type together, with 1 for 枪机 and 2 for 球机. Cancel leaves
        // both unchanged.
        bottomView.getView().findViewById(R.id.tv_one).setOnClickListener(v -> {
            bottomView.dismissBottomView();
            tvType.setText("枪机");
            type = 1;
        });
        bottomView.getView().findViewById(R.id.tv_two).setOnClickListener(v -> {
            bottomView.dismissBottomView();
            tvType.setText("球机");
            type = 2;
        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    private void chooseChannel() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_channel);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        // The four options store the channel strings "0" to "3" in channel and mirror them in the
        // label.
        bottomView.getView().findViewById(R.id.tv_one).setOnClickListener(v -> {
            bottomView.dismissBottomView();
            tvChannl.setText("0");
            channel = "0";
        });
        bottomView.getView().findViewById(R.id.tv_two).setOnClickListener(v -> {
            bottomView.dismissBottomView();
            tvChannl.setText("1");
            channel = "1";
        });
        bottomView.getView().findViewById(R.id.tv_three).setOnClickListener(v -> {
            bottomView.dismissBottomView();
            tvChannl.setText("2");
            channel = "2";
        });
        bottomView.getView().findViewById(R.id.tv_four).setOnClickListener(v -> {
            bottomView.dismissBottomView();
            tvChannl.setText("3");
            channel = "3";
        });

        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    private void addCamera() {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        // The loading dialog is dismissed only inside this callback, and only while the activity
        // is still alive.
        BusinessModel businessModel = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                // Posting EventBusCameraRefresh before finish lets subscribers react to the new
                // camera.
                EventBus.getDefault().post(new EventBusCameraRefresh());
                finish();
            }
        });
        // Name and VSN are read from the widgets rather than from fields, so a typed name and a
        // scanned VSN are what is sent. channel stays null if the intent had none and none was
        // picked.
        businessModel.addCamera(sid, type, channel, location, cameraType, tv_camera_name.getText().toString(), tvVsn.getText().toString());
    }

    private void updataCamera() {
        LoadDialog loadDialog = new LoadDialog(this, false, "修改中...");
        loadDialog.show();
        BusinessModel businessModel = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusCameraRefresh());
                finish();
            }
        });
        // Sends the same payload as addCamera plus the id from the intent, which identifies the
        // camera being changed.
        businessModel.updataCamera(sid, type, channel, location, id, cameraType, tv_camera_name.getText().toString(), tvVsn.getText().toString());
    }
}
