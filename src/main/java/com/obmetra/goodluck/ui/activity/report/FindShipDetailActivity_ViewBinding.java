/*
 * Looks up the views of a FindShipDetailActivity layout by ID, assigns 19 of them to the
 * activity's fields, and sends clicks on 8 of them to the activity's onClick(View) through
 * debouncing listeners. Several fields carry a different name from their layout ID, such as
 * tv_name from tv_list_title and tv_dbdw from tv_residue, so searching for either name alone finds
 * only half of the pair. As in the other binding, construction binds everything at once or throws,
 * and unbind() clears once and rejects a second release.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the activity only until unbind(); a null target means the bindings were already cleared.
 */
public class FindShipDetailActivity_ViewBinding implements Unbinder {
  private FindShipDetailActivity target;

  /**
   * Each of these eight views holds a listener that captures the activity, and the field exists so
   * unbind() can remove it.
   */
  private View moreClick;
  private View addClick;
  private View titleClick;
  private View titlesClick;
  private View chooseAllClick;
  private View chooseCameraStatusClick;
  private View chooseCooperationClick;
  private View chooseLocationClick;

  @UiThread
  public FindShipDetailActivity_ViewBinding(FindShipDetailActivity target) {
    // Searches from the window's decor view, which holds the activity's views only once its
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindShipDetailActivity_ViewBinding(final FindShipDetailActivity target, View source) {
    // Set before any lookup; a throw partway through leaves the earlier activity fields assigned.
    this.target = target;

    View view;
    // rl_zn_ship is a RecyclerView found only for the activity's use; no adapter or listener is
    // attached here.
    target.rl_zn_ship = Utils.findRequiredViewAsType(source, R.id.rl_zn_ship, "field 'rl_zn_ship'", RecyclerView.class);
    // The cast checks that the view with ID tv_more is an AppCompatImageView and throws otherwise,
    // whatever its prefix suggests.
    target.tv_more = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'"), R.id.tv_more, "field 'tv_more'", AppCompatImageView.class);
    moreClick = view;
    // Repeated clicks in quick succession are suppressed by the debouncing listener; the surviving
    // click passes the view on so onClick can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_top_background = Utils.findRequiredViewAsType(source, R.id.img_top_background, "field 'img_top_background'", AppCompatImageView.class);
    target.tv_add = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'"), R.id.tv_add, "field 'tv_add'", AppCompatTextView.class);
    addClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // refreshLayout is a SmartRefreshLayout and gets no callback here; any refresh handling is
    // attached outside this constructor.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The ID is tv_title while the activity field is tvTitle, and likewise tv_titles feeds
    // tvTitles.
    target.tvTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'"), R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    titleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitles = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_titles, "field 'tvTitles' and method 'onClick'"), R.id.tv_titles, "field 'tvTitles'", AppCompatTextView.class);
    titlesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five are found by ID without listeners; tv_name, tv_dbdw and tv_num1 take their views
    // from tv_list_title, tv_residue and tv_num.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tv_name'", AppCompatTextView.class);
    target.tv_residue_title = Utils.findRequiredViewAsType(source, R.id.tv_residue_title, "field 'tv_residue_title'", AppCompatTextView.class);
    target.tv_num_title = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'tv_num_title'", AppCompatTextView.class);
    target.tv_dbdw = Utils.findRequiredViewAsType(source, R.id.tv_residue, "field 'tv_dbdw'", AppCompatTextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num1'", AppCompatTextView.class);
    target.tv_choose_all = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_choose_all, "field 'tv_choose_all' and method 'onClick'"), R.id.tv_choose_all, "field 'tv_choose_all'", AppCompatTextView.class);
    chooseAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_choose_camera_status = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_choose_camera_status, "field 'tv_choose_camera_status' and method 'onClick'"), R.id.tv_choose_camera_status, "field 'tv_choose_camera_status'", AppCompatTextView.class);
    chooseCameraStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_choose_cooperation = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_choose_cooperation, "field 'tv_choose_cooperation' and method 'onClick'"), R.id.tv_choose_cooperation, "field 'tv_choose_cooperation'", AppCompatTextView.class);
    chooseCooperationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_choose_location = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_choose_location, "field 'tv_choose_location' and method 'onClick'"), R.id.tv_choose_location, "field 'tv_choose_location'", AppCompatTextView.class);
    chooseLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_zn_title is looked up as an AppCompatImageView, the same type as the two icons before it.
    target.icon_cooperation = Utils.findRequiredViewAsType(source, R.id.icon_cooperation, "field 'icon_cooperation'", AppCompatImageView.class);
    target.icon_location = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'icon_location'", AppCompatImageView.class);
    target.tv_zn_title = Utils.findRequiredViewAsType(source, R.id.tv_zn_title, "field 'tv_zn_title'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindShipDetailActivity target = this.target;
    // Checked before clearing, so calling unbind() twice throws this message instead of failing on
    // a null click field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 19 activity fields keeps the activity from holding its views after release.
    target.rl_zn_ship = null;
    target.tv_more = null;
    target.img_top_background = null;
    target.tv_add = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.tvTitles = null;
    target.tv_name = null;
    target.tv_residue_title = null;
    target.tv_num_title = null;
    target.tv_dbdw = null;
    target.tv_num1 = null;
    target.tv_choose_all = null;
    target.tv_choose_camera_status = null;
    target.tv_choose_cooperation = null;
    target.tv_choose_location = null;
    target.icon_cooperation = null;
    target.icon_location = null;
    target.tv_zn_title = null;

    // Removing each listener breaks the link from the view back to the activity captured in the
    // listener, and nulling the field drops this binding's own reference.
    moreClick.setOnClickListener(null);
    moreClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
    titleClick.setOnClickListener(null);
    titleClick = null;
    titlesClick.setOnClickListener(null);
    titlesClick = null;
    chooseAllClick.setOnClickListener(null);
    chooseAllClick = null;
    chooseCameraStatusClick.setOnClickListener(null);
    chooseCameraStatusClick = null;
    chooseCooperationClick.setOnClickListener(null);
    chooseCooperationClick = null;
    chooseLocationClick.setOnClickListener(null);
    chooseLocationClick = null;
  }
}
