/*
 * Builds CreationPublishPresenter instances from a CreationPublishContract model and view; get()
 * reads both providers and calls newInstance, and the presenter receives no field injection
 * afterwards.
 */
package com.xm98.creation.presenter;

import com.xm98.creation.contract.CreationPublishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationPublishPresenterFactory implements Factory<CreationPublishPresenter> {
    private final Provider<CreationPublishContract.PublishModel> modelProvider;
    private final Provider<CreationPublishContract.PublishView> viewProvider;

    public CreationPublishPresenterFactory(Provider<CreationPublishContract.PublishModel> modelProvider2, Provider<CreationPublishContract.PublishView> viewProvider2) {
        this.modelProvider = modelProvider2;
        this.viewProvider = viewProvider2;
    }

    @Override // javax.inject.Provider
    public CreationPublishPresenter get() {
        // Reads the model before the view, matching the constructor; every call constructs a
        // separate presenter.
        return newInstance(this.modelProvider.get(), this.viewProvider.get());
    }

    public static CreationPublishPresenterFactory create(Provider<CreationPublishContract.PublishModel> modelProvider2, Provider<CreationPublishContract.PublishView> viewProvider2) {
        return new CreationPublishPresenterFactory(modelProvider2, viewProvider2);
    }

    /**
     * Builds the presenter from dependencies that are already resolved, without going through the
     * providers.
     */
    public static CreationPublishPresenter newInstance(CreationPublishContract.PublishModel model, CreationPublishContract.PublishView view) {
        return new CreationPublishPresenter(model, view);
    }
}
