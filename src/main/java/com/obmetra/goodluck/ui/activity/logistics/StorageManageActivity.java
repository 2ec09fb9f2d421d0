/*
 * Hosts three StorageDetailFragment pages (port stock, steel mill, in transit) in a TabLayout
 * joined to a ViewPager, with a search box and an add button. init builds the fragments, and
 * TabAdapter serves them by position together with tabTitles, so index i in both arrays belongs to
 * the same tab. Selecting a tab changes the search hint and the add button's visibility, and
 * tapping add opens the add screen for the current page. Pressing Enter in the search box hides
 * the keyboard and posts a RefreshWayBillDataEvent carrying the typed text.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.ui.fragment.StorageDetailFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StorageManageActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.et_search)
    AppCompatEditText et_search;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.img_add)
    AppCompatImageView img_add;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;

    /**
     * The list index is the tab position: 0 port, 1 steel mill, 2 in transit.
     */
    List<StorageDetailFragment> fragments = new ArrayList<>();

    @Override
    protected void init() {
        // Each page receives the key "1", "2" or "3" through the factory method, one per tab in
        // order.
        fragments.add(StorageDetailFragment.addVideoFragment("1"));
        fragments.add(StorageDetailFragment.addVideoFragment("2"));
        fragments.add(StorageDetailFragment.addVideoFragment("3"));
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        // setupWithViewPager is called before the adapter is set; TabLayout listens for adapter
        // changes on the pager, so the tabs still fill from getPageTitle once setAdapter runs.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(tabAdapter);
        // A limit of 3 keeps every page alive while swiping, so no fragment is recreated and none
        // loses its state.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
        // Sets the add button for the first tab before any tab listener exists, using the same
        // permission rule as tabs 0 and 1.
        if (AppMenuUtil.getInstance().isPermission("wms_add"))
            img_add.setVisibility(View.VISIBLE);
        else
            img_add.setVisibility(View.GONE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the selected tab gets the custom_tab_item view, and onTabUnselected removes
                // it, so the custom styling moves with the selection.
                TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_item, null);
                textView.setText(tab.getText());
                tab.setCustomView(textView);
                switch (tab.getPosition()) {
                    case 0:
                        et_search.setHint("请输入港口名称、货主单位");
                        if (AppMenuUtil.getInstance().isPermission("wms_add"))
                            img_add.setVisibility(View.VISIBLE);
                        else
                            img_add.setVisibility(View.GONE);
                        break;
                    case 1:
                        et_search.setHint("请输入钢厂名称、货主单位");
                        if (AppMenuUtil.getInstance().isPermission("wms_add"))
                            img_add.setVisibility(View.VISIBLE);
                        else
                            img_add.setVisibility(View.GONE);
                        break;
                    // The in-transit tab never shows the add button, whatever the permission; this
                    // matches the click handler, which has no action for page 2.
                    case 2:
                        et_search.setHint("请输入货主单位");
                        img_add.setVisibility(View.GONE);
                        break;
                    default:
                        if (AppMenuUtil.getInstance().isPermission("wms_add"))
                            img_add.setVisibility(View.VISIBLE);
                        else
                            img_add.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Re-selecting runs the selection logic again, which matters for the explicit
                // select of tab 0 below.
                onTabSelected(tab);
            }
        });
        // Tab 0 is already selected once the adapter is set, so this call comes back as a
        // reselect, which then runs onTabSelected to give the first tab its custom view and hint.
        tabLayout.getTabAt(0).select();
        img_add.setOnClickListener(view -> {
            // Only pages 0 and 1 open an add screen; any other page does nothing.
            switch (viewpager.getCurrentItem()) {
                case 0:
                    JumpToActivity(AddPortActivity.class, new Intent());
                    break;
                case 1:
                    JumpToActivity(AddSteelActivity.class, new Intent());
                    break;
            }
        });
        iv_back.setOnClickListener(view -> {
            finish();
        });
        et_search.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_UP posts one event per Enter press instead of one for the
            // key-down and one for the key-up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // The raw text is posted as typed, so an empty box posts an empty string.
                EventBus.getDefault().post(new RefreshWayBillDataEvent(et_search.getText().toString()));
            }
            // Returning false lets the key event continue to the EditText's default handling.
            return false;
        });
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_storage_manage;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Order must match the fragments list, because getPageTitle indexes this array with the same
     * position.
     */
    String[] tabTitles = {"港存管理", "钢厂管理", "在途管理"};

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
