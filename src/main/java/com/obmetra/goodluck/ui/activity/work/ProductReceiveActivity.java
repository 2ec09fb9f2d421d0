/*
 * Shows a paged, searchable list of product batches filtered by a two-tab device type, and opens
 * either a batch's detail screen or a screen for adding a new batch. init builds the adapter and
 * listeners before the first load. Pull-to-refresh, search, both tab taps and onResume reset
 * pageNum to 1 and re-enable load-more before calling getBatchList, while load-more only
 * increments pageNum. getBatchList reads pageNum, deviceType and the search text, and its callback
 * clears or appends to mList, which the adapter renders directly. deviceType is shared by the
 * query, the row tap and the add-batch button, so all three follow the selected tab.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BatchInfoBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品领用
 */
public class ProductReceiveActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvCommintIn)
    AppCompatTextView tvCommintIn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edSearch)
    AppCompatEditText etSearch;
    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.rl_on_passage)
    RelativeLayout rlOnPassage;
    @BindView(R.id.v_two)
    View vTwo;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_titles)
    AppCompatTextView tvTitles;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Renders mList directly, so it must exist before any getBatchList callback calls
     * notifyDataSetChanged.
     */
    private CommonAdapter<BatchInfoBean.ProductInfo> adapter;
    /**
     * 1-based page index sent to the server; the callback treats 1 as a fresh load that replaces
     * mList rather than appending.
     */
    private int pageNum = 1;
    /**
     * Rows per page; a page returning fewer rows than this, e.g. 13 of 20, is taken as the last
     * and load-more is switched off.
     */
    private int pageSize = 20;
    /**
     * Sent as a string in the query and in both navigation intents; changed only by the tab cases
     * in onClick.
     */
    private String deviceType = "1";//装置类型 1在途，2新
    /**
     * Owned by this activity and handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<BatchInfoBean.ProductInfo> mList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_product_out;
    }

    /**
     * Requests one page for the current pageNum, deviceType and search text with every space
     * removed (" AB 12 " becomes "AB12"), showing a blocking load dialog until the callback runs.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getBatchList() {
        LoadDialog loadDialog = new LoadDialog(this, false, "");
        loadDialog.show();
        new BusinessModel(api -> {
            // Stops before touching any view once the activity is destroyed.
            if (isDestroy)
                return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                List<BatchInfoBean.ProductInfo> rows = JSONUtils.getObject(api.responseData, BatchInfoBean.class).getRows();
                // Page 1 means a fresh query, so old rows are dropped and the refresh spinner
                // stopped; later pages only stop the load-more footer.
                if (pageNum==1){
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // A short page marks the end; load-more stays off until one of the reset paths
                // turns it back on.
                if (rows.size()<pageSize)
                    refreshLayout.setEnableLoadmore(false);
                mList.addAll(rows);
                adapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                pageNum--;
                refreshLayout.finishLoadmore();
            }
        }).getBatchList("4","", etSearch.getText().toString().replaceAll(" ",""), deviceType, pageNum, pageSize);
    }

    /**
     * Builds the row adapter over mList and wires the list, search icon, refresh, load-more and
     * Enter-key listeners; must run before the first getBatchList.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<BatchInfoBean.ProductInfo>(this,R.layout.item_product_in,mList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, BatchInfoBean.ProductInfo bean, int position) {
                // Fills batch number, equipment count and operate time, and sets the row's title
                // and time labels to the receive wording.
                holder.setText(R.id.tvData,bean.getBatchNum()).setText(R.id.tvNum,bean.getEquipmentNum()).setText(R.id.tvTime,bean.getOperateTime()).setText(R.id.tvTitle,"领用批次").setText(R.id.describe_time,"领用时间");
                holder.setVisible(R.id.ivaddress,true);
                // Any storehouse value other than "1" gets the yellow icon.
                if (bean.getStorehouse().equals("1")){//武汉仓库
                    holder.setImageResource(R.id.ivaddress,R.mipmap.icon_wuhan_blue);
                } else {
                    holder.setImageResource(R.id.ivaddress,R.mipmap.icon_jiangyin_yellow);
                }
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.putExtra("batchNum",bean.getBatchNum());
                    // deviceType is read when the row is tapped, not when it was bound, so it
                    // follows the tab selected at tap time.
                    intent.putExtra("deviceType",deviceType);
                    JumpToActivity(BatchDetailActivity.class,intent);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Makes the activity itself the icon's listener, so a tap reaches onClick's iv_search
        // case.
        ivSearch.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(layout -> {
            // Restarts at page 1 and re-enables load-more that an earlier short page may have
            // disabled.
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);
            getBatchList();
        });
        refreshLayout.setOnLoadmoreListener(layout -> {
            // Advances before the request; getBatchList's failure branch undoes this step.
            pageNum += 1;
            getBatchList();
        });

        //搜索键盘回车键监听
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Reacts on key release only, so one Enter press gives one search; returning false
            // leaves the key to the field's own handling.
            if ((keyCode== KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)){
                searchData();
            }
            return false;
        });
    }

    /**
     * Hides the soft keyboard and reloads from page 1 with the current text; shared by the Enter
     * key and the search icon.
     */
    private void searchData() {
        //先隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getBatchList();
    }

    /**
     * Sets the labels, builds the adapter and listeners, then loads with pageNum still 1 from its
     * initializer.
     */
    @Override
    protected void init() {
        setTitle("产品领用");
        tvCommintIn.setOnClickListener(this);
        etSearch.setHint("请输入领用批次进行搜索");
        tvCommintIn.setText("新增批次领用");
        initAdapter();
        getBatchList();
    }

    /**
     * Dispatches taps by view id: the add button opens the new-batch screen, the two tabs switch
     * deviceType, and the search icon runs searchData.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_on_passage,R.id.rl_new,R.id.iv_search,R.id.tvType,R.id.tvCommintIn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tvCommintIn:
                Intent intent3 = new Intent();
                intent3.putExtra("storehouse","");
                intent3.putExtra("deviceType",deviceType);
                // The same operate type "4" that getBatchList sends as its first argument.
                intent3.putExtra("operateType","4");
                JumpToActivity(AddProductInActivity.class,intent3);
                break;
            // Selecting a tab shows its underline, colors and bolds its title, reverts the other
            // tab, and reloads from page 1 so mList holds only rows of the new deviceType.
            case R.id.rl_on_passage:
                deviceType = "1";
                vOne.setVisibility(View.VISIBLE);
                vTwo.setVisibility(View.INVISIBLE);
                tvTitle.setTextColor(getResources().getColor(R.color.color_5276D6));
                tvTitles.setTextColor(getResources().getColor(R.color.color_333333));
                tvTitle.setTypeface(null, Typeface.BOLD);
                tvTitles.setTypeface(null,Typeface.NORMAL);
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getBatchList();
                break;
            case R.id.rl_new:
                deviceType = "2";
                vOne.setVisibility(View.INVISIBLE);
                vTwo.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                tvTitles.setTextColor(getResources().getColor(R.color.color_5276D6));
                tvTitle.setTypeface(null,Typeface.NORMAL);
                tvTitles.setTypeface(null, Typeface.BOLD);
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getBatchList();
                break;
            case R.id.iv_search:
                searchData();
                break;
        }
    }

    /**
     * Reloads from page 1 each time the screen returns, so changes made in the detail or
     * new-batch screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getBatchList();
    }
}
