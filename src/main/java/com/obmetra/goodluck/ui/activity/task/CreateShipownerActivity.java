/*
 * Shows a form for adding a person to a ship as either shipowner or crew member, filled in from
 * the intent extras sid, id, userType, name and phone. Tapping confirm checks that name and phone
 * are not empty and sends a request with a last argument of "0". If the response's data field is
 * 201, a dialog asks the user to confirm replacing the shipowner, and if they agree the request is
 * sent again with "1". On a successful final result an EventBusShipownerManager event is posted
 * and the screen finishes. The type row opens a picker that changes userType, unless the screen
 * was opened with userType "1".
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.event.EventBusShipownerManager;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述 ：新建船东
 */
public class CreateShipownerActivity extends BaseActivity implements View.OnClickListener {

  private AppCompatEditText etName;
  private AppCompatEditText etPhone;
  private AppCompatTextView tvType;
  /**
   * Sent with the request: "1" when 船东 is chosen and "2" when 船员 is chosen; it starts as the
   * intent value and the picker can change it.
   */
  private String userType;
  /**
   * The list order is relied on by the picker callback: index 0 maps to "1" and index 1 to "2".
   */
  private List<String> typeList = new ArrayList<>();
  private String sid;
  private String id;
  /**
   * Keeps the original intent value unchanged so the type picker can stay locked for a record
   * opened as "1", even after userType changes.
   */
  private String userTypeIntent;

  private void addShipowner() {
    LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
    loadDialog.show();
    BusinessModel model = new BusinessModel(result -> {
      // The result can arrive after the activity is destroyed; returning here skips dismissing
      // dialogs and showing new UI on a dead window.
      if (isDestroy) return;
      loadDialog.dismiss();
      if (ApiHelper.filterError(result)) {
        // The data field is read as an int with a default of 0, so only an exact 201 asks for
        // confirmation; any other value, including a missing field, counts as done.
        int code = JSONUtils.getInt(result.responseData,
            "data", 0);
        if (code == 201) {
          View viewContract = inflateContentView(R.layout.dialog_view_contract);
          AlertDialog userDialog = DialogHelper.getViewDialog(CreateShipownerActivity.this,
              viewContract);
          AppCompatTextView tvCancel = viewContract.findViewById(R.id.tv_cancel);
          AppCompatTextView tvSure = viewContract.findViewById(R.id.tv_sure);
          AppCompatTextView tvTitle = viewContract.findViewById(R.id.tvTitle);
          AppCompatTextView tvData = viewContract.findViewById(R.id.tvData);
          tvData.setVisibility(View.GONE);
          tvTitle.setText("一艘船只能绑定一个船东，是否确定更换船东？");
          tvSure.setText("仍要更换？");
          tvCancel.setOnClickListener(view -> userDialog.dismiss());
          tvSure.setOnClickListener(view -> {
            userDialog.dismiss();
            BusinessModel model1 = new BusinessModel(result1 -> {
              if (isDestroy) return;
              loadDialog.dismiss();
              if (ApiHelper.filterError(result1)) {
                EventBus.getDefault().post(new EventBusShipownerManager());
                finish();
              }
            });
            // The retry reuses id, sid and userType but reads name and phone again, and passes "1"
            // so the request goes ahead despite the conflict.
            model1.getAddShipowner(
                id,
                sid,
                getName(),
                getPhone(), userType, "1");
          });
          userDialog.show();
          // The dialog width is 80% of the screen width, truncated to an int: a 1080 px screen
          // gives 864 px.
          DialogHelper.setDialogWindowAttr(userDialog, CreateShipownerActivity.this,
              (int) (DeviceUtils.getScreenWidth(CreateShipownerActivity.this) * 0.8));
        } else {
          EventBus.getDefault().post(new EventBusShipownerManager());
          finish();
        }
      }
    });
    model.getAddShipowner(
        id,
        sid,
        getName(),
        getPhone(), userType, "0");
  }

  private String getName() {
    // Only ASCII space characters are removed, so "138 0013 8000" becomes "13800138000", while
    // tabs and other whitespace stay.
    return etName.getText().toString().replaceAll(" ", "");
  }

  private String getPhone() {
    return etPhone.getText().toString().replaceAll(" ", "");
  }

  @Override
  protected int getContentResourseId() {
    return R.layout.activity_create_shipowner;
  }

  @Override
  protected void init() {
    setTitle("船东管理");
    // The extras are read without defaults; userType must be present because the equals calls
    // below and in onClick dereference it.
    sid = getIntent().getStringExtra("sid");
    id = getIntent().getStringExtra("id");
    userTypeIntent = getIntent().getStringExtra("userType");
    userType = getIntent().getStringExtra("userType");
    String name = getIntent().getStringExtra("name");
    String phone = getIntent().getStringExtra("phone");
    AppCompatTextView tvConfirm = findViewById(R.id.tv_confirm);
    etName = findViewById(R.id.et_name);
    etPhone = findViewById(R.id.et_phone);
    tvType = findViewById(R.id.tv_type);

    etName.setText(name);
    etPhone.setText(phone);
    tvConfirm.setOnClickListener(this);
    tvType.setOnClickListener(this);
    typeList.add("船东");
    typeList.add("船员");
    // Only "1" and "2" get a label, and any other value shows an empty type.
    if (userType.equals("1")) {
      tvType.setText("船东");
    } else if (userType.equals("2")) {
      tvType.setText("船员");
    } else {
      tvType.setText("");
    }
  }

  @Override
  @SuppressLint("NonConstantResourceId")
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_confirm:
        // Name is checked before phone and each failure stops at its own toast, so only one
        // message shows per tap.
        if (TextUtils.isEmpty(getName())) {
          ToastUtils.show("请输入船东姓名");
          return;
        }
        if (TextUtils.isEmpty(getPhone())) {
          ToastUtils.show("请输入船东手机号");
          return;
        }
        addShipowner();
        break;
      case R.id.tv_type:
        // A record opened as shipowner cannot change type, so the picker is not built and a toast
        // is shown instead.
        if (userTypeIntent.equals("1")) {
          ToastUtils.show("无法修改船东信息");
        } else {
          OptionsPickerView pvOptions =
              new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                //返回的分别是三个级别的选中位置
                tvType.setText(typeList.get(options1));
                // The options1 index selects both the label shown and the code stored, following
                // the order of typeList.
                if (options1 == 0) {
                  userType = "1";
                } else if (options1 == 1) {
                  userType = "2";
                }
              })
                  .build();
          pvOptions.setPicker(typeList);
          pvOptions.show();
        }
        break;
      default:
        break;
    }
  }
}
