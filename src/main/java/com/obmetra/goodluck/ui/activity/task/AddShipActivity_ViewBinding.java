/*
 * Binds AddShipActivity's widget fields to views found under a root view and sends clicks from
 * twelve views to target.OnClick through debouncing listeners. The constructor runs first: it
 * fills the target's fields and keeps each clickable view in its own field here. unbind undoes
 * this by clearing the target's fields and detaching every listener, and it may run only once per
 * binding. Every click handler passes the clicked view along, so OnClick must branch on the view's
 * id to tell the twelve sources apart.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddShipActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that the bindings have already been
     * cleared.
     */
    private AddShipActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener later; tv_sure and
     * the img_add_* views have no field on the target, so these fields are the only reference to
     * them.
     */
    private View view7f09062a;
    private View view7f09079f;
    private View view7f090213;
    private View view7f09022a;
    private View view7f090233;
    private View view7f090234;
    private View view7f0907d0;
    private View view7f09020c;
    private View view7f09020f;
    private View view7f090211;
    private View view7f090212;
    private View view7f090210;

    @UiThread
    public AddShipActivity_ViewBinding(AddShipActivity target) {
        // Searches the whole activity window from its decor view, so the activity's content view
        // must already be set when this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddShipActivity_ViewBinding(final AddShipActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", AppCompatTextView.class);
        target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
        target.ed_mmsi = Utils.findRequiredViewAsType(source, R.id.ed_mmsi, "field 'ed_mmsi'", AppCompatEditText.class);
        target.ed_identificationNumber = Utils.findRequiredViewAsType(source, R.id.ed_identificationNumber, "field 'ed_identificationNumber'", AppCompatEditText.class);
        // Views that are both a field and a click source are looked up once and then cast, so the
        // listener and the field refer to the same View instance.
        view = Utils.findRequiredView(source, R.id.tv_cabin_type, "field 'tv_cabin_type' and method 'OnClick'");
        target.tv_cabin_type = Utils.castView(view, R.id.tv_cabin_type, "field 'tv_cabin_type'", AppCompatTextView.class);
        view7f09062a = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap does not call OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.ed_tonnage = Utils.findRequiredViewAsType(source, R.id.ed_tonnage, "field 'ed_tonnage'", AppCompatEditText.class);
        target.ed_loadDraught = Utils.findRequiredViewAsType(source, R.id.ed_loadDraught, "field 'ed_loadDraught'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_shipOwnerName, "field 'tv_shipOwnerName' and method 'OnClick'");
        target.tv_shipOwnerName = Utils.castView(view, R.id.tv_shipOwnerName, "field 'tv_shipOwnerName'", AppCompatTextView.class);
        view7f09079f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_shipOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipOwnerPhone, "field 'tv_shipOwnerPhone'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_taskName = Utils.findRequiredViewAsType(source, R.id.ll_taskName, "field 'll_taskName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_ais, "field 'img_ais' and method 'OnClick'");
        target.img_ais = Utils.castView(view, R.id.img_ais, "field 'img_ais'", AppCompatImageView.class);
        view7f090213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_operationCertificateHome, "field 'img_operationCertificateHome' and method 'OnClick'");
        target.img_operationCertificateHome = Utils.castView(view, R.id.img_operationCertificateHome, "field 'img_operationCertificateHome'", AppCompatImageView.class);
        view7f09022a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shipInspectionCertificate, "field 'img_shipInspectionCertificate' and method 'OnClick'");
        target.img_shipInspectionCertificate = Utils.castView(view, R.id.img_shipInspectionCertificate, "field 'img_shipInspectionCertificate'", AppCompatImageView.class);
        view7f090233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shipInspectionCertificate2, "field 'img_shipInspectionCertificate2' and method 'OnClick'");
        target.img_shipInspectionCertificate2 = Utils.castView(view, R.id.img_shipInspectionCertificate2, "field 'img_shipInspectionCertificate2'", AppCompatImageView.class);
        view7f090234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // From here on the views carry only a click binding, so the description passed to the
        // lookup names just the method.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
        view7f0907d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_ais, "method 'OnClick'");
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_operationCertificateHome, "method 'OnClick'");
        view7f09020f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_shipInspectionCertificate, "method 'OnClick'");
        view7f090211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_shipInspectionCertificate2, "method 'OnClick'");
        view7f090212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_pic, "method 'OnClick'");
        view7f090210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddShipActivity target = this.target;
        // A second unbind call fails loudly here instead of dereferencing null fields further
        // down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so a repeated call is rejected even if one of the
        // following steps throws.
        this.target = null;

        // After this the activity holds no references to its views, and any of its code that reads
        // these fields later gets null.
        target.tvTaskName = null;
        target.tv_ship_name = null;
        target.ed_mmsi = null;
        target.ed_identificationNumber = null;
        target.tv_cabin_type = null;
        target.ed_tonnage = null;
        target.ed_loadDraught = null;
        target.tv_shipOwnerName = null;
        target.tv_shipOwnerPhone = null;
        target.recyclerView = null;
        target.ll_taskName = null;
        target.img_ais = null;
        target.img_operationCertificateHome = null;
        target.img_shipInspectionCertificate = null;
        target.img_shipInspectionCertificate2 = null;

        // Each anonymous listener captures target, so it is detached here; otherwise a view that
        // outlives the binding could still call OnClick on the unbound activity.
        view7f09062a.setOnClickListener(null);
        view7f09062a = null;
        view7f09079f.setOnClickListener(null);
        view7f09079f = null;
        view7f090213.setOnClickListener(null);
        view7f090213 = null;
        view7f09022a.setOnClickListener(null);
        view7f09022a = null;
        view7f090233.setOnClickListener(null);
        view7f090233 = null;
        view7f090234.setOnClickListener(null);
        view7f090234 = null;
        view7f0907d0.setOnClickListener(null);
        view7f0907d0 = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
        view7f09020f.setOnClickListener(null);
        view7f09020f = null;
        view7f090211.setOnClickListener(null);
        view7f090211 = null;
        view7f090212.setOnClickListener(null);
        view7f090212 = null;
        view7f090210.setOnClickListener(null);
        view7f090210 = null;
    }
}
