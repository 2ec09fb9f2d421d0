/*
 * Shows the pallets of one carrier in a list and lets the user filter it by a search keyword. init
 * reads carrierId and carrierName from the launching Intent, requests the list and sets up the
 * adapter over palletsList. Each successful response replaces that list's contents in place and
 * notifies the adapter. Pressing Enter in et_search hides the keyboard and repeats the request
 * with the current text. Tapping a row opens IntTransitActivity with that pallet's bid, carrier
 * name and pallet name.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.PalletsListBean;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:托盘明细
 */


public class PalletsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_carrierName)
    AppCompatTextView tv_carrierName;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;
    @BindView(R.id.rv_pallets)
    RecyclerView rv_pallets;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    /**
     * Carrier key from the launching Intent; it is sent with every list request, while carrierName
     * is only displayed.
     */
    private String carrierId;
    private String carrierName;
    private CommonAdapter<PalletsListBean.DataBean> commonAdapter;
    /**
     * Backing list shared with commonAdapter by reference, so it has to be cleared and refilled in
     * place rather than replaced, or the adapter would keep showing the old list.
     */
    private List<PalletsListBean.DataBean> palletsList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_pallets_list;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    /**
     * 获取托盘列表
     */
    private void getListData() {
        // Sends carrierId and the search box text as the filter. The callback returns without
        // touching views once isDestroy is set. On a response that passes ApiHelper.filterError,
        // it swaps the whole list for the new data.
        new ReportModel(api -> {
            if (isDestroy)
                return;
            if (ApiHelper.filterError(api)) {
                PalletsListBean object = JSONUtils.getObject(api.responseData, PalletsListBean.class);
                palletsList.clear();
                palletsList.addAll(object.getData());
                commonAdapter.notifyDataSetChanged();

            }
        }).getPalletsList(carrierId, et_search.getText().toString());

    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {

        commonAdapter = new CommonAdapter<PalletsListBean.DataBean>(this, R.layout.item_pallets_list, palletsList) {
            @Override
            protected void convert(ViewHolder holder, PalletsListBean.DataBean bean, int position) {
                holder.setText(R.id.tv_pallets_name, bean.getPalletsName())
                        .setText(R.id.tv_originPlace, bean.getOriginPlace())
                        .setText(R.id.tv_destinationPlace, bean.getDestinationPlace())
                        .setText(R.id.tv_preLoadDate,"预装日期"+ bean.getPreLoadDate())
                        .setText(R.id.tv_carrierName, bean.getCarrierName())
                        .setText(R.id.tv_goodsWeight, bean.getGoodsWeight())
                        .setText(R.id.tv_tonnage, bean.getTonnage())
                        .setText(R.id.tv_goodsName, bean.getGoodsName());

                // The click handler is bound on each convert call, so a recycled row always opens
                // the bean it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent();
                        intent.putExtra("bid", bean.getBid());
                        intent.putExtra("carrierName", bean.getCarrierName());
                        intent.putExtra("palletsName", bean.getPalletsName());
                        JumpToActivity(IntTransitActivity.class, intent);

                    }
                });

            }
        };
        rv_pallets.setLayoutManager(new LinearLayoutManager(this));
        rv_pallets.setAdapter(commonAdapter);


    }


    @Override
    protected void init() {

        iv_back.setOnClickListener(view -> {
            finish();
        });


        carrierId = getIntent().getStringExtra("carrierId");
        carrierName = getIntent().getStringExtra("carrierName");
        tv_carrierName.setText(carrierName);
        getListData();
        initAdapter();


        et_search.setOnKeyListener((view, i, keyEvent) -> {

            // Only the key-up of Enter triggers a search, so one press sends one request instead
            // of one for key-down and one for key-up.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                getListData();
            }

            // Returning false leaves the key event unconsumed, so the edit text still gets its own
            // handling of the key.
            return false;
        });

    }
}
