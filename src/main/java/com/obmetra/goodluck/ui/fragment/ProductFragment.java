/*
 * Hosts a WebView that loads a fixed product page when the views are set up. JavaScript, automatic
 * windows, DOM storage and media autoplay are on; zoom and the app cache are off. A WebViewClient
 * keeps every followed link inside the same WebView. The lazy-load and memory hooks are left
 * empty.
 */
package com.obmetra.goodluck.ui.fragment;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseFragment;

public class ProductFragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void resetMemory() {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_product;
    }

    @Override
    protected void initViews() {
       setWebview();
    }

    private void setWebview() {
        WebSettings webSettings = webview.getSettings();
        //设置WebView属性,能够执行Javascript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // Wide viewport plus overview mode lets the page use its own viewport width and scales it
        // down to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        //允许自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webview.loadUrl("http://www.company.example/productwx.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link loads in this WebView, and returning true tells the WebView the request
                // is already handled, so no other app is opened for it.
                webview.loadUrl(url);
                return true;
            }
        }) ;
    }
}
