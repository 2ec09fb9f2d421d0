/*
 * Builds a modal loading dialog in code: a vertical box holding a spinner and an optional white
 * message on a translucent black rounded background. The box sits in a window made transparent and
 * lightly dimmed. dismiss is overridden to return quietly when the dialog is not showing or its
 * window was already removed.
 */
package com.obmetra.goodluck.wiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading box: a spinner with a short text on a dark rounded card.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context, boolean cancelable, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels with the screen density: at density 3, 20
        // dp of padding becomes 60 px.
        int padding = Math.round(20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(Math.round(110 * density));
        GradientDrawable card = new GradientDrawable();
        card.setColor(0xCC000000);
        card.setCornerRadius(8 * density);
        box.setBackground(card);

        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setPadding(0, Math.round(10 * density), 0, 0);
        // An empty or null message hides the text view, leaving only the spinner.
        text.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
        box.addView(text);

        setContentView(box);
        setCancelable(cancelable);
        // Touching outside never closes the dialog; the back key can cancel it only when
        // cancelable is true.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the rounded card show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }
    }

    /**
     * Safe to call when not shown or after the screen's window is gone.
     */
    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // the window was already removed with its activity
        }
    }
}
