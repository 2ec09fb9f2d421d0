/*
 * Builds a 48 dp title bar entirely in code, with no layout file. It has a left row with the back
 * arrow and an optional text, a centred bold single-line title, and a right row with the second
 * text, the text and the image button. Every right-hand view starts hidden and is made visible by
 * the setter that gives it content. Both left views share one click handler that reads
 * leftListener at click time.
 */
package com.obmetra.goodluck.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmetra.goodluck.R;

/**
 * Title bar of BaseActivity: a back button (and an optional left text) on the left, the title in
 * the middle, and on the right a second text, a text and an image button, each shown once set.
 * The two right texts carry the ids R.id.right_title_second and R.id.right_title, which click
 * listeners use to tell them apart. Without a left listener the back button finishes the activity.
 */
public class HeaderBar extends RelativeLayout {

    /**
     * Dark grey default text colour, also used when a given colour string cannot be parsed.
     */
    private static final int TEXT_COLOR = 0xFF333333;

    private final TextView leftBtn;
    private final TextView leftText;
    private final TextView titleView;
    private final TextView rightSecondText;
    private final TextView rightText;
    private final ImageView rightBtn;

    /**
     * Read on each click, not captured when the handler is built, so setOnLeftBtnClickListener can
     * be called at any time.
     */
    private OnCustonClickListener leftListener;

    public HeaderBar(Context context) {
        super(context);
        // This is only a minimum height; the rows and the title are themselves fixed at 48 dp.
        setMinimumHeight(dp(48));

        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left, leftParams);
        // The back arrow is a text glyph, padded 14 dp on the left and 8 dp on the right.
        leftBtn = text(context, "〈", 20);
        leftBtn.setPadding(dp(14), 0, dp(8), 0);
        left.addView(leftBtn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        leftText = text(context, "", 15);
        leftText.setVisibility(GONE);
        left.addView(leftText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // One handler serves both left views, so the left text behaves exactly like the arrow.
        OnClickListener back = v -> {
            if (leftListener != null) {
                leftListener.customClick(v);
            } else {
                // The view's context may be a wrapper around the activity, so findActivity unwraps
                // it; when no activity is found the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        };
        leftBtn.setOnClickListener(back);
        leftText.setOnClickListener(back);

        titleView = text(context, "", 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at 220 dp so a long one ends in an ellipsis instead of running into the
        // side rows.
        titleView.setMaxWidth(dp(220));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        // Centred in the whole bar, not between the side rows, so the title stays centred whatever
        // the sides hold.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);
        rightSecondText = text(context, "", 14);
        rightSecondText.setId(R.id.right_title_second);
        rightText = text(context, "", 14);
        rightText.setId(R.id.right_title);
        rightBtn = new ImageView(context);
        rightBtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Added in this order, so from left to right they read: second text, text, image button.
        for (View view : new View[]{rightSecondText, rightText, rightBtn}) {
            view.setVisibility(GONE);
            view.setPadding(dp(10), 0, dp(14), 0);
            right.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Hides (true) or shows (false) the back button.
     */
    public void hiddenLeft(boolean hidden) {
        // Only the arrow changes; a left text already shown stays.
        leftBtn.setVisibility(hidden ? GONE : VISIBLE);
    }

    /**
     * Hides the back button when isHide is set and shows the given text on the left instead; the
     * text answers clicks like the back button.
     */
    public void hiddenLeftAndShowLeftText(boolean isHide, String text) {
        leftBtn.setVisibility(isHide ? GONE : VISIBLE);
        leftText.setText(text);
        // The left text is hidden when the text is null or empty.
        leftText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setAndShowRightTitle(String title) {
        rightText.setText(title);
        // Keeps the current size and colour, unlike setRightTextSize.
        rightText.setVisibility(VISIBLE);
    }

    public void setRightBtnSrc(int resId) {
        rightBtn.setImageResource(resId);
        rightBtn.setVisibility(VISIBLE);
    }

    /**
     * Shows the right text in the given size (sp) and colour ("#RRGGBB").
     */
    public void setRightTextSize(String title, int sizeSp, String color) {
        styleRight(rightText, title, sizeSp, color);
    }

    /**
     * Shows the second right text, left of the first one.
     */
    public void setRightTextSecondSize(String title, int sizeSp, String color) {
        styleRight(rightSecondText, title, sizeSp, color);
    }

    public void setOnLeftBtnClickListener(OnCustonClickListener listener) {
        leftListener = listener;
    }

    public void setOnRightBtnClickListener(OnCustonClickListener listener) {
        // The method reference adapts the custom listener to View.OnClickListener; null clears the
        // listener.
        rightBtn.setOnClickListener(listener == null ? null : listener::customClick);
    }

    public void setOnRightTextClickListsner(OnCustonClickListener listener) {
        rightText.setOnClickListener(listener == null ? null : listener::customClick);
    }

    public void setOnRightSecondTextClickListsner(OnCustonClickListener listener) {
        rightSecondText.setOnClickListener(listener == null ? null : listener::customClick);
    }

    private void styleRight(TextView view, String title, int sizeSp, String color) {
        view.setText(title);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        // A null or empty colour keeps the view's current colour. An unparsable one such as
        // "blue-ish" falls back to TEXT_COLOR, because Color.parseColor throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(color)) {
            try {
                view.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                view.setTextColor(TEXT_COLOR);
            }
        }
        // Shown even when the title is empty.
        view.setVisibility(VISIBLE);
    }

    private TextView text(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        // Rounds dp to px; 48 dp at density 2.75 is 132 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Walks the ContextWrapper chain to the first Activity, or returns null if there is none.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnCustonClickListener {
        void customClick(View v);
    }
}
