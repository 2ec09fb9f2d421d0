/*
 * Lists the goods for one steel mill and carrier, narrowed by a goods type taken from the
 * launching intent and by the search box text, and shows their total tonnage. init reads the ids
 * from the intent, wires pull-to-refresh, the back button and the search box, builds the adapter
 * and then fetches. onResume fetches again. Every fetch goes through getGoodsList, whose callback
 * refills goodsList in place, recomputes the total and stops the refresh animation. Tapping a row
 * opens SteelMillInventoryActivity for that item.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SteelGoodsListActivity extends BaseActivity {
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tv_tonnage;
    @BindView(R.id.tv_yard_name)
    AppCompatTextView tv_yard_name;
    @BindView(R.id.tv_goods_type)
    AppCompatTextView tv_goods_type;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.img_icon)
    AppCompatImageView img_icon;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    private SmartRefreshLayout refreshLayout;
    private CommonAdapter<StorageGoodsBean.DataBean> commonAdapter;
    /**
     * The adapter is built on this same list object, so it is only cleared and refilled, never
     * reassigned. notifyDataSetChanged then shows the new rows.
     */
    private List<StorageGoodsBean.DataBean> goodsList = new ArrayList<>();
    /**
     * Both ids come from the intent in init. They are sent with every request and forwarded to the
     * next screen on a row tap.
     */
    private String steelMillId;
    private String carrierId;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_steel_goods_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Each call makes a new ReportModel with its own callback. The goods type is read from the
     * intent and the search text from the box at the moment of the call, so pull-to-refresh, Enter
     * and onResume all query with the current filter.
     */
    private void getGoodsList() {
        ReportModel report = new ReportModel(api -> {
            // Leaves the views untouched when the isDestroy flag is set at the time the callback
            // runs.
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                StorageGoodsBean bean = JSONUtils.getObject(api.responseData, StorageGoodsBean.class);
                // Clearing first makes a repeat fetch replace the rows instead of appending to
                // them.
                goodsList.clear();
                goodsList.addAll(bean.getData());
                // For example, rows with sumTonnage "12.5" and "7.5" add up to 20.0. Concatenating
                // a double keeps the decimal, so the label reads "20.0" followed by the suffix. An
                // empty result shows 0.0.
                double weight = 0;
                for (StorageGoodsBean.DataBean dataBean : goodsList) {
                    weight += Double.parseDouble(dataBean.getSumTonnage());
                }
                tv_tonnage.setText(weight +"吨");
                refreshLayout.finishRefresh();
                commonAdapter.notifyDataSetChanged();
            } else {
                // The refresh is also finished on a rejected response, so the pull spinner does
                // not hang.
                refreshLayout.finishRefresh();
            }
        });
        report.getSteelGoodsList(steelMillId, carrierId, getIntent().getStringExtra("goodsType"), et_search.getText().toString());
    }

    @Override
    protected void init() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Turns load-more back on and then repeats the same fetch.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            refreshLayout.setEnableLoadmore(true);
            getGoodsList();
        });
        this.steelMillId = getIntent().getStringExtra("steelMillId");
        this.carrierId = getIntent().getStringExtra("carrierId");
        tv_yard_name.setText(getIntent().getStringExtra("steelName"));
        tv_goods_type.setText(getIntent().getStringExtra("goodsType"));
        img_icon.setImageResource(R.mipmap.icon_steel_mill);
        iv_back.setOnClickListener(v -> finish());
        et_search.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to key-up keeps the down/up pair of one Enter press from fetching
            // twice. The listener returns false, so the event is not consumed.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                getGoodsList();
            }
            return false;
        });

        // initList must run before any fetch, because the fetch callback calls
        // notifyDataSetChanged on commonAdapter.
        initList();
        getGoodsList();
    }

    private void initList() {
        commonAdapter = new CommonAdapter<StorageGoodsBean.DataBean>(this, R.layout.item_storage_goods, goodsList) {
            @Override
            protected void convert(ViewHolder holder, StorageGoodsBean.DataBean dataBean, int position) {
                // Makes ll_day visible, since each row here also shows an available-days value.
                holder.setVisible(R.id.ll_day, true);
                // Goods type and goods name are joined by four spaces in one text view.
                holder.setText(R.id.tv_goods, dataBean.getGoodsType() + "    " + dataBean.getGoodsName());
                holder.setText(R.id.tv_weight, dataBean.getSumTonnage() + "吨");
                holder.setText(R.id.tv_day, dataBean.getAvailable() + "天");
                // The intent forwards this screen's mill, carrier and steel name together with the
                // tapped row's type, name and carrier name.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("steelMillId", steelMillId);
                    intent.putExtra("carrierId", carrierId);
                    intent.putExtra("steelName", getIntent().getStringExtra("steelName"));
                    intent.putExtra("goodsType", dataBean.getGoodsType());
                    intent.putExtra("goodsName", dataBean.getGoodsName());
                    intent.putExtra("carrierName", dataBean.getCarrierName());
                    JumpToActivity(SteelMillInventoryActivity.class, intent);
                });
            }
        };
        rv_goods.setLayoutManager(new LinearLayoutManager(this));
        rv_goods.setAdapter(commonAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the foreground, for example after coming back
        // from the item screen.
        getGoodsList();
    }


}
