/*
 * Shows the task statistics chart page in a WebView for the first stored login. init enables
 * JavaScript, DOM storage and zoom, reads the login table, and loads the chart page with that
 * login's id. With no stored login the view stays empty.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.http.UrlConstainer;

import java.util.List;

public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void init() {
        setTitle("任务统计");
        WebSettings webSettings=webview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Only the first row is used. An empty table skips loading entirely, so no WebViewClient
        // is set either.
        List<LoginInfo> loginList=DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll() ;
        if(loginList.size()>0){
            LoginInfo info=loginList.get(0);
            String id=info.getId();
            // The id is appended as the query value; for example, id 42 gives the path ending
            // /hy/chartsApp.html?id=42.
            String path= UrlConstainer.ONLINE_HEAD_URL_FRONT+"/hy/chartsApp.html?id="+id ;
            webview.loadUrl(path);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    webview.loadUrl(url);
                    return true;
                }
            });
        }


    }
}
