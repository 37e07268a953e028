/*
 * Builds FVoiceMusicPresenter instances from a SilentContract model and view; get() reads both
 * providers and calls newInstance, and no fields are injected afterwards.
 */
package com.xm98.creation.presenter;

import com.xm98.creation.contract.SilentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FVoiceMusicPresenterFactory implements Factory<FVoiceMusicPresenter> {
    private final Provider<SilentContract.SilentModel> modelProvider;
    private final Provider<SilentContract.SilentView> viewProvider;

    public FVoiceMusicPresenterFactory(Provider<SilentContract.SilentModel> modelProvider2, Provider<SilentContract.SilentView> viewProvider2) {
        this.modelProvider = modelProvider2;
        this.viewProvider = viewProvider2;
    }

    @Override // javax.inject.Provider
    public FVoiceMusicPresenter get() {
        // Reads the model and then the view once per call, and returns a new presenter each time.
        return newInstance(this.modelProvider.get(), this.viewProvider.get());
    }

    public static FVoiceMusicPresenterFactory create(Provider<SilentContract.SilentModel> modelProvider2, Provider<SilentContract.SilentView> viewProvider2) {
        return new FVoiceMusicPresenterFactory(modelProvider2, viewProvider2);
    }

    /**
     * Builds the presenter from dependencies that are already resolved, without the providers.
     */
    public static FVoiceMusicPresenter newInstance(SilentContract.SilentModel model, SilentContract.SilentView view) {
        return new FVoiceMusicPresenter(model, view);
    }
}
