/*
 * Lists the user's invoice details. The activity connects the add and back views and places
 * InvoiceListFragment in fl_fragment. The fragment fetches the whole list through
 * HomeModel.getInvoiceList, with no page arguments, and shows each entry's company, tax code,
 * bank, account, address and phone. Each row's tv_update button opens UpdateInvoiceActivity with
 * all of those values as extras. The fragment reloads in onResume, so the list is current after
 * returning from the add or update screen.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.InvoiceListBean;
import com.obmetra.goodluck.bean.InvoiceListInfo;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;

/**
 * 开票信息
 *
 */
public class InvoiceDetailActivity extends BaseActivity {
    /**
     * The back control is a LinearLayout in this layout, bound by id rather than a toolbar action.
     */
    @BindView(R.id.rl_back)
    LinearLayout rl_back;
    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;

    @Override
    protected void init() {
        // Opens AddInvoiceActivity; the fragment's onResume reload shows the new entry when the
        // user returns.
        tvAdd.setOnClickListener(v -> JumpToActivity(AddInvoiceActivity.class));
        rl_back.setOnClickListener(v -> finish());
        replaceFragment(R.id.fl_fragment, new InvoiceListFragment());
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_invoice_detail;
    }

    /**
     * Although typed with InvoiceListInfo, BindViewHolder still receives Object, so it casts each
     * item.
     */
    public static class InvoiceListFragment extends RecyclerViewBaseFragment<InvoiceListInfo> {

        /**
         * 获取列表数据
         */
        private void getData() {
            new HomeModel(result -> {
                // Skips a response that arrives after the fragment is destroyed.
                if (isDestroy) {
                    return;
                }
                // On an error result the list is left unchanged.
                if (ApiHelper.filterError(result)) {
                    InvoiceListBean invoiceListBean = JSONUtils.getObject(result.responseData, InvoiceListBean.class);
                    setListData(invoiceListBean.getRows());
                }
            }).getInvoiceList();
        }

        @Override
        public void BindViewHolder(BaseViewHolder holder, Object item) {
            InvoiceListInfo info = (InvoiceListInfo) item;
            holder.setText(R.id.tv_unit, info.getCompanyName());
            holder.setText(R.id.tv_creditCode, info.getCreditCode());
            holder.setText(R.id.tv_bankName, info.getBankName());
            holder.setText(R.id.tv_companyAccount, info.getCompanyAccount());
            holder.setText(R.id.tv_companyAddress, info.getCompanyAddress());
            holder.setText(R.id.tv_landline, info.getLandline());
            holder.setOnClickListener(R.id.tv_update, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every displayed value, plus id and carrierId, is passed so the update screen
                    // can prefill its form without another request.
                    Intent intent = new Intent(mContext, com.obmetra.goodluck.ui.activity.waybill.UpdateInvoiceActivity.class);
                    intent.putExtra("id", info.getId());
                    intent.putExtra("creditCode", info.getCreditCode());
                    intent.putExtra("carrierId", info.getCarrierId());
                    intent.putExtra("companyName", info.getCompanyName());
                    intent.putExtra("bankName", info.getBankName());
                    intent.putExtra("companyAccount", info.getCompanyAccount());
                    intent.putExtra("companyAddress", info.getCompanyAddress());
                    intent.putExtra("landline", info.getLandline());
                    startActivity(intent);
                }
            });
        }

        @Override
        public void loadListData() {
            getData();
        }

        /**
         * Fetches again whenever the fragment resumes, so the list reflects edits made in the add
         * or update screens.
         */
        @Override
        public void onResume() {
            super.onResume();
            // This call is independent of loadListData, so a load started there can run alongside
            // this one.
            getData();
        }

        @Override
        public int getAdapterView() {
            return R.layout.item_invoice_detail;
        }
    }

}
