/*
 * Shows a paged list of transit ports, and each port card holds a two-column grid of its cameras;
 * tapping a camera opens a video screen. Pages come from WorkModel.getTransPort, filtered by
 * portName, and the rows go to the base class through setListData, while the base class asks for
 * more data through loadListData. An EventBusPowerData event sets a new port filter, resets paging
 * to page 1 in refresh state and reloads. The ll_choose row opens a TransitPopupView and flips the
 * arrow icon while it is shown. The fragment registers on EventBus in initViews and unregisters in
 * onDestroy.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.StreamBean;
import com.obmetra.goodluck.bean.TransitPortBean;
import com.obmetra.goodluck.bean.TransitPortInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.common.utils.StringUtils;
import com.obmetra.goodluck.event.EventBusPowerData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.popup.TransitPopupView;
import com.obmetra.goodluck.ui.activity.jiangxi.EzvizActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.StreamActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TransitPortFragment extends RecyclerViewBaseFragment<TransitPortInfo> {


    /**
     * Each call to BindViewHolder replaces this, so it only ever points at the grid adapter of the
     * port card bound most recently.
     */
    private CommonAdapter<TransitPortInfo.ChildrenBean> commonAdapter;

    @BindView(R.id.ll_choose)
    LinearLayout ll_choose;
    @BindView(R.id.img_state)
    AppCompatImageView img_state;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;

    /**
     * An empty value asks for every port; RefreshData sets it and getVideoList sends it as the
     * filter.
     */
    private String portName = "";//口岸名称

    /**
     * Built on the first tap of ll_choose and reused on later taps, so the callbacks and the popup
     * view are created only once.
     */
    TransitPopupView popupView;

    /**
     * Replaced on every bind by the current port's children, then passed to that card's grid
     * adapter.
     */
    private List<TransitPortInfo.ChildrenBean> list = new ArrayList<>();


    /**
     * Asks for a stream address for the given video type and index code; on success it parses a
     * StreamBean and opens StreamActivity with its url. The isDestroy check drops replies that
     * arrive after the fragment is gone.
     */
    private void getM3u8(String type, String indexCode) {
        new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                StreamBean bean = JSONUtils.getObject(api.responseData, StreamBean.class);
                Intent intent = new Intent();
                intent.putExtra("url", bean.getUrl());
                JumpToActivity(StreamActivity.class, intent);
            }
        }).getStream(type, indexCode);
    }

    /**
     * Requests page kPage of size kPageSize for the current portName and passes the returned rows
     * to setListData; failed replies are filtered out by ApiHelper and change nothing.
     */
    private void getVideoList() {

        new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                TransitPortBean bean = JSONUtils.getObject(api.responseData, TransitPortBean.class);
                setListData(bean.getRows());


            }
        }).getTransPort(portName, kPageSize, kPage);
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_new_video;
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object item) {
        // Each outer item is one port, and its children are the cameras shown in the nested grid.
        TransitPortInfo datasBean = (TransitPortInfo) item;
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        list = datasBean.getChildren();
        holder.setText(R.id.tv_port_name, datasBean.getTransitPort());
        // A new grid adapter is made for every bind because each port card has its own children
        // list.
        commonAdapter = new CommonAdapter<TransitPortInfo.ChildrenBean>(mContext, R.layout.item_arrival_details, list) {
            @Override
            protected void convert(ViewHolder mHolder, TransitPortInfo.ChildrenBean dataBean, int pos) {
                // The playback icon is hidden for every camera in this grid.
                mHolder.setVisible(R.id.img_playback, false);
                GlideImageLoader.create((AppCompatImageView) mHolder.getView(R.id.iv_pic)).loadRoundImage(dataBean.getPicUrl(), R.mipmap.img_ship_default);
                mHolder.setText(R.id.tv_title, dataBean.getName()).setText(R.id.tv_time, dataBean.getCreateTime());
                mHolder.itemView.setOnClickListener(v -> {
                    // A camera with a device serial opens EzvizActivity with the serial and
                    // channel number; otherwise video type 1 or 2 first fetches a stream address
                    // through getM3u8, and any other type only shows a "no video" toast.
                    if (!StringUtils.isEmpty(dataBean.getDeviceSerial())) {
                        Intent intent = new Intent();
                        intent.putExtra("deviceSerial", dataBean.getDeviceSerial());
                        intent.putExtra("cameraNo", dataBean.getChannelno());
                        JumpToActivity(EzvizActivity.class, intent);
                    } else {
                        if (dataBean.getVideoType() == 1) {
                            getM3u8("1", dataBean.getIndexcode());
                        } else if (dataBean.getVideoType() == 2) {
                            getM3u8("2", dataBean.getIndexcode());
                        } else {
                            ToastUtils.show("暂无视频");
                        }
                    }
                });
            }
        };
        // Vertical scrolling is turned off for the inner grid, so that only the outer list
        // scrolls.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    @Subscribe
    public void RefreshData(EventBusPowerData event) {
        // An empty company name clears the filter and the label shows "All"; any other name
        // becomes both the filter and the label text.
        if (event.getComName().equals("")) {
            portName = "";
            tv_name.setText("全部");
        } else {
            portName = event.getComName();
            tv_name.setText(event.getComName());
        }

        // A new filter starts a new result set, so paging goes back to page 1 and the load is
        // marked as a refresh.
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        getVideoList();
    }


    @Override
    protected void initViews() {
        super.initViews();
        // The guard is needed because EventBus throws if the same subscriber registers twice,
        // which would happen if initViews ran again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        ll_choose.setOnClickListener(v -> {
            if (popupView == null) {
                // The popup is anchored to the tapped row; its show and dismiss callbacks switch
                // the arrow between up and down.
                popupView = (TransitPopupView) new XPopup.Builder(mContext)
                        .atView(v)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                img_state.setImageResource(R.mipmap.icon_arrow_down_new);
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                img_state.setImageResource(R.mipmap.icon_arrow_up);

                            }
                        })
                        .asCustom(new TransitPopupView(mContext));
            }
            popupView.show();
        });
    }

    @Override
    public void loadListData() {
        getVideoList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration in initViews and stops events from reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.frangment_port_video;
    }


}
