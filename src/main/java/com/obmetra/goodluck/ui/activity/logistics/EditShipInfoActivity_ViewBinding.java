/*
 * Looks up the eleven views that EditShipInfoActivity uses by id under a source view, casts each
 * one and stores it in the matching activity field. unbind later sets all of them back to null.
 * None of these views gets a listener here, because the activity sets its own click handlers in
 * init. unbind can run only once per binding.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class EditShipInfoActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; set to null by unbind, which marks the bindings as cleared.
     */
    private EditShipInfoActivity target;

    @UiThread
    public EditShipInfoActivity_ViewBinding(EditShipInfoActivity target) {
        // Uses the window's decor view as the root, so the whole activity window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditShipInfoActivity_ViewBinding(EditShipInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so a layout that
        // lacks any of these views fails here, not later in init.
        target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
        target.tv_ship_type = Utils.findRequiredViewAsType(source, R.id.tv_ship_type, "field 'tv_ship_type'", AppCompatTextView.class);
        target.tv_shipOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_shipOwnerName, "field 'tv_shipOwnerName'", AppCompatTextView.class);
        target.ed_tonnage = Utils.findRequiredViewAsType(source, R.id.ed_tonnage, "field 'ed_tonnage'", AppCompatEditText.class);
        target.ed_nationality = Utils.findRequiredViewAsType(source, R.id.ed_nationality, "field 'ed_nationality'", AppCompatEditText.class);
        target.ed_age = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'ed_age'", AppCompatEditText.class);
        target.ed_len = Utils.findRequiredViewAsType(source, R.id.ed_len, "field 'ed_len'", AppCompatEditText.class);
        target.ed_wid = Utils.findRequiredViewAsType(source, R.id.ed_wid, "field 'ed_wid'", AppCompatEditText.class);
        target.img_call = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'img_call'", AppCompatImageView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
        target.tv_sealingEquipment = Utils.findRequiredViewAsType(source, R.id.tv_sealingEquipment, "field 'tv_sealingEquipment'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditShipInfoActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released while the activity object is still
        // referenced.
        target.tv_ship_name = null;
        target.tv_ship_type = null;
        target.tv_shipOwnerName = null;
        target.ed_tonnage = null;
        target.ed_nationality = null;
        target.ed_age = null;
        target.ed_len = null;
        target.ed_wid = null;
        target.img_call = null;
        target.tv_sure = null;
        target.tv_sealingEquipment = null;
    }
}
