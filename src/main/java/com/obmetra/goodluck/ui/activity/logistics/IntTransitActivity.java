/*
 * Shows a searchable, filterable list of in-transit waybills for the record given by the "bid"
 * intent extra. init reads the extras, requests the list through ReportModel.getInTransitList and
 * sets up the RecyclerView adapter over mList. Each successful response clears and refills mList,
 * then notifies the adapter. The four filter values start empty and are handed to
 * ScreenTransitActivity when the screen button is tapped. They are replaced when an
 * EventRefreshInTransitData arrives on EventBus, which triggers a new request. Pressing Enter in
 * the search box also requests the list again, using the box's current text as the keyword.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.InTransitBean;
import com.obmetra.goodluck.event.EventRefreshInTransitData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntTransitActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    @BindView(R.id.tv_pallets_name)
    AppCompatTextView tv_pallets_name;
    @BindView(R.id.tv_carrierName)
    AppCompatTextView tv_carrierName;
    @BindView(R.id.tv_screen)
    AppCompatTextView tv_screen;
    @BindView(R.id.rv_inventory)
    RecyclerView rv_inventory;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;

    /**
     * Identifier taken from the "bid" extra and sent as the first argument of every list request.
     */
    private String bid;
    private String carrierName;
    private String palletsName;
    private CommonAdapter<InTransitBean.DataBean> commonAdapter;
    /**
     * Backing list shared with commonAdapter. getListData replaces its contents in place, so the
     * adapter keeps the same reference.
     */
    private List<InTransitBean.DataBean> mList = new ArrayList<>();
    /**
     * Filter values. They stay empty strings until an EventRefreshInTransitData sets them, and
     * every request passes them unchanged.
     */
    private String status = "";
    private String shipperName = "";
    private String beginTime = "";
    private String endTime = "";

    /**
     * Requests the list with the current search text and filters. The callback stops early once
     * the activity is destroyed. A response that ApiHelper.filterError rejects leaves the shown
     * rows as they were.
     */
    private void getListData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                InTransitBean bean = JSONUtils.getObject(api.responseData,InTransitBean.class);
                // Clearing before adding makes a new search or filter replace the rows instead of
                // appending to them.
                mList.clear();
                mList.addAll(bean.getData());
                commonAdapter.notifyDataSetChanged();
            }
        }).getInTransitList(bid, et_search.getText().toString(), status, shipperName, beginTime, endTime);
    }

    private void initAdapter() {
        commonAdapter = new CommonAdapter<InTransitBean.DataBean>(this, R.layout.item_in_transit, mList) {
            @Override
            protected void convert(ViewHolder holder, InTransitBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_waybillNum, "运单编号：" + dataBean.getWaybillNum());
                // Status "1" gets the first label; every other value, including an unknown code,
                // gets the second.
                holder.setText(R.id.tv_status, dataBean.getStatus().equals("1") ? "封仓开航" : "抵目的港");
                holder.setText(R.id.tv_originPlace,dataBean.getOriginPlace());
                holder.setText(R.id.tv_destinationPlace,dataBean.getDestinationPlace());
                holder.setText(R.id.tv_location,dataBean.getLocation());
                holder.setText(R.id.tv_zhTime,dataBean.getZhTime());
                holder.setText(R.id.tv_createTime,dataBean.getCreateTime());
                // This column always shows a dash; no bean field feeds it.
                holder.setText(R.id.tv_xhTime,"-");
                holder.setText(R.id.tv_tonnage,dataBean.getTonnage());
                holder.setText(R.id.tv_carrierName,dataBean.getShipperName());
                holder.setText(R.id.tv_goodsName,dataBean.getGoodsName());
                holder.setText(R.id.tv_ship_name,dataBean.getShipName());
                holder.setText(R.id.tv_shipOwnerName,dataBean.getShipOwnerName());
                holder.setText(R.id.tv_shipOwnerPhone,dataBean.getShipOwnerPhone());
            }
        };
        rv_inventory.setLayoutManager(new LinearLayoutManager(this));
        rv_inventory.setAdapter(commonAdapter);
    }

    /**
     * EventBus calls this with new filter values. All four are overwritten, then the list is
     * reloaded with them and the current search text.
     */
    @Subscribe
    public void ReFreshData(EventRefreshInTransitData eventRefreshInTransitData) {
        beginTime = eventRefreshInTransitData.getBeginTime();
        endTime = eventRefreshInTransitData.getEndTime();
        shipperName = eventRefreshInTransitData.getShipperName();
        status = eventRefreshInTransitData.getStatus();
        getListData();
    }

    @Override
    protected void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iv_back.setOnClickListener(view -> {
            finish();
        });
        bid = getIntent().getStringExtra("bid");
        carrierName = getIntent().getStringExtra("carrierName");
        palletsName = getIntent().getStringExtra("palletsName");
        tv_carrierName.setText(carrierName);
        tv_pallets_name.setText(palletsName);
        getListData();
        initAdapter();
        // Passes the current filters so the filter page can show them. This activity takes filter
        // changes back only through ReFreshData.
        tv_screen.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("status", status);
            intent.putExtra("shipperName", shipperName);
            intent.putExtra("beginTime", beginTime);
            intent.putExtra("endTime", endTime);
            JumpToActivity(ScreenTransitActivity.class, intent);
        });
        et_search.setOnKeyListener((v, keyCode, event) -> {
            // Acts once per press, on the release of Enter. Returning false still lets the
            // EditText handle the key itself.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(IntTransitActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                getListData();
            }
            return false;
        });
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus no longer holds this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_in_transit_detail;
    }
}
