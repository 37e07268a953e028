/*
 * Creates MainPresenter objects for Dagger. Each get() call takes a model and a view from their
 * providers and passes both to the constructor. Nothing is cached, so every call returns a new
 * presenter.
 */
package com.xm98.dolphin.presenter;

import com.xm98.dolphin.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 工厂类构建 MainPresenter
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final Provider<MainContract.Model> modelProvider;
    private final Provider<MainContract.View> viewProvider;

    public MainPresenterFactory(Provider<MainContract.Model> modelProvider, Provider<MainContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static MainPresenterFactory create(Provider<MainContract.Model> modelProvider, Provider<MainContract.View> viewProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build a presenter directly, without going
     * through providers.
     */
    public static MainPresenter newInstance(MainContract.Model model, MainContract.View rootView) {
        return new MainPresenter(model, rootView);
    }

    @Override
    public MainPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }
}
