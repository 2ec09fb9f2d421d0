/*
 * Lists one kind of in-stock record, chosen by the "state" argument, in a paged list that comes
 * from RecyclerViewBaseFragment. state decides both the server filter and how BindViewHolder draws
 * each row and where a tap leads. The list is fetched on every resume and on each page load. A
 * RefreshWayBillDataEvent on EventBus applies a search term and starts again from page one. The
 * fragment registers with EventBus in onCreate and unregisters in onDestroy.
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
import com.obmetra.goodluck.ui.activity.logistics.PalletsDetailActivity;
import com.obmetra.goodluck.ui.activity.logistics.PortDetailActivity;
import com.obmetra.goodluck.ui.activity.logistics.SteelInventoryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 在库列表
 */

public class StorageDetailFragment extends RecyclerViewBaseFragment<WaybillInfo> {

    /**
     * Starts empty, so no switch case matches until initViews reads the argument.
     */
    private String state = "";
    /**
     * Stays null until the first search event, and after that every request carries the latest
     * term.
     */
    private String searchValue;

    /**
     * This is the only shown way to set the "state" argument, and initViews needs that argument.
     */
    public static StorageDetailFragment addVideoFragment(String state) {
        StorageDetailFragment fragment = new StorageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the current kPage and kPageSize with the filters, and on success passes the rows to
     * setListData, so the base class decides whether to append or replace.
     */
    private void getListData() {
        new HomeModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                WaybillBean waybillBean = JSONUtils.getObject(api.responseData, WaybillBean.class);
                setListData(waybillBean.getRows());
            }
        }).getStorageList(searchValue, kPage, kPageSize, state);
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_storage;
    }

    @Override
    public void BindViewHolder(BaseViewHolder vh, Object obj) {
        final WaybillInfo info = (WaybillInfo) obj;
        // "1" opens port details, "2" opens steel inventory and "3" opens pallet details by
        // carrier, and any other value leaves the row as the layout inflates it with no click
        // action.
        switch (state) {
            case "1"://港口
                vh.setText(R.id.tv_port_name, info.getName());
                // Reuses the tonnage field name for the value shown, while case 3 writes it into
                // the bottom block.
                vh.setText(R.id.tv_tonnage, info.getTonnage());
                vh.setText(R.id.tv_carrierName, info.getCarrierName());
                vh.setImageResource(R.id.img_type, R.mipmap.icon_port);
                vh.itemView.setOnClickListener(v -> {
                    Intent it = new Intent();
                    it.putExtra("portId", info.getId());//港口ID
                    it.putExtra("carrierName", info.getCarrierName());
                    it.putExtra("carrierId", info.getCarrierId());
                    it.putExtra("portName", info.getName());//港口名字
                    it.putExtra("tonnage", info.getTonnage());
                    JumpToActivity(PortDetailActivity.class, it);
                });
                break;
            case "2":
                vh.setText(R.id.tv_port_name, info.getName());
                vh.setText(R.id.tv_tonnage, info.getTonnage());
                vh.setText(R.id.tv_carrierName, info.getCarrierName());
                vh.setImageResource(R.id.img_type, R.mipmap.icon_steel_mill);
                vh.itemView.setOnClickListener(v -> {
                    Intent it = new Intent();
                    it.putExtra("steelMillId", info.getId());//钢厂ID
                    it.putExtra("carrierName", info.getCarrierName());
                    it.putExtra("carrierId", info.getCarrierId());
                    it.putExtra("steelName", info.getName());//钢厂名字
                    it.putExtra("tonnage", info.getTonnage());
                    JumpToActivity(SteelInventoryActivity.class, it);
                });
                break;
            case "3":
                // This row is keyed by carrier, not by site, so only the carrier id and name are
                // passed on.
                vh.setImageResource(R.id.img_type, R.mipmap.icon_steel_mill);
                vh.setText(R.id.tv_port_name, info.getCarrierName());
                vh.setText(R.id.tv_tonnage_btm, info.getTonnage());
                vh.setText(R.id.tv_title, "在途总吨位：");
                // Hides the right-hand block and the carrier label and shows the bottom block, so
                // tonnage appears under the title.
                vh.setGone(R.id.ll_right, false);
                vh.setVisible(R.id.tv_carrierName, false);
                vh.setVisible(R.id.ll_btm, true);
                vh.itemView.setOnClickListener(v -> {
                    Intent it = new Intent();
                    it.putExtra("carrierId", info.getCarrierId());
                    it.putExtra("carrierName", info.getCarrierName());
                    JumpToActivity(PalletsDetailActivity.class, it);
                });
                break;
        }
    }

    /**
     * 按搜索内容刷新列表
     *
     * @param eventData 事件
     */
    @Subscribe
    public void RefreshData(RefreshWayBillDataEvent eventData) {
        this.searchValue = eventData.getSearch();
        // Goes back to page one in refresh mode so that the filtered result replaces the list
        // instead of being appended.
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        getListData();
    }

    @Override
    protected void initViews() {
        // Must run before super.initViews, so that state is set before rows are bound.
        state = getArguments().getString("state");
        super.initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second registration from throwing if onCreate runs again for the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on each resume with the current page and search term, so data changed
        // elsewhere is shown on return.
        getListData();
    }

    @Override
    public void loadListData() {
        // The base list hook for loading pages uses the same request path as refresh and resume.
        getListData();
    }
}
