/*
 * Builds CreationCompletionPresenter instances from a PlaceholderContract model and view; get()
 * reads both providers and calls newInstance, and nothing is injected into the presenter after
 * construction.
 */
package com.xm98.creation.presenter;

import com.xm98.creation.contract.PlaceholderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationCompletionPresenterFactory implements Factory<CreationCompletionPresenter> {
    private final Provider<PlaceholderContract.PlaceholderModel> modelProvider;
    private final Provider<PlaceholderContract.PlaceholderView> viewProvider;

    public CreationCompletionPresenterFactory(Provider<PlaceholderContract.PlaceholderModel> modelProvider2, Provider<PlaceholderContract.PlaceholderView> viewProvider2) {
        this.modelProvider = modelProvider2;
        this.viewProvider = viewProvider2;
    }

    @Override // javax.inject.Provider
    public CreationCompletionPresenter get() {
        // Each call reads both providers once, model first, and constructs a fresh presenter, so
        // two get() calls never share an instance.
        return newInstance(this.modelProvider.get(), this.viewProvider.get());
    }

    public static CreationCompletionPresenterFactory create(Provider<PlaceholderContract.PlaceholderModel> modelProvider2, Provider<PlaceholderContract.PlaceholderView> viewProvider2) {
        return new CreationCompletionPresenterFactory(modelProvider2, viewProvider2);
    }

    /**
     * Shortcut that builds the presenter from dependencies that are already resolved, bypassing
     * the providers.
     */
    public static CreationCompletionPresenter newInstance(PlaceholderContract.PlaceholderModel model, PlaceholderContract.PlaceholderView view) {
        return new CreationCompletionPresenter(model, view);
    }
}
