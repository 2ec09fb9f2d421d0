/*
 * Shows a searchable, paged list of ships for binding work. The keyword in the search box is sent
 * to BusinessModel.getBindShipList, and each reply fills mList, which the CommonAdapter renders.
 * Pull-to-refresh and the keyboard search action reset pageNum to 1 and re-enable load-more, while
 * pulling up increments pageNum. getListData then replaces or appends rows and closes the matching
 * refresh or load-more state. Rows open the shipowner, camera-binding or ship-detail screens with
 * the row's sid, and initAdapter must run before getListData because both branches of getListData
 * use adapter.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.SearchShipBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.ui.activity.task.AddShipActivity;
import com.obmetra.goodluck.ui.activity.task.BindCameraActivity;
import com.obmetra.goodluck.ui.activity.task.ShipownerManagementActivity;
import com.obmetra.goodluck.wiget.FullyLinearLayoutManager;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BindShipListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ed_search)
    AppCompatEditText etSearch;
    /**
     * 1-based page requested next. The refresh, load-more and search listeners change it before
     * each fetch, and a failed load-more page rolls it back by one.
     */
    private int pageNum = 1;
    /**
     * Rows per page; a reply shorter than this marks the last page.
     */
    private int pageSize = 20;
    /**
     * Backing list shared with adapter. It is cleared on page 1 or on an empty search, and
     * appended to otherwise.
     */
    private List<SearchShipBean.Info> mList = new ArrayList<>();
    private CommonAdapter<SearchShipBean.Info> adapter;

    /**
     * Fetches page pageNum for the search text with spaces removed, or clears the list when the
     * box holds no text at all.
     */
    private void getListData() {
        if (!etSearch.getText().toString().isEmpty()) {
            LoadDialog loadDialog = new LoadDialog(this,false,"");
            loadDialog.show();//正在加载转圈圈的东东
            // The reply arrives later; if the activity has been destroyed by then, the handler
            // stops before touching any views.
            new BusinessModel(api -> {
                if (isDestroy) return;
                loadDialog.dismiss();//正在加载转圈圈的东东
                if (ApiHelper.filterError(api)) {
                    SearchShipBean shipBean = JSONUtils.getObject(api.responseData, SearchShipBean.class);
                    List<SearchShipBean.Info> list = shipBean.getRows();
                    // Page 1 replaces the list, so a new search never appends to the old results;
                    // later pages add to it.
                    if (pageNum == 1) {
                        mList.clear();
                        refreshLayout.finishRefresh();//完成刷新
                    } else {
                        refreshLayout.finishLoadmore();//完成加载更多
                    }
                    // With pageSize 20, a reply of 20 rows keeps load-more on, while 7 rows turns
                    // it off until the next refresh or search turns it back on.
                    if (list.size() < pageSize) {//数据小于准备定义的
                        refreshLayout.setEnableLoadmore(false);//不可加载更多
                    }
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();//刷新
                } else if (pageNum == 1) {
                    refreshLayout.finishRefresh();//完成刷新
                } else {
                    // Undo the increment made by the load-more listener so the next pull asks for
                    // the same page again.
                    pageNum--;
                    refreshLayout.finishLoadmore();//完成加载更多
                }
            }).getBindShipList(etSearch.getText().toString().replaceAll(" ", ""), pageNum, pageSize);
        } else {
            // Empty search box: show no rows and close both gesture states so that neither spinner
            // stays open.
            mList.clear();
            adapter.notifyDataSetChanged();//刷新
            refreshLayout.finishRefresh();//完成刷新
            refreshLayout.finishLoadmore();//完成加载更多
        }
    }

    /**
     * Builds the row adapter and wires the refresh, load-more and keyboard-search triggers that
     * drive getListData.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<SearchShipBean.Info>(this, R.layout.item_bind_ship_list, mList) {//通用适配器绑定layout
            @Override
            protected void convert(ViewHolder holder, SearchShipBean.Info info, int position) {
                // Ship type code "1" shows seagoing ship, "2" shows river ship, and any other
                // value shows small boat.
                String shipType;
                if (info.getShipType().equals("1"))
                    shipType = "海轮";
                else if (info.getShipType().equals("2"))
                    shipType = "江轮";
                else shipType = "小船";
                // verifyState 0 shows the pending-verification label in orange and any other value
                // shows verified in blue. Both branches set text, colour and background, because a
                // recycled row still carries the previous row's styling.
                if (info.getVerifyState() == 0) {
                    holder.setText(R.id.tv_verifyState, "待核验");
                    holder.setTextColor(R.id.tv_verifyState, getResources().getColor(R.color.color_FF9519));
                    holder.setBackgroundRes(R.id.tv_verifyState, R.drawable.bg_fffeb7);
                } else {
                    holder.setText(R.id.tv_verifyState, "已核验");
                    holder.setTextColor(R.id.tv_verifyState, getResources().getColor(R.color.color_5A72F1));
                    holder.setBackgroundRes(R.id.tv_verifyState, R.drawable.bg_e7ebff);
                }
                holder.setText(R.id.tv_ship_name, info.getShipName())
                        .setText(R.id.tv_type, "船舶类型: " + shipType);
                //跳转到船主管理
                holder.setOnClickListener(R.id.tv_bind_shipowner, view -> {
                    Intent intent = new Intent(BindShipListActivity.this, ShipownerManagementActivity.class);
                    intent.putExtra("sid", info.getSid());
                    startActivity(intent);
                })
                        .setOnClickListener(R.id.tv_bind_camera, view -> {
                            //跳转到绑定摄像头
                            Intent intent = new Intent(BindShipListActivity.this, BindCameraActivity.class);
                            intent.putExtra("sid", info.getSid());
                            intent.putExtra("vsn", info.getCsn());
                            startActivity(intent);
                        });
                // Tapping the row itself opens AddShipActivity for that ship's sid.
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(BindShipListActivity.this, AddShipActivity.class);
                    intent.putExtra("sid", info.getSid());
                    startActivity(intent);
                });
            }
        };
        // canScrollVertically returns false, so the RecyclerView never scrolls vertically on its
        // own.
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this) {//不可以纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        //下拉刷新
        refreshLayout.setOnRefreshListener(layout -> {
            // A refresh starts again at page 1 and re-enables load-more, which a short last page
            // may have turned off.
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);//启用加载更多
            getListData();
        });
        //上拉加载更多
        refreshLayout.setOnLoadmoreListener(layout -> {
            // The page is advanced before fetching; getListData steps it back if this page fails.
            pageNum++;
            getListData();
        });
        //键盘搜索
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a query and consumes the event; other actions
            // return false and get the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索按键
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);//启用加载更多
                getListData();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void init() {
        setTitle("船只绑定");
        initAdapter();
        // On start a query is sent only if the search box already holds text; otherwise the list
        // is cleared and shown empty.
        if (!etSearch.getText().toString().isEmpty()) {
            getListData();
        } else {
            mList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_bind_ship_list;
    }
}
