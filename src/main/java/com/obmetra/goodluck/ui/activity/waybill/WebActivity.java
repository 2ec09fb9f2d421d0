package com.obmetra.goodluck.ui.activity.waybill;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;

/**
 * Shows an outside web page (海事公告, 天气信息, 航道水文 tiles of the home page). The caller passes
 * the page in the "url" extra and the header text in "title".
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        setTitle(title == null ? "" : title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this WebView instead of leaving the app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no "url" extra nothing is loaded.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Back steps through the page history first; only the first page closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
