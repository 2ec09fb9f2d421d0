/*
 * Shows one ship's details passed in through the Intent, lets the user change its tonnage figures
 * and loading weather, and sends the edited values back to the server. The weather choices arrive
 * asynchronously into cabinList from ReportModel.getPort, and the picker opened from
 * tv_loadingWeather reads whatever that list holds at tap time. The phone icon dials the ship
 * owner through callPhone, which asks for CALL_PHONE first if needed. Submitting goes through
 * BusinessModel.upSea; on success it posts EventBusPeople so other screens can refresh, then
 * finishes.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.view.View;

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
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditSeaInfoActivity extends BaseActivity {


    /**
     * Assigned by EditSeaInfoActivity_ViewBinding, which looks up each id in the layout and throws
     * if a view is missing or has another type.
     */
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;
    @BindView(R.id.tv_shipOwnerName)
    AppCompatTextView tv_shipOwnerName;
    @BindView(R.id.ed_tonnage)
    AppCompatEditText ed_tonnage;
    @BindView(R.id.ed_lossLoadTonnage)
    AppCompatEditText ed_lossLoadTonnage;
    @BindView(R.id.ed_dischargeTonnage)
    AppCompatEditText ed_dischargeTonnage;
    @BindView(R.id.ed_transitDamage)
    AppCompatEditText ed_transitDamage;
    @BindView(R.id.tv_loadingWeather)
    AppCompatTextView tv_loadingWeather;
    @BindView(R.id.img_call)
    AppCompatImageView img_call;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    /**
     * Weather option strings in server order, appended by getWerther and read by the picker in
     * init, so a picked index maps straight back to an entry here.
     */
    private List<String> cabinList = new ArrayList<>();

    //装货天气
    private void getWerther() {
        // The callback returns early once isDestroy is set so a late response never touches a
        // finished screen; on success each entry's dictValue is appended, and the list is never
        // cleared, so each call adds another copy of the entries.
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PortListBean object = JSONUtils.getObject(api.responseData, PortListBean.class);
                for (PortListBean.DataBean data:object.getData()){
                    cabinList.add(data.getDictValue());
                }

            }
        }).getPort("xg_ercheng_loading_weather");
    }
    /**
     * An empty number only shows a toast. ACTION_CALL dials without a confirmation screen and
     * needs CALL_PHONE, so the call is started directly only when that permission is held;
     * otherwise it starts only inside permissionGranted, and a denial shows a toast.
     */
    public void callPhone(String phone) {

        if (phone.isEmpty()) {
            ToastUtils.show("暂无船东电话");
            return;
        }
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            //如果没有授予该权限
            PermissionsUtil.requestPermission(this, new PermissionListener() {

                @Override

                public void permissionGranted(@NonNull String[] permission) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);

                }

                @Override

                public void permissionDenied(@NonNull String[] permission) {

                    ToastUtils.show("您还没有授权通话权限哦！");
                }

            }, Manifest.permission.CALL_PHONE);
        } else {//如果拥有权限

            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);

        }

    }

    /**
     * Fills every field from Intent extras, then wires the listeners; the owner name is shown
     * after a fixed prefix.
     */
    @Override

    protected void init() {

        setTitle("编辑船只详情");
        tv_ship_name.setText(getIntent().getStringExtra("shipName"));
        tv_loadingWeather.setText(getIntent().getStringExtra("loadingWeather"));
        ed_dischargeTonnage.setText(getIntent().getStringExtra("dischargeTonnage"));
        ed_lossLoadTonnage.setText(getIntent().getStringExtra("lossLoadTonnage"));
        ed_tonnage.setText(getIntent().getStringExtra("fullLoadTonnage"));
        ed_transitDamage.setText(getIntent().getStringExtra("transitDamage"));
        tv_shipOwnerName.setText("船东:"+ getIntent().getStringExtra("shipOwnerName"));
        // setFilters replaces any filters set before, so each edit field ends up with only this
        // PointLengthFilter(2).
        ed_tonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_dischargeTonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_lossLoadTonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_tonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_transitDamage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // The request starts before the picker listener exists, but a tap that comes before the
        // response opens the picker with whatever has arrived, possibly nothing.
        getWerther();
        // The number is read from the extras at click time, not cached.
        img_call.setOnClickListener(v-> callPhone(getIntent().getStringExtra("shipOwnerPhone")));
        tv_loadingWeather.setOnClickListener(v->{
            // The bounds check keeps an empty or shorter list from throwing; with three entries,
            // index 2 puts the third one into the label.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v1) -> {
                if (options1 >= 0 && options1 < cabinList.size()) {
                    tv_loadingWeather.setText(cabinList.get(options1));
                }
            }).build();

            pvOptions.setPicker(cabinList);
            pvOptions.show();
        });
        // Sends the id extra plus the current text of the four edit fields and the weather label,
        // unvalidated. The loading dialog stays up until the response; on error it is dismissed
        // and the screen stays open for another try.
        tv_sure.setOnClickListener(v->{
            LoadDialog progress = new LoadDialog(mActivity, false, "提交中...");
            progress.show();
            new BusinessModel(api -> {
                if (isDestroy) {
                    return;
                }
                progress.dismiss();
                if (ApiHelper.filterError(api)) {
                    EventBus.getDefault().post(new EventBusPeople());
                    ToastUtils.show("提交成功！");
                    finish();
                }
            }).upSea(getIntent().getStringExtra("id"), ed_tonnage.getText().toString(),
                    ed_lossLoadTonnage.getText().toString(), ed_dischargeTonnage.getText().toString(),
                    ed_transitDamage.getText().toString(),tv_loadingWeather.getText().toString());
        });








    }




    /**
     * The layout holding every id bound above.
     */
    @Override

    protected int getContentResourseId() {

        return R.layout.activity_edit_sea_info;
    }


}
