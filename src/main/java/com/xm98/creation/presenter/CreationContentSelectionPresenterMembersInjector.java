/*
 * Writes four dependencies into an existing CreationContentSelectionPresenter: injectMembers reads
 * each provider and passes the value to one static setter per field.
 * CreationContentSelectionPresenterFactory calls the same static setters after construction, so
 * both paths assign the same fields in the same order. Each setter assigns a presenter field
 * directly, which requires those fields to be reachable from this package.
 */
package com.xm98.creation.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationContentSelectionPresenterMembersInjector implements MembersInjector<CreationContentSelectionPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Parameters arrive as error handler, application, ImageLoader, AppManager; create forwards
     * them in the same order.
     */
    public CreationContentSelectionPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider2, Provider<Application> applicationProvider2, Provider<ImageLoader> imageLoaderProvider2, Provider<AppManager> appManagerProvider2) {
        this.errorHandlerProvider = errorHandlerProvider2;
        this.applicationProvider = applicationProvider2;
        this.imageLoaderProvider = imageLoaderProvider2;
        this.appManagerProvider = appManagerProvider2;
    }

    public static MembersInjector<CreationContentSelectionPresenter> create(Provider<RxErrorHandler> errorHandlerProvider2, Provider<Application> applicationProvider2, Provider<ImageLoader> imageLoaderProvider2, Provider<AppManager> appManagerProvider2) {
        return new CreationContentSelectionPresenterMembersInjector(errorHandlerProvider2, applicationProvider2, imageLoaderProvider2, appManagerProvider2);
    }

    @Override
    public void injectMembers(CreationContentSelectionPresenter instance) {
        // Same order as the factory: error handler, application, ImageLoader, AppManager; every
        // call queries all four providers again.
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Plain field assignment with no null check; the annotation names mErrorHandler as the field
     * this setter targets.
     */
    @InjectedFieldSignature("com.xm98.creation.presenter.CreationContentSelectionPresenter.mErrorHandler")
    public static void injectErrorHandler(CreationContentSelectionPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Assigns mApplication directly; a null argument is stored as is.
     */
    @InjectedFieldSignature("com.xm98.creation.presenter.CreationContentSelectionPresenter.mApplication")
    public static void injectApplication(CreationContentSelectionPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * Assigns mImageLoader directly, overwriting any earlier value.
     */
    @InjectedFieldSignature("com.xm98.creation.presenter.CreationContentSelectionPresenter.mImageLoader")
    public static void injectImageLoader(CreationContentSelectionPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    /**
     * Assigns mAppManager directly; like the other setters, it performs no validation.
     */
    @InjectedFieldSignature("com.xm98.creation.presenter.CreationContentSelectionPresenter.mAppManager")
    public static void injectAppManager(CreationContentSelectionPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
