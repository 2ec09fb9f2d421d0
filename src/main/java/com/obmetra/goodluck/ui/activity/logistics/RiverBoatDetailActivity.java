/*
 * Shows one river boat's logistics record and lets a user with the addBizFlow permission change
 * it. setupViews fixes which blocks show and wires the goods list and the demurrage switch.
 * showShip and showTransport then fill the views from the loaded ship and transport data. OnClick
 * routes each button to a stage add, a goods screen, the destination picker or a linked screen. A
 * stage add runs in three steps: a time picker, a photo pick, then onUploaded sends updateStage.
 * The pendingStage and pendingTime fields carry state between these steps.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.GoodsInfo;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.bean.ShipDetailsBean;
import com.obmetra.goodluck.bean.StageInfo;
import com.obmetra.goodluck.bean.TransportInfoBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.waybill.WayBillDetailActivity;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Logistics detail of one river boat (江船, shipType 2) of the maintain-logistics list: the ship
 * header of BoatDetailsXgActivity, then the boat's six stages (time and up to three photos each,
 * added through UPDATE_STAGE), its goods, the two document-photo grids, the destination port
 * (UPDATE_MDG) and the demurrage switch (IS_ZQ), with links to the waybill, a lightering boat and
 * load shedding. Stages, goods and photos come from TRANSPORT_INFO_XG for the bizShipId "id".
 */
public class RiverBoatDetailActivity extends BoatDetailsXgActivity {

    // Bound by RiverBoatDetailActivity_ViewBinding, with the header fields inherited.
    AppCompatTextView tv_cabin_title, tvStaffGuage, tvInstallTime, tvTotalTonnage, tv_destinationPort,
            tv_add_1, tv_add_2, tv_add_3, tv_add_4, tv_add_5, tv_add_6,
            tv_time_1, tv_time_2, tv_time_3, tv_time_4, tv_time_5, tv_time_6;
    AppCompatImageView img_stage_1_1, img_stage_1_2, img_stage_1_3, img_stage_2_1, img_stage_2_2, img_stage_2_3,
            img_stage_3_1, img_stage_3_2, img_stage_3_3, img_stage_4_1, img_stage_4_2, img_stage_4_3,
            img_stage_5_1, img_stage_5_2, img_stage_5_3, img_stage_6_1, img_stage_6_2, img_stage_6_3;
    LinearLayout ll_main_1, ll_main_2, ll_main_3, ll_main_4, ll_main_5, ll_main_6, ll_bottom, ll_not_xg;
    RelativeLayout rl_arrival_time;
    RecyclerView rlCoal, rv_shuiyun, rv_jiaojie;
    SwitchButton sw_demurrageType;

    /**
     * Backing list owned by goodsAdapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    private final List<GoodsInfo> goodsList = new ArrayList<>();
    private CommonAdapter<GoodsInfo> goodsAdapter;
    /** Stage (1–6) whose time was picked and whose photo is being uploaded; 0 = a document photo. */
    private int pendingStage;
    /**
     * Formatted time of the picked stage, kept until the photo upload finishes and then sent with
     * it.
     */
    private String pendingTime;
    /** True while the switch shows the loaded value, so that only the user's toggle is sent. */
    private boolean showingDemurrage;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_river_boat_detail;
    }

    @Override
    protected void setupViews() {
        // With bizType "2" the arrival time and hold column show and ll_not_xg hides; any other
        // value, including null, gives the reverse.
        boolean xg = "2".equals(bizType);
        // Xg businesses track the arrival time and goods holds; the others the non-Xg block.
        rl_arrival_time.setVisibility(xg ? View.VISIBLE : View.GONE);
        ll_not_xg.setVisibility(xg ? View.GONE : View.VISIBLE);
        tv_cabin_title.setVisibility(xg ? View.VISIBLE : View.GONE);
        // Hiding the bottom bar is only visual; every editing click still checks
        // allowed("addBizFlow") itself.
        ll_bottom.setVisibility(AppMenuUtil.getInstance().isPermission("addBizFlow") ? View.VISIBLE : View.GONE);
        goodsAdapter = new CommonAdapter<GoodsInfo>(this, R.layout.item_coal_boat, goodsList) {
            @Override
            protected void convert(ViewHolder h, GoodsInfo g, int position) {
                h.setText(R.id.tv_title, g.getGoodsName()).setText(R.id.tv_tonnage, g.getActualTonnage())
                        .setText(R.id.tv_cabin, g.getGoodsHold()).setText(R.id.tv_ship_name, g.getUpShipName());
                h.setVisible(R.id.tv_cabin, xg);
                // River boat goods rows never show an up-ship name, though the value is still
                // passed on to the edit screen.
                h.setVisible(R.id.tv_ship_name, false);
                h.itemView.setOnClickListener(v -> {
                    if (!allowed("addBizFlow")) return;
                    Intent intent = goodsIntent(EditBoatGoodsActivity.class);
                    intent.putExtra("id", g.getId());
                    intent.putExtra("bizShipId", id);
                    // transport is null until transport info has loaded, so an empty source is
                    // sent in that case.
                    intent.putExtra("source", transport == null ? "" : transport.getSource());
                    intent.putExtra("flowId", g.getFlowId());
                    intent.putExtra("upShipId", g.getUpShipId());
                    intent.putExtra("upShipName", g.getUpShipName());
                    intent.putExtra("goodsName", g.getGoodsName());
                    intent.putExtra("actualTonnage", g.getActualTonnage());
                    intent.putExtra("goodsHold", g.getGoodsHold());
                    intent.putExtra("actualQuantity", g.getActualQuantity());
                    startActivity(intent);
                });
            }
        };
        // The goods list turns off its own vertical scrolling and leaves scrolling to the page
        // around it.
        rlCoal.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlCoal.setAdapter(goodsAdapter);
        // Reached both by a user toggle and by the programmatic setChecked in showShip; the flag
        // below tells them apart.
        sw_demurrageType.setOnCheckedChangeListener((view, isChecked) -> {
            if (showingDemurrage) return;
            // Without permission the toggle is undone by reloading the details, which redraws the
            // switch from the stored demurrageType.
            if (!allowed("addBizFlow")) {
                getDetails();
                return;
            }
            // Sends "1" for checked and "0" for unchecked.
            new BusinessModel(api -> {
                if (isDestroy) return;
                // A refused change puts the switch back to the stored value.
                if (!ApiHelper.filterError(api)) getDetails();
            }).isZq(id, isChecked ? "1" : "0");
        });
    }

    /**
     * Extras shared by the add and edit goods screens; shipType is fixed to "2" here.
     */
    private Intent goodsIntent(Class<?> target) {
        Intent intent = new Intent(this, target);
        intent.putExtra("bid", bid);
        intent.putExtra("sid", sid);
        intent.putExtra("bizType", bizType);
        intent.putExtra("shipType", "2");
        intent.putExtra("direction", direction);
        return intent;
    }

    @Override
    protected void showShip(ShipDetailsBean details) {
        showShipHeader(details);
        tvStaffGuage.setText(bizShip.getStaffGauge());
        tv_destinationPort.setText(bizShip.getDestinationPort());
        // The flag is raised only around setChecked, so the listener returns early and does not
        // send the loaded value back to the server.
        showingDemurrage = true;
        sw_demurrageType.setChecked("1".equals(bizShip.getDemurrageType()));
        showingDemurrage = false;
        // The install block shows only when the ship has a non-empty csn.
        ll_install_message.setVisibility(TextUtils.isEmpty(bizShip.getCsn()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void showTransport(TransportInfoBean bean) {
        tvTotalTonnage.setText(bean.getActualTonnage());
        tvInstallTime.setText(bean.getInstallTime());
        // Clearing first makes each refresh, such as the one after a stage upload, replace the
        // rows instead of appending duplicates.
        goodsList.clear();
        goodsList.addAll(bean.getGoodsList());
        goodsAdapter.notifyDataSetChanged();
        // The freight photo grid uses type "1" and the handover grid type "2", so the base class
        // can tell which list a photo belongs to.
        bindImgGrid(rv_shuiyun, bean.getHuoyunList(), "1", "");
        bindImgGrid(rv_jiaojie, bean.getJiaojieList(), "2", "");
        AppCompatTextView[] times = {tv_time_1, tv_time_2, tv_time_3, tv_time_4, tv_time_5, tv_time_6};
        LinearLayout[] mains = {ll_main_1, ll_main_2, ll_main_3, ll_main_4, ll_main_5, ll_main_6};
        AppCompatImageView[][] photos = {{img_stage_1_1, img_stage_1_2, img_stage_1_3}, {img_stage_2_1, img_stage_2_2, img_stage_2_3},
                {img_stage_3_1, img_stage_3_2, img_stage_3_3}, {img_stage_4_1, img_stage_4_2, img_stage_4_3},
                {img_stage_5_1, img_stage_5_2, img_stage_5_3}, {img_stage_6_1, img_stage_6_2, img_stage_6_3}};
        // Entry i of stageList is stage i + 1; stages not reached yet show nothing.
        List<StageInfo> stages = bean.getStageList();
        // Every one of the six rows is written on each call. Example: a stageList of two entries
        // fills stages 1 and 2, and stages 3–6 get an empty time and empty URLs, so old photos do
        // not remain.
        for (int i = 0; i < 6; i++) {
            StageInfo stage = i < stages.size() ? stages.get(i) : null;
            String[] urls = stage == null ? new String[]{"", "", ""}
                    : new String[]{stage.getStagePic1(), stage.getStagePic2(), stage.getStagePic3()};
            times[i].setText(stage == null ? "" : stage.getStageTime());
            boolean any = false;
            for (int k = 0; k < 3; k++) {
                showPhoto(null, photos[i][k], urls[k]);
                // A stage row shows when at least one of its three URLs is non-empty. A stage with
                // only pic2 still shows, while a stage with a time but no photo stays hidden.
                any |= !urls[k].isEmpty();
            }
            mains[i].setVisibility(any ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.tv_phone, R.id.iv_pic, R.id.iv_pic_one, R.id.iv_pic_two, R.id.iv_pic_three,
            R.id.tv_add_1, R.id.tv_add_2, R.id.tv_add_3, R.id.tv_add_4, R.id.tv_add_5, R.id.tv_add_6,
            R.id.tv_destinationPort, R.id.tv_see_pic, R.id.tv_add, R.id.tv_waybill, R.id.tv_ship_to_ship, R.id.tv_load_shedding})
    @Override
    public void OnClick(View v) {
        // The six add buttons map by index to stages 1–6; for example, tv_add_3 gives addStage(3).
        int viewId = v.getId();
        int[] adds = {R.id.tv_add_1, R.id.tv_add_2, R.id.tv_add_3, R.id.tv_add_4, R.id.tv_add_5, R.id.tv_add_6};
        for (int i = 0; i < adds.length; i++) {
            if (viewId == adds[i]) {
                if (allowed("addBizFlow")) addStage(i + 1);
                // Returns on any stage button, even without permission, so these ids never fall
                // through to the base handler.
                return;
            }
        }
        if (viewId == R.id.tv_destinationPort) {
            if (allowed("addBizFlow")) chooseDestination();
        } else if (viewId == R.id.tv_add) {
            if (allowed("addBizFlow")) {
                Intent intent = goodsIntent(AddBoatGoodsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        } else if (viewId == R.id.tv_waybill) {
            // With no transport loaded or an empty waybill id, the user only sees the "no waybill"
            // toast.
            if (transport == null || transport.getWaybillDetailId().isEmpty()) {
                ToastUtils.show("暂无运单");
                return;
            }
            Intent intent = new Intent(this, WayBillDetailActivity.class);
            intent.putExtra("id", transport.getWaybillDetailId());
            intent.putExtra("state", transport.getWaybillDetailState());
            startActivity(intent);
        } else if (viewId == R.id.tv_ship_to_ship || viewId == R.id.tv_load_shedding) {
            if (!allowed("addBizFlow")) return;
            // The pay state is passed as a string and is empty when transport has not loaded.
            String payState = transport == null ? "" : String.valueOf(transport.getPlatformPayState());
            // 过驳 adds a small boat to the business; 减载 adds one fed from this boat.
            Intent intent = new Intent(this, viewId == R.id.tv_ship_to_ship ? AddBoatActivity.class : LoadSheddingActivity.class);
            intent.putExtra("bid", bid);
            intent.putExtra("bizShipId", id);
            intent.putExtra("platformPayState", payState);
            startActivity(intent);
        } else {
            // The phone, header picture and see-picture ids are handled by the base class.
            super.OnClick(v);
        }
    }

    /** A stage is recorded with its time (picked first) and one photo. */
    private void addStage(int stage) {
        // The six true flags make the picker ask for year, month, day, hour, minute and second.
        new TimePickerBuilder(this, (date, v) -> {
            // Stage and time are stored before choosePic because the upload result arrives later
            // in onUploaded.
            pendingStage = stage;
            pendingTime = DateUtils.getTimeAll(date);
            choosePic();
        }).setType(new boolean[]{true, true, true, true, true, true}).build().show();
    }

    @Override
    protected void addDocPhoto(String flowId, String type) {
        // A document photo drops a stage that was picked but never uploaded.
        pendingStage = 0;
        // The base class then starts its own pick, and with pendingStage at 0 the result goes to
        // the document grid.
        super.addDocPhoto(flowId, type);
    }

    @Override
    protected void onUploaded(String url) {
        // Zero marks a document-photo upload, which the base class handles.
        if (pendingStage == 0) {
            super.onUploaded(url);
            return;
        }
        int stage = pendingStage;
        // Reset before the request so that a later upload cannot be sent again as this stage;
        // pendingTime is read as it stands when updateStage is called.
        pendingStage = 0;
        new BusinessModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("操作成功");
                // Reloading transport info redraws the stage rows with the new time and photo.
                getTransportInfo();
            }
        }).updateStage(id, String.valueOf(stage), pendingTime, url);
    }

    /** Unloading ports of the dictionary; the pick is saved at once. */
    private void chooseDestination() {
        new ReportModel(api -> {
            if (isDestroy || !ApiHelper.filterError(api)) return;
            List<String> ports = new ArrayList<>();
            for (PortListBean.DataBean port : JSONUtils.getObject(api.responseData, PortListBean.class).getData()) {
                ports.add(port.getDictValue());
            }
            // An empty dictionary opens no picker.
            if (ports.isEmpty()) return;
            OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // options1 is the index into ports, since the picker has a single column.
                String port = ports.get(options1);
                new BusinessModel(saved -> {
                    if (isDestroy) return;
                    // The label changes only after the server accepts the port, not at the moment
                    // it is picked.
                    if (ApiHelper.filterError(saved)) tv_destinationPort.setText(port);
                }).updateMdg(id, port);
            }).build();
            picker.setPicker(ports);
            picker.show();
        }).getPort("gdhy_destination_port");
    }
}
