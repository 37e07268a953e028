/*
 * Injects five fields into an already built MyStellarHomePresenter. The first is an RxErrorHandler
 * for the BaseListPresenter superclass, the second is another RxErrorHandler for the presenter's
 * own mErrorHandler, and then come the Application, ImageLoader and AppManager. All five providers
 * are stored at construction and resolved only in injectMembers, with one get each per call. The
 * static setters write straight into the presenter's m-prefixed fields, so code that builds the
 * presenter by hand can call them in the same order.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStellarHomePresenter_MembersInjector implements MembersInjector<MyStellarHomePresenter> {
    /**
     * Feeds the superclass field. It is kept separate from errorHandlerProvider so that the two
     * handler fields can be bound independently.
     */
    private final Provider<RxErrorHandler> baseErrorHandler;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public MyStellarHomePresenter_MembersInjector(Provider<RxErrorHandler> baseErrorHandler, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.baseErrorHandler = baseErrorHandler;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<MyStellarHomePresenter> create(Provider<RxErrorHandler> baseErrorHandler, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyStellarHomePresenter_MembersInjector(baseErrorHandler, errorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The superclass handler is written before mErrorHandler and the rest. By the end both handler
     * fields are set, and they may hold the same object if both providers return it.
     */
    @Override
    public void injectMembers(MyStellarHomePresenter instance) {
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, baseErrorHandler.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Sets only mErrorHandler and leaves the superclass handler alone.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarHomePresenter.mErrorHandler")
    public static void injectErrorHandler(MyStellarHomePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarHomePresenter.mApplication")
    public static void injectMApplication(MyStellarHomePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Stores the loader unchanged in mImageLoader, null included, replacing any earlier value.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarHomePresenter.mImageLoader")
    public static void injectMImageLoader(MyStellarHomePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarHomePresenter.mAppManager")
    public static void injectMAppManager(MyStellarHomePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
