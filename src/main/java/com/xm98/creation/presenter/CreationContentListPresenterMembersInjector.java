/*
 * Sets the error handler on an existing CreationContentListPresenter by delegating to
 * BaseListPresenter_MembersInjector, the same helper the matching factory uses after construction.
 */
package com.xm98.creation.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationContentListPresenterMembersInjector implements MembersInjector<CreationContentListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public CreationContentListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider2) {
        this.errorHandlerProvider = errorHandlerProvider2;
    }

    public static MembersInjector<CreationContentListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider2) {
        return new CreationContentListPresenterMembersInjector(errorHandlerProvider2);
    }

    @Override
    public void injectMembers(CreationContentListPresenter instance) {
        // Reads the provider on each call, so repeated injection can assign a different handler
        // unless the provider returns one shared instance.
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
    }
}
