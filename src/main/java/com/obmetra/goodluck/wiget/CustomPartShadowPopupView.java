/*
 * Shows a partly shadowed drop-down popup (XPopup's PartShadowPopupView) with four number choices,
 * num_1 to num_4, and reports the chosen one over the default EventBus. onCreate() registers for
 * events, finds the four views and gives each a click listener. A tapped view gets the bage_527d6
 * background and color_5276D6 text, and the other three get bage_f3f3f3 and color_333333. The
 * digit is then posted as an EventBusRefreshNum and the popup dismisses itself. Reset() clears all
 * four back to bage_f3f3f3 and color_333333 when an EventBusReset is posted, and onDestroy() ends
 * the subscription.
 */
package com.obmetra.goodluck.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.event.EventBusRefreshNum;
import com.obmetra.goodluck.event.EventBusReset;
import com.lxj.xpopup.impl.PartShadowPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Which number is chosen exists only in the four views' backgrounds and text colours. No field
 * records it, so code that needs the value must take it from the posted event.
 */
public class CustomPartShadowPopupView extends PartShadowPopupView {
    public CustomPartShadowPopupView(@NonNull Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain num_1 to num_4. Otherwise findViewById in onCreate() returns
        // null and setting the listeners throws.
        return R.layout.choose_num_popup;
    }

    /**
     * Set in onCreate() and shared by the four click listeners and Reset(); they stay null until
     * onCreate() has run.
     */
    AppCompatTextView num4Button;
    AppCompatTextView num3Button;
    AppCompatTextView num2Button;
    AppCompatTextView num1Button;

    @Override
    protected void onCreate() {
        super.onCreate();
        // EventBus throws when the same subscriber registers twice, so a repeat call of onCreate()
        // must not register again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // 随便合适的地方获取控件的引用
        num4Button = findViewById(R.id.num_4);
        num3Button = findViewById(R.id.num_3);
        num2Button = findViewById(R.id.num_2);
        num1Button = findViewById(R.id.num_1);

        // 随便合适的地方拿到点击的事件
        num4Button.setOnClickListener(new OnClickListener() {
            // Silences the lint warning about loading a drawable with Resources.getDrawable(int)
            // instead of a compat helper.
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {

                num4Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_527d6));
                num4Button.setTextColor(getResources().getColor(R.color.color_5276D6));
                num3Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num3Button.setTextColor(getResources().getColor(R.color.color_333333));
                num2Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num2Button.setTextColor(getResources().getColor(R.color.color_333333));
                num1Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num1Button.setTextColor(getResources().getColor(R.color.color_333333));
                // The choice is sent as the String "4", not a number. With EventBus's default
                // posting thread mode, subscribers run inside this post call, before dismiss()
                // below.
                EventBus.getDefault().post(new EventBusRefreshNum("4"));

                // Dismissing does not unregister from EventBus, because that happens only in
                // onDestroy(). A dismissed but not destroyed popup still receives EventBusReset.
                dismiss();
            }
        });
        num3Button.setOnClickListener(new OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {

                num4Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num4Button.setTextColor(getResources().getColor(R.color.color_333333));
                num3Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_527d6));
                num3Button.setTextColor(getResources().getColor(R.color.color_5276D6));
                num2Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num2Button.setTextColor(getResources().getColor(R.color.color_333333));
                num1Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num1Button.setTextColor(getResources().getColor(R.color.color_333333));
                EventBus.getDefault().post(new EventBusRefreshNum("3"));
                dismiss();
            }
        });
        num2Button.setOnClickListener(new OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {

                num4Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num4Button.setTextColor(getResources().getColor(R.color.color_333333));
                num3Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num3Button.setTextColor(getResources().getColor(R.color.color_333333));
                num2Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_527d6));
                num2Button.setTextColor(getResources().getColor(R.color.color_5276D6));
                num1Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num1Button.setTextColor(getResources().getColor(R.color.color_333333));
                EventBus.getDefault().post(new EventBusRefreshNum("2"));
                dismiss();
            }
        });
        num1Button.setOnClickListener(new OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {

                num4Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num4Button.setTextColor(getResources().getColor(R.color.color_333333));
                num3Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num3Button.setTextColor(getResources().getColor(R.color.color_333333));
                num2Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
                num2Button.setTextColor(getResources().getColor(R.color.color_333333));
                num1Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_527d6));
                num1Button.setTextColor(getResources().getColor(R.color.color_5276D6));
                // The posted strings "1" to "4" correspond to the views num_1 to num_4.
                EventBus.getDefault().post(new EventBusRefreshNum("1"));
                dismiss();
            }
        });


    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Logs at error level under the tag "tag" on every dismissal; it changes no state.
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreate(). After this the popup no longer receives
        // EventBusReset.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Logs at error level under the tag "tag" each time the popup is shown; it changes no
        // state.
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Subscribe
    public void Reset(EventBusReset mRefreshNum){
        num4Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
        num4Button.setTextColor(getResources().getColor(R.color.color_333333));
        num3Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
        num3Button.setTextColor(getResources().getColor(R.color.color_333333));
        num2Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
        num2Button.setTextColor(getResources().getColor(R.color.color_333333));
        num1Button.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bage_f3f3f3));
        num1Button.setTextColor(getResources().getColor(R.color.color_333333));
    }

}
