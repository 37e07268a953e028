/*
 * Load-more footer for BaseQuickAdapter lists. It supplies the footer layout and the ids of its
 * loading, failed and end views, among which the library switches visibility.
 */
package com.xm98.common.ui.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.xm98.common.R;

/**
 * 装扮列表的加载更多：加载中 / 加载失败 / 没有更多三种状态。
 */
public class DressLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_loadmore_empty;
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
