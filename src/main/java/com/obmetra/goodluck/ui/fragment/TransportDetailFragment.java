/*
 * Shows a paged list of waybills for one state filter, which is passed in through the arguments
 * bundle. Rows come from HomeModel.getTransportList, using the current search text, page, page
 * size and state, and go to setListData. A RefreshWayBillDataEvent carries new search text, resets
 * paging to page 1 and reloads, and the list also reloads on every onResume. Tapping a row opens
 * one of two ship detail activities, chosen by route number.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.WaybillBean;
import com.obmetra.goodluck.bean.WaybillInfo;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.ui.activity.logistics.BoatDetailsXgActivity;
import com.obmetra.goodluck.ui.activity.logistics.SeaShipActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TransportDetailFragment extends RecyclerViewBaseFragment<WaybillInfo> {


    /**
     * Read from the arguments in initViews and sent with every list request as the state filter.
     */
    private String state = "";
    /**
     * Stays null until the first RefreshWayBillDataEvent arrives, so earlier requests go out
     * without search text.
     */
    private String searchValue;


    /**
     * Stores the state in the fragment's arguments, so initViews can read it back after the
     * fragment is created.
     */
    public static TransportDetailFragment addVideoFragment(String state) {
        TransportDetailFragment fragment = new TransportDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches the current page and hands the rows to setListData; replies that arrive after the
     * fragment is destroyed are ignored.
     */
    private void getListData() {
        new HomeModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                WaybillBean bean = JSONUtils.getObject(api.responseData, WaybillBean.class);
                setListData(bean.getRows());

            }
        }).getTransportList(searchValue, kPage, kPageSize, state);
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_transport;
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object item) {
        WaybillInfo datasBean = (WaybillInfo) item;

        holder.setText(R.id.tv_ship_name, datasBean.getShipName());
        holder.setText(R.id.tv_currentStateStr, datasBean.getCurrentStateStr());
        holder.setText(R.id.tv_routeNumStr, datasBean.getRouteNumStr());
        holder.setText(R.id.tv_bizName, datasBean.getBizName());
        holder.setText(R.id.tv_start, datasBean.getOriginPlace());

        holder.setText(R.id.tv_end, datasBean.getDestinationPlace());
        holder.setText(R.id.tv_goods_type, datasBean.getGoodsType());
        // The actual tonnage is shown with a tons suffix.
        holder.setText(R.id.tv_tonnage, datasBean.getActual() + "吨");
        holder.setText(R.id.tv_location, datasBean.getLocation());


        holder.itemView.setOnClickListener(v -> {
            Intent intent;
            // Route number 2 opens SeaShipActivity and any other value opens
            // BoatDetailsXgActivity; both get the same six extras.
            if (datasBean.getRouteNum() == 2) {
                intent = new Intent(mContext, SeaShipActivity.class);
            } else {
                intent = new Intent(mContext, BoatDetailsXgActivity.class);
            }
            intent.putExtra("bid", datasBean.getBid());
            intent.putExtra("sid", datasBean.getSid());
            intent.putExtra("id", datasBean.getBizShipId());
            intent.putExtra("name", datasBean.getShipName());
            intent.putExtra("bizType", datasBean.getBizType());
            intent.putExtra("direction", datasBean.getDirection());
            startActivity(intent);
        });

        // For business type "2" the direction icon is visible: direction 1 shows the upstream icon
        // and hides the quantity, and any other direction shows the downstream icon and the
        // quantity with a pieces suffix. For other types both views are hidden.
        if (datasBean.getBizType().equals("2")) {
            holder.setGone(R.id.iv_direction, true);
            if (datasBean.getDirection() == 1) {
                holder.setImageResource(R.id.iv_direction, R.mipmap.icon_up_water);
                holder.setGone(R.id.tv_goodsQuantity, false);

            } else {
                holder.setImageResource(R.id.iv_direction, R.mipmap.icon_down_water);
                holder.setGone(R.id.tv_goodsQuantity, true);
                holder.setText(R.id.tv_goodsQuantity, datasBean.getGoodsQuantity() + "件");
            }

        } else {
            holder.setGone(R.id.iv_direction, false);
            holder.setGone(R.id.tv_goodsQuantity, false);
        }

    }

    @Subscribe
    public void RefreshData(RefreshWayBillDataEvent event) {
        searchValue = event.getSearch();
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        getListData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is done in onCreate and undone in onDestroy, so this fragment gets events
        // only while it exists.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, using the current search text and page.
        getListData();
    }

    @Override
    protected void initViews() {
        // The state is read before super.initViews, so it is set before the base class starts its
        // own setup.
        state = getArguments().getString("state");
        super.initViews();
    }


    @Override
    public void loadListData() {
        getListData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
