/*
 * Links each view field of WayBillDetailActivity to its view in the layout and sends the clicks of
 * six views to the activity's one OnClick(View) method. The two-argument constructor does every
 * lookup, and the one-argument form uses the window's decor view as the root. Clickable views are
 * kept in private fields so unbind can remove their listeners. unbind also nulls each bound field
 * on the activity and can run only once.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class WayBillDetailActivity_ViewBinding implements Unbinder {
    private WayBillDetailActivity target;

    /**
     * This field and the next five hold the clickable views, including tv_actual and img_call,
     * which have no activity field, so unbind can still reach them to detach listeners.
     */
    private View viewTvSettle;

    private View viewTvLoadingGoodsTime;

    private View viewTvCancel;

    private View viewTvPay;

    private View viewTvActual;

    private View viewImgCall;

    /**
     * The decor view holds the layout only after the activity's content view is set, so calling
     * this earlier makes the required lookups throw.
     */
    @UiThread
    public WayBillDetailActivity_ViewBinding(WayBillDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WayBillDetailActivity_ViewBinding(final WayBillDetailActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup: findRequiredView fetches it, castView checks
        // its type for the field, and the same reference is stored for unbind.
        View view;
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", AppCompatTextView.class);
        target.tv_pallets = Utils.findRequiredViewAsType(source, R.id.tv_pallets, "field 'tv_pallets'", AppCompatTextView.class);
        // The description names both the field and the method, so a missing tv_settle fails with a
        // message saying what needed it.
        view = Utils.findRequiredView(source, R.id.tv_settle, "field 'tv_settle' and method 'OnClick'");
        target.tv_settle = Utils.castView(view, R.id.tv_settle, "field 'tv_settle'", AppCompatTextView.class);
        viewTvSettle = view;
        // A DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap on settle reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, so the shared OnClick can tell which of the six
                // views fired by its id.
                target.OnClick(v);
            }
        });
        target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
        target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
        target.tv_goods_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tv_goods_type'", AppCompatTextView.class);
        target.tv_tonnage_all = Utils.findRequiredViewAsType(source, R.id.tv_tonnage_all, "field 'tv_tonnage_all'", AppCompatTextView.class);
        target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", AppCompatTextView.class);
        target.tv_mmsi = Utils.findRequiredViewAsType(source, R.id.tv_mmsi, "field 'tv_mmsi'", AppCompatTextView.class);
        target.tv_ship_type = Utils.findRequiredViewAsType(source, R.id.tv_ship_type, "field 'tv_ship_type'", AppCompatTextView.class);
        target.tv_equipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tv_equipment'", AppCompatTextView.class);
        target.tv_shipOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_shipOwnerName, "field 'tv_shipOwnerName'", AppCompatTextView.class);
        target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
        target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", AppCompatTextView.class);
        target.tv_freightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freightPrice, "field 'tv_freightPrice'", AppCompatTextView.class);
        target.tv_sailingFee = Utils.findRequiredViewAsType(source, R.id.tv_sailingFee, "field 'tv_sailingFee'", AppCompatTextView.class);
        target.tv_loadDate = Utils.findRequiredViewAsType(source, R.id.tv_loadDate, "field 'tv_loadDate'", AppCompatTextView.class);
        target.tv_demurrage = Utils.findRequiredViewAsType(source, R.id.tv_demurrage, "field 'tv_demurrage'", AppCompatTextView.class);
        // tv_loadingGoodsTime is both a bound field and a click source, like tv_settle, tv_cancel
        // and tv_pay.
        view = Utils.findRequiredView(source, R.id.tv_loadingGoodsTime, "field 'tv_loadingGoodsTime' and method 'OnClick'");
        target.tv_loadingGoodsTime = Utils.castView(view, R.id.tv_loadingGoodsTime, "field 'tv_loadingGoodsTime'", AppCompatTextView.class);
        viewTvLoadingGoodsTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // This field is bound as AppCompatTextView; if the layout view has another type, the cast
        // fails here and construction throws.
        target.ed_loadingGoodsWeight = Utils.findRequiredViewAsType(source, R.id.ed_loadingGoodsWeight, "field 'ed_loadingGoodsWeight'", AppCompatTextView.class);
        target.cl_actual = Utils.findRequiredViewAsType(source, R.id.cl_actual, "field 'cl_actual'", ConstraintLayout.class);
        // cl_record is bound as a LinearLayout and cl_payment as a ConstraintLayout. The
        // activity's field types and the layout's view classes must both match these classes.
        target.cl_record = Utils.findRequiredViewAsType(source, R.id.cl_record, "field 'cl_record'", LinearLayout.class);
        target.cl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'cl_payment'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'OnClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", AppCompatTextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'OnClick'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", AppCompatTextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Here the field names and the ids differ: jinduRecyclerView reads jindu_recyclerview and
        // paymentRecyclerView reads rl_payment. Renaming either side must keep these pairs.
        target.jinduRecyclerView = Utils.findRequiredViewAsType(source, R.id.jindu_recyclerview, "field 'jinduRecyclerView'", RecyclerView.class);
        target.paymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'paymentRecyclerView'", RecyclerView.class);

        target.rv_shuiyun = Utils.findRequiredViewAsType(source, R.id.rv_shuiyun, "field 'rv_shuiyun'", RecyclerView.class);
        target.rv_jiaojie = Utils.findRequiredViewAsType(source, R.id.rv_jiaojie, "field 'rv_jiaojie'", RecyclerView.class);
        target.rv_settle = Utils.findRequiredViewAsType(source, R.id.rv_settle, "field 'rv_settle'", RecyclerView.class);
        target.tv_settle_title = Utils.findRequiredViewAsType(source, R.id.tv_settle_title, "field 'tv_settle_title'", AppCompatTextView.class);
        target.iv_direction = Utils.findRequiredViewAsType(source, R.id.iv_direction, "field 'iv_direction'", AppCompatImageView.class);

        // Each container below is followed by its text view: ll_goodsQuantity with
        // tv_goodsQuantity, ll_preQuantity with tv_preQuantity, and rl_actualQuantity, a
        // RelativeLayout, with tv_actualQuantity.
        target.ll_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.ll_goodsQuantity, "field 'll_goodsQuantity'", LinearLayout.class);
        target.tv_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goodsQuantity, "field 'tv_goodsQuantity'", AppCompatTextView.class);
        target.ll_preQuantity = Utils.findRequiredViewAsType(source, R.id.ll_preQuantity, "field 'll_preQuantity'", LinearLayout.class);
        target.tv_preQuantity = Utils.findRequiredViewAsType(source, R.id.tv_preQuantity, "field 'tv_preQuantity'", AppCompatTextView.class);
        target.rl_actualQuantity = Utils.findRequiredViewAsType(source, R.id.rl_actualQuantity, "field 'rl_actualQuantity'", RelativeLayout.class);
        target.tv_actualQuantity = Utils.findRequiredViewAsType(source, R.id.tv_actualQuantity, "field 'tv_actualQuantity'", AppCompatTextView.class);

        // tv_actual has no activity field, only a listener, so the description names just the
        // method as the reason the view is required.
        view = Utils.findRequiredView(source, R.id.tv_actual, "method 'OnClick'");
        viewTvActual = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // img_call is handled like tv_actual: required only for its click, with the view kept in
        // viewImgCall.
        view = Utils.findRequiredView(source, R.id.img_call, "method 'OnClick'");
        viewImgCall = view;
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
        WayBillDetailActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, and any later use of them from the
        // activity gets null.
        target.tv_order_num = null;
        target.tv_pallets = null;
        target.tv_settle = null;
        target.tv_start = null;
        target.tv_end = null;
        target.tv_goods_type = null;
        target.tv_tonnage_all = null;
        target.tv_ship_name = null;
        target.tv_location = null;
        target.tv_mmsi = null;
        target.tv_ship_type = null;
        target.tv_equipment = null;
        target.tv_shipOwnerName = null;
        target.tv_tonnage = null;
        target.tv_deposit = null;
        target.tv_freightPrice = null;
        target.tv_sailingFee = null;
        target.tv_loadDate = null;
        target.tv_demurrage = null;
        target.tv_loadingGoodsTime = null;
        target.ed_loadingGoodsWeight = null;
        target.cl_actual = null;
        target.cl_record = null;
        target.cl_payment = null;
        target.tv_cancel = null;
        target.tv_pay = null;
        target.jinduRecyclerView = null;
        target.paymentRecyclerView = null;
        target.rv_shuiyun = null;
        target.rv_jiaojie = null;
        target.rv_settle = null;
        target.tv_settle_title = null;
        target.iv_direction = null;

        target.ll_goodsQuantity = null;
        target.tv_goodsQuantity = null;
        target.ll_preQuantity = null;
        target.tv_preQuantity = null;
        target.rl_actualQuantity = null;
        target.tv_actualQuantity = null;

        // Listeners are removed through the stored views, not the activity fields, because
        // tv_actual and img_call have no field and the fields above are already null.
        viewTvSettle.setOnClickListener(null);
        viewTvSettle = null;
        viewTvLoadingGoodsTime.setOnClickListener(null);
        viewTvLoadingGoodsTime = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewTvActual.setOnClickListener(null);
        viewTvActual = null;
        viewImgCall.setOnClickListener(null);
        viewImgCall = null;
    }
}
