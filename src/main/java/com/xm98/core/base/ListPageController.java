/*
 * Runs a paged list screen. bindView finds the SmartRefreshLayout and RecyclerView under a root
 * view and wires in the layout manager, adapter and load-more view that the delegate creates.
 * Pull-to-refresh calls delegate.refreshData, and reaching the end calls delegate.loadPage with
 * the next page number. Results come back through setData for refreshes and onLoadMoreResult for
 * appended pages. bindView has to run first, because every other method uses the views and adapter
 * it sets.
 */
package com.xm98.core.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xm98.core.R;
import com.xm98.core.util.CollectionUtils;

import java.util.List;

/**
 * 分页控制器.
 */
class ListPageController<T> {
    private View rootView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<T, ViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the last loaded page; it is reset by a successful refresh and advanced only by a
     * non-empty load-more.
     */
    private final PageCounter pageCounter;
    private EmptyView emptyView;
    private EmptyView networkErrorView;
    /**
     * When false, a failed refresh leaves the current empty view and list in place.
     */
    private boolean networkErrorEnabled = true;
    private ListViewDelegate<T> presenter;
    /**
     * Requests the page after the last one loaded, so the first load-more after a refresh asks for
     * page 1.
     */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            presenter.loadPage(pageCounter.getPage() + 1);
        }
    };

    ListPageController(ListViewDelegate<T> presenter) {
        this.presenter = presenter;
        pageCounter = new PageCounter();
    }

    /**
     * Built lazily once, handed to the delegate to customize, then reused. It is detached from any
     * old parent first, because Android views can't be added to a second parent.
     */
    private void showEmptyView() {
        if (emptyView == null) {
            emptyView = new EmptyView(rootView.getContext());
            emptyView.setRetryListener(presenter::loadFirstPage);
            presenter.bindEmptyView(emptyView);
        }
        if (emptyView.getParent() != null) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * Created lazily like the empty view, with retry reloading the first page; the parent removal
     * only applies to a reused view.
     */
    private void showNetworkErrorView() {
        if (networkErrorView == null) {
            networkErrorView = new EmptyView(rootView.getContext());
            networkErrorView.setImageTopMargin(100.0F);
            networkErrorView.setImageResource(R.mipmap.common_ic_empty_network);
            networkErrorView.setDescriptionText("网络开小差了~请刷新重试");
            networkErrorView.setRetryText("刷新");
            networkErrorView.setRetryListener(presenter::loadFirstPage);
        } else if (networkErrorView.getParent() != null) {
            ((ViewGroup) networkErrorView.getParent()).removeView(networkErrorView);
        }
        adapter.setEmptyView(networkErrorView);
    }

    public void setNetworkErrorEnabled(boolean enabled) {
        this.networkErrorEnabled = enabled;
        if (networkErrorView != null) {
            // Hides an existing error view whichever value is passed; the flag alone decides
            // whether later failures show it.
            networkErrorView.setVisibility(View.GONE);
        }
    }

    public void setToolbarVisible(boolean visible) {
        // The toolbar is searched in the RecyclerView's grandparent, see getContentParent.
        View toolbar = getContentParent().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    void bindView(View rootView) {
        this.rootView = rootView;

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Load-more is driven by the adapter, so the refresh layout's own footer loading is turned
        // off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> presenter.refreshData());
        if (refreshLayout.getParent() instanceof LinearLayout) {
            ((LinearLayout.LayoutParams) refreshLayout.getLayoutParams()).weight = 1;
        }

        recyclerView = rootView.findViewById(R.id.base_recycler_view);

        RecyclerView.LayoutManager layoutManager = presenter.createLayoutManager();
        // A null layout manager keeps whatever the RecyclerView already has, for example one set
        // in XML.
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        adapter = presenter.createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(presenter.createLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        // Lets the empty view show together with any header view.
        adapter.setHeaderAndEmpty(true);
    }

    void setData(List<T> list, boolean refresh) {
        // The flag acts as the refresh result: true applies the list, false shows the network
        // error view and leaves the data alone.
        if (refresh) {
            pageCounter.reset();
            // The delegate decides emptiness; the list is still handed to the adapter below.
            if (presenter.isListEmpty(list)) {
                showEmptyView();
            }
            if (!CollectionUtils.isEmpty(list) && adapter instanceof BaseAdapter) {
                // Comparing the first element with itself is a probe: if the adapter throws
                // IllegalStateException, the diff is dropped and setNewData replaces the whole
                // list.
                try {
                    ((BaseAdapter<T>) adapter).areItemsTheSame2(list.get(0), list.get(0));
                    ((BaseAdapter<T>) adapter).setDiffData(list);
                    // A diff update keeps the old scroll offset, so the list is moved back to the
                    // top after a refresh.
                    recyclerView.scrollToPosition(0);
                } catch (IllegalStateException e) {
                    adapter.setNewData(list);
                }
            } else {
                adapter.setNewData(list);
            }
        } else {
            if (networkErrorEnabled) {
                showNetworkErrorView();
            }
        }
        // Ends the refresh animation, marked as success or failure by the same flag.
        refreshLayout.finishRefresh(refresh);
    }

    public ViewGroup getContentParent() {
        // Casts the RecyclerView's grandparent to ViewGroup; toolbar lookups depend on this layout
        // nesting.
        return ((ViewGroup) recyclerView.getParent().getParent());
    }

    public int getCurrentPage() {
        return pageCounter.getPage();
    }

    BaseQuickAdapter<T, ViewHolder> getAdapter() {
        return adapter;
    }

    void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    void onLoadMoreResult(List<T> datas, boolean success) {
        if (success) {
            if (CollectionUtils.isEmpty(datas)) {
                // An empty successful page ends load-more, passing true to hide the end footer
                // when the delegate is not refreshable.
                adapter.loadMoreEnd(!presenter.isRefreshable());
            } else {
                // Advances only here, so after a failed page the next load-more asks for the same
                // page number again.
                pageCounter.nextPage();
                adapter.addData(datas);
                adapter.loadMoreComplete();
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    void setLoadMoreFinished(boolean finished) {
        // The flag is passed straight through as "enabled", so true turns load-more on.
        setLoadMoreEnabled(finished);
    }

    void setRefreshFinished(boolean finished) {
        // Like setLoadMoreFinished, true enables pull-to-refresh.
        setRefreshEnabled(finished);
    }

    void setRefreshing(boolean refreshing) {
        // true only plays the refresh animation; the OnRefreshListener is not triggered, so no
        // data is requested.
        if (refreshing) refreshLayout.autoRefreshAnimationOnly();
        else refreshLayout.finishRefresh();
    }

    void setLoadMoreEnabled(boolean enabled) {
        adapter.setEnableLoadMore(enabled);
        // Removing the listener when disabled stops the adapter from calling loadPage.
        adapter.setOnLoadMoreListener(enabled ? loadMoreListener : null, recyclerView);
    }

    public void finishLoadMore() {
        // Ends the refresh layout's refresh state; the adapter's load-more state is not changed.
        refreshLayout.finishRefresh();
    }
}
