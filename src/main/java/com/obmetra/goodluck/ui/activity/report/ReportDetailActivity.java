/*
 * Shows the details of one listing, fetched by the "id" intent extra, along with the ships that
 * quoted on it, and lets the user call a ship owner through a bound virtual number. init reads the
 * user's phone from MMKV, builds the history adapter and loads the details; onResume loads them
 * again. Tapping a row's call icon opens a confirm dialog, which can lead to a dialog for typing a
 * different caller number. Confirming releases the previous binding held in bindid, requests a new
 * one, then dials the returned number through callPhone, asking for CALL_PHONE first if it is not
 * granted.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ReportDetailsBean;
import com.obmetra.goodluck.bean.SecretPhoneBean;
import com.obmetra.goodluck.bean.ShipListInfo;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.OperaterHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.FullyLinearLayoutManager;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.tencent.mmkv.MMKV;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReportDetailActivity extends BaseActivity {

    /**
     * These views are filled in by ReportDetailActivity_ViewBinding and are null before binding
     * and after unbind.
     */
    @BindView(R.id.tv_pallets)
    AppCompatTextView tv_pallets;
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

    @BindView(R.id.tv_transport_unit)
    AppCompatTextView tv_transport_unit;

    @BindView(R.id.tv_state)
    AppCompatTextView tv_state;
    @BindView(R.id.tv_syDw_done)
    AppCompatTextView tv_syDw_done;

    @BindView(R.id.img_choose_date)
    AppCompatImageView img_choose_date;
    @BindView(R.id.rl_report_ship_history)
    RecyclerView rl_report_ship_history;
    /**
     * The adapter holds quoteList itself, so the list must be changed in place (clear/addAll) and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private CommonAdapter<ShipListInfo> historyAdapter;
    /**
     * id is sent with every request. createType is copied from the latest details. userPhone is
     * the stored "phone" value and is the default caller number.
     */
    private String id,createType,userPhone;
    private List<ShipListInfo> quoteList = new ArrayList<>();
    /**
     * Id of the current virtual-number binding. Null means there is nothing to release before
     * requesting a new one.
     */
    private String bindid = null;
    private OperaterHelper operaterHelper = new OperaterHelper();
    private MMKV mmkv;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_report_detail;
    }

    @Override
    protected void init() {
        mmkv = MMKV.defaultMMKV();
        userPhone = mmkv.decodeString("phone");
        String palletsName = getIntent().getStringExtra("palletsName");
        id = getIntent().getStringExtra("id");
        // The title is the palletsName extra plus a fixed suffix. If the extra is missing, Java
        // string concatenation gives "null" followed by the suffix.
        setTitle(palletsName+"—找船详情");
        // The adapter is built before the first load so that the response callback's
        // notifyDataSetChanged has an adapter to call.
        initHistory();
        getReportDetail();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads the details and shows a new loading dialog.
        getReportDetail();
    }

    /**
     * Sends the new date for this listing. On success it shows a toast and writes the date into
     * tv_time.
     */
    private void changeDate(String date,String time) {
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        ReportModel reportModel = new ReportModel(api -> {
            // A response that arrives after the activity is destroyed returns here before touching
            // any view, so the dialog is left as is.
            if (isDestroy) return;
            dialog.dismiss();
            // filterError returns false for an error response, and nothing on screen changes in
            // that case.
            boolean b = ApiHelper.filterError(api);
            if (!b) return;
            ToastUtils.show("修改成功");
            tv_time.setText(date);
        });
        reportModel.changeDate(id,date);

    }

    private void getReportDetail() {
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            dialog.dismiss();
            boolean b = ApiHelper.filterError(api);
            if (!b) return;
            ReportDetailsBean reportDetailsBean = JSONUtils.getObject(api.responseData, ReportDetailsBean.class);
            // Clearing and refilling the same list the adapter holds keeps adapter and data in
            // step.
            quoteList.clear();
            quoteList.addAll(reportDetailsBean.getQuoteShipList());
            historyAdapter.notifyDataSetChanged();
            tv_pallets.setText(reportDetailsBean.getBiz().getPalletsName());
            tv_start.setText(reportDetailsBean.getBiz().getOriginPlace());
            tv_end.setText(reportDetailsBean.getBiz().getDestinationPlace());
            tv_goodsType.setText(reportDetailsBean.getBiz().getGoodsType());
            // The weight gets a ton suffix, so "30" is shown as "30吨".
            tv_weight.setText(reportDetailsBean.getBiz().getGoodsWeight()+"吨");
            tv_time.setText("预装日期"+reportDetailsBean.getBiz().getPreLoadDate());
            tv_transport_unit.setText(reportDetailsBean.getBiz().getCargoOwner());
            // tv_state is visible only when createType equals "2". A null createType would throw
            // here.
            tv_state.setVisibility(reportDetailsBean.getBiz().getCreateType().equals("2")? View.VISIBLE: View.GONE);
            createType = reportDetailsBean.getBiz().getCreateType();
            // After every successful load, the ship list is shown and the date icon and
            // tv_syDw_done are hidden.
            rl_report_ship_history.setVisibility(View.VISIBLE);
            img_choose_date.setVisibility(View.GONE);
            tv_syDw_done.setVisibility(View.GONE);

        });
        reportModel.getReportList(id);

    }
    /**
     * Formats as yyyy-MM-dd, so a date of 5 March 2024 gives "2024-03-05". A new formatter is
     * created on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void initHistory() {
        historyAdapter = new CommonAdapter<ShipListInfo>(this,R.layout.item_report_ship_list_history,quoteList) {
            @Override
            protected void convert(ViewHolder holder, ShipListInfo listBean, int position) {
                holder.setText(R.id.tv_ship_name,listBean.getShipName());
                // An empty expected tonnage hides its row. A null value would throw on isEmpty.
                if(listBean.getExpectTonnage().isEmpty()) {
                    holder.setVisible(R.id.ll_expectTonnage,false);
                }else {
                    holder.setVisible(R.id.ll_expectTonnage,true);
                    holder.setText(R.id.tv_expectTonnage,listBean.getExpectTonnage()+"吨");
                }
                holder.setText(R.id.tv_name,listBean.getShipOwnerName());
                // Camera status "0" shows "无" in red, and any other value shows "有" in
                // color_333333.
                holder.setText(R.id.tv_tv_is_camera,listBean.getCameraStatus().equals("0")?"无":"有");
                holder.setTextColor(R.id.tv_tv_is_camera,listBean.getCameraStatus().equals("0") ? mContext.getResources().getColor(R.color.red):mContext.getResources().getColor(R.color.color_333333));
                // An empty owner phone only shows a toast. Otherwise the confirm dialog opens with
                // phoneDataType "1" and this row's ship details.
                holder.setOnClickListener(R.id.img_call, v -> {
                    if (listBean.getShipOwnerPhone().isEmpty()) {
                        ToastUtils.show("号码不存在");
                        return;
                    }
                    showCallDialog(listBean.getShipOwnerPhone(), "1",listBean.getSid(),listBean.getShipName(),listBean.getShipOwnerName());
                });
                if(listBean.getExpectTonnage().isEmpty()) {
                    holder.setText(R.id.tv_expectTonnage,listBean.getExpectTonnage());
                }else {
                    holder.setText(R.id.tv_expectTonnage,listBean.getExpectTonnage()+"吨");
                }
                // The location line is shown only when the location is non-empty.
                if(listBean.getLocation().isEmpty()) {
                    holder.setVisible(R.id.tv_location,false);
                }else {
                    holder.setVisible(R.id.tv_location,true);
                    holder.setText(R.id.tv_location,listBean.getLocation());
                }
            }
        };
        rl_report_ship_history.setLayoutManager(new FullyLinearLayoutManager(this));
        rl_report_ship_history.setAdapter(historyAdapter);
    }

    /**
     * callPhone is the number the call is placed from and phone is the ship owner's. On success
     * the new bind id replaces bindid, and the dialed number is dstVirtualNum without its first
     * two characters, so "0012345" dials "12345".
     */
    private void getSecretPhone(String phone, String phoneDataType,String sid,String shipName,String shipOwnerName,String callPhone) {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            boolean b = ApiHelper.filterError(api);
            if(!b) return;
            SecretPhoneBean secretPhoneBean = JSONUtils.getObject(api.responseData, SecretPhoneBean.class);
            bindid = secretPhoneBean.getBindId();
            Log.e("1111111111111111",secretPhoneBean.getDstVirtualNum().substring(2));
            callPhone(secretPhoneBean.getDstVirtualNum().substring(2));

        });
        // phone is passed twice, and the listing id and three empty strings complete the request.
        reportModel.getSecretPhone(callPhone,phone, phoneDataType,sid,shipName,shipOwnerName,phone,id,"","","");
    }

    /**
     * The result only goes through filterError. bindid is not cleared here; showModifyDialog
     * clears it itself, and otherwise a successful getSecretPhone overwrites it.
     */
    private void unbindSecretPhone(String bindid) {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            ApiHelper.filterError(api);
        });
        reportModel.unbindSecretPhone(bindid);
    }


    /**
     * Shows the stored user phone in masked form. "Modify" swaps this dialog for showModifyDialog
     * with the same arguments, and "sure" requests a binding that calls from userPhone.
     */
    private void showCallDialog(String phone, String phoneDataType,String sid,String shipName,String shipOwnerName) {
        final View contentView = inflateContentView(R.layout.dialog_secret_call);
        TextView tv_cancel;
        TextView tv_sure;
        AppCompatTextView tvData;
        TextView tv_modify;
        AlertDialog viewDialog = DialogHelper.getViewDialog(this, contentView);
        tv_cancel = (AppCompatTextView)contentView.findViewById(R.id.tv_cancel);
        tv_sure = (AppCompatTextView)contentView.findViewById(R.id.tv_sure);
        tvData = (AppCompatTextView)contentView.findViewById(R.id.tvData);
        tv_modify = (AppCompatTextView)contentView.findViewById(R.id.tv_modify);
        tvData.setText(HideDataUtil.hidePhoneNoWith(userPhone));
        tv_modify.setOnClickListener(v -> {
            viewDialog.dismiss();
            showModifyDialog(phone,phoneDataType,sid,shipName,shipOwnerName);
        });
        tv_cancel.setOnClickListener(v -> viewDialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            // The operation is recorded through OperaterHelper before any binding call. The old
            // binding is released first so only the newest one stays active.
            operaterHelper.operater(1, 12,"");
            if (bindid != null) {
                unbindSecretPhone(bindid);
            }
            getSecretPhone(phone,phoneDataType,sid,shipName,shipOwnerName,userPhone);
            viewDialog.dismiss();
        });
        viewDialog.show();
        // The width is applied after show(), at 80% of the screen, so a 1080 px wide screen gives
        // an 864 px dialog.
        double width = 0.8;
        DialogHelper.setDialogWindowAttr(viewDialog, this, (int)(DeviceUtils.getScreenWidth(this) * width));
    }

    /**
     * Same flow as showCallDialog, but the caller number is typed in. Empty input is rejected with
     * a toast, and nothing is unbound or requested.
     */
    private void showModifyDialog(String phone, String phoneDataType,String sid,String shipName,String shipOwnerName) {
        final View contentView = inflateContentView(R.layout.dialog_modify_call);
        TextView tv_cancel;
        TextView tv_sure;
        AppCompatEditText ed_phone;
        AlertDialog viewDialog = DialogHelper.getViewDialog(this, contentView);
        tv_cancel = (AppCompatTextView)contentView.findViewById(R.id.tv_cancel);
        tv_sure = (AppCompatTextView)contentView.findViewById(R.id.tv_sure);
        ed_phone = (AppCompatEditText)contentView.findViewById(R.id.ed_phone);
        tv_cancel.setOnClickListener(v -> viewDialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            if(ed_phone.getText().toString().isEmpty()) {
                ToastUtils.show("请输入本机号码");
                return;
            }
            operaterHelper.operater(1, 12,"");
            if (bindid != null) {
                unbindSecretPhone(bindid);
                // Cleared at once so a failed new request does not leave an id that was already
                // released.
                bindid = null;
            }
            getSecretPhone(phone,phoneDataType,sid,shipName,shipOwnerName,ed_phone.getText().toString());
            viewDialog.dismiss();
        });
        viewDialog.show();
        double width = 0.8;
        DialogHelper.setDialogWindowAttr(viewDialog, this, (int)(DeviceUtils.getScreenWidth(this) * width));
    }

    /**
     * With CALL_PHONE held, ACTION_CALL places the call directly. Otherwise an explanation dialog
     * comes first, and its button requests the permission, dialing on grant and showing a toast on
     * denial.
     */
    public void callPhone(String phoneNumber) {
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            final View contentView = inflateContentView(R.layout.dialog_permission);
            AppCompatTextView tv_sure;
            AppCompatTextView tvData;
            TextView tvTitle;
            AlertDialog viewDialog = DialogHelper.getViewDialog(this, contentView);
            tvTitle=(AppCompatTextView)contentView.findViewById(R.id.tvTitle);
            tvData = (AppCompatTextView)contentView.findViewById(R.id.tvData);
            tv_sure = (AppCompatTextView)contentView.findViewById(R.id.tv_sure);
            tvTitle.setText("开启拨打电话权限");
            tvData.setText("为了您能拨打电话，需要获取您的授权");
            tv_sure.setOnClickListener(v -> {
                viewDialog.dismiss();
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phoneNumber);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        ToastUtils.show("您还没有授权通话权限哦！");
                    }
                }, new String[]{Manifest.permission.CALL_PHONE});
            });
            viewDialog.show();
            double width = 0.8;
            DialogHelper.setDialogWindowAttr(viewDialog, this, (int)(DeviceUtils.getScreenWidth(this) * width));
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            startActivity(intent);
        }
    }

}
