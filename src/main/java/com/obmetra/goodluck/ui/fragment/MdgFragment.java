/*
 * Shows transit ports as list rows, each with a two-column grid of camera points taken from its
 * children list, and loads the ports page by page from WorkModel.getMdg. Tapping a camera tile
 * opens live video through ShipVideoNewsActivity and the playback icon opens VideoBackActivity;
 * both need the point to have a channel number and a csn, otherwise a toast is shown instead. The
 * list and commonAdapter fields are overwritten on every bind, so they hold only the most recently
 * bound row's data while each grid keeps its own adapter.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.TransitPortBean;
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

public class MdgFragment extends RecyclerViewBaseFragment<TransitPortInfo> {
    private List<TransitPortInfo.ChildrenBean> list = new ArrayList<>();
    private CommonAdapter<TransitPortInfo.ChildrenBean> commonAdapter;

    @Override
    public int getAdapterView() {
        return R.layout.item_new_video;
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {
        TransitPortInfo info = (TransitPortInfo) o;
        RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
        list = info.getChildren();
        holder.setText(R.id.tv_port_name, info.getPortName());
        // A new adapter is built on every bind, so a recycled row's grid always shows the children
        // of the port just bound.
        commonAdapter = new CommonAdapter<TransitPortInfo.ChildrenBean>(mContext, R.layout.item_arrival_details, list) {
            @Override
            protected void convert(ViewHolder holder, TransitPortInfo.ChildrenBean bean, int position) {
                GlideImageLoader.create((AppCompatImageView) holder.getView(R.id.iv_pic)).
                        loadRoundImage(bean.getPicUrl(), R.mipmap.img_ship_default);
                holder.setText(R.id.tv_title, bean.getName()).setText(R.id.tv_time, bean.getCreateTime());
                holder.itemView.setOnClickListener(v -> {
                    // An empty channel number or csn stops with a toast; the channel number then
                    // goes through Integer.parseInt, so a non-numeric value throws
                    // NumberFormatException.
                    if (StringUtil.isEmpty(bean.getChannelNo()) || StringUtil.isEmpty(bean.getCsn())) {
                        ToastUtils.show("您没有没有安装摄像头设备");
                        return;
                    }
                    ShipVideoNewsActivity.gotoShipVideo(getActivity(), bean.getCsn(),
                            Integer.parseInt(bean.getChannelNo()), "", bean.getAccount(), bean.getPwd(), bean.getIsBall());
                });
                // Playback uses the same emptiness check but passes the channel number as the
                // string extra "channel" without parsing it.
                holder.setOnClickListener(R.id.img_playback, views -> {
                    if (StringUtil.isEmpty(bean.getChannelNo()) || StringUtil.isEmpty(bean.getCsn())) {
                        ToastUtils.show("您没有没有安装摄像头设备");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("csn", bean.getCsn());
                        intent.putExtra("channel", bean.getChannelNo());
                        JumpToActivity(VideoBackActivity.class, intent);
                    }
                });
            }
        };
        // Two columns, with vertical scrolling turned off so the inner grid does not scroll by
        // itself inside the outer list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void loadListData() {
        getVideoList();
    }

    /**
     * 获取视频点位列表
     */
    private void getVideoList() {
        // Ports are parsed from TransitPortBean only while the fragment is alive and the response
        // passes ApiHelper.filterError.
        new WorkModel(api -> {
            if (this.isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                setListData(JSONUtils.getObject(api.responseData, TransitPortBean.class).getRows());
            }
        }).getMdg(this.kPageSize, this.kPage);
    }

}
