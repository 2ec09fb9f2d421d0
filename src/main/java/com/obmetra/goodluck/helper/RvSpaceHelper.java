/*
 * Adds BGADivider item decorations to a RecyclerView in two forms: a drawable spacer, or a line
 * with equal left and right dp margins. The short overloads fill in defaults and call the full
 * forms. Start and end skip counts set how many leading and trailing items get no divider. Each
 * call adds a new decoration, so calling twice on one RecyclerView stacks dividers.
 */
package com.obmetra.goodluck.helper;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGADivider;

import com.obmetra.goodluck.R;

public class RvSpaceHelper {
    public static void horDividerHorCustom(RecyclerView rv) {
        // The defaults skip the first item and no trailing items.
        horDividerHorCustom(rv, R.mipmap.rv_horizaontal_margin, 1, 0);
    }

    public static void horDividerHorView(RecyclerView rv, int startSkipCount, int endSkipCount) {
        // Always uses the fixed 10-space drawable; only the skip counts vary.
        rv.addItemDecoration(BGADivider.newDrawableDivider(R.drawable.rv_horizaontal_space_10).setStartSkipCount(startSkipCount)
                .setEndSkipCount(endSkipCount));
    }

    public static void horDividerLine(RecyclerView rv, int marginDp, int skipStart, int skipEnd) {
        rv.addItemDecoration(BGADivider.newDrawableDivider(R.drawable.rv_horizaontal_divider).setStartSkipCount(skipStart)
                .setEndSkipCount(skipEnd).setMarginLeftDp(marginDp).setMarginRightDp(marginDp));
    }

    public static void horDividerLineMargin(RecyclerView rv) {
        // Uses a 15 dp margin on both sides and skips the first item.
        horDividerLine(rv, 15, 1, 0);
    }

    public static void horDividerHorCustom(RecyclerView rv, int startSkipCount, int endSkipCount) {
        horDividerHorCustom(rv, R.mipmap.rv_horizaontal_margin, startSkipCount, endSkipCount);
    }

    public static void horDividerLineMargin(RecyclerView rv, int startSkipCount, int endSkipCount) {
        // Same 15 dp margin, but with caller-chosen skip counts.
        horDividerLine(rv, 15, startSkipCount, endSkipCount);
    }

    public static void horDividerHorCustom(RecyclerView rv, @DrawableRes int drawableRes, int startSkipCount, int endSkipCount) {
        rv.addItemDecoration(BGADivider.newDrawableDivider(drawableRes).setStartSkipCount(startSkipCount).setEndSkipCount(endSkipCount));
    }
}
