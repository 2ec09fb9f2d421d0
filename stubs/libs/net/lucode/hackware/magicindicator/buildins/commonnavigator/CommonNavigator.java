// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a row of titles from the
// adapter with its indicator on top; adjust mode shares the width, otherwise the row scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /**
     * No data-set observer is registered here, unlike the library. The titles are rebuilt only by
     * this call while attached, or on the next attach.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) {
            onAttachToMagicIndicator();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        titles.removeAllViews();
        if (titles.getParent() != null) {
            ((ViewGroup) titles.getParent()).removeView(titles);
        }
        FrameLayout row = new FrameLayout(getContext());
        row.addView(titles, new FrameLayout.LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        if (adjustMode) {
            addView(row, new LayoutParams(MATCH, MATCH));
        } else {
            // Nothing here ever scrolls this view to keep the selected title in sight, which the
            // library's navigator does while the pager moves.
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(row, new FrameLayout.LayoutParams(WRAP, MATCH));
            addView(scroll, new LayoutParams(MATCH, MATCH));
        }
        if (adapter == null) {
            return;
        }
        for (int n = 0; n < adapter.getCount(); n++) {
            View title = (View) adapter.getTitleView(getContext(), n);
            titles.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1)
                    : new LinearLayout.LayoutParams(WRAP, MATCH));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            row.addView((View) indicator, new FrameLayout.LayoutParams(MATCH, MATCH));
        }
        onPageSelected(selected);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        List<PositionData> positions = new ArrayList<>();
        for (int n = 0; n < titles.getChildCount(); n++) {
            View title = titles.getChildAt(n);
            PositionData data = new PositionData();
            data.left = title.getLeft();
            data.top = title.getTop();
            data.right = title.getRight();
            data.bottom = title.getBottom();
            // The text is found by following first children down to a TextView, and its measured
            // width is centred in the title. The library instead asks titles that report their own
            // content edges and otherwise uses the title's full bounds.
            TextView text = textOf(title);
            int width = text == null ? title.getWidth()
                    : (int) text.getPaint().measureText(String.valueOf(text.getText()));
            data.contentLeft = data.left + (title.getWidth() - width) / 2;
            data.contentRight = data.contentLeft + width;
            positions.add(data);
        }
        indicator.onPositionDataProvide(positions);
    }

    private static TextView textOf(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            return textOf(((ViewGroup) view).getChildAt(0));
        }
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.getChildCount();
        if (position < count && position + 1 < count && positionOffset > 0) {
            ((IPagerTitleView) titles.getChildAt(position)).onLeave(position, count, positionOffset);
            ((IPagerTitleView) titles.getChildAt(position + 1)).onEnter(position + 1, count, positionOffset);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        int count = titles.getChildCount();
        for (int n = 0; n < count; n++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(n);
            if (n == position) {
                title.onSelected(n, count);
            } else {
                title.onDeselected(n, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }
}
