/*
 * Builds FvoicePreiewPresenter instances from a CreationTextContract model and view; get() reads
 * both providers and calls newInstance, and nothing is injected after construction.
 */
package com.xm98.creation.presenter;

import com.xm98.creation.contract.CreationTextContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FvoicePreviewPresenterFactory implements Factory<FvoicePreiewPresenter> {
    private final Provider<CreationTextContract.CreationTextModel> modelProvider;
    private final Provider<CreationTextContract.CreationTextView> viewProvider;

    public FvoicePreviewPresenterFactory(Provider<CreationTextContract.CreationTextModel> modelProvider2, Provider<CreationTextContract.CreationTextView> viewProvider2) {
        this.modelProvider = modelProvider2;
        this.viewProvider = viewProvider2;
    }

    @Override // javax.inject.Provider
    public FvoicePreiewPresenter get() {
        // The model is read before the view, matching the constructor, and each call creates a new
        // presenter.
        return newInstance(this.modelProvider.get(), this.viewProvider.get());
    }

    public static FvoicePreviewPresenterFactory create(Provider<CreationTextContract.CreationTextModel> modelProvider2, Provider<CreationTextContract.CreationTextView> viewProvider2) {
        return new FvoicePreviewPresenterFactory(modelProvider2, viewProvider2);
    }

    /**
     * Builds the presenter from dependencies that are already resolved, bypassing the providers.
     */
    public static FvoicePreiewPresenter newInstance(CreationTextContract.CreationTextModel model, CreationTextContract.CreationTextView view) {
        return new FvoicePreiewPresenter(model, view);
    }
}
