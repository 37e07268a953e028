/*
 * Adapter base that hides a per-row divider on the last row. convert binds the row through
 * convertItem, then makes the row's divider invisible when it sits at the last adapter position.
 * remove and addData re-notify a neighbouring row so its divider is rebound.
 */
package com.xm98.core.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm98.core.R;

import java.util.Collection;
import java.util.List;

/**
 *  recyclerView list 最后一条item 隐藏divider
 *
 */
public abstract class BaseDividerAdapter<T> extends BaseAdapter<T> {

    public BaseDividerAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseDividerAdapter(@Nullable List<T> data) {
        super(data);


    }

    public BaseDividerAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void setDividerVisibility(ViewHolder holder, int lastPosition) {
        // INVISIBLE rather than GONE keeps the divider's space, so the last row has the same
        // height as the others.
        int visibility = holder.getAdapterPosition() == lastPosition ? View.INVISIBLE : View.VISIBLE;
        View divider = holder.getView(R.id.base_recycler_item_divider);
        // Rows whose layout lacks base_recycler_item_divider are skipped.
        if (divider != null) {
            divider.setVisibility(visibility);
        }
    }

    @Override
    protected void convert(ViewHolder helper, T item) {
        convertItem(helper, item);
        setDividerVisibility(helper, getLastPosition());
    }

    protected abstract void convertItem(ViewHolder helper, T item);

    /**
     * 获取最后一个item索引
     *
     * @return 数据总数减一再加上头部数量的结果
     */
    protected int getLastPosition() {
        // Counts headers, so with 5 items and one header the last position is 5 - 1 + 1 = 5.
        return mData.size() - 1 + getHeaderLayoutCount();
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        if (position == getLastPosition()) {
            notifyItemChanged(position - 1);
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        int lastPosition = getLastPosition();
        super.addData(newData);
        // lastPosition is taken before appending, so the row that used to be last, and hid its
        // divider, is rebound to show it.
        notifyItemChanged(lastPosition);
    }
}
