/*
 * get() builds the presenter from two providers, then hands every field write to the static
 * setters of CreationContentSelectionPresenterMembersInjector, so both classes share one path for
 * filling those fields. Unlike the list presenter factories, it sets the error handler through the
 * presenter's own injector, not through BaseListPresenter_MembersInjector. Six providers are
 * stored at construction and reused across calls, and every get() returns a new presenter.
 */
package com.xm98.creation.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.creation.contract.VoiceTabPickerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the content selection presenter from a model and a view, then fills four fields: error
 * handler, application, ImageLoader and AppManager.
 */
public final class CreationContentSelectionPresenterFactory implements Factory<CreationContentSelectionPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<VoiceTabPickerContract.VoiceTabPickerModel> modelProvider;
    /**
     * Supplies the VoiceTabPickerView passed as the second constructor argument.
     */
    private final Provider<VoiceTabPickerContract.VoiceTabPickerView> repositoryProvider;

    /**
     * Parameter order is model, view, error handler, application, ImageLoader, AppManager, which
     * is not the order the fields are declared in; create forwards them in this same order.
     */
    public CreationContentSelectionPresenterFactory(Provider<VoiceTabPickerContract.VoiceTabPickerModel> modelProvider2, Provider<VoiceTabPickerContract.VoiceTabPickerView> repositoryProvider2, Provider<RxErrorHandler> errorHandlerProvider2, Provider<Application> applicationProvider2, Provider<ImageLoader> imageLoaderProvider2, Provider<AppManager> appManagerProvider2) {
        this.modelProvider = modelProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.errorHandlerProvider = errorHandlerProvider2;
        this.applicationProvider = applicationProvider2;
        this.imageLoaderProvider = imageLoaderProvider2;
        this.appManagerProvider = appManagerProvider2;
    }

    @Override // javax.inject.Provider
    public CreationContentSelectionPresenter get() {
        // Only the model and view reach the constructor; the other four dependencies are written
        // afterwards, so the constructor cannot use them.
        CreationContentSelectionPresenter instance = newInstance(this.modelProvider.get(), this.repositoryProvider.get());
        CreationContentSelectionPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        CreationContentSelectionPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        CreationContentSelectionPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        // The fields are set in a fixed order: error handler, application, ImageLoader, then AppManager. Each
        // provider is queried once per built instance.
        CreationContentSelectionPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static CreationContentSelectionPresenterFactory create(Provider<VoiceTabPickerContract.VoiceTabPickerModel> modelProvider2, Provider<VoiceTabPickerContract.VoiceTabPickerView> repositoryProvider2, Provider<RxErrorHandler> errorHandlerProvider2, Provider<Application> applicationProvider2, Provider<ImageLoader> imageLoaderProvider2, Provider<AppManager> appManagerProvider2) {
        return new CreationContentSelectionPresenterFactory(modelProvider2, repositoryProvider2, errorHandlerProvider2, applicationProvider2, imageLoaderProvider2, appManagerProvider2);
    }

    /**
     * Constructs the presenter with the model and view only; none of the four injected fields is
     * written here.
     */
    public static CreationContentSelectionPresenter newInstance(VoiceTabPickerContract.VoiceTabPickerModel model, VoiceTabPickerContract.VoiceTabPickerView view) {
        return new CreationContentSelectionPresenter(model, view);
    }
}
