/*
 * Gives the list adapter library's LoadMoreView the footer layout and the ids of its three state
 * views (loading, load failed, no more). The library shows one of these views to match the list's
 * load state.
 */
package com.xm98.core.base;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.xm98.core.R;

/**
 * List footer of the app: common_recycler_loadmore (loading, failed, no more).
 */
public class DefaultLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_loadmore;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
