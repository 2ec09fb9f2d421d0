/*
 * Shows a contract page in a WebView. init sets the title, makes tv_sure close the screen, then
 * configures the WebView and loads a page built from the launching intent's "id" extra. Both bound
 * fields must be non-null before init runs, because init and setWebview use them without checks.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.http.UrlConstainer;

public class ViewContractActivity extends BaseActivity {


    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;

    @BindView(R.id.webView)
    WebView webview;


    private void setWebview() {

        // 获取设置
        WebSettings webSettings = webview.getSettings();

        // The contract is read fresh on each load, and JavaScript, DOM storage and automatic media
        // playback are turned on for the page's scripts.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(false);
        // Wide viewport plus overview mode fit the page to the screen width, since zoom is turned
        // off.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // 缓存设置
        webSettings.setAppCacheEnabled(false); // 不启用H5应用缓存

        webSettings.setDomStorageEnabled(true); // 开启 DOM 本地存储

        // 基本参数设置
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setMediaPlaybackRequiresUserGesture(false); //不需要用户操作就可以播放音频

        // If the intent has no "id" extra, id is null and string concatenation puts the text
        // "null" into the query.
        String id = getIntent().getStringExtra("id");

        String baseUrl;

        // TEST_MODE chooses between an https address and an http test address with a port; both
        // end with the same id query.
        if (!UrlConstainer.TEST_MODE) {
            // 正式
            baseUrl = "https://contract-app.example/contract/cz/?id=" + id;
        } else {
            // 测试
            baseUrl = "http://203.0.113.10:9097/contract/cz/?id=" + id;
        }

        webview.loadUrl(baseUrl);//地址
        // The client is set after loadUrl. It reloads each link the page opens in this same
        // WebView, and returning true skips the default handling, so navigation never leaves the
        // screen.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webview.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void init() {
        setTitle("查看合同");

        tv_sure.setOnClickListener(view -> {
            finish();
        });

        setWebview();
    }
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_view_contract;
    }
}
