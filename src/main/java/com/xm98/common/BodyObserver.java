package com.xm98.common;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Observer whose callbacks all do nothing by default (errors are logged); callers override the
 * ones they need.
 */
public class BodyObserver<T> implements Observer<T> {

    public BodyObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
