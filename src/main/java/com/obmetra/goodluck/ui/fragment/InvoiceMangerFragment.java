/*
 * Lists carrier waybill records for one invoice state tab and lets the user apply for or view
 * invoices. The "state" argument stored by addVideoFragment is read in initViews and sent with
 * every HomeModel.getCarrierList request, both from loadListData and again each time the fragment
 * resumes, so coming back from ApplyInvoiceActivity or InvoiceHistoryActivity refetches the
 * amounts. Each row derives its price line from settleMode and its status badge from the waiting
 * amount and invoice count. showDialog shows a company's invoicing details and submits
 * applyInvoice for the given id, reloading the list on success.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.CarrierListBean;
import com.obmetra.goodluck.bean.CarrierListInfo;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.ui.activity.waybill.ApplyInvoiceActivity;
import com.obmetra.goodluck.ui.activity.waybill.InvoiceHistoryActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;

import java.text.DecimalFormat;

public class InvoiceMangerFragment extends RecyclerViewBaseFragment<CarrierListInfo> {
    /**
     * Invoice state tab code passed to getCarrierList; overwritten from the fragment arguments in
     * initViews.
     */
    private String state = "";

    public static InvoiceMangerFragment addVideoFragment(String id) {
        InvoiceMangerFragment mList = new InvoiceMangerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", id);
        mList.setArguments(bundle);
        return mList;
    }


    /**
     * Fetches the current kPage for the given state; the result is dropped after destruction and
     * only responses passing ApiHelper.filterError reach setListData.
     */
    private void getListData(String state) {
        new HomeModel(api -> {
            if (this.isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                setListData(JSONUtils.getObject(api.responseData, CarrierListBean.class).getRows());
            }
        }).getCarrierList(this.kPage, this.kPageSize, state);
    }

    @Override
    protected void initViews() {
        // Read before super.initViews() so state is already set if the base setup starts a load.
        state = getArguments().getString("state");
        super.initViews();

    }

    @Override
    public int getAdapterView() {
        return R.layout.item_invoice_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the current page on every resume, in addition to the loads that go through
        // loadListData.
        getListData(state);
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        CarrierListInfo info = (CarrierListInfo) o;
        holder.setText(R.id.tv_ship_name, info.getShipName());
        holder.setText(R.id.tv_pallets, info.getBizName());
        holder.setText(R.id.tv_start, info.getOriginPlace());
        holder.setText(R.id.tv_end, info.getDestinationPlace());
        holder.setText(R.id.tv_goods_type, info.getGoodsType());
        holder.setText(R.id.tv_ship_cut, info.getGoodsWeight() + "吨");
        holder.setText(R.id.tv_settleGoodsWeight, info.getSettleGoodsWeight() + "吨");
        // Settle mode 1 shows a per-ton rate, e.g. settlePrice 35 gives "35元/吨"; every other mode
        // shows the whole payAmount, e.g. "12000元", under the fixed-price title.
        if (info.getSettleMode() == 1) {
            holder.setText(R.id.tv_price, info.getSettlePrice() + "元/吨");
            holder.setText(R.id.tv_price_title,  "结算运价：");
        } else {
            holder.setText(R.id.tv_price, info.getPayAmount() + "元");
            holder.setText(R.id.tv_price_title, "一口价：");
        }
        holder.setText(R.id.tv_num, info.getWaybillNum());
        holder.setText(R.id.tv_writeNoteAmount, info.getInvoicedAmount() + "元");
        holder.setText(R.id.tv_toBeAmount, info.getWaitAmount() + "元");
        holder.setOnClickListener(R.id.tv_show_invoice, v -> {
            Intent intent = new Intent(mContext, InvoiceHistoryActivity.class);
            intent.putExtra("id", info.getId());
            startActivity(intent);
        });
        // A positive waiting amount makes the badge a blue pending button that opens
        // ApplyInvoiceActivity for this id; zero or less shows "已开票" when any invoice exists,
        // otherwise "已申请", in grey.
        if (info.getWaitAmount() > 0) {
            holder.setText(R.id.tv_state, "待开票");
            holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_5A72F1));
            holder.setBackgroundRes(R.id.tv_state, R.drawable.bg_5477d5_frame);
            holder.setOnClickListener(R.id.tv_state, v -> {
                Intent intent = new Intent();
                intent.putExtra("id", info.getId());
                JumpToActivity(ApplyInvoiceActivity.class, intent);
            });
        } else {
            if (info.getInvoicedCount() > 0) {
                holder.setText(R.id.tv_state, "已开票");
            } else {
                holder.setText(R.id.tv_state, "已申请");
            }
            holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_A8A8A8));
            holder.setBackgroundRes(R.id.tv_state, R.drawable.bage_f3f3f3);
            // Clears the listener because the holder may be recycled from a pending row, whose
            // handler would otherwise still open ApplyInvoiceActivity.
            holder.getView(R.id.tv_state).setOnClickListener(null);
        }
        // The invoice history link is made visible only when at least one invoice has been issued.
        if (info.getInvoicedCount() > 0) {
            holder.setVisible(R.id.tv_show_invoice, true);
        } else {
            holder.setVisible(R.id.tv_show_invoice, false);
        }

    }

    @Override
    public void loadListData() {
        getListData(state);
    }

    /**
     * Fills the apply-invoice dialog with the given company details; only the id is sent when the
     * user confirms.
     */
    private void showDialog(String unit, String creditCode, String bankName, String companyAccount, String companyAddress, String landline, String id) {
        View view = inflateContentView(R.layout.dialog_apply_invoice);
        final AlertDialog dialog = DialogHelper.getViewDialog(mContext, view);
        TextView tv_cancel = (AppCompatTextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (AppCompatTextView) view.findViewById(R.id.tv_sure);
        TextView tv_unit = (AppCompatTextView) view.findViewById(R.id.tv_unit);
        TextView tv_creditCode = (AppCompatTextView) view.findViewById(R.id.tv_creditCode);
        TextView tv_bankName = (AppCompatTextView) view.findViewById(R.id.tv_bankName);
        TextView tv_companyAccount = (AppCompatTextView) view.findViewById(R.id.tv_companyAccount);
        TextView tv_companyAddress = (AppCompatTextView) view.findViewById(R.id.tv_companyAddress);
        TextView tv_landline = (AppCompatTextView) view.findViewById(R.id.tv_landline);
        tv_unit.setText(unit);
        tv_creditCode.setText(creditCode);
        tv_bankName.setText(bankName);
        tv_companyAccount.setText(companyAccount);
        tv_companyAddress.setText(companyAddress);
        tv_landline.setText(landline);
        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The dialog closes and the list reloads only after a response passes filterError, so
        // after a failed request it stays open and confirm can be tapped again.
        tv_sure.setOnClickListener(v -> {
            new HomeModel(api -> {
                if (this.isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    dialog.dismiss();
                    getListData(state);
                }
            }).applyInvoice(id);
        });
        dialog.show();
        Context mContext = this.mContext;
        // Sets the dialog width to 80% of the screen width, truncated to an int.
        DialogHelper.setDialogWindowAttr(dialog, mContext, (int) (DeviceUtils.getScreenWidth(mContext) * 0.8));
    }


}
