/*
 * Builds SplashPresenter objects for Dagger from a SplashContract model and view, with no field
 * injection after construction.
 */
package com.xm98.common.presenter;

import com.xm98.common.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
	private final Provider<SplashContract.Model> modelProvider;
	private final Provider<SplashContract.View> viewProvider;

	public SplashPresenterFactory(Provider<SplashContract.Model> modelProvider,
								  Provider<SplashContract.View> viewProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
	}

	@Override
	public SplashPresenter get() {
		// Each call reads both providers and constructs a separate presenter.
		return newInstance(modelProvider.get(), viewProvider.get());
	}

	public static SplashPresenterFactory create(
			Provider<SplashContract.Model> modelProvider,
			Provider<SplashContract.View> viewProvider) {
		return new SplashPresenterFactory(modelProvider, viewProvider);
	}

	public static SplashPresenter newInstance(SplashContract.Model model, SplashContract.View rootView) {
		return new SplashPresenter(model, rootView);
	}
}
