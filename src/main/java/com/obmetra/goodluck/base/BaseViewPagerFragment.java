/*
 * Builds a tabbed pager screen from the subclass's hooks. When initViews runs, it puts the
 * fragment list and title list into a ViewPageAdapter on the ViewPagerSlide. It then builds a
 * MagicIndicator CommonNavigator whose tab count comes from the title list. ViewPagerHelper.bind
 * keeps the indicator in step with the pager, tab clicks move the pager, and each page selection
 * is passed to the subclass through tabSelect. The titles set the tab count while the fragments
 * set the pages, so the two lists are expected to match index for index.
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

@SuppressWarnings("ALL")
public abstract class BaseViewPagerFragment extends BaseFragment {


    /**
     * Both views come from the base_viewpage_activity layout and are set by
     * BaseViewPagerFragment_ViewBinding, so they stay null until that binding's constructor runs.
     */
    @BindView(R.id.magic_indicator)
    protected MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    protected ViewPagerSlide mViewPager;
    private MainPagerAdapter pagerAdapter;


    /**
     * Value handed to mViewPager.setSlide during initMagicIndicator; defaults to true.
     */
    protected boolean setSlide() {
        return true;
    }

    /**
     * Pages for the pager, read once by initViews; the default empty list gives a pager with no
     * pages.
     */
    protected ArrayList<Fragment> getFragmentList() {
        return new ArrayList<>();
    }

    /**
     * Handed to CommonNavigator.setAdjustMode; true by default, so tabs share the bar's width
     * instead of scrolling.
     */
    protected boolean getAdjustMode() {
        return true;
    }

    /**
     * Fragment页签切换
     *
     * @param position
     */
    protected abstract void tabSelect(int position);


    protected int setCurrentTabCount() {
        return 0;
    }


    /**
     * Tab labels; their count sets the navigator's tab count and the pager's offscreen limit, so
     * it should equal the fragment count.
     */
    protected ArrayList<String> getTitles() {
        return new ArrayList<>();
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.base_viewpage_activity;
    }

    @Override
    protected void initViews() {
        // Overriding initViews without calling super leaves both views without adapters.
        initMagicIndicator(getFragmentList(), getTitles());
    }


    protected int setLimitSize() {
        return getTitles().size();
    }


    protected void initMagicIndicator(ArrayList<Fragment> fragments, ArrayList<String> mDataList) {

        // The child fragment manager is used because the pages live inside this fragment.
        ViewPageAdapter adapter = new ViewPageAdapter(getChildFragmentManager());
        adapter.setFragmentArrayList(fragments);
        adapter.setTitlesArrayList(mDataList);
        mViewPager.setSlide(setSlide());
        mViewPager.setAdapter(adapter);
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(getAdjustMode());
        // The navigator asks this adapter for its tab count, its indicator line and one title view
        // per index from 0 to getCount() - 1.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // In wrap-content mode the underline is as wide as the title text; it is 3dp tall
                // with 3dp rounded ends.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#57be6a"));
                return indicator;
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The badge view wraps the text view so a badge can be attached to a tab; the
                // inner text fades between grey and green as the pager scrolls.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#57be6a"));
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tab click only moves the pager; the indicator and tabSelect then
                        // follow through the pager's own listeners.
                        mViewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The offscreen limit equals the tab count, so with 4 tabs up to 4 pages are kept on each
        // side of the current one, which means every page stays alive once it is created.
        mViewPager.setOffscreenPageLimit(mDataList.size());
        // Forwards the pager's scroll and selection events to the indicator so the underline and
        // title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // setOnPageChangeListener holds a single listener kept apart from the ones added by
        // ViewPagerHelper.bind. A later call to it from a subclass would replace this listener and
        // stop the tabSelect calls.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                tabSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
