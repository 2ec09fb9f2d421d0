/*
 * Binds the views of a create-business form to fields of a CreateBusinessActivity and routes their
 * clicks to the activity's single OnClick method, then undoes that binding on request. The
 * constructor looks up each required view by resource id under a source view and casts it into the
 * matching activity field. For each clickable view, it also keeps the view in a private field and
 * installs a debouncing click listener. Calling unbind clears the target reference, nulls the
 * activity's view fields and detaches every listener it installed, so a second call throws.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.wiget.SwitchButton;

public class CreateBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private CreateBusinessActivity target;

  /**
   * Each of these click fields holds a view that received a listener, so unbind can detach it
   * later; the create button is held only here because the activity has no field for it.
   */
  private View startClick;
  private View endClick;
  private View contactClick;
  private View cabinTypeClick;
  private View timeClick;
  private View rangeClick;
  private View consignerClick;
  private View receiverClick;
  private View createClick;

  @UiThread
  public CreateBusinessActivity_ViewBinding(CreateBusinessActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window and the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBusinessActivity_ViewBinding(final CreateBusinessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting the description string if the id is absent
    // under source, so a layout missing any of these views stops binding here.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'OnClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    startClick = view;
    // The debouncing listener suppresses rapid repeat clicks, so one quick double tap does not run
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound clickable view calls the same handler, which must tell the views apart by
        // v's id.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'OnClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    endClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'OnClick'");
    target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", AppCompatTextView.class);
    contactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Switches and edit texts are bound with findRequiredViewAsType, which looks up and casts in
    // one call, and get no listener; the activity only reads or sets them.
    target.sw_monitor = Utils.findRequiredViewAsType(source, R.id.sw_monitor, "field 'sw_monitor'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_cabin_type, "field 'tv_cabin_type' and method 'OnClick'");
    target.tv_cabin_type = Utils.castView(view, R.id.tv_cabin_type, "field 'tv_cabin_type'", AppCompatTextView.class);
    cabinTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    timeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These three inputs are plain fields with no click handling, so unbind only nulls them.
    target.ed_pallets = Utils.findRequiredViewAsType(source, R.id.ed_pallets, "field 'ed_pallets'", AppCompatEditText.class);
    target.ed_min_weight = Utils.findRequiredViewAsType(source, R.id.ed_min_weight, "field 'ed_min_weight'", AppCompatEditText.class);
    target.ed_flights = Utils.findRequiredViewAsType(source, R.id.ed_flights, "field 'ed_flights'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_range, "field 'tv_range' and method 'OnClick'");
    target.tv_range = Utils.castView(view, R.id.tv_range, "field 'tv_range'", AppCompatTextView.class);
    rangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.swIsOpen = Utils.findRequiredViewAsType(source, R.id.sw_isOpen, "field 'swIsOpen'", SwitchButton.class);
    target.swPlatformPayState = Utils.findRequiredViewAsType(source, R.id.sw_platformPayState, "field 'swPlatformPayState'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_consigner, "field 'tv_consigner' and method 'OnClick'");
    target.tv_consigner = Utils.castView(view, R.id.tv_consigner, "field 'tv_consigner'", AppCompatTextView.class);
    consignerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver' and method 'OnClick'");
    target.tv_receiver = Utils.castView(view, R.id.tv_receiver, "field 'tv_receiver'", AppCompatTextView.class);
    receiverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The create button is bound for its click alone; it is never stored on the target, so unbind
    // has no field to clear for it, only its listener.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    createClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBusinessActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null click fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the instance counts as unbound even though the local copy is still used to
    // null the fields.
    this.target = null;

    // Nulling the activity's fields keeps it from touching views after unbind, for example after
    // its layout has been torn down.
    target.tv_start = null;
    target.tv_end = null;
    target.tv_contact = null;
    target.sw_monitor = null;
    target.tv_cabin_type = null;
    target.tv_time = null;
    target.ed_pallets = null;
    target.ed_min_weight = null;
    target.ed_flights = null;
    target.tv_range = null;
    target.swIsOpen = null;
    target.swPlatformPayState = null;
    target.tv_consigner = null;
    target.tv_receiver = null;

    // Removing each listener drops the anonymous listener's captured reference to target, so these
    // views no longer keep the activity reachable.
    startClick.setOnClickListener(null);
    startClick = null;
    endClick.setOnClickListener(null);
    endClick = null;
    contactClick.setOnClickListener(null);
    contactClick = null;
    cabinTypeClick.setOnClickListener(null);
    cabinTypeClick = null;
    timeClick.setOnClickListener(null);
    timeClick = null;
    rangeClick.setOnClickListener(null);
    rangeClick = null;
    consignerClick.setOnClickListener(null);
    consignerClick = null;
    receiverClick.setOnClickListener(null);
    receiverClick = null;
    createClick.setOnClickListener(null);
    createClick = null;
  }
}
