/*
 * Shows the goods stored at a port yard for a carrier with their total tonnage, and opens the
 * inventory detail for a tapped item. init reads portId, carrierId and goodsType from the Intent,
 * sets up the refresh, back and search handlers and the list, then loads once. Pull-to-refresh and
 * the Enter key in the search box reload with the current search text. Each successful load
 * refills goodsList in place, recomputes the total and notifies the adapter, which renders that
 * same list instance.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.StorageGoodsBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 港口货物列表
 */
public class GoodsListActivity extends BaseActivity {
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tv_tonnage;
    @BindView(R.id.tv_goods_type)
    AppCompatTextView tv_goods_type;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    /**
     * Found with findViewById in init rather than through the binding.
     */
    private SmartRefreshLayout refreshLayout;
    private String portId;
    private String carrierId;
    private CommonAdapter<StorageGoodsBean.DataBean> commonAdapter;
    /**
     * The adapter keeps this exact list object, so it is cleared and refilled, never reassigned.
     */
    private List<StorageGoodsBean.DataBean> goodsList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    //堆场库存
    private void getGoodsList() {
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                StorageGoodsBean bean = JSONUtils.getObject(api.responseData, StorageGoodsBean.class);
                goodsList.clear();
                goodsList.addAll(bean.getData());
                // The refresh indicator is finished in both the success and the error branch, so
                // it stops either way.
                refreshLayout.finishRefresh();
                // Sums each item's getSumTonnage, which must parse as a double; "12.5" and "7.5"
                // show "20.0吨", and an empty list shows "0.0吨" because concatenating a double
                // prints a decimal.
                double count = 0;
                for (StorageGoodsBean.DataBean item : goodsList) {
                    count += Double.parseDouble(item.getSumTonnage());
                }
                tv_tonnage.setText(count + "吨");
                commonAdapter.notifyDataSetChanged();
            } else {
                refreshLayout.finishRefresh();
            }
        });
        // yardName and goodsType are read from the Intent on every call; the keyword is the search
        // box text, empty when nothing is typed.
        model.getStorageGoodsList(portId, carrierId, getIntent().getStringExtra("yardName"), getIntent().getStringExtra("goodsType"), et_search.getText().toString());
    }

    @Override
    protected void init() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> {
            refreshLayout.setEnableLoadmore(true);
            getGoodsList();
        });
        portId = getIntent().getStringExtra("portId");
        carrierId = getIntent().getStringExtra("carrierId");
        tv_goods_type.setText(getIntent().getStringExtra("goodsType"));
        iv_back.setOnClickListener(view -> finish());
        initList();
        getGoodsList();
        // Only the release of Enter reloads, so one press loads once; returning false lets the
        // edit text handle the key as usual.
        et_search.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                getGoodsList();
            }
            return false;
        });
    }

    private void initList() {
        commonAdapter = new CommonAdapter<StorageGoodsBean.DataBean>(this, R.layout.item_storage_goods, goodsList) {
            @Override
            protected void convert(ViewHolder holder, StorageGoodsBean.DataBean dataBean, int i) {
                // Each row shows type and name separated by four spaces, then the tonnage with 吨.
                holder.setText(R.id.tv_goods, dataBean.getGoodsType() + "    " + dataBean.getGoodsName());
                holder.setText(R.id.tv_weight, dataBean.getSumTonnage() + "吨");
                // Set on every bind, replacing a recycled view's listener, so a tap always uses
                // the row's current dataBean.
                holder.itemView.setOnClickListener(view -> {
                    // Passes this screen's port and carrier ids, the row's goods, port and carrier
                    // fields, and the yard name on to PortInventoryActivity.
                    Intent intent = new Intent();
                    intent.putExtra("portId", portId);
                    intent.putExtra("carrierId", carrierId);
                    intent.putExtra("goodsType", dataBean.getGoodsType());
                    intent.putExtra("goodsName", dataBean.getGoodsName());
                    intent.putExtra("portName", dataBean.getPortName());
                    intent.putExtra("portTypeStr", dataBean.getPortTypeStr());
                    intent.putExtra("carrierName", dataBean.getCarrierName());
                    intent.putExtra("yardName", getIntent().getStringExtra("yardName"));
                    JumpToActivity(PortInventoryActivity.class, intent);
                });
            }
        };
        rv_goods.setLayoutManager(new LinearLayoutManager(this));
        rv_goods.setAdapter(commonAdapter);
    }
}
