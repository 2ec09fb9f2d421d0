// Stand-in for XM FunSDK com.xm.ui.widget.dialog.LoadingDialog: a wait dialog with a spinner and a prompt.
package com.xm.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private static LoadingDialog instance;
    private final Context owner;
    private final TextView prompt;

    private LoadingDialog(Context context) {
        super(context);
        owner = context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        prompt = new TextView(context);
        layout.addView(prompt);
        setContentView(layout);
    }

    /** The shared dialog, made anew when asked for by another context. */
    public static synchronized LoadingDialog getInstance(Context context) {
        if (instance == null || instance.owner != context) {
            instance = new LoadingDialog(context);
        }
        return instance;
    }

    public void show(String text) {
        prompt.setText(text);
        show();
    }

    public void setPromptTextColor(int color) {
        prompt.setTextColor(color);
    }
}
