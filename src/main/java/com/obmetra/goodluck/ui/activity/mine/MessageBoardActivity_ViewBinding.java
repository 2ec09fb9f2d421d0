/*
 * Binds MessageBoardActivity to its layout. The constructor finds the frame layout, the delete
 * text view and the delete row in a source view and stores them in the activity's fields. Taps on
 * the delete text view go through a debouncing listener to the activity's OnClick. unbind clears
 * those fields and detaches the listener, and it may run only once.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class MessageBoardActivity_ViewBinding implements Unbinder {
  private MessageBoardActivity target;

  private View tvDeteleView;

  @UiThread
  public MessageBoardActivity_ViewBinding(MessageBoardActivity target) {
    // The lookups start at the window's decor view, so the activity's layout must already be
    // attached to the window, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageBoardActivity_ViewBinding(final MessageBoardActivity target, View source) {
    this.target = target;

    target.fragelayout = Utils.findRequiredViewAsType(source, R.id.fragelayout, "field 'fragelayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_detele, "field 'tvDetele' and method 'OnClick'");
    target.tvDetele = Utils.castView(view, R.id.tv_detele, "field 'tvDetele'", AppCompatTextView.class);
    // The view is kept here as well as in the activity's field so unbind can still detach its
    // listener.
    tvDeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind call fails at the check above.
    this.target = null;

    target.fragelayout = null;
    target.tvDetele = null;
    target.llDelete = null;

    tvDeteleView.setOnClickListener(null);
    tvDeteleView = null;
  }
}
