/*
 * Shows ports page by page, each with a two-column grid of its cameras, and opens live video or
 * playback for a camera. The port filter arrives as an EventBusLighteringData event, which sets
 * portName, updates the title and reloads from page 1; ll_choose opens a LighteringPopupView. The
 * fragment registers with EventBus in initViews and unregisters in onDestroy, and every load sends
 * the current portName.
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
import com.obmetra.goodluck.bean.TransitPortBean;
import com.obmetra.goodluck.bean.TransitPortInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.EventBusLighteringData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.popup.LighteringPopupView;
import com.obmetra.goodluck.ui.activity.jiangxi.VideoBackActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShipToShipFragment extends RecyclerViewBaseFragment<TransitPortInfo> {
    @BindView(R.id.ll_choose)
    LinearLayout ll_choose;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.img_state)
    AppCompatImageView img_state;

    /**
     * Port filter sent with every load; empty means all ports.
     */
    private String portName = "";
    /**
     * Created on the first tap on ll_choose and reused after that.
     */
    LighteringPopupView lighteringPopup;

    private CommonAdapter<TransitPortInfo.ChildrenBean> commonAdapter;
    private List<TransitPortInfo.ChildrenBean> list = new ArrayList<>();

    private void getVideoList() {
        WorkModel workModel = new WorkModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                TransitPortBean transitPortBean = JSONUtils.getObject(api.responseData, TransitPortBean.class);
                setListData(transitPortBean.getRows());
            }
        });
        // Page size comes before page number in this call.
        workModel.getLighting(portName, kPageSize, kPage);
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {
        TransitPortInfo transitPortInfo = (TransitPortInfo) o;
        RecyclerView rv = holder.getView(R.id.recyclerview);
        // The list field and commonAdapter are replaced on every bind with this port's children
        // and a new adapter.
        list = transitPortInfo.getChildren();
        holder.setText(R.id.tv_port_name, transitPortInfo.getName());
        commonAdapter = new CommonAdapter<TransitPortInfo.ChildrenBean>(mContext, R.layout.item_arrival_details, list) {
            @Override
            protected void convert(ViewHolder holder, TransitPortInfo.ChildrenBean childrenBean, int position) {
                AppCompatImageView imageView = holder.getView(R.id.iv_pic);
                GlideImageLoader.create(imageView).loadRoundImage(childrenBean.getPicUrl(), R.mipmap.img_ship_default);
                holder.setText(R.id.tv_title, childrenBean.getName()).setText(R.id.tv_time, childrenBean.getCreateTime());
                holder.itemView.setOnClickListener(v -> {
                    // Both the row tap and the playback button need a non-empty channel and csn;
                    // otherwise a toast says no camera is installed.
                    if (StringUtil.isEmpty(childrenBean.getChannel()) || StringUtil.isEmpty(childrenBean.getCsn())) {
                        ToastUtils.show("您没有没有安装摄像头设备");
                    } else {
                        // Channel is parsed as an int here, so non-numeric text throws
                        // NumberFormatException; playback passes it as text.
                        ShipVideoNewsActivity.gotoShipVideo(getActivity(), childrenBean.getCsn(),
                                Integer.parseInt(childrenBean.getChannel()), "", childrenBean.getAccount(), childrenBean.getPwd(), childrenBean.getIsBall());
                    }

                });

                holder.setOnClickListener(R.id.img_playback, v -> {
                    if (StringUtil.isEmpty(childrenBean.getChannel()) || StringUtil.isEmpty(childrenBean.getCsn())) {
                        ToastUtils.show("您没有没有安装摄像头设备");
                    } else {
                        Intent data = new Intent();
                        data.putExtra("csn", childrenBean.getCsn());
                        data.putExtra("channel", childrenBean.getChannel());
                        JumpToActivity(VideoBackActivity.class, data);
                    }

                });

            }
        };
        // Vertical scrolling is turned off so the outer port list does the scrolling.
        rv.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(commonAdapter);
    }

    /**
     * EventBus calls this for each posted EventBusLighteringData while registered; comName must be
     * non-null.
     */
    @Subscribe
    public void RefreshData(EventBusLighteringData portData) {
        // An empty comName selects all ports and shows "全部"; the reload starts from page 1.
        if (portData.getComName().equals("")) {
            portName = "";
            tv_name.setText("全部");
        } else {
            portName = portData.getComName();
            tv_name.setText(portData.getComName());
        }
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        getVideoList();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers only once, as EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ll_choose.setOnClickListener(v -> {
            if (lighteringPopup == null) {
                lighteringPopup = (LighteringPopupView) new XPopup.Builder(mContext)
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
                        .asCustom(new LighteringPopupView(mContext));
            }
            lighteringPopup.show();
        });
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.frangment_port_video;
    }

    @Override
    public void loadListData() {
        getVideoList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews so events stop reaching this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_new_video;
    }

}
