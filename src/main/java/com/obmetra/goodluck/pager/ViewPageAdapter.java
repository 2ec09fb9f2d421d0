/*
 * Feeds fragments and their tab titles to a ViewPager through FragmentStatePagerAdapter; both
 * lists are supplied by setters after construction. Position n in the fragment list pairs with
 * position n in the title list.
 */
package com.obmetra.goodluck.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPageAdapter extends FragmentStatePagerAdapter {

    private List<String> titles = new ArrayList<>();
    public ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();

    public ViewPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragmentArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentArrayList.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The title list needs at least as many entries as there are fragments. With the default
        // empty list, any title request throws.
        return titles.get(position);
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so an attached pager sees
     * the new pages only after that call is made elsewhere.
     */
    public void setFragmentArrayList(ArrayList<Fragment> fragmentArrayList) {
        mFragmentArrayList = fragmentArrayList;
    }

    public void setTitlesArrayList(ArrayList<String> titles) {
        this.titles = titles;
    }
}
