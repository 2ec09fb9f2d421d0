package com.obmetra.goodluck.wxshare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;

import com.hjq.toast.ToastUtils;

/**
 * Shares a web link. The WeChat SDK is not part of the app, so the link goes through Android's
 * share sheet (ACTION_SEND), where WeChat is offered when it is installed.
 */
public class WxShareUtil {

    public WxShareUtil() {
    }

    /**
     * Sends title, description and url as one text. The thumbnail is only used by WeChat's own
     * card share and is not part of a text share.
     */
    public void shareWeb(Activity activity, String url, String title, String description, Bitmap thumb) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TITLE, title);
        send.putExtra(Intent.EXTRA_TEXT, description + "\n" + url);
        try {
            activity.startActivity(Intent.createChooser(send, title));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可用于分享的应用");
        }
    }
}
