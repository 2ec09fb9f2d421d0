/*
 * Base activity for tabbed screens: its layout holds a MagicIndicator tab strip above a
 * ViewPagerSlide, and init() fills the pager with getFragmentList() and labels the tabs with
 * getTitles(). Each tab is a bold title that changes colour, wrapped in a badge container and
 * marked by a fixed-width underline. Tapping a tab selects the page with the same index.
 * ViewPagerHelper keeps the strip in step with swipes, and each page selection is reported to the
 * subclass through tabSelect().
 */
package com.obmetra.goodluck.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.common.widget.ViewPagerSlide;
import com.obmetra.goodluck.pager.MainPagerAdapter;
import com.obmetra.goodluck.pager.ViewPageAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public abstract class BaseViewPagerActivity extends BaseActivity{

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPagerSlide mViewPager;

    private MainPagerAdapter pagerAdapter;

    @Override
    protected int getContentResourseId() {
        return R.layout.base_viewpage_activity;
    }

    /**
     * Both lists default to empty, which gives a pager and strip with no pages. The tab count
     * comes from the titles and the pages from the fragments, and tab i selects page i, so the two
     * lists pair up by index.
     */
    protected ArrayList<Fragment> getFragmentList() {
        return new ArrayList<>();
    }

    protected ArrayList<String> getTitles() {
        return new ArrayList<>();
    }

    /**
     * Returns the title count; with the default getTitles() this builds a fresh empty list and
     * returns 0.
     */
    protected int setLimitSize() {
        ArrayList<String> titlesList = getTitles();
        return titlesList.size();
    }

    @Override
    protected void init() {
        // getTitles() is evaluated once, and the resulting list is captured by the navigator
        // adapter below for both the tab count and the labels.
        initMagicIndicator(getFragmentList(), getTitles());
    }

    private void initMagicIndicator(ArrayList<Fragment> fragmentList, ArrayList<String> lists) {

        ViewPageAdapter pagerAdapter = new ViewPageAdapter(getSupportFragmentManager());
        pagerAdapter.setFragmentArrayList(fragmentList);
        pagerAdapter.setTitlesArrayList(lists);
        // The subclass's setSlide() choice, true by default, is passed to the pager.
        mViewPager.setSlide(setSlide());
        mViewPager.setAdapter(pagerAdapter);
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below: 32dp wide, 3dp
                // tall, with a 3dp corner radius, in the same colour as the selected title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 32));
                indicator.setColors(Color.parseColor("#f55048"));
                return indicator;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // The title view is wrapped in a BadgePagerTitleView so a badge can be shown
                // beside it; no badge is set here.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);

                // The title text shifts between the normal and selected colours as the pager
                // scrolls from one page to another.
                commonPagerTitleView.setNormalColor(Color.parseColor("#7c7c7c"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#f55048"));
                commonPagerTitleView.getPaint().setFakeBoldText(true);
                commonPagerTitleView.setTextSize(15);
                commonPagerTitleView.setText(lists.get(index));

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final and captured per tab, so each title jumps to its own
                        // page.
                        mViewPager.setCurrentItem(index);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(commonPagerTitleView);
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Keeping as many offscreen pages as there are titles keeps every page alive. With 4 tabs,
        // up to 4 pages on each side of the current one are retained, which covers all the others,
        // so no fragment is recreated while swiping.
        mViewPager.setOffscreenPageLimit(lists.size());

        // bind forwards pager scroll and selection events to the strip so that the underline
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // setOnPageChangeListener fills ViewPager's single legacy listener slot, which is separate
        // from listeners registered with addOnPageChangeListener.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // tabSelect receives the 0-based page index; ViewPager reports only later changes
                // here, not the page shown at setup.
                tabSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected abstract void tabSelect(int position);

    protected boolean setSlide(){
        return true;
    }

    protected int setCurrentTabCount(){
        return 0;
    }

}
