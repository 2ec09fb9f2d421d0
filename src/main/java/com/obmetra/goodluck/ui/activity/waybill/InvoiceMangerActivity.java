/*
 * Shows three pages of InvoiceMangerFragment in a ViewPager with a TabLayout strip, and opens
 * InvoiceHistoryActivity from the header's right-hand text. init() fills the fragments list and
 * hands paging to TabAdapter, which reads fragments and tabTitles by the same position. The two
 * must therefore keep the same length and order.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.content.Intent;
import android.view.View;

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
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.ui.fragment.InvoiceMangerFragment;

import java.util.ArrayList;
import java.util.List;

public class InvoiceMangerActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Tab labels indexed by page position, so entry i labels fragments.get(i).
     */
    String[] tabTitles = new String[]{"全部", "待开票", "已开票"};
    List<InvoiceMangerFragment> fragments = new ArrayList<>();

    @Override
    protected void init() {
        setTitle("开票信息");
        setRightTitle("开票历史", "#333333");
        // Each page gets the argument "0", "1" or "2", added in the same order as the titles
        // above.
        fragments.add(InvoiceMangerFragment.addVideoFragment("0"));
        fragments.add(InvoiceMangerFragment.addVideoFragment("1"));
        fragments.add(InvoiceMangerFragment.addVideoFragment("2"));
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        // TabLayout builds its tabs from whatever adapter the ViewPager holds, so calling this
        // before setAdapter still yields titled tabs.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);
        // With a limit of 3 and only three pages, each page stays alive once created, so switching
        // tabs does not rebuild fragments.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
        setRightTextListener(this);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_invoice_manger;
    }


    @Override
    public void customClick(View v) {
        Intent intent = new Intent(InvoiceMangerActivity.this, InvoiceHistoryActivity.class);
        // The history screen is started with an empty "id" extra.
        intent.putExtra("id", "");
        startActivity(intent);
    }

    /**
     * Serves pages straight from the shared fragments list, so getItem hands back the same
     * instances built in init().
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
