/*
 * Injects the RxErrorHandler, Application, ImageLoader and AppManager into an existing
 * MyStellarPresenter, assigning each to the presenter's m-prefixed field of the same kind.
 * injectMembers pulls one value from each provider per call and passes it to the static setters.
 * MyStellarPresenter_Factory calls the same setters right after constructing the presenter, so
 * both creation paths write the fields identically.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStellarPresenter_MembersInjector implements MembersInjector<MyStellarPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public MyStellarPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<MyStellarPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyStellarPresenter_MembersInjector(errorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Repeated calls re-read every provider and overwrite all four fields. The order is error
     * handler, application, image loader, app manager.
     */
    @Override
    public void injectMembers(MyStellarPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Stored with no null check. The annotation names the field this setter is bound to.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarPresenter.mErrorHandler")
    public static void injectErrorHandler(MyStellarPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarPresenter.mApplication")
    public static void injectMApplication(MyStellarPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Plain assignment into mImageLoader; nothing here loads or configures images.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarPresenter.mImageLoader")
    public static void injectMImageLoader(MyStellarPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * This is the last setter in both injection paths, so the AppManager is the final field to be
     * set.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarPresenter.mAppManager")
    public static void injectMAppManager(MyStellarPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
