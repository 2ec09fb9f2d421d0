/*
 * Shows a Dialog built by a caller-supplied OnCallDialog inside a DialogFragment, and passes
 * cancellation on to an optional OnDialogCancelListener. newInstance stores both callbacks in
 * plain fields, which are empty after the system recreates the fragment. In that case
 * onCreateDialog falls back to the default dialog and no cancel callback runs. onStart then
 * stretches the dialog window to full width with no dimming behind it.
 */
package com.obmetra.goodluck.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class CommonDialogFragment extends DialogFragment {

    private OnCallDialog              mOnCallDialog;
    private OnDialogCancelListener    mCancelListener;

    /**
     * 不显示背景的
     * @param callDialog   返回dialog
     * @param isCanceledOnTouchOutside 是否可以被取消
     * @return dialog
     */
    public static CommonDialogFragment newInstance(OnCallDialog callDialog, boolean isCanceledOnTouchOutside) {
        // Same as the three-argument form with no cancel listener.
        return newInstance(callDialog, isCanceledOnTouchOutside, null);
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (null != mCancelListener) {
            mCancelListener.onCancel();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (null == mOnCallDialog) {
            // 没有回调（例如被系统重建后）时使用默认对话框
            return super.onCreateDialog(savedInstanceState);
        }
        // The hosting activity is passed as the Context for building the dialog.
        return mOnCallDialog.getDialog(getActivity());
    }


    /**
     * 不显示背景的
     * @param callDialog           返回dialog
     * @param isCanceledOnTouchOutside   是否可以被取消
     * @param cancelListener       被取消监听
     * @return
     */
    public static CommonDialogFragment newInstance(final OnCallDialog callDialog, boolean isCanceledOnTouchOutside, OnDialogCancelListener cancelListener) {
        CommonDialogFragment dialog = new CommonDialogFragment();
        // DialogFragment.setCancelable applies to both the back key and outside touches, not only
        // to touches outside.
        dialog.setCancelable(isCanceledOnTouchOutside);
        dialog.mCancelListener = cancelListener;
        dialog.mOnCallDialog = callDialog;

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        android.app.Dialog dialog = getDialog();
        if (null != dialog) {
            // On KitKat and lower, progress and date-picker dialogs get a fully transparent window
            // background (colour 0).
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                if (dialog instanceof ProgressDialog || dialog instanceof DatePickerDialog) {
                    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
            }

            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Zero decor padding lets the content reach the window edges, and a dimAmount of 0
            // leaves the screen behind undarkened.
            window.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.dimAmount = 0.0f;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    public interface OnCallDialog {
        public Dialog getDialog(Context context);
    }

    public interface OnDialogCancelListener {
        /**
         * Called from onCancel, so it fires on cancellation such as the back key but not on a
         * plain dismiss.
         */
        void onCancel();
    }
}
