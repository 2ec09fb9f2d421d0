/*
 * Lists waybills for the state given in the arguments, optionally narrowed by search text that
 * arrives as a RefreshWayBillDataEvent. The user can open a waybill, rate it or call the ship
 * owner. Each bound row turns coded fields into labels and attaches three click handlers. Calls go
 * through a privacy number. showCallDialog, or showModifyDialog for another own number, asks
 * getSecretPhone for a binding. Its bindid is kept so the next call first releases it through
 * unbindSecretPhone. callPhone then dials the virtual number, first asking for the CALL_PHONE
 * permission when it is missing.
 */
package com.obmetra.goodluck.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.SecretPhoneBean;
import com.obmetra.goodluck.bean.WaybillBean;
import com.obmetra.goodluck.bean.WaybillInfo;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.waybill.EvaluateActivity;
import com.obmetra.goodluck.ui.activity.waybill.WayBillDetailActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WayBillDetailFragment extends RecyclerViewBaseFragment<WaybillInfo> {
    /**
     * searchValue stays null until the first refresh event, state comes from the arguments, and
     * userPhone is the number saved under the key phone in default MMKV storage.
     */
    private String searchValue;
    private String state = "";
    private MMKV mmkv;
    private String userPhone;
    /**
     * Bind id of the most recent privacy-number binding, released before each new one is
     * requested; it stays null until the first successful request.
     */
    private String bindid = null;

    public static WayBillDetailFragment addVideoFragment(String state) {
        WayBillDetailFragment videoFragment = new WayBillDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_waybill;
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, final Object res) {
        WaybillInfo data = (WaybillInfo) res;
        holder.setText(R.id.tv_ship_name, data.getShipName());
        holder.setText(R.id.tv_location, data.getLocate());
        holder.setText(R.id.tv_pallets, data.getBizName());
        // Ship type "2" shows the river-ship label and any other value the small-boat label;
        // sealing equipment "1" shows the frame label and anything else the tarpaulin label.
        if (data.getShipType().equals("2")) {
            holder.setText(R.id.tv_ship_type, "江船");
        } else {
            holder.setText(R.id.tv_ship_type, "小船");
        }
        if (data.getSealingEquipment().equals("1")) {
            holder.setText(R.id.tv_ship_cut, "棚架");
        } else {
            holder.setText(R.id.tv_ship_cut, "雨布");
        }
        holder.setText(R.id.tv_start, data.getOriginPlace());
        holder.setText(R.id.tv_end, data.getDestinationPlace());
        holder.setText(R.id.tv_goods_type, data.getGoodsType());
        // Weight gets a ton suffix, e.g. 35.5 becomes "35.5吨".
        holder.setText(R.id.tv_tonnage, data.getGoodsWeight() + "吨");
        holder.setText(R.id.tv_date, data.getLoadDate());
        holder.setText(R.id.tv_currentStateStr, data.getCurrentStateStr());
        holder.setText(R.id.tv_call, data.getShipOwnerName());
        holder.setVisible(R.id.cd_state, false);
        // Only bizType "2" passes true to setGone for the direction icon; other types pass false.
        // Within it, direction 1 sets the up-water icon and passes false for ll_direction. Any
        // other direction sets the down-water icon, passes true and writes the piece count, e.g.
        // 30 becomes "30件".
        if (data.getBizType().equals("2")) {
            holder.setGone(R.id.iv_direction, true);
            if (data.getDirection() == 1) {
                holder.setImageResource(R.id.iv_direction, R.mipmap.icon_up_water);
                holder.setGone(R.id.ll_direction, false);
            } else {
                holder.setImageResource(R.id.iv_direction, R.mipmap.icon_down_water);
                holder.setGone(R.id.ll_direction, true);
                holder.setText(R.id.tv_direction, data.getPreQuantity() + "件");
            }
        } else {
            holder.setGone(R.id.iv_direction, false);
        }
        // The rating icon shows only for state "4" waybills that are not yet rated (ifEvaluate
        // "0").
        holder.setVisible(R.id.img_evaluate, data.getState().equals("4") && data.getIfEvaluate().equals("0"));
        // Settle mode 1 shows the freight price per ton and mode 2 a fixed total in yuan, e.g.
        // 8000 becomes "8000元"; other modes set neither price field.
        if (data.getSettleMode() == 1) {
            holder.setText(R.id.tv_price, data.getFreightPrice() + "元/吨");
            holder.setText(R.id.tv_price_title, "协议运价：");
        } else if (data.getSettleMode() == 2) {
            holder.setText(R.id.tv_price, data.getSettleValue() + "元");
            holder.setText(R.id.tv_price_title, "一口价：");
        }
        // tv_state is set only here: state "5" shows cancelled, and state "4" shows the invoice
        // state, where 0 is not applied, 1 applied and 2 issued; other combinations leave it as it
        // is.
        if (data.getState().equals("5")) {
            holder.setText(R.id.tv_state, "运单已取消");
        }
        if (data.getState().equals("4")) {
            if (data.getInvoiceState().equals("0"))
                holder.setText(R.id.tv_state, "发票未申请");
            if (data.getInvoiceState().equals("1"))
                holder.setText(R.id.tv_state, "发票已申请");
            if (data.getInvoiceState().equals("2"))
                holder.setText(R.id.tv_state, "发票已开");
        }
        // Passes the waybill id plus ship and route fields as extras to the rating screen.
        holder.setOnClickListener(R.id.img_evaluate, v -> {
            Intent intent = new Intent(getActivity(), EvaluateActivity.class);
            intent.putExtra("id", data.getId());
            intent.putExtra("shipName", data.getShipName());
            intent.putExtra("sealingEquipment", data.getSealingEquipment());
            intent.putExtra("shipType", data.getShipType());
            intent.putExtra("start", data.getOriginPlace());
            intent.putExtra("end", data.getDestinationPlace());
            intent.putExtra("bizName", data.getBizName());
            startActivity(intent);
        });
        holder.setOnClickListener(R.id.cl_main, v -> {
            Intent intent = new Intent(getActivity(), WayBillDetailActivity.class);
            intent.putExtra("id", data.getId());
            intent.putExtra("state", data.getState());
            startActivity(intent);
        });
        // The call arguments map the owner phone to poneNum, type "7", sid to id, bid to orderId
        // and the waybill id to secretPhoneId.
        holder.setOnClickListener(R.id.tv_call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialog(data.getShipOwnerPhone(), "7", data.getSid(),
                        data.getShipName(), data.getShipOwnerName(), data.getBid(), data.getId());
            }
        });
    }

    @Override
    protected void initViews() {
        // state is read before super.initViews so it is set for the base setup; the stored phone
        // is read after.
        state = getArguments().getString("state");
        super.initViews();
        mmkv = MMKV.defaultMMKV();
        userPhone = mmkv.decodeString("phone");
    }

    @Override
    public void loadListData() {
        getListData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a fragment that is already registered from being registered twice; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, e.g. after returning from the detail or rating
        // screen.
        getListData();
    }

    /**
     * Runs on the posting thread, which is EventBus's default mode. Stores the search text and
     * restarts from page 1 in refresh state, so every instance registered when the event posts
     * reloads with the same search.
     */
    @Subscribe
    public void RefreshData(RefreshWayBillDataEvent event) {
        searchValue = event.getSearch();
        kPage = 1;
        _RefreshState = RefreshState.LS_Refresh;
        getListData();
    }

    private void getListData() {
        new HomeModel(api -> {
            // Responses that arrive after destroy are ignored; searchValue may be null and is
            // passed as it is.
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                WaybillBean bean = JSONUtils.getObject(api.responseData, WaybillBean.class);
                setListData(bean.getRows());
            }
        }).getWaybillList(searchValue, kPage, kPageSize, state);
    }

    public void callPhone(String phone) {
        // Without CALL_PHONE, an explanation dialog is shown, and the call is placed only from
        // permissionGranted after the user taps confirm; the early return keeps the direct call
        // below from running.
        if (!PermissionsUtil.hasPermission(requireActivity(), Manifest.permission.CALL_PHONE)) {
            View contentView = inflateContentView(R.layout.dialog_permission);
            AlertDialog dialog = DialogHelper.getViewDialog(mContext, contentView);
            TextView tvTitle = contentView.findViewById(R.id.tvTitle);
            TextView tvData = contentView.findViewById(R.id.tvData);
            TextView tvSure = contentView.findViewById(R.id.tv_sure);
            tvTitle.setText("开启拨打电话权限");
            tvData.setText("为了您能拨打电话，需要获取您的授权");
            tvSure.setOnClickListener(v -> {
                dialog.dismiss();
                PermissionsUtil.requestPermission(requireActivity(), new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        //需要拨打电话的号码
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        ToastUtils.show("您还没有授权通话权限哦！");
                    }
                }, Manifest.permission.CALL_PHONE);
            });
            dialog.show();
            // Dialog width is 80 percent of the screen width, e.g. 1080 pixels becomes 864.
            DialogHelper.setDialogWindowAttr(dialog, mContext, (int) (DeviceUtils.getScreenWidth(mContext) * 0.8));
            return;
        }
        // ACTION_CALL dials at once without showing the dialer, which is why the permission is
        // checked first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        //需要拨打电话的号码
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void showModifyDialog(String poneNum, String callType, String id, String shipName,
                                  String name, String orderId, String secretPhoneId) {
        View centerView = inflateContentView(R.layout.dialog_modify_call);
        AlertDialog centerDialog = DialogHelper.getViewDialog(mContext, centerView);
        TextView mTCancel = (TextView) centerView.findViewById(R.id.tv_cancel);
        TextView mTSure = (TextView) centerView.findViewById(R.id.tv_sure);
        AppCompatEditText ed_phone = (AppCompatEditText) centerView.findViewById(R.id.ed_phone);
        mTCancel.setOnClickListener(v -> centerDialog.dismiss());
        mTSure.setOnClickListener(v -> {
            // Empty input shows a toast asking for this phone's number and keeps the dialog open.
            if (ed_phone.getText().toString().isEmpty()) {
                ToastUtils.show("请输入本机号码");
                return;
            }
            // Releases the previous binding, then binds again with the typed number in place of
            // the stored userPhone.
            if (bindid != null) {
                unbindSecretPhone(bindid);
            }
            getSecretPhone(poneNum, callType, id, shipName, name, ed_phone.getText().toString(), orderId, secretPhoneId);

            centerDialog.dismiss();
        });
        centerDialog.show();
        DialogHelper.setDialogWindowAttr(centerDialog, mContext, (int) (DeviceUtils.getScreenWidth(mContext) * 0.8));
    }

    private void showCallDialog(String poneNum, String callType, String id, String shipName,
                                String name, String orderId, String secretPhoneId) {
        //自定义中间对话框
        View centerView = inflateContentView(R.layout.dialog_secret_call);
        AlertDialog centerDialog = DialogHelper.getViewDialog(mContext, centerView);
        TextView mTCancel = (TextView) centerView.findViewById(R.id.tv_cancel);
        TextView mTSure = (TextView) centerView.findViewById(R.id.tv_sure);
        TextView mTData = (TextView) centerView.findViewById(R.id.tvData);
        TextView mTModify = (TextView) centerView.findViewById(R.id.tv_modify);
        // Shows the stored own number in masked form.
        mTData.setText(HideDataUtil.hidePhoneNoWith(userPhone));
        // Modify closes this dialog and opens showModifyDialog with the same arguments.
        mTModify.setOnClickListener(v -> {
            centerDialog.dismiss();
            showModifyDialog(poneNum, callType, id, shipName, name, orderId, secretPhoneId);
        });
        mTCancel.setOnClickListener(v -> centerDialog.dismiss());
        // Confirm releases any earlier binding, then requests a new one for the stored userPhone.
        mTSure.setOnClickListener(v -> {
            if (bindid != null) {
                unbindSecretPhone(bindid);
            }
            getSecretPhone(poneNum, callType, id, shipName, name, userPhone, orderId, secretPhoneId);
            centerDialog.dismiss();
        });
        centerDialog.show();
        DialogHelper.setDialogWindowAttr(centerDialog, mContext, (int) (DeviceUtils.getScreenWidth(mContext) * 0.8));
    }

    // 获取隐私号码并拨打
    private void getSecretPhone(String poneNum, String callType, String id, String shipName, String name,
                                String phone, String orderId, String secretPhoneId) {
        // The caller number goes first and poneNum is sent twice. On success the returned bindId
        // is kept so it can be released before the next call. The virtual number is dialed without
        // its first two characters, e.g. a 13-character value leaves 11.
        new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                SecretPhoneBean bean = JSONUtils.getObject(api.responseData, SecretPhoneBean.class);
                bindid = bean.getBindId();
                callPhone(bean.getDstVirtualNum().substring(2));
            }

        }).getSecretPhone(phone, poneNum, callType, id, shipName, name, poneNum,
                orderId, "", "", secretPhoneId);
    }

    private void unbindSecretPhone(String bindId) {
        new ReportModel(api -> {
            if (isDestroy) return;
            // Only filterError sees the result; bindid is not changed here.
            ApiHelper.filterError(api);
        }).unbindSecretPhone(bindId);
    }
}
