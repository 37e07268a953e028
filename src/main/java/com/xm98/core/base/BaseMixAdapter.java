package com.xm98.core.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Adapter for several item kinds: each {@link AdapterItem} is registered under its
 * {@link AdapterItem#typeHashCode()} and gives the layout and binding of the items of that type.
 */
public abstract class BaseMixAdapter<T> extends BaseAdapter<T> {
    private final SparseArray<AdapterItem<T>> itemPresenters = new SparseArray<>();

    public void addItemPresenter(AdapterItem<T> itemPresenter) {
        itemPresenters.put(itemPresenter.typeHashCode(), itemPresenter);
    }

    /**
     * Type key of an item; by default the hash of its class, as {@link AdapterItem} keys itself.
     */
    protected int getItemType(T item) {
        return item.getClass().hashCode();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData().get(position));
    }

    /**
     * @param itemType a registered item type (its presenter's layout is inflated) or a layout id
     */
    @Override
    protected View getItemView(int itemType, ViewGroup parent) {
        AdapterItem<T> presenter = itemPresenters.get(itemType);
        return super.getItemView(presenter != null ? presenter.getLayoutId() : itemType, parent);
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = createBaseViewHolder(getItemView(viewType, parent));
        AdapterItem<T> presenter = itemPresenters.get(viewType);
        if (presenter != null) presenter.onViewHolderCreated(holder);
        return holder;
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, T item) {
        AdapterItem<T> presenter = itemPresenters.get(helper.getItemViewType());
        if (presenter != null) presenter.bind(helper, item);
    }

    @Override
    protected void convertPayloads(@NonNull ViewHolder helper, T item, @NonNull List<Object> payloads) {
        AdapterItem<T> presenter = itemPresenters.get(helper.getItemViewType());
        if (presenter != null) presenter.bindWithPayloads(helper, item, payloads);
    }
}
