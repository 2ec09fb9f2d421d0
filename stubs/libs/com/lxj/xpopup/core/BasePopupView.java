// Stand-in for XPopup (com.lxj.xpopup): base popup, an overlay added to the activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The popup fills the window (dimmed unless hasShadowBg(false)); its content, getImplLayoutId() inflated
 * into contentView, is placed by place(). A tap outside the content, or Back while it has focus, dismisses.
 * onCreate() runs once, after inflation, at the first show(); onShow()/onDismiss() at each show/dismiss;
 * onDestroy() when the activity is destroyed.
 */
public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    protected final FrameLayout contentView;
    private boolean created;
    private boolean showing;
    private ViewGroup host;

    public BasePopupView(Context context) {
        super(context);
        contentView = new FrameLayout(context);
        contentView.setClickable(true);
        addView(contentView);
        // Here a tap outside the content and Back (below) always dismiss; XPopup has
        // isDismissOnTouchOutside and isDismissOnBackPressed, which can turn these off.
        setOnClickListener(v -> dismiss());
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** Sets where the overlay (self) and the content go; anchor is atView's bounds in the window, or null. */
    protected void place(LayoutParams self, LayoutParams content, Rect anchor) {
        content.gravity = Gravity.CENTER;
    }

    /**
     * The overlay appears and disappears at once, unlike XPopup, which animates both show and
     * dismiss.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        host = (ViewGroup) activity.getWindow().getDecorView();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView, true);
            }
            onCreate();
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            owner.getLifecycle().removeObserver(this);
                            onDestroy();
                        }
                    }
                });
            }
        }
        Rect anchor = null;
        if (popupInfo.atView != null) {
            int[] loc = new int[2];
            popupInfo.atView.getLocationInWindow(loc);
            anchor = new Rect(loc[0], loc[1], loc[0] + popupInfo.atView.getWidth(),
                    loc[1] + popupInfo.atView.getHeight());
        }
        LayoutParams self = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams content = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        place(self, content, anchor);
        contentView.setLayoutParams(content);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        host.addView(this, self);
        showing = true;
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        host.removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup needs an Activity context");
    }
}
