/*
 * Shows one route plan: the pallet's origin, destination, goods type, weight and load date,
 * followed by an editable card for each route node. init registers for EventBus, reads the plan
 * id, fills the four transport-mode labels, loads the detail, builds the node adapter and loads
 * the contacts used by each card's person picker. On a card the user picks a contact, a load date
 * and a transport mode, and toggles the open state. These edits are written into the node bean and
 * reach the server only when that card's save icon is tapped. A successful save or any
 * EventBusPeople event reloads the detail, and the header's right text opens AddNodeActivity for
 * the same id.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.AddNodeInfo;
import com.obmetra.goodluck.bean.ContactNewBean;
import com.obmetra.goodluck.bean.ContoactNewBean;
import com.obmetra.goodluck.bean.DetailNodeBean;
import com.obmetra.goodluck.bean.NodeDetailBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlanningPathActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.tv_goodsType)
    AppCompatTextView tv_goodsType;
    @BindView(R.id.tv_weight)
    AppCompatTextView tv_weight;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.rv_node)
    RecyclerView rvNode;
    private CommonAdapter<AddNodeInfo> addAdapter;
    private List<AddNodeInfo> addList = new ArrayList<>();
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();
    private CommonAdapter<DetailNodeBean> nodeAdapter;
    /**
     * Plan id from the launching Intent; it is used to load the route and is passed on to
     * AddNodeActivity.
     */
    private String id;
    private List<DetailNodeBean> nodeList = new ArrayList<>();
    private List<ContactNewBean> contactBeanList = new ArrayList<>();
    /**
     * name, UID and phone are parallel lists filled in one loop, so the same index in each refers
     * to the same contact; the contact picker depends on this.
     */
    private List<String> name = new ArrayList<>();
    private List<String> UID = new ArrayList<>();
    private List<String> phone = new ArrayList<>();
    /**
     * Labels listed in the order of transport-mode codes 1 to 4, so index i here stands for code i
     * + 1.
     */
    private List<String> transportList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_plan_path;
    }

    /**
     * Appends the loaded contacts to contactBeanList, then copies every entry's name, uid and
     * phone into the parallel lists, keeping their indexes aligned.
     */
    private void getContact() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {

                ContoactNewBean listBean = JSONUtils.getObject(api.responseData, ContoactNewBean.class);
                contactBeanList.addAll(listBean.getData());

                for (int i = 0; i < contactBeanList.size(); i++) {
                    name.add(contactBeanList.get(i).getName());
                    UID.add(contactBeanList.get(i).getUid());
                    phone.add(contactBeanList.get(i).getPhone());
                }
            }
        }).getContact();
    }


    /**
     * 获取明细数据
     */
    private void getDetailData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }

            if (ApiHelper.filterError(api)) {
                // The node list is cleared only on a successful response, so a failed reload keeps
                // the previous nodes on screen.
                nodeList.clear();
                NodeDetailBean detailBean = JSONUtils.getObject(api.responseData, NodeDetailBean.class);
                tv_start.setText(detailBean.getPallets().getOriginPlace());
                tv_end.setText(detailBean.getPallets().getDestinationPlace());
                tv_goodsType.setText(detailBean.getPallets().getGoodsType());
                // The weight is shown with 吨 appended, so 12 becomes 12吨.
                tv_weight.setText(detailBean.getPallets().getGoodsWeight()+"吨");
                tv_time.setText(detailBean.getPallets().getLoadDate());
                nodeList.addAll(detailBean.getRouteList());
                nodeAdapter.notifyDataSetChanged();
            }
        }).getRouteList(id);
    }


    /**
     * 适配器
     */
    private void initNode() {
        // Each card writes user edits straight into its DetailNodeBean, the same object held in
        // nodeList. A reload replaces these beans with fresh ones from the server, so edits on
        // cards that were not saved are dropped.
        nodeAdapter = new CommonAdapter<DetailNodeBean>(this, R.layout.item_plan_path, nodeList) {
            @Override
            protected void convert(ViewHolder holder, DetailNodeBean bean, int position) {

                AppCompatTextView contactName = (AppCompatTextView) holder.getView(R.id.tv_contactName);
                AppCompatTextView loadDate = (AppCompatTextView) holder.getView(R.id.tv_loadDate);
                AppCompatTextView transportMode = (AppCompatTextView) holder.getView(R.id.tv_transportMode);
                ImageView tv_save = (AppCompatImageView) holder.getView(R.id.tv_save);
                SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switch_bt);

                holder.setText(R.id.tv_start, bean.getOriginPlace())
                        .setText(R.id.tv_end, bean.getDestinationPlace())
                        .setText(R.id.tv_contactName, bean.getContactName())
                        .setText(R.id.tv_loadDate, bean.getLoadDate())
                        .setText(R.id.tv_title,bean.getTitle());

                // Maps the stored code to its label; for example, code 3 shows 汽运. Any other code
                // sets no text in this call.
                switch (bean.getTransportMode()) {
                    case "1":
                        transportMode.setText("海运");
                        break;
                    case "2":
                        transportMode.setText("水运");
                        break;
                    case "3":
                        transportMode.setText("汽运");
                        break;
                    case "4":
                        transportMode.setText("铁运");
                        break;
                }

                // The open state is the string 1 for on, and any other value is shown as off;
                // toggling writes 1 or 0 back into the bean.
                switchButton.setChecked(bean.getOpenState().equals("1") ? true : false);
                switchButton.setOnCheckedChangeListener((view1, isChecked) -> {
                    if (isChecked) {
                        bean.setOpenState("1");
                    } else {
                        bean.setOpenState("0");
                    }
                });

                contactName.setOnClickListener(view -> {
                    // options1 indexes name, and the same index is read from phone and UID, so the
                    // picked contact's three values stay together.
                    OptionsPickerView pickerView = new OptionsPickerBuilder(PlanningPathActivity.this, (options1, options2, options3, v) -> {

                        contactName.setText(name.get(options1));
                        bean.setContactName(name.get(options1));
                        bean.setContactPhone(phone.get(options1));
                        bean.setContactUid(UID.get(options1));

                    }).build();
                    pickerView.setPicker(name);
                    pickerView.show();
                });

                loadDate.setOnClickListener(view -> {

                    TimePickerView pickerView = new TimePickerBuilder(PlanningPathActivity.this, (date, view1) -> {
                        loadDate.setText(DateUtils.getTime(date));
                        bean.setLoadDate(DateUtils.getTime(date));
                    })
                            .setTimeSelectChangeListener(date -> {

                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setItemVisibleCount(6)
                            .setLineSpacingMultiplier(2.0f)
                            .isAlphaGradient(true)
                            .build();

                    pickerView.show();

                });

                transportMode.setOnClickListener(view -> {
                    OptionsPickerView pickerView1 = new OptionsPickerBuilder(PlanningPathActivity.this, (option1, option2, option3, v) -> {
                        transportMode.setText(transportList.get(option1));
                        // Turns the picker index back into a code: picking 汽运 at index 2 stores 2
                        // + 1 = 3 as the string 3.
                        bean.setTransportMode(option1 + 1+"");
                    }).build();
                    pickerView1.setPicker(transportList);
                    pickerView1.show();
                });
                tv_save.setOnClickListener(view ->
                {
                    // Checks mode, date and contact in that order and stops at the first empty one
                    // with a prompt, so a request is sent only for a node with all three filled.
                    if (bean.getTransportMode().isEmpty()) {
                        ToastUtils.show("请选择运输方式");
                        return;
                    }
                    if (bean.getLoadDate().isEmpty()) {
                        ToastUtils.show("请选择预装日期");
                        return;
                    }
                    if (bean.getContactName().isEmpty()) {
                        ToastUtils.show("请选择负责人");
                        return;
                    }

                    // Sends the node id with all of its current fields, including the open state.
                    // On success it posts EventBusPeople and also calls getDetailData. Because
                    // this activity is subscribed to that event, reshPeople reloads the detail as
                    // well.
                    new ReportModel(api -> {
                        if (isDestroy) {
                            return;
                        }
                        if (ApiHelper.filterError(api)) {
                            EventBus.getDefault().post(new EventBusPeople());
                            ToastUtils.show("保存成功");
                            getDetailData();
                        }
                    })
                            .routeUpdate(bean.getId()
                                    , bean.getOriginPlace()
                                    , bean.getDestinationPlace()
                                    , bean.getLoadDate()
                                    , bean.getContactUid()
                                    , bean.getContactName()
                                    , bean.getContactPhone()
                                    , bean.getOpenState()
                                    , bean.getTransportMode());
                });

            }
        };
        // This layout manager refuses vertical scrolling, so the node list never scrolls by
        // itself.
        rvNode.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvNode.setAdapter(nodeAdapter);
    }

    @Override
    protected void init() {
        // Guarded by isRegistered because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        setTitle("规划路径");
        id = getIntent().getStringExtra("id");
        setRightTitle("+ 添加节点", "#333333");
        setRightTextListener(this);

        transportList.add("海运");
        transportList.add("水运");
        transportList.add("汽运");
        transportList.add("铁运");

        getDetailData();
        initNode();
        getContact();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs for the header's right text, which init wires through setRightTextListener(this); it
     * opens AddNodeActivity for the current plan id.
     */
    @Override
    public void customClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        JumpToActivity(AddNodeActivity.class, intent);
    }


    /**
     * Any EventBusPeople post, whether from this screen's save or from elsewhere, reloads the
     * route detail.
     */
    @Subscribe
    public void reshPeople(EventBusPeople eventBusPeople) {
        getDetailData();
    }
}
