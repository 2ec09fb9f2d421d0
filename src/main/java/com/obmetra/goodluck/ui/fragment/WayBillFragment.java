/*
 * Hosts a searchable way-bill list split into five status tabs, each tab a WayBillDetailFragment
 * page inside a ViewPager. initViews builds the five child fragments in the same order as
 * tabTitles, hands them to TabAdapter, and swaps a custom tab view in and out as the selection
 * changes. requestData installs the search-box key listener. That listener does not call the child
 * pages directly; it broadcasts the typed text on the default EventBus as a
 * RefreshWayBillDataEvent. A tap on tv_invoice opens InvoiceMangerActivity.
 */
package com.obmetra.goodluck.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.LazyLoadFragment;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.ui.activity.waybill.InvoiceDetailActivity;
import com.obmetra.goodluck.ui.activity.waybill.InvoiceMangerActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WayBillFragment extends LazyLoadFragment {
    /**
     * Tab captions by position. TabAdapter.getPageTitle indexes this array with the same position
     * it uses for the fragments list, so the two must keep the same length and order.
     */
    String[] tabTitles = {"全部", "装货", "在途", "卸货", "完结"};
    List<WayBillDetailFragment> fragments = new ArrayList<>();
    @BindView(R.id.tv_invoice)
    AppCompatTextView tv_invoice;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Serves pages straight from the shared fragments list filled once in initViews.
     * FragmentPagerAdapter keeps each page fragment in the child fragment manager and only
     * detaches it when the page leaves the offscreen window.
     */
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
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Builds a confirm dialog from dialog_view_contract that says there is no invoice info yet.
     * Its confirm button opens InvoiceDetailActivity and then dismisses the dialog; its cancel
     * button only dismisses.
     */
    private void showChooseDialog() {
        View view = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog dialog = DialogHelper.getViewDialog(requireActivity(), view);
        AppCompatTextView tv_cancel = view.findViewById(R.id.tv_cancel);
        AppCompatTextView tv_sure = view.findViewById(R.id.tv_sure);
        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("暂无开票信息");
        tv_sure.setText("去添加");
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            JumpToActivity(InvoiceDetailActivity.class);
            dialog.dismiss();
        });
        dialog.show();
        // The width is applied once the dialog is shown, at 80% of the screen width. For example,
        // a 1080 px screen gives 864 px, and the int cast drops any fraction.
        DialogHelper.setDialogWindowAttr(dialog, requireActivity(), (int) (DeviceUtils.getScreenWidth(requireActivity()) * 0.8));

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_invoice})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invoice:
                //开票管理
                JumpToActivity(InvoiceMangerActivity.class);
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_waybill_home;
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    protected void resetMemory() {
    }

    @Override
    protected void initViews() {
        // One page per tab, in tabTitles order. Each tab gets a different argument string, so the
        // order of these calls decides which argument each tab's page receives.
        fragments.add(WayBillDetailFragment.addVideoFragment(""));
        fragments.add(WayBillDetailFragment.addVideoFragment("1"));
        fragments.add(WayBillDetailFragment.addVideoFragment("2"));
        fragments.add(WayBillDetailFragment.addVideoFragment("3"));
        fragments.add(WayBillDetailFragment.addVideoFragment("4"));

        TabAdapter adapter = new TabAdapter(getChildFragmentManager());
        // setupWithViewPager runs before setAdapter, so the tabs are created when the adapter is
        // attached, taking their text from getPageTitle.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive. With five pages, showing
        // tab 0 keeps tabs 1 to 3 ready, and tab 4 is built when it is approached.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
        // The listener is added after the tabs already exist, so it misses the initial selection
        // of tab 0. Only the selected tab carries the custom_tab_item view; every other tab falls
        // back to the default tab view.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView customTab = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab_item, null);
                customTab.setText(tab.getText());
                tab.setCustomView(customTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab that has no custom view yet applies one. This is the case for
                // the first tab at startup.
                if (tab.getCustomView() == null) onTabSelected(tab);
            }
        });
        // Tab 0 is already selected at this point, so select() reaches onTabReselected. That call
        // applies the custom view the late-added listener missed.
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void requestData() {

        // Only the key-up half of Enter acts, so one press posts one event, carrying the field
        // text as is, even when it is empty. Returning false leaves the key event unconsumed, so
        // the field still handles Enter itself.
        et_search.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && (event.getAction() == KeyEvent.ACTION_UP)) {
                InputMethodManager imm = (InputMethodManager) requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                EventBus.getDefault().post(new RefreshWayBillDataEvent(et_search.getText().toString()));
            }
            return false;
        });
    }
}
