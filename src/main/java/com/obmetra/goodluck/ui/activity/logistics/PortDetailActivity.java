/*
 * Shows the goods types held at one port for one carrier, each with its summed tonnage, and lets
 * the user search them and open a goods list for one type. init reads the port and carrier ids and
 * the header texts from the launching Intent, builds the adapter over yardList, then sends the
 * first request. getYardList runs again on pull-to-refresh and when Enter is released in the
 * search box. Each successful reply replaces the rows, and every reply stops the refresh spinner.
 * Tapping a row opens GoodsListActivity with that row's port, carrier, goods type and tonnage.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.content.Context;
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
import com.obmetra.goodluck.bean.YardDetailListBean;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PortDetailActivity extends BaseActivity {

    @BindView(R.id.tv_port_name)
    AppCompatTextView tv_port_name;
    @BindView(R.id.tv_carrierName)
    AppCompatTextView tv_carrierName;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;
    @BindView(R.id.rv_yard)
    RecyclerView rv_yard;
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tv_tonnage;

    /**
     * The adapter is built over yardList, so getYardList clears and refills this same list and
     * then notifies the adapter instead of assigning a new list.
     */
    private CommonAdapter<YardDetailListBean.DataBean> commonAdapter;
    private List<YardDetailListBean.DataBean> yardList = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;

    /**
     * Both ids are set once in init from the Intent extras and reused by every request and by the
     * row click handler.
     */
    private String portId;
    private String carrierId;

    /**
     * Requests the goods-type summary for portId and carrierId, filtered by the current search
     * text, which is an empty string when nothing has been typed.
     */
    private void getYardList(){
        new ReportModel(api -> {
            // A reply that arrives after the activity is destroyed is ignored, so it never touches
            // this screen's views.
            if (isDestroy) return;

            if (ApiHelper.filterError(api)) {
                YardDetailListBean object = JSONUtils.getObject(api.responseData, YardDetailListBean.class);
                // Clear then addAll replaces the whole list. A failed request goes to the else
                // branch and leaves the previous rows on screen.
                yardList.clear();
                yardList.addAll(object.getData());
                // finishRefresh is called on both branches, so the pull-to-refresh spinner stops
                // even when the request fails.
                refreshLayout.finishRefresh();
                commonAdapter.notifyDataSetChanged();
            } else {
                refreshLayout.finishRefresh();
            }
        }).getGoodsTypeList(portId,carrierId,et_search.getText().toString());
    }

    private void initList(){
        commonAdapter = new CommonAdapter<YardDetailListBean.DataBean>(this, R.layout.item_port_goods, yardList) {
            @Override
            protected void convert(ViewHolder holder, final  YardDetailListBean.DataBean bean, int position) {
                holder.setText(R.id.tv_goods_type,bean.getGoodsType());
                // The tonnage is shown with the 吨 unit appended, so a sum of 120 shows as "120吨".
                holder.setText(R.id.tv_weight,bean.getSumTonnage()+"吨");
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("portId",portId);
                    // From this screen the yard name is always sent as an empty string, so the row
                    // is identified by its port, carrier and goods type.
                    intent.putExtra("yardName","");
                    intent.putExtra("goodsType",bean.getGoodsType());
                    intent.putExtra("carrierId",carrierId);
                    intent.putExtra("tonnage",bean.getSumTonnage());
                    JumpToActivity(GoodsListActivity.class,intent);
                });
             }
        };
        rv_yard.setLayoutManager(new LinearLayoutManager(this));
        rv_yard.setAdapter(commonAdapter);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_port_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void init() {
        // The refresh layout is looked up here rather than bound, so it must be found before the
        // listener below is attached.
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshLayout.setEnableLoadmore(true);
            getYardList();
        });
        tv_port_name.setText(getIntent().getStringExtra("portName"));
        tv_tonnage.setText(getIntent().getStringExtra("tonnage"));
        tv_carrierName.setText(getIntent().getStringExtra("carrierName"));
        portId = getIntent().getStringExtra("portId");
        carrierId = getIntent().getStringExtra("carrierId");
        iv_back.setOnClickListener(v -> finish());
        // The search fires only on ACTION_UP of Enter, so one key press sends one request rather
        // than one for the down event and one for the up event. Returning false lets the EditText
        // still handle the key itself.
        et_search.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                getYardList();
            }
            return false;
        });
        // The adapter must exist before getYardList's reply calls notifyDataSetChanged, so
        // initList runs before the first request.
        initList();
        getYardList();
    }
}
