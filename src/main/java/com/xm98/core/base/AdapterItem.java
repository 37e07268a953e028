/*
 * Base class for one kind of list row. A subclass gives a layout id and a bind method, and the
 * item is keyed by the Java type of its data. That type is read from the subclass's generic
 * superclass or passed into the second constructor.
 */
package com.xm98.core.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class AdapterItem<T> {

    private Type type;

    /**
     * Only works for a direct subclass that fixes T, for example new AdapterItem<User>() { ... }.
     * A raw subclass or an intermediate non-generic parent makes the superclass a plain Class and
     * throws.
     */
    public AdapterItem() {
        Type superclass = getClass().getGenericSuperclass();

        if (superclass instanceof Class) {
            throw new RuntimeException("ParameterizedType objects must be instantiated with a type parameter. Ex: new ParameterizedType<MyModel<MyOtherModel>>() { }");
        }

        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public void onViewHolderCreated(final ViewHolder holder) {

    }

    public int typeHashCode() {
        // Equal data types give equal values, so two items for the same data type return the same
        // number.
        return type.hashCode();
    }

    public abstract int getLayoutId();

    public Type getType() {
        return type;
    }

    public AdapterItem(Type type) {
        this.type = type;
    }

    public abstract void bind(final ViewHolder holder, final T data);

    public void bindWithPayloads(ViewHolder holder, T data, List<Object> payloads) {

    }
}
