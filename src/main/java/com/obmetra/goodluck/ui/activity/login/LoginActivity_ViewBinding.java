/*
 * Connects LoginActivity to its layout: the constructor finds each view under a root view, stores
 * it in the activity's annotated field and, for the seven clickable views, installs a listener
 * that forwards to target.onClick. unbind reverses this by nulling the activity's fields and
 * detaching every listener. It can run only once, because the cleared target field is the guard.
 */
package com.obmetra.goodluck.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value means the bindings are already cleared.
     */
    private LoginActivity target;

    /**
     * Click-enabled views are kept separately so unbind can remove their listeners after the
     * activity's own fields are nulled.
     */
    private View llPwdClick;
    private View llCodeLoginClick;
    private View ivCleanClick;
    private View ivSeeClick;
    private View tvGetCodeClick;
    private View tvRegisterClick;
    private View tvLoginClick;

    /**
     * Uses the window's decor view as the lookup root, so every id must exist in the activity's
     * content.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with the quoted field description when its id is missing, so a
     * layout without any of these views fails here rather than at first use.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", AppCompatTextView.class);
        target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
        View view;
        // Views that are both a field and a click source are found once, cast to the field type,
        // and reused as the listener host.
        view = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llPwd' and method 'onClick'");
        target.llPwd = Utils.castView(view, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
        llPwdClick = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
        // helps on the login and get-code buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the clicked view to the same onClick, which tells them
                // apart by id.
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and typed in one call.
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_code_login, "field 'llCodeLogin' and method 'onClick'");
        target.llCodeLogin = Utils.castView(view, R.id.ll_code_login, "field 'llCodeLogin'", LinearLayout.class);
        llCodeLoginClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
        target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", AppCompatImageView.class);
        ivCleanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_see, "field 'ivSee' and method 'onClick'");
        target.ivSee = Utils.castView(view, R.id.iv_see, "field 'ivSee'", AppCompatImageView.class);
        ivSeeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llPwdLogin = Utils.findRequiredViewAsType(source, R.id.ll_pwd_login, "field 'llPwdLogin'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", AppCompatTextView.class);
        tvGetCodeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
        tvRegisterClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
        tvLoginClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, since target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a failure further down still marks these bindings as used.
        this.target = null;

        // Nulling the fields lets the views be released with the activity; code in LoginActivity
        // must not touch them after unbind.
        target.tvPwd = null;
        target.viewOne = null;
        target.llPwd = null;
        target.tvCode = null;
        target.viewTwo = null;
        target.llCode = null;
        target.llCodeLogin = null;
        target.etAccount = null;
        target.ivClean = null;
        target.etPwd = null;
        target.ivSee = null;
        target.llPwdLogin = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.tvRegister = null;
        target.tvLogin = null;

        // Removing the listeners drops their references to target, and each view reference is then
        // cleared.
        llPwdClick.setOnClickListener(null);
        llPwdClick = null;
        llCodeLoginClick.setOnClickListener(null);
        llCodeLoginClick = null;
        ivCleanClick.setOnClickListener(null);
        ivCleanClick = null;
        ivSeeClick.setOnClickListener(null);
        ivSeeClick = null;
        tvGetCodeClick.setOnClickListener(null);
        tvGetCodeClick = null;
        tvRegisterClick.setOnClickListener(null);
        tvRegisterClick = null;
        tvLoginClick.setOnClickListener(null);
        tvLoginClick = null;
    }
}
