/*
 * Runs a form for creating or editing a ship record. The host activity's intent extras pick the
 * mode, an optional server load fills the fields, and addShip validates the form and sends it:
 * POST for a new ship, PUT when a ship id is present. Three photo lists (install photos,
 * certificates, ship name photos) fill through one picker flow. The installOrCertificate value set
 * by the tapped button later routes both the picked file path in onActivityResult and the upload
 * response in the shared string callback to the right list and adapter. A one-shot location fix
 * started from initViews fills LOCATE, which install photo uploads and the final save both send,
 * while QR scans and a paste menu fill the device and battery number fields.
 */
package com.obmetra.goodluck.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseFragment;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.PhotoBean;
import com.obmetra.goodluck.bean.ShipDetailBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.widget.MyGridLayoutManager;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventBusShipAffirm;
import com.obmetra.goodluck.event.EventBusTask;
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
import com.obmetra.goodluck.ui.activity.task.ChoosePeopleInstallActivity;
import com.obmetra.goodluck.ui.activity.task.ChooseShipActivity;
import com.obmetra.goodluck.ui.activity.task.ShipownerManagementActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound through the ButterKnife annotations below from R.layout.fragment_addship, so
 * these fields are only usable while that view exists.
 */
public class AddShipFragment extends BaseFragment {
    @BindView(R.id.ll_bindshipowner)
    LinearLayout llBindshipowner;
    @BindView(R.id.et_scan)
    AppCompatEditText etScan;
    @BindView(R.id.et_scan_battery)
    AppCompatEditText etScanBattery;
    @BindView(R.id.iv_scan)
    AppCompatImageView ivScan;
    @BindView(R.id.ll_device_num)
    LinearLayout llDeviceNum;
    @BindView(R.id.tv_device_num)
    AppCompatTextView tvDeviceNum;
    @BindView(R.id.iv_scan_battery)
    AppCompatImageView ivScanBattery;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.et_ship_name)
    AppCompatEditText etShipName;
    @BindView(R.id.tv_rive)
    AppCompatTextView tvRive;
    @BindView(R.id.tv_ship)
    AppCompatTextView tvShip;
    @BindView(R.id.switch_bt)
    SwitchButton switchBt;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.et_tonnage)
    AppCompatEditText etTonnage;
    @BindView(R.id.et_mmsi)
    AppCompatEditText etMmsi;
    @BindView(R.id.ll_people_install)
    LinearLayout llPeopleInstall;
    @BindView(R.id.tv_task_name)
    AppCompatTextView tvTaskName;
    @BindView(R.id.tv_task_pics)
    AppCompatTextView tvTaskPics;
    @BindView(R.id.recyclerView_certificate)
    RecyclerView recyclerViewCertificate;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_task_pic)
    AppCompatTextView tvTaskPic;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_choose_name)
    AppCompatTextView tvChooseName;
    @BindView(R.id.ll_allShip)
    LinearLayout llAllShip;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;

    /**
     * Holds the paste menu last shown by showPopup; each long press on the scan field replaces it.
     */
    BasePopupView popupView;

    @BindView(R.id.tv_ship_name_pics)
    AppCompatTextView tvShipNamePics;
    @BindView(R.id.recyclerView_ship_name)
    RecyclerView recyclerviewShipName;
    /**
     * Filled from the host intent in initViews. sid is the ship to load and is also replaced by
     * the ship picker result. bid goes to both the detail load and the save. A non-empty bizShipId
     * switches the save from POST to PUT and locks the ship name.
     */
    private String name, sid, bid, shipmodel, bizShipId;

    /**
     * Checked together in checkChePermission: the fix only starts when every entry is granted, so
     * a missing storage permission also blocks locating.
     */
    public static String[] permissions = new String[]
            {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,

            };
    /**
     * Longitude and latitude joined by a comma, written by the location listener. It stays null
     * until the first successful fix and is sent with install photo uploads and with the save.
     */
    private String LOCATE;

    /**
     * Empty: nothing loads lazily. A ship load starts from initViews or from a ship picked in
     * ChooseShipActivity.
     */
    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_addship;
    }

    private int shipType = 2; //2-河道;3-船台;
    /**
     * Request codes that onActivityResult uses to tell the device scan from the battery scan; both
     * launch the same capture screen.
     */
    private int REQUEST_CODE_SCAN = 12345;
    private int REQUEST_CODE_SCAN_BATTERY = 123456;


    /**
     * Last non-empty plain-text clipboard content read by getCopy. The paste menu uses this cached
     * copy instead of reading the clipboard at tap time, so the text dates from the last resume.
     */
    String clipboardText;

    /**
     * Fetches one ship by id (together with bid) and copies it into the form. Each of the three
     * lists is cleared and refilled, so loading a second ship replaces its pictures rather than
     * appending. A ship type other than 2 or 3 leaves the previous type and the toggle styling as
     * they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getShipInfo(String shipId) {

        LoadDialog dialog = new LoadDialog(requireActivity(), false, "加载中...");
        dialog.show();
        new BusinessModel(api -> {
            // The callback can arrive after the view is destroyed. The loading dialog is dismissed
            // first, then returning stops any touch of the bound views.
            dialog.dismiss();
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ShipDetailBean data = JSONUtils.getObject(api.responseData, ShipDetailBean.class);
                ShipDetailBean.Ship ship = data.getShip();

                List<ShipDetailBean.InstallImage> mInstallImageList = data.getInstallImageList();
                List<ShipDetailBean.InstallImage> shipNameImgList = data.getShipNameImgList();
                List<ShipDetailBean.Certificate> certificateList = data.getCertificateList();

                etShipName.setText(ship.getShipName());
                // The local shipType shadows the field, and the field is written only in the 2 and
                // 3 branches. This mirrors the styling and rlLayout visibility of the matching
                // OnClick branches, but leaves the mmsi hint unchanged.
                int shipType = ship.getShipType();
                if (shipType == 2) {
                    this.shipType = 2;
                    rlLayout.setVisibility(View.VISIBLE);
                    tvRive.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_round_4478dd));
                    tvShip.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_white_round_ffffff_stroke));
                    tvRive.setTextColor(getResources().getColor(R.color.white));
                    tvShip.setTextColor(getResources().getColor(R.color.color_333333));
                } else if (shipType == 3) {
                    this.shipType = 3;
                    rlLayout.setVisibility(View.GONE);
                    tvRive.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_white_round_ffffff_stroke));
                    tvShip.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_round_4478dd));
                    tvRive.setTextColor(getResources().getColor(R.color.color_333333));
                    tvShip.setTextColor(getResources().getColor(R.color.white));
                }

                // "1" turns the switch on; any other value, such as "0" or "2", turns it off.
                // addShip maps the switch back to "1" or "2" only for type 2 ships.
                String sealingEquipment = ship.getSealingEquipment();
                if (!sealingEquipment.equals("1")) {
                    switchBt.setChecked(false);
                } else {
                    switchBt.setChecked(true);
                }
                etScanBattery.setText(ship.getBsn());

                etTonnage.setText(ship.getTonnage());
                etMmsi.setText(data.getMmsi());
                etScan.setText(ship.getCsn());
                tvChooseName.setText(ship.getCameraBindingUser());

                // Keeps the loaded binding user in the field addShip sends, so saving without
                // reopening the installer picker keeps this value.
                names = ship.getCameraBindingUser();


                pList.clear();
                // Only the image name is carried over: loaded PhotoBeans have no fileName, unlike
                // those added by an upload.
                for (ShipDetailBean.InstallImage bean : mInstallImageList) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setUrl(bean.getImgName());
                    pList.add(photoBean);

                }
                photoAdapter.notifyDataSetChanged();

                mList.clear();
                // Certificates keep the server objects as they are, while both photo lists wrap
                // image names in PhotoBean. addShip reads getPicUrl for certificates and getUrl
                // for photos.
                mList.addAll(certificateList);
                crAdapter.notifyDataSetChanged();

                nameList.clear();
                for (ShipDetailBean.InstallImage bean : shipNameImgList) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setUrl(bean.getImgName());
                    nameList.add(photoBean);

                }
                nameAdapter.notifyDataSetChanged();
            }


        }).getShipInfo(shipId, bid);
    }

    /**
     * This and the tonnage, mmsi and phone getters remove only ASCII spaces. Other whitespace
     * stays and, for the name, reaches containEnglishLetters and inputJudge.
     */
    private String getShipName() {
        return etShipName.getText().toString().replaceAll(" ", "");
    }

    private String getTonnage() {
        return etTonnage.getText().toString().replaceAll(" ", "");
    }

    private String getMMsi() {
        return etMmsi.getText().toString().replaceAll(" ", "");
    }

    private String getPhone() {
        return etPhone.getText().toString().replaceAll(" ", "");
    }

    /**
     * The final replacement drops every character outside ASCII letters and digits, so a scanned
     * "AB-12 34\n" is sent as "AB1234". The battery getter below applies the same rule.
     */
    private String getScan() {
        return etScan.getText().toString().replaceAll(" ", "").replaceAll("\n", "").replaceAll("\t", "").replaceAll("[^0-9a-zA-Z]", "");
    }

    private String getScanBattery() {
        return etScanBattery.getText().toString().replaceAll(" ", "").replaceAll("\n", "").replaceAll("\t", "").replaceAll("[^0-9a-zA-Z]", "");
    }

    /**
     * Opens the capture screen with the beep, shake, full-screen and album options on and bar code
     * decoding off. The decoded text returns in the "codedContent" extra under REQUEST_CODE_SCAN.
     * RichScanBattery differs only in its request code.
     */
    private void RichScan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();

        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(false);
        config.setReactColor(R.color.color_4db8fc);
        config.setFrameLineColor(R.color.color_4db8fc);
        config.setFullScreenScan(true);
        config.setShowAlbum(true);

        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    private void RichScanBattery() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();

        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(false);
        config.setReactColor(R.color.color_4db8fc);
        config.setFrameLineColor(R.color.color_4db8fc);
        config.setFullScreenScan(true);
        config.setShowAlbum(true);

        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN_BATTERY);
    }

    /**
     * Starts the location fix at once when all entries of permissions are held, or else after the
     * user grants them. A denial only shows a toast and leaves LOCATE null.
     */
    private void checkChePermission() {
        if (PermissionsUtil.hasPermission(requireActivity(), permissions)) {
            getCurrentLocationLatLng();
        } else {
            PermissionsUtil.requestPermission(requireActivity(), new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    getCurrentLocationLatLng();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtils.show("你必须授权定位权限，才能使用该功能");
                }
            }, permissions);
        }
    }

    /**
     * "1" selects the device scan and any other string selects the battery scan. When the camera
     * permission is missing it is requested first, and the same choice runs in the grant callback.
     */
    private void checkPession(String str) {

        if (PermissionsUtil.hasPermission(getActivity(), Manifest.permission.CAMERA)) {
            if (str.equals("1")) {
                RichScan();
            } else {
                RichScanBattery();
            }
        } else {
            PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    if (str.equals("1")) {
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
     * One handler for every clickable view. The photo buttons only set installOrCertificate before
     * opening the picker. That value must stay unchanged until the picked file's upload returns,
     * because onActivityResult and the upload callback both read it then.
     */
    @OnClick({R.id.tv_save, R.id.ll_people_install, R.id.iv_scan, R.id.ll_device_num, R.id.iv_scan_battery,
            R.id.tv_rive, R.id.tv_task_pics, R.id.tv_ship, R.id.tv_task_pic, R.id.ll_bindshipowner,R.id.tv_ship_name_pics,R.id.ll_allShip})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Also sets the mmsi hint, because addShip requires mmsi only for this type.
            case R.id.tv_rive: //河道船
                this.shipType = 2;
                rlLayout.setVisibility(View.VISIBLE);
                tvRive.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_round_4478dd));
                tvShip.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_white_round_ffffff_stroke));
                tvRive.setTextColor(getResources().getColor(R.color.white));
                tvShip.setTextColor(getResources().getColor(R.color.color_333333));
                etMmsi.setHint("请输入mmsi");
                break;

            // Hides rlLayout. For this type addShip sends "0" for sealing equipment, whatever the
            // switch shows, and does not require mmsi.
            case R.id.tv_ship://船台
                this.shipType = 3;
                rlLayout.setVisibility(View.GONE);
                tvRive.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_white_round_ffffff_stroke));
                tvShip.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_round_4478dd));
                tvRive.setTextColor(getResources().getColor(R.color.color_333333));
                tvShip.setTextColor(getResources().getColor(R.color.white));
                etMmsi.setHint("非必填");
                break;

            case R.id.tv_save://保存
                addShip();
                break;

            case R.id.ll_people_install:
                //安装人
                Intent intent = new Intent(requireActivity(), ChoosePeopleInstallActivity.class);
                // Launched from the host activity, so the result lands in the activity's
                // onActivityResult. The request 123 / result 321 branch of this fragment runs only
                // if the activity passes that result on.
                requireActivity().startActivityForResult(intent, 123);
                break;
            case R.id.iv_scan:
                checkPession("1");
                break;

            case R.id.iv_scan_battery:
                checkPession("2");
                break;

            case R.id.ll_device_num:
                chooseDeviceNum();
                break;

            case R.id.tv_task_pic:
                // 1 routes to install photos, 2 to certificates and 3 to ship name photos, both in
                // onActivityResult and in getStrijngCallBack.
                installOrCertificate = 1;
                choosePic();
                break;

            case R.id.tv_task_pics:
                installOrCertificate = 2;
                choosePic();
                break;


            case R.id.tv_ship_name_pics:
                installOrCertificate = 3;
                choosePic();
                break;

            case R.id.ll_bindshipowner:
                Intent intent1 = new Intent(requireActivity(), ShipownerManagementActivity.class);
                startActivity(intent1);
                break;

            case R.id.ll_allShip:
                Intent intent2 = new Intent(requireActivity(), ChooseShipActivity.class);
                // The picked ship's sid comes back under REQUEST_CODE_CHOOSE and reloads the form
                // through getShipInfo.
                startActivityForResult(intent2, REQUEST_CODE_CHOOSE);
                break;


        }

    }

    /**
     * Bottom sheet offering 1 to 4. Each choice writes both the label and DEVICENUN, then closes
     * the sheet.
     */
    private void chooseDeviceNum() {
        BottomView bottomView = new BottomView(requireActivity(), R.style.BottomScheme, R.layout.layout_device_num);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        View view = bottomView.getView();
        view.findViewById(R.id.tv_one).setOnClickListener(v -> {
            tvDeviceNum.setText("1");
            DEVICENUN = 1;
            bottomView.dismissBottomView();
        });

        view.findViewById(R.id.tv_two).setOnClickListener(v -> {
            tvDeviceNum.setText("2");
            DEVICENUN = 2;
            bottomView.dismissBottomView();
        });

        view.findViewById(R.id.tv_three).setOnClickListener(v -> {
            tvDeviceNum.setText("3");
            DEVICENUN = 3;
            bottomView.dismissBottomView();
        });

        view.findViewById(R.id.tv_four).setOnClickListener(v -> {
            tvDeviceNum.setText("4");
            DEVICENUN = 4;
            bottomView.dismissBottomView();
        });

        bottomView.showBottomView(true);

    }

    /**
     * Builds headers from the first stored LoginInfo row. With no stored login the headers stay
     * empty and uploads go out without a token.
     */
    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (list.size() > 0) {
            LoginInfo loginInfo = list.get(0);
            String token = loginInfo.getToken();
            headers.put("token", token);
        }
        return headers;
    }

    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    /**
     * Camera binding user sent by addShip, filled from a loaded ship or from the installer picker
     * result.
     */
    private String names = "";
    /**
     * Device count chosen in chooseDeviceNum, 1 to 4, starting at 1.
     */
    private int DEVICENUN = 1;

    /**
     * Starts at 1, so a picker result that arrives before any photo button is tapped goes to the
     * install list.
     */
    private int installOrCertificate = 1;


    /**
     * Backing lists for the three grids. Each adapter is built over the matching list instance, so
     * every change here is followed by notifyDataSetChanged on that adapter.
     */
    private List<ShipDetailBean.Certificate> mList = new ArrayList<>();
    private CommonAdapter<ShipDetailBean.Certificate> crAdapter;
    private List<PhotoBean> pList = new ArrayList<>();
    private CommonAdapter<PhotoBean> photoAdapter;
    private CommonAdapter<PhotoBean> nameAdapter;
    private List<PhotoBean> nameList = new ArrayList<>();

    /**
     * Checks run in order and stop at the first failure, each showing its own toast: empty name,
     * any ASCII letter, a listed punctuation mark, then a missing mmsi for type 2. Only then is
     * the request built and sent.
     */
    public void addShip() {

        if (StringUtil.isEmpty(getShipName())) {
            ToastUtils.show("请输入船只名称");
            return;
        }

        if (containEnglishLetters(getShipName())) {
            return;
        }

        if (inputJudge(getShipName())) {
            return;
        }

        if (shipType == 2) {
            if (TextUtils.isEmpty(getMMsi())) {
                ToastUtils.show("请输入mmsi");
                return;
            }
        }
        LoadDialog dialog = new LoadDialog(getActivity(), false, "设置中...");
        dialog.show();
        // On success, posts three events and then finishes the host activity; on failure nothing
        // is posted and the form stays open.
        BusinessModel businessModel = new BusinessModel(api -> {
            dialog.dismiss();
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("操作成功");
                EventBus.getDefault().post(new EventBusPeople());
                EventBus.getDefault().post(new EventBusShipAffirm());
                EventBus.getDefault().post(new EventBusTask(""));
                requireActivity().finish();
            }
        });
        String url = "";
        // Joins the install photo URLs with commas and trims the trailing one: photos "a" and "b"
        // become "a,b", and an empty list leaves "". The ship name photos below are joined the
        // same way.
        if (pList.size() > 0) {
            StringBuilder picBuider = new StringBuilder();
            for (PhotoBean photoBean : pList) {
                picBuider.append(photoBean.getUrl()).append(",");
            }
            url = picBuider.toString();
            url = url.substring(0, url.length() - 1);
        }


        String shipNameUrl = "";
        if (nameList.size() > 0) {
            StringBuilder picBuider = new StringBuilder();
            for (PhotoBean photoBean : nameList) {
                picBuider.append(photoBean.getUrl()).append(",");
            }
            shipNameUrl = picBuider.toString();
            shipNameUrl = shipNameUrl.substring(0, shipNameUrl.length() - 1);
        }


        // Same joining for certificates, guarded by the builder length instead of the list size.
        // With no certificates the string stays "".
        String certificateUrl = "";
        StringBuilder certificateUrlBuider = new StringBuilder();
        for (ShipDetailBean.Certificate certificate: mList) {
            certificateUrlBuider.append(certificate.getPicUrl()).append(",");
        }
        if(certificateUrlBuider.length()>0){
            certificateUrl = certificateUrlBuider.toString();
            certificateUrl = certificateUrl.substring(0, certificateUrl.length() - 1);
        }



        // Type 2 ships send "1" when the switch is on and "2" when it is off; any other type sends
        // "0".
        String sealing_equipment = shipType == 2 ? (switchBt.isChecked() ? "1" : "2") : "0";

        // An empty or null bizShipId sends POST to create; otherwise PUT updates that ship. LOCATE
        // is passed as it stands, null when no fix has arrived yet.
        businessModel.addShip(bizShipId, bid, name, sid, getShipName(), shipType,
                sealing_equipment, getTonnage(), getMMsi(), getScan(), names, url, certificateUrl, TextUtils.isEmpty(bizShipId) ? RestApi.HttpMethod.POST : RestApi.HttpMethod.PUT, getPhone(), shipNameUrl, LOCATE, getScanBattery());
    }

    /**
     * matches with .* on both sides is true when a single-line name holds at least one ASCII
     * letter: "Boat7" fails and "7-12" passes. The method shows the toast itself, so callers only
     * return.
     */
    public boolean containEnglishLetters(String str) {
        Pattern p = Pattern.compile(".*[a-zA-Z]+.*");
        Matcher m = p.matcher(str);
        if (m.matches()) {
            ToastUtils.show("船只名称只能输入中文数字以及横线");
            return true;
        } else {
            return false;
        }
    }

    /**
     * find reports any single character from the set, which covers ASCII and full-width
     * punctuation. The hyphen is not in the set, so "12-3" passes, while "12#3" is rejected with
     * the same toast.
     */
    public static boolean inputJudge(final String input) {
        Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）+|{}【】‘；：”“’。，、？]");
        Matcher m = p.matcher(input);
        if (m.find()) {
            ToastUtils.show("船只名称只能输入中文数字以及横线");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bottom sheet with camera, album and cancel entries. A granted permission goes straight to
     * ImagePickerHelper; otherwise an explanation dialog is shown first. The chosen file is then
     * handled in onActivityResult under a PictureSelector request code.
     */
    private void choosePic() {

        BottomView bottomView = new BottomView(mContext,
                R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView tv_view = (TextView) bottomView.getView().findViewById(R.id.take_photo_album);
        TextView tv_camere = (TextView) bottomView.getView().findViewById(R.id.take_photo);
        tv_camere.setText("拍照");
        tv_view.setText("从手机相册选择");

        tv_camere.setOnClickListener(v -> {
            if (XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(AddShipFragment.this, false);
            } else {
                View inflate = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(mContext, inflate);
                AppCompatTextView tvTitle = (AppCompatTextView) inflate.findViewById(R.id.tvTitle);
                AppCompatTextView tvData = (AppCompatTextView) inflate.findViewById(R.id.tvData);
                AppCompatTextView tvSure = (AppCompatTextView) inflate.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                tvSure.setOnClickListener(v3 -> {
                    viewDialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(requireActivity(),false);
                });

                viewDialog.show();
                DialogHelper.setDialogWindowAttr(viewDialog, mContext,
                        (int) (DeviceUtils.getScreenWidth(mContext) * 0.8));
            }


        });

        bottomView.getView().findViewById(R.id.take_photo_album).setOnClickListener(v -> {
            // The album needs both storage permissions, and takePicture is given the host
            // activity.
            if (XXPermissions.isGranted(requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(requireActivity(), true);


            } else {
                //自定义Dialog对话框

                View inflate = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(requireActivity(), inflate);
                AppCompatTextView tvSure = (AppCompatTextView) inflate.findViewById(R.id.tv_sure);

                tvSure.setOnClickListener(v3 -> {
                    viewDialog.dismiss();
                    // The request runs only after the user confirms the explanation dialog. The
                    // picker opens only when every requested permission was granted.
                    XXPermissions.with(this) // 权限申请
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    if (all) {
                                        bottomView.dismissBottomView();
                                        ImagePickerHelper.getInstance().takePicture(requireActivity(), true);
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // A denial that can still be asked again does nothing. A
                                    // permanent one shows a toast and sends the user to the app's
                                    // permission settings.
                                    if (never) {
                                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                        //如果权限被永久拒绝，就去提示用户跳转应用设置界面开启
                                        XXPermissions.startPermissionActivity(requireActivity(), permissions);
                                    }
                                }
                            });

                });


                viewDialog.show();
                DialogHelper.setDialogWindowAttr(viewDialog, requireActivity(),
                        (int) (DeviceUtils.getScreenWidth(requireActivity()) * 0.8));
            }


        });

        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    /**
     * Creates a new client on each call, and the client is stopped from its own listener. Two
     * calls therefore run two independent fixes, each overwriting LOCATE.
     */
    private void getCurrentLocationLatLng() {
        //初始化定位
        AMapLocationClient mLocationClient = new AMapLocationClient(requireActivity());
        //声明定位回调监听器
        AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // On an error the client keeps running and retries at the set interval while the
                // fragment lives; it is stopped here only once the fragment is destroyed.
                if (aMapLocation.getErrorCode() != 0) {
                    if (isDestroy) {
                        mLocationClient.stopLocation();
                    }
                    return;
                }
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                // Longitude comes first: a fix at latitude 30.2 and longitude 120.1 gives
                // "120.1,30.2".
                LOCATE = longitude + "," + latitude;
                // Locating stops after the first successful callback, so each call yields one fix. The 3500
                // ms interval only matters until that fix comes in.
                mLocationClient.stopLocation();//停止定位
            }
        };
        mLocationClient.setLocationListener(locationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(3500);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    /**
     * Shared by all three upload methods. The string callback dismisses whichever dialog this
     * field holds when the response arrives.
     */
    private LoadDialog loadDialog;

    /**
     * Sends the install photo as multipart to the install endpoint, with the file, the current
     * LOCATE and the token header, tagged with this fragment. The response goes to
     * getStrijngCallBack.
     */
    private void upDatapic(String data) {
        loadDialog = new LoadDialog(getActivity(), false, "上传图片...");
        loadDialog.show();
        File file = new File(data);
        PostRequest post = OkGo.post(UrlConstainer.INSTALL_UPLOAD);
        ((PostRequest) ((PostRequest) ((PostRequest) post.isMultipart(true))
                .tag(this)
                .headers(this.requestHeaders()))
                .params("file", file)
                .params("locate", this.LOCATE, new boolean[0])).execute(this.getStrijngCallBack());

    }

    /**
     * Certificate upload: the same request as upDatapic, but to the general upload endpoint and
     * without locate. upDateShipName below sends an identical request; only installOrCertificate
     * decides which list receives the result.
     */
    private void upDatapicCertificate(String data) {
        loadDialog = new LoadDialog(getActivity(), false, "上传图片...");
        loadDialog.show();
        File file = new File(data);
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(UrlConstainer.UPLOAD)
                .isMultipart(true))
                .tag(this)).headers(this.requestHeaders()))
                .params("file", file))
                .execute(getStrijngCallBack());
    }

    private void upDateShipName(String data) {
        loadDialog = new LoadDialog(getActivity(), false, "上传图片...");
        loadDialog.show();
        File file = new File(data);
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(UrlConstainer.UPLOAD)
                .isMultipart(true))
                .tag(this)).headers(this.requestHeaders()))
                .params("file", file))
                .execute(getStrijngCallBack());
    }


    @SuppressLint("NotifyDataSetChanged")
    public Callback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Same destroyed-view guard as the API callbacks. The upload dialog is dismissed
                // first in either case.
                loadDialog.dismiss();
                if (isDestroy) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = JSONUtils.getInt(jsonObject, "code", 0);
                    if (code == 200) {
                        if (installOrCertificate == 1) {
                            String url = JSONUtils.getString(jsonObject, "url");
                            String fileName = JSONUtils.getString(jsonObject, "fileName");
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setUrl(url);
                            photoBean.setFileName(fileName);
                            pList.add(photoBean);
                            photoAdapter.notifyDataSetChanged();
                        } else if (installOrCertificate == 2) {
                            String url = JSONUtils.getString(jsonObject, "url");
                            ShipDetailBean.Certificate certificate = new ShipDetailBean.Certificate();
                            certificate.setPicUrl(url);
                            mList.add(certificate);
                            crAdapter.notifyDataSetChanged();
                        }else if (installOrCertificate == 3) {
                            String url = JSONUtils.getString(jsonObject, "url");
                            String fileName = JSONUtils.getString(jsonObject, "fileName");
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setUrl(url);
                            photoBean.setFileName(fileName);
                            nameList.add(photoBean);
                            nameAdapter.notifyDataSetChanged();
                        }

                    } else {
                        String message = JSONUtils.getString(jsonObject, "msg", "服务器异常");
                        ToastUtils.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only dismisses the dialog; no list changes and no message is shown here.
                super.onError(response);
                loadDialog.dismiss();
            }
        };
    }


    /**
     * Reads the host intent first, because its extras decide visibility, switch state and whether
     * a ship is loaded.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {

        // Returning false leaves the long press unconsumed, so the edit text's own long-press
        // handling can still run alongside the paste menu.
        etScan.setOnLongClickListener(view -> {
            showPopup(view);
            return false;
        });

        Intent intent = getActivity().getIntent();
        name = intent.getStringExtra("name");
        bid = intent.getStringExtra("bid");
        shipmodel = intent.getStringExtra("shipmodel");
        sid = intent.getStringExtra("sid");
        bizShipId = intent.getStringExtra("bizShipId");
        // A non-empty bizShipId means editing: the name is locked and the phone row hidden. The
        // ship picker row shows only when no sid was passed.
        etShipName.setEnabled(TextUtils.isEmpty(bizShipId));
        llAllShip.setVisibility(TextUtils.isEmpty(sid)?View.VISIBLE:View.GONE);

        if (!TextUtils.isEmpty(bizShipId)) {
            llPhone.setVisibility(View.GONE);
        } else {
            llPhone.setVisibility(View.VISIBLE);
        }


        // "1" turns the switch on, while "2" or no value turns it off. Any other value leaves it
        // as the layout set it, and a later getShipInfo overrides all of these.
        if (TextUtils.isEmpty(shipmodel)) {
            switchBt.setChecked(false);
        } else if (shipmodel.equals("1")) {
            switchBt.setChecked(true);
        } else if (shipmodel.equals("2")) {
            switchBt.setChecked(false);
        }

        // Location starts on every open, in both modes, so LOCATE is filled independently of any
        // ship load.
        checkChePermission();

        if (!TextUtils.isEmpty(sid)) {
            getShipInfo(sid);
        }

        tvTaskName.setText(name);
        // All three adapters follow one pattern: load the image with a placeholder and open a
        // full-screen viewer on tap. Their grids use three columns and report no vertical
        // scrolling, so the grids themselves never scroll.
        crAdapter = new CommonAdapter<ShipDetailBean.Certificate>(requireActivity(), R.layout.item_add_ship, mList) {
            @Override
            protected void convert(ViewHolder holder, ShipDetailBean.Certificate bean, int position) {
                AppCompatImageView imageView = holder.getView(R.id.iv_pic);
                GlideImageLoader.create(imageView).loadImage(bean.getPicUrl(), R.mipmap.ic_pic);
                holder.setOnClickListener(R.id.iv_pic, v -> {
                    new XPopup.Builder(AddShipFragment.this.getContext())
                            .asImageViewer(imageView, bean.getPicUrl(), new SmartGlideImageLoader())
                            .show();
                });
            }
        };
        recyclerViewCertificate.setLayoutManager(new MyGridLayoutManager(requireActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewCertificate.setAdapter(crAdapter);


        photoAdapter = new CommonAdapter<PhotoBean>(requireActivity(), R.layout.item_add_ship, pList) {
            @Override
            protected void convert(ViewHolder holder, PhotoBean bean, int position) {
                AppCompatImageView imageView = holder.getView(R.id.iv_pic);
                GlideImageLoader.create(imageView).loadImage(bean.getUrl(), R.mipmap.ic_pic);
                holder.setOnClickListener(R.id.iv_pic, v -> {
                    new XPopup.Builder(AddShipFragment.this.getContext())
                            .asImageViewer(imageView, bean.getUrl(), new SmartGlideImageLoader())
                            .show();
                });
            }
        };
        recyclerview.setLayoutManager(new MyGridLayoutManager(requireActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setAdapter(photoAdapter);

        nameAdapter = new CommonAdapter<PhotoBean>(requireActivity(), R.layout.item_add_ship, nameList) {
            @Override
            protected void convert(ViewHolder holder, PhotoBean bean, int position) {
                AppCompatImageView imageView = holder.getView(R.id.iv_pic);
                GlideImageLoader.create(imageView).loadImage(bean.getUrl(), R.mipmap.ic_pic);
                holder.setOnClickListener(R.id.iv_pic, v -> {
                    new XPopup.Builder(AddShipFragment.this.getContext())
                            .asImageViewer(imageView, bean.getUrl(), new SmartGlideImageLoader())
                            .show();
                });
            }
        };
        recyclerviewShipName.setLayoutManager(new MyGridLayoutManager(requireActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerviewShipName.setAdapter(nameAdapter);


    }

    /**
     * Shows a one-entry paste menu attached to the scan field. Choosing it replaces the field with
     * the cached clipboardText, or shows a toast when nothing is cached.
     */
    private void showPopup(View v) {
        popupView = new XPopup.Builder(getActivity())
                .hasShadowBg(false) // 去掉半透明背景
                .atView(v)
                .asAttachList(new String[]{"粘贴"},
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (clipboardText != null && !clipboardText.isEmpty()) {
                                    etScan.setText(clipboardText);
                                } else {
                                    ToastUtils.show("粘贴板为空");
                                }
                            }
                        })
                .show();
    }

    /**
     * Updates clipboardText only when the clip is plain text and its first item has non-empty
     * text; otherwise the previously cached value stays.
     */
    public void getCopy(Context context) {
        //根据Context创建ClipboardManager实例
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            //从ClipboardManager中读取数据ClipData，再由ClipData中读取数据
            ClipData clipData = clipboard.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);
            if (item.getText() != null) {
                String content = item.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    clipboardText = content;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the clipboard 1000 ms after resuming. The context check skips the read if the
        // fragment was detached during that wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context != null) {
                    getCopy(context);
                }
            }
        }, 1000);
    }

    /**
     * Request code for ChooseShipActivity. It is started from this fragment, so its result arrives
     * here directly.
     */
    private int REQUEST_CODE_CHOOSE = 23456;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each scan result replaces the matching field with the decoded text from the
        // "codedContent" extra.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                etScan.setText("");
                String content = data.getStringExtra("codedContent");
                etScan.setText(content);
            }
        } else if (requestCode == REQUEST_CODE_SCAN_BATTERY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                etScanBattery.setText("");
                String content = data.getStringExtra("codedContent");
                etScanBattery.setText(content);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA || resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // picture selector result: camera (909) or album (188)
            List<LocalMedia> mlist = PictureSelector.obtainMultipleResult(data);
            // Only the first item and its compressed path are used, so each pick uploads one
            // picture.
            mlist = ArrayUtils.getCloneList(mlist);
            if (mlist != null && mlist.size() > 0) {
                LocalMedia media = mlist.get(0);
                String path = media.getCompressPath();
                if (installOrCertificate == 1) {
                    upDatapic(path);
                }else if(installOrCertificate == 2){
                    upDatapicCertificate(path);
                } else if(installOrCertificate == 3){
                    upDateShipName(path);
                }

            }
        } else if (requestCode == 123 && resultCode == 321 && data != null) {
            String filePath = data.getStringExtra("names");
            tvChooseName.setText("" + filePath);
            names = filePath;
        } else if (requestCode == REQUEST_CODE_CHOOSE) {
            if (data != null) {
                sid = data.getStringExtra("sid");
                getShipInfo(sid);
            }

        }
    }

    /**
     * Empty override: nothing is released here.
     */
    @Override
    protected void resetMemory() {

    }
}
