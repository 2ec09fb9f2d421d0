/*
 * Wires an UpholdLogisticsActivity to the widgets in its layout. The constructor looks up each
 * required view by resource id inside a source view and stores it in a field on the activity. For
 * 26 of the 28 views it also attaches a debouncing click listener that forwards to the activity's
 * single OnClick(View) method. The edit field ed_shipment_tonnage and the switch sw_demurrage are
 * bound without listeners. Each clickable view is also kept in a private field here, so that
 * unbind() can later detach its listener; unbind() may be called only once, and it clears every
 * activity field and listener.
 */
package com.obmetra.goodluck.ui.activity.task;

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

public class UpholdLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and set to null by unbind(), which uses
   * that null as its marker that bindings are already cleared.
   */
  private UpholdLogisticsActivity target;

  /**
   * Each of these View fields holds the same object that was cast into the matching activity
   * field. It is kept as a plain View only so unbind() can remove its click listener; this one
   * pairs with tv_shipment_coal.
   */
  private View tvShipmentCoalClick;

  private View tvShipmentTimeClick;

  private View tvCompleteTimeClick;

  private View tvSailTimeClick;

  private View tvArrivalTimeClick;

  private View tvUnmountTimeClick;

  private View tvFinishTimeClick;

  private View tvDestinationPortClick;

  /**
   * The eighteen imgStageNMClick fields follow the same pattern for img_stage_N_M, with N from 1
   * to 6 and M from 1 to 3: six rows of three images.
   */
  private View imgStage11Click;

  private View imgStage12Click;

  private View imgStage13Click;

  private View imgStage21Click;

  private View imgStage22Click;

  private View imgStage23Click;

  private View imgStage31Click;

  private View imgStage32Click;

  private View imgStage33Click;

  private View imgStage41Click;

  private View imgStage42Click;

  private View imgStage43Click;

  private View imgStage51Click;

  private View imgStage52Click;

  private View imgStage53Click;

  private View imgStage61Click;

  private View imgStage62Click;

  private View imgStage63Click;

  /**
   * Binds against the window's decor view, so every id is searched in the activity's whole view
   * hierarchy. The layout must already be inflated into the window, or the first lookup below
   * fails.
   */
  @UiThread
  public UpholdLogisticsActivity_ViewBinding(UpholdLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups eagerly and in a fixed order on the UI thread. The first id that is
   * absent from source, or whose view is not of the requested class, makes a Utils call throw
   * IllegalStateException. The fields before that point stay assigned, and the later ones are
   * never set.
   */
  @UiThread
  public UpholdLogisticsActivity_ViewBinding(final UpholdLogisticsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. Each time, it is found, cast into the
    // activity field, saved into a click field and given a listener, and then it is overwritten by
    // the next lookup.
    View view;
    // The description string only appears in the exception message when the id is missing. It
    // names both the field and the OnClick method that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_shipment_coal, "field 'tv_shipment_coal' and method 'OnClick'");
    // castView checks the found view against AppCompatTextView and returns that same object. As a
    // result, the activity field and tvShipmentCoalClick refer to one widget.
    target.tv_shipment_coal = Utils.castView(view, R.id.tv_shipment_coal, "field 'tv_shipment_coal'", AppCompatTextView.class);
    tvShipmentCoalClick = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After it accepts
    // a click, any further click on any debounced view is ignored until the main thread runs the
    // re-enable that the listener posts, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so OnClick can tell the 26 sources apart
        // only from v, for example by its id.
        target.OnClick(v);
      }
    });
    // Bound as a plain field, with no listener and no click field. findRequiredViewAsType finds
    // and casts in one call and throws in the same cases as the findRequiredView and castView
    // pair.
    target.ed_shipment_tonnage = Utils.findRequiredViewAsType(source, R.id.ed_shipment_tonnage, "field 'ed_shipment_tonnage'", AppCompatEditText.class);
    // The same find, cast, remember and listen sequence as tv_shipment_coal. The remaining time
    // views and the port view repeat it unchanged.
    view = Utils.findRequiredView(source, R.id.tv_shipment_time, "field 'tv_shipment_time' and method 'OnClick'");
    target.tv_shipment_time = Utils.castView(view, R.id.tv_shipment_time, "field 'tv_shipment_time'", AppCompatTextView.class);
    tvShipmentTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Each block assigns its own click field. If one is skipped, unbind() calls setOnClickListener
    // on a null field and throws partway through clearing.
    view = Utils.findRequiredView(source, R.id.tv_complete_time, "field 'tv_complete_time' and method 'OnClick'");
    target.tv_complete_time = Utils.castView(view, R.id.tv_complete_time, "field 'tv_complete_time'", AppCompatTextView.class);
    tvCompleteTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sail_time, "field 'tv_sail_time' and method 'OnClick'");
    target.tv_sail_time = Utils.castView(view, R.id.tv_sail_time, "field 'tv_sail_time'", AppCompatTextView.class);
    tvSailTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arrival_time, "field 'tv_arrival_time' and method 'OnClick'");
    target.tv_arrival_time = Utils.castView(view, R.id.tv_arrival_time, "field 'tv_arrival_time'", AppCompatTextView.class);
    tvArrivalTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unmount_time, "field 'tv_unmount_time' and method 'OnClick'");
    target.tv_unmount_time = Utils.castView(view, R.id.tv_unmount_time, "field 'tv_unmount_time'", AppCompatTextView.class);
    tvUnmountTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_time, "field 'tv_finish_time' and method 'OnClick'");
    target.tv_finish_time = Utils.castView(view, R.id.tv_finish_time, "field 'tv_finish_time'", AppCompatTextView.class);
    tvFinishTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Last text view that gets a click listener. The order of these blocks only changes which
    // missing id is reported first, since every listener forwards to the same method.
    view = Utils.findRequiredView(source, R.id.tv_destination_port, "field 'tv_destination_port' and method 'OnClick'");
    target.tv_destination_port = Utils.castView(view, R.id.tv_destination_port, "field 'tv_destination_port'", AppCompatTextView.class);
    tvDestinationPortClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Bound without a click listener, so taps on this switch never reach OnClick through this
    // binding.
    target.sw_demurrage = Utils.findRequiredViewAsType(source, R.id.sw_demurrage, "field 'sw_demurrage'", SwitchButton.class);
    // Start of the six-by-three image grid. Each cell is cast to AppCompatImageView and wired
    // exactly like the text views, so a wrong widget type in the layout fails here, during
    // binding, rather than on a click.
    view = Utils.findRequiredView(source, R.id.img_stage_1_1, "field 'img_stage_1_1' and method 'OnClick'");
    target.img_stage_1_1 = Utils.castView(view, R.id.img_stage_1_1, "field 'img_stage_1_1'", AppCompatImageView.class);
    imgStage11Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_1_2, "field 'img_stage_1_2' and method 'OnClick'");
    target.img_stage_1_2 = Utils.castView(view, R.id.img_stage_1_2, "field 'img_stage_1_2'", AppCompatImageView.class);
    imgStage12Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_1_3, "field 'img_stage_1_3' and method 'OnClick'");
    target.img_stage_1_3 = Utils.castView(view, R.id.img_stage_1_3, "field 'img_stage_1_3'", AppCompatImageView.class);
    imgStage13Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Row 2 of the grid. As in every row, the description string must name the same field that is
    // assigned, or error messages point at the wrong view.
    view = Utils.findRequiredView(source, R.id.img_stage_2_1, "field 'img_stage_2_1' and method 'OnClick'");
    target.img_stage_2_1 = Utils.castView(view, R.id.img_stage_2_1, "field 'img_stage_2_1'", AppCompatImageView.class);
    imgStage21Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_2_2, "field 'img_stage_2_2' and method 'OnClick'");
    target.img_stage_2_2 = Utils.castView(view, R.id.img_stage_2_2, "field 'img_stage_2_2'", AppCompatImageView.class);
    imgStage22Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_2_3, "field 'img_stage_2_3' and method 'OnClick'");
    target.img_stage_2_3 = Utils.castView(view, R.id.img_stage_2_3, "field 'img_stage_2_3'", AppCompatImageView.class);
    imgStage23Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_3_1, "field 'img_stage_3_1' and method 'OnClick'");
    target.img_stage_3_1 = Utils.castView(view, R.id.img_stage_3_1, "field 'img_stage_3_1'", AppCompatImageView.class);
    imgStage31Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_3_2, "field 'img_stage_3_2' and method 'OnClick'");
    target.img_stage_3_2 = Utils.castView(view, R.id.img_stage_3_2, "field 'img_stage_3_2'", AppCompatImageView.class);
    imgStage32Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_3_3, "field 'img_stage_3_3' and method 'OnClick'");
    target.img_stage_3_3 = Utils.castView(view, R.id.img_stage_3_3, "field 'img_stage_3_3'", AppCompatImageView.class);
    imgStage33Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Row 4 of the grid. Ids, activity fields and click fields are matched by hand block by block,
    // so a copied block with an unchanged id would bind one view twice.
    view = Utils.findRequiredView(source, R.id.img_stage_4_1, "field 'img_stage_4_1' and method 'OnClick'");
    target.img_stage_4_1 = Utils.castView(view, R.id.img_stage_4_1, "field 'img_stage_4_1'", AppCompatImageView.class);
    imgStage41Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_4_2, "field 'img_stage_4_2' and method 'OnClick'");
    target.img_stage_4_2 = Utils.castView(view, R.id.img_stage_4_2, "field 'img_stage_4_2'", AppCompatImageView.class);
    imgStage42Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_4_3, "field 'img_stage_4_3' and method 'OnClick'");
    target.img_stage_4_3 = Utils.castView(view, R.id.img_stage_4_3, "field 'img_stage_4_3'", AppCompatImageView.class);
    imgStage43Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_5_1, "field 'img_stage_5_1' and method 'OnClick'");
    target.img_stage_5_1 = Utils.castView(view, R.id.img_stage_5_1, "field 'img_stage_5_1'", AppCompatImageView.class);
    imgStage51Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_5_2, "field 'img_stage_5_2' and method 'OnClick'");
    target.img_stage_5_2 = Utils.castView(view, R.id.img_stage_5_2, "field 'img_stage_5_2'", AppCompatImageView.class);
    imgStage52Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_5_3, "field 'img_stage_5_3' and method 'OnClick'");
    target.img_stage_5_3 = Utils.castView(view, R.id.img_stage_5_3, "field 'img_stage_5_3'", AppCompatImageView.class);
    imgStage53Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_6_1, "field 'img_stage_6_1' and method 'OnClick'");
    target.img_stage_6_1 = Utils.castView(view, R.id.img_stage_6_1, "field 'img_stage_6_1'", AppCompatImageView.class);
    imgStage61Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stage_6_2, "field 'img_stage_6_2' and method 'OnClick'");
    target.img_stage_6_2 = Utils.castView(view, R.id.img_stage_6_2, "field 'img_stage_6_2'", AppCompatImageView.class);
    imgStage62Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Last cell of the grid. Adding a cell requires a field on the activity, a click field above,
    // a block like this one, and both the field reset and the listener removal in unbind().
    view = Utils.findRequiredView(source, R.id.img_stage_6_3, "field 'img_stage_6_3' and method 'OnClick'");
    target.img_stage_6_3 = Utils.castView(view, R.id.img_stage_6_3, "field 'img_stage_6_3'", AppCompatImageView.class);
    imgStage63Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field resets below still have an
    // activity to write to.
    UpholdLogisticsActivity target = this.target;
    // A second call finds null here and throws, so callers must track that unbinding happens
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call fails at the check above even if a later
    // step in this method throws.
    this.target = null;

    // Nulls all 28 view fields on the activity, including the two without listeners, so the
    // activity no longer references the views after unbinding.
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

    // Each listener is removed from its view before the reference here is dropped. The anonymous
    // listeners capture the activity as target, so without this, a view that outlives the activity
    // would keep it reachable and could still call OnClick.
    tvShipmentCoalClick.setOnClickListener(null);
    tvShipmentCoalClick = null;
    tvShipmentTimeClick.setOnClickListener(null);
    tvShipmentTimeClick = null;
    tvCompleteTimeClick.setOnClickListener(null);
    tvCompleteTimeClick = null;
    tvSailTimeClick.setOnClickListener(null);
    tvSailTimeClick = null;
    tvArrivalTimeClick.setOnClickListener(null);
    tvArrivalTimeClick = null;
    tvUnmountTimeClick.setOnClickListener(null);
    tvUnmountTimeClick = null;
    tvFinishTimeClick.setOnClickListener(null);
    tvFinishTimeClick = null;
    tvDestinationPortClick.setOnClickListener(null);
    tvDestinationPortClick = null;
    imgStage11Click.setOnClickListener(null);
    imgStage11Click = null;
    imgStage12Click.setOnClickListener(null);
    imgStage12Click = null;
    imgStage13Click.setOnClickListener(null);
    imgStage13Click = null;
    imgStage21Click.setOnClickListener(null);
    imgStage21Click = null;
    imgStage22Click.setOnClickListener(null);
    imgStage22Click = null;
    imgStage23Click.setOnClickListener(null);
    imgStage23Click = null;
    imgStage31Click.setOnClickListener(null);
    imgStage31Click = null;
    imgStage32Click.setOnClickListener(null);
    imgStage32Click = null;
    imgStage33Click.setOnClickListener(null);
    imgStage33Click = null;
    imgStage41Click.setOnClickListener(null);
    imgStage41Click = null;
    imgStage42Click.setOnClickListener(null);
    imgStage42Click = null;
    imgStage43Click.setOnClickListener(null);
    imgStage43Click = null;
    imgStage51Click.setOnClickListener(null);
    imgStage51Click = null;
    imgStage52Click.setOnClickListener(null);
    imgStage52Click = null;
    imgStage53Click.setOnClickListener(null);
    imgStage53Click = null;
    imgStage61Click.setOnClickListener(null);
    imgStage61Click = null;
    imgStage62Click.setOnClickListener(null);
    imgStage62Click = null;
    // Last of the 26 remove-and-clear pairs. These fields are dereferenced without a null check,
    // which holds only because a constructor that returns normally has assigned every one of them.
    imgStage63Click.setOnClickListener(null);
    imgStage63Click = null;
  }
}
