/*
 * Shows a paged, searchable list of inbound batches, filtered by one of two tabs (deviceType) and,
 * on the first tab, by a storehouse chosen from a popup. Initial load, onResume, pull-to-refresh,
 * search, a tab switch and a storehouse pick all reset pageNum to 1, re-enable load-more and call
 * getBatchList; load-more only increments pageNum. getBatchList sends the current filters to
 * BusinessModel, and its callback either replaces or extends mList, which the adapter renders.
 * Tapping a row opens BatchDetailActivity, and the submit view opens AddProductInActivity with the
 * current filters.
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductInActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvType)
    AppCompatTextView tvType;
    @BindView(R.id.tvCommintIn)
    AppCompatTextView tvCommintIn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edSearch)
    AppCompatEditText etSearch;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Renders mList in place, so every change to mList must be followed by notifyDataSetChanged.
     */
    private CommonAdapter<BatchInfoBean.ProductInfo> adapter;
    /**
     * Set to "" while the second tab is active, so requests then carry no storehouse; the first
     * tab restores it from tvType's text.
     */
    private String storehouse="1";//1 武汉库  2 江阴库
    /**
     * Also read at click time and forwarded to BatchDetailActivity and AddProductInActivity.
     */
    private String deviceType="1";//设备状态 1 在途 2最新
    /**
     * 1-based page to request; load-more increments it before the request, and a failed load-more
     * rolls it back.
     */
    private int pageNum = 1;
    /**
     * A response shorter than this is treated as the last page, e.g. 13 rows against 20 turns
     * load-more off.
     */
    private int pageSize = 20;
    /**
     * Shared between the adapter and the response callback; page 1 replaces its contents and later
     * pages append to it.
     */
    private List<BatchInfoBean.ProductInfo> mList = new ArrayList<>();

    @Override
    protected void init() {
        setTitle("产品入库");
        tvType.setOnClickListener(this);
        tvCommintIn.setOnClickListener(this);
        // Builds the adapter before the first request, so adapter is set before any response calls
        // notifyDataSetChanged.
        initAdapter();
        getBatchList();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getBatchList() {
        LoadDialog dialog = new LoadDialog(this, false, "");
        dialog.show();
        // Arguments: the fixed first value "1" (the outbound screen passes "2"), storehouse, the
        // search text with every space removed ("AB 12" becomes "AB12"), deviceType, pageNum and
        // pageSize.
        new BusinessModel(api -> {
            // Once the activity is destroyed, the response is dropped without touching any views.
            if (isDestroy) {
                return;
            }
            dialog.dismiss();
            // filterError returning true is the success path; only then is responseData parsed.
            if (ApiHelper.filterError(api)) {
                BatchInfoBean data = JSONUtils.getObject(api.responseData, BatchInfoBean.class);
                List<BatchInfoBean.ProductInfo> list = data.getRows();
                // Page 1 replaces the old rows and ends the pull-to-refresh animation; any later
                // page only ends the load-more animation.
                if (pageNum == 1) {
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // A short page means no more data. The switch is turned back on only by the resets
                // that set pageNum to 1.
                if (list.size() < pageSize) {
                    refreshLayout.setEnableLoadmore(false);
                }
                mList.addAll(list);
                adapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                pageNum--;
                refreshLayout.finishLoadmore();
            }
        }).getBatchList("1", storehouse, etSearch.getText().toString().replaceAll(" ", ""), deviceType, pageNum, pageSize);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<BatchInfoBean.ProductInfo>(this, R.layout.item_product_in, mList) {
            @Override
            protected void convert(ViewHolder holder, final BatchInfoBean.ProductInfo bean, int position) {
                holder.setText(R.id.tvData, bean.getBatchNum())
                        .setText(R.id.tvNum, bean.getEquipmentNum())
                        .setText(R.id.tvTime, bean.getOperateTime())
                        .setText(R.id.tvTitle,"入库批次")
                        .setText(R.id.describe_time,"入库时间");
                holder.setVisible(R.id.ivaddress,true);
                // Only storehouse "1" gets the first icon; any other value, including "", shows
                // the second.
                if(bean.getStorehouse().equals("1")){
                    holder.setImageResource(R.id.ivaddress,R.mipmap.icon_wuhan_blue);
                }else{
                    holder.setImageResource(R.id.ivaddress,R.mipmap.icon_jiangyin_yellow);
                }

                // The lambda reads the deviceType field when tapped, not when the row was bound,
                // so it reflects the tab active at that time.
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.putExtra("batchNum",bean.getBatchNum());
                    intent.putExtra("deviceType",deviceType);
                    JumpToActivity(BatchDetailActivity.class,intent);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        ivSearch.setOnClickListener(this);
        // Pull-to-refresh starts over from page 1 and re-enables load-more, which an earlier short
        // page may have disabled.
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);
            getBatchList();
        });
        // Increments first so getBatchList asks for the next page; the failure branch undoes this.
        refreshLayout.setOnLoadmoreListener(layout -> {
            pageNum++;
            getBatchList();
        });
        // Reacts only to the key release, so one Enter press runs one search; returning false
        // leaves the event unconsumed.
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                searchData();
            }
            return false;
        });
    }
    /**
     * Hides the soft keyboard, then reloads from page 1 so results of the new search replace the
     * old list.
     */
    private void searchData(){
        /*隐藏软键盘*/
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getBatchList();
    }
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_product_in;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_on_passage, R.id.rl_new,R.id.iv_search,R.id.tvCommintIn,R.id.tvType})
    @Override
    public void onClick(View view) {
        // Handles the search icon, the two tabs, the submit view and the storehouse selector; any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.iv_search:
                searchData();
                break;
            // Second tab: clears the storehouse filter, marks this tab with the second indicator
            // and bold colored title, and hides the storehouse selector before reloading page 1.
            case R.id.rl_new:
                deviceType="2";
                storehouse="";
                vOne.setVisibility(View.INVISIBLE);
                vTwo.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                tvTitles.setTextColor(getResources().getColor(R.color.color_5276D6));
                tvTitle.setTypeface(null, Typeface.NORMAL);
                tvTitles.setTypeface(null, Typeface.BOLD); // 粗体
                tvType.setVisibility(View.GONE);
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getBatchList();
                break;

            case R.id.rl_on_passage:
                deviceType="1";
                // Maps the selector's current label back to a code: the first popup label gives
                // "1", any other text gives "2".
                if(tvType.getText().equals("武汉库")){
                    storehouse="1";
                }else{
                    storehouse="2";
                }
                vOne.setVisibility(View.VISIBLE);
                vTwo.setVisibility(View.INVISIBLE);
                tvTitle.setTextColor(getResources().getColor(R.color.color_5276D6));
                tvTitles.setTextColor(getResources().getColor(R.color.color_333333));
                tvTitle.setTypeface(null, Typeface.BOLD); // 加粗
                tvTitles.setTypeface(null, Typeface.NORMAL);
                tvType.setVisibility(View.VISIBLE);
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getBatchList();
                break;
            // Hands the current storehouse and deviceType to the add screen with operateType "1";
            // the outbound screen sends "2".
            case R.id.tvCommintIn:
                Intent intent = new Intent();
                intent.putExtra("storehouse",storehouse);
                intent.putExtra("deviceType", deviceType);
                intent.putExtra("operateType","1");
                JumpToActivity(AddProductInActivity.class,intent);
                break;
            case R.id.tvType:
                // Popup anchored to the selector. Position 0 maps to "1" and any other position to
                // "2", and the chosen label is written into tvType so the first-tab branch can
                // read it back later.
                new XPopup.Builder(ProductInActivity.this)
                        .atView(view)
                        .asAttachList(new String[]{"武汉库", "江阴库"}, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tvType.setText(text);
                                        if(position==0){
                                            storehouse="1";
                                        }else{
                                            storehouse="2";
                                        }
                                        pageNum = 1;
                                        refreshLayout.setEnableLoadmore(true);
                                        getBatchList();
                                    }
                                })
                        .show();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 whenever the screen returns to the foreground, so changes made on the
        // detail or add screens show up.
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getBatchList();
    }
}
