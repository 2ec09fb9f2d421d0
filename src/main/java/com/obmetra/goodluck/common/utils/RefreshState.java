package com.obmetra.goodluck.common.utils;

/**
 * What a list screen is loading: the first page, a pull-to-refresh, or the next page.
 */
public enum RefreshState {
    LS_INIT,
    LS_Refresh,
    LS_LoadMore
}
