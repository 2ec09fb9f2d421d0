/*
 * Hosts five waybill lists in a ViewPager with a TabLayout, each list built with a different state
 * code: empty, "1", "2", "3" or "4". Text entered in the search box is posted as a
 * RefreshWayBillDataEvent when Enter is released, and every registered TransportDetailFragment
 * reloads with it. The selected tab shows an inflated custom text view, and other tabs fall back
 * to the default look.
 */
package com.obmetra.goodluck.ui.fragment;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.LazyLoadFragment;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransportFragment extends LazyLoadFragment {


    @BindView(R.id.et_search)
    AppCompatEditText et_search;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * This list is indexed in parallel with tabTitles, so both must have the same length and
     * order, because getPageTitle reads tabTitles by page position.
     */
    List<TransportDetailFragment> fragments = new ArrayList<>();
    String[] tabTitles = {"全部", "装货", "在途", "卸货", "完结"};

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_transport_home;
    }

    @Override
    protected void initViews() {

        // The tab order is All, loading, in transit, unloading and completed, which match the
        // state codes empty, "1", "2", "3" and "4".
        fragments.add(TransportDetailFragment.addVideoFragment(""));
        fragments.add(TransportDetailFragment.addVideoFragment("1"));
        fragments.add(TransportDetailFragment.addVideoFragment("2"));
        fragments.add(TransportDetailFragment.addVideoFragment("3"));
        fragments.add(TransportDetailFragment.addVideoFragment("4"));
        TabAdapter adapter = new TabAdapter(getChildFragmentManager());
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current page alive; from page 0 that covers
        // pages 0 to 3.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a custom TextView with the same text, and onTabUnselected
                // removes it to bring back the default tab view.
                TextView customView = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab_item, null);
                customView.setText(tab.getText());
                tab.setCustomView(customView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab that has no custom view treats it as a fresh selection.
                if (tab.getCustomView() == null) {
                    onTabSelected(tab);
                }
            }
        });
        // Tab 0 is already selected when the listener is added, so this select reaches
        // onTabReselected, which then gives the first tab its custom view.
        tabLayout.getTabAt(0).select();


    }

    @Override
    protected void lazyFetchData() {

    }


    @Override
    public void requestData() {
        // Reacts only when Enter is released, so one key press posts one search, not two. It hides
        // the keyboard and returns false, so the key event still goes to other handlers.
        et_search.setOnKeyListener((v, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = requireActivity().getCurrentFocus();
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                EventBus.getDefault().post(new RefreshWayBillDataEvent(et_search.getText().toString()));

            }
            return false;
        });


    }

    @Override
    protected void resetMemory() {

    }


    /**
     * The FragmentPagerAdapter serves the prebuilt fragments by position and takes the page titles
     * from tabTitles.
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


}
