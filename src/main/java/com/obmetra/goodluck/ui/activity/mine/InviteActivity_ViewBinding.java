/*
 * Binds tv_invite into InviteActivity and sends its debounced taps to OnClick. tvInviteClick keeps
 * a reference to the same view so unbind can remove the listener after nulling the field. A second
 * unbind throws, because target is already cleared by the first.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View tvInviteClick;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'OnClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", AppCompatTextView.class);
    tvInviteClick = view;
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
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvite = null;

    tvInviteClick.setOnClickListener(null);
    tvInviteClick = null;
  }
}
