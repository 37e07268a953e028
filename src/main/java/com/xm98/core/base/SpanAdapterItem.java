/*
 * Row item for grids that reports span sizes per position or per data item; getLayoutId is fixed
 * at 0 and is final.
 */
package com.xm98.core.base;

public abstract class SpanAdapterItem<T> extends AdapterItem<T> {

    @Override
    public final int getLayoutId() {
        return 0;
    }

    public abstract int spanSizeAt(int position);

    public abstract int spanSizeOf(T data);

    public abstract int[] getSpans();
}
