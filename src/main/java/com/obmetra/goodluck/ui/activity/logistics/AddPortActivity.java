/*
 * Collects the fields of a new port-storage record and posts it to the server. Port options load
 * once in init through getPort into two parallel lists, and yard options are fetched for the
 * selected port each time the yard field is tapped. Goods rows live in coalList, which only the
 * three EventBus handlers change, while carrier, receiver and ship selections come back through
 * onActivityResult. createTask checks the required fields, serialises coalList with Gson and sends
 * everything through ReportModel.addPort, closing the screen on success. The activity registers
 * with the default EventBus in init and unregisters in onDestroy.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.GoodsStorageInfo;
import com.obmetra.goodluck.bean.PortTypeBean;
import com.obmetra.goodluck.bean.YardListBean;
import com.obmetra.goodluck.event.EventEditGoodsData;
import com.obmetra.goodluck.event.EventGoodsData;
import com.obmetra.goodluck.event.EventGoodsDeleteData;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddPortActivity extends BaseActivity {
    @BindView(R.id.rv_coal) RecyclerView rlCoal;
    @BindView(R.id.tv_type)
    AppCompatTextView tv_type;
    @BindView(R.id.tv_port_name)
    AppCompatTextView tv_port_name;
    @BindView(R.id.tv_port_type)
    AppCompatTextView tv_port_type;
    @BindView(R.id.tv_yard_name)
    AppCompatTextView tv_yard_name;
    @BindView(R.id.tv_routeNum)
    AppCompatTextView tv_routeNum;
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;
    @BindView(R.id.ed_contractNum)
    AppCompatEditText ed_contractNum;
    @BindView(R.id.ed_remark)
    AppCompatEditText ed_remark;
    @BindView(R.id.tv_carrier_name)
    AppCompatTextView tv_carrier_name;
    @BindView(R.id.tv_receiver)
    AppCompatTextView tv_receiver;
    /**
     * The two request codes only need to differ, so onActivityResult can tell a unit-picker result
     * from a ship-picker result.
     */
    private int REQUESTCODE=123;
    private int REQUESTCODE_SHIP=1234;
    /**
     * type and routeNum hold the server codes derived from the picker index, where index i gives
     * String(i + 1); for example, the third type entry (index 2) stores "3".
     */
    private String type;
    private String routeNum;
    /**
     * portId is the string form of the selected port's id and stays null until a port is picked,
     * which is what blocks the yard picker.
     */
    private String portId;
    private String carrierId;
    private String receiverId;

    /**
     * The order of these label lists defines the codes above, so reordering the entries in init
     * changes what is sent.
     */
    private List<String> routeNumList=new ArrayList<>();
    private List<String> typeList=new ArrayList<>();
    /**
     * typeNameStrList and typeNameList are parallel: entry i of the name list is the name of bean
     * i, so one picker position indexes both.
     */
    private List<String> typeNameStrList=new ArrayList<>();
    /**
     * yardNameStrList mirrors yardList in the same way, and both are rebuilt on every yard fetch.
     */
    private List<String> yardNameStrList=new ArrayList<>();
    private List<PortTypeBean.DataBean> typeNameList=new ArrayList<>();
    private List<YardListBean.DataBean> yardList=new ArrayList<>();
    private CommonAdapter<GoodsStorageInfo> coalAdapter;
    /**
     * coalList backs coalAdapter and is the list serialised as the goods JSON in createTask.
     */
    private List<GoodsStorageInfo> coalList=new ArrayList<>();
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_port;
    }

    /**
     * Builds a new row from the event fields and appends it, so rows keep the order in which they
     * were added.
     */
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void ReFreshGoodsData(EventGoodsData event){
        GoodsStorageInfo info = new GoodsStorageInfo();
        info.setGoodsName(event.getGoodsName());
        info.setGoodsType(event.getGoodsType());
        info.setOrderNum(event.getOrderNum());
        info.setTonnage(event.getTonnage());
        coalList.add(info);
        coalAdapter.notifyDataSetChanged();
    }
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void deleteGoodsData(EventGoodsDeleteData event){
        // A full refresh is needed because each row's click listener captures the position it was
        // bound at, and after a removal every later row shifts down by one and must be rebound.
        coalList.remove(event.getPosition());
        coalAdapter.notifyDataSetChanged();
    }
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void editGoodsData(EventEditGoodsData event){
        GoodsStorageInfo info = new GoodsStorageInfo();
        info.setGoodsName(event.getGoodsName());
        info.setGoodsType(event.getGoodsType());
        info.setOrderNum(event.getOrderNum());
        info.setTonnage(event.getTonnage());
        // Replaces the row in place, so its index and the order of the list stay unchanged.
        coalList.set(event.getPosition(),info);
        coalAdapter.notifyDataSetChanged();
    }
    @Override
    protected void init() {
        // The guard avoids a second registration, which greenrobot EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("新增港存");
        initCoal();
        // The port request runs asynchronously, so typeNameStrList is empty until the response
        // arrives.
        getPort();
        routeNumList.add("一程");
        routeNumList.add("二程");
        routeNumList.add("三程");
        routeNumList.add("四程");
        routeNumList.add("五程");
        routeNumList.add("六程");
        typeList.add("入库");
        typeList.add("出库");
        typeList.add("损耗");
    }

    private void initCoal() {
        coalAdapter = new CommonAdapter<GoodsStorageInfo>(this, R.layout.item_coal_detail,coalList) {
            @Override
            protected void convert(ViewHolder holder, GoodsStorageInfo info, int position) {
                // ViewHolder.setText returns the holder, which lets the four bindings chain; the
                // row shows type, name, tonnage and order number.
                holder.setText(R.id.tv_title,info.getGoodsType()).setText(R.id.tv_coalVariety,info.getGoodsName()).setText(R.id.tv_tonnage,info.getTonnage())
                        .setText(R.id.tv_num,info.getOrderNum());
                // Passes the row's fields and its bound position to the edit screen, so an edit or
                // delete event can target the same coalList index.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(AddPortActivity.this,EditCoalStorageActivity.class);
                    intent.putExtra("goodsType",info.getGoodsType());
                    intent.putExtra("goodsName",info.getGoodsName());
                    intent.putExtra("tonnage",info.getTonnage());
                    intent.putExtra("orderNum",info.getOrderNum());
                    intent.putExtra("position",position);
                    AddPortActivity.this.startActivity(intent);
                });
            }
        };
        rlCoal.setLayoutManager(new LinearLayoutManager(this));
        rlCoal.setAdapter(coalAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The unit picker echoes back the "type" it was opened with: "1" fills the carrier and "2"
        // the receiver, with "idss" kept as the id to submit and "comp" shown as the name.
        // resultCode is not checked, so any result that carries data is applied.
        if(requestCode==REQUESTCODE&&data!=null){
            String str=data.getStringExtra("type");
            switch (str){
                case "1":
                    carrierId=data.getStringExtra("idss");
                    tv_carrier_name.setText(data.getStringExtra("comp"));
                    break;
                case "2":
                    receiverId=data.getStringExtra("idss");
                    tv_receiver.setText(data.getStringExtra("comp"));
                    break;
            }
        }
        // Only the ship name is kept; it is sent to the server as the field text.
        if(requestCode==REQUESTCODE_SHIP&&data!=null){
            String name=data.getStringExtra("shipName");
            tv_ship_name.setText(name);
        }
    }

    private void chooseShip() {
        Intent intent=new Intent(this,ChooseShipActivity.class);
        startActivityForResult(intent,REQUESTCODE_SHIP);
    }

    /**
     * str is the "type" extra that comes back in onActivityResult, and source is sent as
     * "unittype"; both callers pass an empty source.
     */
    private void chooseUnit(String str, String source) {
        Intent intent=new Intent(this,ChooseUnitActivity.class);
        intent.putExtra("type",str);
        intent.putExtra("unittype",source);
        startActivityForResult(intent,REQUESTCODE);

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_type,R.id.tv_add,R.id.tv_port_name,R.id.tv_create,R.id.tv_carrier_name,R.id.tv_receiver,R.id.tv_yard_name,R.id.tv_routeNum,R.id.tv_ship_name})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_type:
                // options1 is the chosen index in typeList, which maps to "1", "2" or "3".
                OptionsPickerView pickerViews = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                    tv_type.setText(typeList.get(options1));
                    if(options1==0){
                        type="1";
                    }else if(options1==1){
                        type="2";
                    }else if(options1==2){
                        type="3";
                    }
                }).build();
                pickerViews.setPicker(typeList);//条件选择器
                pickerViews.show();
                break;
            case R.id.tv_port_name:
                // Choosing a port also shows its type string and clears the yard text, since yards
                // are fetched per port, and appending "" turns the id into portId.
                OptionsPickerView pickerViews1 = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                    tv_port_name.setText(typeNameStrList.get(options1));
                    tv_port_type.setText(typeNameList.get(options1).getTypeStr());
                    tv_yard_name.setText("");
                    portId=typeNameList.get(options1).getId()+"";
                }).build();
                pickerViews1.setPicker(typeNameStrList);//条件选择器
                pickerViews1.show();
                break;
            case R.id.tv_yard_name:
                if(portId==null){
                    ToastUtils.show("请选择港口名称");
                    return;
                }
                // Yards are fetched fresh on every tap, and both lists are cleared before
                // refilling so their indices stay aligned. The isDestroy check skips UI work once
                // the activity is gone, and the picker opens only when at least one yard came
                // back.
                new ReportModel((api)->{
                    if (isDestroy) {
                        return;
                    }
                    if (ApiHelper.filterError(api)) {
                        YardListBean bean=JSONUtils.getObject(api.responseData,YardListBean.class);
                        yardList.clear();
                        yardNameStrList.clear();
                        yardList.addAll(bean.getData());
                        for(YardListBean.DataBean data:yardList){
                            yardNameStrList.add(data.getName());
                        }
                        if(yardNameStrList.size()>0){
                            OptionsPickerView pickerViews2 = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                                tv_yard_name.setText(yardNameStrList.get(options1));
                            }).build();
                            pickerViews2.setPicker(yardNameStrList);//条件选择器
                            pickerViews2.show();
                        }
                    }
                }).getYard(portId);
                break;
            case R.id.tv_routeNum:
                // Same index mapping as type: route index 0 to 5 gives "1" to "6".
                OptionsPickerView pickerViews2 = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                    tv_routeNum.setText(routeNumList.get(options1));
                    if(options1==0){
                        routeNum="1";
                    }else if(options1==1){
                        routeNum="2";
                    }else if(options1==2){
                        routeNum="3";
                    }else if(options1==3){
                        routeNum="4";
                    }else if(options1==4){
                        routeNum="5";
                    }else if(options1==5){
                        routeNum="6";
                    }
                }).build();
                pickerViews2.setPicker(routeNumList);//条件选择器
                pickerViews2.show();
                break;
            case R.id.tv_add:
                // The add screen is opened with a plain startActivity; new rows arrive through
                // EventGoodsData rather than through a result.
                Intent intent=new Intent(this,AddCoalStorageActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_carrier_name:
                chooseUnit("1","");
                break;
            case R.id.tv_receiver:
                chooseUnit("2","");
                break;
            case R.id.tv_create:
                createTask();
                break;
            case R.id.tv_ship_name:
                chooseShip();
                break;
        }
    }

    private void createTask() {
        // Checks run in this order, and the first failure shows its toast and stops. They test the
        // displayed text rather than the stored ids, and route, yard, ship and contract are not
        // checked, so routeNum can be sent as null.
        if(tv_type.getText().toString().isEmpty()){
            ToastUtils.show("请选择港存类型");
            return;
        }
        if(tv_port_name.getText().toString().isEmpty()){
            ToastUtils.show("请选择港口名称");
            return;
        }
        if(tv_carrier_name.getText().toString().isEmpty()){
            ToastUtils.show("请选择货主单位");
            return;
        }
        if(tv_receiver.getText().toString().isEmpty()){
            ToastUtils.show("请选择收货单位");
            return;
        }
        if(coalList.size()==0){
            ToastUtils.show("请添加货物信息");
            return;
        }
        ReportModel modlel = new ReportModel(
                (api) -> {
                    if (isDestroy) {
                        return;
                    }
                    if (ApiHelper.filterError(api)) {
                        // The screen closes only when ApiHelper.filterError accepts the response;
                        // otherwise the user stays on it with the data entered.
                        finish();
                    }
                });
        // Gson serialises coalList into a JSON array using the fields of GoodsStorageInfo.
        String goodsList=new Gson().toJson(coalList);
        // Argument order: type, contract number, port id, yard name, carrier id, receiver id,
        // route code, ship name, goods JSON, remark.
        modlel.addPort(type,ed_contractNum.getText().toString(),portId,tv_yard_name.getText().toString(),carrierId,receiverId,routeNum,
                tv_ship_name.getText().toString(),goodsList,ed_remark.getText().toString());
    }

    /**
     * getPort appends without clearing the lists, so a second call would duplicate every port; it
     * is called only from init.
     */
    private void getPort() {
        ReportModel modlel = new ReportModel(
                (api) -> {
                    if (isDestroy) {
                        return;
                    }
                    if (ApiHelper.filterError(api)) {
                        PortTypeBean bean=JSONUtils.getObject(api.responseData,PortTypeBean.class);
                        typeNameList.addAll(bean.getData());
                        for(PortTypeBean.DataBean data:typeNameList){
                            typeNameStrList.add(data.getName());
                        }

                    }
                });
        modlel.getPort();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so handlers stop receiving events after the activity
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
