/*
 * Lets the user edit one stage of a ship's port call, chosen by the stage code "1" to "6" passed
 * in the launching Intent together with the record id, current time, berth and comma-separated
 * image URLs. init fills the screen from those extras, shows the berth row or the photo row to
 * suit the stage, builds the photo grid and starts loading berth names. Each photo picked from the
 * camera or album comes back through onActivityResult, is uploaded by upDatapic, and the URL the
 * server returns is appended to pList, the list the grid renders. sure() sends the chosen time,
 * the photo URLs joined by commas and the berth through BusinessModel.editStage; on success it
 * posts EventBusCameraRefresh and closes the screen.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.StringUtils;
import com.obmetra.goodluck.common.widget.MyGridLayoutManager;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusCameraRefresh;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改海轮状态
 */
public class EditPortStageActivity extends BaseActivity {
    @BindView(R.id.rl_breath)
    RelativeLayout rl_breath;
    @BindView(R.id.rl_pic)
    RelativeLayout rl_pic;
    @BindView(R.id.rl_pic_list)
    RelativeLayout rl_pic_list;
    @BindView(R.id.tv_time_title)
    AppCompatTextView tv_time_title;
    @BindView(R.id.tv_pic_title)
    AppCompatTextView tv_pic_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.tv_breath)
    AppCompatTextView tv_breath;

    /**
     * Filled once from the Intent extras in init; berth is later replaced by the berth picker and
     * is the value sent by sure(), while stageTime and stageImg only seed the initial display.
     */
    private String bid;
    private String stage;
    private String stageTime;
    private String stageImg;
    private String berth;

    /**
     * Berth labels that back the options picker; empty until the getPort response arrives, and
     * only appended to, once per response.
     */
    private List<String> breathList = new ArrayList<>();
    private List<String> breathValueList = new ArrayList<>();
    /**
     * Photo URLs shared by the grid adapter, the upload callback, each cell's close button and
     * sure(); the add-picture click keeps it at six entries or fewer.
     */
    private List<String> pList = new ArrayList<>();
    private CommonAdapter<String> photoAdapter;
    /**
     * Dialog for the photo upload, dismissed by the upload callback; sure() shows its own local
     * dialog instead.
     */
    private LoadDialog loadDialog;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_port_stage;
    }

    /**
     * initPic must run before getBreathList, because getBreathList calls
     * photoAdapter.notifyDataSetChanged when it prefills existing photos and photoAdapter is only
     * created in initPic.
     */
    @Override
    protected void init() {
        bid = getIntent().getStringExtra("bid");
        stage = getIntent().getStringExtra("stage");
        stageTime = getIntent().getStringExtra("stageTime");
        berth = getIntent().getStringExtra("berth");
        stageImg = getIntent().getStringExtra("stageImg");
        tv_time.setText(stageTime);
        tv_breath.setText(berth);
        //1	抵CJK	2   预靠泊	3	靠泊	4	开卸	5	卸完	6	离港
        switch (stage){
            case "1":
                setTitle("海轮抵CJK时间");
                tv_time_title.setText("抵CJK时间：");
                rl_breath.setVisibility(View.GONE);
                rl_pic.setVisibility(View.GONE);
                break;
            case "2":
                setTitle("海轮预靠泊时间");
                tv_time_title.setText("预靠泊时间：");
                rl_breath.setVisibility(View.VISIBLE);
                rl_pic.setVisibility(View.GONE);
                break;
            case "3":
                setTitle("海轮靠泊时间");
                tv_time_title.setText("靠泊时间：");
                rl_breath.setVisibility(View.VISIBLE);
                rl_pic.setVisibility(View.GONE);
                break;
            case "4":
                setTitle("海轮开卸时间");
                tv_time_title.setText("开卸时间：");
                tv_pic_title.setText("开仓照片：");
                rl_breath.setVisibility(View.GONE);
                rl_pic.setVisibility(View.VISIBLE);
                break;
            case "5":
                setTitle("海轮卸完时间");
                tv_time_title.setText("卸完时间：");
                tv_pic_title.setText("清仓照片：");
                rl_breath.setVisibility(View.GONE);
                rl_pic.setVisibility(View.VISIBLE);
                break;
            case "6":
                setTitle("海轮离港时间");
                tv_time_title.setText("离港时间：");
                tv_pic_title.setText("作业廊道照片：");
                rl_breath.setVisibility(View.GONE);
                rl_pic.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        initPic();
        getBreathList();
    }

    /**
     * Shows a bottom sheet with camera, album and cancel actions; whichever picker is opened
     * reports back through onActivityResult. Each of these actions dismisses the sheet before a
     * picker opens.
     */
    private void choosePic() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView btCamera = (TextView) bottomView.getView().findViewById(R.id.take_photo);
        TextView btAlbum = (TextView) bottomView.getView().findViewById(R.id.take_photo_album);
        btCamera.setText("拍照");
        btAlbum.setText("从手机相册选择");
        btCamera.setOnClickListener(v -> {
            // With CAMERA granted the camera opens at once; otherwise an explanation dialog is
            // shown first, and its confirm button closes the dialog and the sheet and then opens
            // the camera.
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(this, false);
            } else {
                View dialogView = inflateContentView(R.layout.dialog_permission);
                AlertDialog dialog = DialogHelper.getViewDialog(this, dialogView);
                TextView tvTitle = (AppCompatTextView) dialogView.findViewById(R.id.tvTitle);
                TextView tvData = (AppCompatTextView) dialogView.findViewById(R.id.tvData);
                TextView tvSure = (AppCompatTextView) dialogView.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                tvSure.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(this, false);
                });
                dialog.show();
                // Sizes the dialog to 80% of the screen width after it is shown; on a
                // 1080-pixel-wide screen that is 864 pixels.
                DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
        });
        btAlbum.setOnClickListener(v -> {
            // The album opens directly only when both storage permissions are already granted;
            // otherwise the explanation dialog's confirm button requests them through
            // XXPermissions.
            if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(this, true);
            } else {
                View dialogView = inflateContentView(R.layout.dialog_permission);
                AlertDialog dialog = DialogHelper.getViewDialog(this, dialogView);
                TextView tvInfo = (AppCompatTextView) dialogView.findViewById(R.id.tv_sure);
                tvInfo.setOnClickListener(v0 -> {
                    dialog.dismiss();
                    XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    // A partial grant leaves the sheet open and opens no picker.
                                    if (!allGranted) {
                                        return;
                                    }
                                    bottomView.dismissBottomView();
                                    ImagePickerHelper.getInstance().takePicture(mActivity, true);
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    // Only a permanent denial sends the user to the system
                                    // permission screen; an ordinary denial does nothing, so
                                    // tapping the album again asks again.
                                    if (doNotAskAgain) {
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

    /**
     * Prefills pList from stageImg, then requests the berth dictionary under the key
     * "gangkou_berths_info". For example stageImg "a.jpg,b.jpg" gives pList [a.jpg, b.jpg] and two
     * grid cells before any network call returns.
     */
    private void getBreathList() {
        //设置默认数据
        if (!StringUtil.isEmpty(stageImg)) {
            String[] pics = stageImg.split(",");
            List<String> list = StringUtils.stringToList(pics);
            pList.addAll(list);
            photoAdapter.notifyDataSetChanged();
        }
        // 1.获取泊位信息
        ReportModel reportModel = new ReportModel(data -> {
            // The response can arrive after the activity is gone, so the callback stops before
            // touching views or lists.
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(data)) {
                PortListBean bean = JSONUtils.getObject(data.responseData, PortListBean.class);
                List<PortListBean.DataBean> list = bean.getData();
                // Only each entry's dict label is kept; the picker's index into breathList is how
                // the chosen berth is looked up.
                for (int i = 0; i < list.size(); i++) {
                    breathList.add(list.get(i).getDictLabel());
                }
            }
        });
        reportModel.getPort("gangkou_berths_info");
    }

    /**
     * Each cell loads its URL with ic_pic as the placeholder, opens a full-screen viewer when
     * tapped, and removes its own entry from pList when its close icon is tapped.
     */
    private void initPic() {
        photoAdapter = new CommonAdapter<String>(this, R.layout.item_add_ship, pList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, String s, int position) {
                AppCompatImageView ivPic = (AppCompatImageView) holder.getView(R.id.iv_pic);
                ImageView close = (AppCompatImageView) holder.getView(R.id.iv_close);
                close.setVisibility(View.VISIBLE);
                GlideImageLoader.create(ivPic).loadImage(s, R.mipmap.ic_pic);

                holder.setOnClickListener(R.id.iv_pic, v -> {
                    new XPopup.Builder(mContext)
                            .asImageViewer(ivPic, s, new SmartGlideImageLoader())
                            .show();
                });
                close.setOnClickListener(v -> {
                    pList.remove(position);
                    photoAdapter.notifyDataSetChanged();
                });
            }
        };
        // Three columns with vertical scrolling turned off, so the grid never scrolls by itself;
        // the six-photo limit gives at most two rows of three.
        recyclerView.setLayoutManager(new MyGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(photoAdapter);
    }

    /**
     * Uses the token of the first stored LoginInfo row; with no rows the headers stay empty and
     * the upload is sent without a token.
     */
    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo> userList = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (userList.size() > 0) {
            headers.put("token", userList.get(0).getToken());
        }
        return headers;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.img_add_pic, R.id.tv_time, R.id.tv_breath, R.id.tv_sure})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                // Six true flags show year, month, day, hour, minute and second; the picked Date
                // is formatted by DateUtils.getTimeAll straight into tv_time, and sure() reads the
                // time back from that view.
                new TimePickerBuilder(this, (date, v0) -> tv_time.setText(DateUtils.getTimeAll(date)))
                        .setTimeSelectChangeListener(date -> {})
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build()
                        .show();
                break;
            case R.id.tv_breath:
                OptionsPickerView pvBreathOrder = new OptionsPickerBuilder(this, (options1, options2, options3, v0) -> {
                    // Guards against an empty or not-yet-loaded breathList; an index outside the
                    // list leaves both the text and berth unchanged.
                    if (options1 < 0 || options1 >= breathList.size()) {
                        return;
                    }
                    tv_breath.setText(breathList.get(options1));
                    // Both the label and berth are updated so that what is displayed and what
                    // sure() sends stay the same.
                    berth = breathList.get(options1);
                }).build();
                pvBreathOrder.setPicker(breathList);
                pvBreathOrder.show();
                break;
            case R.id.img_add_pic:
                // With six photos already in pList the sheet is not opened; with five, one more
                // can be added.
                if (pList.size() < 6) {
                    choosePic();
                } else {
                    ToastUtils.show("最多添加6张照片");
                }
                break;
            case R.id.tv_sure:
                sure();
                break;
            default:
                break;
        }
    }

    private void sure() {
        // The time is the only required input; berth may be null or empty and the photo list may
        // be empty.
        if (tv_time.getText().toString().isEmpty()){
            ToastUtils.show("请选择时间");
            return;
        }
        LoadDialog loadDialog = new LoadDialog(this, false, "设置中...");
        loadDialog.show();
        BusinessModel businessModel = new BusinessModel(data -> {
            if (isDestroy) {
                return;
            }
            // On a failed call the dialog is dismissed but the screen stays open so the user can
            // retry.
            loadDialog.dismiss();
            if (ApiHelper.filterError(data)) {
                ToastUtils.show("操作成功");
                EventBus.getDefault().post(new EventBusCameraRefresh());
                finish();
            }
        });
        // For example [a.jpg, b.jpg] becomes "a.jpg,b.jpg", and an empty list becomes an empty
        // string.
        String pics = String.join(",", pList);
        businessModel.editStage(bid,stage,tv_time.getText().toString(),pics,berth);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album and camera results are handled the same way, and only when the result is
        // RESULT_OK.
        if ((resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) || (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            List<LocalMedia> cloneImages = ArrayUtils.getCloneList(images);
            // Only the first returned item is uploaded, using its compressed file path; a null or
            // empty result uploads nothing.
            if (cloneImages != null &&cloneImages.size() > 0) {
                 upDatapic(cloneImages.get(0).getCompressPath());
            }
        }
    }

    /**
     * Sends the file as a multipart POST under the field name "file", tagged with this activity
     * and carrying the token header from setHeader.
     */
    private void upDatapic(String path) {
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File file = new File(path);
        PostRequest<String> request = OkGo.<String>post(UrlConstainer.UPLOAD)
                .isMultipart(true)
                .tag(this)
                .headers(requestHeaders())
                .params("file", file);
        request.execute(getStrijngCallBack());
    }

    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    /**
     * onError only dismisses the upload dialog. onSuccess expects a JSON body whose "code" is 200
     * and whose "url" holds the uploaded image's address; that URL is appended to pList and the
     * grid is refreshed.
     */
    public Callback getStrijngCallBack() {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing code defaults to 0 and is treated as a failure, which shows the
                    // server's msg, or the fallback text when msg is absent.
                    int code = JSONUtils.getInt(jsonObject, "code", 0);
                    if (code != 200) {
                        ToastUtils.show(JSONUtils.getString(jsonObject, "msg", "服务器异常"));
                    } else {
                        String data = JSONUtils.getString(jsonObject, "url");
                        pList.add(data);
                        photoAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("服务器异常");
                }
            }
        };
        return stringCallback;
    }

}
