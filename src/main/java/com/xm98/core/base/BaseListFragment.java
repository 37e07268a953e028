/*
 * Fragment that shows a paged list. initData binds a ListPageController to the root view and takes
 * over its refresh layout, RecyclerView and adapter. Page requests go to the injected
 * BaseListPresenter, whose showData and addData callbacks are forwarded to the controller.
 * Subclasses supply begin and createAdapter. The first page loads in initData when isLoadOnStart
 * is true, and onVisible reloads page 0 when auto refresh is on and the last request is older than
 * getFirstLoadDelay.
 */
package com.xm98.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.core.util.CollectionUtils;

import java.util.List;

/**
 * @param <T> 数据类型
 * @param <P> 列表Presenter类型
 * @param <B> 绑定
 */
public abstract class BaseListFragment<B extends ViewBinding, T, P extends BaseListPresenter> extends BaseFragment<B, P>
        implements BaseListView<T>, ListViewDelegate<T> {

    protected BaseQuickAdapter<T, ViewHolder> adapter;

    protected RecyclerView recyclerView;

    protected SmartRefreshLayout refreshLayout;

    /**
     * The controller holds this fragment as its ListViewDelegate. refreshLayout, recyclerView and
     * adapter stay null until initData binds the controller to rootView, so finishRefresh and
     * onStop need initData to have run first.
     */
    private ListPageController<T> listHelper = new ListPageController<>(this);

    /**
     * 上一次请求数据的时间戳
     */
    private long lastRefreshTime;

    @Override
    public void refreshData() {
        // Goes to the presenter directly, so unlike loadPage it does not update lastRefreshTime.
        if (mPresenter != null) {
            mPresenter.loadFirstPage();
        }
    }

    @Override
    protected B inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return (B) BaseActivityRecyclerviewBinding.inflate(inflater, container, false);
    }

    @Override
    public void onVisible() {
        // 距上次请求超过间隔时重新加载首页
        if (isAutoRefresh() && lastRefreshTime != 0L
                && (float) (System.currentTimeMillis() - lastRefreshTime) > getFirstLoadDelay()) {
            // With the default delay of 300000 ms, a fragment last loaded at time t that becomes
            // visible at t + 301000 reloads page 0. A lastRefreshTime of 0 means nothing has been
            // requested yet, and the reload is skipped.
            loadPage(0);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.initView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // bindView must run first because the refresh layout, RecyclerView and adapter are read
        // from the controller right after it; the first page is requested before begin runs.
        listHelper.bindView(rootView);
        listHelper.setToolbarVisible(false);
        this.refreshLayout = listHelper.getRefreshLayout();
        this.recyclerView = listHelper.getRecyclerView();
        this.adapter = listHelper.getAdapter();
        if (isLoadOnStart()) {
            loadFirstPage();
        }
        begin();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * 是否在界面启动的时候加载数据
     */
    @Override
    public boolean isLoadOnStart() {
        return true;
    }

    /**
     * 是否可刷新
     */
    @Override
    public boolean isRefreshable() {
        return true;
    }

    /**
     * 是否在再次可见且超过间隔后自动刷新
     *
     * @return 是否自动刷新
     */
    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    @Override
    public long getFirstLoadDelay() {
        // Five minutes in milliseconds, 300000, compared against the elapsed time in onVisible.
        return 5 * 60 * 1000L;
    }

    @Override
    public abstract void begin();

    /**
     * 创建LayoutManager
     *
     * @return LayoutManager
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Returns null by default; subclasses override to supply a LayoutManager.
        return null;
    }

    /**
     * 创建加载时View
     *
     * @return View
     */
    @Override
    public LoadMoreView createLoadMoreView() {
        return new DefaultLoadMoreView();
    }

    @Override
    public void addData(List<T> data, boolean hasMore) {
        listHelper.onLoadMoreResult(data,hasMore);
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
    public void setLoadMoreEnabled(boolean enable) {
        listHelper.setLoadMoreEnabled(enable);
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        listHelper.setRefreshEnabled(enable);
    }

    @Override
    public int getDataSize() {
        // Returns the controller's current page, not the number of items.
        return listHelper.getCurrentPage();
    }

    @Override
    public void showData(@Nullable List<T> data, boolean hasMore) {
        listHelper.setData(data, hasMore);
    }

    @Override
    public void loadFirstPage() {
        loadPage(0);
    }

    @Override
    public void loadPage(int page) {
        if (mPresenter != null) {
            mPresenter.loadPage(page);
        }
        // Stamped even when no presenter is injected; a nonzero value is what enables the auto
        // refresh check in onVisible.
        lastRefreshTime = System.currentTimeMillis();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any open refresh header or load more footer when the fragment stops.
        refreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean isListEmpty(List<T> data) {
        return CollectionUtils.isEmpty(data);
    }

    @Override
    public ViewGroup getEmptyParent() {
        return listHelper.getContentParent();
    }
}
