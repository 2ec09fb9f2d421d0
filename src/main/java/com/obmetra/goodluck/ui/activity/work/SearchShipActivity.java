/*
 * Shows a paged, pull-to-refresh list of ships that match the text in the search box, fetched
 * through BusinessModel.getSearchShipList. A refresh, the keyboard's search action or a load-more
 * sets pageNum and then calls getListData. Its callback either replaces mList (page 1) or appends
 * to it, then redraws the adapter. mList is the one list shared by the fetch callback and the
 * adapter, and each row can copy its csn to the clipboard. init must run initAdapter before any
 * fetch, because getListData uses adapter and refreshLayout's listeners are installed there.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.SearchShipBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchShipActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edSearch)
    AppCompatEditText etSearch;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private CommonAdapter<SearchShipBean.Info> adapter;
    /**
     * 1-based page index: refresh and search reset it to 1, load-more raises it, and a failed
     * later page steps it back by one.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per page; a reply shorter than this is taken as the last page and turns
     * load-more off.
     */
    private int pageSize = 20;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<SearchShipBean.Info> mList = new ArrayList<>();

    /**
     * Puts text on the system clipboard as plain text and shows a toast; a row's copy icon calls
     * it with that row's csn.
     */
    private void copyTextToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("content", text);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.show("复制成功");
    }

    /**
     * Fetches page pageNum for the current search text, or shows an empty list when the box is
     * empty.
     */
    private void getListData() {
        if (!etSearch.getText().toString().isEmpty()) {
            LoadDialog loadDialog = new LoadDialog(this, false, "");
            loadDialog.show();
            // Spaces are stripped from the query before it is sent, so "ab c" is searched as
            // "abc".
            new BusinessModel(retData -> {
                // Drops the reply once the activity is destroyed, before the dialog or views are
                // touched.
                if (isDestroy) return;
                loadDialog.dismiss();
                if (ApiHelper.filterError(retData)) {
                    SearchShipBean searchShipBean = JSONUtils.getObject(retData.responseData, SearchShipBean.class);
                    List<SearchShipBean.Info> list = searchShipBean.getRows();
                    // Page 1 replaces the list and ends the refresh animation; later pages append
                    // and end the load-more animation.
                    if (pageNum == 1) {
                        mList.clear();
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                    // Example: with pageSize 20, a reply of 13 rows disables load-more, while a
                    // full 20 leaves it on; refresh and search turn it back on.
                    if (list.size() < pageSize) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // On error the spinner still stops; a failed page 3 drops pageNum back to 2,
                    // so the next load-more asks for page 3 again.
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        pageNum -= 1;
                        refreshLayout.finishLoadmore();
                    }
                }
            }).getSearchShipList(etSearch.getText().toString().replaceAll(" ", ""), pageNum, pageSize);
        } else {
            // With an empty query, both refresh and load-more are ended, whichever of them was
            // running.
            mList.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    private void initAdapter() {
        // Binds one result row: a type suffix after the name, a camera icon, and unbind-time
        // fields shown only for some rows.
        adapter = new CommonAdapter<SearchShipBean.Info>(SearchShipActivity.this, R.layout.item_search_ship, mList) {
            @Override
            protected void convert(ViewHolder viewHolder, SearchShipBean.Info bean, int position) {
                String shipName;
                // shipType "2" or "3" adds a suffix to the shown name; any other value adds
                // nothing.
                if (bean.getShipType().equals("2")) {
                    shipName = "（江船）";
                } else if (bean.getShipType().equals("3")) {
                    shipName = "（小船）";
                } else {
                    shipName = "";
                }
                // isInstallCamera "1" shows the bound icon and anything else the unbound one; the
                // unbind-time title and value appear only when it is "0".
                viewHolder.setImageResource(R.id.img_status, bean.getIsInstallCamera().equals("1") ? R.mipmap.icon_binding
                        : R.mipmap.icon_unbound);
                viewHolder.setVisible(R.id.tv_un_bind_time, bean.getIsInstallCamera().equals("0"));
                viewHolder.setVisible(R.id.tv_un_bind_time_title, bean.getIsInstallCamera().equals("0"));
                // The copy icon is shown only when the row has a non-empty csn.
                viewHolder.setVisible(R.id.img_copy, !bean.getCsn().isEmpty());
                viewHolder.setText(R.id.tvName, bean.getShipName() + shipName)
                        .setText(R.id.tv_sn_num, bean.getCsn())
                        .setText(R.id.tv_bind_time, bean.getInstallTime())
                        .setText(R.id.tv_biz_name, bean.getBizName())
                        .setText(R.id.tv_un_bind_time, bean.getUninstallTime());
                viewHolder.setOnClickListener(R.id.img_copy, v -> {
                    copyTextToClipboard(bean.getCsn());
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh restarts from page 1 and turns load-more back on, since a short page may
        // have turned it off.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);
            getListData();
        });
        // Asks for the next page; getListData undoes this increment if the request fails.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            pageNum += 1;
            getListData();
        });
        // The keyboard's search action acts like a refresh; returning true marks it handled, and
        // other actions fall through to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getListData();
                return true;
            }
            return false;
        });
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_search_ship;
    }

    @Override
    protected void init() {
        setTitle("设备查询");
        initAdapter();
        // Runs after initAdapter, so the adapter exists; it fetches only if the box already holds
        // text, and otherwise starts with an empty list.
        if (!etSearch.getText().toString().isEmpty()) {
            getListData();
        } else {
            mList.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
