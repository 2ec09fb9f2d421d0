/*
 * Shows a list of businesses fetched from the server so the user can pick one for the ship whose
 * name, owner, owner phone and cabin type arrive in the starting intent. Tapping a row records its
 * index in defItem and copies the row's fees, places, dates and type into fields. The join button
 * then forwards those fields with the ship data to one of two dialog activities. A second request
 * loads a port dictionary into province and city lists. Both requests start from init and only
 * change state when they return.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ChooseBean;
import com.obmetra.goodluck.bean.PalletsBean;
import com.obmetra.goodluck.bean.PalletsInfo;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.logistics.AddShipDialogActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddShipDialogXgActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddTaskActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_join)
    AppCompatTextView tv_join;

    private CommonAdapter<PalletsInfo> commonAdapter;
    private List<PalletsInfo> mList = new ArrayList<>();
    /**
     * The first four are read from the intent in init. The rest are copied from the tapped row and
     * stay null until a row is tapped. A later tap overwrites them.
     */
    private String shipName, shipOwnerName, shipOwnerPhone, cabinType, deposit, freightPrice, sailingFee,
            demurrage, platformPayState, loadDate, destinationPlace, originPlace, bizType, bid, id;


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_task;
    }

    @Override
    protected void init() {
        shipName = getIntent().getStringExtra("shipName");
        shipOwnerName = getIntent().getStringExtra("shipOwnerName");
        shipOwnerPhone = getIntent().getStringExtra("shipOwnerPhone");
        cabinType = getIntent().getStringExtra("cabinType");
        // Both loaders are asynchronous and return at once, so the click handlers below are in
        // place before any data arrives.
        getDefaultData();
        iv_back.setOnClickListener(v -> finish());
        initAdapter();
        getListData();
        tv_join.setOnClickListener(v -> {
            // This guard also keeps bizType from being null at the equals call below, since
            // bizType is only set by a row tap.
            if (defItem ==-1){
                ToastUtils.show("请选择业务");
                return;
            }
            Intent intent;
            // A bizType of "2" opens the Xg dialog. Any other value, such as "1", opens the plain
            // dialog. Both get the same extras.
            if (bizType.equals("2")){
               intent = new Intent(this, AddShipDialogXgActivity.class);
            }else {
            intent  = new Intent(this, AddShipDialogActivity.class);
        }
        // id and bid hold the same value, both copied from the row's getBid.
        intent.putExtra("id",id);
        intent.putExtra("bid",bid);
        intent.putExtra("shipName",shipName);
        intent.putExtra("cabinType",cabinType);
        intent.putExtra("shipOwnerPhone",shipOwnerPhone);
        intent.putExtra("shipOwnerName",shipOwnerName);
        intent.putExtra("deposit",deposit);
        intent.putExtra("originPlace",originPlace);
        intent.putExtra("destinationPlace",destinationPlace);
        intent.putExtra("freightPrice",freightPrice);
        intent.putExtra("demurrage",demurrage);
        intent.putExtra("sailingFee",sailingFee);
        intent.putExtra("loadDate",loadDate);
        intent.putExtra("platformPayState",platformPayState);
        // source, type and state are fixed values, sent the same way whatever row was picked.
        intent.putExtra("source","1");
        intent.putExtra("type","1");
        intent.putExtra("state","2");
        startActivity(intent);
    });
}
    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Index into mList of the selected row, or -1 while nothing is selected. Both the join guard
     * and each row's check icon read it.
     */
    private int defItem = -1;
    private void initAdapter() {
        commonAdapter = new CommonAdapter<PalletsInfo>(this, R.layout.item_add_task, mList) {
            @Override
            protected void convert(ViewHolder holder, PalletsInfo palletsInfo, int position) {
                holder.setText(R.id.rb_main, "业务名称："+palletsInfo.getBizName());
                // Each bind sets the icon explicitly for both cases, because a recycled row view
                // may still carry the check from another position.
                if (defItem != -1) {
                    if (defItem == position) {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_add_check);
                    } else {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_add_un_check);
                    }
                } else {
                    holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_add_un_check);
                }
                holder.setOnClickListener(R.id.cl_main, view -> {
                    // setDefSelect rebinds every row, which clears the check on the row picked
                    // before.
                    setDefSelect(position);

                    // Sets the check on this row at once, without waiting for the rebind.
                    holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_add_check);
                    id =palletsInfo.getBid();
                    platformPayState =palletsInfo.getPlatformPayState();
                    //滞期费
                    demurrage =palletsInfo.getDemurrage();
                    //押金
                    deposit =palletsInfo.getDeposit();
                    sailingFee =palletsInfo.getSailingFee();
                    //运价
                    freightPrice =palletsInfo.getFreightPrice();
                    loadDate =palletsInfo.getLoadDate();
                    originPlace =palletsInfo.getOriginPlace();
                    destinationPlace =palletsInfo.getDestinationPlace();
                    bizType =palletsInfo.getBizType();
                    bid =palletsInfo.getBid();


                });

            }

            private void setDefSelect(int pos) {
                defItem = pos;
                // A full rebind is needed because both the old and the new selected rows change
                // their icon.
                notifyDataSetChanged();
            }

        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(commonAdapter);
    }




    //添加业务
    private void getListData() {
        new HomeModel(api -> {
            // isDestroy stops the callback from touching views or the adapter after the activity
            // has been destroyed.
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PalletsBean palletsBean = JSONUtils.getObject(api.responseData, PalletsBean.class);
             // Appends to mList rather than replacing it. Since this runs once from init, each
             // business appears once.
             mList.addAll(palletsBean.getData());
             commonAdapter.notifyDataSetChanged();
            }
        }).getPalletsList();

    }


    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();

    //获取支线起始地集合
    private void getDefaultData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ChooseBean chooseBean = JSONUtils.getObject(api.responseData, ChooseBean.class);
                // Builds two parallel lists from the same port entries: provinceList[i] holds
                // entry i's sheng and cityList[i] that entry's port list. Both start empty, so the
                // second loop's bound equals the entry count.
                for (int i = 0; i < chooseBean.getPortList().size(); i++) {
                    provinceList.add(chooseBean.getPortList().get(i).getSheng());
                }
                for (int j = 0; j < provinceList.size(); j++) {
                    cityList.add(chooseBean.getPortList().get(j).getPort());
                }
            }
        }).getDict();
    }

}
