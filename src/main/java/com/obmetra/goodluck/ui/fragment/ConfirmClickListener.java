package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the views of one add dialog and hands them to validateAndPublish on confirm, so validation
 * reads that dialog's current values.
 */
class ConfirmClickListener implements View.OnClickListener {
    private AccessoriesInAndOutFragment fragment;
    private AppCompatTextView tvChooseType;
    private AppCompatTextView tvChooseIn;
    private AppCompatTextView tvChooseReception;
    private AlertDialog dialog;
    private AppCompatEditText edittext;
    private AppCompatTextView tvChooseCourierNumber;

    public ConfirmClickListener(AccessoriesInAndOutFragment accessoriesInAndOutFragment, AppCompatTextView tvChooseType, AppCompatTextView tvChooseIn, AppCompatTextView tvChooseReception, AppCompatEditText edittext, AppCompatTextView tvChooseCourierNumber, AlertDialog viewDialog) {
        fragment = accessoriesInAndOutFragment;
        this.tvChooseType = tvChooseType;
        this.tvChooseIn = tvChooseIn;
        this.tvChooseReception = tvChooseReception;
        this.edittext = edittext;
        this.tvChooseCourierNumber = tvChooseCourierNumber;
        dialog = viewDialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed by validateAndPublish only when every check passes. Arguments
        // are positional: their order must match validateAndPublish's parameters, since four of
        // them are text views of the same type.
        fragment.validateAndPublish(tvChooseType, tvChooseIn, tvChooseReception, edittext, tvChooseCourierNumber, dialog, v);
    }
}
