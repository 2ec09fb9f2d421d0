/*
 * Shows a task-progress screen whose search box drives a map page in a WebView. Each text change
 * strips spaces and calls GpsList, which asks WorkModel.getFirstGps for matching entries, joins
 * their getMmsi values with commas and loads the map URL with that list. Replies for text that has
 * since changed are dropped by comparing them with latestSearch. A separate request,
 * getProcessList, fills the event list whose adapter initEvent sets up. onCreate builds that
 * adapter and runs an empty search, and init attaches the text watcher.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.Marker;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.WorkBen;
import com.obmetra.goodluck.bean.WorkEventBean;
import com.obmetra.goodluck.bean.WorkEventInfo;
import com.obmetra.goodluck.bean.WorkInfo;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.wiget.FullyLinearLayoutManager;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkScheduleActivity extends BaseActivity {

    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.rl_recyclerview)
    RecyclerView rlRecyclerview;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * mList backs commonAdapter; workInfos holds the entries from the most recent accepted GPS
     * reply.
     */
    private List<WorkEventInfo> mList = new ArrayList<>();
    private List<WorkInfo> workInfos = new ArrayList<>();
    private CommonAdapter<WorkEventInfo> commonAdapter;
    private LoadDialog loadDialog;
    private ArrayList<Marker> markers;
    /**
     * The most recent text passed to GpsList, written before each request so that its reply can be
     * checked against it.
     */
    private String latestSearch;

    /**
     * Shows no loading dialog, since it may fire on every keystroke.
     */
    private void GpsList(String s) {
        latestSearch = s;
        new WorkModel(async -> {
            if (isDestroy)
                return;
            // Ignores replies for search text that has since changed.
            if (!s.equals(latestSearch))
                return;
            if (ApiHelper.filterError(async)) {
                WorkBen bean = JSONUtils.getObject(async.responseData, WorkBen.class);
                List<WorkInfo> list = bean.getData();
                workInfos.clear();
                workInfos.addAll(list);
                // For example, entries with 111 and 222 build "111,222," and are trimmed to
                // "111,222"; an empty reply leaves the string empty, so the trim is skipped.
                String mmsS = "";
                for (WorkInfo workInfo : workInfos) {
                    mmsS += workInfo.getMmsi() + ",";
                }
                // 去掉末尾的逗号
                if (!TextUtils.isEmpty(mmsS)) {
                    mmsS = mmsS.substring(0, mmsS.length() - 1);
                }
                // Every accepted reply reapplies the WebView settings and reloads the page with
                // the new list.
                setWebview(mmsS);
            }
        }).getFirstGps(s);

    }

    /**
     * Shows a blocking dialog, dismisses it on any reply and, on success, replaces the event rows.
     */
    private void getProcessList(String s) {
        loadDialog = new LoadDialog(this, false, "获取中...");
        loadDialog.show();
        new WorkModel(async -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(async)) {
                WorkEventBean bean = JSONUtils.getObject(async.responseData, WorkEventBean.class);
                List<WorkEventInfo> list = bean.getData();
                mList.clear();
                mList.addAll(list);
                commonAdapter.notifyDataSetChanged();
            }
        }).getProcessList(s);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_workschedule;
    }

    private void initEvent() {
        // State 1 marks a row as the start and state 3 as the end, each with the destination as
        // its title; every other state blanks the marker.
        commonAdapter = new CommonAdapter<WorkEventInfo>(this, R.layout.item_event, mList) {
            @Override
            protected void convert(ViewHolder holder, WorkEventInfo info, int position) {
                AppCompatTextView textView = holder.getView(R.id.tv_title);
                if (info.getState() == 1) {
                    textView.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_one, "起")
                            .setText(R.id.tv_title, info.getDestination());
                } else if (info.getState() == 3) {
                    textView.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_one, "终")
                            .setText(R.id.tv_title, info.getDestination());
                } else {
                    // Visibility is set in every branch because the adapter reuses holders;
                    // INVISIBLE keeps the title's space so rows stay aligned.
                    textView.setVisibility(View.INVISIBLE);
                    holder.setText(R.id.tv_one, "");
                }
                holder.setText(R.id.tv_time, info.getCreateTime())
                        .setText(R.id.tv_data, info.getProcessDesc());
            }
        };
        rlRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        rlRecyclerview.setAdapter(commonAdapter);
    }

    /**
     * Settings are reapplied on each call; the comma list is appended to the query as is, without
     * encoding.
     */
    private void setWebview(String mmsS) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);// 要支持JavaScript
        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setBuiltInZoomControls(false);// 不显示缩放控件
        webSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        String url = "http://ais.example?mmsi=" + mmsS;

        //加载url
        webview.loadUrl(url);
        // Overriding navigation and returning true keeps every followed link inside this WebView.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前webview加载url
                webview.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void init() {
        // Only afterTextChanged acts, so each edit, including deletions, sends a new request.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Spaces are removed, so "a b" and "ab" send the same query.
                String s = editable.toString().replaceAll(" ", "");
                GpsList(s);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("任务进度");
        initEvent();
        // Initial search with empty text, so the map loads before anything is typed.
        GpsList("");
    }
}
