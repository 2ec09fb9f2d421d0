/*
 * Shows camera feeds as an outer list in which each row shows a business name and a two-column
 * grid of its camera entries; each entry opens live view or playback. Rows come from getVideoList.
 * It sends the type from the fragment arguments, the bid and comId filters and the current page,
 * then passes the parsed rows to setListData. setBid and setComId each change one filter, reset to
 * page 1 in refresh state and fetch again at once, keeping the other filter's last value.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import com.obmetra.goodluck.common.utils.RefreshState;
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

public class VideoFragment extends RecyclerViewBaseFragment<TransitPortInfo> {

    /**
     * These hold only the children and adapter of the row bound most recently; each BindViewHolder
     * call replaces both.
     */
    private List<TransitPortInfo.ChildrenBean> list = new ArrayList<>();
    private CommonAdapter<TransitPortInfo.ChildrenBean> commonAdapter ;
    /**
     * type is filled from the arguments in initViews, and bid and comId by their setters; all
     * three start empty.
     */
    private String type = "";
    private String bid = "";
    private String comId = "";

    @Override
    public int getAdapterView() {
        return R.layout.item_new_video;
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, final Object res) {
        TransitPortInfo data = (TransitPortInfo) res;
        RecyclerView recyclerview = holder.getView(R.id.recyclerview);
        list = data.getChildren();
        holder.setText(R.id.tv_port_name, data.getBizName());
        commonAdapter = new CommonAdapter<TransitPortInfo.ChildrenBean>(
                mContext, R.layout.item_arrival_details, list) {
            @Override
            protected void convert(ViewHolder holder, final TransitPortInfo.ChildrenBean bean, int position) {
                GlideImageLoader.create(holder.<AppCompatImageView>getView(R.id.iv_pic)).loadRoundImage(bean.getPicUrl(), R.mipmap.img_ship_default);
                holder.setText(R.id.tv_title, bean.getName()).
                        setText(R.id.tv_time, bean.getCreateTime());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both taps need a non-empty camera serial (csn); otherwise a toast says
                        // no camera device is installed and nothing opens.
                        if (bean == null || StringUtil.isEmpty(bean.getCsn())) {
                            ToastUtils.show("您没有安装摄像头设备");
                            return;
                        }
                        // Opens live video with this entry's serial, account, password and isBall
                        // value.
                        ShipVideoNewsActivity.gotoShipVideo(getActivity(), bean.getCsn(), 0, "", bean.getAccount(), bean.getPwd(), bean.getIsBall());
                    }
                });
                holder.setOnClickListener(R.id.img_playback, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean == null || StringUtil.isEmpty(bean.getCsn())) {
                            ToastUtils.show("您没有安装摄像头设备");
                            return;
                        }
                        // The playback screen receives the serial and channel as the extras csn
                        // and channel.
                        Intent intent = new Intent();
                        intent.putExtra("csn", bean.getCsn());
                        intent.putExtra("channel", bean.getChannel());
                        JumpToActivity(VideoBackActivity.class, intent);
                    }
                });
            }
        };
        // Two columns with vertical scrolling turned off, so the inner grid does not scroll on its
        // own inside the outer row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setAdapter(commonAdapter);
    }

    @Override
    protected void initViews() {
        // type is read before super.initViews, so it is already set when the base setup runs.
        type = getArguments().getString("type");
        Log.e("type-----------",type);
        super.initViews();
    }

    @Override
    public void loadListData() {
        getVideoList();
    }

    private void getVideoList() {
        new WorkModel(api -> {
            // Responses that arrive after the fragment is destroyed are dropped.
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                TransitPortBean bean = JSONUtils.getObject(api.responseData, TransitPortBean.class);
                setListData(bean.getRows());
            }
        }).getPicRun3(bid, type, 100, kPage, comId);
    }

    /**
     * Puts type into the arguments, where initViews reads it back.
     */
    public static VideoFragment addVideoFragment(String type){
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    public void setBid(String bid) {
        // Resets to page 1 in refresh state so the new filter is fetched from its first page.
        _RefreshState = RefreshState.LS_Refresh;
        kPage = 1;
        this.bid = bid;
        getVideoList();
    }
    public void setComId(String comId) {
        _RefreshState = RefreshState.LS_Refresh;
        kPage = 1;
        this.comId = comId;
        getVideoList();
    }
}
