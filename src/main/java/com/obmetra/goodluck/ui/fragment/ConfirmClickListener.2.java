package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the dialog's views, captured at construction. Every click passes these same references,
 * plus the clicked view, to fragment.validateAndPublish.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final AccessoriesInAndOutFragment fragment;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatEditText editText;
    public final AppCompatTextView textView4;
    public final AlertDialog dialog;

    public ConfirmClickListener(AccessoriesInAndOutFragment fragment, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatEditText editText, AppCompatTextView textView4, AlertDialog dialog) {
        this.fragment = fragment;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.editText = editText;
        this.textView4 = textView4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Arguments are positional. The order must match validateAndPublish's parameters, since
        // four of them are text views of the same type.
        fragment.validateAndPublish(textView1, textView2, textView3, editText, textView4, dialog, view);
    }
}
