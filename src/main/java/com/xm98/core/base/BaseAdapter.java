/*
 * Base RecyclerView adapter over BaseQuickAdapter with the project ViewHolder, adding diff-based
 * updates through overridable hooks. setDiffData wraps areContentsTheSame2, areItemsTheSame2 and
 * getChangePayload2 in a diff callback. With the defaults no item ever matches, so every row is
 * treated as replaced. Both setDiffData and setNewData switch load-more off again if it was off
 * beforehand, and set the preload threshold to 70% of the new list's size.
 */
package com.xm98.core.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.xm98.core.util.CollectionUtils;

import java.util.List;

/**
 *  recyclerView adapter
 *
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, ViewHolder> {

    public BaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Passes 0 as the layout resource, so subclasses using this constructor must supply their item
     * views some other way.
     */
    public BaseAdapter() {
        super(0);
    }

    /**
     * 设置新旧数据对比刷新数据
     *
     * @param newData 传入新数据
     */
    public void setDiffData(List<T> newData) {
        // Read before the superclass call, so if load-more was off it is switched off again
        // afterwards.
        boolean enableLoadMore = isLoadMoreEnable();
        super.setNewDiffData(new BaseQuickDiffCallback<T>(newData) {
            @Override
            protected boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return areContentsTheSame2(oldItem, newItem);
            }

            @Override
            protected boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                try {
                    // The default areItemsTheSame2 throws IllegalStateException; turning that into
                    // false means subclasses that don't override it simply get no matches.
                    return areItemsTheSame2( oldItem, newItem);
                } catch (IllegalStateException e) {
                    return false;
                }
            }

            @Override
            @Nullable
            protected Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
                return BaseAdapter.this.getChangePayload2(oldItem, newItem);
            }
        });
        if (!enableLoadMore) {
            setEnableLoadMore(false);
        }
        //当item数量等于该值时，进行加载动作
        setPreLoadNumber((int) (CollectionUtils.size(newData) * 0.7f));
    }

    @Override
    protected void convertPayloads(@NonNull ViewHolder helper, T item, @NonNull List<Object> payLoads) {

    }

    protected boolean areContentsTheSame2(@NonNull T oldItem, @NonNull T newItem){
        return false;
    }

    /**
     * Throws by default, and setDiffData catches this, so overriding is optional.
     */
    public boolean areItemsTheSame2(@NonNull T oldItem, @NonNull T newItem){
        throw new IllegalStateException();
    }

    /**
     * 需要自己实现
     *
     * @param oldItem 之前的item
     * @param newItem 新数据的item
     */
    @Nullable
    protected Object getChangePayload2(@NonNull T oldItem, @NonNull T newItem) {
        return null;
    }

    /**
     * 清除数据
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
     }

    /**
     * 获取数据集大小
     *
     * @return 数据集大小
     */
    public int getDataSize() {
        return getData().size();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return super.getRecyclerView();
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        boolean enableLoadMore = isLoadMoreEnable();
        super.setNewData(data);
        if (!enableLoadMore) {
            setEnableLoadMore(false);
        }
        setPreLoadNumber((int) (CollectionUtils.size(data) * 0.7f));
    }

    public void notifyItemChangedAt(int position, Object payLoads) {
        // Takes a data index and adds the header count to get the adapter position: index 2 with
        // one header notifies position 3.
        notifyItemChanged(position + getHeaderLayoutCount(), payLoads);
    }
}
