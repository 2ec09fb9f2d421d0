/*
 * Shows one logistics flow record for viewing only. A load dialog covers the detail request for
 * the intent's id. Its response fills tonnage, coal type, destination port and the demurrage
 * switch, and for each of six stages a time label and three thumbnails. The thumbnail URLs are
 * also kept in the img fields, so tapping a thumbnail opens the same picture full size, or a toast
 * when there is none. A separate port dictionary request fills two parallel lists behind the
 * destination port picker. Both responses are dropped once the activity is destroyed.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.base.PicStageBean;
import com.obmetra.goodluck.bean.PicStageAllBean;
import com.obmetra.goodluck.bean.PicStageInfo;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class JxUpholdLogisticsActivity extends BaseActivity {

    @BindView(R.id.sw_demurrage)
    SwitchButton sw_demurrage;//滞期费
    @BindView(R.id.tv_destination_port)
    AppCompatTextView tv_destination_port;//目的港
    @BindView(R.id.tv_shipment_coal)
    AppCompatTextView tv_shipment_coal;//装货煤种
    @BindView(R.id.tv_shipment_time)
    AppCompatTextView tv_shipment_time;//装港时间

    @BindView(R.id.ed_shipment_tonnage)
    AppCompatEditText ed_shipment_tonnage;//装货吨数

    @BindView(R.id.tv_complete_time)
    AppCompatTextView tv_complete_time;
    @BindView(R.id.tv_sail_time)
    AppCompatTextView tv_sail_time;//启航时间
    @BindView(R.id.tv_arrival_time)
    AppCompatTextView tv_arrival_time;//到达卸货锚地时间
    @BindView(R.id.tv_unmount_time)
    AppCompatTextView tv_unmount_time;
    @BindView(R.id.tv_finish_time)
    AppCompatTextView tv_finish_time;//完成时间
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


    private List<PortListBean.DataBean> originList = new ArrayList<>();//装港
    private List<String> originString = new ArrayList<>();//装港
    /**
     * Both destination lists are filled together from one response, so index i of the string list
     * names entry i of the bean list and matches the picker's selected index.
     */
    private List<PortListBean.DataBean> destinationList = new ArrayList<>();//目的港
    private List<String> destinationString = new ArrayList<>();//目的港

    private List<PicStageBean> list = new ArrayList<>();
    private List<PicStageInfo> detailList = new ArrayList<>();

    private String tvShipmentTime;
    private String tvCompleteTime;
    private String tvSailTime;
    private String tvArrivalTime;
    private String tvUnmountTime;
    private String tvFinishTime;
    /**
     * Set from the detail response and by the switch listener, and kept as the string "0" or "1"
     * rather than as a boolean.
     */
    private String demurrageType;//滞期费 0无滞期费  1滞期费

    /**
     * Picture URLs from the last detail response, one per thumbnail: imgS_N is picture N of stage
     * S. They stay null until the response arrives, and showImg treats null as no picture.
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

    private int type;//最后点击的图片序号 1-18
    /**
     * Copied from the detail response together with the coal type label.
     */
    private String coalVariety;//默认煤种赋值

    /**
     * Key for the detail request, taken from the intent in init; a missing extra leaves it null
     * and it is passed to getFlowStage as is.
     */
    private String id;
    private String bid;
    private String csn;
    private String name;

    private LoadDialog loadDialog;


    private void getDetail() {
        // This local dialog shadows the loadDialog field, which keeps its null value.
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new BusinessModel(response -> {
            // Once the activity is destroyed the response is ignored, including the dismissal, so
            // no view of a finished screen is touched.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            // When filterError rejects the response, every field keeps its earlier contents.
            if (ApiHelper.filterError(response)) {
                PicStageAllBean allBean = JSONUtils.getObject(response.responseData, PicStageAllBean.class);
                // Tonnage, coal type and port are shown as returned; init has already made the
                // tonnage field non-clickable.
                ed_shipment_tonnage.setText(allBean.getActual());
                tv_shipment_coal.setText(allBean.getCoalVariety());
                tv_destination_port.setText(allBean.getDestinationPort());

                demurrageType = allBean.getDemurrageType();
                // Only the exact string "1" checks the switch; any other value, such as "0",
                // leaves it unchecked.
                sw_demurrage.setChecked(allBean.getDemurrageType().equals("1") ? true : false);
                coalVariety = allBean.getCoalVariety();


                // The response's list replaces detailList outright rather than being appended to
                // it.
                detailList = allBean.getList();
                Log.e("detailList", "" + detailList.size());
                // Each entry is routed by its stage string. Stages "1" to "6" each own one time
                // label plus that row's three thumbnails and URLs. Any other stage value is
                // skipped, and if a stage appears twice the later entry overwrites the earlier
                // one.
                for (int i = 0; i < detailList.size(); i++) {
                    if (detailList.get(i).getStage().equals("1")) {
                        String tv1Time = detailList.get(i).getStageTime();
                        if (!tv1Time.isEmpty()) {
                            // The last three characters are cut off, so "12:30:45" is shown as
                            // "12:30"; an empty time leaves the label untouched.
                            tv_shipment_time.setText(tv1Time.substring(0, tv1Time.length() - 3));
                        }
                        // Each picture is loaded rounded, with img_app_pic as the placeholder, and
                        // its URL is stored so that a later tap opens the same image.
                        GlideImageLoader.create(img_stage_1_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img1_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_1_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img1_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_1_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img1_3 = detailList.get(i).getStagePic3();
                    }
                    if (detailList.get(i).getStage().equals("2")) {
                        String tv1Time = detailList.get(i).getStageTime();
                        if (!tv1Time.isEmpty()) {
                            // Stage 2 fills tv_complete_time and the second thumbnail row. The
                            // later stages follow the same pattern: 3 sets the sail time, 4 the
                            // arrival time, 5 the unmount time and 6 the finish time.
                            tv_complete_time.setText(tv1Time.substring(0, tv1Time.length() - 3));
                        }
                        GlideImageLoader.create(img_stage_2_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img2_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_2_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img2_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_2_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img2_3 = detailList.get(i).getStagePic3();
                    }
                    if (detailList.get(i).getStage().equals("3")) {
                        String tv1Time = detailList.get(i).getStageTime();
                        if (!tv1Time.isEmpty()) {
                            tv_sail_time.setText(tv1Time.substring(0, tv1Time.length() - 3));
                        }
                        GlideImageLoader.create(img_stage_3_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img3_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_3_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img3_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_3_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img3_3 = detailList.get(i).getStagePic3();
                    }
                    if (detailList.get(i).getStage().equals("4")) {
                        String tv1Time = detailList.get(i).getStageTime();
                        if (!tv1Time.isEmpty()) {
                            tv_arrival_time.setText(tv1Time.substring(0, tv1Time.length() - 3));
                        }
                        GlideImageLoader.create(img_stage_4_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img4_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_4_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img4_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_4_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img4_3 = detailList.get(i).getStagePic3();
                    }
                    if (detailList.get(i).getStage().equals("5")) {
                        String tv1Time = detailList.get(i).getStageTime();
                        if (!tv1Time.isEmpty()) {
                            tv_unmount_time.setText(tv1Time.substring(0, tv1Time.length() - 3));
                        }
                        GlideImageLoader.create(img_stage_5_1).loadRoundImage(detailList.get(i).getStagePic1(), R.mipmap.img_app_pic);
                        img5_1 = detailList.get(i).getStagePic1();
                        GlideImageLoader.create(img_stage_5_2).loadRoundImage(detailList.get(i).getStagePic2(), R.mipmap.img_app_pic);
                        img5_2 = detailList.get(i).getStagePic2();
                        GlideImageLoader.create(img_stage_5_3).loadRoundImage(detailList.get(i).getStagePic3(), R.mipmap.img_app_pic);
                        img5_3 = detailList.get(i).getStagePic3();
                    }
                    if (detailList.get(i).getStage().equals("6")) {
                        String tv1Time = detailList.get(i).getStageTime();
                        if (!tv1Time.isEmpty()) {
                            tv_finish_time.setText(tv1Time.substring(0, tv1Time.length() - 3));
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

    /**
     * Opens a full-screen viewer tied to the tapped thumbnail and loads imgUrl through Glide. A
     * null or empty URL only shows a toast, which happens before the detail response arrives or
     * when a stage has no picture.
     */
    private void showImg(AppCompatImageView appCompatImageView, String imgUrl) {
        if (imgUrl == null || imgUrl.isEmpty()) {
            ToastUtils.show("暂无图片");
        } else {
            new XPopup.Builder(this)
                    .asImageViewer(appCompatImageView, imgUrl, new SmartGlideImageLoader())
                    .show();
        }
    }

    /**
     * One handler is registered for the port label, the coal label, the six time labels and all
     * eighteen thumbnails; the view id picks the action.
     */
    @OnClick({R.id.tv_destination_port, R.id.tv_shipment_coal,
            R.id.tv_shipment_time, R.id.tv_complete_time, R.id.tv_sail_time, R.id.tv_arrival_time, R.id.tv_unmount_time, R.id.tv_finish_time,
            R.id.img_stage_1_1, R.id.img_stage_1_2, R.id.img_stage_1_3,
            R.id.img_stage_2_1, R.id.img_stage_2_2, R.id.img_stage_2_3,
            R.id.img_stage_3_1, R.id.img_stage_3_2, R.id.img_stage_3_3,
            R.id.img_stage_4_1, R.id.img_stage_4_2, R.id.img_stage_4_3,
            R.id.img_stage_5_1, R.id.img_stage_5_2, R.id.img_stage_5_3,
            R.id.img_stage_6_1, R.id.img_stage_6_2, R.id.img_stage_6_3})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.tv_destination_port: {
                // options1 indexes destinationString, so the picker data and the label must come
                // from the same list. Before the ports arrive the list is empty and nothing is set.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    if (options1 < destinationString.size()) {
                        tv_destination_port.setText(destinationString.get(options1));
                    }
                }).build();
                pvOptions.setPicker(destinationString);
                pvOptions.show();
                break;
            }
            // Each thumbnail case sets type to (stage - 1) * 3 + picture, so img_stage_2_3 gives
            // (2 - 1) * 3 + 3 = 6 and img_stage_6_3 gives 18. It then opens that thumbnail's
            // stored URL.
            case R.id.img_stage_1_1: {
                type = 1;
                showImg(img_stage_1_1, img1_1);
                break;
            }
            case R.id.img_stage_1_2: {
                type = 2;
                showImg(img_stage_1_2, img1_2);
                break;
            }
            case R.id.img_stage_1_3: {
                type = 3;
                showImg(img_stage_1_3, img1_3);
                break;
            }
            case R.id.img_stage_2_1: {
                type = 4;
                showImg(img_stage_2_1, img2_1);
                break;
            }
            case R.id.img_stage_2_2: {
                type = 5;
                showImg(img_stage_2_2, img2_2);
                break;
            }
            case R.id.img_stage_2_3: {
                type = 6;
                showImg(img_stage_2_3, img2_3);
                break;
            }
            case R.id.img_stage_3_1: {
                type = 7;
                showImg(img_stage_3_1, img3_1);
                break;
            }
            case R.id.img_stage_3_2: {
                type = 8;
                showImg(img_stage_3_2, img3_2);
                break;
            }
            case R.id.img_stage_3_3: {
                type = 9;
                showImg(img_stage_3_3, img3_3);
                break;
            }
            case R.id.img_stage_4_1: {
                type = 10;
                showImg(img_stage_4_1, img4_1);
                break;
            }
            case R.id.img_stage_4_2: {
                type = 11;
                showImg(img_stage_4_2, img4_2);
                break;
            }
            case R.id.img_stage_4_3: {
                type = 12;
                showImg(img_stage_4_3, img4_3);
                break;
            }
            case R.id.img_stage_5_1: {
                type = 13;
                showImg(img_stage_5_1, img5_1);
                break;
            }
            case R.id.img_stage_5_2: {
                type = 14;
                showImg(img_stage_5_2, img5_2);
                break;
            }
            case R.id.img_stage_5_3: {
                type = 15;
                showImg(img_stage_5_3, img5_3);
                break;
            }
            case R.id.img_stage_6_1: {
                type = 16;
                showImg(img_stage_6_1, img6_1);
                break;
            }
            case R.id.img_stage_6_2: {
                type = 17;
                showImg(img_stage_6_2, img6_2);
                break;
            }
            case R.id.img_stage_6_3: {
                type = 18;
                showImg(img_stage_6_3, img6_3);
                break;
            }
        }
    }

    @Override
    protected void init() {
        setTitle("维护物流");

        // The tonnage field is made non-clickable and the demurrage switch disabled before any
        // data loads, so the switch changes only through setChecked in the detail response.
        ed_shipment_tonnage.setClickable(false);

        sw_demurrage.setEnabled(false);

        // Of these extras, only id is used by a request in this class, and it must be read before
        // getDetail builds the detail request.
        id = getIntent().getStringExtra("id");
        bid = getIntent().getStringExtra("bid");
        csn = getIntent().getStringExtra("csn");
        name = getIntent().getStringExtra("name");

        // The two responses are handled independently: the port response only feeds the picker
        // lists, so neither depends on the other arriving first.
        getDetail();
        // The destination port picker lists the port dictionary.
        new ReportModel(api -> {
            if (!isDestroy && ApiHelper.filterError(api)) {
                // Entries are appended, not replaced, and each dictValue is added in the same
                // order, so the picker index lines up with destinationList.
                destinationList.addAll(JSONUtils.getObject(api.responseData, PortListBean.class).getData());
                for (PortListBean.DataBean data : destinationList) {
                    destinationString.add(data.getDictValue());
                }
            }
        }).getPort("gdhy_destination_port");

        // Maps the switch state back to the "1"/"0" string form that demurrageType uses.
        sw_demurrage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            demurrageType = isChecked ? "1" : "0";
        });

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_uphold_logistics;
    }
}
