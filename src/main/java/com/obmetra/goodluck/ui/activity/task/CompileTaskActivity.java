/*
 * Edits an existing business task. init fills the form from the TaskInfo passed in the "biz"
 * extra, then getTaskDetails loads the three switch states and the coal list, and getPort loads
 * the destination port list. Units are picked in ChooseUnitActivity and come back through
 * onActivityResult. Dictionary values are picked in bottom sheets after getDectList loads them,
 * and times come from wheel pickers. Pickers write into shared id and name fields that customClick
 * reads and sends with upDataBiz; on success it posts EventBusPeople and finishes, and any
 * EventBusPeople event received while registered reloads the details.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.bean.DictBean;
import com.obmetra.goodluck.bean.Entreport;
import com.obmetra.goodluck.bean.LighteringBean;
import com.obmetra.goodluck.bean.NorthPort;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.bean.SalesTypeInfo;
import com.obmetra.goodluck.bean.TaskDetailsBean;
import com.obmetra.goodluck.bean.TaskInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 编辑
 */
public class CompileTaskActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    @BindView(R.id.tv_send)
    AppCompatTextView tvSend;
    @BindView(R.id.tv_transportation)
    AppCompatTextView tvTransportation;
    @BindView(R.id.tv_take_delivery)
    AppCompatTextView tvTakeDelivery;
    @BindView(R.id.tv_port)
    AppCompatTextView tvPort;
    @BindView(R.id.et_biz)
    AppCompatEditText etBiz;//业务名称
    @BindView(R.id.tv_market)
    AppCompatTextView tvMarket;
    @BindView(R.id.tv_north)
    AppCompatTextView tvNorth;
    @BindView(R.id.ll_north)
    LinearLayout llNorth;
    @BindView(R.id.et_remark)
    AppCompatEditText etRemark;
    @BindView(R.id.tv_bidder_unit)
    AppCompatTextView tvBidderUnit;
    @BindView(R.id.tv_lighter)
    AppCompatTextView tvLighter;
    @BindView(R.id.tv_carriage)
    AppCompatTextView tvCarriage;
    @BindView(R.id.tv_arriveCjkTime)
    AppCompatTextView tv_arriveCjkTime;
    @BindView(R.id.tv_berthingTime)
    AppCompatTextView tv_berthingTime;
    @BindView(R.id.tv_unloadingTime)
    AppCompatTextView tv_unloadingTime;
    @BindView(R.id.tv_destination)
    AppCompatTextView tv_destination;

    @BindView(R.id.tv_coal)
    AppCompatTextView tvCoal;
    @BindView(R.id.rl_coal)
    RecyclerView rlCoal;
    @BindView(R.id.sw_cdType)
    SwitchButton swCd;
    @BindView(R.id.sw_swType)
    SwitchButton swSw;
    @BindView(R.id.sw_wdType)
    SwitchButton swWd;
    @BindView(R.id.ll_market)
    LinearLayout llMarket;
    @BindView(R.id.tv_UpholdTime)
    AppCompatTextView tv_UpholdTime;
    @BindView(R.id.et_real_tonnage)
    AppCompatEditText et_real_tonnage;
    @BindView(R.id.et_price)
    AppCompatEditText et_price;
    @BindView(R.id.ll_is_gdhy)
    LinearLayout ll_is_gdhy;
    /**
     * Consigner id that is submitted. It starts from TaskInfo and is replaced only when
     * ChooseUnitActivity returns the send type.
     */
    private String sendId;
    private String transportationId;
    private String takeDeliveryId;
    private String carriageId;
    /**
     * The short-name fields are never filled from TaskInfo; each is set only in onActivityResult,
     * so a unit that is not re-picked is submitted with null here.
     */
    private String consignerShortName;
    private String carrierShortName;
    private String receiverShortName;
    private String shipperShortName;
    private String bidderId;
    private String bidderShortName;
    private String portId;
    /**
     * Type codes sent as the "type" extra and matched against the returned "type" in
     * onActivityResult. As final Strings set to literals they are constant variables, which lets
     * them serve as switch case labels.
     */
    private final String send="1";//送货单位
    private final String carriage="2";//承运单位
    private final String transportation="3";//运输单位
    private final String takeDelivery="4";//提货单位
    private final String bidder="5";//投标单位
    private final int port=5;
    private final int lighter=6;//是否有驳船
    private final int coal=7;//煤质
    /**
     * Filled by getPort; destinationString holds each entry's dict value in the same order and is
     * the list the tv_destination picker shows.
     */
    private List<PortListBean.DataBean> destinationList=new ArrayList<>();
    private List<String> destinationString=new ArrayList<>();
    private String bid;//业务id
    private String id;//业务详情id

    /**
     * These three start null, are set from the details response, and then follow the switches:
     * checked gives "1", unchecked gives "0".
     */
    private String cdType;//常带（0：常带，1：区间）
    private String swType;//散湿（0：散，1：湿）
    private String wdType;//平台结算风险（0：不转移，1：转移）
    /**
     * Starts empty, is overwritten in init from TaskInfo, and is what customClick submits instead
     * of the tvNorth text.
     */
    private String northName="";//是否属于北线线路
    private String salesName="";//销售类型
    /**
     * Request code for every chooseUnit launch; onActivityResult ignores results that carry any
     * other code.
     */
    private int REQUESTCODE=123;
    private LoadDialog loadDialog;
    /**
     * Created in initCoal over coalList; it must exist before the details callback, which calls
     * notifyDataSetChanged on it.
     */
    private CommonAdapter<CoalVarietyBean> coalAdapter;
    private List<CoalVarietyBean> coalList=new ArrayList<>();


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_creattask;
    }

    /**
     * Hides the soft keyboard when a watched edit field loses focus. init attaches this listener
     * to exactly the four fields whose ids are checked below.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.et_biz && !hasFocus) {
                // 此处为失去焦点时的处理内容
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.et_remark && !hasFocus) {
                // 此处为失去焦点时的处理内容
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.et_real_tonnage && !hasFocus) {
                // 此处为失去焦点时的处理内容
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.et_price && !hasFocus) {
                // 此处为失去焦点时的处理内容
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }


    /**
     * The order matters: register for events, set up the header, copy TaskInfo into the views and
     * fields, wire the switches, create the coal adapter, and only then start the two network
     * loads.
     */
    @Override
    protected void init() {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MyFocusChangeListener mTextWatcher = new MyFocusChangeListener();
        setTitle("编辑任务");//设置中间标题文字
        setRightTitle("确定","#4478dd");//设置右边文字
        setRightTextListener(this);//设置监听
        // TaskInfo is read at once, so the "biz" extra must be present. Its ids and display names
        // seed both the text views and the id fields that customClick submits.
        TaskInfo taskInfo=getIntent().getParcelableExtra("biz");
        // soldoutState is compared with equals below, so the "soldoutState" extra must be set. "0"
        // hides ll_is_gdhy and any other value shows it.
        soldoutState=getIntent().getStringExtra("soldoutState");
        String consignerName = taskInfo.getConsignerName();
        tvSend.setText(consignerName);//送货单位
        sendId=taskInfo.getConsignerId();
        String carrierName = taskInfo.getCarrierName();
        tvTransportation.setText(carrierName);//运输单位
        transportationId=taskInfo.getCarrierId();
        String receiverName = taskInfo.getReceiverName();
        takeDeliveryId=taskInfo.getReceiverId();
        tvTakeDelivery.setText(receiverName);//提货单位
        String bidderName = taskInfo.getBidderName();
        bidderId=taskInfo.getBidderId();
        tvBidderUnit.setText(bidderName);//投标单位
        String shipperName = taskInfo.getShipperName();
        // The shipper pair lives under the carriage names: carriageId and tvCarriage hold the
        // shipper, and onActivityResult's carriage case updates them together with
        // shipperShortName.
        carriageId=taskInfo.getShipperId();
        tvCarriage.setText(shipperName);//承运单位
        tvPort.setText(taskInfo.getTranshipmentPort());//中转港口
        tvLighter.setText(taskInfo.getLightering());//是否有驳船
        etBiz.setText(taskInfo.getName());//业务名称
        tvMarket.setText(taskInfo.getSaleType());//销售类型
        tvNorth.setText(taskInfo.getNorthPort());//北线线路
        // Sales type and north line are kept in fields as well as in views, because customClick
        // submits these fields and not the view text.
        salesName=taskInfo.getSaleType();//销售类型
        northName=taskInfo.getNorthPort();//北线线路
        bid= taskInfo.getBid();
        id=taskInfo.getId();
        etRemark.setText(taskInfo.getRemark());//备注
        tv_arriveCjkTime.setText(taskInfo.getArriveCjkTime());//到港时间
        tv_berthingTime.setText(taskInfo.getBerthingTime());//靠泊时间
        tv_destination.setText(taskInfo.getDestinationPort());//卸货港口
        tv_unloadingTime.setText(taskInfo.getUnloadingTime());//卸货时间
        tv_UpholdTime.setText(taskInfo.getLoadingTime());
        et_price.setText(taskInfo.getActualFreightPrice());//实际运费单价
        et_real_tonnage.setText(taskInfo.getActualTonnage());//实际提数
        // The filters are installed after the prefilled values are set, so those values do not
        // pass through them; only later edits do.
        et_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        et_real_tonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        etBiz.setOnFocusChangeListener(mTextWatcher);
        etRemark.setOnFocusChangeListener(mTextWatcher);
        et_price.setOnFocusChangeListener(mTextWatcher);
        et_real_tonnage.setOnFocusChangeListener(mTextWatcher);

        if(soldoutState.equals("0")){
            ll_is_gdhy.setVisibility(View.GONE);
        }else {
            ll_is_gdhy.setVisibility(View.VISIBLE);
        }
        // The switch listeners keep the string fields in step with the switches, using "1" for
        // checked and "0" for unchecked.
        swCd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cdType=isChecked?"1":"0";
        });
        swSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            swType=isChecked?"1":"0";
        });
        swWd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            wdType=isChecked?"1":"0";
        });
        // initCoal runs first because the details callback updates coalAdapter.
        initCoal();
        getTaskDetails();
        getPort();
    }

    /**
     * Loads the "gdhy_destination_port" dictionary. Each successful call appends to both
     * destination lists without clearing them; init calls it once.
     */
    private void getPort(){
        ReportModel reportModel = new ReportModel(api -> {
            // The response can arrive after the screen is destroyed, and this check keeps the
            // callback from touching views at that point.
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PortListBean condition = JSONUtils.getObject(api.responseData, PortListBean.class);
                destinationList.addAll(condition.getData());
                for(PortListBean.DataBean bean:destinationList){
                    destinationString.add(bean.getDictValue());
                }
            }
        });
        reportModel.getPort("gdhy_destination_port");
    }

    /**
     * Requests the task details for bid behind a blocking dialog. It sets each switch from its biz
     * field, where "1" means checked, and copies the raw values into cdType, swType and wdType. An
     * untouched switch therefore still submits the server value. The call runs from init and again
     * on every EventBusPeople event.
     */
    private void getTaskDetails() {
        LoadDialog loadDialog = new LoadDialog(this, false, "编辑中...");
        loadDialog.show();
        BusinessModel businessModel = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            // The dialog is dismissed before the error check, so it closes on failure too, and the
            // form keeps its current values.
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                TaskDetailsBean taskDetailsBean = JSONUtils.getObject(api.responseData, TaskDetailsBean.class);
                Log.e("biz.getCdType()",taskDetailsBean.getBiz().getCdType());
                Log.e("biz.getSwType()",taskDetailsBean.getBiz().getSwType());
                swSw.setChecked(taskDetailsBean.getBiz().getSwType().equals("1"));
                swCd.setChecked(taskDetailsBean.getBiz().getCdType().equals("1"));
                swWd.setChecked(taskDetailsBean.getBiz().getPlatformPayState().equals("1"));
                cdType=taskDetailsBean.getBiz().getCdType();
                swType=taskDetailsBean.getBiz().getSwType();
                wdType=taskDetailsBean.getBiz().getPlatformPayState();
                List<CoalVarietyBean> coalVariety = taskDetailsBean.getCoalVariety();
                // Clearing before adding makes each reload replace the coal rows instead of
                // appending duplicates.
                coalList.clear();
                coalList.addAll(coalVariety);
                coalAdapter.notifyDataSetChanged();
            }
        });
        businessModel.taskDetail(bid);
    }

    /**
     * Each coal row shows its goods type with "系列" and its tonnage with "吨", and the tonnage view
     * is hidden when the tonnage is null. Tapping a row opens CoalMessageActivity with bid and
     * that bean as "coal"; the tv_coal button opens the same screen with bid only.
     */
    private void initCoal() {
        coalAdapter = new CommonAdapter<CoalVarietyBean>(this, R.layout.item_coal, coalList) {
            @Override
            protected void convert(ViewHolder holder, CoalVarietyBean s, int position) {
                holder.setVisible(R.id.tv_tonnage,null!=s.getTonnage());
                holder.setText(R.id.tv_title,s.getGoodsType()+"系列")
                        .setText(R.id.tv_tonnage,s.getTonnage()+"吨");
                holder.itemView.setOnClickListener(v -> {
                    Intent intent=new Intent(CompileTaskActivity.this, CoalMessageActivity.class);
                    intent.putExtra("bid",bid);
                    intent.putExtra("coal",s);
                    startActivity(intent);
                });
            }
        };
        // With vertical scrolling turned off, the coal list never scrolls inside the RecyclerView
        // itself.
        rlCoal.setLayoutManager(new LinearLayoutManager(CompileTaskActivity.this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlCoal.setAdapter(coalAdapter);
    }

    /**
     * Handles only the unit-picker request, and only when data is present. "type" chooses which
     * unit to update, and the result supplies "idss" as the id, "shortName" and "comp" as the
     * display name. For example, type "2" (carriage) sets carriageId, shipperShortName and the
     * tvCarriage text. An unknown type changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUESTCODE&&data!=null){
            String type = data.getStringExtra("type");
            switch (type) {
                case send:
                    sendId=data.getStringExtra("idss");
                    consignerShortName=data.getStringExtra("shortName");
                    tvSend.setText(data.getStringExtra("comp"));
                    break;
                case transportation:
                    transportationId=data.getStringExtra("idss");
                    carrierShortName=data.getStringExtra("shortName");
                    tvTransportation.setText(data.getStringExtra("comp"));
                    break;
                case takeDelivery:
                    takeDeliveryId=data.getStringExtra("idss");
                    receiverShortName=data.getStringExtra("shortName");
                    tvTakeDelivery.setText(data.getStringExtra("comp"));
                    break;
                case carriage:
                    carriageId=data.getStringExtra("idss");
                    shipperShortName=data.getStringExtra("shortName");
                    tvCarriage.setText(data.getStringExtra("comp"));
                    break;
                case bidder:
                    bidderId=data.getStringExtra("idss");
                    bidderShortName=data.getStringExtra("shortName");
                    tvBidderUnit.setText(data.getStringExtra("comp"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the screen is gone, so reshPeople cannot reload details into
        // destroyed views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reloads the details whenever an EventBusPeople event is posted while this screen is
     * registered. With EventBus's default posting mode it runs on the posting thread.
     */
    @Subscribe
    public void reshPeople(EventBusPeople eventBusPeople) {
        getTaskDetails();
    }

    /**
     * Routes each tap. For unit fields, the first chooseUnit argument is this screen's type code
     * and the second is sent as "unittype". For example, tv_send sends type "1" with unittype "2",
     * and tv_take_delivery sends "4" with "1".
     */
    @OnClick({R.id.tv_send, R.id.tv_transportation, R.id.tv_take_delivery, R.id.tv_port,
            R.id.ll_north, R.id.tv_bidder_unit,R.id.tv_lighter,R.id.tv_carriage,R.id.ll_market,R.id.tv_coal,
            R.id.tv_arriveCjkTime,R.id.tv_berthingTime,R.id.tv_unloadingTime,R.id.tv_destination,R.id.tv_UpholdTime})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                chooseUnit(send,carriage);
                break;
            case R.id.tv_transportation:
                chooseUnit(transportation,transportation);
                break;
            case R.id.tv_take_delivery:
                chooseUnit(takeDelivery,"1");
                break;
            // Port, lighter, north and sales taps show a cached dictionary list, or fetch it first
            // when the cache is empty.
            case R.id.tv_port:
                getArraive();
                break;
            case R.id.tv_lighter:
                getOverideBaseList();
                break;
            case R.id.ll_north:
                getNorthList();
                break;
            case R.id.tv_bidder_unit:
                chooseUnit(bidder,"3");
                break;
            case R.id.tv_carriage:
                chooseUnit(carriage,transportation);
                break;
            case R.id.ll_market:
                getSalesList();
                break;
            case R.id.tv_coal:
                Intent intent=new Intent(CompileTaskActivity.this, CoalMessageActivity.class);
                intent.putExtra("bid",bid);
                startActivity(intent);
                break;
            case R.id.tv_arriveCjkTime:
                // All six wheels from year to second are shown. The chosen date is formatted by
                // DateUtils.getTimeAll into the text view, and customClick reads that text back at
                // submit time. The three pickers below work the same way.
                new TimePickerBuilder(this, (date, v) -> {
                    tv_arriveCjkTime.setText(DateUtils.getTimeAll(date));
                })
                        .setTimeSelectChangeListener(date -> {

                        })
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build()
                        .show();
                break;
            case R.id.tv_berthingTime:
                new TimePickerBuilder(this, (date, v) -> {
                    tv_berthingTime.setText(DateUtils.getTimeAll(date));
                })
                        .setTimeSelectChangeListener(date -> {

                        })
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build()
                        .show();
                break;
            case R.id.tv_unloadingTime:
                new TimePickerBuilder(this, (date, v) -> {
                    tv_unloadingTime.setText(DateUtils.getTimeAll(date));
                })
                        .setTimeSelectChangeListener(date -> {

                        })
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build()
                        .show();
                break;
            case R.id.tv_UpholdTime:
                new TimePickerBuilder(this, (date, v) -> {
                    tv_UpholdTime.setText(DateUtils.getTimeAll(date));
                })
                        .setTimeSelectChangeListener(date -> {

                        })
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build()
                        .show();
                break;
            case R.id.tv_destination:
                // Picks a destination by index into destinationString. The empty check covers the
                // case where getPort has not returned or returned nothing; otherwise the selected
                // index would have no entry.
                OptionsPickerView pvs = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    if (destinationString.isEmpty()) {
                        return;
                    }
                    String tx =destinationString.get(options1);
                    tv_destination.setText(tx);

                }).build();
                pvs.setPicker(destinationString);
                pvs.show();
                break;
        }
    }

    /**
     * Validates the name, reads the current text of every field view, and sends it with the stored
     * ids, short names and switch strings through upDataBiz. The arguments are positional, so
     * their order is the contract, and an empty string fills the slot after lightering. On failure
     * the dialog closes and the form stays open for another try.
     */
    @Override
    public void customClick(View view) {//完成
        // getBizName strips spaces, so a name made only of spaces counts as empty and is rejected
        // before any request is made.
        if (StringUtil.isEmpty(getBizName())) {
            ToastUtils.show("请输入业务名称");
            return;
        }
        LoadDialog loadDialog = new LoadDialog(this, false, "编辑中...");
        loadDialog.show();
        String bizName = getBizName();
        String consignerName = tvSend.getText().toString();
        String carrierName = tvTransportation.getText().toString();
        String shipperName = tvCarriage.getText().toString();
        String receiverName = tvTakeDelivery.getText().toString();
        String transhipment = tvPort.getText().toString();
        String lightering = tvLighter.getText().toString();
        String remark = etRemark.getText().toString();
        String bidderName = tvBidderUnit.getText().toString();
        String arriveCjkTime=tv_arriveCjkTime.getText().toString();
        String berthingTime=tv_berthingTime.getText().toString();
        String unloadingTime=tv_unloadingTime.getText().toString();
        String destinationPort = tv_destination.getText().toString();
        String UpholdTime = tv_UpholdTime.getText().toString();
        String etRealTonnage = et_real_tonnage.getText().toString();
        String etPrice = et_price.getText().toString();



        LoginModel regModel = new LoginModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("更新成功");
                // This activity unregisters first, so its own reshPeople does not receive this
                // event while it finishes.
                EventBus.getDefault().unregister(this);
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        });
        regModel.upDataBiz(id,bid,bizName, consignerName, sendId, carrierName, transportationId, shipperName, carriageId,
                receiverName, takeDeliveryId,transhipment, lightering, "", northName,
                salesName,consignerShortName,carrierShortName,shipperShortName,receiverShortName,remark,bidderId,
                bidderShortName,bidderName,arriveCjkTime,berthingTime,unloadingTime,destinationPort,cdType,swType,UpholdTime,etRealTonnage,etPrice,wdType);
    }

    /**
     * Each of these four helpers shows its sheet straight away when its cached list has entries.
     * Otherwise it calls getDectList with the code that opens that same sheet after loading: 0 for
     * port, 1 for lighter, 2 for sales, 3 for north.
     */
    private void getNorthList() {
        if(northList.size()>0){
            chooseNorth();
        }else {
            getDectList(3);
        }
    }
    private void getArraive() {
        if(portList.size()>0){
            choosePort();
        }else {
            getDectList(0);
        }
    }
    private void getSalesList() {
        if(salesList.size()>0){
            choosesales();
        }else {
            getDectList(2);
        }
    }
    private void getOverideBaseList() {
        if(lighteringList.size()>0){
            showBase();
        }else {
            getDectList(1);
        }
    }

    /**
     * Dictionary caches, all filled together by a single getDectList response and read by the
     * bottom sheets.
     */
    private ArrayList<NorthPort> northList = new ArrayList<>();
    private ArrayList<SalesTypeInfo> salesList = new ArrayList<>();
    private List<Entreport> portList = new ArrayList<>();
    private List<LighteringBean> lighteringList = new ArrayList<>();
    private String soldoutState;
    private String ChooseType="0";

    /**
     * One dictionary request refreshes all four caches. Each cache is cleared before it is filled,
     * so a refetch replaces old entries instead of adding to them. chooseType then opens only the
     * sheet that was asked for. If that list comes back empty, no sheet opens, and the next tap
     * fetches again because the cache is still empty.
     */
    public void getDectList(int chooseType) {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        BusinessModel regModel = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                DictBean dectBean = JSONUtils.getObject(api.responseData, DictBean.class);
                List<Entreport> areaName= dectBean.getEntreportList();
                List<LighteringBean> overideList = dectBean.getLightering();
                List<NorthPort> entreportList = dectBean.getNorthPort();
                List<SalesTypeInfo> dict = dectBean.getSalesType();
                salesList.clear();
                northList.clear();
                portList.clear();
                lighteringList.clear();
                salesList.addAll(dict);
                northList.addAll(entreportList);
                portList.addAll(areaName);
                lighteringList.addAll(overideList);
                switch (chooseType) {
                    case 0:
                        if(portList.size()>0){
                            choosePort();
                        }
                        break;
                    case 1:
                        if(lighteringList.size()>0){
                            showBase();
                        }
                        break;
                    case 2:
                        if(salesList.size()>0){
                            choosesales();
                        }
                        break;
                    case 3:
                        if(northList.size()>0){
                            chooseNorth();
                        }
                        break;
                }
            }
        });
        regModel.getDictList();
    }

    /**
     * Shows the north line labels in a bottom sheet. A tap writes the label into both tvNorth and
     * northName, and northName is the value that gets submitted.
     */
    private void chooseNorth() {
        BottomView bottomView = new BottomView(CompileTaskActivity.this, R.style.BottomScheme, R.layout.layout_choose_unit);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        RecyclerView recyclerView = bottomView.getView().findViewById(R.id.rl_list);
        CommonAdapter<NorthPort> adapter = new CommonAdapter<NorthPort>(this, R.layout.item_unit, northList) {
            @Override
            protected void convert(ViewHolder holder, NorthPort s, int position) {
                holder.setText(R.id.tv_unit, "" + s.getDictLabel());
                holder.itemView.setOnClickListener(v -> {
                    tvNorth.setText("" + s.getDictLabel());
                    northName=s.getDictLabel();
                    bottomView.dismissBottomView();
                });

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(CompileTaskActivity.this));
        recyclerView.setAdapter(adapter);
    }



    /**
     * A tap stores the entry's id in portId and its name in tvPort. customClick submits the tvPort
     * text.
     */
    private void choosePort() {
        BottomView bottomView = new BottomView(CompileTaskActivity.this, R.style.BottomScheme, R.layout.layout_choose_unit);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        RecyclerView recyclerView = bottomView.getView().findViewById(R.id.rl_list);
        CommonAdapter<Entreport> adapter = new CommonAdapter<Entreport>(this, R.layout.item_unit, portList) {
            @Override
            protected void convert(ViewHolder holder, Entreport s, int position) {
                holder.setText(R.id.tv_unit, s.getName());
                holder.itemView.setOnClickListener(v -> {
                    portId=s.getId();
                    tvPort.setText(s.getName());
                    bottomView.dismissBottomView();
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(CompileTaskActivity.this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only the tvLighter text is set here, and customClick reads that text as the lightering
     * value.
     */
    private void showBase() {
        BottomView bottomView = new BottomView(CompileTaskActivity.this, R.style.BottomScheme, R.layout.layout_choose_unit);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        RecyclerView recyclerView = bottomView.getView().findViewById(R.id.rl_list);
        CommonAdapter<LighteringBean> adapter = new CommonAdapter<LighteringBean>(this, R.layout.item_unit, lighteringList) {
            @Override
            protected void convert(ViewHolder holder, LighteringBean s, int position) {
                holder.setText(R.id.tv_unit, "" + s.getDictLabel());
                holder.itemView.setOnClickListener(v -> {
                    tvLighter.setText("" + s.getDictLabel());
                    bottomView.dismissBottomView();
                });

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(CompileTaskActivity.this));
        recyclerView.setAdapter(adapter);
    }
    /**
     * A tap sets both tvMarket and salesName, which keeps the displayed and the submitted sales
     * type the same.
     */
    private void choosesales() {
        BottomView bottomView = new BottomView(CompileTaskActivity.this, R.style.BottomScheme, R.layout.layout_choose_unit);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        RecyclerView recyclerView = bottomView.getView().findViewById(R.id.rl_list);
        CommonAdapter<SalesTypeInfo> adapter = new CommonAdapter<SalesTypeInfo>(this, R.layout.item_unit, salesList) {
            @Override
            protected void convert(ViewHolder holder, SalesTypeInfo s, int position) {
                holder.setText(R.id.tv_unit, "" + s.getDictLabel());
                holder.itemView.setOnClickListener(v -> {
                    tvMarket.setText("" + s.getDictLabel());
                    salesName = s.getDictLabel();
                    bottomView.dismissBottomView();
                });

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(CompileTaskActivity.this));
        recyclerView.setAdapter(adapter);
    }

    private String getBizName() {
        // replaceAll treats " " as a regex that matches only the plain space character, so every
        // space is removed and tabs or other whitespace stay. For example, "A  B" becomes "AB",
        // which is also the name that gets submitted.
        return etBiz.getText().toString().replaceAll(" ", "");
    }

    /**
     * Opens the unit picker for a result under REQUESTCODE. The "type" extra must come back in the
     * result so that onActivityResult knows which unit fields to update.
     */
    private void chooseUnit(String type, String unitType) {//选择单位
        Intent intent = new Intent(this, ChooseUnitActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("unittype", unitType);
        startActivityForResult(intent,REQUESTCODE);
    }
}
