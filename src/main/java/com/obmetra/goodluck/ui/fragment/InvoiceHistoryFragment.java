/*
 * Shows the invoice history for one record, whose id is read from the "id" fragment argument and
 * sent with the page number and size to HomeModel.getInvoiceList. Each row shows the business
 * name, creation time and a rounded thumbnail of the invoice image, and its save button opens a
 * full-screen XPopup viewer of that same image URL.
 */
package com.obmetra.goodluck.ui.fragment;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.InvoiceHistoryBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class InvoiceHistoryFragment extends RecyclerViewBaseFragment<InvoiceHistoryBean.InvoiceHistory> {

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_invoice_history;
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {
        InvoiceHistoryBean.InvoiceHistory bean = (InvoiceHistoryBean.InvoiceHistory) o;
        AppCompatImageView ivInvoice = holder.getView(R.id.img_invoice);
        holder.setText(R.id.tv_biz_name, bean.getBizName());
        holder.setText(R.id.tv_time, bean.getCreateTime());
       GlideImageLoader.create(ivInvoice).loadRoundImage(bean.getImg(), R.color.color_dcdcdc);
        // The viewer gets ivInvoice as its source view and the same URL the thumbnail was loaded
        // from.
        holder.setOnClickListener(R.id.tv_save, v -> {
            new XPopup.Builder(requireContext()).asImageViewer(ivInvoice, bean.getImg(), new SmartGlideImageLoader()).show();
        });

    }

    @Override
    public void loadListData() {
        // Read on every load, so each page request uses the id; the arguments must contain "id".
        String id = getArguments().getString("id");
        new HomeModel(api -> {
            if (this.isDestroy) {
                return;
            }
            // Rows are handed over only when ApiHelper.filterError accepts the response and the
            // fragment is still alive.
            if (ApiHelper.filterError(api)) {
                setListData(JSONUtils.getObject(api.responseData, InvoiceHistoryBean.class).getRows());
            }
        }).getInvoiceList(this.kPage, this.kPageSize, id);
    }
}
