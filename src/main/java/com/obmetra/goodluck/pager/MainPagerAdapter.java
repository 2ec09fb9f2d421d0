/*
 * Serves a fixed list of fragments to a ViewPager and can label each page from a title array or a
 * title list, depending on which constructor was used. getCount and getItem read the same list, so
 * the page count is the fragment list size.
 */
package com.obmetra.goodluck.pager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * mainAcivity fragment适配器
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragmentList;
    private List<String> mTitleList;
    private String[] mTitleArr;

    public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The array takes precedence over the list. Each constructor sets at most one of them. A
        // title source shorter than the fragment list throws for the positions it lacks.
        if (mTitleArr != null) {
            return mTitleArr[position];
        } else if (mTitleList != null) {
            return mTitleList.get(position);
        }
        // Reached only through the two-argument constructor. There PagerAdapter's default returns
        // null, so no page has a title.
        return super.getPageTitle(position);
    }

    public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList, String[] titleArr) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitleArr = titleArr;
    }

    public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }
}
