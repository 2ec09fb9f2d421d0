/*
 * Edits an existing invoice record. The form is prefilled from intent extras, the selectable
 * carrier companies load in the background, and on submit the fields are validated in order and
 * sent to HomeModel.updateInvoice; on success the screen closes. carrierId and companyName start
 * from the extras, and a picker choice replaces both. The three unit lists are filled only by the
 * getUnitData callback, and the picker reads them.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CarrierUnitBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.mode.ReportModel;

import java.util.ArrayList;
import java.util.List;

public class UpdateInvoiceActivity extends BaseActivity {

    @BindView(R.id.tv_unit)
    AppCompatTextView tv_unit;

    @BindView(R.id.ed_creditCode)
    AppCompatEditText ed_creditCode;

    @BindView(R.id.ed_bankName)
    AppCompatEditText ed_bankName;

    @BindView(R.id.ed_companyAccount)
    AppCompatEditText ed_companyAccount;

    @BindView(R.id.ed_companyAddress)
  AppCompatEditText ed_companyAddress;

  @BindView(R.id.ed_landline)
  AppCompatEditText ed_landline;

  /**
   * unitStringList and unitIdList are parallel to this list: index i in each refers to the same
   * carrier unit, which the picker relies on.
   */
  private List<CarrierUnitBean.DataBean> unitList  = new ArrayList<>();
  private List<String> unitStringList = new ArrayList<>();
  private List<Integer> unitIdList = new ArrayList<>();
  private Integer carrierId;
  private String companyName;

  @Override
  protected int getContentResourseId() {
    // Reuses the add-invoice layout; init() only changes the title and prefills the fields.
    return R.layout.activity_add_invoice;
  }

  @Override
  protected void init() {
    setTitle("修改发票信息");

    companyName = getIntent().getStringExtra("companyName");
    tv_unit.setText(companyName);
    ed_creditCode.setText(getIntent().getStringExtra("creditCode"));
    ed_bankName.setText(getIntent().getStringExtra("bankName"));
    ed_companyAccount.setText(getIntent().getStringExtra("companyAccount"));
    ed_companyAddress.setText(getIntent().getStringExtra("companyAddress"));
    ed_landline.setText(getIntent().getStringExtra("landline"));

    // The carrierId extra must be present as a decimal string; Integer.parseInt throws otherwise.
    carrierId = Integer.parseInt(getIntent().getStringExtra("carrierId"));

    // The company list arrives asynchronously, so a picker opened before the response shows no
    // options.
    getUnitData();
  }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_unit, R.id.tv_create})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.tv_create:
                addInvoice();
                break;

            case R.id.tv_unit:

                OptionsPickerView pickerView = new OptionsPickerBuilder(UpdateInvoiceActivity.this, (options1, options2, options3, v) -> {
                    // Guards against a selection index with no entry, e.g. options1 0 when
                    // unitStringList is still empty.
                    if (options1 >= unitStringList.size()) {
                        return;
                    }
                    tv_unit.setText(unitStringList.get(options1));
                    companyName = unitStringList.get(options1);
                    // The id comes from the same index as the name, so the submitted carrierId
                    // always matches the shown company.
                    carrierId = unitIdList.get(options1);
                }).build();
                pickerView.setPicker(unitStringList);
                pickerView.show();
                break;
        }
    }

    private void addInvoice() {
        // Checks run in this order and stop at the first empty field with its own toast; isEmpty
        // does not trim, so a value of only spaces passes.
        if (ed_bankName.getText().toString().isEmpty()) {
            ToastUtils.show("请输入开户行");
            return;
        }

        if (ed_companyAccount.getText().toString().isEmpty()) {
            ToastUtils.show("请输入银行账户");
            return;
        }

        if (ed_companyAddress.getText().toString().isEmpty()) {
            ToastUtils.show("请输入地址");
            return;
        }

        if (ed_landline.getText().toString().isEmpty()) {
          ToastUtils.show("请输入公司电话");
          return;
        }


        if (ed_creditCode.getText().toString().isEmpty()) {
            ToastUtils.show("请输入统一社会信用代码");
            return;
        }


        if (tv_unit.getText().toString().isEmpty()) {
            ToastUtils.show("请选择公司");
            return;
        }

    // Ignores the response once the activity is destroyed; only a result that passes filterError
    // shows the success toast and closes the screen.
    new HomeModel(api -> {
      if (isDestroy)
        return;
      if (ApiHelper.filterError(api)) {
        ToastUtils.show("修改成功");
        finish();
      }
    }).updateInvoice(carrierId, companyName, ed_creditCode.getText().toString(), ed_bankName.getText().toString(), ed_companyAccount.getText().toString(),
            ed_companyAddress.getText().toString(), ed_landline.getText().toString(), getIntent().getStringExtra("id"));

    }

    private void getUnitData() {
        new ReportModel(api -> {
            if (isDestroy)
                return;
            if (ApiHelper.filterError(api)) {
                // Rows are appended, not replaced, so each call of this method adds another full
                // copy to all three lists.
                CarrierUnitBean carrierUnitBean = JSONUtils.getObject(api.responseData, CarrierUnitBean.class);
                unitList.addAll(carrierUnitBean.getData());

                for (int i = 0; i < unitList.size(); i++) {
                    unitStringList.add(unitList.get(i).getCompX());
                    // The idX value must parse as an integer; Integer.valueOf throws on anything
                    // else and stops filling the lists partway.
                    unitIdList.add(Integer.valueOf(unitList.get(i).getIdX()));
                }

            }
        }).getCarrierUnit();

    }

}
