/*
 * Shows business pictures: a header with one picture and a ship name, and a non-scrolling list of
 * picture records below it. init builds the list adapter over mList, hooks the search key of the
 * text field and loads the unfiltered list. Every load, including each search, goes through
 * getBizPic, which replaces the contents of mList and refreshes the adapter. Tapping a row moves
 * it into the header and opens ShipPicActivity with that row's details, while the see-all text
 * opens AllShipActivity.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BizPicBean;
import com.obmetra.goodluck.bean.BizPicInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.InputMethodUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PicActivity extends BaseActivity {
  @BindView(R.id.et_search)
  AppCompatEditText etSearch;
  @BindView(R.id.iv_pic)
  AppCompatImageView ivPic;
  @BindView(R.id.tv_name)
  AppCompatTextView tvName;
  @BindView(R.id.tv_see_all)
  AppCompatTextView tvSeeAll;
  @BindView(R.id.rl_recyclerview)
  RecyclerView rlRecyclerview;
  private LoadDialog loadDialog;
  /**
   * The backing list is shared with the adapter and changed in place, so the adapter always sees
   * the same list object.
   */
  private List<BizPicInfo> mList = new ArrayList<>();
  private CommonAdapter<BizPicInfo> adapter;


  /**
   * Each call shows a new blocking dialog. The reply fills the header from the first row and lists
   * its rows in place of the earlier ones.
   */
  private void getBizPic(String name) {
    loadDialog = new LoadDialog(this, false, "加载中...");
    loadDialog.show();
    new WorkModel(api -> {
      // A reply that arrives after the screen is gone is dropped before any view is touched,
      // including the dialog.
      if (isDestroy) return;
      loadDialog.dismiss();
      // When filterError does not pass the reply, the dialog still closes, but the header and list
      // keep their earlier content.
      if (ApiHelper.filterError(api)) {
        List<BizPicInfo> list = JSONUtils.getObject(api.responseData, BizPicBean.class).getRows();
        // An empty result leaves the header as it was, although the list below is still emptied.
        if (list.size() > 0) {
          BizPicInfo bean=list.get(0);
          GlideImageLoader.create(ivPic).loadImage(bean.getPicUrl(), R.drawable.bg_ffff);
          tvName.setText(bean.getShipName());
        }
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();

      }
    }).getBizPic(name, 1,2);

  }

  @OnClick(R.id.tv_see_all)
  public void OnClick(View view) {
    if (view.getId() == R.id.tv_see_all) {
      Intent intent = new Intent(this, AllShipActivity.class);
      // AllShipActivity receives type as the string 1, not as an int.
      intent.putExtra("type", "1");
      startActivity(intent);

    }
  }

  @Override
  protected void init() {
    setTitle("图片");
    adapter = new CommonAdapter<BizPicInfo>(this, R.layout.item_video, mList) {
      @Override
      protected void convert(ViewHolder holder, BizPicInfo bean, int position) {
        // tv_first takes the first character of the name, or stays empty when there is no name.
        holder.setText(R.id.tv_task_name, bean.getName())
                .setText(R.id.tv_ship_name, bean.getShipName())
                .setText(R.id.tv_type, bean.getShipTypeDesc())
                .setText(R.id.tv_first, bean.getName() == null || bean.getName().isEmpty()
                        ? "" : bean.getName().substring(0, 1));
        holder.itemView.setOnClickListener(v -> {
          // A row click updates the header preview, then opens ShipPicActivity on the row's camera.
          GlideImageLoader.create(ivPic).loadImage(bean.getPicUrl(),R.mipmap.ic_pic);
          tvName.setText(bean.getShipName());
          Intent intent = new Intent(PicActivity.this, ShipPicActivity.class);
          intent.putExtra("shipName", bean.getShipName());
          intent.putExtra("installTime", bean.getInstallTime());
          intent.putExtra("ShipCameraId", bean.getBizShipCameraId());
          intent.putExtra("csn", bean.getCsn());
          intent.putExtra("list", "");
          startActivity(intent);
        });

      }
    };
    // The list refuses vertical scrolling, so it never scrolls on its own.
    rlRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    rlRecyclerview.setAdapter(adapter);
    // Only the keyboard's search action is consumed. Other actions return false so the field
    // handles them as usual.
    etSearch.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // Spaces are stripped before both the check and the query, so a query of only spaces is
        // ignored and "a b" is sent as "ab".
        if (!StringUtil.isEmpty(etSearch.getText().toString().replaceAll(" ", ""))) {
          InputMethodUtils.hideView(this, etSearch);
          getBizPic(etSearch.getText().toString().replaceAll(" ", ""));
          // The field is cleared once the request is sent, so the query text does not stay in the
          // box.
          etSearch.setText("");
        }
        return true;


      }
      return false;
    });
    // The first load runs with an empty name, before any search has been made.
    getBizPic("");
  }

  @Override
  protected int getContentResourseId() {
    return R.layout.activity_pic;
  }
}
