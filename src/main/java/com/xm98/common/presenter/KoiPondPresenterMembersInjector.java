package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets KoiPondPresenter's error handler, Application and app manager fields on an instance that
 * already exists.
 */
public final class KoiPondPresenterMembersInjector implements g_2<KoiPondPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<f_2> appManagerProvider;

    public KoiPondPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static g_2<KoiPondPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                               Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
        return new KoiPondPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void a(KoiPondPresenter instance) {
        // Each provider is read on every call, so an instance injected twice gets fresh values
        // wherever the provider is unscoped.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The annotation names the target field; the setters write the field directly, so it must stay
     * reachable from this package.
     */
    @i_2("com.xm98.common.presenter.KoiPondPresenter.mErrorHandler")
    public static void injectErrorHandler(KoiPondPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @i_2("com.xm98.common.presenter.KoiPondPresenter.mApplication")
    public static void injectApplication(KoiPondPresenter instance, Application application) {
        instance.mApplication = application;
    }

    @i_2("com.xm98.common.presenter.KoiPondPresenter.mAppManager")
    public static void injectAppManager(KoiPondPresenter instance, f_2 appManager) {
        instance.mAppManager = appManager;
    }
}
