/*
 * Settings menu popup attached to an anchor view, with seven rows that all use this instance as
 * their click listener. onCreate registers the rows by id, and onClick tells them apart by
 * switching on the tapped view's id.
 */
package com.obmetra.goodluck.popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obmetra.goodluck.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * Implementing OnClickListener lets one instance serve all seven rows instead of a separate
 * listener per row.
 */
public class SttingPopup extends AttachPopupView implements View.OnClickListener {
    public SttingPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //基本资料
        findViewById(R.id.ll_basic).setOnClickListener(this);
        //密码重置
        findViewById(R.id.ll_reset).setOnClickListener(this);
        //高频收藏
        findViewById(R.id.ll_collect).setOnClickListener(this);
        //产品说明
        findViewById(R.id.ll_product).setOnClickListener(this);
        //公司合规、个人反腐
        findViewById(R.id.ll_relation).setOnClickListener(this);
        //邀请加入
        findViewById(R.id.ll_invite).setOnClickListener(this);
        ///退出登录
        findViewById(R.id.ll_quit).setOnClickListener(this);
        final AppCompatTextView tvName = findViewById(R.id.tv_name);
        final AppCompatTextView tvCompany = findViewById(R.id.tv_company);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.stting_popup;
    }

    @Override
    public void onClick(View view) {
        // Each case block is followed by break, so no case falls into the next. Default comes
        // first but runs only for ids that are not listed.
        switch (view.getId()) {
            default:
                break;
            case R.id.ll_basic: {
                //基本资料

            }
            break;
            case R.id.ll_reset: {
                //密码重置

            }
            break;
            case R.id.ll_collect: {
                //高频收藏

            }
            break;

            case R.id.ll_product: {
                //产品说明

            }
            break;

            case R.id.ll_relation: {
                //公司合规、个人反腐

            }
            break;

            case R.id.ll_invite: {
                //邀请加入

            }
            break;
            case R.id.ll_quit: {
                //退出登录

            }
            break;
        }
    }
}
