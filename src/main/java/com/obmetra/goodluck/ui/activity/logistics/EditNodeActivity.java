/*
 * Lets the user edit one logistics route node. It loads the node by an id passed in the intent and
 * shows its places, contact, load date and transport mode. The user can change the contact, date,
 * mode and an open flag through pickers and a switch, and the edited node is then sent back to the
 * server. Two requests start together in init: one fills the contact lists used by the contact
 * picker, the other fills detailNode, which every edit writes into. Until the detail response
 * arrives, detailNode is null, so the listeners return early or refuse the change.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ContactNewBean;
import com.obmetra.goodluck.bean.ContoactNewBean;
import com.obmetra.goodluck.bean.DetailNodeBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditNodeActivity extends BaseActivity {

    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.tv_contactName)
    AppCompatTextView tv_contactName;
    @BindView(R.id.tv_loadDate)
    AppCompatTextView tv_loadDate;
    @BindView(R.id.tv_transportMode)
    AppCompatTextView tv_transportMode;
    @BindView(R.id.rl_isOpen)
    RelativeLayout rl_isOpen;
    @BindView(R.id.switch_bt)
    SwitchButton switch_bt;

    /**
     * Server copy of the node being edited; it is null until getDetail succeeds, and each picker,
     * the switch and the save button read and change this same object.
     */
    DetailNodeBean detailNode;

    /**
     * Copied from the loaded node; only the value "1" lets the user change the transport mode.
     */
    private String arriveState;

    private List<ContactNewBean> contactBeanList = new ArrayList<>();
    /**
     * name, UID and phone are parallel lists built from contactBeanList, so one picker index
     * selects the matching entry in all three; for example, option 2 gives the third contact's
     * name, uid and phone.
     */
    private List<String> name =new ArrayList<>();
    private List<String> UID =new ArrayList<>();
    private List<String> phone =new ArrayList<>();
    /**
     * Display labels in code order: index i stands for transport mode code i+1, which the mode
     * picker relies on.
     */
    private List<String> transportList =new ArrayList<>();
    private String id;

    /**
     * Requests the contact list; if the activity is still alive and filterError passes, the
     * response is appended to contactBeanList.
     */
    private void getContact() {
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) {
                return; // Activity is destroyed.
            }
            if (ApiHelper.filterError(api)) {
                ContoactNewBean object = JSONUtils.getObject(api.responseData, ContoactNewBean.class);
                contactBeanList.addAll(object.getData());
                // Walks the whole contactBeanList in order, so the three lists stay index-aligned
                // with it.
                for (int i = 0; i < contactBeanList.size(); i++) {
                    name.add( contactBeanList.get(i).getName());
                    UID.add( contactBeanList.get(i).getUid());
                    phone.add( contactBeanList.get(i).getPhone());
                }
            }
        });
        model.getContact();
    }
    /**
     * Loads the node for id and copies its fields into the views; the open flag is then
     * overwritten according to the transport mode, so the switch agrees with what a save would
     * send.
     */
    private void getDetail() {
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) {
                return; // Activity is destroyed.
            }
            if (ApiHelper.filterError(api)) {
                detailNode=JSONUtils.getObject(api.responseData,DetailNodeBean.class);
                arriveState = detailNode.getArriveState();

                tv_start.setText(detailNode.getOriginPlace());
                tv_end.setText(detailNode.getDestinationPlace());
                tv_contactName.setText(detailNode.getContactName());
                tv_loadDate.setText(detailNode.getLoadDate());
                tv_end.setText(detailNode.getDestinationPlace());

                // Open state "1" means checked; the mode switch below may replace this.
                switch_bt.setChecked(detailNode.getOpenState().equals("1"));

                // Only code "2" shows the open row and forces the flag to "1". Empty, "1", "3" and
                // "4" hide the row and force "0". Any other code leaves the views and flag as
                // loaded. An empty code sets no mode label, and the save check will then ask for a
                // mode.
                switch (detailNode.getTransportMode()){
                    case "":
                        rl_isOpen.setVisibility(View.GONE);
                        detailNode.setOpenState("0");
                        break;

                    case "1"://海运
                        tv_transportMode.setText("海运");
                        rl_isOpen.setVisibility(View.GONE);
                        detailNode.setOpenState("0");
                        break;

                    case "2"://水运
                        tv_transportMode.setText("水运");

                        rl_isOpen.setVisibility(View.VISIBLE);
                        switch_bt.setChecked(true);
                        detailNode.setOpenState("1");
                        break;

                    case "3"://汽运
                        tv_transportMode.setText("汽运");
                        rl_isOpen.setVisibility(View.GONE);
                        detailNode.setOpenState("0");
                        break;

                    case "4"://铁运
                        tv_transportMode.setText("铁运");
                        rl_isOpen.setVisibility(View.GONE);
                        detailNode.setOpenState("0");
                        break;
                }
            }
        });
        model.getRouteDetail(id);

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_node;
    }

    @Override
    protected void init() {

        setTitle("编辑路径信息");
        // The node id comes from the "id" intent extra and is passed to getRouteDetail.
        id = getIntent().getStringExtra("id");

        // The order must match the mode codes: 海运 is code "1", 水运 "2", 汽运 "3", 铁运 "4".
        transportList.add("海运");
        transportList.add("水运");
        transportList.add("汽运");
        transportList.add("铁运");

        // Both requests run asynchronously, so neither the contact lists nor detailNode is ready
        // when the listeners below are attached.
        getContact();
        getDetail();

        // Keeps the node's open flag in step with the switch: checked writes "1", unchecked writes
        // "0".
        switch_bt.setOnCheckedChangeListener((button, isChecked) -> {
            if (detailNode == null) {
                return;
            }
            if (isChecked) {
                detailNode.setOpenState("1");
            } else {
                detailNode.setOpenState("0");
            }
        });

        tv_contactName.setOnClickListener(v -> {
            if (detailNode == null) {
                return;
            }
            // The picker shows the name list; the chosen index is also applied to phone and UID,
            // relying on their alignment.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
                tv_contactName.setText(name.get(options1));
                detailNode.setContactName(name.get(options1));
                detailNode.setContactPhone(phone.get(options1));
                detailNode.setContactUid(UID.get(options1));
            })
                    .build();
            pvOptions.setPicker(name);
            pvOptions.show();
        });

        tv_loadDate.setOnClickListener(v -> {
            if (detailNode == null) {
                return;
            }
            // The type array shows year, month and day only; the chosen date is formatted with
            // DateUtils.getTime and stored both on screen and in the node.
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> {
                tv_loadDate.setText(DateUtils.getTime(date));
                detailNode.setLoadDate(DateUtils.getTime(date));
            })
                    .setTimeSelectChangeListener(date -> {

                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setItemVisibleCount(6)
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true)
                    .build();
            pvTime.show();
        });

        tv_transportMode.setOnClickListener(v -> {
            // arriveState is null before the detail loads, so this check also blocks the picker
            // until then; any value other than "1" shows a toast saying the mode cannot be
            // changed.
            if ("1".equals(arriveState)){
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
                    tv_transportMode.setText(transportList.get(options1));
                    // Index plus one gives the code; for example, picking the second label (index
                    // 1) stores "2".
                    detailNode.setTransportMode(options1+1+"");
                    // The open-flag row is shown only for the water label, and choosing it turns
                    // the flag on; any other mode hides the row and sets the flag to "0".
                    if (tv_transportMode.getText().equals("水运")){
                        rl_isOpen.setVisibility(View.VISIBLE);
                        switch_bt.setChecked(true);
                        detailNode.setOpenState("1");
                    }else {
                        rl_isOpen.setVisibility(View.GONE);
                        detailNode.setOpenState("0");
                    }
                })
                        .build();
                pvOptions.setPicker(transportList);
                pvOptions.show();
            }else {
                ToastUtils.show("无法更换运输方式");
            }
        });

        tv_sure.setOnClickListener(v -> {
            if (detailNode == null) {
                return;
            }
            // The checks run in this order and stop at the first empty field: transport mode, load
            // date, then contact name, each with its own toast.
            if (detailNode.getTransportMode().isEmpty()) {
                ToastUtils.show("请选择运输方式");
            } else {
                if (detailNode.getLoadDate().isEmpty()) {
                    ToastUtils.show("请选择预装日期");
                } else {
                    if (detailNode.getContactName().isEmpty()) {
                        ToastUtils.show("请选择负责人");
                    } else {
                        ReportModel model = new ReportModel(api -> {
                            if (isDestroy) {
                                return; // Activity is destroyed.
                            }
                            if (ApiHelper.filterError(api)) {
                                // On success, subscribers to EventBusPeople are notified before
                                // the screen shows a saved toast and closes.
                                EventBus.getDefault().post(new EventBusPeople());
                                ToastUtils.show("保存成功");
                                finish();
                            }
                        });
                        // Sends the whole node, including fields not edited here such as the id
                        // and the places.
                        model.routeUpdate(detailNode.getId(),detailNode.getOriginPlace(),detailNode.getDestinationPlace(),detailNode.getLoadDate(),detailNode.getContactUid(),detailNode.getContactName(),detailNode.getContactPhone(),detailNode.getOpenState(),detailNode.getTransportMode());
                    }
                }
            }

        });

    }
}
