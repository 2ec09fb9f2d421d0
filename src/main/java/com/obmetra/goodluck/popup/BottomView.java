package com.obmetra.goodluck.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A sheet at the bottom of the screen: a full-width dialog in the given theme that shows the given
 * layout. Its views are reached through getView().
 */
public class BottomView {

    private final Dialog dialog;
    private final View view;

    public BottomView(Context context, int themeStyle, int layoutRes) {
        dialog = new Dialog(context, themeStyle);
        view = LayoutInflater.from(dialog.getContext()).inflate(layoutRes, null);
        dialog.setContentView(view);
    }

    /** The window animation style used when the sheet opens and closes. */
    public void setAnimation(int animationStyle) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(animationStyle);
        }
    }

    public void showBottomView(boolean canceledOnTouchOutside) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public View getView() {
        return view;
    }

    public void dismissBottomView() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
