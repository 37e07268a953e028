/*
 * Callbacks a list screen provides so a page controller can build its list and trigger loads;
 * BaseListFragment passes itself to ListPageController as this delegate.
 */
package com.xm98.core.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.List;

public interface ListViewDelegate<T> {
    RecyclerView.LayoutManager

    createLayoutManager();

    LoadMoreView createLoadMoreView();


    BaseQuickAdapter<T, ViewHolder>

    createAdapter();
    void finishRefresh();

    boolean isListEmpty(List<T> data);

    boolean isRefreshable();

    void loadFirstPage();

    void loadPage(int pageNum);

    void refreshData();

    void bindEmptyView(EmptyView empView);
}
