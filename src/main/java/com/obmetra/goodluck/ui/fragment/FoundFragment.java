/*
 * Tabbed page whose content depends on the "information" menu permission. With the permission, two
 * child fragments go into a ViewPager with matching tab titles. Without it, the pager area is
 * hidden and an empty-state layout is shown. All setup happens in lazyFetchData, while initViews,
 * resetMemory and requestData do nothing.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.LazyLoadFragment;
import com.obmetra.goodluck.http.AppMenuUtil;

import java.util.ArrayList;
import java.util.List;

public class FoundFragment extends LazyLoadFragment {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.ll_null_message)
    LinearLayout llNullMessage;
    /**
     * Pages of the pager; TabAdapter reads its count and items straight from this list, so the
     * order here must match titles.
     */
    private List<Fragment> list_fragment = new ArrayList<>();

    private TabAdapter tabAdapter;
    /**
     * Tab labels indexed by page position; with two fragments added, positions 0 and 1 map to
     * these two entries.
     */
    String[]titles={"产品中心","产品介绍"};

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_found;
    }


    @Override
    protected void initViews() {
    }

    @Override
    protected void resetMemory() {

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void lazyFetchData() {
        if(AppMenuUtil.getInstance().isPermission("information")) {
          llView.setVisibility(View.VISIBLE);
          llNullMessage.setVisibility(View.GONE);
            list_fragment.add(new ProductFragmentNew());
            list_fragment.add(new ProfuctPresentationFragment());
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            tabAdapter = new TabAdapter(getChildFragmentManager());
            // Linking before the adapter is set still fills the tabs, because TabLayout picks up
            // the adapter when the pager reports the change.
            tablayout.setupWithViewPager(viewPager);
            viewPager.setAdapter(tabAdapter);
            // With two pages, a limit of one keeps the other page alive, so switching tabs does
            // not rebuild it.
            viewPager.setOffscreenPageLimit(1);
        }else {
            llView.setVisibility(View.GONE);
            llNullMessage.setVisibility(View.VISIBLE);

        }


    }

    class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list_fragment.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
