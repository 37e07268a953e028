/*
 * Contract a list screen offers its BaseListPresenter: load settings, data delivery, and toggles
 * for refresh and load more.
 */
package com.xm98.core.base;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface BaseListView<T> extends IView {

    /**
     * 获取当前页
     *
     * @return 当前页
     */
    public int getDataSize();

    /**
     * 是否请求首页数据
     *
     * @return 如果请求则{@code true}
     */
    boolean isLoadOnStart();

    /**
     * 是否在再次可见且超过间隔后自动刷新
     *
     * @return 是否自动刷新
     */
    boolean isAutoRefresh();

    long getFirstLoadDelay();

    /**
     * The presenter calls showData for page 0 and addData for later pages; on failure the data is
     * null and hasMore is false.
     */
    void showData(@Nullable List<T> data, boolean hasMore);

    void addData(List<T> data, boolean hasMore);

    public void setLoadMoreFinished(boolean finished);

    public void setRefreshFinished(boolean finished);

    public void setLoadMoreEnabled(boolean enable);

    public void setRefreshEnabled(boolean enable);

    public void begin();

    ViewGroup getEmptyParent();
}
