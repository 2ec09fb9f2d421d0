/*
 * Binds the profile screen's head image, see icon, the name, phone and company texts and the four
 * row layouts into the activity. Clicks on all four rows go to its onClick method. unbind nulls
 * those fields and removes the four listeners. target is cleared on the way, so a second unbind
 * throws.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class BasicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind reads it and then clears it.
   */
  private BasicActivity target;

  /**
   * The four row views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View viewRlHead;

  private View viewRlName;

  private View viewRlPhone;

  private View viewRlCompany;

  @UiThread
  public BasicActivity_ViewBinding(BasicActivity target) {
    // Searches under the window's decor view, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicActivity_ViewBinding(final BasicActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the layout must hold
    // every bound id.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClick'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    viewRlHead = view;
    // Clicks on all four rows share onClick, which tells them apart by view id. The debouncing
    // wrapper drops a repeat click that arrives before the last one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClick'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    viewRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onClick'");
    target.rlCompany = Utils.castView(view, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    viewRlCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicActivity target = this.target;
    // target is set to null just below, so this check catches a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivSee = null;
    target.rlHead = null;
    target.tvName = null;
    target.rlName = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tvCompany = null;
    target.rlCompany = null;

    // Without this the listeners would keep the activity reachable through their captured target.
    viewRlHead.setOnClickListener(null);
    viewRlHead = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewRlCompany.setOnClickListener(null);
    viewRlCompany = null;
  }
}
