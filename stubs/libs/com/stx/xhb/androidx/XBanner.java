// Stand-in for XBanner (com.stx.xhb.androidx): a ViewPager of ImageViews, one per model; the
// caller's XBannerAdapter loads each image.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pages here neither turn by themselves nor wrap around from the last page to the first, and no
 * page indicator is drawn, unlike XBanner, which by default auto-plays, loops and shows an
 * indicator.
 */
public class XBanner extends RelativeLayout {
    private final List<ImageView> pages = new ArrayList<>();
    private final ViewPager pager;
    private List<?> models = Collections.emptyList();
    private XBannerAdapter adapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One page per model; tips (page captions) are not shown. */
    public void setData(List<?> models, List<String> tips) {
        this.models = models == null ? Collections.emptyList() : models;
        pages.clear();
        for (int n = 0; n < this.models.size(); n++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pages.add(page);
        }
        pager.getAdapter().notifyDataSetChanged();
        loadPages();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        loadPages();
    }

    private void loadPages() {
        for (int n = 0; adapter != null && n < pages.size(); n++) {
            adapter.loadBanner(this, models.get(n), pages.get(n), n);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
