/*
 * Builds FVoiceMusicHotPresenter instances from an FVoiceMusicTabModel and an FVoiceMusicTabView2;
 * get() reads both providers and calls newInstance, and no fields are injected after construction.
 */
package com.xm98.creation.presenter;

import com.xm98.creation.contract.FVoiceMusicTabContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FVoiceMusicHotPresenterFactory implements Factory<FVoiceMusicHotPresenter> {
    private final Provider<FVoiceMusicTabContract.FVoiceMusicTabModel> modelProvider;
    private final Provider<FVoiceMusicTabContract.FVoiceMusicTabView2> viewProvider;

    public FVoiceMusicHotPresenterFactory(Provider<FVoiceMusicTabContract.FVoiceMusicTabModel> modelProvider2, Provider<FVoiceMusicTabContract.FVoiceMusicTabView2> viewProvider2) {
        this.modelProvider = modelProvider2;
        this.viewProvider = viewProvider2;
    }

    @Override // javax.inject.Provider
    public FVoiceMusicHotPresenter get() {
        // Each call reads the model provider and then the view provider once, and returns a new
        // presenter.
        return newInstance(this.modelProvider.get(), this.viewProvider.get());
    }

    public static FVoiceMusicHotPresenterFactory create(Provider<FVoiceMusicTabContract.FVoiceMusicTabModel> modelProvider2, Provider<FVoiceMusicTabContract.FVoiceMusicTabView2> viewProvider2) {
        return new FVoiceMusicHotPresenterFactory(modelProvider2, viewProvider2);
    }

    /**
     * Shortcut that constructs the presenter from dependencies that are already resolved,
     * bypassing the providers.
     */
    public static FVoiceMusicHotPresenter newInstance(FVoiceMusicTabContract.FVoiceMusicTabModel model, FVoiceMusicTabContract.FVoiceMusicTabView2 view) {
        return new FVoiceMusicHotPresenter(model, view);
    }
}
