/*
 * Binds the views of a JxUpholdLogisticsActivity layout to that activity's fields, wires their
 * clicks, and later undoes all of it. The constructor looks up each id under a root view, casts it
 * to the field's widget type and stores it in the target. For the twenty-six clickable views it
 * also keeps its own reference and attaches a listener that forwards the click to the target's
 * OnClick. The edit field and the switch are bound without a listener. unbind may run once after
 * binding: it clears the target's fields, detaches every listener and drops the kept views, and a
 * second call throws.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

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
import com.obmetra.goodluck.wiget.SwitchButton;

public class JxUpholdLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and nulled by unbind, so a null value marks
   * bindings that have already been cleared.
   */
  private JxUpholdLogisticsActivity target;

  /**
   * Each of these twenty-six fields keeps one clickable view found in the constructor, only so
   * unbind can remove its listener. The edit field and the switch have no entry here because
   * nothing is attached to them.
   */
  private View tvShipmentCoalView;
  private View tvShipmentTimeView;
  private View tvCompleteTimeView;
  private View tvSailTimeView;
  private View tvArrivalTimeView;
  private View tvUnmountTimeView;
  private View tvFinishTimeView;
  private View tvDestinationPortView;
  private View imgStage11View;
  private View imgStage12View;
  private View imgStage13View;
  private View imgStage21View;
  private View imgStage22View;
  private View imgStage23View;
  private View imgStage31View;
  private View imgStage32View;
  private View imgStage33View;
  private View imgStage41View;
  private View imgStage42View;
  private View imgStage43View;
  private View imgStage51View;
  private View imgStage52View;
  private View imgStage53View;
  private View imgStage61View;
  private View imgStage62View;
  private View imgStage63View;

  /**
   * Uses the activity's decor view as the root, so the whole window is searched. The content
   * layout must already be set on the activity before this runs, or the required lookups below
   * throw.
   */
  @UiThread
  public JxUpholdLogisticsActivity_ViewBinding(JxUpholdLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JxUpholdLogisticsActivity_ViewBinding(final JxUpholdLogisticsActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable id's view, carried from lookup through cast, storage and
    // listener setup.
    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // under source. A layout that drops this view therefore fails at bind time rather than on a
    // later null field access.
    view = Utils.findRequiredView(source, R.id.tv_shipment_coal, "field 'tv_shipment_coal' and method 'OnClick'");
    // castView throws IllegalStateException if the found view is not an AppCompatTextView, so the
    // widget type in the layout must match the field's type.
    target.tv_shipment_coal = Utils.castView(view, R.id.tv_shipment_coal, "field 'tv_shipment_coal'", AppCompatTextView.class);
    // The reference is kept here rather than read back from target because unbind nulls target's
    // fields before it detaches listeners.
    tvShipmentCoalView = view;
    // DebouncingOnClickListener ignores clicks, on this or any other debounced view, until a reset
    // posted to the main thread has run. A fast double tap therefore reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as p0, so OnClick can only tell the
        // sources apart from that argument.
        target.OnClick(p0);
      }
    });
    // Bound with a required lookup and type check but no listener. This view is therefore not
    // stored locally, and unbind only nulls the target field.
    target.ed_shipment_tonnage = Utils.findRequiredViewAsType(source, R.id.ed_shipment_tonnage, "field 'ed_shipment_tonnage'", AppCompatEditText.class);
    // Same lookup, cast, store and debounced forward as above. The remaining time and port text
    // views repeat the pattern with their own ids.
    view = Utils.findRequiredView(source, R.id.tv_shipment_time, "field 'tv_shipment_time' and method 'OnClick'");
    target.tv_shipment_time = Utils.castView(view, R.id.tv_shipment_time, "field 'tv_shipment_time'", AppCompatTextView.class);
    tvShipmentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_time, "field 'tv_complete_time' and method 'OnClick'");
    target.tv_complete_time = Utils.castView(view, R.id.tv_complete_time, "field 'tv_complete_time'", AppCompatTextView.class);
    tvCompleteTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sail_time, "field 'tv_sail_time' and method 'OnClick'");
    target.tv_sail_time = Utils.castView(view, R.id.tv_sail_time, "field 'tv_sail_time'", AppCompatTextView.class);
    tvSailTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arrival_time, "field 'tv_arrival_time' and method 'OnClick'");
    target.tv_arrival_time = Utils.castView(view, R.id.tv_arrival_time, "field 'tv_arrival_time'", AppCompatTextView.class);
    tvArrivalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unmount_time, "field 'tv_unmount_time' and method 'OnClick'");
    target.tv_unmount_time = Utils.castView(view, R.id.tv_unmount_time, "field 'tv_unmount_time'", AppCompatTextView.class);
    tvUnmountTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_time, "field 'tv_finish_time' and method 'OnClick'");
    target.tv_finish_time = Utils.castView(view, R.id.tv_finish_time, "field 'tv_finish_time'", AppCompatTextView.class);
    tvFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destination_port, "field 'tv_destination_port' and method 'OnClick'");
    target.tv_destination_port = Utils.castView(view, R.id.tv_destination_port, "field 'tv_destination_port'", AppCompatTextView.class);
    tvDestinationPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The custom SwitchButton is bound like the edit field: required and type-checked, with no
    // click forwarding from this class.
    target.sw_demurrage = Utils.findRequiredViewAsType(source, R.id.sw_demurrage, "field 'sw_demurrage'", SwitchButton.class);
    // Stage images come as six groups of three ids. Each one is bound, kept and forwarded to
    // OnClick exactly like the text views, and each needs its own detach pair in unbind.
    view = Utils.findRequiredView(source, R.id.img_stage_1_1, "field 'img_stage_1_1' and method 'OnClick'");
    target.img_stage_1_1 = Utils.castView(view, R.id.img_stage_1_1, "field 'img_stage_1_1'", AppCompatImageView.class);
    imgStage11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_1_2, "field 'img_stage_1_2' and method 'OnClick'");
    target.img_stage_1_2 = Utils.castView(view, R.id.img_stage_1_2, "field 'img_stage_1_2'", AppCompatImageView.class);
    imgStage12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_1_3, "field 'img_stage_1_3' and method 'OnClick'");
    target.img_stage_1_3 = Utils.castView(view, R.id.img_stage_1_3, "field 'img_stage_1_3'", AppCompatImageView.class);
    imgStage13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_2_1, "field 'img_stage_2_1' and method 'OnClick'");
    target.img_stage_2_1 = Utils.castView(view, R.id.img_stage_2_1, "field 'img_stage_2_1'", AppCompatImageView.class);
    imgStage21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_2_2, "field 'img_stage_2_2' and method 'OnClick'");
    target.img_stage_2_2 = Utils.castView(view, R.id.img_stage_2_2, "field 'img_stage_2_2'", AppCompatImageView.class);
    imgStage22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_2_3, "field 'img_stage_2_3' and method 'OnClick'");
    target.img_stage_2_3 = Utils.castView(view, R.id.img_stage_2_3, "field 'img_stage_2_3'", AppCompatImageView.class);
    imgStage23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_3_1, "field 'img_stage_3_1' and method 'OnClick'");
    target.img_stage_3_1 = Utils.castView(view, R.id.img_stage_3_1, "field 'img_stage_3_1'", AppCompatImageView.class);
    imgStage31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_3_2, "field 'img_stage_3_2' and method 'OnClick'");
    target.img_stage_3_2 = Utils.castView(view, R.id.img_stage_3_2, "field 'img_stage_3_2'", AppCompatImageView.class);
    imgStage32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_3_3, "field 'img_stage_3_3' and method 'OnClick'");
    target.img_stage_3_3 = Utils.castView(view, R.id.img_stage_3_3, "field 'img_stage_3_3'", AppCompatImageView.class);
    imgStage33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_4_1, "field 'img_stage_4_1' and method 'OnClick'");
    target.img_stage_4_1 = Utils.castView(view, R.id.img_stage_4_1, "field 'img_stage_4_1'", AppCompatImageView.class);
    imgStage41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_4_2, "field 'img_stage_4_2' and method 'OnClick'");
    target.img_stage_4_2 = Utils.castView(view, R.id.img_stage_4_2, "field 'img_stage_4_2'", AppCompatImageView.class);
    imgStage42View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_4_3, "field 'img_stage_4_3' and method 'OnClick'");
    target.img_stage_4_3 = Utils.castView(view, R.id.img_stage_4_3, "field 'img_stage_4_3'", AppCompatImageView.class);
    imgStage43View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_5_1, "field 'img_stage_5_1' and method 'OnClick'");
    target.img_stage_5_1 = Utils.castView(view, R.id.img_stage_5_1, "field 'img_stage_5_1'", AppCompatImageView.class);
    imgStage51View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_5_2, "field 'img_stage_5_2' and method 'OnClick'");
    target.img_stage_5_2 = Utils.castView(view, R.id.img_stage_5_2, "field 'img_stage_5_2'", AppCompatImageView.class);
    imgStage52View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_5_3, "field 'img_stage_5_3' and method 'OnClick'");
    target.img_stage_5_3 = Utils.castView(view, R.id.img_stage_5_3, "field 'img_stage_5_3'", AppCompatImageView.class);
    imgStage53View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_6_1, "field 'img_stage_6_1' and method 'OnClick'");
    target.img_stage_6_1 = Utils.castView(view, R.id.img_stage_6_1, "field 'img_stage_6_1'", AppCompatImageView.class);
    imgStage61View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_6_2, "field 'img_stage_6_2' and method 'OnClick'");
    target.img_stage_6_2 = Utils.castView(view, R.id.img_stage_6_2, "field 'img_stage_6_2'", AppCompatImageView.class);
    imgStage62View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_6_3, "field 'img_stage_6_3' and method 'OnClick'");
    target.img_stage_6_3 = Utils.castView(view, R.id.img_stage_6_3, "field 'img_stage_6_3'", AppCompatImageView.class);
    imgStage63View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any override to call this. Otherwise the listeners, which capture the
   * activity, stay attached to its views.
   */
  @CallSuper
  @Override
  public void unbind() {
    // The local copy lets the field be nulled at once while the activity's fields are still
    // cleared through this reference.
    JxUpholdLogisticsActivity target = this.target;
    // A repeated call reaches this check and throws, so unbind is strictly once per binding
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any read of the activity's bound fields sees null instead of a
    // view.
    target.tv_shipment_coal = null;
    target.ed_shipment_tonnage = null;
    target.tv_shipment_time = null;
    target.tv_complete_time = null;
    target.tv_sail_time = null;
    target.tv_arrival_time = null;
    target.tv_unmount_time = null;
    target.tv_finish_time = null;
    target.tv_destination_port = null;
    target.sw_demurrage = null;
    target.img_stage_1_1 = null;
    target.img_stage_1_2 = null;
    target.img_stage_1_3 = null;
    target.img_stage_2_1 = null;
    target.img_stage_2_2 = null;
    target.img_stage_2_3 = null;
    target.img_stage_3_1 = null;
    target.img_stage_3_2 = null;
    target.img_stage_3_3 = null;
    target.img_stage_4_1 = null;
    target.img_stage_4_2 = null;
    target.img_stage_4_3 = null;
    target.img_stage_5_1 = null;
    target.img_stage_5_2 = null;
    target.img_stage_5_3 = null;
    target.img_stage_6_1 = null;
    target.img_stage_6_2 = null;
    target.img_stage_6_3 = null;

    // Each listener is an anonymous class holding target. Removing it stops the view from keeping
    // the activity reachable and stops late clicks from calling OnClick on an unbound activity.
    tvShipmentCoalView.setOnClickListener(null);
    // Nulling the kept reference also releases the view from this binding object.
    tvShipmentCoalView = null;
    tvShipmentTimeView.setOnClickListener(null);
    tvShipmentTimeView = null;
    tvCompleteTimeView.setOnClickListener(null);
    tvCompleteTimeView = null;
    tvSailTimeView.setOnClickListener(null);
    tvSailTimeView = null;
    tvArrivalTimeView.setOnClickListener(null);
    tvArrivalTimeView = null;
    tvUnmountTimeView.setOnClickListener(null);
    tvUnmountTimeView = null;
    tvFinishTimeView.setOnClickListener(null);
    tvFinishTimeView = null;
    tvDestinationPortView.setOnClickListener(null);
    tvDestinationPortView = null;
    imgStage11View.setOnClickListener(null);
    imgStage11View = null;
    imgStage12View.setOnClickListener(null);
    imgStage12View = null;
    imgStage13View.setOnClickListener(null);
    imgStage13View = null;
    imgStage21View.setOnClickListener(null);
    imgStage21View = null;
    imgStage22View.setOnClickListener(null);
    imgStage22View = null;
    imgStage23View.setOnClickListener(null);
    imgStage23View = null;
    imgStage31View.setOnClickListener(null);
    imgStage31View = null;
    imgStage32View.setOnClickListener(null);
    imgStage32View = null;
    imgStage33View.setOnClickListener(null);
    imgStage33View = null;
    imgStage41View.setOnClickListener(null);
    imgStage41View = null;
    imgStage42View.setOnClickListener(null);
    imgStage42View = null;
    imgStage43View.setOnClickListener(null);
    imgStage43View = null;
    imgStage51View.setOnClickListener(null);
    imgStage51View = null;
    imgStage52View.setOnClickListener(null);
    imgStage52View = null;
    imgStage53View.setOnClickListener(null);
    imgStage53View = null;
    imgStage61View.setOnClickListener(null);
    imgStage61View = null;
    imgStage62View.setOnClickListener(null);
    imgStage62View = null;
    // Last of the twenty-six detach-and-clear pairs. A new clickable binding in the constructor
    // needs a matching pair here.
    imgStage63View.setOnClickListener(null);
    imgStage63View = null;
  }
}
