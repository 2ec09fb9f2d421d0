/*
 * A form for editing a vehicle entry. It loads the existing details for the id and type passed in
 * the intent and fills the four inputs from them. On confirm it checks the inputs in order, and
 * the first empty one stops the action with a toast. The load callback checks isDestroy, so a
 * response that arrives after the screen is closed changes nothing.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.MoveDetailBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;

import org.greenrobot.eventbus.EventBus;

public class MoveSeaActivity extends BaseActivity {
    @BindView(R.id.ed_ship_name)
    AppCompatEditText ed_ship_name;
    @BindView(R.id.ed_name)
    AppCompatEditText ed_name;
    @BindView(R.id.ed_phone)
    AppCompatEditText ed_phone;
    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    /**
     * id and type come from the intent, and getDetail needs them. Sid holds the id returned with
     * the loaded details.
     */
    private String Sid,id,type;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_move_sea;
    }

    private void getDetail() {
        new ReportModel(mApi -> {
            if (isDestroy) {
                return;
            }

            if (ApiHelper.filterError(mApi)) {
                MoveDetailBean mData = JSONUtils.getObject(mApi.responseData, MoveDetailBean.class);
                Sid = mData.getId();
                ed_name.setText(mData.getContactsName());
                ed_ship_name.setText(mData.getName());
                ed_phone.setText(mData.getContactsPhone());
                // Concatenating with a string turns the weight into text, so setText shows the
                // number instead of treating it as a resource id.
                ed_weight.setText(mData.getGoodsWeight() + "");
            }
        }).getVehiclesInfo(id,type);
    }

    @Override
    protected void init() {
        setTitle("调船");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        getDetail();
        tv_sure.setOnClickListener(v -> {
            // The checks run from ship name to weight, and only the first empty field's toast is
            // shown.
            if (ed_ship_name.getText().toString().isEmpty()) {
                ToastUtils.show("请输入船名");
                return;
            }
            if (ed_name.getText().toString().isEmpty()) {
                ToastUtils.show("请输入姓名");
                return;
            }
            if (ed_phone.getText().toString().isEmpty()) {
                ToastUtils.show("请输入电话");
                return;
            }
            if (ed_weight.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预装吨位");
                return;
            }
            new ReportModel(mApi ->{
                if (isDestroy) {
                    return;
                }

                if (ApiHelper.filterError(mApi)) {
                    EventBus.getDefault().post(new EventBusPeople());
                    ToastUtils.show("修改成功");
                    finish();
                }
            });
        });
    }
}
