/*
 * Connects RegisterActivity to its layout. The constructor looks up each view by id, assigns it to
 * the matching field, and routes clicks on the code, register, agreement and tick views to
 * RegisterActivity.OnClick. The four clickable views are also kept here, so that unbind can remove
 * their listeners after it nulls the activity's fields. A binding can be unbound only once.
 */
package com.obmetra.goodluck.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second call is detected.
   */
  private RegisterActivity target;

  /**
   * These clickable views are kept only so that unbind can clear their listeners.
   */
  private View tvGetCodeView;
  private View tvRegiestView;
  private View tvAgreementView;
  private View llViewView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view has a different
    // type; the string names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etUnits = Utils.findRequiredViewAsType(source, R.id.et_units, "field 'etUnits'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'OnClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", AppCompatTextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double tap
    // does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", AppCompatEditText.class);
    target.ivView = Utils.findRequiredViewAsType(source, R.id.view, "field 'ivView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_regiest, "field 'tvRegiest' and method 'OnClick'");
    target.tvRegiest = Utils.castView(view, R.id.tv_regiest, "field 'tvRegiest'", AppCompatTextView.class);
    tvRegiestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'OnClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", AppCompatTextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_view, "field 'llView' and method 'OnClick'");
    target.llView = Utils.castView(view, R.id.ll_view, "field 'llView'", LinearLayout.class);
    llViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // viewOne is only looked up and gets no listener; it serves as the anchor for the company
    // popup.
    target.viewOne = Utils.findRequiredView(source, R.id.tvLineTwo, "field 'viewOne'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etUnits = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.ivView = null;
    target.tvRegiest = null;
    target.tvAgreement = null;
    target.llView = null;
    target.viewOne = null;

    // Detaches the listeners so the views no longer hold the activity through this binding.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvRegiestView.setOnClickListener(null);
    tvRegiestView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    llViewView.setOnClickListener(null);
    llViewView = null;
  }
}
