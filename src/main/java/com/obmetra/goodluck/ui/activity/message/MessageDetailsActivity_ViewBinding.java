/*
 * Binds the message details screen's views into the activity's fields by id and sends clicks on
 * the publish and call labels to the activity's OnClick method. The constructor looks each view up
 * under a source view and stores it on the target. unbind later nulls those fields and takes the
 * two click listeners off again. The target field doubles as the bound state, so unbind works once
 * and a second call throws.
 */
package com.obmetra.goodluck.ui.activity.message;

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

import com.amap.api.maps.MapView;
import com.obmetra.goodluck.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind.
   */
  private MessageDetailsActivity target;

  /**
   * Held so unbind can detach the click listener after the activity's own field has already been
   * nulled.
   */
  private View viewTvPublic;

  private View viewTvCall;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view is not of the
    // named class, so a layout without any of these ids cannot be bound.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.rlPicRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_pic_recyclerview, "field 'rlPicRecyclerview'", RecyclerView.class);
    target.rlRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'rlRecyclerview'", RecyclerView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", AppCompatEditText.class);
    View view;
    // One lookup serves the field, the saved reference and the listener, so all three point at the
    // same view.
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'OnClick'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", AppCompatTextView.class);
    viewTvPublic = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so OnClick does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'OnClick'");
    target.tv_call = Utils.castView(view, R.id.tv_call, "field 'tv_call'", AppCompatTextView.class);
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'llEvent'", LinearLayout.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", AppCompatTextView.class);
    target.tv_dealName = Utils.findRequiredViewAsType(source, R.id.tv_dealName, "field 'tv_dealName'", AppCompatTextView.class);
    target.tv_dealTime = Utils.findRequiredViewAsType(source, R.id.tv_dealTime, "field 'tv_dealTime'", AppCompatTextView.class);
    target.tv_dealInfo = Utils.findRequiredViewAsType(source, R.id.tv_dealInfo, "field 'tv_dealInfo'", AppCompatTextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", AppCompatTextView.class);
    target.ll_deal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'll_deal'", LinearLayout.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", AppCompatImageView.class);
    target.tv_deal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tv_deal'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // target is nulled right after this check, which is what makes a repeat call land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.rlPicRecyclerview = null;
    target.rlRecyclerview = null;
    target.etCount = null;
    target.tvPublic = null;
    target.tv_call = null;
    target.llEvent = null;
    target.tv_createTime = null;
    target.tv_dealName = null;
    target.tv_dealTime = null;
    target.tv_dealInfo = null;
    target.tv_endTime = null;
    target.ll_deal = null;
    target.img_state = null;
    target.tv_deal = null;

    // Removing the listeners stops them from keeping the activity reachable through their captured
    // target.
    viewTvPublic.setOnClickListener(null);
    viewTvPublic = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
  }
}
