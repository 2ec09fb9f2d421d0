/*
 * Builds a horizontal row of equal-width tabs, each an icon above a title, and switches fragments
 * in one container through the host activity's support FragmentManager. addTab2 creates a tab's
 * views and appends it to tabs. select runs a single transaction that shows or adds the chosen
 * tab's fragment under an index-based tag and hides every other added fragment, then refresh
 * recolours all tabs from selectedIndex. onRestoreInstanceState must run before the tabs are
 * added, because the restored title is only compared inside addTab2. setFrameLayoutId must also be
 * called before the first tab, since adding the first tab selects it at once.
 */
package com.obmetra.goodluck.common.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the main screen. Each tab (icon + title) owns a fragment; the selected
 * tab's fragment is shown in the container set with setFrameLayoutId and the others are hidden.
 * The first tab added is selected, then the one named by onRestoreInstanceState if any.
 */
public class MainNavigateTabBar extends LinearLayout {

    /**
     * Bundle key for the selected tab's title, not its index, so a restore matches a tab by its
     * title.
     */
    private static final String KEY_SELECTED = "MainNavigateTabBar.selected";
    /**
     * Fragments are added under this prefix plus the tab index, so fragmentOf can find them again
     * after the activity is re-created; e.g. the third tab is tagged main_tab_2.
     */
    private static final String TAG_PREFIX = "main_tab_";

    private final List<Tab> tabs = new ArrayList<>();
    private int frameLayoutId;
    private int tabTextColor = 0xFF999999;
    private int selectedTabTextColor = 0xFF5276D6;
    /**
     * Stays -1 until the first tab is added, and it is the index that refresh colours as selected.
     */
    private int selectedIndex = -1;
    /**
     * Title read back from the saved state; whichever added tab has an equal title becomes
     * selected.
     */
    private String restoredTitle;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Picks up the tab that was selected before the activity was re-created (null: none). */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        restoredTitle = savedInstanceState == null ? null : savedInstanceState.getString(KEY_SELECTED);
    }

    /** Stores the selected tab for onRestoreInstanceState. */
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved while there are no tabs, so a later restore yields null and the first
        // tab is selected.
        if (selectedIndex >= 0) {
            outState.putString(KEY_SELECTED, tabs.get(selectedIndex).param.title);
        }
    }

    public void setFrameLayoutId(int frameLayoutId) {
        this.frameLayoutId = frameLayoutId;
    }

    public void setTabTextColor(int color) {
        tabTextColor = color;
        refresh();
    }

    public void setSelectedTabTextColor(int color) {
        selectedTabTextColor = color;
        refresh();
    }

    /**
     * The index captured below never changes for a tab, because tabs are only ever appended; the
     * click listener and the fragment tag both depend on it.
     */
    public void addTab2(Fragment fragment, TabParam param) {
        Context context = getContext();
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        int padding = dp(5);
        item.setPadding(0, padding, 0, padding);
        ImageView icon = new ImageView(context);
        item.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(context);
        title.setText(param.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives every tab an equal share of the bar's width.
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        final int index = tabs.size();
        tabs.add(new Tab(fragment, param, icon, title));
        item.setOnClickListener(v -> select(index));
        // The first tab is selected because selectedIndex is still -1, and a later tab takes over
        // when its title matches the restored one; e.g. restoring "B" while adding A, B, C selects
        // A, then B, and C is only coloured.
        if (selectedIndex < 0 || param.title.equals(restoredTitle)) {
            select(index);
        } else {
            refresh();
        }
    }

    /** Shows the tab's fragment (adding it on first use) and hides the others. */
    private void select(int index) {
        // Tapping the current tab again returns here, so no empty transaction is committed.
        if (index == selectedIndex) {
            return;
        }
        FragmentManager manager = findActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every tab is visited, not just the old and new ones, so any other added fragment,
        // including one the manager kept across a re-creation, ends up hidden.
        for (int i = 0; i < tabs.size(); i++) {
            Fragment fragment = fragmentOf(manager, i);
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    // On first use the fragment is added into the container under its tag instead
                    // of being shown.
                    transaction.add(frameLayoutId, fragment, TAG_PREFIX + i);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Allowing state loss keeps a selection made after the state was saved from throwing; such
        // a change may be missing from the saved state.
        transaction.commitAllowingStateLoss();
        selectedIndex = index;
        refresh();
    }

    /** A fragment the manager kept from before a re-creation replaces the new instance. */
    private Fragment fragmentOf(FragmentManager manager, int index) {
        Tab tab = tabs.get(index);
        // Looks the fragment up by tag so that after a re-creation the tab adopts the instance the
        // manager restored instead of the one passed to addTab2.
        Fragment kept = manager.findFragmentByTag(TAG_PREFIX + index);
        if (kept != null && kept != tab.fragment) {
            tab.fragment = kept;
        }
        return tab.fragment;
    }

    /**
     * Recolours every tab from selectedIndex; the colour setters call it, so a colour changed
     * after tabs exist applies at once.
     */
    private void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean selected = i == selectedIndex;
            tab.icon.setImageResource(selected ? tab.param.iconSelectedRes : tab.param.iconRes);
            tab.title.setTextColor(selected ? selectedTabTextColor : tabTextColor);
        }
    }

    /**
     * Unwraps ContextWrapper layers until a FragmentActivity is found, so the bar must sit inside
     * a FragmentActivity for the cast to succeed.
     */
    private FragmentActivity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    /**
     * Converts dp to pixels at the screen density, rounded; e.g. 24 dp at density 2.75 gives 66
     * px.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Per-tab record; fragment is not final because fragmentOf can replace it with the manager's
     * kept instance.
     */
    private static class Tab {
        Fragment fragment;
        final TabParam param;
        final ImageView icon;
        final TextView title;

        Tab(Fragment fragment, TabParam param, ImageView icon, TextView title) {
            this.fragment = fragment;
            this.param = param;
            this.icon = icon;
            this.title = title;
        }
    }

    /** A tab's normal icon, selected icon and title. */
    public static class TabParam {
        public final int iconRes;
        public final int iconSelectedRes;
        public final String title;

        public TabParam(int iconRes, int iconSelectedRes, String title) {
            this.iconRes = iconRes;
            this.iconSelectedRes = iconSelectedRes;
            this.title = title;
        }
    }
}
