package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

/**
 * Binder for MineFragment. It looks up the required views, casts them to their field types, and
 * routes all seven clickable ids to OnClick. It uses DebouncingOnClickListener so a fast double
 * tap does not open a screen twice.
 */
public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;
    /**
     * Each clickable view is kept so unbind can detach its listener. rl_basic and img_setting have
     * no field in the fragment, so these holders are their only reference here.
     */
    private View viewContract;
    private View viewInvoice;
    private View viewEvaluate;
    private View viewService;
    private View viewFavorite;
    private View viewBasic;
    private View viewSetting;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout. The quoted text names the
        // field in that error.
        target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", AppCompatTextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", AppCompatTextView.class);
        target.icFirstHead = Utils.findRequiredViewAsType(source, R.id.ic_first_head, "field 'icFirstHead'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_contract, "field 'rl_contract' and method 'OnClick'");
        target.rl_contract = Utils.castView(view, R.id.rl_contract, "field 'rl_contract'", RelativeLayout.class);
        viewContract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rl_invoice' and method 'OnClick'");
        target.rl_invoice = Utils.castView(view, R.id.rl_invoice, "field 'rl_invoice'", RelativeLayout.class);
        viewInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_evaluate, "field 'rl_evaluate' and method 'OnClick'");
        target.rl_evaluate = Utils.castView(view, R.id.rl_evaluate, "field 'rl_evaluate'", RelativeLayout.class);
        viewEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_service, "field 'rl_service' and method 'OnClick'");
        target.rl_service = Utils.castView(view, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_favorite, "field 'rl_favorite' and method 'OnClick'");
        target.rl_favorite = Utils.castView(view, R.id.rl_favorite, "field 'rl_favorite'", RelativeLayout.class);
        viewFavorite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These two ids bind only the click method, not a fragment field.
        view = Utils.findRequiredView(source, R.id.rl_basic, "method 'OnClick'");
        viewBasic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_setting, "method 'OnClick'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // unbind works only once. A second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any repeat call hits the check above.
        this.target = null;

        target.tvNames = null;
        target.tvCompany = null;
        target.icFirstHead = null;
        target.rl_contract = null;
        target.rl_invoice = null;
        target.rl_evaluate = null;
        target.rl_service = null;
        target.rl_favorite = null;

        // Listeners are detached so these views stop holding the fragment through the anonymous
        // click handlers.
        viewContract.setOnClickListener(null);
        viewContract = null;
        viewInvoice.setOnClickListener(null);
        viewInvoice = null;
        viewEvaluate.setOnClickListener(null);
        viewEvaluate = null;
        viewService.setOnClickListener(null);
        viewService = null;
        viewFavorite.setOnClickListener(null);
        viewFavorite = null;
        viewBasic.setOnClickListener(null);
        viewBasic = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
    }
}
