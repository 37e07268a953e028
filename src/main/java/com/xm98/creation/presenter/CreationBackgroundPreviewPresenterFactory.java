/*
 * Builds CreationBackgroundPreviewPresenter instances from a BlankContract model and view; get()
 * reads both providers and calls newInstance, and nothing is injected after construction.
 */
package com.xm98.creation.presenter;

import com.xm98.creation.contract.BlankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationBackgroundPreviewPresenterFactory implements Factory<CreationBackgroundPreviewPresenter> {
    private final Provider<BlankContract.BlankModel> modelProvider;
    private final Provider<BlankContract.BlankView> viewProvider;

    public CreationBackgroundPreviewPresenterFactory(Provider<BlankContract.BlankModel> modelProvider2, Provider<BlankContract.BlankView> viewProvider2) {
        this.modelProvider = modelProvider2;
        this.viewProvider = viewProvider2;
    }

    @Override // javax.inject.Provider
    public CreationBackgroundPreviewPresenter get() {
        // The model is fetched before the view, matching the constructor's parameter order, and a
        // new presenter is returned on every call.
        return newInstance(this.modelProvider.get(), this.viewProvider.get());
    }

    public static CreationBackgroundPreviewPresenterFactory create(Provider<BlankContract.BlankModel> modelProvider2, Provider<BlankContract.BlankView> viewProvider2) {
        return new CreationBackgroundPreviewPresenterFactory(modelProvider2, viewProvider2);
    }

    /**
     * Builds the presenter directly from dependencies that are already resolved, skipping the
     * providers.
     */
    public static CreationBackgroundPreviewPresenter newInstance(BlankContract.BlankModel model, BlankContract.BlankView view) {
        return new CreationBackgroundPreviewPresenter(model, view);
    }
}
