/*
 * Sets the three field-injected members of KoiPondPresenter: its error handler, Application and
 * AppManager. injectMembers() takes one value from each provider and passes it to a static setter.
 * KoiPondPresenterFactory.get() calls the same static setters right after construction, so both
 * paths write the fields the same way and in the same order. The presenter's fields must be
 * visible from this package, because the setters assign them directly.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KoiPondPresenterMembersInjector implements MembersInjector<KoiPondPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public KoiPondPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<KoiPondPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                               Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new KoiPondPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(KoiPondPresenter instance) {
        // Each provider is asked once per call, so injecting the same presenter twice can replace
        // its fields with new objects if the providers hand out new ones.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    @InjectedFieldSignature("com.xm98.common.presenter.KoiPondPresenter.mErrorHandler")
    public static void injectErrorHandler(KoiPondPresenter instance, RxErrorHandler errorHandler) {
        // Assigns the field directly, and a null argument is stored as given.
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.xm98.common.presenter.KoiPondPresenter.mApplication")
    public static void injectApplication(KoiPondPresenter instance, Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.xm98.common.presenter.KoiPondPresenter.mAppManager")
    public static void injectAppManager(KoiPondPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
