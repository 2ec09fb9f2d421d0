/*
 * Lets the user view and edit the logistics record of one shipment, identified by the "id" extra.
 * The record has six stages, and each stage has a time and three pictures. init starts two loads:
 * the saved record, and the list of destination ports. getDetail copies the saved record into the
 * labels and into the private fields img*_* and tv*Time. The pickers, the picture upload and the
 * picture chooser update those same fields. customClick checks the fields, turns them into six
 * stage objects, and posts them with the tonnage, coal variety, port and demurrage flag. The field
 * type records which of the 18 picture slots an upload or chooser result should fill.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.base.PicStageBean;
import com.obmetra.goodluck.bean.CoalBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.PicStageAllBean;
import com.obmetra.goodluck.bean.PicStageInfo;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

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
public class UpholdLogisticsActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {


    @BindView(R.id.ed_shipment_tonnage)
    AppCompatEditText ed_shipment_tonnage;


    @BindView(R.id.tv_shipment_coal)
    AppCompatTextView tv_shipment_coal;

    @BindView(R.id.tv_shipment_time)
    AppCompatTextView tv_shipment_time;

    @BindView(R.id.tv_complete_time)
    AppCompatTextView tv_complete_time;

    @BindView(R.id.tv_sail_time)
    AppCompatTextView tv_sail_time;

    @BindView(R.id.tv_arrival_time)
    AppCompatTextView tv_arrival_time;

    @BindView(R.id.tv_unmount_time)
    AppCompatTextView tv_unmount_time;

    @BindView(R.id.tv_finish_time)
    AppCompatTextView tv_finish_time;

    @BindView(R.id.tv_destination_port)
    AppCompatTextView tv_destination_port;

    @BindView(R.id.sw_demurrage)
    SwitchButton sw_demurrage;


    @BindView(R.id.img_stage_1_1)
    AppCompatImageView img_stage_1_1;

    @BindView(R.id.img_stage_1_2)
    AppCompatImageView img_stage_1_2;

    @BindView(R.id.img_stage_1_3)
    AppCompatImageView img_stage_1_3;


    @BindView(R.id.img_stage_2_1)
    AppCompatImageView img_stage_2_1;

    @BindView(R.id.img_stage_2_2)
    AppCompatImageView img_stage_2_2;

    @BindView(R.id.img_stage_2_3)
    AppCompatImageView img_stage_2_3;



    @BindView(R.id.img_stage_3_1)
    AppCompatImageView img_stage_3_1;

    @BindView(R.id.img_stage_3_2)
    AppCompatImageView img_stage_3_2;

    @BindView(R.id.img_stage_3_3)
    AppCompatImageView img_stage_3_3;


    @BindView(R.id.img_stage_4_1)
    AppCompatImageView img_stage_4_1;

    @BindView(R.id.img_stage_4_2)
    AppCompatImageView img_stage_4_2;

    @BindView(R.id.img_stage_4_3)
    AppCompatImageView img_stage_4_3;



    @BindView(R.id.img_stage_5_1)
    AppCompatImageView img_stage_5_1;

    @BindView(R.id.img_stage_5_2)
    AppCompatImageView img_stage_5_2;

    @BindView(R.id.img_stage_5_3)
    AppCompatImageView img_stage_5_3;


    @BindView(R.id.img_stage_6_1)
    AppCompatImageView img_stage_6_1;

    @BindView(R.id.img_stage_6_2)
    AppCompatImageView img_stage_6_2;

    @BindView(R.id.img_stage_6_3)
    AppCompatImageView img_stage_6_3;




    /**
     * Passed to UpLoadChoosePhotoActivity as the "csn" extra when the user picks a picture from
     * that screen.
     */
    private String csn;

    /**
     * Shipment key from the intent. getDetail loads the record with it, and customClick copies it
     * into every stage as bizShipId.
     */
    private String id    ;
    private String bid  ;
    /**
     * Forwarded as the "name" extra to the chooser screen. It is prefixed with "" there, so a
     * missing extra becomes the text "null" rather than a null extra.
     */
    private String name  ;
    /**
     * Each imgS_N field holds the picture URL for stage S, slot N. It stays null until getDetail,
     * an upload or a chooser result sets it. customClick sends it as stagePicN of stage S.
     */
    private String img1_1  ;  //第一阶段
    private String img1_2  ;
    private String img1_3  ;


    private String img2_1  ;  //第二阶段
    private String img2_2  ;
    private String img2_3  ;

    private String img3_1  ;  //第三阶段
    private String img3_2  ;
    private String img3_3  ;

    private String img4_1  ;  //第四阶段
    private String img4_2  ;
    private String img4_3  ;

    private String img5_1  ;  //第五阶段
    private String img5_2  ;
    private String img5_3  ;

    private String img6_1  ;  //第六阶段
    private String img6_2  ;
    private String img6_3  ;

    /**
     * The tv*Time fields hold the full "yyyy-MM-dd HH:mm:ss" time of each stage. This is the value
     * that gets saved, while the matching label shows the minute form only. A null field means the
     * stage has no time yet.
     */
    private  String tvArrivalTime ;
    private  String tvCompleteTime ;
    private  String tvFinishTime ;
    private  String tvSailTime ;
    private  String tvShipmentTime ;
    private  String tvUnmountTime;
    /**
     * Chosen coal variety. It is set by getDetail or by a tap in showChoosePoto, and customClick
     * refuses to save while it is null or empty.
     */
    private String coalVariety;
    /**
     * Demurrage flag sent on save, "1" when the switch is on and "0" when it is off. getDetail
     * sets it from the record, and the switch listener updates it on each change.
     */
    private String demurrageType;

    /**
     * Upload progress dialog. upDatapic stores it here so that the callbacks from
     * getStrijngCallBack, which run later, can dismiss it.
     */
    private LoadDialog loadDialog;



    @Override
    protected int getContentResourseId() {
        return R.layout.activity_uphold_logistics;
    }





    /**
     * Runs once when the screen is set up. It configures the header, which has a right-hand "save"
     * text handled by customClick. It then reads the intent extras and starts the detail and port
     * requests.
     */
    @Override
    protected void init() {
        setRightTitle("保存", "#5477D5");
        setTitle("维护物流");
        MyFocusChangeListener onFocusChangeListener = new MyFocusChangeListener();

        // setFilters replaces any input filters the field already had with this single
        // PointLengthFilter built with 2.
        ed_shipment_tonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});

        ed_shipment_tonnage.setOnFocusChangeListener(onFocusChangeListener);

        setRightTextListener(this);
        // A missing extra leaves the field null. id in particular is then sent as-is to
        // getFlowStage and into every stage bean.
        id = getIntent().getStringExtra("id");
        bid = getIntent().getStringExtra("bid");
        csn = getIntent().getStringExtra("csn");
        name = getIntent().getStringExtra("name");

        // The two calls start independent requests. Their callbacks can finish in either order,
        // because each writes different views and lists.
        getDetail();
        getPort();

        // Keeps demurrageType in step with the switch, so the value sent on save is whatever the
        // switch last showed.
        sw_demurrage.setOnCheckedChangeListener((buttonView, isChecked) -> {

            demurrageType = isChecked?"1":"0";
        });
    }


    /**
     * 获取煤种
     */
    private void getCoal(){

        // mList acts as a cache: once a fetch has filled it, later taps reopen the sheet without a
        // request. If a fetch fails or returns an empty list, mList stays empty and the next tap
        // fetches again.
        if (mList.size()>0){
            showChoosePoto();
        }else {

            new BusinessModel(api -> {
                // A response that arrives after the activity is destroyed is ignored, so no views
                // or sheets are touched on a dead screen.
                if(isDestroy){ return;}

                if(ApiHelper.filterError(api)){

                    CoalBean coalBean = JSONUtils.getObject(api.responseData,CoalBean.class);
                    List<String> list = coalBean.getData();

                    // The list is cleared before filling, so a repeat fetch replaces the cached
                    // varieties instead of appending duplicates.
                    mList.clear();
                    mList.addAll(list);
                    showChoosePoto();

                }
            }).getCoalList();
        }



    }


    /**
     * 获取详情
     */
    private void getDetail(){
        // This dialog is a local variable and is separate from the loadDialog field used for
        // uploads, so a detail load and an upload do not dismiss each other's dialog.
        LoadDialog loadDialog = new LoadDialog(this,false,"加载中...");
        loadDialog.show();
        new BusinessModel(api -> {
            // The destroyed check comes before dismiss, so on a destroyed screen the dialog is
            // left alone and nothing else runs.
            if(isDestroy){ return;}
            loadDialog.dismiss();
            // The labels and fields are filled only when ApiHelper.filterError accepts the
            // response. Otherwise every field keeps its null start value.
            if(ApiHelper.filterError(api)){

                PicStageAllBean picStageAllBean = JSONUtils.getObject(api.responseData,PicStageAllBean.class);

                // The tonnage text, coal label and port label come straight from the record.
                // coalVariety is also set, so a save can pass the coal check without a new pick.
                ed_shipment_tonnage.setText(picStageAllBean.getActual());
                tv_shipment_coal.setText(picStageAllBean.getCoalVariety());
                tv_destination_port.setText(picStageAllBean.getDestinationPort());
                demurrageType = picStageAllBean.getDemurrageType();
                sw_demurrage.setChecked(picStageAllBean.getDemurrageType().equals("1"));
                coalVariety = picStageAllBean.getCoalVariety();
                // detailList is replaced by the server list. Each entry is matched to a stage by
                // its stage code "1" to "6", and entries with any other code are skipped.
                detailList = picStageAllBean.getList();
                Log.e("detailList", "" + detailList.size());
                // If two entries share a stage code, the later one overwrites the earlier one's
                // labels and fields, since each branch just assigns.
                for (int i = 0 ;i < detailList.size();i++ ){

                    if (detailList.get(i).getStage().equals("1")){

                        String shipmentTime = detailList.get(i).getStageTime();
                        // An empty stage time leaves both the label and tvShipmentTime untouched,
                        // so that stage still counts as having no time on save.
                        if (!shipmentTime.isEmpty()){
                            // The stage time arrives in "yyyy-MM-dd HH:mm:ss" form. Cutting the
                            // last 3 characters turns 19 characters into 16 and drops ":ss", which
                            // matches the label format used by getTime. The stored value is also
                            // kept in tvShipmentTime so that a save sends it back. The same applies
                            // to the other five stages below.
                            tv_shipment_time.setText(shipmentTime.substring(0,shipmentTime.length()-3));
                            tvShipmentTime = shipmentTime;
                        }
                        // Each picture view gets the stage URL with img_app_pic as the fallback
                        // resource. The URL is also kept in the matching field even when it is
                        // null, so a save sends back exactly what was loaded.
                        GlideImageLoader.create(img_stage_1_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img1_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_1_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img1_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_1_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img1_3 = detailList.get(i).getStagePic3();

                    }
                    if (detailList.get(i).getStage().equals("2")){

                        String completeTime = detailList.get(i).getStageTime();
                        if (!completeTime.isEmpty()){
                            tv_complete_time.setText(completeTime.substring(0,completeTime.length()-3));
                            tvCompleteTime = completeTime;
                        }

                        GlideImageLoader.create(img_stage_2_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img2_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_2_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img2_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_2_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img2_3 = detailList.get(i).getStagePic3();

                    }
                    if (detailList.get(i).getStage().equals("3")){


                        String sailTime = detailList.get(i).getStageTime();
                        if (!sailTime.isEmpty()){
                            tv_sail_time.setText(sailTime.substring(0,sailTime.length()-3));
                            tvSailTime = sailTime;
                        }
                        GlideImageLoader.create(img_stage_3_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img3_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_3_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img3_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_3_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img3_3 = detailList.get(i).getStagePic3();

                    }
                    if (detailList.get(i).getStage().equals("4")){


                        String arrivalTime = detailList.get(i).getStageTime();
                        if (!arrivalTime.isEmpty()){
                            tv_arrival_time.setText(arrivalTime.substring(0,arrivalTime.length()-3));
                            tvArrivalTime = arrivalTime;
                        }
                        GlideImageLoader.create(img_stage_4_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img4_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_4_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img4_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_4_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img4_3 = detailList.get(i).getStagePic3();

                    }
                    if (detailList.get(i).getStage().equals("5")){

                        String unmountTime = detailList.get(i).getStageTime();
                        if (!unmountTime.isEmpty()){
                            tv_unmount_time.setText(unmountTime.substring(0,unmountTime.length()-3));
                            tvUnmountTime = unmountTime;
                        }

                        GlideImageLoader.create(img_stage_5_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img5_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_5_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img5_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_5_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img5_3 = detailList.get(i).getStagePic3();

                    }
                    if (detailList.get(i).getStage().equals("6")){


                        String finishTime = detailList.get(i).getStageTime();
                        if (!finishTime.isEmpty()){
                            tv_finish_time.setText(finishTime.substring(0,finishTime.length()-3));
                            tvFinishTime = finishTime;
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

        }).getFlowStage(id);


    }



    @OnClick({R.id.tv_shipment_time,R.id.tv_complete_time,R.id.tv_sail_time,R.id.tv_arrival_time,R.id.tv_unmount_time,R.id.tv_finish_time,
            R.id.img_stage_1_1,R.id.img_stage_1_2,R.id.img_stage_1_3,R.id.img_stage_2_1,R.id.img_stage_2_2,R.id.img_stage_2_3,R.id.img_stage_3_1,R.id.img_stage_3_2,R.id.img_stage_3_3,
            R.id.img_stage_4_1,R.id.img_stage_4_2,R.id.img_stage_4_3,R.id.img_stage_5_1,R.id.img_stage_5_2,R.id.img_stage_5_3,R.id.img_stage_6_1,R.id.img_stage_6_2,R.id.img_stage_6_3,
            R.id.tv_shipment_coal,R.id.tv_destination_port
    })
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {


        // Time labels open showTimePicker with their stage code "1" to "6". Picture views set type
        // to their slot number and call choosePic. The coal and port labels open their own
        // pickers.
        switch (v.getId()) {



            case R.id.tv_shipment_coal:  //煤种

                getCoal();

                break;


            case R.id.tv_shipment_time:  //发货时间


                showTimePicker("1");
                break;

            case R.id.tv_complete_time:  //完货时间

                showTimePicker("2");
                break;

            case R.id.tv_sail_time:  //开行时间

                showTimePicker("3");

                break;

            case R.id.tv_arrival_time:  //到港时间

                showTimePicker("4");
                break;
            case R.id.tv_unmount_time:  //过磅时间

                showTimePicker("5");
                break;
            case R.id.tv_finish_time:  //卸货时间

                showTimePicker("6");
                break;

            case R.id.tv_destination_port:  //卸货港

                // The picker is rebuilt on every tap from destinationString as it is at that
                // moment. If the port request has not returned yet, the list is empty. Picking
                // sets only the label text, and customClick reads that text back when saving.
                OptionsPickerView pickerDestination = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {

                    tv_destination_port.setText(destinationString.get(options1));

                }).build();
                pickerDestination.setPicker(destinationString);
                pickerDestination.show();

                break;

            case R.id.img_stage_1_1:

                // Slot numbers follow (stage - 1) * 3 + position. For example, img_stage_4_2 gives
                // (4 - 1) * 3 + 2 = 11. onActivityResult and the upload callback use the same
                // numbering to find the view and field to update.
                type = 1;

                choosePic();

                break;

            case R.id.img_stage_1_2:

                type = 2;

                choosePic();

                break;

            case R.id.img_stage_1_3:

                type = 3;

                choosePic();


                break;

            case R.id.img_stage_2_1:

                type = 4;
                choosePic();

                break;

            case R.id.img_stage_2_2:

                type = 5;
                choosePic();

                break;

            case R.id.img_stage_2_3:


                type = 6;
                choosePic();


                break;


            case R.id.img_stage_3_1:

                type = 7;
                choosePic();

                break;

            case R.id.img_stage_3_2:

                type = 8;
                choosePic();

                break;

            case R.id.img_stage_3_3:

                type = 9;
                choosePic();


                break;


            case R.id.img_stage_4_1:

                type = 10;
                choosePic();

                break;

            case R.id.img_stage_4_2:

                type = 11;
                choosePic();

                break;

            case R.id.img_stage_4_3:

                type = 12;
                choosePic();


                break;


            case R.id.img_stage_5_1:

                type = 13;
                choosePic();

                break;

            case R.id.img_stage_5_2:

                type = 14;
                choosePic();

                break;

            case R.id.img_stage_5_3:


                type = 15;
                choosePic();

                break;


            case R.id.img_stage_6_1:

                type = 16;
                choosePic();

                break;

            case R.id.img_stage_6_2:

                type = 17;
                choosePic();

                break;

            case R.id.img_stage_6_3:


                type = 18;
                choosePic();

                break;


        }
    }



    /**
     * 显示开始时间及完数时间
     */

    private void showTimePicker(String type) {
        // The type parameter here is a stage code string from "1" to "6", not the slot field of
        // the same name. Seconds are hidden in the wheel, so the user picks down to the minute.
        // The label gets the minute format from getTime, and the stored field gets the seconds
        // format from getTimeSS. A code outside "1" to "6" updates nothing.
        TimePickerView pv = new TimePickerBuilder(this, (date, v) -> {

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
            if (type.equals("5")){
                tv_unmount_time.setText(getTime(date));
                tvUnmountTime = getTimeSS(date);
            }

            if (type.equals("6")){
                tv_finish_time.setText(getTime(date));
                tvFinishTime = getTimeSS(date);
            }




        })
                .setTimeSelectChangeListener(date -> {

                })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2F)
                .isAlphaGradient(true)
                .build();
        pv.show();
    }

    /**
     * Formats a picked date for the time labels. The result has 16 characters, such as the form
     * yyyy-MM-dd HH:mm. A new SimpleDateFormat is built on each call with the default locale and
     * time zone.
     */
    private String getTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        return format.format(date);

    }

    /**
     * Builds the 19-character yyyy-MM-dd HH:mm:ss form stored in the tv*Time fields and sent on
     * save. This is also the form getDetail expects, since it cuts three characters off to fill a
     * label.
     */
    private String getTimeSS(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }



    /**
     * Handler for the header's right-hand save text. It checks the inputs first and only then
     * builds and sends the six stages, so a failed check sends nothing.
     */
    @Override
    public void customClick(View v) {

        list.clear();

        // Coal variety is required in every case. Without it the method stops after the toast.
        if (coalVariety == null || coalVariety.isEmpty()){
            ToastUtils.show("请选择煤种");

            return;
        }


        // Loading tonnage is required only once any stage 3 to 6 field holds a value. That means a
        // picture URL, or a time picked in this screen. Stage 1 and 2 fields never trigger the
        // rule. Pictures loaded by getDetail count, because getDetail fills img3_1 to img6_3.
        // Times loaded by getDetail count as well, because getDetail also fills the tv*Time
        // fields.
        if (!(img3_1 == null && img3_2 == null && img3_3 == null && tvSailTime == null &&
                img4_1 == null && img4_2 == null && img4_3 == null && tvArrivalTime == null &&
                img5_1 == null && img5_2 == null && img5_3 == null && tvUnmountTime == null &&
                img6_1 == null && img6_2 == null && img6_3 == null && tvFinishTime == null ) && ed_shipment_tonnage.getText().toString().isEmpty()){
            // The toast is the only action on this path: no request is sent and the screen stays
            // open.
            ToastUtils.show("请输入装载吨位");

        }else {

            // The shared list is emptied before filling, so saving twice, for example after a
            // failed request, still sends exactly six stages.
            list.clear();

          // One bean per stage. Each carries the shipment id, the stage code, its three picture
          // URLs and its seconds-format time, any of which may be null.
          PicStageBean data1_1 = new PicStageBean();
          PicStageBean data1_2 = new PicStageBean();
          PicStageBean data1_3 = new PicStageBean();
          PicStageBean data1_4 = new PicStageBean();
          PicStageBean data1_5 = new PicStageBean();
          PicStageBean data1_6 = new PicStageBean();

          data1_1.setBizShipId(id);
          data1_1.setStagePic1(img1_1);
          data1_1.setStagePic2(img1_2);
          data1_1.setStagePic3(img1_3);
          data1_1.setStage("1");    //第一阶段
          data1_1.setStageTime(tvShipmentTime);

          data1_2.setBizShipId(id);
          data1_2.setStagePic1(img2_1);
          data1_2.setStagePic2(img2_2);
          data1_2.setStagePic3(img2_3);
          data1_2.setStage("2");    //第二阶段
          data1_2.setStageTime(tvCompleteTime);

          data1_3.setBizShipId(id);
          data1_3.setStagePic1(img3_1);
          data1_3.setStagePic2(img3_2);
          data1_3.setStagePic3(img3_3);
          data1_3.setStage("3");    //第三阶段
          data1_3.setStageTime(tvSailTime);

          data1_4.setBizShipId(id);
          data1_4.setStagePic1(img4_1);
          data1_4.setStagePic2(img4_2);
          data1_4.setStagePic3(img4_3);
          data1_4.setStage("4");    //第四阶段
          data1_4.setStageTime(tvArrivalTime);

          data1_5.setBizShipId(id);
          data1_5.setStagePic1(img5_1);
          data1_5.setStagePic2(img5_2);
          data1_5.setStagePic3(img5_3);
          data1_5.setStage("5");    //第五阶段
          data1_5.setStageTime(tvUnmountTime);

          data1_6.setBizShipId(id);
          data1_6.setStagePic1(img6_1);
          data1_6.setStagePic2(img6_2);
          data1_6.setStagePic3(img6_3);
          data1_6.setStage("6");    //第六阶段
          data1_6.setStageTime(tvFinishTime);


          // Adding at indexes 0 to 5 into an empty list places the stages in order, so the JSON
          // array runs from stage 1 to stage 6.
          list.add(0,data1_1);
          list.add(1,data1_2);
          list.add(2,data1_3);
          list.add(3,data1_4);
          list.add(4,data1_5);
          list.add(5,data1_6);

            // Gson with default settings leaves null fields out of the JSON. A stage with no time
            // or picture therefore has those keys missing rather than set to null.
            String jsonString = new Gson().toJson(list);

            Log.e("jsonString", "" + jsonString);


            LoadDialog loadDialog = new LoadDialog(this,false,"加载中...");
            loadDialog.show();

            // When the save is accepted, the screen shows a toast and closes. When it is not, the
            // dialog is dismissed and the screen stays open with its edits, so the user can save
            // again.
            new BusinessModel(api -> {
                if(isDestroy){ return;}

                loadDialog.dismiss();
                if(ApiHelper.filterError(api)){
                    ToastUtils.show("保存成功");
                    finish();

                }
            }).updateFlowStage(ed_shipment_tonnage.getText().toString(),coalVariety, jsonString,
                    tv_destination_port.getText().toString(), demurrageType);

        }

    }



    /**
     * Sends the file at the given local path as a multipart "file" part. The request carries the
     * token header from setHeader and is tagged with this activity. The result goes to
     * getStrijngCallBack, which fills the slot named by type.
     */
    private void upDatapic(String url) {

        // This assignment replaces the loadDialog field. If a second upload starts before the
        // first ends, the callbacks dismiss only the newest dialog.
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File file = new File(url);
        PostRequest postRequest = OkGo.<String>post(UrlConstainer.UPLOAD)//
                .isMultipart(true)//强制使用multipart/form-data形式
                .tag(this)
                .headers(this.requestHeaders());

        postRequest.params("file", file);
        postRequest.execute(getStrijngCallBack());
    }

    private int type;  //被点击的阶段图片序号 1-18
    /**
     * Filled by showPortChoose for the origin port type. It keeps the full entries, while
     * originString keeps their dictValue texts in the same order.
     */
    private List<PortListBean.DataBean> originList = new ArrayList<>();
    private List<String> originString= new ArrayList<>();

    private List<PortListBean.DataBean> destinationList = new ArrayList<>();
    /**
     * The dictValue texts of the destination ports, in the order the server sent them. The port
     * picker shows them and returns an index into this list.
     */
    private List<String> destinationString= new ArrayList<>();
    /**
     * Working list rebuilt on each save in customClick. It holds only the six beans about to be
     * serialised.
     */
    private List<PicStageBean> list = new ArrayList<>();
    /**
     * Stage entries from the last getDetail response, kept so the loop there can read them by
     * index.
     */
    private List<PicStageInfo> detailList = new ArrayList<>();

    /**
     * Coal varieties cached by getCoal and shown by showChoosePoto. The adapter is given this list
     * object itself.
     */
    private List<String> mList = new ArrayList<>();



    /**
     * Handles two kinds of picture results. Camera and album results are uploaded first, and a URL
     * returned by the chooser screen is used directly. In both cases the picture lands in the slot
     * held by type, so type must not change between choosePic and the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and album results arrive under the picture library's request codes, and only an
        // OK result is handled. Any other result, including a cancel, changes nothing.
        if ((resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) || (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST)) {
            List<LocalMedia> selectMedia = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));
            // Only the first selected item is used, and it is its compressed path that upDatapic
            // uploads.
            if (selectMedia != null && selectMedia.size() > 0) {
                upDatapic(selectMedia.get(0).getCompressPath());
            }
        } else if (requestCode == 123 && resultCode == 1234) {
            String url = data.getStringExtra("chooseurl");
            // The same slot mapping as the click handler, where slot 1 to 3 is stage 1 and 16 to
            // 18 is stage 6. A type outside 1 to 18 is ignored.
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



            }
        }
    }

    /**
     * Builds the callback for picture uploads. Both outcomes return early if the activity is
     * destroyed, and otherwise dismiss the loadDialog field set by upDatapic.
     */
    public Callback getStrijngCallBack() {

        return new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                // On a failed request, the slot's view and field keep their previous picture.
                ToastUtils.show("上传失败");
            }

            @Override
            public void onSuccess(Response<String> response) {

                if (isDestroy) {
                    return;
                }


                loadDialog.dismiss();

                try {
                    // The body must be a JSON object. If it does not parse, the exception is
                    // printed and no slot changes. The dialog was already dismissed above.
                    JSONObject object = new JSONObject(response.body());

                    // A missing "code" reads as 0, so a reply without it takes the error path. The
                    // toast then shows the server's "msg", or a default text when that is missing
                    // too.
                    int code = JSONUtils.getInt(object, "code", 0);
                    if (code != 200) {
                        ToastUtils.show(JSONUtils.getString(object, "msg", "服务器异常"));

                    }else {

                        // The server's "url" becomes the slot's picture. The slot is chosen from
                        // type as it stands when the reply arrives, not when the upload began.
                        String imgUrl = JSONUtils.getString(object, "url");
                        JSONUtils.getString(object, "fileName");

                        switch (type) {
                            case 1:

                                GlideImageLoader.create(img_stage_1_1).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img1_1 = imgUrl;

                                break;

                            case 2:

                                GlideImageLoader.create(img_stage_1_2).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img1_2 = imgUrl;

                                break;

                            case 3:

                                GlideImageLoader.create(img_stage_1_3).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img1_3 = imgUrl;

                                break;

                            case 4:

                                GlideImageLoader.create(img_stage_2_1).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img2_1 = imgUrl;

                                break;

                            case 5:

                                GlideImageLoader.create(img_stage_2_2).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img2_2 = imgUrl;

                                break;

                            case 6:

                                GlideImageLoader.create(img_stage_2_3).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img2_3 =imgUrl;

                                break;

                            case 7:

                                GlideImageLoader.create(img_stage_3_1).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img3_1 = imgUrl;

                                break;

                            case 8:

                                GlideImageLoader.create(img_stage_3_2).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img3_2 = imgUrl;

                                break;

                            case 9:

                                GlideImageLoader.create(img_stage_3_3).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img3_3 = imgUrl;

                                break;

                            case 10:

                                GlideImageLoader.create(img_stage_4_1).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img4_1 = imgUrl;

                                break;

                            case 11:

                                GlideImageLoader.create(img_stage_4_2).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img4_2 = imgUrl;

                                break;

                            case 12:

                                GlideImageLoader.create(img_stage_4_3).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img4_3 = imgUrl;

                                break;

                            case 13:

                                GlideImageLoader.create(img_stage_5_1).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img5_1 = imgUrl;

                                break;

                            case 14:

                                GlideImageLoader.create(img_stage_5_2).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img5_2 = imgUrl;

                                break;

                            case 15:

                                GlideImageLoader.create(img_stage_5_3).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img5_3 = imgUrl;

                                break;

                            case 16:

                                GlideImageLoader.create(img_stage_6_1).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img6_1 = imgUrl;

                                break;

                            case 17:

                                GlideImageLoader.create(img_stage_6_2).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img6_2 = imgUrl;

                                break;

                            case 18:

                                GlideImageLoader.create(img_stage_6_3).loadRoundImage(imgUrl, R.mipmap.img_app_pic);
                                img6_3 = imgUrl;

                                break;



                        }

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };


    }

    /**
     * Public access to the header set built by setHeader. upDatapic uses it for the upload
     * request.
     */
    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    /**
     * Reads every stored LoginInfo row and takes the token of the first one. With no stored login,
     * the headers go out without a token.
     */
    private HttpHeaders setHeader() {

        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo>    list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if(list.size()>0){
            headers.put("token",list.get(0).getToken());
        }

        return headers;
    }




    /**
     * Opens a bottom sheet with three sources for the slot already stored in type. The camera and
     * the device album go through ImagePickerHelper and come back in onActivityResult to be
     * uploaded. The third entry opens UpLoadChoosePhotoActivity, which returns a ready URL.
     */
    private void choosePic() {

        BottomView bottomView = new BottomView(this,
                R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView takePhotoTextView = bottomView.getView().findViewById(R.id.take_photo);
        TextView photoAlbumTextView = bottomView.getView().findViewById(R.id.take_photo_album);
        View viewLine = bottomView.getView().findViewById(R.id.view_line1);
        TextView takeHistory = bottomView.getView().findViewById(R.id.take_history);
        // The same sheet layout is reused here. This relabels the first entry and shows the album
        // entry and its divider.
        takePhotoTextView.setText("拍照");
        viewLine.setVisibility(View.VISIBLE);
        takeHistory.setVisibility(View.VISIBLE);


        //拍照
        takePhotoTextView.setOnClickListener(v -> {

            // With the camera permission already granted, the camera opens at once. Otherwise an
            // explanation dialog is shown first, and its confirm button then dismisses both the
            // dialog and the sheet before calling takeImage.
            if (XXPermissions.isGranted(UpholdLogisticsActivity.this, Permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(mActivity, false);
            } else {

                View view = this.inflateContentView(R.layout.dialog_permission);
                AlertDialog dialog = DialogHelper.getViewDialog(this, view);
                AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
                AppCompatTextView tvData = view.findViewById(R.id.tvData);
                AppCompatTextView tv_sure = view.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");

                tv_sure.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(mActivity, false);
                });

                dialog.show();

                // The dialog is sized to 80% of the screen width. For example, a 1080-pixel-wide
                // screen gives Double 864.0, and intValue() turns that into 864.
                DialogHelper.setDialogWindowAttr(dialog, this, Double.valueOf(DeviceUtils.getScreenWidth(this) * 0.8).intValue());
            }
        });

        //相册
        takeHistory.setOnClickListener(v -> {
            // The album needs both storage permissions. If either is missing, the confirm button
            // requests them through XXPermissions.
            if (XXPermissions.isGranted(UpholdLogisticsActivity.this, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(mActivity, true);
            } else {

                View view = this.inflateContentView(R.layout.dialog_permission);
                AlertDialog dialog = DialogHelper.getViewDialog(this, view);
                AppCompatTextView tv_sure = view.findViewById(R.id.tv_sure);

                tv_sure.setOnClickListener(v12 -> {
                    dialog.dismiss();
                    XXPermissions.with(UpholdLogisticsActivity.this)
                            .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // Only a permanent denial gets a reaction: a toast and the
                                    // app's permission settings page. A plain denial leaves the
                                    // sheet open and does nothing else.
                                    if (never) {
                                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    }
                                }

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    // The album opens only when every requested permission was
                                    // granted. A partial grant does nothing.
                                    if (all) {
                                        bottomView.dismissBottomView();
                                        ImagePickerHelper.getInstance().takePicture(mActivity, true);
                                    }
                                }
                            });
                });

                dialog.show();

                DialogHelper.setDialogWindowAttr(dialog, this, Double.valueOf(DeviceUtils.getScreenWidth(this) * 0.8).intValue());
            }

        });

        //Items中选择
        photoAlbumTextView.setOnClickListener(v -> {
            // Opens the chooser screen with request code 123. onActivityResult recognises that
            // code, together with result code 1234, as a returned picture URL.
            bottomView.dismissBottomView();
            Intent intent = new Intent(UpholdLogisticsActivity.this, UpLoadChoosePhotoActivity.class);
            intent.putExtra("name", "" + name);
            intent.putExtra("csn", csn);
            intent.putExtra("types", "0");
            startActivityForResult(intent, 123);
        });

        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());


    }


    /**
     * Lists the cached coal varieties in a bottom sheet. Tapping a row sets both the coal label
     * and coalVariety, then closes the sheet. It expects getCoal to have filled mList already.
     */
    private void showChoosePoto() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme,
                R.layout.layout_choose_unit);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);

        RecyclerView recyclerView = bottomView.getView().findViewById(R.id.rl_list);


        CommonAdapter<String> adapter = new CommonAdapter<String>(this, R.layout.item_unit, mList) {
            @Override
            protected void convert(ViewHolder holder, final String s, int position) {
                holder.setText(R.id.tv_unit, s);
                holder.itemView.setOnClickListener(v -> {

                    // The label and the saved value are set together, so what the user sees is
                    // what customClick sends.
                    tv_shipment_coal.setText(s);
                    coalVariety = s;

                    bottomView.dismissBottomView();

                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }



    /**
     * Checks the camera permission through PermissionsUtil. If the permission is already held, or
     * once it is granted, choosePic opens. If it is refused, the user sees a toast and no sheet.
     */
    private void initPermissions() {
        if (!PermissionsUtil.hasPermission(UpholdLogisticsActivity.this, Manifest.permission.CAMERA)) {
            PermissionsUtil.requestPermission(UpholdLogisticsActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    choosePic();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtils.show("您还没有授权相机权限");
                }
            }, Manifest.permission.CAMERA);
        } else {
            choosePic();
        }
    }

    /**
     * Starts two port dictionary requests, one for origin ports and one for destination ports.
     * Each response fills its own lists, so the order in which they arrive does not matter.
     */
    private void getPort() {
        showPortChoose("gdhy_origin_port");
        showPortChoose("gdhy_destination_port");
    }


    /**
     * type is the dictionary key sent to getPort. The same key then chooses which pair of lists
     * the response fills, and an unknown key fills neither.
     */
    private void showPortChoose(String type) {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }

            if (ApiHelper.filterError(api)) {
                PortListBean portListBean = JSONUtils.getObject(api.responseData, PortListBean.class);


                switch (type) {

                    case "gdhy_origin_port":
                        // Entries are appended and never cleared. A second call for the same key
                        // would list every port twice, and as things stand init makes one call per
                        // key.
                        originList.addAll(portListBean.getData());
                        for (PortListBean.DataBean data : originList) {
                            originString.add(data.getDictValue());
                        }
                        break;

                    case "gdhy_destination_port":
                        destinationList.addAll(portListBean.getData());
                        for (PortListBean.DataBean data : destinationList) {
                            destinationString.add(data.getDictValue());

                        }
                        break;


                }


            }
        }).getPort(type);


    }



    /**
     * Watches the tonnage field and hides the soft keyboard when the field loses focus. The id
     * check means that attaching it to other views has no effect.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            //失去焦点时隐藏键盘
            if (v.getId() == R.id.ed_shipment_tonnage) {
                if (!hasFocus) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }

        }
    }
}
