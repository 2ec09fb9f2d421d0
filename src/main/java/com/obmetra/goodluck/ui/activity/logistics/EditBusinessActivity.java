/*
 * Loads an existing logistics business record into a form, lets the user change it, and saves it
 * back. On start it reads the record id, business id and direction from the launching intent. It
 * then starts separate requests for the detail, the port names, the coal entries and the
 * province/city dictionary, and each callback fills its own lists or views. The detail callback
 * prefills the form and then starts two contact lookups for the carrier's company and department,
 * which feed the two contact pickers. Pickers and the unit chooser write into both views and id
 * fields, and createTask checks the views before sending those fields through ReportModel.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import com.obmetra.goodluck.bean.ChooseBean;
import com.obmetra.goodluck.bean.CoalNewBean;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.bean.ContactNewBean;
import com.obmetra.goodluck.bean.ContoactNewBean;
import com.obmetra.goodluck.bean.DealDetailBean;
import com.obmetra.goodluck.bean.PortTypeBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * State is kept in fields because picker and network callbacks write into them and createTask
 * reads them back later.
 */
public class EditBusinessActivity extends BaseActivity {
    @BindView(R.id.tv_create)
    AppCompatTextView tv_create;
    @BindView(R.id.rv_coal)
    RecyclerView rlCoal;
    private CommonAdapter<CoalVarietyBean> coalAdapter;
    /**
     * id and bid come from the launching intent and go with every request. receiverId,
     * consignerId, bidderId and carrierId are set only in onActivityResult. uid and siteId are set
     * only by the contact pickers, and rangeDays and loadDate only by their pickers, so each stays
     * null until the user picks.
     */
    private String id, rangeDays, receiverId, cdType, loadDate, uid, carrierId, bid, bidderId;
    /**
     * originPlace and destinationPlace are set only by the province/city pickers. compId and
     * deptId come from the detail response and are used only to look up contacts.
     */
    private String destinationPlace/*收货地*/, originPlace/*起运地*/, consignerId, compId, deptId;
    private String platformPayState = "1";
    /**
     * REQUESTCODE is both sent by chooseUnit and matched in onActivityResult. direction defaults
     * to 0 when the intent lacks it, and the value 2 switches the form to port mode.
     */
    private int REQUESTCODE = 123, direction;
    /**
     * provinceList and cityList are parallel: cityList.get(i) holds the cities of
     * provinceList.get(i), both filled by getDefaultData.
     */
    private List<String> provinceList = new ArrayList();
    private List<List<String>> cityList = new ArrayList();
    private List<String> goodList = new ArrayList();
    private List<List<String>> goodsNameList = new ArrayList();
    /**
     * Filled with "0" to "5" in init; the picker shows the chosen value as "±n天".
     */
    private List<String> rangeList = new ArrayList();
    /**
     * contactBeanList holds business contacts from getContact; contactBeanListAll holds on-site
     * contacts from getContactAll.
     */
    private List<ContactNewBean> contactBeanList = new ArrayList();
    private List<ContactNewBean> contactBeanListAll = new ArrayList();
    @BindView(R.id.tv_unit)
    AppCompatTextView tv_unit;
    @BindView(R.id.tv_shipper)
    AppCompatTextView tv_shipper;
    @BindView(R.id.tv_bidding)
    AppCompatTextView tv_bidding;
    @BindView(R.id.tv_forwarding)
    AppCompatTextView tv_forwarding;
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.tv_receiver)
    AppCompatTextView tv_receiver;
    @BindView(R.id.tv_biz)
    AppCompatTextView tv_biz;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.tv_range)
    AppCompatTextView tv_range;
    @BindView(R.id.sw_cdType)
    SwitchButton swCd;
    @BindView(R.id.tv_business_contact)
    AppCompatTextView tv_business_contact;
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tv_tonnage;
    @BindView(R.id.tv_goodsQuantity)
    AppCompatTextView tv_goodsQuantity;

    @BindView(R.id.rl_goodsQuantity)
    RelativeLayout rl_goodsQuantity;
    @BindView(R.id.tv_on_site_contact)
    AppCompatTextView tv_on_site_contact;
    /**
     * name/UID and SiteName/SiteUid are parallel pairs, so one picker index selects a display name
     * and its uid together.
     */
    private List<String> name = new ArrayList<>();
    private List<String> SiteName = new ArrayList<>();
    private List<String> UID = new ArrayList<>();
    private List<String> SiteUid = new ArrayList<>();
    private String shipperId, goodsType;
    private String siteId;
    private String opType;
    /**
     * The adapter holds this same list object, so getCoal clears and refills it in place rather
     * than assigning a new list.
     */
    private List<CoalVarietyBean> coalList = new ArrayList<>();
    @BindView(R.id.sw_openType)
    SwitchButton openType;
    /**
     * Both lists are rebuilt on every getCoal and only serve the totals shown in tv_tonnage and
     * tv_goodsQuantity.
     */
    List<Double> tonnages = new ArrayList<Double>();
    List<Double> goodsQuantities = new ArrayList<Double>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_business;
    }

    @OnClick({R.id.tv_end, R.id.tv_time, R.id.tv_forwarding, R.id.tv_receiver, R.id.tv_create, R.id.tv_range, R.id.tv_start, R.id.tv_bidding,
            R.id.tv_unit, R.id.tv_business_contact, R.id.tv_on_site_contact, R.id.tv_add})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // An empty "id" opens the add screen for a new coal entry; the new entry shows up
                // through getCoal in onResume, not through a result.
                Intent intent = new Intent(this, AddCoalActivity.class);
                intent.putExtra("bid", bid);
                intent.putExtra("cdType", cdType);
                intent.putExtra("id", "");
                intent.putExtra("direction", direction);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_bidding:
                chooseUnit("3", "3");
                break;
            case R.id.tv_unit:
                chooseUnit("4", "3");
                break;
            case R.id.tv_start: {
                // direction 2 picks from the port list, otherwise from province/city
                if (direction == 2) {
                    // In port mode only the view text changes; no id field is set, and createTask
                    // reads tv_start's text on save.
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
                        tv_start.setText(typeNameStrList.get(options1));
                    }).build();
                    pvOptions.setPicker(typeNameStrList);
                    pvOptions.show();
                    // return has the same effect as break here, since nothing follows the switch.
                    return;
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // Ignores a selection whose indices fall outside the loaded data, for example
                    // options1 = 3 when only three provinces are loaded.
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_start.setText(cityList.get(options1).get(options2));
                    originPlace = cityList.get(options1).get(options2);
                }).build();
                pvOptions.setPicker(provinceList);//添加省数据
                // This second call replaces the first with a linked two-level picker, so choosing
                // a province shows its own cities from cityList.
                pvOptions.setPicker(provinceList, cityList);//添加城市数据
                pvOptions.show();
                break;
            }
            case R.id.tv_end: {
                if (direction == 2) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
                        tv_end.setText(typeNameStrList.get(options1));
                    }).build();
                    pvOptions.setPicker(typeNameStrList);
                    pvOptions.show();
                    return;
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // Same bounds guard as the origin picker; the chosen city goes to both tv_end
                    // and destinationPlace.
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_end.setText(cityList.get(options1).get(options2));
                    destinationPlace = cityList.get(options1).get(options2);
                }).build();
                pvOptions.setPicker(provinceList);//添加省数据
                pvOptions.setPicker(provinceList, cityList);//添加城市数据
                pvOptions.show();
                break;
            }
            case R.id.tv_receiver:
                chooseUnit("2", "1");
                break;
            case R.id.tv_forwarding:
                chooseUnit("1", "2");
                break;
            case R.id.tv_time:
                // The setType flags show only year, month and day. The same DateUtils.getTime
                // string is shown in the view and stored in loadDate, which is the value sent on
                // save.
                new TimePickerBuilder(this, (date, v) -> {
                    tv_time.setText(DateUtils.getTime(date));
                    loadDate = DateUtils.getTime(date);
                }).
                        setTimeSelectChangeListener(date -> {
                        })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build()
                        .show();
                break;
            case R.id.tv_range:
                // rangeDays keeps the raw entry, for example "3", while the view shows "±3天".
                OptionsPickerView rangeView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    tv_range.setText("±" + rangeList.get(options1) + "天");
                    rangeDays = rangeList.get(options1);
                }).build();
                rangeView.setPicker(rangeList);
                rangeView.show();
                break;
            case R.id.tv_create:
                createTask();
                break;
            case R.id.tv_business_contact:
                // uid is read from UID at the same index as the chosen name, which relies on
                // getContact filling both lists in the same order.
                OptionsPickerView contact = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    tv_business_contact.setText(name.get(options1));
                    uid = UID.get(options1);
                }).build();
                contact.setPicker(name);
                contact.show();
                break;
            case R.id.tv_on_site_contact:
                // siteId comes from SiteUid at the chosen index, paired with SiteName by
                // getContactAll.
                OptionsPickerView contactAll = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    tv_on_site_contact.setText(SiteName.get(options1));
                    siteId = SiteUid.get(options1);
                }).build();
                contactAll.setPicker(SiteName);
                contactAll.show();
                break;
            default:
                break;
        }
    }

    private void chooseUnit(String type, String unitType) {
        // The type codes line up with the cases in onActivityResult: "1" forwarding, "2" receiver,
        // "3" bidding, "4" unit. REQUESTCODE lets that method pick out these results.
        Intent intent = new Intent(this, ChooseUnitActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("unittype", unitType);
        startActivityForResult(intent, REQUESTCODE);
    }

    private void createTask() {
        // The checks run in order and stop at the first empty view with a toast. They test view
        // text, not id fields, so values prefilled by getDetail pass.
        if (tv_receiver.getText().toString().isEmpty()) {
            ToastUtils.show("请选择收货单位");
            return;
        }
        if (tv_time.getText().toString().isEmpty()) {
            ToastUtils.show("请选择预装日期");
            return;
        }
        if (tv_range.getText().toString().isEmpty()) {
            ToastUtils.show("请选择天数");
            return;
        }

        if (tv_on_site_contact.getText().toString().isEmpty()) {
            ToastUtils.show("请选择现场联系人");
            return;
        }
        if (tv_business_contact.getText().toString().isEmpty()) {
            ToastUtils.show("请选择业务联系人");
            return;
        }
        // On success it posts EventBusPeople for any subscribers and closes the screen; isDestroy
        // stops the callback from touching an activity that is already gone.
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        });
        // Port mode calls editTaskDown and other modes call editTask. Both receive the same
        // arguments: the start and end view text, and fourteen trailing empty strings.
        if (direction == 2) {
            reportModel.editTaskDown(id, bid, rangeDays, loadDate, uid, siteId, consignerId, carrierId, bidderId, receiverId, cdType, tv_start.getText().toString(),
                    tv_end.getText().toString(), opType,
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "");
        } else {
            reportModel.editTask(id, bid, rangeDays, loadDate, uid, siteId, consignerId, carrierId, bidderId, receiverId, cdType, tv_start.getText().toString(),
                    tv_end.getText().toString(), opType, "", "", "", "", "", "", "", "", "", "", "", "", "", "");
        }


    }

    @Override
    protected void init() {
        setTitle("编辑业务");
        id = getIntent().getStringExtra("id");
        bid = getIntent().getStringExtra("bid");
        direction = getIntent().getIntExtra("direction", 0);
        // These requests, and getDefaultData below, start without waiting for each other, so their
        // callbacks may arrive in any order.
        getDetail();
        getPort();
        initCoal();
        getCoal();

        rangeList.add("0");
        rangeList.add("1");
        rangeList.add("2");
        rangeList.add("3");
        rangeList.add("4");
        rangeList.add("5");
        getDefaultData();
        // Each switch maps its state to "1" when checked and "0" otherwise, overwriting the value
        // getDetail stored.
        swCd.setOnCheckedChangeListener((buttonView, isChecked) -> cdType = isChecked ? "1" : "0");
        openType.setOnCheckedChangeListener((buttonView, isChecked) -> opType = isChecked ? "1" : "0");

        // The goods quantity row is shown only in port mode.
        if (direction == 2) {
            rl_goodsQuantity.setVisibility(View.VISIBLE);
        } else {
            rl_goodsQuantity.setVisibility(View.GONE);
        }

    }

    private void getCoal() {
        BusinessModel bModel = new BusinessModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                List<CoalVarietyBean> data = JSONUtils.getObject(api.responseData, CoalNewBean.class).getData();
                coalList.clear();
                tonnages.clear();
                goodsQuantities.clear();
                coalList.addAll(data);
                for (CoalVarietyBean bean : coalList) {
                    // Each tonnage must be a numeric string, because parseDouble throws
                    // NumberFormatException otherwise. Empty goods quantities are skipped, so they
                    // add nothing to the total.
                    tonnages.add(Double.parseDouble(bean.getTonnage()));
                    if (!bean.getGoodsQuantity().isEmpty()) {
                        goodsQuantities.add(Double.parseDouble(bean.getGoodsQuantity()));
                    }
                }
                // The totals use streams, which need API 24, so older devices keep the labels
                // unchanged. Example: tonnages 10.5 and 20 give "30.5吨", and quantities 3 and 4.6
                // give "8件", since %.0f rounds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    double sum = tonnages.stream().mapToDouble(Double::doubleValue).sum();
                    double sum_one = goodsQuantities.stream().mapToDouble(Double::doubleValue).sum();
                    tv_tonnage.setText(sum + "吨");
                    tv_goodsQuantity.setText(String.format("%.0f", sum_one) + "件");
                }

                // Refresh only after coalList is fully refilled, so the adapter never draws a
                // half-built list.
                coalAdapter.notifyDataSetChanged();
            }
        });
        bModel.getCoalListById(bid);
    }

    private void initCoal() {
        // Each row shows variety and tonnage. A tap opens EditCoalActivity with that entry's
        // fields plus the current cdType and direction, and changes show after onResume reloads.
        coalAdapter = new CommonAdapter<CoalVarietyBean>(this, R.layout.item_coal, coalList) {
            @Override
            protected void convert(ViewHolder holder, CoalVarietyBean bean, int i) {
                holder.setText(R.id.tv_title, bean.getCoalVariety())
                        .setText(R.id.tv_tonnage, bean.getTonnage());
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(EditBusinessActivity.this, EditCoalActivity.class);
                    intent.putExtra("bid", bid);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("goodsType", bean.getGoodsType());
                    intent.putExtra("coalVariety", bean.getCoalVariety());
                    intent.putExtra("tonnage", bean.getTonnage());
                    intent.putExtra("orderNum", bean.getOrderNum());
                    intent.putExtra("cdType", cdType);
                    intent.putExtra("goodsHold", bean.getGoodsHold());
                    intent.putExtra("goodsQuantity", bean.getGoodsQuantity());
                    intent.putExtra("direction", direction);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                });
            }
        };
        rlCoal.setLayoutManager(new LinearLayoutManager(this));
        rlCoal.setAdapter(coalAdapter);
    }

    private void getDefaultData() {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ChooseBean bean = JSONUtils.getObject(api.responseData, ChooseBean.class);
                // Province names and city lists are taken from the same port list entries in one
                // order, so index i in provinceList matches index i in cityList. The lists are
                // appended to, not cleared, and this runs only from init.
                for (int i = 0; i < bean.getPortList().size(); i++) {
                    provinceList.add(bean.getPortList().get(i).getSheng());
                }
                for (int i = 0; i < provinceList.size(); i++) {
                    cityList.add(bean.getPortList().get(i).getPort());
                }
            }
        });
        reportModel.getDict();
    }

    /**
     * Prefills the views from the saved record and stores only cdType, opType, compId and deptId
     * as fields. It then chains the two contact lookups, which need the carrier id and department
     * returned here.
     */
    private void getDetail() {
        ReportModel reportModel = new ReportModel(api -> {
            if (ApiHelper.filterError(api)) {
                DealDetailBean detailBean = JSONUtils.getObject(api.responseData, DealDetailBean.class);
                tv_unit.setText(detailBean.getCarrierName());
                tv_shipper.setText(detailBean.getShipperName());
                tv_bidding.setText(detailBean.getBidderName());
                tv_forwarding.setText(detailBean.getConsignerName());
                if (direction == 2) {
                    tv_start.setText(detailBean.getOriginPort());
                    tv_end.setText(detailBean.getDestinationPort());
                } else {
                    tv_start.setText(detailBean.getOriginPlace());
                    tv_end.setText(detailBean.getDestinationPlace());
                }

                tv_receiver.setText(detailBean.getReceiverName());
                tv_biz.setText(detailBean.getName());
                tv_time.setText(detailBean.getPreLoadDate());
                tv_range.setText("±" + detailBean.getRangeDays() + "天");
                // cdType and opType are set directly, because they are sent on save whether or
                // not the switch listener fires. cdType is also passed to the coal screens.
                cdType = detailBean.getCdType();
                opType = detailBean.getOpenState();
                swCd.setChecked(detailBean.getCdType().equals("1"));
                openType.setChecked(detailBean.getOpenState().equals("1"));
                tv_business_contact.setText(detailBean.getContactName());
                tv_on_site_contact.setText(detailBean.getSiteName());
                compId = detailBean.getCarrierId();
                deptId = detailBean.getDeptId();

                // On-site contacts are always requested with type "2". Business contacts use type
                // "1" when a department id is present and "2" when it is empty.
                getContactAll("2", compId, deptId);
                if (TextUtils.isEmpty(deptId)) {
                    getContact("2", compId, deptId);
                } else {
                    getContact("1", compId, deptId);
                }

            }
        });
        reportModel.getDealBusinessDetail(bid, id);
    }

    private void getContact(String type, String comId, String deptId) {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ContoactNewBean detailBean = JSONUtils.getObject(api.responseData, ContoactNewBean.class);
                // Results are appended, and name and UID are then built in the same loop, so equal
                // indexes in both lists refer to one contact.
                contactBeanList.addAll(detailBean.getData());
                for (int i = 0; i < contactBeanList.size(); i++) {
                    name.add(contactBeanList.get(i).getName());
                    UID.add(contactBeanList.get(i).getUid());
                }

            }
        });
        reportModel.getContactAll(type, comId, deptId);
    }

    private void getContactAll(String type, String comId, String deptId) {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ContoactNewBean detailBean = JSONUtils.getObject(api.responseData, ContoactNewBean.class);
                contactBeanListAll.addAll(detailBean.getData());
                for (int i = 0; i < contactBeanListAll.size(); i++) {
                    SiteName.add(contactBeanListAll.get(i).getName());
                    SiteUid.add(contactBeanListAll.get(i).getUid());
                }

            }
        });
        reportModel.getContactAll(type, comId, deptId);
    }

    /**
     * typeNameStrList holds the port names shown by the start and end pickers in port mode;
     * typeNameList keeps the full entries they came from.
     */
    private List<String> typeNameStrList = new ArrayList<>();
    private List<PortTypeBean.DataBean> typeNameList = new ArrayList<>();

    private void getPort() {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                PortTypeBean bean = JSONUtils.getObject(api.responseData, PortTypeBean.class);
                typeNameList.addAll(bean.getData());
                for (PortTypeBean.DataBean dataBean : typeNameList) {
                    typeNameStrList.add(dataBean.getName());
                }
            }
        });
        reportModel.getPort();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the unit chooser carry the selected id in "idss" and the display name in
        // "comp". The "type" extra chooses which id field and view they fill.
        if (requestCode == REQUESTCODE && data != null) {
            switch (data.getStringExtra("type")) {
                case "1":
                    consignerId = data.getStringExtra("idss");
                    tv_forwarding.setText(data.getStringExtra("comp"));
                    break;
                case "2":
                    receiverId = data.getStringExtra("idss");
                    tv_receiver.setText(data.getStringExtra("comp"));
                    break;
                case "3":
                    bidderId = data.getStringExtra("idss");
                    tv_bidding.setText(data.getStringExtra("comp"));
                    break;
                case "4":
                    carrierId = data.getStringExtra("idss");
                    tv_unit.setText(data.getStringExtra("comp"));
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        // Reloads the coal list so changes made in the add and edit coal screens appear here. On
        // first start this runs in addition to the call in init.
        super.onResume();
        getCoal();
    }
}
