/*
 * Edits an existing business task on an Android screen. On start it loads the task detail, the
 * port dictionaries and two contact lists from the server, fills the bound views, and lets the
 * user change ports, contacts, times, companies and freight price through pickers and a company
 * chooser screen. Async callbacks fill the lists that the pickers read. Picker callbacks and
 * onActivityResult store the ids that createTask later sends with editTask. The coal list is
 * reloaded in onResume, so the cargo list refreshes after returning from the coal create or edit
 * screens.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoalNewBean;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.bean.ContactNewBean;
import com.obmetra.goodluck.bean.ContoactNewBean;
import com.obmetra.goodluck.bean.DealDetailBean;
import com.obmetra.goodluck.bean.DictBean;
import com.obmetra.goodluck.bean.Entreport;
import com.obmetra.goodluck.bean.NorthPort;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.logistics.CreateCoalActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditCoalCreateActivity;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Network callbacks here check the inherited isDestroy flag before touching views. init and
 * getContentResourseId are the hooks BaseActivity expects.
 */
public class EditTaskGdActivity extends BaseActivity {

    /**
     * The business contact is chosen from name/UID, and the on-site contact from SiteName/SiteUid.
     * Both are also prefilled with names from the detail response.
     */
    @BindView(R.id.tv_business_contact)
    AppCompatTextView tv_business_contact;
    @BindView(R.id.tv_on_site_contact)
    AppCompatTextView tv_on_site_contact;

    /**
     * These contacts use the same SiteName/SiteUid list as the on-site contact, and store their
     * uid in gbContactUid or mdgContactUid.
     */
    @BindView(R.id.tv_gbContact)
    AppCompatTextView tv_gbContact;
    @BindView(R.id.tv_mdgContact)
    AppCompatTextView tv_mdgContact;
    /**
     * The port views hold plain dictionary text, and createTask sends that displayed text rather
     * than an id.
     */
    @BindView(R.id.tv_originPort)
    AppCompatTextView tv_originPort;
    @BindView(R.id.tv_transitPort)
    AppCompatTextView tv_transitPort;
    @BindView(R.id.tv_destinationPort)
    AppCompatTextView tv_destinationPort;

    /**
     * In init this field gets a PointLengthFilter built with argument 2. Its text is sent as the
     * actual freight price.
     */
    @BindView(R.id.ed_freightPrice)
    AppCompatEditText ed_freightPrice;
    /**
     * When checked, cdType becomes "1" and the sea ship section is hidden. When unchecked, cdType
     * becomes "0" and the section is shown.
     */
    @BindView(R.id.sw_cdType)
    SwitchButton sw_cdType;
    @BindView(R.id.tv_create)
    AppCompatTextView tv_create;
    /**
     * Each of the four time views gets its text from DateUtils.getTimeAll, and createTask sends
     * that text unchanged.
     */
    @BindView(R.id.tv_arriveCjkTime)
    AppCompatTextView tv_arriveCjkTime;
    @BindView(R.id.tv_unloadingTime)
    AppCompatTextView tv_unloadingTime;
    @BindView(R.id.tv_loadingTime)
    AppCompatTextView tv_loadingTime;
    @BindView(R.id.tv_berthingTime)
    AppCompatTextView tv_berthingTime;

    /**
     * These views show only company names. The matching ids are kept in consignerId, receiverId,
     * bidderId and carrierId.
     */
    @BindView(R.id.tv_receiver)
    AppCompatTextView tv_receiver;
    @BindView(R.id.tv_consigner)
    AppCompatTextView tv_consigner;
    /**
     * tv_cargoOwner shows the carrier name from the detail response, and a new choice here is
     * stored in carrierId.
     */
    @BindView(R.id.tv_cargoOwner)
    AppCompatTextView tv_cargoOwner;
    @BindView(R.id.tv_bidder)
    AppCompatTextView tv_bidder;
    @BindView(R.id.tv_shipper)
    AppCompatTextView tv_shipper;
    @BindView(R.id.tv_biz)
    AppCompatTextView tv_biz;
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tv_tonnage;

    /**
     * Tapping these rows opens ChooseUnitActivity. Without the editBizComp permission they are
     * made unclickable.
     */
    @BindView(R.id.rl_bidder)
    RelativeLayout rl_bidder;
    @BindView(R.id.rl_cargoOwner)
    RelativeLayout rl_cargoOwner;
    @BindView(R.id.rl_consigner)
    RelativeLayout rl_consigner;
    @BindView(R.id.rl_receiver)
    RelativeLayout rl_receiver;

    /**
     * These icons are visible only with the editBizComp permission.
     */
    @BindView(R.id.img_1)
    AppCompatImageView img_1;
    @BindView(R.id.img_2)
    AppCompatImageView img_2;
    @BindView(R.id.img_3)
    AppCompatImageView img_3;
    @BindView(R.id.img_4)
    AppCompatImageView img_4;

    /**
     * The sea ship section is hidden whenever cdType is "1", both from the detail response and
     * from the switch.
     */
    @BindView(R.id.ll_sea_ship)
    LinearLayout ll_sea_ship;

    @BindView(R.id.rv_coal)
    RecyclerView rlCoal;

    /**
     * id and bid come from the launching intent, and compId and deptId from the detail response.
     * uid and siteId are set only by the pickers, and the company ids only by onActivityResult.
     * Any of these the user never picks stays null and is passed to editTask as null.
     */
    private String id, bid, compId, deptId, uid, bidderId, receiverId, consignerId, carrierId, shipperId, cargoOwnerId;
    /**
     * cdType is "1" or "0" and is copied into every coal screen intent. gbContactUid and
     * mdgContactUid stay null until picked.
     */
    private String gbContactUid, mdgContactUid, cdType, siteId;
    private CommonAdapter<CoalVarietyBean> coalAdapter;
    /**
     * These lists are filled by getDictList and getDestinationList. Until those responses arrive
     * they are empty, and the pickers show no rows.
     */
    private List<String> originList = new ArrayList<>();
    private List<String> transitList = new ArrayList<>();
    private List<String> destinationList = new ArrayList<>();
    /**
     * The request code links chooseUnit to onActivityResult.
     */
    private int REQUESTCODE = 123;
    /**
     * contactBeanList, name and UID are parallel lists: a picker index options1 selects the same
     * contact in each.
     */
    private List<ContactNewBean> contactBeanList = new ArrayList<>();
    /**
     * contactBeanListAll, SiteName and SiteUid are parallel in the same way, and feed three of the
     * pickers.
     */
    private List<ContactNewBean> contactBeanListAll = new ArrayList<>();
    private List<String> name = new ArrayList<>();
    private List<String> SiteName = new ArrayList<>();
    private List<String> UID = new ArrayList<>();
    private List<String> SiteUid = new ArrayList<>();
    /**
     * The adapter holds this exact list instance, so getCoal clears and refills it in place
     * instead of replacing it.
     */
    private List<CoalVarietyBean> coalList = new ArrayList<>();

    /**
     * Each picker case builds a fresh picker over its list. The index-range guards keep a callback
     * from reading past the list, for example when the list was still empty when the picker
     * opened.
     */
    @OnClick({R.id.tv_originPort, R.id.tv_business_contact, R.id.tv_on_site_contact, R.id.tv_transitPort, R.id.tv_add,
            R.id.tv_destinationPort, R.id.rl_bidder, R.id.rl_cargoOwner, R.id.rl_receiver, R.id.rl_consigner, R.id.tv_create,
            R.id.tv_arriveCjkTime, R.id.tv_unloadingTime, R.id.tv_loadingTime, R.id.tv_berthingTime,
            R.id.tv_gbContact, R.id.tv_mdgContact
    })
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        OptionsPickerView pvOptions;
        switch (v.getId()) {
            case R.id.tv_originPort:
                pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    // With an empty originList the picker can report options1 = 0, and 0 >= 0
                    // returns without changing the view.
                    if (options1 >= originList.size()) {
                        return;
                    }
                    tv_originPort.setText(originList.get(options1));
                }).build();
                pvOptions.setPicker(originList);
                pvOptions.show();
                break;
            case R.id.tv_business_contact:
                pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    if (options1 >= name.size()) {
                        return;
                    }
                    tv_business_contact.setText(name.get(options1));
                    // name and UID are appended together in getContact, so the same index gives
                    // the uid for the name shown.
                    uid = UID.get(options1);
                }).build();
                pvOptions.setPicker(name);
                pvOptions.show();
                break;
            case R.id.tv_on_site_contact:
                pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    if (options1 >= SiteName.size()) {
                        return;
                    }
                    tv_on_site_contact.setText(SiteName.get(options1));
                    siteId = SiteUid.get(options1);
                }).build();
                pvOptions.setPicker(SiteName);
                pvOptions.show();
                break;
            case R.id.tv_transitPort:
                pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    if (options1 >= transitList.size()) {
                        return;
                    }
                    tv_transitPort.setText(transitList.get(options1));
                }).build();
                pvOptions.setPicker(transitList);
                pvOptions.show();
                break;
            case R.id.tv_destinationPort:
                pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    if (options1 >= destinationList.size()) {
                        return;
                    }
                    tv_destinationPort.setText(destinationList.get(options1));
                }).build();
                pvOptions.setPicker(destinationList);
                pvOptions.show();
                break;
            // The four time pickers are configured the same way: all six date-time columns, six
            // visible rows and double line spacing. Only the target view differs.
            case R.id.tv_arriveCjkTime:
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> { //选中事件回调
                    tv_arriveCjkTime.setText(DateUtils.getTimeAll(date));
                }).setTimeSelectChangeListener(date -> { //选中时间改变的时候回调
                }).setType(new boolean[]{true, true, true, true, true, true}) //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setItemVisibleCount(6) //设置可见几个元素
                        .setLineSpacingMultiplier(2) //设置行间距
                        .isAlphaGradient(true).build();
                pvTime.show();
                break;
            case R.id.tv_unloadingTime:
                //时间选择器
                TimePickerView pvTime3 = new TimePickerBuilder(this, (date, v1) -> { //选中事件回调
                    tv_unloadingTime.setText(DateUtils.getTimeAll(date));
                }).setTimeSelectChangeListener(date -> { //选中时间改变的时候回调
                }).setType(new boolean[]{true, true, true, true, true, true}) //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setItemVisibleCount(6) //设置可见几个元素
                        .setLineSpacingMultiplier(2) //设置行间距
                        .isAlphaGradient(true).build();
                pvTime3.show();
                break;
            case R.id.tv_loadingTime:
                //时间选择器
                TimePickerView pvTime2 = new TimePickerBuilder(this, (date, v1) -> { //选中事件回调
                    tv_loadingTime.setText(DateUtils.getTimeAll(date));
                }).setTimeSelectChangeListener(date -> { //选中时间改变的时候回调
                }).setType(new boolean[]{true, true, true, true, true, true}) //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setItemVisibleCount(6) //设置可见几个元素
                        .setLineSpacingMultiplier(2) //设置行间距
                        .isAlphaGradient(true).build();
                pvTime2.show();
                break;
            case R.id.tv_berthingTime:
                //时间选择器
                TimePickerView pvTime1 = new TimePickerBuilder(this, (date, v1) -> { //选中事件回调
                    tv_berthingTime.setText(DateUtils.getTimeAll(date));
                }).setTimeSelectChangeListener(date -> { //选中时间改变的时候回调
                }).setType(new boolean[]{true, true, true, true, true, true}) //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setItemVisibleCount(6) //设置可见几个元素
                        .setLineSpacingMultiplier(2) //设置行间距
                        .isAlphaGradient(true).build();
                pvTime1.show();
                break;
            case R.id.tv_add:
                // The coal screen opens with an empty id to create a new entry. No result is read
                // back; onResume reloads the list instead.
                Intent intent = new Intent(this, CreateCoalActivity.class);
                intent.putExtra("bid", bid);
                intent.putExtra("id", "");
                intent.putExtra("cdType", cdType);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            // The first argument matches the case in onActivityResult that stores the choice. For
            // example, rl_receiver passes "2", and case "2" sets receiverId and tv_receiver. The
            // second argument is sent as "unittype".
            case R.id.rl_bidder:
                chooseUnit("3", "3");
                break;
            case R.id.rl_cargoOwner:
                chooseUnit("4", "3");
                break;
            case R.id.rl_receiver:
                chooseUnit("2", "1");
                break;
            case R.id.rl_consigner:
                chooseUnit("1", "2");
                break;
            // The choice is saved to gbContactUid from the same index in SiteUid.
            case R.id.tv_gbContact:
                pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    if (options1 >= SiteName.size()) {
                        return;
                    }
                    tv_gbContact.setText(SiteName.get(options1));
                    gbContactUid = SiteUid.get(options1);
                }).build();
                pvOptions.setPicker(SiteName);
                pvOptions.show();
                break;
            case R.id.tv_mdgContact:
                pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    if (options1 >= SiteName.size()) {
                        return;
                    }
                    tv_mdgContact.setText(SiteName.get(options1));
                    mdgContactUid = SiteUid.get(options1);
                }).build();
                pvOptions.setPicker(SiteName);
                pvOptions.show();
                break;
            case R.id.tv_create:
                createTask();
                break;
        }
    }

    /**
     * Starts the chooser for a result under REQUESTCODE. The chosen company comes back in
     * onActivityResult.
     */
    private void chooseUnit(String type, String unitType) {
        Intent intent = new Intent(this, ChooseUnitActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("unittype", unitType);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Starts the detail, dictionary and destination requests one after another without waiting.
     * Their responses can arrive in any order, and each fills only its own lists or views.
     */
    @Override
    protected void init() {
        setTitle("编辑业务");
        id = getIntent().getStringExtra("id");
        bid = getIntent().getStringExtra("bid");
        getDetail();
        getDictList();
        getDestinationList();
        initCoal();
        // The filter is set once here and governs all later typing in the freight field.
        ed_freightPrice.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        sw_cdType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cdType = isChecked ? "1" : "0";
            if (isChecked) ll_sea_ship.setVisibility(View.GONE);
            else ll_sea_ship.setVisibility(View.VISIBLE);
        });
        // The permission check is read only once, when the screen opens.
        if (AppMenuUtil.getInstance().isPermission("editBizComp")) {
            img_1.setVisibility(View.VISIBLE);
            img_2.setVisibility(View.VISIBLE);
            img_3.setVisibility(View.VISIBLE);
            img_4.setVisibility(View.VISIBLE);
        } else {
            img_1.setVisibility(View.GONE);
            img_2.setVisibility(View.GONE);
            img_3.setVisibility(View.GONE);
            img_4.setVisibility(View.GONE);
            rl_consigner.setClickable(false);
            rl_cargoOwner.setClickable(false);
            rl_bidder.setClickable(false);
            rl_receiver.setClickable(false);
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_task_gd;
    }

    /**
     * The result carries the company id under "idss", its name under "comp", and under "type" the
     * code that picks which field to update.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE && data != null) {
            String stringExtra = data.getStringExtra("type");
            switch (stringExtra) {
                case "1":
                    consignerId = data.getStringExtra("idss");
                    tv_consigner.setText(data.getStringExtra("comp"));
                    break;
                case "2":
                    receiverId = data.getStringExtra("idss");
                    tv_receiver.setText(data.getStringExtra("comp"));
                    break;
                case "3":
                    bidderId = data.getStringExtra("idss");
                    tv_bidder.setText(data.getStringExtra("comp"));
                    break;
                // Type "4" updates carrierId and the cargo owner view. That matches getDetail,
                // where this view shows the carrier name.
                case "4":
                    carrierId = data.getStringExtra("idss");
                    tv_cargoOwner.setText(data.getStringExtra("comp"));
                    break;

            }

        }
    }

    /**
     * Calls editTask with positional arguments: the ids, cdType, the displayed port and time
     * texts, the freight text and the two contact uids. Empty strings fill the positions this
     * screen does not edit. On success it posts EventBusPeople and closes the screen.
     */
    private void createTask() {
        ReportModel dictModel = new ReportModel(api -> {
            // Stops the callback from touching a destroyed activity.
            if (isDestroy) return;

            if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        });
        dictModel.editTask(id, bid, "", "",
                uid, siteId, consignerId, carrierId, bidderId, receiverId,
                cdType, "", "", "", "", "",
                "", tv_originPort.getText().toString(), tv_transitPort.getText().toString(),
                tv_destinationPort.getText().toString(), tv_arriveCjkTime.getText().toString(), tv_berthingTime.getText().toString(),
                tv_loadingTime.getText().toString(), tv_unloadingTime.getText().toString(),
                ed_freightPrice.getText().toString(), gbContactUid, mdgContactUid, "");

    }

    /**
     * This list holds the tonnage values parallel to coalList, and is used only to compute the
     * total.
     */
    List<Double> integers = new ArrayList<>();

    /**
     * Reloads the coal entries for bid and sums their tonnage strings. For example, "100.5" and
     * "200" give 300.5, shown as "300.5吨". On API levels below 24 the total is not updated, but
     * the list still refreshes.
     */
    private void getCoal() {
        new BusinessModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                CoalNewBean object = JSONUtils.getObject(api.responseData, CoalNewBean.class);
                List<CoalVarietyBean> data = object.getData();
                coalList.clear();
                integers.clear();
                coalList.addAll(data);
                for (CoalVarietyBean bean : coalList) {
                    integers.add(Double.parseDouble(bean.getTonnage()));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Double collect = integers.stream()
                            .mapToDouble(value -> value).sum();
                    tv_tonnage.setText(collect + "吨");
                }
                // The adapter is refreshed only after coalList has been refilled in place.
                coalAdapter.notifyDataSetChanged();
            }
        }).getCoalListById(bid);
    }

    /**
     * Must run before any getCoal response arrives, because that callback calls
     * notifyDataSetChanged on coalAdapter.
     */
    private void initCoal() {
        coalAdapter = new CommonAdapter<CoalVarietyBean>(this, R.layout.item_coal, coalList) {
            @Override
            protected void convert(ViewHolder holder, CoalVarietyBean bean, int position) {
                // Each row shows goodsType and coalVariety joined by "-", plus the tonnage string.
                holder.setText(R.id.tv_title, bean.getGoodsType() + "-" + bean.getCoalVariety())
                        .setText(R.id.tv_tonnage, bean.getTonnage());
                // The bean's fields and the current cdType are passed to the edit screen.
                // Returning triggers onResume, which reloads the list.
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(EditTaskGdActivity.this, EditCoalCreateActivity.class);
                    intent.putExtra("bid", bid);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("goodsType", bean.getGoodsType());
                    intent.putExtra("coalVariety", bean.getCoalVariety());
                    intent.putExtra("tonnage", bean.getTonnage());
                    intent.putExtra("orderNum", bean.getOrderNum());
                    intent.putExtra("cdType", cdType);
                    intent.putExtra("goodsHold", bean.getGoodsHold());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                });
            }
        };
        rlCoal.setLayoutManager(new LinearLayoutManager(this));
        rlCoal.setAdapter(coalAdapter);
    }

    /**
     * Fills the views from the detail response, then loads contacts for the carrier company. This
     * callback does not check isDestroy.
     */
    private void getDetail() {
        ReportModel dictModel = new ReportModel(api -> {
            if (ApiHelper.filterError(api)) {
                DealDetailBean object = JSONUtils.getObject(api.responseData, DealDetailBean.class);
                tv_cargoOwner.setText(object.getCarrierName());
                tv_consigner.setText(object.getConsignerName());
                tv_bidder.setText(object.getBidderName());
                tv_receiver.setText(object.getReceiverName());
                tv_shipper.setText(object.getShipperName());
                tv_receiver.setText(object.getReceiverName());
                tv_biz.setText(object.getName());
                tv_originPort.setText(object.getNorthPort());
                tv_transitPort.setText(object.getTranshipmentPort());
                tv_destinationPort.setText(object.getDestinationPort());
                // cdType is taken from the server value, so the switch, the sea ship section and
                // later saves all start from the stored type.
                sw_cdType.setChecked(object.getCdType().equals("1"));
                cdType = object.getCdType();
                tv_business_contact.setText(object.getContactName());
                tv_on_site_contact.setText(object.getSiteName());
                tv_gbContact.setText(object.getGbContactName());
                tv_mdgContact.setText(object.getMdgContactName());
                ed_freightPrice.setText(object.getActualFreightPrice());
                ll_sea_ship.setVisibility(object.getCdType().equals("1") ? View.GONE : View.VISIBLE);
                tv_arriveCjkTime.setText(object.getArriveCjkTime());
                tv_unloadingTime.setText(object.getUnloadingTime());
                tv_loadingTime.setText(object.getLoadingTime());
                tv_berthingTime.setText(object.getBerthingTime());
                // compId is the carrier id, and it scopes both contact requests.
                compId = object.getCarrierId();
                deptId = object.getDeptId();
                // The site list always uses type "2". The business list uses type "1" when deptId
                // is present. For example, an empty deptId sends type "2" to both requests.
                getContactAll("2", compId, deptId);
                if (TextUtils.isEmpty(deptId)) {
                    getContact("2", compId, deptId);
                } else {
                    getContact("1", compId, deptId);
                }

            }
        });
        dictModel.getDealBusinessDetail(bid, id);
    }

    /**
     * Appends the response to contactBeanList, then copies every entry's name and uid into name
     * and UID. These lists are never cleared, and getDetail calls this once per screen, so the
     * indices stay aligned.
     */
    private void getContact(String type, String companyId, String departmentId) {
        ReportModel dictModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ContoactNewBean object = JSONUtils.getObject(api.responseData, ContoactNewBean.class);
                contactBeanList.addAll(object.getData());
                for (int i = 0; i < contactBeanList.size(); i++) {
                    name.add(contactBeanList.get(i).getName());
                    UID.add(contactBeanList.get(i).getUid());
                }
            }
        });
        dictModel.getContactAll(type, companyId, departmentId);
    }

    /**
     * Works like getContact but fills contactBeanListAll, SiteName and SiteUid, which the on-site,
     * gb and mdg pickers use.
     */
    private void getContactAll(String type, String companyId, String departmentId) {
        ReportModel dictModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ContoactNewBean object = JSONUtils.getObject(api.responseData, ContoactNewBean.class);
                contactBeanListAll.addAll(object.getData());
                for (int i = 0; i < contactBeanListAll.size(); i++) {
                    SiteName.add(contactBeanListAll.get(i).getName());
                    SiteUid.add(contactBeanListAll.get(i).getUid());
                }
            }
        });
        dictModel.getContactAll(type, companyId, departmentId);
    }


    /**
     * Reloads the coal list every time the screen returns to the foreground, including after the
     * coal create or edit screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCoal();
    }

    /**
     * Fills destinationList with the dictValue of each entry in the "gdhy_destination_port"
     * dictionary, in response order.
     */
    public void getDestinationList() {
        ReportModel dictModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                PortListBean object = JSONUtils.getObject(api.responseData, PortListBean.class);
                List<PortListBean.DataBean> data = object.getData();
                for (PortListBean.DataBean bean : data) {
                    destinationList.add(bean.getDictValue());
                }
            }
        });
        dictModel.getPort("gdhy_destination_port");
    }

    /**
     * One response provides two lists: each north port's dictValue goes to originList, and each
     * entrepôt's name goes to transitList.
     */
    public void getDictList() {
        BusinessModel dictModel = new BusinessModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                DictBean object = JSONUtils.getObject(api.responseData, DictBean.class);
                List<Entreport> dictList1 = object.getEntreportList();
                List<NorthPort> northPort = object.getNorthPort();
                for (NorthPort bean : northPort) {
                    originList.add(bean.getDictValue());
                }
                for (Entreport bean : dictList1) {
                    transitList.add(bean.getName());
                }
            }
        });
        dictModel.getDictList();
    }

}
