/*
 * Runs a ship verification screen: it loads one ship's record by the "sid" intent extra, fills the
 * editable fields and certificate thumbnails, lets the user replace photos and pick a cabin type
 * and an owner, then submits everything back. An upload starts when a click sets picType and
 * choosePic opens the camera or album. onActivityResult hands the first compressed path to
 * upDatapic, and the upload callback routes the returned URL by picType into the photo list or one
 * of four certificate fields. sure() sends those fields, plus id, sid, sealingEquipment and pList;
 * on success it posts EventBusShipAffirm and finishes.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.ShipInfoBean;
import com.obmetra.goodluck.bean.ShipownerBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.StringUtils;
import com.obmetra.goodluck.common.widget.MyGridLayoutManager;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusShipAffirm;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 核验船只
 */
public class AddShipActivity extends BaseActivity {
    @BindView(R.id.ll_taskName)
    LinearLayout ll_taskName;
    @BindView(R.id.tv_task_name)
    AppCompatTextView tvTaskName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;
    @BindView(R.id.ed_mmsi)
    AppCompatEditText ed_mmsi;
    @BindView(R.id.ed_identificationNumber)
    AppCompatEditText ed_identificationNumber;
    @BindView(R.id.tv_cabin_type)
    AppCompatTextView tv_cabin_type;
    @BindView(R.id.ed_tonnage)
    AppCompatEditText ed_tonnage;
    @BindView(R.id.ed_loadDraught)
    AppCompatEditText ed_loadDraught;
    @BindView(R.id.tv_shipOwnerName)
    AppCompatTextView tv_shipOwnerName;
    @BindView(R.id.tv_shipOwnerPhone)
    AppCompatTextView tv_shipOwnerPhone;
    @BindView(R.id.img_ais)
    AppCompatImageView img_ais;
    @BindView(R.id.img_operationCertificateHome)
    AppCompatImageView img_operationCertificateHome;
    @BindView(R.id.img_shipInspectionCertificate)
    AppCompatImageView img_shipInspectionCertificate;
    @BindView(R.id.img_shipInspectionCertificate2)
    AppCompatImageView img_shipInspectionCertificate2;
    private String sid;//船舶id
    /**
     * Server record id copied from the getShipInfo response and sent next to sid in sure(); it
     * stays null until that response arrives.
     */
    private String id;
    /**
     * Ship photo URLs and also the backing list of photoAdapter. It is filled from the server's
     * comma-separated string, extended by uploads of type "1", and joined with commas on submit.
     */
    private List<String> pList = new ArrayList<>();
    private CommonAdapter<String> photoAdapter;
    /**
     * Two cabin labels added in init; picker index 0 maps sealingEquipment to "0" and index 1 to
     * "1", matching how getShipInfo turns "0" back into the first label.
     */
    private List<String> cabinList = new ArrayList<>();
    private String sealingEquipment;//密封装备
    /**
     * mList, nameList and phoneList are parallel: the same index gives one owner's entry, name and
     * phone, and the owner picker relies on that alignment.
     */
    private List<ShipownerBean.ShipownerInfo> mList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    private List<String> phoneList = new ArrayList<>();
    /**
     * The four certificate URLs start from the loaded record and are overwritten by uploads of
     * types "2" to "5"; each is submitted and shown in the full-screen viewer.
     */
    private String aisCertificate;
    private String operationCertificateHome;
    private String shipInspectionCertificate;
    private String shipInspectionCertificate2;
    private String bizName;

    /**
     * 获取船主信息
     */
    private void getOwnerInfo() {
        // Results that arrive after the screen is destroyed are dropped before any list is
        // touched.
        BusinessModel businessModel = new BusinessModel(resourceApi -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(resourceApi)) {
                ShipownerBean shipownerBean = JSONUtils.getObject(resourceApi.responseData, ShipownerBean.class);
                List<ShipownerBean.ShipownerInfo> list = shipownerBean.getData();
                mList.addAll(list);
                // The loop walks all of mList rather than only the new page, so nameList and
                // phoneList are rebuilt in step with it.
                for (ShipownerBean.ShipownerInfo shipownerInfo : mList) {
                    nameList.add(shipownerInfo.getName());
                    phoneList.add(shipownerInfo.getPhone());
                }
            }
        });
        // Asks once with the fixed arguments 1 and 10 for the owners bound to this ship; no
        // further requests are made from here.
        businessModel.getBindShipownerList(1, 10, sid);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getShipInfo() {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        BusinessModel businessModel = new BusinessModel(resourceApi -> {
            // Returning before dismiss means a destroyed screen never touches its dialog or views.
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(resourceApi)) {
                ShipInfoBean shipInfoBean = JSONUtils.getObject(resourceApi.responseData, ShipInfoBean.class);
                // These values are kept in fields because sure() sends them even when the user
                // never edits them.
                id = shipInfoBean.getId();
                sealingEquipment = shipInfoBean.getSealingEquipment();
                aisCertificate = shipInfoBean.getAisCertificate();
                operationCertificateHome = shipInfoBean.getOperationCertificateHome();
                shipInspectionCertificate = shipInfoBean.getShipInspectionCertificate();
                shipInspectionCertificate2 = shipInfoBean.getShipInspectionCertificate2();
                tv_ship_name.setText(shipInfoBean.getShipName());
                ed_mmsi.setText(shipInfoBean.getMmsi());
                ed_identificationNumber.setText(shipInfoBean.getIdentificationNumber());
                // "0" shows the first cabin label; any other value shows the second.
                tv_cabin_type.setText(shipInfoBean.getSealingEquipment().equals("0") ? "雨布船" : "棚架船");
                ed_tonnage.setText(shipInfoBean.getTonnage());
                ed_loadDraught.setText(shipInfoBean.getLoadDraught());
                tv_shipOwnerName.setText(shipInfoBean.getShipOwnerName());
                tv_shipOwnerPhone.setText(shipInfoBean.getShipOwnerPhone());
                // Each certificate follows the same rule: an empty URL hides its thumbnail,
                // otherwise the thumbnail is shown and loaded rounded with a placeholder.
                if (StringUtils.isEmpty(shipInfoBean.getAisCertificate())) {
                    img_ais.setVisibility(View.GONE);
                } else {
                    img_ais.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(img_ais).loadRoundImage(shipInfoBean.getAisCertificate(), R.mipmap.ic_pic);
                }
                if (StringUtils.isEmpty(shipInfoBean.getOperationCertificateHome())) {
                    img_operationCertificateHome.setVisibility(View.GONE);
                } else {
                    img_operationCertificateHome.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(img_operationCertificateHome).loadRoundImage(shipInfoBean.getOperationCertificateHome(), R.mipmap.ic_pic);
                }
                if (StringUtils.isEmpty(shipInfoBean.getShipInspectionCertificate())) {
                    img_shipInspectionCertificate.setVisibility(View.GONE);

                } else {
                    img_shipInspectionCertificate.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(img_shipInspectionCertificate).loadRoundImage(shipInfoBean.getShipInspectionCertificate(), R.mipmap.ic_pic);
                }
                if (StringUtils.isEmpty(shipInfoBean.getShipInspectionCertificate2())) {
                    img_shipInspectionCertificate2.setVisibility(View.GONE);
                } else {
                    img_shipInspectionCertificate2.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(img_shipInspectionCertificate2).loadRoundImage(shipInfoBean.getShipInspectionCertificate2(), R.mipmap.ic_pic);
                }
                // A value such as "a.jpg,b.jpg" splits into two entries that are appended to
                // pList, giving two grid cells.
                String pics = shipInfoBean.getShipNameImgList();
                if (!StringUtil.isEmpty(pics)) {
                    String[] path = pics.split(",");
                    List<String> list = StringUtils.stringToList(path);
                    pList.addAll(list);
                    // The adapter wraps pList itself, so a notify is all it takes for the grid to
                    // show the appended items.
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
        businessModel.getShip(sid);
    }

    //请求头携带登录token
    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        // Reads every stored login row but uses only the first one's token; with no rows the
        // headers stay empty and the request goes out without a token.
        List<LoginInfo> loginInfoList = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (loginInfoList.size() > 0) {
            LoginInfo loginInfo = loginInfoList.get(0);
            headers.put("token", loginInfo.getToken());
        }
        return headers;
    }

    /**
     * 确定
     */
    private void sure() {
        // MMSI is the only field checked here; an empty value stops submission with a toast before
        // any dialog or request.
        if (ed_mmsi.getText().toString().isEmpty()) {
            ToastUtils.show("请输入MMSI");
            return;
        }
        LoadDialog loadDialog = new LoadDialog(this, false, "提交中...");
        loadDialog.show();
        BusinessModel businessModel = new BusinessModel(resourceApi -> {
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(resourceApi)) {
                // Subscribers to EventBusShipAffirm are told the verification succeeded before
                // this screen closes.
                EventBus.getDefault().post(new EventBusShipAffirm());
                ToastUtils.show("操作成功");
                finish();
            }
        });
        // For example ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg", and an empty list becomes an empty
        // string.
        String picUrls = String.join(",", pList);
        // Text fields are read at submit time, so picker choices and manual edits are both
        // included; the order of arguments must match shipVerify's parameters.
        businessModel.shipVerify(id, sid, tv_ship_name.getText().toString(),
                ed_mmsi.getText().toString(),
                ed_identificationNumber.getText().toString(),
                ed_tonnage.getText().toString(),
                sealingEquipment,
                ed_loadDraught.getText().toString(),
                tv_shipOwnerName.getText().toString(),
                tv_shipOwnerPhone.getText().toString(),
                picUrls,
                aisCertificate,
                operationCertificateHome,
                shipInspectionCertificate,
                shipInspectionCertificate2
        );
    }

    /**
     * 上传图片
     */
    private void upDatapic(String path) {
        // Stored in the field rather than a local so that the callback from getStrijngCallBack can
        // dismiss it.
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File file = new File(path);
        PostRequest<String> request = OkGo.post(UrlConstainer.UPLOAD);
        // Sends the file as the multipart part "file" with the token header; tag(this) labels the
        // request with this activity.
        request.isMultipart(true).tag(this).headers(requestHeaders()).params("file", file)
                .execute(getStrijngCallBack());
    }

    /**
     * Shared between upDatapic and the upload callback; each upload replaces it with a new dialog.
     */
    private LoadDialog loadDialog;

    public Callback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isDestroy) return;
                // A network failure only closes the progress dialog; nothing is stored and picType
                // keeps its value.
                loadDialog.dismiss();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) return;
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing "code" falls back to 0 and is treated like any other non-200
                    // value: the server message, or a default text, is shown and nothing is
                    // stored.
                    int ret = JSONUtils.getInt(jsonObject, "code", 0);
                    if (ret != 200) {
                        ToastUtils.show(JSONUtils.getString(jsonObject, "msg", "服务器异常"));
                        return;
                    }
                    String url = JSONUtils.getString(jsonObject, "url");
                    // picType is read when the response arrives, so it routes by the button
                    // clicked last: "1" appends to the photo grid, and "2" to "5" replace one
                    // certificate URL and show its thumbnail.
                    if (picType.equals("1")) {
                        pList.add(url);
                        photoAdapter.notifyDataSetChanged();
                    } else if (picType.equals("2")) {
                        aisCertificate = url;
                        img_ais.setVisibility(View.VISIBLE);
                        GlideImageLoader.create(img_ais).loadImage(url, R.mipmap.ic_pic);
                    } else if (picType.equals("3")) {
                        operationCertificateHome = url;
                        img_operationCertificateHome.setVisibility(View.VISIBLE);
                        GlideImageLoader.create(img_operationCertificateHome).loadImage(url, R.mipmap.ic_pic);
                    } else if (picType.equals("4")) {
                        shipInspectionCertificate = url;
                        img_shipInspectionCertificate.setVisibility(View.VISIBLE);
                        GlideImageLoader.create(img_shipInspectionCertificate).loadImage(url, R.mipmap.ic_pic);
                    } else if (picType.equals("5")) {
                        shipInspectionCertificate2 = url;
                        img_shipInspectionCertificate2.setVisibility(View.VISIBLE);
                        GlideImageLoader.create(img_shipInspectionCertificate2).loadImage(url, R.mipmap.ic_pic);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Upload target chosen in OnClick before choosePic: "1" ship photos, "2" AIS, "3" operation
     * certificate, "4" and "5" the two inspection certificates.
     */
    private String picType;//图片类型

    private void choosePic() {
        // Bottom sheet with camera, album and cancel entries; each entry closes it before opening
        // a picker.
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView takePhoto = (TextView) bottomView.getView().findViewById(R.id.take_photo);
        TextView takePhotoAlbum = (TextView) bottomView.getView().findViewById(R.id.take_photo_album);
        takePhoto.setText("拍照");
        takePhotoAlbum.setText("从手机相册选择");
        takePhoto.setOnClickListener(view -> {
            // With camera permission already granted the camera opens at once; otherwise an
            // explanation dialog is shown first and its confirm button closes both popups and
            // opens the camera.
            if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(this, false);
            } else {
                View contentView = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(this, contentView);
                AppCompatTextView tvTitle = contentView.findViewById(R.id.tvTitle);
                AppCompatTextView tvData = contentView.findViewById(R.id.tvData);
                AppCompatTextView tv_sure = contentView.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                tv_sure.setOnClickListener(view1 -> {
                    viewDialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(this, false);
                });
                viewDialog.show();
                // The dialog is sized to 80% of the screen width, for example 864 px on a 1080 px
                // screen.
                DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
        });
        bottomView.getView().findViewById(R.id.take_photo_album).setOnClickListener(view -> {
            // The album needs both storage permissions; if either is missing the explanation
            // dialog is shown and its confirm button starts the permission request.
            if (XXPermissions.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(this, true);
            } else {
                View contentView = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(this, contentView);
                AppCompatTextView tv_sure = contentView.findViewById(R.id.tv_sure);
                tv_sure.setOnClickListener(view1 -> {
                    viewDialog.dismiss();
                    XXPermissions.with(this)
                            .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    // The album opens only when every requested permission was
                                    // granted; a partial grant leaves the sheet open and does
                                    // nothing else.
                                    if (all) {
                                        bottomView.dismissBottomView();
                                        ImagePickerHelper.getInstance().takePicture(AddShipActivity.this.mActivity, true);
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // Only a permanent denial shows a toast and opens the app's
                                    // permission settings; an ordinary denial does nothing.
                                    if (never) {
                                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(mActivity, permissions);
                                    }
                                }
                            });
                });
                viewDialog.show();
                DialogHelper.setDialogWindowAttr(viewDialog, mActivity, (int) (DeviceUtils.getScreenWidth(mActivity) * 0.8));
            }
        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(view -> bottomView.dismissBottomView());

    }

    @OnClick({
            R.id.img_add_pic, R.id.img_add_ais, R.id.img_add_operationCertificateHome,
            R.id.img_add_shipInspectionCertificate, R.id.img_add_shipInspectionCertificate2,
            R.id.tv_sure, R.id.tv_cabin_type, R.id.tv_shipOwnerName,
            R.id.img_ais, R.id.img_operationCertificateHome, R.id.img_shipInspectionCertificate,
            R.id.img_shipInspectionCertificate2
    })
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // Upload buttons set picType and open the chooser; the thumbnails open a full-screen
        // viewer of the stored URL; the two text fields open option pickers.
        switch (view.getId()) {
            case R.id.img_add_pic:
                picType = "1";
                choosePic();
                break;
            case R.id.img_add_ais:
                picType = "2";
                choosePic();
                break;
            case R.id.img_add_operationCertificateHome:
                picType = "3";
                choosePic();
                break;
            case R.id.img_add_shipInspectionCertificate:
                picType = "4";
                choosePic();
                break;
            case R.id.img_add_shipInspectionCertificate2:
                picType = "5";
                choosePic();
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.tv_cabin_type://仓类型
                // The picked index sets both the label and the code: 0 gives "0", and any other
                // index gives "1".
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    tv_cabin_type.setText(cabinList.get(options1));
                    if (options1 == 0) {
                        sealingEquipment = "0";
                    } else {
                        sealingEquipment = "1";
                    }
                }).build();
                optionsPickerView.setPicker(cabinList);
                optionsPickerView.show();
                break;
            case R.id.tv_shipOwnerName:
                // The same index reads nameList and phoneList, keeping name and phone from one
                // owner; before the owner list loads the picker has no options.
                OptionsPickerView optionsPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    tv_shipOwnerName.setText(nameList.get(options1));
                    tv_shipOwnerPhone.setText(phoneList.get(options1));
                }).build();
                optionsPicker.setPicker(nameList);
                optionsPicker.show();
                break;
            case R.id.img_ais:
                // The thumbnail serves as the viewer's source view, and the image shown is the
                // current URL field, which may be an upload not yet submitted.
                new XPopup.Builder(this).asImageViewer(img_ais, aisCertificate, new SmartGlideImageLoader()).show();
                break;
            case R.id.img_operationCertificateHome:
                new XPopup.Builder(this).asImageViewer(img_operationCertificateHome, operationCertificateHome, new SmartGlideImageLoader()).show();
                break;
            case R.id.img_shipInspectionCertificate:
                new XPopup.Builder(this).asImageViewer(img_shipInspectionCertificate, shipInspectionCertificate, new SmartGlideImageLoader()).show();
                break;
            case R.id.img_shipInspectionCertificate2:
                new XPopup.Builder(this).asImageViewer(img_shipInspectionCertificate2, shipInspectionCertificate2, new SmartGlideImageLoader()).show();
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_ship;
    }

    @Override
    protected void init() {
        setTitle("核验船只");
        // sid is the key for both requests started below and is sent again on submit.
        this.sid = getIntent().getStringExtra("sid");
        this.bizName = getIntent().getStringExtra("name");
        // The task name row appears only when a "name" extra was passed.
        if (getIntent().getStringExtra("name") != null) {
            ll_taskName.setVisibility(View.VISIBLE);
            tvTaskName.setText(bizName);
        } else {
            ll_taskName.setVisibility(View.GONE);
        }
        getShipInfo();//获取船舶详情
        getOwnerInfo();//获取船主信息
        cabinList.add("雨布船");
        cabinList.add("棚架船");
        ed_tonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_loadDraught.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // The adapter is built over pList itself, so code that mutates pList and calls notify
        // keeps the grid in step.
        photoAdapter = new CommonAdapter<String>(this, R.layout.item_add_ship, pList) {
            @Override
            protected void convert(ViewHolder holder, String o, int i) {
                AppCompatImageView imageView = holder.getView(R.id.iv_pic);
                String url = o;
                GlideImageLoader.create(imageView).loadImage(url, R.mipmap.ic_pic);
                // Tapping a photo opens that cell's URL in the full-screen viewer, animating from
                // the tapped image.
                holder.setOnClickListener(R.id.iv_pic, view ->
                        new XPopup.Builder(AddShipActivity.this).asImageViewer(imageView, url, new SmartGlideImageLoader()).show());
            }
        };
        // Three columns, with vertical scrolling turned off so the grid does not scroll by itself
        // inside the page.
        recyclerView.setLayoutManager(new MyGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album results are handled the same way: only the first selected item is
        // uploaded, using its compressed path, and cancelled or other requests are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) {
            ArrayList<LocalMedia> selectImages = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));//选择图片集合
            if (selectImages != null && selectImages.size() > 0) {
                upDatapic(selectImages.get(0).getCompressPath());
            }
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> selectImages = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));//选择图片集合
            if (selectImages != null && selectImages.size() > 0) {
                upDatapic(selectImages.get(0).getCompressPath());
            }
        }
    }

    /**
     * Builds fresh headers for every upload, so the token is read from the database at call time.
     */
    public HttpHeaders requestHeaders() {
        return setHeader();
    }
}
