/*
 * Wires ComplaintActivity's views into its fields and sends clicks on the type label and the three
 * image slots to the activity's OnClick, following ButterKnife's Unbinder contract. The
 * two-argument constructor does every lookup against a source view. The one-argument constructor
 * passes the window's decor view as that source. A missing id, or a view of the wrong type, makes
 * Utils throw at bind time, and the quoted text names the field. unbind must run once afterwards
 * to drop the six field references and the four listeners whose views it kept.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  /**
   * Holds the same view as tv_type so unbind can detach its listener after the activity field is
   * nulled; the three img fields below serve the same purpose.
   */
  private View tvTypeClick;

  private View img1Click;

  private View img2Click;

  private View img3Click;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // Looks up views from the whole window hierarchy, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.tv_type is absent; castView then throws if the view is not
    // an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'OnClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", AppCompatTextView.class);
    tvTypeClick = view;
    // Repeated taps are debounced before they reach target.OnClick, which tells the four sources
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound with no listener, so nothing in this binding reacts to taps on tv_submit.
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img_1' and method 'OnClick'");
    target.img_1 = Utils.castView(view, R.id.img_1, "field 'img_1'", AppCompatImageView.class);
    img1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img_2' and method 'OnClick'");
    target.img_2 = Utils.castView(view, R.id.img_2, "field 'img_2'", AppCompatImageView.class);
    img2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_3, "field 'img_3' and method 'OnClick'");
    target.img_3 = Utils.castView(view, R.id.img_3, "field 'img_3'", AppCompatImageView.class);
    img3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_submit = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.ed_content = null;

    // Removing the listeners releases the anonymous classes, each of which holds the activity as
    // target.
    tvTypeClick.setOnClickListener(null);
    tvTypeClick = null;
    img1Click.setOnClickListener(null);
    img1Click = null;
    img2Click.setOnClickListener(null);
    img2Click = null;
    img3Click.setOnClickListener(null);
    img3Click = null;
  }
}
