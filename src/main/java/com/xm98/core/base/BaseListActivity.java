/*
 * Base activity for a paged list with pull-to-refresh, built on a ListPageController that holds
 * the RecyclerView, refresh layout and adapter found in the decor view. initData casts the
 * framework presenter, binds the controller and copies its views into fields. It then loads page 0
 * through the presenter when isLoadOnStart is true, and finally calls begin. Results come back
 * through showData, addData and the refresh and load-more setters, which forward to the
 * controller. The default layout is the shared recyclerview binding, cast to the subclass's
 * binding type.
 */
package com.xm98.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.core.util.CollectionUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 *  带recyclerView的 基类activity
 */
public abstract class BaseListActivity<B extends ViewBinding, T, P extends BaseListPresenter> extends BaseActivity<B, P>
        implements BaseListView<T>, ListViewDelegate<T>{

    /**
     * Typed copy of mPresenter set in initData; null before that, so refreshData and loadPage must
     * not run earlier.
     */
    protected P presenter;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected BaseQuickAdapter<T, ViewHolder> adapter;
    /**
     * Receives this activity at construction and does the list bookkeeping for every forwarding
     * method below.
     */
    private ListPageController<T> listHelper = new ListPageController<>(this);

    @Override
    public void addData(List<T> more, boolean canLoadMore) {
        listHelper.onLoadMoreResult(more, canLoadMore);
    }

    @Override
    public final void refreshData() {
        presenter.loadFirstPage();
    }

    @Override
    public LoadMoreView createLoadMoreView() {
        return new DefaultLoadMoreView();
    }

    @Override
    public boolean isListEmpty(List<T> data) {
        return CollectionUtils.isEmpty(data);
    }

    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    @Override
    public long getFirstLoadDelay() {
        return 0;
    }

    @Override
    public boolean isLoadOnStart() {
        return true;
    }
    @Override
    public void setRefreshEnabled(boolean enabled) {
        listHelper.setRefreshEnabled(enabled);
    }

    @Override
    public void loadFirstPage() {
        loadPage(0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unchecked cast of the framework's presenter; a presenter that is not a BaseListPresenter
        // fails when it is used.
        presenter = (P) mPresenter;
        boolean loadFirstPage = isLoadOnStart();
        // Bound to the whole decor view after onCreate has set the content, so the getters that
        // follow return the list views.
        listHelper.bindView(getWindow().getDecorView());
        recyclerView = listHelper.getRecyclerView();
        refreshLayout = listHelper.getRefreshLayout();
        adapter = listHelper.getAdapter();
        // The first page is requested before begin(), so begin runs while that load may still be
        // in progress.
        if (loadFirstPage) {
            loadFirstPage();
        }
        begin();

    }

    public void setData(@Nullable List<T> data, boolean isAllLoaded) {
        listHelper.setData(data, isAllLoaded);
    }

    @Override
    public void showData(@Nullable List<T> data, boolean hasMore) {
        setData(data, hasMore);
    }

    @Override
    public ViewGroup getEmptyParent() {
        return getStatusContainer();
    }

    public ViewGroup getStatusContainer() {
        return listHelper.getContentParent();
    }

    @Override
    public int getDataSize() {
        return listHelper.getCurrentPage();
    }

    @Override
    public void loadPage(int pageNum) {
        presenter.loadPage(pageNum);
    }

    public void setRefreshing2(boolean refreshing) {
        listHelper.setRefreshing(refreshing);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        listHelper.setLoadMoreEnabled(loadMoreEnabled);
    }

    public void resetState() {
        listHelper.finishLoadMore();
    }

    @Override
    public abstract void begin();

    @Override
    public abstract void bindEmptyView(EmptyView emptyView);

    public void setStatusVisible(boolean visible) {
        listHelper.setToolbarVisible(visible);
    }

    @Override
    protected B inflateBinding(@NotNull LayoutInflater layoutInflater) {
        // Unchecked cast: a subclass that keeps this default must use
        // BaseActivityRecyclerviewBinding as B, or code that reads binding with its declared type
        // fails at run time.
        return (B) BaseActivityRecyclerviewBinding.inflate(layoutInflater);
    }

    @Override
    public void finishRefresh() {
        // Calls the refresh layout directly, so it needs initData to have filled refreshLayout.
        refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreFinished(boolean finished) {
        listHelper.setLoadMoreFinished(finished);
    }

    @Override
    public void setRefreshFinished(boolean finished) {
        listHelper.setRefreshFinished(finished);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return null;
    }
}
