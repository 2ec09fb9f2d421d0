/*
 * Shows a web page inside this screen's WebView, under a navigation bar titled "产品中心". init turns
 * on JavaScript, zoom, wide viewport, overview mode and DOM storage, and it turns off the app
 * cache. It then loads a fixed start address and installs a client that opens every followed link
 * in the same WebView.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;

public class ProductActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;


    @Override
    protected void init() {
        showNavigationBar(true);
        setTitle("产品中心");
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webview.loadUrl("http://www.company.example/productwx.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link is loaded here and true is returned, which marks the navigation as
                // handled, so pages keep opening inside this screen.
                webview.loadUrl(url);
                return true;
            }
        });

    }



    @Override
    protected int getContentResourseId() {
        return R.layout.activity_product;
    }
}
