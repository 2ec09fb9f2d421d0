/*
 * Lists picture entries from WorkModel.getPicRun1 for a bid and a type. The type comes from the
 * fragment arguments. The bid is set through setBid, which restarts at page 1 and requests at
 * once. Each row shows a rounded thumbnail, the ship name and the creation time, with the playback
 * icon hidden. A tap opens ShipPicActivity when the entry has a csn, and shows a toast otherwise.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.VideoBean;
import com.obmetra.goodluck.bean.VideoInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.work.ShipPicActivity;

import java.util.List;

public class PicFragment extends RecyclerViewBaseFragment <VideoInfo> {
    /**
     * Filter read from the "type" argument in initViews.
     */
    private String type = "";
    /**
     * Empty until setBid is called, so a loadListData request before that sends an empty bid.
     */
    private String bid = "";

    public PicFragment () {
    }

    /**
     * Stores the filter under the "type" key, which initViews reads back.
     */
    public static PicFragment addVideoFragment ( String type) {
        PicFragment fragment = new PicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_arrival_details;
    }

    @Override
    public void BindViewHolder ( BaseViewHolder helper, Object item ) {
        VideoInfo info = (VideoInfo ) item ;
        AppCompatImageView icon = (AppCompatImageView ) helper.getView(R.id.iv_pic);
        GlideImageLoader.create(icon).loadRoundImage(info.getThumbPicUrl(), R.mipmap.img_ship_default);
        helper.setText(R.id.tv_title , info.getShipName()) ;
        helper.setText(R.id.tv_time , info.getCreateTimeStr()) ;
        helper.setVisible(R.id.img_playback , false) ;
        helper.itemView.setOnClickListener(v -> {
            // The detail screen needs the camera's csn; when it is empty, a toast says no camera
            // device is installed instead.
            if (!StringUtil.isEmpty(info.getCsn())) {
                Intent intent = new Intent(getActivity(), ShipPicActivity.class);
                intent.putExtra("shipName", info.getShipName());
                intent.putExtra("installTime", info.getInstallTime());
                intent.putExtra("ShipCameraId", info.getBizShipCameraId());
                intent.putExtra("csn", info.getCsn());
                intent.putExtra("list", "");
                startActivity(intent);
            } else {
                ToastUtils.show("您还没有安装摄像头设备");
            }
        });
    }

    @Override
    protected void initViews() {
        type = getArguments().getString("type");
        super.initViews();

    }

    public void setBid ( String bid ) {
        // Marks a refresh and goes back to page 1 before storing the new bid, so the new results
        // start a fresh list.
        _RefreshState = RefreshState.LS_Refresh;
        kPage = 1;
        this.bid = bid;
        getVideoList();
    }

    @Override
    protected boolean setLayoutManager() {
        return false;
    }

    private void getVideoList() {
        WorkModel model = new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                VideoBean videoBean = JSONUtils.getObject(api.responseData, VideoBean.class);
                List<VideoInfo> list = videoBean.getRows();
                setListData(list);
            }
        });
        // Sends bid, type, the constant 20 and the current page number kPage.
        model.getPicRun1(bid, type, 20 ,kPage);
    }

    @Override
    public void loadListData() {
        getVideoList();
    }
}
