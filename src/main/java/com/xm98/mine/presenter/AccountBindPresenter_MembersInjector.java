/*
 * Fills the injectable fields of an AccountBindPresenter that already exists, using four Dagger
 * providers: an RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers runs. That
 * method calls get once on each provider and hands each value to the matching static setter. A
 * factory that builds the presenter itself can call the same static setters, so all field writes
 * stay in one place.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBindPresenter_MembersInjector implements MembersInjector<AccountBindPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public AccountBindPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<AccountBindPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AccountBindPresenter_MembersInjector(errorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Each call pulls values from the providers again, so how those providers are scoped decides
     * whether this presenter shares its handler or loader with other objects. The setters run in a
     * fixed order: error handler, application, image loader, app manager.
     */
    @Override
    public void injectMembers(AccountBindPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Stores the handler as given, with no null check. The annotation records which field this
     * setter is bound to.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.AccountBindPresenter.mErrorHandler")
    public static void injectErrorHandler(AccountBindPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.xm98.mine.presenter.AccountBindPresenter.mApplication")
    public static void injectMApplication(AccountBindPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.xm98.mine.presenter.AccountBindPresenter.mImageLoader")
    public static void injectMImageLoader(AccountBindPresenter instance, ImageLoader mImageLoader) {
        instance.appManager = mImageLoader;
    }

    @InjectedFieldSignature("com.xm98.mine.presenter.AccountBindPresenter.mAppManager")
    public static void injectMAppManager(AccountBindPresenter instance, AppManager mAppManager) {
        instance.cache = mAppManager;
    }
}
