/*
 * Shows one ship's details taken from Intent extras, lets the user edit tonnage, nationality, age,
 * length, width and the sealing option, and submits them. The layout comes from
 * getContentResourseId, and init fills the views from the extras. init also wires three click
 * handlers. The call icon dials the owner through callPhone. The sealing field opens a two-entry
 * picker that updates sealingEquipment. The confirm button sends the field text and
 * sealingEquipment through BusinessModel.upShip, and on success it posts an EventBusPeople event
 * and closes the screen.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditShipInfoActivity extends BaseActivity {

    @BindView(R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;
    @BindView(R.id.tv_ship_type)
    AppCompatTextView tv_ship_type;
    @BindView(R.id.tv_shipOwnerName)
    AppCompatTextView tv_shipOwnerName;
    @BindView(R.id.ed_tonnage)
    AppCompatEditText ed_tonnage;
    @BindView(R.id.ed_nationality)
    AppCompatEditText ed_nationality;
    @BindView(R.id.ed_age)
    AppCompatEditText ed_age;
    @BindView(R.id.ed_len)
    AppCompatEditText ed_len;
    @BindView(R.id.ed_wid)
    AppCompatEditText ed_wid;
    @BindView(R.id.img_call)
    AppCompatImageView img_call;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    @BindView(R.id.tv_sealingEquipment)
    AppCompatTextView tv_sealingEquipment;
    /**
     * Picker labels, whose index is the sealing code: index 0 means "0" and index 1 means "1".
     */
    private List<String> cabinList = new ArrayList<>();
    /**
     * Sealing code sent to upShip; it starts as the extra's value and changes only when the user
     * picks an entry.
     */
    private String sealingEquipment;

    /**
     * A null or empty number only shows a toast. Otherwise it places the call directly with
     * ACTION_CALL, asking for CALL_PHONE first if it is not held yet.
     */
    public void callPhone(final String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            ToastUtils.show("暂无船东电话");
            return;
        }
        // ACTION_CALL dials without showing the dialer and needs CALL_PHONE, so without the
        // permission nothing is dialed until the user grants it.
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            //申请当前页面获取拨打电话权限
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    //用户已授予权限，这里执行打电话操作
                    Intent intent = new Intent(Intent.ACTION_CALL); //直接打电话
                    // The tel: scheme makes the number the call target, for example tel:123.
                    Uri data = Uri.parse("tel:" + phoneNumber); //传入电话号码
                    intent.setData(data);
                    startActivity(intent); //开始拨打电话
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    //用户拒绝授予权限
                    ToastUtils.show("您还没有授权通话权限哦！");
                }
            }, Manifest.permission.CALL_PHONE);
        } else {
            //用户已经获取拨打电话权限，这里执行打电话操作
            Intent intent = new Intent(Intent.ACTION_CALL); //直接打电话
            Uri data = Uri.parse("tel:" + phoneNumber); //传入电话号码
            intent.setData(data);
            startActivity(intent); //开始拨打电话
        }
    }

    @Override
    protected void init() {
        setTitle("编辑船只详情");
        // The order of these labels has to match the codes checked below and set in the picker
        // callback.
        cabinList.add("雨布");
        cabinList.add("棚架");
        sealingEquipment = getIntent().getStringExtra("sealingEquipment");
        tv_ship_name.setText(getIntent().getStringExtra("shipName"));
        tv_shipOwnerName.setText("船东:" + getIntent().getStringExtra("shipOwnerName"));
        // Only the code "2" shows 江船; any other value shows 小船.
        tv_ship_type.setText(getIntent().getStringExtra("shipType").equals("2") ? "江船" : "小船");
        // The same PointLengthFilter(2) goes on the four numeric fields; nationality has no
        // filter.
        ed_tonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_age.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_len.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_wid.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_tonnage.setText(getIntent().getStringExtra("tonnage"));
        ed_nationality.setText(getIntent().getStringExtra("nationality"));
        ed_age.setText(getIntent().getStringExtra("age"));
        ed_len.setText(getIntent().getStringExtra("len"));
        ed_wid.setText(getIntent().getStringExtra("wid"));
        // Codes "0" and "1" map to the two labels, and any other value shows a blank field while
        // sealingEquipment keeps the raw value.
        if (getIntent().getStringExtra("sealingEquipment").equals("0")) {
            tv_sealingEquipment.setText("雨布");
        } else if (getIntent().getStringExtra("sealingEquipment").equals("1")) {
            tv_sealingEquipment.setText("棚架");
        } else {
            tv_sealingEquipment.setText("");
        }

        img_call.setOnClickListener(v -> {
            callPhone(getIntent().getStringExtra("shipOwnerPhone"));
        });

        tv_sealingEquipment.setOnClickListener(v -> {
            // options1 is the chosen index in the single-column list; options2, options3 and v1
            // are unused.
            OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v1) -> {
                tv_sealingEquipment.setText(cabinList.get(options1));
                // With two entries, these branches cover every possible choice.
                if (options1 == 0) {
                    sealingEquipment = "0";
                } else if (options1 == 1) {
                    sealingEquipment = "1";
                }
            }).build();
            pvCustomOptions.setPicker(cabinList);
            pvCustomOptions.show();
        });

        tv_sure.setOnClickListener(v -> {
            LoadDialog dialog = new LoadDialog(mActivity, false, "提交中...");
            dialog.show();
            new BusinessModel(api -> {
                // If the activity was destroyed before the response came back, the callback does
                // nothing, not even dismiss the dialog.
                if (isDestroy) return;
                dialog.dismiss();
                // The event, toast and finish happen only when ApiHelper.filterError accepts the
                // response; otherwise the dialog closes and the user stays on this screen with
                // their edits.
                if (ApiHelper.filterError(api)) {
                    EventBus.getDefault().post(new EventBusPeople());
                    ToastUtils.show("提交成功！");
                    finish();
                }
            }).upShip(getIntent().getStringExtra("id"), ed_tonnage.getText().toString(), ed_nationality.getText().toString(), ed_age.getText().toString(), ed_len.getText().toString(), ed_wid.getText().toString(), sealingEquipment);
        });

    }


    @Override
    protected int getContentResourseId() {
        // Layout that the fields above are bound from.
        return R.layout.activity_edit_ship_info;
    }
}
