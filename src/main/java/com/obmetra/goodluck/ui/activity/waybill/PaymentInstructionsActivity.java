/*
 * Lists payment instructions in tabbed pages, with a search box and a state-filter popup. init()
 * registers with EventBus and picks titles and pages by whether AppMenuUtil grants "pay_count". It
 * then wires TabAdapter, which indexes both fragments and tabTitles by position. Releasing Enter
 * in the search box posts a RefreshWayBillDataEvent carrying the typed text. Selecting a tab shows
 * the filter and search bar on pages 0 to 2 and hides them on page 3. EventBusPowerData events
 * update the company name label until onDestroy unregisters.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.event.EventBusPowerData;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.popup.PaymentStatePopupView;
import com.obmetra.goodluck.ui.fragment.PaymentInstructionsFragment;
import com.obmetra.goodluck.ui.fragment.StatisticsFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentInstructionsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;
    @BindView(R.id.cl_search)
    ConstraintLayout cl_search;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_choose)
    LinearLayout ll_choose;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.img_state)
    AppCompatImageView img_state;

    /**
     * Starts empty; init() replaces it with one of the two arrays below before the adapter asks
     * for titles.
     */
    String[] tabTitles = new String[]{};
    private PaymentStatePopupView paymentStatePopupView;
    /**
     * Four titles, used only when the StatisticsFragment page is added last.
     */
    String[] statisticsTabTitles = new String[]{"未支付", "已支付", "全部", "统计"};
    String[] basicTabTitles = new String[]{"未支付", "已支付", "全部"};


    /**
     * Pages in tab order: three fragments, or four with the permission.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Called for each posted EventBusPowerData while registered; with no thread mode given,
     * EventBus delivers it on the posting thread.
     */
    @Subscribe
    public void RefreshPaymentData(EventBusPowerData info) {
        tv_name.setText(info.getComName());
    }

    @Override
    protected void init() {
        // The check keeps a repeated init() from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Titles and pages both come from the same permission check, so tabTitles always has as
        // many entries as fragments.
        if (AppMenuUtil.getInstance().isPermission("pay_count")) {
            tabTitles = statisticsTabTitles;
        } else {
            tabTitles = basicTabTitles;
        }

        // The three list pages differ only in the argument passed, added in the same order as the
        // titles.
        fragments.add(PaymentInstructionsFragment.addVideoFragment("1"));
        fragments.add(PaymentInstructionsFragment.addVideoFragment("2"));
        fragments.add(PaymentInstructionsFragment.addVideoFragment(""));
        if (AppMenuUtil.getInstance().isPermission("pay_count")) {
            fragments.add(new StatisticsFragment());
        }
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);
        // With at most four pages, a limit of 3 keeps every page alive after its first load, since
        // any other page is at most three positions away.
        viewpager.setOffscreenPageLimit(3);
        // Right after setAdapter on this new ViewPager the current item is 0, so this takes the
        // else branch and both bars start visible.
        if (viewpager.getCurrentItem() == 2) {
            ll_choose.setVisibility(View.GONE);
            cl_search.setVisibility(View.GONE);
        } else {
            ll_choose.setVisibility(View.VISIBLE);
            cl_search.setVisibility(View.VISIBLE);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Positions 0 to 2 are payment lists that use the filter and search; position 3
                // exists only when the statistics page was added.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                        ll_choose.setVisibility(View.VISIBLE);
                        cl_search.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        ll_choose.setVisibility(View.GONE);
                        cl_search.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removes any custom view from the tab being left.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        et_search.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Only key release is handled, so one Enter press posts one event rather than two.
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the search is posted.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Subscribers receive the raw box text; an empty box posts an empty string.
                EventBus.getDefault().post(new RefreshWayBillDataEvent(et_search.getText().toString()));
            }
            // Returning false lets the EditText still handle the key itself.
            return false;
        });
        ll_choose.setOnClickListener(view -> {
            // The popup is built on first click and reused after that; its callback swaps the
            // arrow icon up on show and down on dismiss.
            if (paymentStatePopupView == null) {
                paymentStatePopupView = (PaymentStatePopupView) new XPopup.Builder(mActivity).atView(view)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                img_state.setImageResource(R.mipmap.icon_down_white);
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                img_state.setImageResource(R.mipmap.icon_up_white);
                            }
                        }).asCustom(new PaymentStatePopupView(mActivity));
            }
            paymentStatePopupView.show();
        });
        iv_back.setOnClickListener(view -> finish());

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init().
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_payment_instructions;
    }

    class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
