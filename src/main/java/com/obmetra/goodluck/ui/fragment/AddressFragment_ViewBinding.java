/*
 * Connects AddressFragment's fields to views in the inflated root and routes taps on the
 * create-task button to OnClick through a debouncing listener. The base binding is set up first
 * for the shared list views. unbind clears the fields and the click listener, then calls the base
 * unbind.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class AddressFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  private AddressFragment target;

  private View viewCreateTask;

  @UiThread
  public AddressFragment_ViewBinding(final AddressFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and castView checks the type. The found view
    // is kept in viewCreateTask so unbind can detach its listener.
    target.tvCreateTask = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_create_task, "field 'tvCreateTask' and method 'OnClick'"), R.id.tv_create_task, "field 'tvCreateTask'", AppCompatTextView.class);
    viewCreateTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.llNullMessage = Utils.findRequiredViewAsType(source, R.id.ll_null_message, "field 'llNullMessage'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTask = null;
    target.etSearch = null;
    target.llNullMessage = null;
    target.llSearch = null;

    // Clearing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    viewCreateTask.setOnClickListener(null);
    viewCreateTask = null;

    super.unbind();
  }
}
