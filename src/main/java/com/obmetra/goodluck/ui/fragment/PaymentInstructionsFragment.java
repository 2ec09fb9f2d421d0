/*
 * Lists payment instructions from HomeModel.getPaymentInstructions, filtered by the state passed
 * in the fragment arguments, by search text, and by a type code. The fragment registers with
 * EventBus in onCreate and unregisters in onDestroy. While registered, three events reset paging
 * to the first page and request again with the current filters. Each row shows goods, ship,
 * amount, payee, a fee label and the time. In the unfiltered list a paid or unpaid badge is also
 * shown. A tap opens the unpaid or paid detail screen only when the user holds the "complete_pay"
 * permission.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.PaymentInstructionsBean;
import com.obmetra.goodluck.bean.PaymentInstructionsInfo;
import com.obmetra.goodluck.common.utils.RefreshState;
import com.obmetra.goodluck.event.EventBusPowerData;
import com.obmetra.goodluck.event.EventBusUnPayNum;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.ui.activity.waybill.PaidActivity;
import com.obmetra.goodluck.ui.activity.waybill.UnPaidActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class PaymentInstructionsFragment extends RecyclerViewBaseFragment <PaymentInstructionsInfo> {
    /**
     * Search text taken from RefreshWayBillDataEvent; it stays null until the first such event and
     * is sent as-is with every request.
     */
    private String searchValue;

    /**
     * State filter read from the arguments in initViews; an empty value means the list is
     * unfiltered and each row gets a state badge.
     */
    private String state = "" ;

    /**
     * Type filter taken from the comId of EventBusPowerData; it starts empty and is kept across
     * search and unpaid-count refreshes.
     */
    private String type = "" ;

    public PaymentInstructionsFragment() {
    }

    /**
     * Stores the state filter under the "state" key, which initViews reads back.
     */
    public static PaymentInstructionsFragment addVideoFragment ( String state) {
        PaymentInstructionsFragment fragment = new PaymentInstructionsFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putString("state" ,  state ) ;
        fragment.setArguments(bundle) ;
        return  fragment ;
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_payment_instructions;
    }

    @Override
    public void BindViewHolder ( BaseViewHolder helper, Object item ) {
        PaymentInstructionsInfo info = (PaymentInstructionsInfo ) item ;

        helper.setText(R.id.tv_pallets_name , info.getPalletsName()) ;
        helper.setText(R.id.tv_ship_name , info.getCollectionShipName()) ;
        helper.setText(R.id.tv_amount , info.getPayAmount()) ;
        helper.setText(R.id.tv_name , info.getCollectionName()) ;
        // Maps the fee type code to a label: "1" deposit, "2" sailing fee, "3" demurrage, "4"
        // final payment, "5" other fees; any other code leaves tv_pay_state unchanged.
        switch (info.getType()) {
            case "1":
                helper.setText(R.id.tv_pay_state , "定金") ;
                break ;
            case "2":
                helper.setText(R.id.tv_pay_state , "开船费") ;
                break ;
            case "3":
                helper.setText(R.id.tv_pay_state , "滞期费") ;
                break ;
            case "4":
                helper.setText(R.id.tv_pay_state , "尾款") ;
                break ;
            case "5":
                helper.setText(R.id.tv_pay_state , "其他费用") ;
                break ;
            default:
                break ;
        }
        helper.setText(R.id.tv_time , info.getCreateTime()) ;

        // The badge appears only when state is empty; for example, a row with state "2" gets
        // icon_paid, and any other value gets icon_un_pay.
        if (state.equals("")) {
            helper.setVisible(R.id.img_state, true);
            // 1.待支付 2.已支付
            helper.setImageResource(R.id.img_state,info.getState().equals("2") ? R.mipmap.icon_paid : R.mipmap.icon_un_pay );
        } else {
            helper.setVisible(R.id.img_state, false);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                // Without the "complete_pay" permission a tap does nothing; state "1" opens
                // UnPaidActivity, "2" opens PaidActivity, and other states are ignored.
                if (AppMenuUtil.getInstance().isPermission("complete_pay")) {
                    if (info.getState().equals("1")) {
                        Intent intent = new Intent(getActivity() , UnPaidActivity.class) ;
                        intent.putExtra("id" , info.getId()) ;
                        startActivity(intent) ;
                    } else if (info.getState().equals("2")) {
                        Intent intent = new Intent(getActivity() , PaidActivity.class) ;
                        intent.putExtra("id" , info.getId()) ;
                        startActivity(intent) ;
                    }

                }
            }
        });

    }

    @Subscribe
    public void RefreshData ( RefreshWayBillDataEvent event) {
        // A new search replaces the old text and restarts from page 1, so rows from earlier pages
        // are not mixed with the new results.
        searchValue = event.getSearch() ;
        kPage = 1 ;
        _RefreshState = RefreshState.LS_Refresh ;
        getListData() ;
    }

    @Subscribe
    public void RefreshPaymentData (EventBusPowerData event) {
        // Only the type filter changes here; the current search text and state are kept for the
        // reload.
        type = event.getComId() ;
        kPage = 1 ;
        _RefreshState = RefreshState.LS_Refresh ;
        getListData() ;
    }

    @Subscribe
    public void RefreshUnPayNum (EventBusUnPayNum event) {
        // Reloads from page 1 with all current filters unchanged.
        kPage = 1 ;
        _RefreshState = RefreshState.LS_Refresh ;
        getListData() ;
    }

    @Override
    protected void initViews() {
        // state is assigned before super.initViews, so it is already set if the base setup leads
        // to a load or a bind.
        state = getArguments().getString("state") ;
        super.initViews();
    }

    @Override
    public void loadListData() {
        getListData() ;
    }

    @Override
    public void onCreate ( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState );
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops refresh events from reaching this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void getListData() {
        HomeModel model = new HomeModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PaymentInstructionsBean bean = JSONUtils.getObject(api.responseData, PaymentInstructionsBean.class);
                List<PaymentInstructionsInfo> list = bean.getRows() ;
                setListData(list) ;
            }
        });
        // Sends the current search, page, page size, state and type; each event handler resets
        // kPage to 1 before calling this.
        model.getPaymentInstructions(searchValue, kPage, kPageSize, state , type) ;

    }

}
