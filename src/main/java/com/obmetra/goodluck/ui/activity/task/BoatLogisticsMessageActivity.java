/*
 * Adds or edits a ship's logistics entry: the coal variety, the actual load and a linked vessel
 * picked from a list. init decides the mode from the optional "flow" LogisticsBean extra,
 * prefilling the fields when it is present, reads the id and bid extras and preloads the vessel
 * list without showing it. The coal list and the vessel list are each fetched once and cached in
 * mList and riverList, and later taps reuse the cache. The header's right action sends everything
 * through addFlow, then posts EventBusShipDetails and closes on success.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoalBean;
import com.obmetra.goodluck.bean.LogisticsBean;
import com.obmetra.goodluck.bean.RiverBean;
import com.obmetra.goodluck.bean.RiverInfo;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventBusShipDetails;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.inter.IChooseRiver;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.popup.RiverPopup;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.lxj.xpopup.XPopup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BoatLogisticsMessageActivity extends BaseActivity implements HeaderBar.OnCustonClickListener, IChooseRiver {

    @BindView(R.id.tv_colar)
    AppCompatTextView tvColar;
    @BindView(R.id.et_tonge)
    AppCompatEditText etTonge;
    @BindView(R.id.tv_freight_space)
    AppCompatTextView tvFreightSpace;
    /**
     * Cached coal variety names; fetched on the first tap and reused while non-empty.
     */
    private List<String> mList = new ArrayList<>();
    private String bizShipId;
    /**
     * Non-null only in edit mode; its presence selects PUT and supplies the record id on save.
     */
    private LogisticsBean logisticsBean;
    private List<RiverInfo> riverList = new ArrayList<>();
    private String bid;
    /**
     * Selected vessel name and id; they start empty, are filled from the edited record in init or
     * by chooseRiver, and are sent as they are on save.
     */
    private String correspondingShipName = "";
    private String correspondingShipId = "";


    /**
     * If the server returns an empty list, the cache stays empty and the next tap requests it
     * again; no loading dialog is shown for this request.
     */
    private void getCoal() {
        if (mList.size() > 0) {
            showChoosePoto();
        } else {
            new BusinessModel(api -> {
                if (isDestroy) return;
                if (ApiHelper.filterError(api)) {
                    List<String> data = JSONUtils.getObject(api.responseData, CoalBean.class).getData();
                    mList.clear();
                    mList.addAll(data);
                    showChoosePoto();
                }
            }).getCoalList();
        }

    }

    /**
     * Strips every space character, so " 12 5 " becomes "125"; other whitespace is left in place.
     */
    private String getTonnage() {
        return etTonge.getText().toString().replaceAll(" ", "");
    }

    /**
     * Opens a new bottom sheet on each call, with an adapter over mList; picking a row writes that
     * text into tvColar and closes the sheet.
     */
    private void showChoosePoto() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_choose_unit);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        RecyclerView rlList = bottomView.getView().findViewById(R.id.rl_list);
        CommonAdapter adapter = new CommonAdapter<String>(this, R.layout.item_unit, mList) {
            @Override
            protected void convert(ViewHolder viewHolder, String s, int i) {
                viewHolder.setText(R.id.tv_unit, s);
                viewHolder.itemView.setOnClickListener(v -> {
                    tvColar.setText(s);
                    bottomView.dismissBottomView();
                });
            }
        };
        rlList.setLayoutManager(new LinearLayoutManager(this));
        rlList.setAdapter(adapter);
    }

    /**
     * Anchors a RiverPopup to tvFreightSpace without a shadow; this activity is passed as the
     * IChooseRiver callback, so selections arrive in chooseRiver.
     */
    private void showPopup() {
        new XPopup.Builder(this).hasShadowBg(false)
                .atView(tvFreightSpace)
                .asCustom(new RiverPopup(this, riverList, this)).show();
    }

    @OnClick({R.id.tv_colar, R.id.tv_freight_space})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_colar:
                getCoal();
                break;
            case R.id.tv_freight_space:
                // Passing true opens the popup after a fetch; the preload in init passes false so
                // the list is cached without opening it.
                getBizRiver(true);
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_boatlogistics;
    }

    @Override
    protected void init() {
        setRightTitle("保存", "#4478dd");
        logisticsBean = getIntent().getParcelableExtra("flow");
        if (logisticsBean != null) {
            setTitle("修改物流信息");
            tvColar.setText(logisticsBean.getCoalVariety());
            etTonge.setText(logisticsBean.getActualLoad());

            correspondingShipName = logisticsBean.getUpShipName();
            correspondingShipId = logisticsBean.getUpShipId();

            // The label shows the stored vessel name, matching the prefilled id and name, so an
            // unchanged save resends them.
            tvFreightSpace.setText(logisticsBean.getUpShipName());

        } else {
            setTitle("添加物流信息");
        }
        setRightTextListener(this);

        bizShipId = getIntent().getStringExtra("id");
        bid = getIntent().getStringExtra("bid");

        // Preloads the vessel list without a popup, so the first tap on tvFreightSpace opens at
        // once if the list came back non-empty.
        getBizRiver(false);


    }

    @Override
    public void chooseRiver(Object obj) {
        // Casts the popup's selection to RiverInfo and keeps both its id and ship name, which
        // customClick sends with the save.
        RiverInfo riverInfo = (RiverInfo) obj;
        correspondingShipId = riverInfo.getId();
        correspondingShipName = riverInfo.getShipName();
        tvFreightSpace.setText(riverInfo.getShipName());

    }

    @Override
    public void customClick(View v) {
        LoadDialog dialog = new LoadDialog(this, false, "添加中...");
        dialog.show();
        BusinessModel businessModel = new BusinessModel(api -> {
            if (isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("设置物流信息成功");
                // Notifies EventBusShipDetails subscribers before this screen finishes.
                EventBus.getDefault().post(new EventBusShipDetails());

                finish();
            }
        });

        // Edit mode sends the existing record id with PUT; add mode sends an empty id with POST.
        // The fixed "1" and the two empty strings are sent unchanged in both modes.
        businessModel.addFlow(logisticsBean != null ? logisticsBean.getId() : "", bizShipId, "1", tvColar.getText().toString(),
                getTonnage(), correspondingShipId, correspondingShipName, "", "", logisticsBean != null ? (RestApi.HttpMethod.PUT) : (RestApi.HttpMethod.POST));

    }


    public void getBizRiver(boolean showPopup) {
        if (riverList.size() > 0) {
            showPopup();
        } else {
            new BusinessModel(api -> {
                if (isDestroy) return;
                if (ApiHelper.filterError(api)) {
                    List<RiverInfo> data = JSONUtils.getObject(api.responseData, RiverBean.class).getData();
                    riverList.clear();
                    riverList.addAll(data);
                    if (showPopup) {
                        showPopup();
                    }
                }
            }).getRiverList(bid);
        }
    }
}
