/*
 * Shows three video pages in a swipeable pager under a tab strip. init fills fragments with one
 * page per tab. The inner TabAdapter serves these same instances and takes each tab's text from
 * tabTitles at the same index. The two must therefore keep the same order and size.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.MdgFragment;
import com.obmetra.goodluck.ui.fragment.ShipToShipFragment;
import com.obmetra.goodluck.ui.fragment.TransitPortFragment;

import java.util.ArrayList;
import java.util.List;

public class PortVideoActivity extends BaseActivity {


    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;



    @Override
    protected int getContentResourseId() {
        return R.layout.activity_port;
    }

    /**
     * Title i labels fragments.get(i). If there were more fragments than titles, getPageTitle
     * would index past the end of this array.
     */
    String[] tabTitles = {"中转港","过驳点","目的港"};

    List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void init() {
        setTitle("港口视频");

        fragments.add(new TransitPortFragment());
        fragments.add(new ShipToShipFragment());
        fragments.add(new MdgFragment());

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        // The TabLayout is linked before the adapter is set; it follows the pager's later adapter
        // change and builds its tabs from getPageTitle.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);
        // A limit of three pages on each side keeps all three fragments alive, so switching tabs
        // does not rebuild their views.
        viewpager.setOffscreenPageLimit(3);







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
