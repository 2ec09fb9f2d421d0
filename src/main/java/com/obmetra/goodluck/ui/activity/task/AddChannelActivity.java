/*
 * Collects a monitoring location, a channel number and a camera type through wheel pickers and
 * submits them as a new channel for the sid and csn passed in the intent. init starts loading the
 * location list and fills the fixed type and channel lists. Each picker writes its choice into the
 * matching label, and the type picker also sets the type code. sure requires all three labels to
 * be filled before sending, then on success shows a toast, posts EventBusCameraRefresh and closes.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.event.EventBusCameraRefresh;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddChannelActivity extends BaseActivity {
    /**
     * Empty until the location request succeeds, then replaced by the server's list. The location
     * picker uses whatever list this holds at the moment of the tap.
     */
    private List<String> locationList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private List<String> channelList = new ArrayList<>();
    private String sid;
    private String csn;
    /**
     * Type code sent to the server: "1" for 枪机 and "2" for 球机. It is null until the type picker is
     * used.
     */
    private String type;
    @BindView(R.id.tv_location)
    AppCompatTextView tv_location;
    @BindView(R.id.tv_channel)
    AppCompatTextView tv_channel;
    @BindView(R.id.tv_type)
    AppCompatTextView tv_type;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_channel;
    }

    @Override
    protected void init() {
        setTitle("添加通道");
        chooseLocation();
        csn = getIntent().getStringExtra("csn");
        sid = getIntent().getStringExtra("sid");
        typeList.add("枪机");
        typeList.add("球机");
        channelList.add("1");
        channelList.add("2");
        channelList.add("3");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_location, R.id.tv_channel, R.id.tv_type, R.id.tv_sure})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
                    // Guards the lookup for the case where the list holds fewer entries than the
                    // picked index, for example before the locations have loaded.
                    if (options1 < locationList.size()) {
                        tv_location.setText(locationList.get(options1));
                    }
                }).build();
                pvOptions.setPicker(locationList);
                pvOptions.show();
                break;

            case R.id.tv_channel:
                // Picked index 0, 1 or 2 gives channel text "1", "2" or "3", which is sent exactly
                // as shown.
                OptionsPickerView pvOptions1 = new OptionsPickerBuilder(this, (options1, options2, options3, view) ->
                        tv_channel.setText(channelList.get(options1))).build();
                pvOptions1.setPicker(channelList);
                pvOptions1.show();
                break;

            case R.id.tv_type:
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
                    tv_type.setText(typeList.get(options1));
                    // Follows typeList's order: index 0 becomes type "1" and index 1 becomes "2".
                    if (options1 == 0) {
                        type = "1";
                    } else if (options1 == 1) {
                        type = "2";
                    }
                }).build();
                pvOptions2.setPicker(typeList);
                pvOptions2.show();
                break;

            case R.id.tv_sure:
                sure();
                break;
            default:
                break;
        }
    }

    private void chooseLocation() {
        BusinessModel businessModel = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                locationList = JSONUtils.getList(JSONUtils.getJSONArray(api.responseData, "data", null));
            }
        });
        businessModel.cameraLocation();
    }

    private void sure() {
        // The checks run in the order channel, type, location, and the first empty label stops
        // with its own toast.
        if (tv_channel.getText().toString().isEmpty()) {
            ToastUtils.show("请选择通道号");
            return;
        }
        if (tv_type.getText().toString().isEmpty()) {
            ToastUtils.show("请选择设备类型");
            return;
        }
        if (tv_location.getText().toString().isEmpty()) {
            ToastUtils.show("请选择监控位置");
            return;
        }
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        BusinessModel businessModel = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("操作成功");
                EventBus.getDefault().post(new EventBusCameraRefresh());
                finish();
            }
        });
        // Location and channel are sent as their label text, while the type is sent as the code
        // set by the picker.
        businessModel.addChannel(sid, csn, tv_location.getText().toString(), type, tv_channel.getText().toString());
    }
}
