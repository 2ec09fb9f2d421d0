/*
 * Shows the details of one completed payment, picked by the "id" intent extra. init() reads the id
 * and calls getDetailData(), which asks HomeModel.getPayDetail for the record. If the screen still
 * exists and ApiHelper.filterError accepts the response, the callback parses it into
 * PaymentInstructionsInfo and copies each value into the bound views. Both account fields are
 * EditTexts given a BankCardTextWatcher, filled, then disabled so they only display.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.PaymentInstructionsInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.wiget.BankCardTextWatcher;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class PaidActivity extends BaseActivity {

    /**
     * Payment id from the launching intent; init() sets it before the request is made.
     */
    private String id;
    @BindView(R.id.tv_instructions_num)
    AppCompatTextView tv_instructions_num;
    @BindView(R.id.tv_collection_name)
    AppCompatTextView tv_collection_name;
    @BindView(R.id.tv_collection_account)
    AppCompatEditText tv_collection_account;
    @BindView(R.id.tv_collection_bank)
    AppCompatTextView tv_collection_bank;
    @BindView(R.id.tv_pay_amount)
    AppCompatTextView tv_pay_amount;
    @BindView(R.id.tv_actual_pay)
    AppCompatTextView tv_actual_pay;
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;

    @BindView(R.id.tv_pay_account)
    AppCompatEditText tv_pay_account;
    @BindView(R.id.tv_pay_account_name)
    AppCompatTextView tv_pay_account_name;
    @BindView(R.id.tv_pay_name)
    AppCompatTextView tv_pay_name;
    @BindView(R.id.tv_pay_bank)
    AppCompatTextView tv_pay_bank;
    @BindView(R.id.tv_pay_time)
    AppCompatTextView tv_pay_time;
    @BindView(R.id.img_pay)
    AppCompatImageView img_pay;
    @BindView(R.id.tv_reductionAmount)
    AppCompatTextView tv_reductionAmount;
    @BindView(R.id.tv_cargoOwner)
    AppCompatTextView tv_cargoOwner;
    @BindView(R.id.tv_position)
    AppCompatTextView tv_position;
    @BindView(R.id.tv_remark)
    AppCompatTextView tv_remark;


    private void getDetailData() {
        // The lambda runs when the request returns, which may be after the user has left this
        // screen.
        HomeModel mCompanyModel = new HomeModel(api -> {
            // isDestroy stops the callback from touching views of a destroyed activity.
            if (isDestroy) {
                return;
            }
            // Only a response that passes filterError is parsed; otherwise the views are left
            // unchanged.
            if (ApiHelper.filterError(api)) {
                PaymentInstructionsInfo info = JSONUtils.getObject(api.responseData, PaymentInstructionsInfo.class);
                tv_instructions_num.setText("指令编号：" + info.getInstructionsNo());
                tv_cargoOwner.setText("运输单位：" + info.getCargoOwner());
                tv_collection_name.setText(info.getCollectionName());
                tv_remark.setText(info.getRemark());
                tv_reductionAmount.setText(info.getReductionAmount());
                tv_collection_bank.setText(info.getCollectionBank());
                tv_pay_amount.setText(info.getPayAmount());
                tv_actual_pay.setText(info.getActualPay());
                tv_ship_name.setText(info.getCollectionShipName());
                tv_pay_account_name.setText(info.getPayName());
                tv_pay_name.setText(info.getPayName());
                tv_pay_bank.setText(info.getPayBank());
                tv_pay_time.setText(info.getPayTime());
                tv_position.setText(info.getCollectionRegion());
                GlideImageLoader.create(img_pay).loadRoundImage(info.getImgUrl(), R.mipmap.img_owner_null);
                // The image viewer is wired up only when a URL exists; with a null URL, tapping
                // the image does nothing.
                if (info.getImgUrl() != null) {
                    img_pay.setOnClickListener(view -> new XPopup.Builder(mActivity)
                            .asImageViewer(img_pay, info.getImgUrl(), new SmartGlideImageLoader()).show());
                }
                // The watchers are bound before setText, so they see the account numbers loaded
                // just below.
                BankCardTextWatcher.bind(tv_collection_account);
                BankCardTextWatcher.bind(tv_pay_account);
                tv_pay_account.setText(info.getPayAccount());
                tv_collection_account.setText(info.getCollectionAccount());
                // Disabled after filling, so the values show but cannot be edited.
                tv_collection_account.setEnabled(false);
                tv_pay_account.setEnabled(false);

            }
        });
        // This only starts the request; the view updates above happen later, in the callback.
        mCompanyModel.getPayDetail(id);
    }

    @Override
    protected void init() {
        setTitle("已支付详情");
        // This is null if the launcher sent no extra, and it is passed to getPayDetail as is.
        id = getIntent().getStringExtra("id");
        getDetailData();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_paid;
    }
}
