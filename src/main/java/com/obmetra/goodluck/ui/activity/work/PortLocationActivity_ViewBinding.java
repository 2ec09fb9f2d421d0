/*
 * Connects PortLocationActivity to its layout. The constructor looks up each required view in
 * source, assigns the four view fields, and sends clicks on the port, position and create views to
 * target.OnClick through debouncing listeners. Those three clickable views are kept so unbind can
 * remove their listeners. unbind may run only once, because it clears target and a second call
 * throws IllegalStateException.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PortLocationActivity_ViewBinding implements Unbinder {
  private PortLocationActivity target;

  private View portNameClickView;
  private View locationClickView;
  private View createClickView;

  @UiThread
  public PortLocationActivity_ViewBinding(PortLocationActivity target) {
    // With no source given, views are searched from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortLocationActivity_ViewBinding(PortLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the message names both the
    // field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_port_name, "field 'tv_port_name' and method 'OnClick'");
    target.tv_port_name = Utils.castView(view, R.id.tv_port_name, "field 'tv_port_name'", AppCompatTextView.class);
    portNameClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to OnClick,
    // whose switch then goes by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'OnClick'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", AppCompatTextView.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two views are only assigned to fields; they get no click handler here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // tv_create has a click handler but no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    createClickView = view;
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
    PortLocationActivity target = this.target;
    // target being null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_port_name = null;
    target.tv_location = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    portNameClickView.setOnClickListener(null);
    portNameClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    createClickView.setOnClickListener(null);
    createClickView = null;
  }
}
