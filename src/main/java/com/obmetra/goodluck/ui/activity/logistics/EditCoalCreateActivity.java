/*
 * Shows an edit screen for one goods entry, takes its mode from the intent's "type" extra, and
 * submits or deletes the entry through BusinessModel. init registers for EventBus, fills the name,
 * weight and goods-hold fields from intent extras, then calls getCoal, which loads goodList and
 * goodsNameList for the two-level name picker. A pick stores goodsType and coalVariety, and
 * tv_sure sends these with the weight and goods-hold text. A successful submit or delete posts
 * EventBusRefreshCoal and EventBusPeople and closes the screen. The goods-hold text changes only
 * through RefreshNum events, and onDestroy ends that subscription.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoalSecondBean;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.event.EventBusRefreshNum;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.ChooseCompartmentPopupView;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditCoalCreateActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

  @BindView(R.id.tv_name)
  AppCompatTextView tv_name;
  @BindView(R.id.tv_sure)
  AppCompatTextView tv_sure;
  @BindView(R.id.tv_tonnage_title)
  AppCompatTextView tv_tonnage_title;
  @BindView(R.id.ed_weight)
  AppCompatEditText ed_weight;

  @BindView(R.id.tv_goods_hold)
  AppCompatTextView tv_goods_hold;
  /**
   * Built on the first goods-hold click and reused after that, so it keeps the goodsHold extra it
   * was created with.
   */
  ChooseCompartmentPopupView compartmentPopup;
  /**
   * Parallel lists: goodsNameList.get(i) holds the sub-names under goodList.get(i), and both the
   * picker and its callback index them this way.
   */
  private List<String> goodList = new ArrayList<>();
  private List<List<String>> goodsNameList = new ArrayList<>();
  /**
   * Sent unchanged on submit. In the default mode they come from the intent, in modes "2" to "4"
   * they stay null until a pick is made, and each pick overwrites them.
   */
  private String goodsType, coalVariety;
  @BindView(R.id.rl_num)
  RelativeLayout rl_num;
  @BindView(R.id.rl_goodsHold)
  RelativeLayout rl_goodsHold;

  @Override
  protected int getContentResourseId() {
    return R.layout.activity_edit_coal;
  }

  private void getCoal() {

    new ReportModel(api -> {
      // If the activity is gone before the response arrives, the response is ignored.
      if (isDestroy) {
        return;
      }
      if (ApiHelper.filterError(api)) {
        CoalSecondBean bean = JSONUtils.getObject(api.responseData, CoalSecondBean.class);

        // Names go in first so the second loop can add each entry's sub-list at the same index;
        // for entries X and Y, goodList becomes [X, Y] and goodsNameList becomes [X's list, Y's
        // list].
        for (int i = 0; i < bean.getData().size(); i++) {
          goodList.add(bean.getData().get(i).getName());
        }
        for (int i = 0; i < goodList.size(); i++) {
          goodsNameList.add(bean.getData().get(i).getList());
        }
      }
    })
        .getCoal();


  }

  private void showDeleteDialog() {
    View contentView = inflateContentView(R.layout.dialog_view_contract);
    final AlertDialog dialog = DialogHelper.getViewDialog(
      EditCoalCreateActivity.this,
      contentView
    );
    TextView btnCancle = contentView.findViewById(R.id.tv_cancel);
    TextView btnSure = contentView.findViewById(R.id.tv_sure);
    TextView message = contentView.findViewById(R.id.tvTitle);
    TextView messageInfo = contentView.findViewById(R.id.tvData);
    // Hides the second text line so that only the title and the two buttons show.
    messageInfo.setVisibility(View.GONE);
    message.setText("确认要删除该货物信息吗？");
    btnSure.setText("确认删除？");
    btnCancle.setOnClickListener(v -> {
      dialog.dismiss();
    });
    btnSure.setOnClickListener(v -> {
      dialog.dismiss();
      LoadDialog loadDialog = new LoadDialog(EditCoalCreateActivity.this, false, "提交中...");
      loadDialog.show();
      // Deletion happens only in mode "1"; any other mode just closes the loader it opened. The
      // "type" extra must be present here.
      String type = getIntent().getStringExtra("type");
      switch (type) {
        case "1": {
          new BusinessModel(api -> {
            if (isDestroy) {
              return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
              EventBus.getDefault().post(new EventBusRefreshCoal());
              EventBus.getDefault().post(new EventBusPeople());
              ToastUtils.show("删除成功！");
              finish();
            }
          })
              .deleteCoal(getIntent().getStringExtra("id"));
          break;
        }
        default:
          loadDialog.dismiss();
          break;
      }
    });
    dialog.show();
    // Sizes the dialog to 80% of the screen width, for example 864 px on a screen 1080 px wide.
    DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * .8));
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({
      R.id.tv_name,
      R.id.tv_sure,
      R.id.tv_goods_hold
  })
  public void OnClick(View v) {
    switch (v.getId()) {
      case R.id.tv_name:
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
          // Stops a selection that has no data behind it, such as a confirm before getCoal has
          // filled the lists, where options1 is 0 and goodList is empty.
          if (options1 >= goodList.size() || option2 >= goodsNameList.get(options1).size()) {
            return;
          }
          // Mode "2" shows only the sub-name; other modes show the pair joined by a dash, so X and
          // Y become "X-Y".
          if (getIntent().getStringExtra("type").equals("2")) {
            tv_name.setText(goodsNameList.get(options1).get(option2));
          } else {
            tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(option2));

          }
          goodsType = goodList.get(options1);
          coalVariety = goodsNameList.get(options1).get(option2);
        })
            .build();
        pvOptions.setPicker(goodList);
        // This two-list call replaces the one-level data set on the line before and supplies the
        // second column that the callback reads.
        pvOptions.setPicker(goodList, goodsNameList);
        pvOptions.show();
        break;
      case R.id.tv_sure:
        // Only mode "1" submits; in every other mode the confirm button does nothing.
        String type = getIntent().getStringExtra("type");
        switch (type) {
          case "1": {
            // Both checks run before the loader is shown, so a missing name or weight leaves no
            // dialog open.
            if (tv_name.getText().toString().isEmpty()) {
              ToastUtils.show("请选择货物名称");
              return;
            }
            if (ed_weight.getText().toString().isEmpty()) {
              ToastUtils.show("请输入实际吨位");
              return;
            }
            LoadDialog loadDialog = new LoadDialog(EditCoalCreateActivity.this, false, "提交中...");
            loadDialog.show();

            // The request is a PUT carrying the intent's id and bid, the stored type and variety,
            // the weight text, an empty string and the goods-hold text.
            new BusinessModel(api -> {
              if (isDestroy) {
                return;
              }
              loadDialog.dismiss();
              if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusRefreshCoal());
                EventBus.getDefault().post(new EventBusPeople());
                ToastUtils.show("提交成功！");
                finish();
              }
            })
                .addCoal(
                  getIntent().getStringExtra("id"),
                  getIntent().getStringExtra("bid"),
                  goodsType,
                  coalVariety,
                  RestApi.HttpMethod.PUT,
                  ed_weight.getText().toString(),
                  "",
                  tv_goods_hold.getText().toString()
                );
            break;
          }
        }
        break;
      case R.id.tv_goods_hold:
        // Taking focus from the weight field lets MyFocusChangeListener hide the keyboard before
        // the popup opens.
        ed_weight.clearFocus();
        if (compartmentPopup == null) {
          compartmentPopup = (ChooseCompartmentPopupView) new XPopup.Builder(EditCoalCreateActivity.this)
              .isViewMode(true)
              .setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {

                }

                @Override
                public void onDismiss(BasePopupView popupView) {

                }
              })
              .asCustom(new ChooseCompartmentPopupView(EditCoalCreateActivity.this, getIntent().getStringExtra("goodsHold")));
        }
        compartmentPopup.show();
        break;
    }
  }


  /**
   * Writes the cooperation number from each posted EventBusRefreshNum into the goods-hold field,
   * which submit then sends.
   */
  @Subscribe
  public void RefreshNum(EventBusRefreshNum event) {
    tv_goods_hold.setText(event.getCooperationNum());
  }

  @Override
  public void customClick(View v) {
    showDeleteDialog();
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void init() {
    // EventBus rejects a second registration of the same subscriber, and this check keeps init
    // from failing if it runs again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    setTitle("编辑货物信息");
    setRithtImage(R.mipmap.icon_delete_blue);
    setRightBtnListener(this);
    final EditCoalCreateActivity.MyFocusChangeListener focusChangeListener = new EditCoalCreateActivity.MyFocusChangeListener();
    ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
    ed_weight.setOnFocusChangeListener(focusChangeListener);
    // Modes "2", "3" and "4" hide the quantity and goods-hold rows and show the goodsName and
    // actualTonnage extras. Every other mode shows type and variety joined by a dash, plus the
    // tonnage extra.
    if (getIntent().getStringExtra("type").equals("2") || getIntent().getStringExtra("type").equals("3") || getIntent().getStringExtra("type").equals("4")) {


      rl_num.setVisibility(View.GONE);
      rl_goodsHold.setVisibility(View.GONE);
      tv_name.setText(getIntent().getStringExtra("goodsName"));
      ed_weight.setText(getIntent().getStringExtra("actualTonnage"));
      tv_tonnage_title.setText("实载吨位：");
    } else {
      rl_num.setVisibility(View.GONE);
      coalVariety = getIntent().getStringExtra("coalVariety");
      goodsType = getIntent().getStringExtra("goodsType");
      tv_name.setText(goodsType + "-" + coalVariety);
      ed_weight.setText(getIntent().getStringExtra("tonnage"));

      // The goods-hold row appears only when the cdType extra is "0".
      if (getIntent().getStringExtra("cdType").equals("0")) {
        rl_goodsHold.setVisibility(View.VISIBLE);
        tv_goods_hold.setText(getIntent().getStringExtra("goodsHold"));
      } else {
        rl_goodsHold.setVisibility(View.GONE);
      }


    }


    // Picker data is requested last, after the fields are filled from the intent, so the saved
    // values are on screen while the list loads.
    getCoal();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Matches the register call in init, so events stop reaching a destroyed activity.
    EventBus.getDefault().unregister(this);

  }

  // 对两个输入框进行监听
  private class MyFocusChangeListener implements View.OnFocusChangeListener {

    /**
     * In this activity only ed_weight gets this listener. For either id, losing focus hides the
     * soft keyboard for that view's window.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      if (v.getId() == R.id.ed_weight) {
        if (!hasFocus) {
          InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
      if (v.getId() == R.id.ed_num) {
        if (!hasFocus) {
          InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
    }

  }
}
