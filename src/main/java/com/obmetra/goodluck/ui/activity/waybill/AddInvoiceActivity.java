/*
 * Collects a company's invoice details (bank, account, address, phone, credit code) plus a carrier
 * unit chosen from a picker, and posts them as a new invoice record. init starts a ReportModel
 * request that fills parallel name and id lists of units. The tv_unit picker reads both lists at
 * the same index to set companyName and carrierId. tv_create runs addInvoice, which checks the
 * fields in a fixed order before calling HomeModel.addInvoice. Both response handlers do nothing
 * once isDestroy is set, and the screen closes only when the add request passes
 * ApiHelper.filterError.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CarrierUnitBean;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.mode.ReportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:新增 发票信息
 */

public class AddInvoiceActivity extends BaseActivity {
    @BindView(R.id.tv_unit)
    AppCompatTextView tv_unit;
    @BindView(R.id.ed_bankName)
    AppCompatEditText ed_bankName;//开户行
    @BindView(R.id.ed_companyAccount)
    AppCompatEditText ed_companyAccount;//账户
    @BindView(R.id.ed_companyAddress)
    AppCompatEditText ed_companyAddress;//地址
    @BindView(R.id.ed_landline)
    AppCompatEditText ed_landline;//电话
    @BindView(R.id.ed_creditCode)
    AppCompatEditText  ed_creditCode;//统一社会信用代码
    /**
     * Raw unit records from the server; the two lists below are derived from it in the same loop.
     */
    private List<CarrierUnitBean.DataBean> unitList = new ArrayList<>();
    /**
     * Kept in step with unitIdList, so index i names and identifies the same unit; the picker
     * depends on this pairing.
     */
    private List<String> unitStringList = new ArrayList<>();
    private List<Integer> unitIdList = new ArrayList<>();
    /**
     * Stays null until a unit is picked; it is sent as-is with the add request.
     */
    private Integer carrierId;
    private String companyName;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_invoice;
    }

    @Override
    protected void init() {
        setTitle("新增发票信息");
        getUnitData();
    }

    /**
     * A new picker is built on every tap from whatever unitStringList holds at that moment, so it
     * shows only the units loaded so far.
     */
    @OnClick({R.id.tv_unit,R.id.tv_create})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_unit:
                OptionsPickerView unitPicker = new OptionsPickerBuilder(AddInvoiceActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (options1 < 0 || options1 >= unitStringList.size()) {
                            // Ignores a position outside the list, for example when the picker was
                            // opened before any unit data arrived and the list is still empty.
                            return;
                        }
                        tv_unit.setText(unitStringList.get(options1));
                        // The displayed name and the stored name come from the same index, so what
                        // the user sees is what gets sent.
                        companyName = unitStringList.get(options1);
                        // The same index in the parallel id list gives the matching unit id.
                        carrierId = unitIdList.get(options1);

                    }
                }).build();
                unitPicker.setPicker(unitStringList);
                unitPicker.show();
                break;
            case R.id.tv_create:
                addInvoice();
                break;
        }
    }


    private void addInvoice() {
        // Checks run top to bottom and stop at the first empty field. For example, with the bank
        // filled in and the account blank, only the account prompt shows.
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
        // tv_unit gets text only from the picker, so empty text means no unit has been chosen yet.
        if (tv_unit.getText().toString().isEmpty()) {
            ToastUtils.show("请选择公司");
            return;
        }
        new HomeModel(new BaseRestApi.ResponseListener() {
            @Override
            public void httpResponseSuccess(BaseRestApi api) {
                // Skips toasts and finish once the activity has been destroyed.
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    ToastUtils.show("新增成功");
                    finish();
                }
            }
        }).addInvoice(carrierId, companyName, ed_creditCode.getText().toString(), ed_bankName.getText().toString(), ed_companyAccount.getText().toString(), ed_companyAddress.getText().toString(), ed_landline.getText().toString());
    }


    /**
     * Appends to the unit lists without clearing them; the only caller shown is init, which runs
     * once.
     */
    private void getUnitData() {
        new ReportModel(new BaseRestApi.ResponseListener() {
            @Override
            public void httpResponseSuccess(BaseRestApi api) {
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    CarrierUnitBean bean = JSONUtils.getObject(api.responseData, CarrierUnitBean.class);
                    unitList.addAll(bean.getData());
                    // Builds the name and id lists in one pass so their indexes stay aligned.
                    for (int i = 0; i < unitList.size(); i++) {
                        unitStringList.add(unitList.get(i).getCompX());
                        unitIdList.add(unitList.get(i).getIdX());
                    }
                }
            }
        }).getCarrierUnit();
    }
}
