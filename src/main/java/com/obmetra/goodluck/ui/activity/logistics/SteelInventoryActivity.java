/*
 * Lists the goods types for one steel mill and carrier with the tonnage of each, filtered by the
 * search box text, and shows the sum. init reads the ids from the intent, wires pull-to-refresh,
 * back and search, builds the adapter and fetches once. Data is reloaded only on a pull, an Enter
 * key press or at init. Tapping a type opens SteelGoodsListActivity narrowed to that type.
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
import com.obmetra.goodluck.bean.SteelTypeBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SteelInventoryActivity extends BaseActivity {
    @BindView(R.id.tv_steel_name)
    AppCompatTextView tv_steel_name;
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tv_tonnage;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    private SmartRefreshLayout refreshLayout;
    private CommonAdapter<SteelTypeBean.DataBean> commonAdapter;
    /**
     * The adapter holds this same list, so it is refilled in place rather than replaced.
     */
    private List<SteelTypeBean.DataBean> goodsList = new ArrayList<>();
    private String steelMillId;
    private String carrierId;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_steel_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Each call builds a new ReportModel and sends the mill id, the carrier id and the current
     * search text.
     */
    private void getGoodsList() {
        ReportModel report = new ReportModel(api -> {
            // Once isDestroy is set, the callback returns without touching any view.
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                SteelTypeBean bean = JSONUtils.getObject(api.responseData, SteelTypeBean.class);
                // Clearing before addAll makes a repeat fetch replace the rows instead of stacking
                // them.
                goodsList.clear();
                goodsList.addAll(bean.getData());
                // For example, types with sumTonnage "30" and "4.5" add up to 34.5 and display as
                // "34.5" plus the suffix. With no rows the label reads 0.0.
                double weight = 0;
                for (SteelTypeBean.DataBean dataBean : goodsList) {
                    weight += Double.parseDouble(dataBean.getSumTonnage());
                }
                tv_tonnage.setText(weight +"吨");
                refreshLayout.finishRefresh();
                commonAdapter.notifyDataSetChanged();
            } else {
                // Finishing on a rejected response too keeps the pull spinner from staying open.
                refreshLayout.finishRefresh();
            }
        });
        report.getSteelTypeList(steelMillId, carrierId, et_search.getText().toString());
    }

    @Override
    protected void init() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            refreshLayout.setEnableLoadmore(true);
            getGoodsList();
        });
        iv_back.setOnClickListener(v -> finish());
        this.steelMillId = getIntent().getStringExtra("steelMillId");
        this.carrierId = getIntent().getStringExtra("carrierId");
        tv_steel_name.setText(getIntent().getStringExtra("steelName"));
        et_search.setOnKeyListener((v, keyCode, event) -> {
            // Only Enter key-up triggers a fetch, which gives one request per press. Returning
            // false leaves the event unconsumed.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                getGoodsList();
            }
            return false;
        });

        // The adapter must exist before the first fetch, because the callback calls
        // notifyDataSetChanged on it.
        initList();
        getGoodsList();
    }

    private void initList() {
        commonAdapter = new CommonAdapter<SteelTypeBean.DataBean>(this, R.layout.item_storage_goods, goodsList) {
            @Override
            protected void convert(ViewHolder holder, SteelTypeBean.DataBean dataBean, int position) {
                // Rows show only the type and its tonnage. ll_day is not touched, so it keeps
                // whatever visibility the item layout gives it.
                holder.setText(R.id.tv_goods, dataBean.getGoodsType());
                holder.setText(R.id.tv_weight, dataBean.getSumTonnage() + "吨");
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("steelMillId", steelMillId);
                    // The tapped type becomes the goodsType that SteelGoodsListActivity sends with
                    // its request and shows in its header.
                    intent.putExtra("goodsType", dataBean.getGoodsType());
                    intent.putExtra("steelName", getIntent().getStringExtra("steelName"));
                    intent.putExtra("carrierId", carrierId);
                    intent.putExtra("tonnage", dataBean.getSumTonnage());
                    JumpToActivity(SteelGoodsListActivity.class, intent);
                });
            }
        };
        rv_goods.setLayoutManager(new LinearLayoutManager(this));
        rv_goods.setAdapter(commonAdapter);
    }

}
