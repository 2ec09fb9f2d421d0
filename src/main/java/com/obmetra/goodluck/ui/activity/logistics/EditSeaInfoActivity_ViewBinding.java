/*
 * Binds the nine view fields of EditSeaInfoActivity from a view tree and clears them again. The
 * constructors run the lookups, and unbind nulls the fields so the activity no longer holds its
 * views.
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

public class EditSeaInfoActivity_ViewBinding implements Unbinder {
  private EditSeaInfoActivity target;

  /**
   * Uses the activity's decor view as the root so the lookups search the whole window.
   */
  @UiThread
  public EditSeaInfoActivity_ViewBinding(EditSeaInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSeaInfoActivity_ViewBinding(EditSeaInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // requested class.
    target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
    target.tv_shipOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_shipOwnerName, "field 'tv_shipOwnerName'", AppCompatTextView.class);
    target.ed_tonnage = Utils.findRequiredViewAsType(source, R.id.ed_tonnage, "field 'ed_tonnage'", AppCompatEditText.class);
    target.ed_lossLoadTonnage = Utils.findRequiredViewAsType(source, R.id.ed_lossLoadTonnage, "field 'ed_lossLoadTonnage'", AppCompatEditText.class);
    target.ed_dischargeTonnage = Utils.findRequiredViewAsType(source, R.id.ed_dischargeTonnage, "field 'ed_dischargeTonnage'", AppCompatEditText.class);
    target.ed_transitDamage = Utils.findRequiredViewAsType(source, R.id.ed_transitDamage, "field 'ed_transitDamage'", AppCompatEditText.class);
    target.tv_loadingWeather = Utils.findRequiredViewAsType(source, R.id.tv_loadingWeather, "field 'tv_loadingWeather'", AppCompatTextView.class);
    target.img_call = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'img_call'", AppCompatImageView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
  }

  /**
   * Works only once: target is nulled before the fields, so a second call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditSeaInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ship_name = null;
    target.tv_shipOwnerName = null;
    target.ed_tonnage = null;
    target.ed_lossLoadTonnage = null;
    target.ed_dischargeTonnage = null;
    target.ed_transitDamage = null;
    target.tv_loadingWeather = null;
    target.img_call = null;
    target.tv_sure = null;
  }
}
