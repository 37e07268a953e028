package com.xm98.core.impl;

/**
 * Result callback of a local service (no Rx chain): the result, or an error code and message.
 * {@link com.xm98.core.pager.BaseObserver} is one.
 */
public interface ServicesObserver<T> {
    void onNext(T t);

    void onError(int code, String msg);
}
