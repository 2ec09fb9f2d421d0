/*
 * Connects AiFoundDetailsActivity's annotated fields to views. The constructor looks up each id
 * under the source view, fails if a view is missing or of the wrong type, and stores the cast
 * result in the target field. The tv_public view also gets a debouncing click listener that calls
 * the activity's OnClick. unbind nulls those fields, detaches that listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.obmetra.goodluck.ui.activity.found;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.obmetra.goodluck.R;

public class AiFoundDetailsActivity_ViewBinding implements Unbinder {
  private AiFoundDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener from tv_public.
   */
  private View view7f090759;

  @UiThread
  public AiFoundDetailsActivity_ViewBinding(AiFoundDetailsActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiFoundDetailsActivity_ViewBinding(final AiFoundDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rlPicRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_pic_recyclerview, "field 'rlPicRecyclerview'", RecyclerView.class);
    target.rlRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'rlRecyclerview'", RecyclerView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", AppCompatEditText.class);
    // tv_public is looked up once as a plain View, then cast for the field and reused for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'OnClick'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", AppCompatTextView.class);
    view7f090759 = view;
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
    AiFoundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails the check above.
    this.target = null;

    target.mapview = null;
    target.webview = null;
    target.rlPicRecyclerview = null;
    target.rlRecyclerview = null;
    target.etCount = null;
    target.tvPublic = null;

    view7f090759.setOnClickListener(null);
    view7f090759 = null;
  }
}
