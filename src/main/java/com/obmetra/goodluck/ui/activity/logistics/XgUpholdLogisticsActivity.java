/*
 * Edits one shipment's logistics record. The record holds cargo type and coal variety, loaded
 * tonnage, previous vehicle, crane, goods attribute, arrival time, and six stages that each have a
 * timestamp and up to three photo URLs. init reads the intent extras and starts four requests:
 * crane list, vehicle list, cargo catalogue and the saved record, whose response fills the views
 * and the per-stage fields. Tapping a photo slot stores its slot number in the shared field type
 * before any image flow starts. Later the upload callback or onActivityResult reads that field to
 * decide which slot receives the URL. customClick validates the input, packs the six stages into
 * PicStageBean objects in stage order, serializes them with Gson and posts them with the other
 * fields.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.base.PicStageBean;
import com.obmetra.goodluck.bean.CarListBean;
import com.obmetra.goodluck.bean.CoalSecondBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.PicStageAllBean;
import com.obmetra.goodluck.bean.PicStageInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.task.UpLoadChoosePhotoActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 维护物流
 */
public class XgUpholdLogisticsActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    /**
     * Holds "goodsType-coalVariety", written by the two-level picker in OnClick or by getDetail
     * when the saved record has a goods type.
     */
    @BindView(R.id.tv_shipment_coal)
    AppCompatTextView tv_shipment_coal;//货物种类
    /**
     * Each stage time view shows minute precision ("yyyy-MM-dd HH:mm"); the matching tv* String
     * field keeps the second-precision value that is sent on save.
     */
    @BindView(R.id.tv_shipment_time)
    AppCompatTextView tv_shipment_time;//装煤时间
    @BindView(R.id.tv_complete_time)
    AppCompatTextView tv_complete_time;//装完时间
    @BindView(R.id.tv_sail_time)
    AppCompatTextView tv_sail_time;//开航时间
    @BindView(R.id.tv_arrival_time)
    AppCompatTextView tv_arrival_time;//到港时间
    @BindView(R.id.tv_unmount_time)
    AppCompatTextView tv_unmount_time;//卸车时间
    @BindView(R.id.tv_finish_time)
    AppCompatTextView tv_finish_time;//完成时间
    /**
     * The eighteen photo views form six stages of three slots, and slot number = (stage - 1) * 3 +
     * position; img_stage_1_1 is slot 1 and img_stage_4_2 is (4 - 1) * 3 + 2 = 11.
     */
    @BindView(R.id.img_stage_1_1)
    AppCompatImageView img_stage_1_1;//装煤1
    @BindView(R.id.img_stage_1_2)
    AppCompatImageView img_stage_1_2;//装煤2
    @BindView(R.id.img_stage_1_3)
    AppCompatImageView img_stage_1_3;//装煤3
    @BindView(R.id.img_stage_2_1)
    AppCompatImageView img_stage_2_1;//装完1
    @BindView(R.id.img_stage_2_2)
    AppCompatImageView img_stage_2_2;//装完2
    @BindView(R.id.img_stage_2_3)
    AppCompatImageView img_stage_2_3;//装完3
    @BindView(R.id.img_stage_3_1)
    AppCompatImageView img_stage_3_1;//开航1
    @BindView(R.id.img_stage_3_2)
    AppCompatImageView img_stage_3_2;//开航2
    @BindView(R.id.img_stage_3_3)
    AppCompatImageView img_stage_3_3;//开航3
    @BindView(R.id.img_stage_4_1)
    AppCompatImageView img_stage_4_1;//到港1
    @BindView(R.id.img_stage_4_2)
    AppCompatImageView img_stage_4_2;//到港2
    @BindView(R.id.img_stage_4_3)
    AppCompatImageView img_stage_4_3;//到港3
    @BindView(R.id.img_stage_5_1)
    AppCompatImageView img_stage_5_1;//卸车1
    @BindView(R.id.img_stage_5_2)
    AppCompatImageView img_stage_5_2;//卸车2
    @BindView(R.id.img_stage_5_3)
    AppCompatImageView img_stage_5_3;//卸车3
    @BindView(R.id.img_stage_6_1)
    AppCompatImageView img_stage_6_1;//完成1
    @BindView(R.id.img_stage_6_2)
    AppCompatImageView img_stage_6_2;//完成2
    @BindView(R.id.img_stage_6_3)
    AppCompatImageView img_stage_6_3;//完成3
    /**
     * Limited by PointLengthFilter(2) in init. Its raw text is sent on save, and it must be
     * non-empty once any stage 3–6 photo or time is set.
     */
    @BindView(R.id.ed_shipment_tonnage)
    AppCompatEditText ed_shipment_tonnage;
    /**
     * 上程车辆
     */
    @BindView(R.id.tv_last)
    AppCompatTextView tv_last;
    /**
     * 到达时间
     */
    @BindView(R.id.tv_arrive_time)
    AppCompatTextView tv_arrive_time;

    /**
     * 吊车
     */
    @BindView(R.id.tv_crane)
    AppCompatTextView tv_crane;

    /**
     * Shows one of the three labels in goodsAttributeList; the numeric code behind it is kept in
     * goodsAttribute.
     */
    @BindView(R.id.tv_goodsAttribute)
    AppCompatTextView tv_goodsAttribute;

    /**
     * Filled in init with three labels, and a label's index is the code sent to the server: "无" is
     * 0, "长协矿" is 1, "现货矿" is 2.
     */
    private List<String> goodsAttributeList = new ArrayList<>();

    /**
     * Set by the cargo picker, or by getDetail only when the record's goods type is non-null.
     */
    private String goodsType;
    /**
     * Must be non-null and non-empty or customClick stops with a toast; getDetail copies the
     * server value as is, including null.
     */
    private String coalVariety;
    /**
     * Each upDatapic call replaces this dialog, and the upload callback dismisses whichever
     * instance is stored here when the response arrives.
     */
    private LoadDialog loadDialog;
    /**
     * URLs of the eighteen photo slots, imgS_P for stage S and position P. Each stays null until
     * getDetail, an upload or a library pick assigns it, and null values are packed into the stage
     * beans unchanged.
     */
    private String img1_1;
    private String img1_2;
    private String img1_3;
    private String img2_1;
    private String img2_2;
    private String img2_3;
    private String img3_1;
    private String img3_2;
    private String img3_3;
    private String img4_1;
    private String img4_2;
    private String img4_3;
    private String img5_1;
    private String img5_2;
    private String img5_3;
    private String img6_1;
    private String img6_2;
    private String img6_3;
    /**
     * Parallel to goodList: entry i holds the varieties for goodList entry i and feeds the second
     * column of the cargo picker.
     */
    private List<List<String>> goodsNameList = new ArrayList<>();
    private List<String> goodList = new ArrayList<>();
    /**
     * Filled by getDefaultData; while it is empty, tapping tv_last only shows a toast.
     */
    private List<String> vehiclesList = new ArrayList<>();
    /**
     * Filled by getCrane; while it is empty, tapping tv_crane does nothing.
     */
    private List<String> craneList = new ArrayList<>();
    /**
     * Last tapped photo slot (1–18). It is read asynchronously by the upload callback and by
     * onActivityResult, so a result is stored into whichever slot was tapped most recently.
     */
    private int type;
    /**
     * Rebuilt on every save with six PicStageBean entries and then serialized to JSON.
     */
    private List<PicStageBean> list = new ArrayList<>();
    /**
     * Stage rows of the saved record, replaced by getDetail.
     */
    private List<PicStageInfo> detailList = new ArrayList<>();
    /**
     * Shipment id from the intent; used as bizShipId in every stage bean and as the key for
     * getFlowStage.
     */
    private String id;
    private String bid;
    /**
     * csn and name are forwarded to UpLoadChoosePhotoActivity when the album option is chosen.
     */
    private String csn;
    private String name;
    private List<String> mList = new ArrayList<>();

    /**
     * 选择照片
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.img_stage_1_1, R.id.img_stage_1_2, R.id.img_stage_1_3,
            R.id.img_stage_2_1, R.id.img_stage_2_2, R.id.img_stage_2_3,
            R.id.img_stage_3_1, R.id.img_stage_3_2, R.id.img_stage_3_3,
            R.id.img_stage_4_1, R.id.img_stage_4_2, R.id.img_stage_4_3,
            R.id.img_stage_5_1, R.id.img_stage_5_2, R.id.img_stage_5_3,
            R.id.img_stage_6_1, R.id.img_stage_6_2, R.id.img_stage_6_3,
            R.id.tv_shipment_time, R.id.tv_complete_time,
            R.id.tv_sail_time, R.id.tv_arrival_time, R.id.tv_unmount_time,
            R.id.tv_finish_time, R.id.tv_shipment_coal, R.id.tv_last, R.id.tv_arrive_time, R.id.tv_crane, R.id.tv_goodsAttribute})
    public void OnClick(View view) {

        // One handler serves all 29 bound views: six stage time views plus the arrival time open
        // the date picker, the four option views open list pickers, and the eighteen photo views
        // set type and start the permission and photo flow.
        switch (view.getId()) {
            case R.id.tv_shipment_coal:
                // The catalogue arrives asynchronously from getCoal, so a tap before it loads is
                // ignored instead of opening an empty picker.
                if (goodList.isEmpty()) {
                    return;
                }
                // options2 can be out of range when the chosen cargo type has fewer varieties than
                // the column position; with zero varieties, options2 0 >= size 0 and the selection
                // is dropped without changing any field.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    if (options2 >= goodsNameList.get(options1).size()) {
                        return;
                    }
                    //返回的分别是三个级别的选中位置
                    tv_shipment_coal.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(options2));
                    goodsType = goodList.get(options1);
                    coalVariety = goodsNameList.get(options1).get(options2);
                }).build();

                // The single-column picker is replaced at once by the two-level call, which ties
                // column two to the chosen entry of goodList.
                pvOptions.setPicker(goodList);
                pvOptions.setPicker(goodList, goodsNameList);//二级联动
                pvOptions.show();
                break;
            case R.id.tv_shipment_time:
                // The string codes "1"–"6" select the six stage time views and "7" selects the
                // arrival time; showTimePicker writes both the view and the matching tv* field.
                showTimePicker("1");
                break;
            case R.id.tv_complete_time:
                showTimePicker("2");

                break;
            case R.id.tv_sail_time:
                showTimePicker("3");

                break;
            case R.id.tv_arrival_time:
                showTimePicker("4");

                break;
            case R.id.tv_unmount_time:
                showTimePicker("5");

                break;
            case R.id.tv_finish_time:
                showTimePicker("6");
                break;
            case R.id.tv_arrive_time:
                showTimePicker("7");
                break;
            // Slot numbers follow (stage - 1) * 3 + position, so this block runs 1..18 in view
            // order; upload and pick results use the same numbering.
            case R.id.img_stage_1_1:
                type = 1;
                // initPermissions makes sure the camera permission is held before the choice sheet
                // appears.
                initPermissions();
                break;
            case R.id.img_stage_1_2:
                type = 2;
                initPermissions();
                break;
            case R.id.img_stage_1_3:
                type = 3;
                initPermissions();
                break;
            case R.id.img_stage_2_1:
                type = 4;
                initPermissions();
                break;
            case R.id.img_stage_2_2:
                type = 5;
                initPermissions();
                break;
            case R.id.img_stage_2_3:
                type = 6;
                initPermissions();
                break;
            case R.id.img_stage_3_1:
                type = 7;
                initPermissions();
                break;
            case R.id.img_stage_3_2:
                type = 8;
                initPermissions();
                break;
            case R.id.img_stage_3_3:
                type = 9;
                initPermissions();
                break;
            case R.id.img_stage_4_1:
                type = 10;
                initPermissions();
                break;
            case R.id.img_stage_4_2:
                type = 11;
                initPermissions();
                break;
            case R.id.img_stage_4_3:
                type = 12;
                initPermissions();
                break;
            case R.id.img_stage_5_1:
                type = 13;
                initPermissions();
                break;
            case R.id.img_stage_5_2:
                type = 14;
                initPermissions();
                break;
            case R.id.img_stage_5_3:
                type = 15;
                initPermissions();
                break;
            case R.id.img_stage_6_1:
                type = 16;
                initPermissions();
                break;
            case R.id.img_stage_6_2:
                type = 17;
                initPermissions();
                break;
            case R.id.img_stage_6_3:
                type = 18;
                initPermissions();
                break;

            case R.id.tv_last:
                // The vehicle list comes from getDefaultData; if it is empty or has not arrived, a
                // toast says there is no previous-vehicle information.
                if (vehiclesList.size() == 0) {
                    ToastUtils.show("无上程信息");
                    return;
                }
                // Only the shown text changes; the selected vehicle is read back from tv_last when
                // saving.
                OptionsPickerView pvOptions1 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    tv_last.setText(vehiclesList.get(options1));
                }).build();
                pvOptions1.setPicker(vehiclesList);
                pvOptions1.show();
                break;

            case R.id.tv_goodsAttribute:
                // No empty check is needed because goodsAttributeList is filled synchronously in
                // init before any tap.
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    tv_goodsAttribute.setText(goodsAttributeList.get(options1));
                    // The picker index is the code, so choosing "现货矿" at index 2 stores "2" in
                    // goodsAttribute.
                    if (options1 == 0) {
                        goodsAttribute = "0";
                    } else if (options1 == 1) {
                        goodsAttribute = "1";
                    } else if (options1 == 2) {
                        goodsAttribute = "2";
                    }
                }).build();
                pvOptions2.setPicker(goodsAttributeList);
                pvOptions2.show();
                break;
            case R.id.tv_crane:
                if (craneList.isEmpty()) {
                    return;
                }
                // The chosen crane is kept only as tv_crane's text, which customClick sends.
                OptionsPickerView pvOptions3 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    tv_crane.setText(craneList.get(options1));
                }).build();
                pvOptions3.setPicker(craneList);
                pvOptions3.show();
                break;
            default:
                break;
        }
    }

    /**
     * Save handler, registered with setRightTextListener in init for the header's right-side text.
     */
    @Override
    public void customClick(View v) {
        list.clear();

        // Coal variety is the only field that is always required; a record loaded with a non-empty
        // variety passes without opening the picker.
        if (coalVariety == null || coalVariety.isEmpty()) {
            ToastUtils.show("请选择煤种");
            return;
        }
        // Tonnage becomes required as soon as any stage 3–6 photo or time is non-null. Only null
        // is tested, so values loaded by getDetail count even when empty, while data in stages 1–2
        // alone allows an empty tonnage.
        if (img3_1 != null || img3_2 != null || img3_3 != null || tvSailTime != null || img4_1 != null || img4_2 != null || img4_3 != null || tvArrivalTime != null || img5_1 != null || img5_2 != null || img5_3 != null || tvUnmountTime != null || img6_1 != null || img6_2 != null || img6_3 != null || tvFinishTime != null) {
            if (ed_shipment_tonnage.getText().toString().isEmpty()) {
                ToastUtils.show("请输入装载吨位");
                return;
            }
        }
        list.clear();
        // One bean per stage, each carrying the same bizShipId, its three slot URLs, its stage
        // code "1"–"6" and its second-precision time.
        PicStageBean picStageBean = new PicStageBean();
        PicStageBean picStageBean1 = new PicStageBean();
        PicStageBean picStageBean2 = new PicStageBean();
        PicStageBean picStageBean3 = new PicStageBean();
        PicStageBean picStageBean4 = new PicStageBean();
        PicStageBean picStageBean5 = new PicStageBean();
        picStageBean.setBizShipId(id);
        picStageBean.setStagePic1(img1_1);
        picStageBean.setStagePic2(img1_2);
        picStageBean.setStagePic3(img1_3);
        picStageBean.setStage("1");
        // Stage times are the second-precision strings from showTimePicker or getDetail, or null
        // when never set.
        picStageBean.setStageTime(tvShipmentTime);

        picStageBean1.setBizShipId(id);
        picStageBean1.setStagePic1(img2_1);
        picStageBean1.setStagePic2(img2_2);
        picStageBean1.setStagePic3(img2_3);
        picStageBean1.setStage("2");
        picStageBean1.setStageTime(tvCompleteTime);

        picStageBean2.setBizShipId(id);
        picStageBean2.setStagePic1(img3_1);
        picStageBean2.setStagePic2(img3_2);
        picStageBean2.setStagePic3(img3_3);
        picStageBean2.setStage("3");
        picStageBean2.setStageTime(tvSailTime);

        picStageBean3.setBizShipId(id);
        picStageBean3.setStagePic1(img4_1);
        picStageBean3.setStagePic2(img4_2);
        picStageBean3.setStagePic3(img4_3);
        picStageBean3.setStage("4");
        picStageBean3.setStageTime(tvArrivalTime);

        picStageBean4.setBizShipId(id);
        picStageBean4.setStagePic1(img5_1);
        picStageBean4.setStagePic2(img5_2);
        picStageBean4.setStagePic3(img5_3);
        picStageBean4.setStage("5");
        picStageBean4.setStageTime(tvUnmountTime);

        picStageBean5.setBizShipId(id);
        picStageBean5.setStagePic1(img6_1);
        picStageBean5.setStagePic2(img6_2);
        picStageBean5.setStagePic3(img6_3);
        picStageBean5.setStage("6");
        picStageBean5.setStageTime(tvFinishTime);

        // Explicit indices 0–5 put the stages in order 1 to 6 in the JSON array.
        list.add(0, picStageBean);
        list.add(1, picStageBean1);
        list.add(2, picStageBean2);
        list.add(3, picStageBean3);
        list.add(4, picStageBean4);
        list.add(5, picStageBean5);

        Gson gson = new Gson();
        // The whole stage list goes to the server as a single JSON array string argument to
        // updateFlowStageXg.
        String jsonString = gson.toJson(list);
        Log.e("jsonString", jsonString);

        // A local dialog, separate from the loadDialog field used by uploads.
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        BusinessModel businessModel = new BusinessModel(api -> {
            // The activity may be finished before the save returns. The loading dialog is
            // dismissed whether or not the save succeeds.
            if (isDestroy) return;
            dialog.dismiss();
            // Only a response accepted by ApiHelper.filterError shows the success toast and closes
            // the screen; otherwise the screen stays open with the entered data kept.
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("保存成功");
                finish();
            }
        });
        // The arguments are, in order: tonnage text, goods type, coal variety, stage JSON, goods
        // attribute code, previous vehicle text and crane text.
        businessModel.updateFlowStageXg(ed_shipment_tonnage.getText().toString(), goodsType, coalVariety, jsonString,
                goodsAttribute, tv_last.getText().toString(), tv_crane.getText().toString());
    }


    /**
     * Bottom sheet with three image sources: camera (take_photo), device gallery through
     * ImagePickerHelper.takePicture (take_history) and the in-app chooser screen
     * (take_photo_album). Cancel only closes the sheet, leaving type set.
     */
    private void choosePic() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);

        TextView tv_take_photo = bottomView.getView().findViewById(R.id.take_photo);
        TextView tv_take_album = bottomView.getView().findViewById(R.id.take_photo_album);
        View mView = bottomView.getView().findViewById(R.id.view_line1);
        TextView tvHistory = bottomView.getView().findViewById(R.id.take_history);

        tv_take_photo.setText("拍照");

        // The divider and the gallery row are made visible here, so all three sources are offered.
        mView.setVisibility(View.VISIBLE);
        tvHistory.setVisibility(View.VISIBLE);
        tv_take_photo.setOnClickListener(v -> {
            // Reached only after initPermissions has confirmed the camera permission. If
            // XXPermissions still reports it missing, an explanation dialog is shown whose confirm
            // button closes both views and opens the camera.
            if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                bottomView.dismissBottomView();
                // 跳转到拍照界面
                ImagePickerHelper.getInstance().takeImage(mActivity, false);
            } else {
                View dialogView = inflateContentView(R.layout.dialog_permission);
                final AlertDialog viewDialog = DialogHelper.getViewDialog(this, dialogView);
                AppCompatTextView tv_title = dialogView.findViewById(R.id.tvTitle);
                AppCompatTextView tv_data = dialogView.findViewById(R.id.tvData);
                AppCompatTextView tv_sure = dialogView.findViewById(R.id.tv_sure);

                tv_title.setText("开启相机权限");
                tv_data.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");

                tv_sure.setOnClickListener(v1 -> {
                    viewDialog.dismiss();
                    bottomView.dismissBottomView();
                    // 跳转到拍照界面
                    ImagePickerHelper.getInstance().takeImage(mActivity, false);
                });
                viewDialog.show();
                // The dialog width is 80% of the screen width, so a 1080-pixel screen gives (int)
                // (1080 * 0.8) = 864.
                DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
        });
        tvHistory.setOnClickListener(v -> {
            // Both storage permissions must be granted before the gallery opens directly.
            if (XXPermissions.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(mActivity, true);
            } else {

                View dialogView = inflateContentView(R.layout.dialog_permission);
                final AlertDialog viewDialog = DialogHelper.getViewDialog(this, dialogView);
                AppCompatTextView tv_sure = dialogView.findViewById(R.id.tv_sure);

                tv_sure.setOnClickListener(v1 -> {
                    viewDialog.dismiss();
                    // The gallery opens only when all requested permissions were granted; a
                    // partial grant leaves the sheet open and does nothing more.
                    XXPermissions.with(this)
                            .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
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
                                    // After a permanent refusal the user is sent to the app's
                                    // permission settings; an ordinary refusal ends silently.
                                    if (never) {
                                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    }
                                }
                            });

                });
                viewDialog.show();
                DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
        });
        tv_take_album.setOnClickListener(v -> {
            bottomView.dismissBottomView();
            Intent intent = new Intent(this, UpLoadChoosePhotoActivity.class);
            // name + "" turns a missing name extra into the text "null".
            intent.putExtra("name", name + "");
            intent.putExtra("csn", csn);
            intent.putExtra("types", "0");
            intent.putExtra("installTime", tv_arrive_time.getText().toString());
            // Request code 123 pairs with result code 1234 in onActivityResult, which takes the
            // chosen URL directly without uploading.
            startActivityForResult(intent, 123);
        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());

    }

    /**
     * 获取货物种类及煤种
     */
    private void getCoal() {
        // The catalogue response is parsed into CoalSecondBean, and each top-level entry gives one
        // cargo type name and its variety list.
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                CoalSecondBean coalSecondBean = JSONUtils.getObject(api.responseData, CoalSecondBean.class);

                // Entries are appended rather than replacing the lists; init calls getCoal once.
                for (int i = 0; i < coalSecondBean.getData().size(); i++) {
                    goodList.add(coalSecondBean.getData().get(i).getName());
                }

                // Index i of goodsNameList matches index i of goodList because both loops run over
                // the same response entries in the same order.
                for (int i = 0; i < goodList.size(); i++) {
                    goodsNameList.add(coalSecondBean.getData().get(i).getList());
                }
            }
        });
        reportModel.getCoal();
    }

    //权限
    private void initPermissions() {
        // Camera permission comes through PermissionsUtil. choosePic runs either right away or
        // after a grant; a refusal shows a toast and leaves type set to the tapped slot.
        boolean hasPermission = PermissionsUtil.hasPermission(this, "android.permission.CAMERA");
        if (!hasPermission) {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    //具备权限
                    choosePic();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    //权限被拒绝
                    ToastUtils.show("您还没有授权相机权限");
                }
            }, "android.permission.CAMERA");
        } else {
            //具备权限
            choosePic();
        }
    }

    private void showTimePicker(String type) {
        // Here the parameter type is a String code that shadows the int photo-slot field. Each
        // branch sets the view to minute precision and the tv* field to second precision.
        TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
            if (type.equals("1")) {
                tv_shipment_time.setText(getTime(date));
                tvShipmentTime = getTimeSS(date);
            }
            if (type.equals("2")) {
                tv_complete_time.setText(getTime(date));
                tvCompleteTime = getTimeSS(date);
            }
            if (type.equals("3")) {
                tv_sail_time.setText(getTime(date));
                tvSailTime = getTimeSS(date);
            }
            if (type.equals("4")) {
                tv_arrival_time.setText(getTime(date));
                tvArrivalTime = getTimeSS(date);
            }
            if (type.equals("5")) {
                tv_unmount_time.setText(getTime(date));
                tvUnmountTime = getTimeSS(date);
            }
            if (type.equals("6")) {
                tv_finish_time.setText(getTime(date));
                tvFinishTime = getTimeSS(date);
            }
            if (type.equals("7")) {
                tv_arrive_time.setText(getTime(date));
                tvArriveTime = getTimeSS(date);
            }
        }).setTimeSelectChangeListener(date -> {
        }).setType(new boolean[]{true, true, true, true, true, false})// 年月日时分秒 的显示与否，不设置则默认全部显示
                .setItemVisibleCount(6).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();
        timePickerView.show();
    }

    /**
     * 上传图片
     */
    private void upDatapic(String path) {

        // A new dialog is stored in the field so the upload callback can dismiss it.
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();

        // path is the compressed path of the first selected media item from onActivityResult.
        File file = new File(path);

        String url = UrlConstainer.UPLOAD;
        // Multipart POST of the file under the "file" parameter, tagged with this activity and
        // carrying the login token header from setHeader.
        PostRequest<String> stringPostRequest = OkGo.<String>post(url).isMultipart(true).tag(this).headers(requestHeaders()).params("file", file);
        stringPostRequest.execute(getStrijngCallBack());
    }

    /**
     * Stage and arrival times in "yyyy-MM-dd HH:mm:ss", null until picked or loaded.
     */
    private String tvArriveTime;//到达时间
    private String tvArrivalTime;//到港时间
    private String tvCompleteTime;//装完时间
    private String tvFinishTime;//完成时间
    private String tvShipmentTime;//装煤时间
    private String tvSailTime;//开航时间
    private String tvUnmountTime;//卸车时间
    /**
     * "0", "1" or "2" from the picker, or the string form of the server's integer from getDetail.
     */
    private String goodsAttribute;//货物属性

    public Callback getStrijngCallBack() {
        return new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                // On a transport failure the dialog closes and "上传失败" is shown; no slot changes.
                super.onError(response);
                if (isDestroy) return;
                loadDialog.dismiss();
                ToastUtils.show("上传失败");

            }

            @Override
            public void onSuccess(Response<String> response) {

                // The dialog is dismissed only while the activity is alive, before the body is
                // parsed.
                if (isDestroy) return;
                loadDialog.dismiss();
                try {
                    JSONObject jo1 = new JSONObject(response.body());
                    // A body with no code reads as 0 and is treated like any other non-200
                    // response, showing msg or the fallback "服务器异常".
                    int code = JSONUtils.getInt(jo1, "code", 0);
                    if (code != 200) {
                        String message = JSONUtils.getString(jo1, "msg", "服务器异常");
                        ToastUtils.show(message);

                    } else {
                        String url = JSONUtils.getString(jo1, "url");
                        JSONUtils.getString(jo1, "fileName");

                        // The URL goes to the slot named by type at response time, with the same
                        // 1–18 numbering as OnClick, and is shown with a rounded-corner loader and
                        // a placeholder.
                        switch (type) {
                            case 1:
                                GlideImageLoader.create(img_stage_1_1).loadRoundImage(url, R.mipmap.img_app_pic);
                                img1_1 = url;
                                break;
                            case 2:
                                GlideImageLoader.create(img_stage_1_2).loadRoundImage(url, R.mipmap.img_app_pic);
                                img1_2 = url;
                                break;
                            case 3:
                                GlideImageLoader.create(img_stage_1_3).loadRoundImage(url, R.mipmap.img_app_pic);
                                img1_3 = url;
                                break;
                            case 4:
                                GlideImageLoader.create(img_stage_2_1).loadRoundImage(url, R.mipmap.img_app_pic);
                                img2_1 = url;
                                break;
                            case 5:
                                GlideImageLoader.create(img_stage_2_2).loadRoundImage(url, R.mipmap.img_app_pic);
                                img2_2 = url;
                                break;
                            case 6:
                                GlideImageLoader.create(img_stage_2_3).loadRoundImage(url, R.mipmap.img_app_pic);
                                img2_3 = url;
                                break;
                            case 7:
                                GlideImageLoader.create(img_stage_3_1).loadRoundImage(url, R.mipmap.img_app_pic);
                                img3_1 = url;
                                break;
                            case 8:
                                GlideImageLoader.create(img_stage_3_2).loadRoundImage(url, R.mipmap.img_app_pic);
                                img3_2 = url;
                                break;
                            case 9:
                                GlideImageLoader.create(img_stage_3_3).loadRoundImage(url, R.mipmap.img_app_pic);
                                img3_3 = url;
                                break;
                            case 10:
                                GlideImageLoader.create(img_stage_4_1).loadRoundImage(url, R.mipmap.img_app_pic);
                                img4_1 = url;
                                break;
                            case 11:
                                GlideImageLoader.create(img_stage_4_2).loadRoundImage(url, R.mipmap.img_app_pic);
                                img4_2 = url;
                                break;
                            case 12:
                                GlideImageLoader.create(img_stage_4_3).loadRoundImage(url, R.mipmap.img_app_pic);
                                img4_3 = url;
                                break;
                            case 13:
                                GlideImageLoader.create(img_stage_5_1).loadRoundImage(url, R.mipmap.img_app_pic);
                                img5_1 = url;
                                break;
                            case 14:
                                GlideImageLoader.create(img_stage_5_2).loadRoundImage(url, R.mipmap.img_app_pic);
                                img5_2 = url;
                                break;
                            case 15:
                                GlideImageLoader.create(img_stage_5_3).loadRoundImage(url, R.mipmap.img_app_pic);
                                img5_3 = url;
                                break;
                            case 16:
                                GlideImageLoader.create(img_stage_6_1).loadRoundImage(url, R.mipmap.img_app_pic);
                                img6_1 = url;
                                break;
                            case 17:
                                GlideImageLoader.create(img_stage_6_2).loadRoundImage(url, R.mipmap.img_app_pic);
                                img6_2 = url;
                                break;
                            case 18:
                                GlideImageLoader.create(img_stage_6_3).loadRoundImage(url, R.mipmap.img_app_pic);
                                img6_3 = url;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON only prints a stack trace; the dialog is
                    // already dismissed and no slot changes.
                    e.printStackTrace();
                }
            }
        };
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Display format with minute precision, used for the stage and arrival time views.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);

    }

    private String getTimeSS(Date date) {//可根据需要自行截取数据显示
        // Second-precision format stored in the tv* fields and sent as stage times; getDetail
        // turns such a value back into display form by dropping its last three characters.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Used for the upload request in upDatapic.
     */
    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        // The token comes from the first stored LoginInfo row; with no rows the headers stay
        // empty.
        List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (loginInfos.size() > 0) {
            headers.put("token", loginInfos.get(0).getToken());
        }
        return headers;
    }

    private void getDefaultData() {
        // Appends the response's string list to vehiclesList; the bid extra is read from the
        // intent again here.
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                CarListBean carListBean = JSONUtils.getObject(api.responseData, CarListBean.class);
                vehiclesList.addAll(carListBean.getData());
            }
        });
        reportModel.getVehiclesList(getIntent().getStringExtra("bid"));
    }

    private void getCrane() {
        // Appends the response's string list to craneList for the tv_crane picker.
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                CarListBean carListBean = JSONUtils.getObject(api.responseData, CarListBean.class);
                craneList.addAll(carListBean.getData());
            }
        });
        reportModel.getCraneList();

    }

    private void getDetail() {
        // The dialog is dismissed when the response arrives while the activity is alive, whether
        // or not filterError accepts it.
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        BusinessModel model = new BusinessModel(api -> {
            if (isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                PicStageAllBean picStageAllBean = JSONUtils.getObject(api.responseData, PicStageAllBean.class);
                ed_shipment_tonnage.setText(picStageAllBean.getActual());//装载吨位
                // goodsType is set only when the record has one; otherwise the cargo text is
                // cleared and goodsType keeps any earlier value.
                if (picStageAllBean.getGoodsType() != null) {
                    tv_shipment_coal.setText(picStageAllBean.getGoodsType() + "-" + picStageAllBean.getCoalVariety());
                    goodsType = picStageAllBean.getGoodsType();
                } else {
                    tv_shipment_coal.setText("");
                }
                // Copied even when null, in which case saving asks for a coal variety.
                coalVariety = picStageAllBean.getCoalVariety();
                detailList = picStageAllBean.getList();
                // 0, 1 and 2 map to the three labels and any other value blanks the view; the
                // field still keeps the code, so 5 becomes "5".
                int goodsAttribute = picStageAllBean.getGoodsAttribute();
                switch (goodsAttribute) {
                    case 0:
                        tv_goodsAttribute.setText("无");
                        break;
                    case 1:
                        tv_goodsAttribute.setText("长协矿");
                        break;
                    case 2:
                        tv_goodsAttribute.setText("现货矿");
                        break;
                    default:
                        tv_goodsAttribute.setText("");
                }
                this.goodsAttribute = String.valueOf(goodsAttribute);
                tv_crane.setText(picStageAllBean.getCrane());
                tv_last.setText(picStageAllBean.getPreviousVehicles());
                tv_arrive_time.setText(picStageAllBean.getArriveTime());
                Log.e("detailList", detailList.size() + "");
                // Rows are matched by stage code "1"–"6", so their order in the list does not
                // matter; a repeated code overwrites the earlier row's values.
                for (int i = 0; i < detailList.size(); i++) {
                    if (detailList.get(i).getStage().equals("1")) {
                        String stageTime = detailList.get(i).getStageTime();
                        // An empty stage time leaves the view and field as they are. Otherwise the
                        // last three characters are dropped for display, so "...08:30:15" shows as
                        // "...08:30" while the full value is kept.
                        if (!stageTime.isEmpty()) {
                            tv_shipment_time.setText(stageTime.substring(0, stageTime.length() - 3));
                            tvShipmentTime = stageTime;
                        }

                        // Each slot's view and field take the server URL as given, including empty
                        // values, and the placeholder shows when the image does not load.
                        GlideImageLoader.create(img_stage_1_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img1_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_1_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img1_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_1_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img1_3 = detailList.get(i).getStagePic3();
                    }
                    if (detailList.get(i).getStage().equals("2")) {
                        String stageTime = detailList.get(i).getStageTime();
                        if (!stageTime.isEmpty()) {
                            tv_complete_time.setText(stageTime.substring(0, stageTime.length() - 3));
                            tvCompleteTime = stageTime;
                        }
                        GlideImageLoader.create(img_stage_2_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img2_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_2_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img2_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_2_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img2_3 = detailList.get(i).getStagePic3();
                    }
                    if (detailList.get(i).getStage().equals("3")) {
                        String stageTime = detailList.get(i).getStageTime();
                        if (!stageTime.isEmpty()) {
                            tv_sail_time.setText(stageTime.substring(0, stageTime.length() - 3));
                            tvSailTime = stageTime;
                        }
                        GlideImageLoader.create(img_stage_3_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img3_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_3_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img3_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_3_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img3_3 = detailList.get(i).getStagePic3();
                    }
                    if (detailList.get(i).getStage().equals("4")) {
                        String stageTime = detailList.get(i).getStageTime();
                        if (!stageTime.isEmpty()) {
                            tv_arrival_time.setText(stageTime.substring(0, stageTime.length() - 3));
                            tvArrivalTime = stageTime;
                        }
                        GlideImageLoader.create(img_stage_4_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img4_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_4_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img4_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_4_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img4_3 = detailList.get(i).getStagePic3();
                    }
                    if (detailList.get(i).getStage().equals("5")) {
                        String stageTime = detailList.get(i).getStageTime();
                        if (!stageTime.isEmpty()) {
                            tv_unmount_time.setText(stageTime.substring(0, stageTime.length() - 3));
                            tvUnmountTime = stageTime;
                        }
                        GlideImageLoader.create(img_stage_5_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img5_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_5_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img5_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_5_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img5_3 = detailList.get(i).getStagePic3();
                    }
                    if (detailList.get(i).getStage().equals("6")) {
                        String stageTime = detailList.get(i).getStageTime();
                        if (!stageTime.isEmpty()) {
                            tv_finish_time.setText(stageTime.substring(0, stageTime.length() - 3));
                            tvFinishTime = stageTime;
                        }
                        GlideImageLoader.create(img_stage_6_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img6_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_6_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img6_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_6_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img6_3 = detailList.get(i).getStagePic3();
                    }
                }
            }
        });
        model.getFlowStage(id);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_xg_uphold_logistics;
    }

    @Override
    protected void init() {
        // Sets the header's right-side text to "保存" in a blue colour and the title to "维护物流".
        setRightTitle("保存", "#5477D5");
        setTitle("维护物流");
        // PointLengthFilter(2) is applied to the tonnage input.
        ed_shipment_tonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // Makes customClick the handler for the header's right-side text.
        setRightTextListener(this);
        // id keys the detail request and every stage bean; csn and name are only forwarded to the
        // chooser screen.
        id = getIntent().getStringExtra("id");
        bid = getIntent().getStringExtra("bid");
        csn = getIntent().getStringExtra("csn");
        name = getIntent().getStringExtra("name");

        // Each lookup reports through its own callback, so the pickers fill only as responses
        // arrive; the empty checks in OnClick handle taps that come earlier.
        getCrane();
        getDefaultData();
        getCoal();
        // The label order sets the codes: index 0, 1, 2 become "0", "1", "2".
        goodsAttributeList.add("无");
        goodsAttributeList.add("长协矿");
        goodsAttributeList.add("现货矿");

        // getDetail fills the form and shows a loading dialog until its response arrives.
        getDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so this branch requires RESULT_OK together with either the
        // camera or the picker request code.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA || resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first item's compressed path is uploaded, so one result fills one slot.
            ArrayList<LocalMedia> copyList = ArrayUtils.getCloneList(selectList);
            // An empty selection uploads nothing.
            if (copyList != null && copyList.size() > 0) {
                String photoPath = copyList.get(0).getCompressPath();
                upDatapic(photoPath);
            }
        } else if (requestCode == 123 && resultCode == 1234) {
            String chooseurl = data.getStringExtra("chooseurl");
            // Same slot numbering as OnClick and the upload callback: type 1 is img_stage_1_1 and
            // type 18 is img_stage_6_3.
            switch (type) {
                case 1:
                    GlideImageLoader.create(img_stage_1_1).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img1_1 = chooseurl;
                    break;
                case 2:
                    GlideImageLoader.create(img_stage_1_2).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img1_2 = chooseurl;
                    break;
                case 3:
                    GlideImageLoader.create(img_stage_1_3).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img1_3 = chooseurl;
                    break;
                case 4:
                    GlideImageLoader.create(img_stage_2_1).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img2_1 = chooseurl;
                    break;
                case 5:
                    GlideImageLoader.create(img_stage_2_2).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img2_2 = chooseurl;
                    break;
                case 6:
                    GlideImageLoader.create(img_stage_2_3).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img2_3 = chooseurl;
                    break;
                case 7:
                    GlideImageLoader.create(img_stage_3_1).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img3_1 = chooseurl;
                    break;
                case 8:
                    GlideImageLoader.create(img_stage_3_2).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img3_2 = chooseurl;
                    break;
                case 9:
                    GlideImageLoader.create(img_stage_3_3).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img3_3 = chooseurl;
                    break;
                case 10:
                    GlideImageLoader.create(img_stage_4_1).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img4_1 = chooseurl;
                    break;
                case 11:
                    GlideImageLoader.create(img_stage_4_2).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img4_2 = chooseurl;
                    break;
                case 12:
                    GlideImageLoader.create(img_stage_4_3).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img4_3 = chooseurl;
                    break;
                case 13:
                    GlideImageLoader.create(img_stage_5_1).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img5_1 = chooseurl;
                    break;
                case 14:
                    GlideImageLoader.create(img_stage_5_2).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img5_2 = chooseurl;
                    break;
                case 15:
                    GlideImageLoader.create(img_stage_5_3).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img5_3 = chooseurl;
                    break;
                case 16:
                    GlideImageLoader.create(img_stage_6_1).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img6_1 = chooseurl;
                    break;
                case 17:
                    GlideImageLoader.create(img_stage_6_2).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img6_2 = chooseurl;
                    break;
                case 18:
                    GlideImageLoader.create(img_stage_6_3).loadRoundImage(chooseurl, R.mipmap.img_app_pic);
                    img6_3 = chooseurl;
                    break;
                default:
                    break;

            }
        }
    }
}
