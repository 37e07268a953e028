/*
 * Fills the mErrorHandler field of a BaseListPresenter. injectMembers takes one RxErrorHandler
 * from the provider per call, and injectErrorHandler assigns it directly. Injection runs on an
 * already constructed presenter, so the field is still null inside the constructor.
 */
package com.xm98.core.base;

import com.jess.arms.mvp.IModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseListPresenter_MembersInjector<T, M extends IModel, V extends BaseListView<T>>
        implements MembersInjector<BaseListPresenter<T, M, V>> {
    private final Provider<RxErrorHandler> provider;

    public BaseListPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.provider = rxErrorHandlerProvider;
    }

    public static <T, M extends IModel, V extends BaseListView<T>> MembersInjector<BaseListPresenter<T, M, V>> create(
            Provider<RxErrorHandler> provider) {
        // The constructor is called without type arguments, and the result is returned under the
        // method's generic signature.
        return new BaseListPresenter_MembersInjector(
                provider);
    }

    @Override
    public void injectMembers(BaseListPresenter<T, M, V> instance) {
        injectErrorHandler(instance, provider.get());
    }

    @InjectedFieldSignature("com.xm98.core.base.BaseListPresenter.mErrorHandler")
    public static <T, M extends IModel, V extends BaseListView<T>>
    void injectErrorHandler(BaseListPresenter<T, M, V> instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
