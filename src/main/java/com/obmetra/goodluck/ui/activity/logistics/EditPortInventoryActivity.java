/*
 * Loads one port inventory record by the "id" extra and fills the form with it. The user changes
 * fields through pickers and chooser screens, and the edited record goes back through
 * ReportModel.editPort. The record detail, port list and yard list arrive in ReportModel
 * callbacks, and each callback does nothing once the activity is destroyed. The goods rows live in
 * coalList, which backs the RecyclerView adapter. EventBus events add, replace and remove those
 * rows, so the activity registers in init and unregisters in onDestroy. Codes chosen in the
 * pickers are kept as strings in type and routeNum and sent together with the on-screen texts.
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
import com.obmetra.goodluck.base.InventoryDetailBean;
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

/**
 * Its views and click handler are wired by EditPortInventoryActivity_ViewBinding, which assigns
 * the annotated fields below directly.
 */
public class EditPortInventoryActivity extends BaseActivity {
    @BindView(R.id.rv_coal)
    RecyclerView rlCoal;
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
     * Adapter over coalList. The event handlers change that list and createTask serializes it, so
     * it must be changed in place and never replaced.
     */
    private CommonAdapter<GoodsStorageInfo> coalAdapter;
    /**
     * Request code for the unit chooser. onActivityResult tells carrier from receiver by the
     * result's type extra, not by this code.
     */
    private int REQUESTCODE =123;
    /**
     * Separate request code so that onActivityResult sends the ship chooser's result to the ship
     * name field.
     */
    private int REQUESTCODE_SHIP =1234;
    /**
     * Route labels, filled in init. Index i stands for route code i+1, which getDetailData and the
     * route picker both assume.
     */
    private List<String> routeNumList = new ArrayList<>();
    /**
     * Type labels, filled in init. Index i stands for type code i+1, so the three entries cover
     * codes 1 to 3.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Port names kept parallel to typeNameList: the same index names the same port, so one picker
     * index serves both lists.
     */
    private List<String> typeNameStrList = new ArrayList<>();
    /**
     * Yard names kept parallel to yardList and rebuilt on every yard click.
     */
    private List<String> yardNameStrList = new ArrayList<>();
    private List<PortTypeBean.DataBean> typeNameList= new ArrayList<>();
    private List<YardListBean.DataBean> yardList = new ArrayList<>();
    private List<GoodsStorageInfo> coalList = new ArrayList<>();

    /**
     * Record id from the launching intent. It is used to load the record and is sent back
     * unchanged in editPort.
     */
    private String id;
    /**
     * Port id, set first by the loaded record and then by the port picker. It is null until one of
     * them runs, and while null the yard picker is blocked.
     */
    private String portId;
    private String routeNum;
    private String carrierId;
    private String receiverId;
    /**
     * Type code as a string: "1" to "3" from the picker, or the loaded record's number as text.
     */
    private String type;





    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void ReFreshGoodsData(EventGoodsData event) {
        // Builds a new row from the event's fields and appends it to the end of the list.
        GoodsStorageInfo cargoMsgs = new GoodsStorageInfo();
        cargoMsgs.setGoodsName(event.getGoodsName());
        cargoMsgs.setGoodsType(event.getGoodsType());
        cargoMsgs.setOrderNum(event.getOrderNum());
        cargoMsgs.setTonnage(event.getTonnage());
        coalList.add(cargoMsgs);
        coalAdapter.notifyDataSetChanged();
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void deleteGoodsData(EventGoodsDeleteData event) {
        // Removes by index, using the row position that was passed to the edit screen when the row
        // was clicked.
        coalList.remove(event.getPosition());
        coalAdapter.notifyDataSetChanged();
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void editGoodsData(EventEditGoodsData event) {
        GoodsStorageInfo cargoMsgs = new GoodsStorageInfo();
        cargoMsgs.setGoodsName(event.getGoodsName());
        cargoMsgs.setGoodsType(event.getGoodsType());
        cargoMsgs.setOrderNum(event.getOrderNum());
        cargoMsgs.setTonnage(event.getTonnage());
        // Replaces the row at the event's position instead of appending, so the row order is kept.
        coalList.set(event.getPosition(),cargoMsgs);
        coalAdapter.notifyDataSetChanged();
    }

    @Override
    protected void init() {
        // The check avoids a second registration of the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//加入EventBus订阅者列表
        }
        id = getIntent().getStringExtra("id");
        setTitle("编辑港存");
        getDetailData();
        initCoal();
        getPort();
        // Labels are added in code order, so picker index 0 maps to code 1.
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
    private void getDetailData(){
        new ReportModel(new BaseRestApi.ResultListener() {
            @Override
            public void getResult(BaseRestApi api) {
                // Drops the response once the activity is destroyed, so no views of a finished
                // screen are touched.
                if (isDestroy) return;
                if (ApiHelper.filterError(api)) {
                   InventoryDetailBean detailBean =  JSONUtils.getObject(api.responseData,InventoryDetailBean.class);

                    // Maps the numeric type to its label; for example, 2 gives the second label.
                    // Any other value blanks the field.
                    int type = detailBean.getType();
                    switch (type){
                        case 1:tv_type.setText("入库");
                            break;
                        case 2:tv_type.setText("出库");
                            break;
                        case 3:tv_type.setText("损耗");
                            break;
                        default:tv_type.setText("");
                    }
                    // Route codes 1 to 6 map to the labels in the same order, so 3 gives the third
                    // label. Other values blank the field, while routeNum below still keeps the
                    // raw number.
                    switch (detailBean.getRouteNum()){
                        case 1:tv_routeNum.setText("一程");
                            break;
                        case 2:tv_routeNum.setText("二程");
                            break;
                        case 3:tv_routeNum.setText("三程");
                            break;
                        case 4:tv_routeNum.setText("四程");
                            break;
                        case 5:tv_routeNum.setText("五程");
                            break;
                        case 6:tv_routeNum.setText("六程");
                            break;
                        default:tv_routeNum.setText("");

                    }

                    portId = detailBean.getPortId();
                    // Qualified with the class name because the local variable type above shadows
                    // the field.
                    EditPortInventoryActivity.this.type = detailBean.getType()+"";
                    routeNum = detailBean.getRouteNum()+"";
                    carrierId =detailBean.getCarrierId();
                    receiverId =detailBean.getReceiverId();
                    ed_contractNum.setText(detailBean.getContractNum());
                    tv_port_name.setText(detailBean.getPortName());
                    tv_port_type.setText(detailBean.getTypeStr());

                    tv_yard_name.setText(detailBean.getYardName());
                    tv_ship_name.setText(detailBean.getShipName());
                    tv_carrier_name.setText(detailBean.getCarrierName());
                    tv_receiver.setText(detailBean.getReceiverName());
                    ed_remark.setText(detailBean.getRemark());
                    // Appends the stored goods rows to the list the adapter shows, then refreshes
                    // the adapter.
                    coalList.addAll(detailBean.getPortInventoryGoodsList());
                    coalAdapter.notifyDataSetChanged();

                }
            }
        }).getInventoryData(id);
    }
    private void getPort(){
        new ReportModel(new BaseRestApi.ResultListener() {
            @Override
            public void getResult(BaseRestApi api) {
                if (isDestroy) return;
                if (ApiHelper.filterError(api)) {
                    PortTypeBean portTypeBean = JSONUtils.getObject(api.responseData, PortTypeBean.class);
                    // Names are copied in the same order, so picker index n names typeNameList
                    // entry n.
                    typeNameList.addAll(portTypeBean.getData());
                    for(PortTypeBean.DataBean row : typeNameList){
                        typeNameStrList.add(row.getName());
                    }
                }
            }
        }).getPort();

    }
    private void initCoal(){


         coalAdapter = new CommonAdapter<GoodsStorageInfo>(this, R.layout.item_coal_detail, coalList) {
            @Override
            protected void convert(ViewHolder holder, GoodsStorageInfo data, int position) {
                // Each row shows the goods type, name, tonnage and order number.
                holder.setText(R.id.tv_title,data.getGoodsType())
                        .setText(R.id.tv_coalVariety, data.getGoodsName())
                        .setText(R.id.tv_tonnage, data.getTonnage())
                        .setText(R.id.tv_num, data.getOrderNum());
                // Tapping a row opens the edit screen with the row's fields and its position. The
                // edit and delete handlers above expect that same position back in their events.
                holder.itemView.setOnClickListener(v->{
                    Intent intent = new Intent(EditPortInventoryActivity.this,EditCoalStorageActivity.class);
                    intent.putExtra("goodsType",data.getGoodsType());
                    intent.putExtra("goodsName",data.getGoodsName());
                    intent.putExtra("tonnage",data.getTonnage());
                    intent.putExtra("orderNum",data.getOrderNum());
                    intent.putExtra("position",position);
                    startActivity(intent);

                });
            }
        };
        rlCoal.setLayoutManager(new LinearLayoutManager(this));
        rlCoal.setAdapter(coalAdapter);
    }

    /**
     * 选择船名
     */
    private void  chooseShip(){
        Intent intent = new Intent(this, ChooseShipActivity.class);
        startActivityForResult(intent,REQUESTCODE_SHIP);
    }
    /**
     * 选择货主单位，收货单位
     * @param type 选择类型 1=货主 2=收货
     * @param unittype 单位类型
     */
    private void  chooseUnit(String type,String unittype ){
        Intent intent = new Intent(this, ChooseUnitActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("unittype",unittype);
        startActivityForResult(intent, REQUESTCODE);
    }
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_type, R.id.tv_port_name, R.id.tv_yard_name, R.id.tv_routeNum
            , R.id.tv_ship_name, R.id.tv_add, R.id.tv_create,R.id.tv_carrier_name,R.id.tv_receiver})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                // Picker index 0, 1 or 2 becomes type "1", "2" or "3"; for example, picking the
                // second label stores "2".
                OptionsPickerView typeBuilder = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v1) -> {
                    tv_type.setText(typeList.get(options1));
                    if (options1 == 0) {
                        type = "1";
                    } else if (options1 == 1) {
                        type = "2";
                    } else if (options1 == 2) {
                        type = "3";
                    }
                }).build();
                typeBuilder.setPicker(typeList);
                typeBuilder.show();
                break;
            case R.id.tv_port_name:
                // Picking a port sets its name, port type text and portId from the same index. It
                // clears the yard because yards belong to a port.
                OptionsPickerView portBuilder = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v1) -> {
                    tv_port_name.setText(typeNameStrList.get(options1));
                    tv_port_type.setText(typeNameList.get(options1).getTypeStr());
                    tv_yard_name.setText("");
                    portId = typeNameList.get(options1).getId()+"";
                }).build();
                portBuilder.setPicker(typeNameStrList);
                portBuilder.show();
                break;
            case R.id.tv_yard_name:
                // Yards are loaded per port, so a port must first be loaded or picked.
                if (portId==null){
                    ToastUtils.show("请选择港口名称");
                }else {
                    new ReportModel(new BaseRestApi.ResultListener() {
                        @Override
                        public void getResult(BaseRestApi api) {
                            if (isDestroy) return;
                            if (ApiHelper.filterError(api)) {
                                YardListBean yardListBean = JSONUtils.getObject(api.responseData, YardListBean.class);
                                // Both lists are cleared before refilling, so repeated clicks do
                                // not stack duplicate yards.
                                yardList.clear();
                                yardNameStrList.clear();
                                yardList.addAll(yardListBean.getData());
                                for(YardListBean.DataBean row: yardList){
                                    yardNameStrList.add(row.getName());
                                }

                                // If the port has no yards, no picker is shown and the field keeps
                                // its current text.
                                if (yardNameStrList.size()>0){
                                    OptionsPickerView yardBuilder = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v1) -> {
                                        // Only the yard name is kept, and createTask sends this
                                        // text as the yard.
                                        tv_yard_name.setText(yardNameStrList.get(options1));
                                    }).build();
                                    yardBuilder.setPicker(yardNameStrList);
                                    yardBuilder.show();
                                }

                            }
                        }
                    }).getYard(portId);
                }

                break;
            case R.id.tv_routeNum:
                // Picker index 0 to 5 becomes route code "1" to "6"; for example, index 2 stores
                // "3".
                OptionsPickerView routeNumBuilder = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v1) -> {

                    tv_routeNum.setText(routeNumList.get(options1));
                    if (options1 ==0 ){
                        routeNum="1";
                    }else if (options1 ==1 ){
                        routeNum="2";
                    }else if (options1 ==2 ){
                        routeNum="3";
                    }else if (options1 ==3 ){
                        routeNum="4";
                    }else if (options1 ==4 ){
                        routeNum="5";
                    }else if (options1 ==5 ){
                        routeNum="6";
                    }
                }).build();
                routeNumBuilder.setPicker(routeNumList);
                routeNumBuilder.show();
                break;
            case R.id.tv_ship_name:
                chooseShip();
                break;
            case R.id.tv_add:
                // New goods come back as EventGoodsData, which ReFreshGoodsData appends.
                Intent intent = new Intent(EditPortInventoryActivity.this,AddCoalStorageActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.tv_create:
                createTask();
                break;
            case R.id.tv_carrier_name:
                // The first argument "1" opens the carrier chooser and "2" the receiver chooser.
                // onActivityResult reads that value back from the result's type extra.
                chooseUnit("1","");
                break;
            case R.id.tv_receiver:
                chooseUnit("2","");
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data intent are ignored.
        if (requestCode == REQUESTCODE && null != data){
            String type =data.getStringExtra("type");
            switch (type){
                case "1":
                    // The chosen unit's id is stored for editPort, and its name is shown in the
                    // view.
                    carrierId=data.getStringExtra("idss");
                    tv_carrier_name.setText(data.getStringExtra("comp"));
                    break;
                case "2":
                    receiverId=data.getStringExtra("idss");
                    tv_receiver.setText(data.getStringExtra("comp"));
                    break;

            }
        }else if (requestCode == REQUESTCODE_SHIP && null !=data){
            // Only the ship name is taken, and it is sent as text in editPort.
            String shipName = data.getStringExtra("shipName");
            tv_ship_name.setText(shipName);
        }
    }
    private void createTask(){
        // Checks run in this order and stop at the first empty field, showing a toast for it.
        if (tv_port_type.getText().toString().isEmpty()) {
            ToastUtils.show("请选择港存类型");
            return;
        }
        if (tv_port_name.getText().toString().isEmpty()) {
            ToastUtils.show("请选择港存名称");
            return;
        }
        if (tv_yard_name.getText().toString().isEmpty()) {
            ToastUtils.show("请选择堆场名称");
            return;
        }
        if (tv_carrier_name.getText().toString().isEmpty()) {
            ToastUtils.show("请选择货主单位");
            return;
        }
        if (tv_receiver.getText().toString().isEmpty()) {
            ToastUtils.show("请选择收货单位");
            return;
        }
        // At least one goods row is required.
        if (coalList.size()==0) {
            ToastUtils.show("请添加货物信息");
            return;
        }
        ReportModel  model = new ReportModel(new BaseRestApi.ResultListener() {
            @Override
            public void getResult(BaseRestApi api) {
                if (isDestroy) return;
                if (ApiHelper.filterError(api)) {
                    // Closes the screen only when the save passes the error filter; otherwise the
                    // screen stays open with the user's input.
                    finish();
                }
            }
        });

        Gson gson = new Gson();
        // The whole goods list is sent as one JSON array string.
        String inventoryGoodsList = gson.toJson(coalList);
        // Arguments are positional. Yard and ship are sent as display text, while port, carrier
        // and receiver are sent as ids.
        model.editPort(
                id,
                type,
                ed_contractNum.getText().toString(),
                portId,
                tv_yard_name.getText().toString(),
                carrierId,
                receiverId,
                routeNum,
                tv_ship_name.getText().toString(),
                inventoryGoodsList,
                ed_remark.getText().toString());
    }
    @Override
    protected int getContentResourseId() {
        // Every id bound by the view binding must exist in this layout.
        return R.layout.activity_add_port;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds this activity or delivers events to it after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

}
