/*
 * Sets the error handler on an already built CreationBackgroundChoosePresenter by delegating to
 * the BaseListPresenter_MembersInjector helper; it writes no field of its own.
 */
package com.xm98.creation.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationBackgroundChoosePresenterMembersInjector implements MembersInjector<CreationBackgroundChoosePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public CreationBackgroundChoosePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider2) {
        this.errorHandlerProvider = errorHandlerProvider2;
    }

    public static MembersInjector<CreationBackgroundChoosePresenter> create(Provider<RxErrorHandler> errorHandlerProvider2) {
        return new CreationBackgroundChoosePresenterMembersInjector(errorHandlerProvider2);
    }

    @Override
    public void injectMembers(CreationBackgroundChoosePresenter instance) {
        // The provider is queried on every call, so injecting twice can assign a different handler
        // unless the provider always returns the same instance.
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
    }
}
