/*
 * Lists vehicles with their cameras: getVideoList loads CarVideoBean data through
 * WorkModel.getCarVideoList into the outer list, and each outer row shows a plate number above a
 * nested two-column grid of that vehicle's cameras. Tapping a camera opens the live video screen,
 * and its playback icon opens VideoBackActivity. Both need a non-empty csn. Instances come from
 * addVideoFragment, which stores type in the arguments for initViews to read. setBid and setComId
 * do nothing here.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.CarVideoBean;
import com.obmetra.goodluck.bean.TransitPortInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.jiangxi.VideoBackActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆 Fragment
 */

public class CarFragment extends VideoFragment {
    /**
     * Set from the fragment arguments in initViews; in this class it is only logged.
     */
    private String type = "";


    /**
     * Both fields are reassigned on every outer row bind, so they hold the adapter and camera list
     * of the row bound last.
     */
    private CommonAdapter<TransitPortInfo.carCameraVoList> commonAdapter;
    private List<TransitPortInfo.carCameraVoList> list = new ArrayList<>();

    /**
     * initViews reads the "type" argument from getArguments, so instances must be created through
     * this method rather than the bare constructor.
     */
    public static CarFragment addVideoFragment(String type) {
        CarFragment carFragment = new CarFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        carFragment.setArguments(args);
        return carFragment;
    }


    @Override
    protected void initViews() {
        // Set before super.initViews so type is available before the base setup runs.
        type = getArguments().getString("type");
        Log.e("type-----------", type);
        // Load-more is turned off before the base initialisation; the whole camera list comes from
        // one request.
        mRefreshLayout.setEnableLoadmore(false);
        super.initViews();
    }


    /**
     * 车辆直播
     */
    private void getVideoList() {
        new WorkModel(response -> {
            // Drops the response once the fragment is destroyed, so no views are touched after
            // teardown.
            if (isDestroy) return;
            if (ApiHelper.filterError(response)) {
                setListData(JSONUtils.getObject(response.responseData, CarVideoBean.class).getData());
            }
        }).getCarVideoList();
    }


    @Override
    public void BindViewHolder(BaseViewHolder helper, final Object entity) {
        // Each outer entity is a TransitPortInfo, and each bind builds a new inner adapter over
        // that vehicle's camera list.
        TransitPortInfo transitPortInfo = (TransitPortInfo) entity;
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerview);
        list = transitPortInfo.getCarCameraVoList();
        helper.setText(R.id.tv_port_name, transitPortInfo.getPlateNumber());
        commonAdapter = new CommonAdapter<TransitPortInfo.carCameraVoList>(mContext, R.layout.item_arrival_details, list) {
            @Override
            protected void convert(ViewHolder holder, TransitPortInfo.carCameraVoList carCameraVoList, int position) {
                GlideImageLoader.create((AppCompatImageView) holder.getView(R.id.iv_pic)).loadRoundImage(carCameraVoList.getPicUrl(), R.mipmap.img_car_default);
                holder.setText(R.id.tv_title, carCameraVoList.getLocation())
                        .setText(R.id.tv_time, carCameraVoList.getCreateTime());
                holder.itemView.setOnClickListener(view -> {
                    // A null entry or a camera without a csn shows a "no camera installed" toast
                    // instead of opening the video screen.
                    if (carCameraVoList == null || StringUtil.isEmpty(carCameraVoList.getCsn())) {
                        ToastUtils.show("您没有安装摄像头设备");
                        return;
                    }
                    // Passes the csn and the camera account, password and ball flag, with 0 and an
                    // empty string as the second and third arguments.
                    ShipVideoNewsActivity.gotoShipVideo(getActivity(), carCameraVoList.getCsn(), 0, "", carCameraVoList.getAccount(), carCameraVoList.getPwd(), carCameraVoList.getIsBall());
                });
                holder.setOnClickListener(R.id.img_playback, view -> {
                    if (carCameraVoList == null || StringUtil.isEmpty(carCameraVoList.getCsn())) {
                        ToastUtils.show("您没有安装摄像头设备");
                        return;
                    }
                    // Playback needs both the csn and the channel of the camera.
                    Intent intent = new Intent();
                    intent.putExtra("csn", carCameraVoList.getCsn());
                    intent.putExtra("channel", carCameraVoList.getChannel());
                    JumpToActivity(VideoBackActivity.class, intent);
                });
            }
        };

        // Two columns, so five cameras take three rows; vertical scrolling is off so the grid
        // grows to full height inside the outer row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2) {
            //内部列表不纵向滚动，由外层列表滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }


    @Override
    public void loadListData() {
        getVideoList();
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_new_video;
    }

    @Override
    public void setBid(String Bid) {
    }

    @Override
    public void setComId(String ComId) {
    }


}
