/*
 * Pages a set of GridViews in a ViewPager, and each page object is the GridView itself. add swaps
 * in the whole set and notifies, and getItemPosition then makes the pager rebuild every page from
 * the new list.
 */
package com.obmetra.goodluck.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * gridView + ViewPager 适配器
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<GridView> gridList=new ArrayList<GridView>();

    public ViewPagerAdapter(){

    }

    public void add(List<GridView> list){
        // Old grids are dropped rather than kept, so adding three grids after two gives a count of
        // three, not five.
        if (gridList.size() > 0) {
            gridList.clear();
        }
        gridList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }
    @Override
    public int getCount() {
        return gridList.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(gridList.get(position));
        return gridList.get(position);

    }
    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces the pager to destroy and re-create all pages on each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The identity check works because instantiateItem returns the same view it adds to the
        // container.
        return arg0 == arg1;
    }
}
