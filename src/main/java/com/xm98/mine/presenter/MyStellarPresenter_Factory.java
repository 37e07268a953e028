/*
 * Makes a new MyStellarPresenter on every get call from the stellar-hobby model and view, then
 * sets four fields: RxErrorHandler, Application, ImageLoader and AppManager. Unlike the list
 * presenters, it uses no BaseListPresenter injector, and every field is written through the static
 * setters of MyStellarPresenter_MembersInjector. The constructor and create only hold the six
 * providers, and each provider is queried once per get.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.mine.contract.StellarHobbyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStellarPresenter_Factory implements Factory<MyStellarPresenter> {
    private final Provider<StellarHobbyContract.StellarHobbyModel> modelProvider;
    private final Provider<StellarHobbyContract.StellarHobbyView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    /**
     * Needed only for field injection, since the constructor takes just the model and view.
     */
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public MyStellarPresenter_Factory(Provider<StellarHobbyContract.StellarHobbyModel> modelProvider, Provider<StellarHobbyContract.StellarHobbyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MyStellarPresenter_Factory create(Provider<StellarHobbyContract.StellarHobbyModel> modelProvider, Provider<StellarHobbyContract.StellarHobbyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyStellarPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Bypasses field injection, so the four field values stay unset until the
     * MyStellarPresenter_MembersInjector setters are called.
     */
    public static MyStellarPresenter newInstance(StellarHobbyContract.StellarHobbyModel model, StellarHobbyContract.StellarHobbyView view) {
        return new MyStellarPresenter(model, view);
    }

    /**
     * Construction comes first, so the presenter's constructor runs before any injected field is
     * available. The four setters then run in a fixed order that matches injectMembers, from error
     * handler through to AppManager.
     */
    @Override
    public MyStellarPresenter get() {
        MyStellarPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        MyStellarPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyStellarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyStellarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyStellarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
