/*
 * Shows an invoice summary for the record whose id arrives in the "id" intent extra. It lists
 * already-applied invoice groups and the payments still waiting to be invoiced, lets the user tick
 * waiting payments, and submits the ticked ids with a remark. init reads the id, starts
 * getInvoiceData, then builds both adapters over shared lists. The response handler fills those
 * lists and calls notifyDataSetChanged on the adapters, so it depends on initInvoiced and initWait
 * having run first. A tap on a waiting row toggles its check flag and recomputes the totals and
 * the selected ids across the whole waitList. tv_sure submits only when at least one id is
 * selected.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.InvoiceBean;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * describe:申请开票
 */

public class ApplyInvoiceActivity extends BaseActivity {
    @BindView(R.id.tv_company)
    AppCompatTextView tv_company;
    @BindView(R.id.ed_remark)
    AppCompatEditText ed_remark;
    @BindView(R.id.tv_creditCode)
    AppCompatTextView tv_creditCode;//统一信用代码
    @BindView(R.id.tv_totalAmount)
    AppCompatTextView tv_totalAmount;
    @BindView(R.id.tv_waitAmount)
    AppCompatTextView tv_waitAmount;
    @BindView(R.id.tv_payAmount)
    AppCompatTextView tv_payAmount;
    @BindView(R.id.tv_real_payAmount)
    AppCompatTextView tv_real_payAmount;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tv_cancel;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    @BindView(R.id.rl_invoiced)
    RecyclerView rl_invoiced;
    @BindView(R.id.rl_tobe_Invoice)
    RecyclerView rl_tobe_Invoice;
    /**
     * Record id taken from the intent; it is used for both the load request and the apply request.
     */
    private String id;
    private CommonAdapter<InvoiceBean.AppliedList2Bean> appliedList2BeanCommonAdapter;
    private CommonAdapter<InvoiceBean.AppliedList2Bean.ListBean> invoicedAdapter;
    private CommonAdapter<InvoiceBean.WaitListBean> waitAdapter;
    /**
     * Reassigned to the current group's list each time a group row binds, so it holds the list of
     * the last bound group.
     */
    private List<InvoiceBean.AppliedList2Bean.ListBean> invoicedList = new ArrayList<>();
    /**
     * Backing list of the outer applied-groups adapter; filled only from the load response.
     */
    private List<InvoiceBean.AppliedList2Bean> invoicedList2 = new ArrayList<>();
    /**
     * Backing list of the waiting-payments adapter; each item's check flag is the selection state.
     */
    private List<InvoiceBean.WaitListBean> waitList = new ArrayList<>();
    /**
     * Rebuilt from scratch on every row tap; its size decides whether submit is allowed.
     */
    ArrayList<Integer> selectedIdList = new ArrayList<>(Arrays.asList());
    /**
     * Comma-joined ids of the checked items with a trailing comma. For example, checking ids 3 and
     * 7 gives "3,7,".
     */
    String selectedIds;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected void init() {
        setTitle("申请开票");
        id = getIntent().getStringExtra("id");
        getInvoiceData();
        initInvoiced();
        initWait();
        tv_cancel.setOnClickListener(v ->
                finish()
        );
        // Submits selectedIds and the remark; the screen closes only when the response passes
        // filterError.
        tv_sure.setOnClickListener(v -> {
            if (selectedIdList.size() > 0) {
                new HomeModel(new BaseRestApi.ResponseListener() {
                    @Override
                    public void httpResponseSuccess(BaseRestApi api) {
                        if (isDestroy) {
                            return;
                        }
                        if (ApiHelper.filterError(api)) {
                            ToastUtils.show("申请成功");
                            finish();
                        }
                    }
                }).applyInvoice(id, selectedIds, ed_remark.getText().toString());
            } else {
                ToastUtils.show("请选择支付选项");
            }
        });

    }

    private void getInvoiceData() {
        new HomeModel(new BaseRestApi.ResponseListener() {
            @Override
            public void httpResponseSuccess(BaseRestApi api) {
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    // Empties the lists before refilling them so the adapters reflect this
                    // response.
                    invoicedList.clear();
                    waitList.clear();
                    InvoiceBean bean = JSONUtils.getObject(api.responseData, InvoiceBean.class);
                    tv_company.setText(bean.getInvoiceInfo().getCompanyName());
                    tv_creditCode.setText(bean.getInvoiceInfo().getCreditCode());
                    // Prefixing an empty string turns the numeric amount into text for setText.
                    tv_totalAmount.setText("" + bean.getInvoicedAmount());
                    tv_waitAmount.setText("" + bean.getWaitAmount());
                    invoicedList2.addAll(bean.getAppliedList2());
                    appliedList2BeanCommonAdapter.notifyDataSetChanged();
                    waitList.addAll(bean.getWaitList());
                    waitAdapter.notifyDataSetChanged();
                }
            }
        }).getInvoice(id);
    }

    private void initInvoiced() {
        // Each group row holds its own nested RecyclerView. A fresh inner adapter over that
        // group's list is created each time the row binds.
        appliedList2BeanCommonAdapter = new CommonAdapter<InvoiceBean.AppliedList2Bean>(this, R.layout.item_apply_list2, invoicedList2) {
            @Override
            protected void convert(ViewHolder holder, InvoiceBean.AppliedList2Bean bean, int position) {
                RecyclerView rv = holder.getView(R.id.recyclerview);
                holder.setText(R.id.tv_title, bean.getTitle());
                // The check button appears only when the group has a non-null remark; tapping it
                // shows that remark in a dialog.
                holder.setVisible(R.id.ll_check, bean.getRemark() == null ? false : true);
                holder.setOnClickListener(R.id.ll_check, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRemarkDialog(bean.getRemark());
                    }
                });
                invoicedList = bean.getList();
                invoicedAdapter = new CommonAdapter<InvoiceBean.AppliedList2Bean.ListBean>(mContext, R.layout.item_invoiced, invoicedList) {
                    @Override
                    protected void convert(ViewHolder holder, InvoiceBean.AppliedList2Bean.ListBean bean, int position) {
                        // Status 1 shows the applied icon; any other status shows the invoiced
                        // icon.
                        holder.setBackgroundRes(R.id.img_state, bean.getStatus() == 1 ? R.mipmap.icon_applied : R.mipmap.icon_invoced);
                        holder.setText(R.id.tv_price, bean.getPayAmount() + "元");
                        // Type codes 1 to 5 map to fee labels: deposit, sailing fee, demurrage,
                        // final payment and other fees. Any other code sets no text.
                        switch (bean.getType()) {
                            case 1:
                                holder.setText(R.id.tv_type, "定金");
                                break;
                            case 2:
                                holder.setText(R.id.tv_type, "开航费");

                                break;
                            case 3:
                                holder.setText(R.id.tv_type, "滞期费");

                                break;
                            case 4:
                                holder.setText(R.id.tv_type, "尾款");

                                break;
                            case 5:
                                holder.setText(R.id.tv_type, "其他费用");

                                break;
                        }

                    }
                };
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                rv.setAdapter(invoicedAdapter);
            }
        };


        rl_invoiced.setLayoutManager(new LinearLayoutManager(this));

        rl_invoiced.setAdapter(appliedList2BeanCommonAdapter);
    }

    private void initWait() {
        waitAdapter = new CommonAdapter<InvoiceBean.WaitListBean>(this, R.layout.item_to_be_invoice, waitList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, InvoiceBean.WaitListBean bean, int i) {

                // The amount is displayed with a yuan suffix.
                holder.setText(R.id.tv_price, bean.getPayAmount() + "元");
                AppCompatImageView img_check_state = holder.getView(R.id.img_check_state);
                // The icon follows the item's check flag, so after notifyItemChanged a rebind
                // shows the new state.
                img_check_state.setImageResource(bean.isCheck() ? R.mipmap.icon_blue_check : R.mipmap.icon_un_check);
                holder.setOnClickListener(R.id.cl_main, v -> {
                    // The selection is rebuilt from the whole waitList below rather than patched,
                    // so removing a tick needs no special handling.
                    selectedIdList.clear();

                    // Flips only the tapped item, then rebinds that row so its icon updates.
                    bean.setCheck(!bean.isCheck());
                    notifyItemChanged(i);
                    // Running sums over the checked items. After each one they are rounded to 2
                    // places (HALF_UP) and shown. For example, checked amounts of 120.5 and 79.25
                    // end showing "199.75元".
                    double amount = 0;
                    double realpayAmount = 0;
                    StringBuffer sb = new StringBuffer();
                    for (InvoiceBean.WaitListBean item : waitList) {
                        if (item.isCheck()) {
                            amount += item.getPayAmount();
                            realpayAmount += item.getActualPay();
                            BigDecimal b1 = new BigDecimal(amount);
                            BigDecimal b2 = new BigDecimal(realpayAmount);
                            double d1 = b1.setScale(2, RoundingMode.HALF_UP).doubleValue();
                            double d2 = b2.setScale(2, RoundingMode.HALF_UP).doubleValue();
                            tv_payAmount.setText(d1 + "元");
                            tv_real_payAmount.setText(d2 + "元");
                            sb.append(item.getId() + ",");
                            selectedIds = sb.toString();
                            selectedIdList.add(item.getId());
                        }
                    }
                    Log.e("eweeeeeee", selectedIdList.size() + "");

                    // When nothing is checked the loop sets no text, so both totals are reset to
                    // zero here.
                    if (selectedIdList.size() == 0) {
                        tv_payAmount.setText("0元");
                        tv_real_payAmount.setText("0元");

                    }
                });

                // Same type-code-to-label mapping as the applied rows.
                switch (bean.getType()) {
                    case 1:
                        holder.setText(R.id.tv_type, "定金");
                        break;
                    case 2:
                        holder.setText(R.id.tv_type, "开航费");

                        break;
                    case 3:
                        holder.setText(R.id.tv_type, "滞期费");

                        break;
                    case 4:
                        holder.setText(R.id.tv_type, "尾款");

                        break;
                    case 5:
                        holder.setText(R.id.tv_type, "其他费用");

                        break;
                }
            }
        };
        // Uses a vertical list layout, like the applied list above.
        rl_tobe_Invoice.setLayoutManager(new LinearLayoutManager(this));
        rl_tobe_Invoice.setAdapter(waitAdapter);
    }

    /**
     * Inflates the remark layout into a dialog, fills in the text, and shows it. It then sizes the
     * dialog window to 80% of the screen width; for example, a 1080-pixel-wide screen gives 864.
     */
    private void showRemarkDialog(String content) {
        View viewSingle = inflateContentView(R.layout.dialog_remark);
        Dialog currentSingleDialog = DialogHelper.getViewDialog(this, viewSingle);
        AppCompatTextView tv_remark = viewSingle.findViewById(R.id.tv_remark);
        tv_remark.setText(content);
        currentSingleDialog.show();
        DialogHelper.setDialogWindowAttr(currentSingleDialog,
                this, ((int) (DeviceUtils.getScreenWidth(this) * 0.8)));

    }

}
