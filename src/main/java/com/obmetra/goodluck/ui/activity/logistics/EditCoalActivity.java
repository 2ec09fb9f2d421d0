/*
 * Edit screen for one cargo entry. init reads intent extras, shows or hides rows and prefills
 * fields according to the "type" extra, then getCoal loads the lists used by the name picker. The
 * same "type" value, from "1" to "4", selects the request sent by save and by delete. On success
 * each request posts EventBusPeople or EventBusRefreshCoal, shows a toast and finishes. goodsType
 * and coalVariety hold the current selection: init seeds them from extras, the picker replaces
 * them, and save sends them. The activity registers with EventBus in init, unregisters in
 * onDestroy, and takes goods-hold text from EventBusRefreshNum.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.os.Build;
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
import com.obmetra.goodluck.bean.CoalNewBean;
import com.obmetra.goodluck.bean.CoalSecondBean;
import com.obmetra.goodluck.bean.CoalVarietyBean;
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
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditCoalActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
  @BindView(R.id.tv_name)
  AppCompatTextView tv_name;

  @BindView(R.id.ed_weight)
  AppCompatEditText ed_weight;

  @BindView(R.id.ed_num)
  AppCompatEditText ed_num;

  @BindView(R.id.ed_goodsQuantity)
  AppCompatEditText ed_goodsQuantity;

  @BindView(R.id.rl_num)
  RelativeLayout rl_num;

  @BindView(R.id.rl_goodsQuantity)
  RelativeLayout rl_goodsQuantity;

  @BindView(R.id.rl_goodsHold)
  RelativeLayout rl_goodsHold;

  @BindView(R.id.tv_tonnage_title)
  AppCompatTextView tv_tonnage_title;

  @BindView(R.id.tv_goods_hold)
  AppCompatTextView tv_goods_hold;

  @BindView(R.id.tv_sure)
  AppCompatTextView tv_sure;

  /**
   * Parallel lists for the two-level picker: goodList[i] is a group name and goodsNameList[i]
   * holds that group's names. Only getCoal's callbacks fill them, by appending, and nothing clears
   * them.
   */
  private List<String> goodList = new ArrayList<>();
  private List<List<String>> goodsNameList = new ArrayList<>();
  /**
   * Selection sent on save, seeded in init from extras and overwritten by the picker callback.
   */
  private String goodsType, coalVariety;
  /**
   * From the "direction" extra, defaulting to 0. A value of 2 shows the goods-quantity row and
   * makes that field required on save.
   */
  private int direction;

  /**
   * Types "2", "3" and "4" fetch varieties for the "bid" extra and group them here. Other types
   * fetch a list the server already groups. Results arrive asynchronously, so the picker shows
   * whatever has loaded by the time it opens.
   */
  private void getCoal() {

    if (getIntent().getStringExtra("type").equals("2") || getIntent().getStringExtra("type").equals("3") || getIntent().getStringExtra("type").equals("4")) {
      new BusinessModel(api -> {
        // The callback may run after the activity is destroyed. In that case it returns without
        // touching fields.
        if (isDestroy) {
          return;
        }
        if (ApiHelper.filterError(api)) {
          CoalNewBean coalBean = JSONUtils.getObject(api.responseData, CoalNewBean.class);
          List<CoalVarietyBean> coalVariety = coalBean.getData();
          if (Build.VERSION.SDK_INT >= 24) {
            // groupingBy collects into a hash map, so group order follows key iteration rather
            // than response order. Example: items (A,x),(B,y),(A,z) give A:[x,z] and B:[y]. Below
            // API 24, a helper in CoalVarietyBean fills both lists instead.
            Map<String, List<CoalVarietyBean>> map = coalVariety.stream().collect(Collectors.groupingBy(CoalVarietyBean::getGoodsType));
            for (String key : map.keySet()) {
              goodList.add(key);
              // Within a group, names keep their order from the response.
              List<String> list = map.get(key).stream().map(b -> b.getCoalVariety()).collect(Collectors.toList());
              goodsNameList.add(list);
            }
          } else {
            CoalVarietyBean.groupByGoodsType(coalVariety, goodList, goodsNameList);
          }
        }
      }).getCoalListById(getIntent().getStringExtra("bid"));

    } else {

      new ReportModel(api -> {
        if (isDestroy) {
          return;
        }
        if (ApiHelper.filterError(api)) {
          CoalSecondBean bean = JSONUtils.getObject(api.responseData, CoalSecondBean.class);
          // Each data entry becomes one group, named by getName, with getList as its names at the
          // same index.
          for (int i = 0; i < bean.getData().size(); i++) {
            goodList.add(bean.getData().get(i).getName());
          }

          for (int i = 0; i < goodList.size(); i++) {
            goodsNameList.add(bean.getData().get(i).getList());
          }

        }
      }).getCoal();
    }


  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.tv_goods_hold, R.id.tv_name, R.id.tv_sure})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.tv_goods_hold:

        // Clearing focus lets MyFocusChangeListener hide the soft keyboard before the popup
        // appears.
        ed_weight.clearFocus();
        ed_num.clearFocus();
        // The popup is built on the first tap and reused afterwards. It receives the "goodsHold"
        // extra only at construction.
        if (compartmentPopupView == null) {
          compartmentPopupView = (ChooseCompartmentPopupView) new XPopup.Builder(this)
                  .isViewMode(true)
                  .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }
                  })

                  .asCustom(new ChooseCompartmentPopupView(this, getIntent().getStringExtra("goodsHold")));
        }
        compartmentPopupView.show();
        break;
      case R.id.tv_name:

        // The callback gets the group index and the name index within that group. The third index
        // is unused.
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(EditCoalActivity.this, (options1, option2, options3, v) -> {
          // Returns early if the picker is confirmed before getCoal has loaded anything, or on an
          // empty group.
          if (goodList.isEmpty() || goodsNameList.get(options1).isEmpty()) {
            return;
          }

          // Type "2" shows only the name. Other types show "group-name", for example "A-x".
          if (getIntent().getStringExtra("type").equals("2")) {
            tv_name.setText(goodsNameList.get(options1).get(option2));
          } else {
            tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(option2));
          }

          goodsType = goodList.get(options1);
          coalVariety = goodsNameList.get(options1).get(option2);

        }).build();
        pickerView.setPicker(goodList);
        // Passing both lists gives linked columns: the second column shows goodsNameList at the
        // first column's index.
        pickerView.setPicker(goodList, goodsNameList);
        pickerView.show();
        break;
      case R.id.tv_sure:
        // Each branch validates the inputs, shows a non-cancelable loading dialog and sends a PUT.
        // The callback dismisses the dialog unless the activity is already destroyed.
        switch (getIntent().getStringExtra("type")) {
          case "1":
            if (tv_name.getText().toString().isEmpty()) {
              ToastUtils.show("请选择货物名称");
              return;
            }

            if (ed_weight.getText().toString().isEmpty()) {
              ToastUtils.show("请输入实际吨位");
              return;
            }

            // Goods quantity is required only for direction 2, which is also the only case where
            // init shows that row.
            if (direction == 2 && ed_goodsQuantity.getText().toString().isEmpty()) {
              ToastUtils.show("请输入货物件数");
              return;
            }

            LoadDialog dialog1 = new LoadDialog(this, false, "提交中...");
            dialog1.show();
            // Type "1" sends both ids, the selection, weight, order number, goods-hold text and
            // quantity.
            new BusinessModel(api -> {
              if (isDestroy) {
                return;
              }

              dialog1.dismiss();
              if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                ToastUtils.show("提交成功！");
                finish();
              }
            }).addCoalXg(getIntent().getStringExtra("id"), getIntent().getStringExtra("bid"), goodsType, coalVariety, RestApi.HttpMethod.PUT,
                    ed_weight.getText().toString(), ed_num.getText().toString(), tv_goods_hold.getText().toString(), ed_goodsQuantity.getText().toString());
            break;
          case "2":
            if (tv_name.getText().toString().isEmpty()) {
              ToastUtils.show("请选择货物名称");
              return;
            }

            if (ed_weight.getText().toString().isEmpty()) {
              ToastUtils.show("请输入实际吨位");
              return;
            }

            LoadDialog dialog2 = new LoadDialog(this, false, "提交中...");
            dialog2.show();
            // Types "2" to "4" all call addCoalShip with the "id" extra, passing empty strings for
            // ids they do not use. Type "2" passes bizShipId, type "3" passes only dispatchId, and
            // type "4" passes bizShipId, flowId and upShipId.
            new BusinessModel(api -> {
              if (isDestroy) {
                return;
              }

              dialog2.dismiss();
              if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                ToastUtils.show("提交成功！");
                finish();
              }
            }).addCoalShip(getIntent().getStringExtra("bizShipId"), "","",
                    coalVariety, ed_weight.getText().toString(), RestApi.HttpMethod.PUT, getIntent().getStringExtra("id"),"");
            break;
          case "3":

            if (tv_name.getText().toString().isEmpty()) {
              ToastUtils.show("请选择货物名称");
              return;
            }

            if (ed_weight.getText().toString().isEmpty()) {
              ToastUtils.show("请输入实际吨位");
              return;
            }

            LoadDialog dialog3 = new LoadDialog(this, false, "提交中...");
            dialog3.show();
            new BusinessModel(api -> {
              if (isDestroy) {
                return;
              }

              dialog3.dismiss();
              if (ApiHelper.filterError(api)) {
                // Types "3" and "4" post EventBusRefreshCoal, where types "1" and "2" post
                // EventBusPeople.
                EventBus.getDefault().post(new EventBusRefreshCoal());
                ToastUtils.show("提交成功！");
                finish();
              }
            }).addCoalShip("", "","",
                    coalVariety, ed_weight.getText().toString(), RestApi.HttpMethod.PUT, getIntent().getStringExtra("id"),getIntent().getStringExtra("dispatchId"));
            break;

          case "4":

            if (tv_name.getText().toString().isEmpty()) {
              ToastUtils.show("请选择货物名称");
              return;
            }

            if (ed_weight.getText().toString().isEmpty()) {
              ToastUtils.show("请输入实际吨位");
              return;
            }

            LoadDialog dialog4 = new LoadDialog(this, false, "提交中...");
            dialog4.show();
            new BusinessModel(api -> {
              if (isDestroy) {
                return;
              }

              dialog4.dismiss();
              if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusRefreshCoal());
                ToastUtils.show("提交成功！");
                finish();
              }
            }).addCoalShip(getIntent().getStringExtra("bizShipId"),getIntent().getStringExtra("flowId"),getIntent().getStringExtra("upShipId"),
                    coalVariety, ed_weight.getText().toString(), RestApi.HttpMethod.PUT, getIntent().getStringExtra("id"),"");
            break;
        }

        break;
      default:
        break;
    }
  }

  /**
   * Writes the event's cooperation number into the goods-hold label, replacing whatever init or an
   * earlier event set there.
   */
  @Subscribe
  public void RefreshNum(EventBusRefreshNum event) {
    tv_goods_hold.setText(event.getCooperationNum());
  }

  /**
   * Builds the confirmation dialog from dialog_view_contract, hides its data text, and sends the
   * delete chosen by type only after sure is tapped.
   */
  private void showDeleteDialog() {
    View view = inflateContentView(R.layout.dialog_view_contract);

    AlertDialog viewDialog = DialogHelper.getViewDialog(this, view);
    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
    TextView tv_sure = view.findViewById(R.id.tv_sure);
    TextView tvTitle = view.findViewById(R.id.tvTitle);
    TextView tvData = view.findViewById(R.id.tvData);
    tvData.setVisibility(View.GONE);
    tvTitle.setText("确认要删除该货物信息吗？");
    tv_sure.setText("确认删除？");

    tv_cancel.setOnClickListener(view1 -> {
      viewDialog.dismiss();
    });

    tv_sure.setOnClickListener(view1 -> {
      // The confirmation closes before the loading dialog opens, so only one dialog is on screen
      // at a time.
      viewDialog.dismiss();


      LoadDialog dialog = new LoadDialog(this, false, "提交中...");
      dialog.show();

      // Type "1" calls deleteCoal and the other types call deleteGoods. Types "3" and "4" share
      // one branch that posts EventBusRefreshCoal.
      switch (getIntent().getStringExtra("type")) {
        case "1":
          new BusinessModel(api -> {
            if (isDestroy) {
              return;
            }
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
              EventBus.getDefault().post(new EventBusPeople());
              ToastUtils.show("删除成功！");
              finish();
            }
          }).deleteCoal(getIntent().getStringExtra("id"));
          break;
        case "2":
          new BusinessModel(api -> {
            if (isDestroy) {
              return;
            }
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
              EventBus.getDefault().post(new EventBusPeople());
              ToastUtils.show("删除成功！");
              finish();
            }
          }).deleteGoods(getIntent().getStringExtra("id"));
          break;
        case "3":
        case "4":
          new BusinessModel(api -> {
            if (isDestroy) {
              return;
            }
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {

              EventBus.getDefault().post(new EventBusRefreshCoal());
              ToastUtils.show("删除成功！");
              finish();
            }
          }).deleteGoods(getIntent().getStringExtra("id"));
          break;
      }

    });

    viewDialog.show();
    // Width is applied after show, at 80% of the screen width. Example: 1080 px gives (int) 864.0
    // = 864.
    DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
  }

  /**
   * Triggered by the header's right button, which init sets up with the delete icon.
   */
  @Override
  public void customClick(View v) {
    showDeleteDialog();
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void init() {
    // The guard avoids a duplicate registration, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    direction = getIntent().getIntExtra("direction", 0);
    setTitle("编辑货物信息");
    setRithtImage(R.mipmap.icon_delete_blue);
    setRightBtnListener(this);
    MyFocusChangeListener listener = new MyFocusChangeListener();
    ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});

    ed_weight.setOnFocusChangeListener(listener);
    ed_num.setOnFocusChangeListener(listener);
    // Types "2" to "4" hide the number, goods-hold and quantity rows and prefill from goodsName
    // and actualTonnage. goodsType stays unset until the picker is used.
    if (getIntent().getStringExtra("type").equals("2") || getIntent().getStringExtra("type").equals("3") || getIntent().getStringExtra("type").equals("4")) {
      rl_num.setVisibility(View.GONE);
      rl_goodsHold.setVisibility(View.GONE);
      rl_goodsQuantity.setVisibility(View.GONE);
      tv_name.setText(getIntent().getStringExtra("goodsName"));
      coalVariety = getIntent().getStringExtra("goodsName");
      ed_weight.setText(getIntent().getStringExtra("actualTonnage"));
      tv_tonnage_title.setText("实载吨位：");
    } else {
      // For type "1", the quantity row follows direction, and the remaining fields are prefilled
      // from tonnage, orderNum and goodsQuantity.
      if (direction == 2) {
        rl_goodsQuantity.setVisibility(View.VISIBLE);
      } else {
        rl_goodsQuantity.setVisibility(View.GONE);
      }

      rl_goodsHold.setVisibility(View.VISIBLE);
      rl_num.setVisibility(View.VISIBLE);
      coalVariety = getIntent().getStringExtra("coalVariety");
      goodsType = getIntent().getStringExtra("goodsType");
      tv_name.setText(goodsType + "-" + coalVariety);
      ed_weight.setText(getIntent().getStringExtra("tonnage"));
      ed_num.setText(getIntent().getStringExtra("orderNum"));
      ed_goodsQuantity.setText(getIntent().getStringExtra("goodsQuantity"));
      // The goods-hold row stays visible only when cdType is "0", overriding the VISIBLE set just
      // above.
      if (getIntent().getStringExtra("cdType").equals("0")) {
        rl_goodsHold.setVisibility(View.VISIBLE);
        tv_goods_hold.setText(getIntent().getStringExtra("goodsHold"));
      } else {
        rl_goodsHold.setVisibility(View.GONE);
      }
    }


    // Loading starts only after the fields have been prefilled from the intent.
    getCoal();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Matches the registration in init, so RefreshNum no longer reaches this destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected int getContentResourseId() {
    return R.layout.activity_edit_coal;
  }

  ChooseCompartmentPopupView compartmentPopupView;

  /**
   * Hides the soft keyboard when the weight or number field loses focus, including focus cleared
   * by the goods-hold tap.
   */
  private class MyFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      if (v.getId() == R.id.ed_weight && !hasFocus) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
      }
      if (v.getId() == R.id.ed_num && !hasFocus) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
      }
    }
  }
}
