/*
 * Shows a web page whose address comes from the url extra of the starting intent, under an empty
 * title.
 */
package com.obmetra.goodluck.ui.activity.login;

import android.webkit.WebView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        setTitle("");
        String type = getIntent().getStringExtra("url");
        // Without the extra nothing is loaded and the view stays blank.
        if (type != null) {
            webView.loadUrl(type);
        }
    }
}
