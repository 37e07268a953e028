package com.xm98.common.presenter;

import com.xm98.common.contract.SplashContract;

import f.l.Factory;

import javax.inject.Provider;

/**
 * This presenter takes only its model and view; no fields are injected after construction.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
	private final Provider<SplashContract.Model> modelProvider;
	private final Provider<SplashContract.View2> viewProvider;

	public SplashPresenterFactory(Provider<SplashContract.Model> modelProvider,
								  Provider<SplashContract.View2> viewProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
	}

	@Override
	public SplashPresenter get() {
		// Each call asks both providers again and returns a new presenter.
		return newInstance(modelProvider.get(), viewProvider.get());
	}

	public static SplashPresenterFactory create(
			Provider<SplashContract.Model> modelProvider,
			Provider<SplashContract.View2> viewProvider) {
		return new SplashPresenterFactory(modelProvider, viewProvider);
	}

	public static SplashPresenter newInstance(SplashContract.Model model, SplashContract.View2 rootView) {
		return new SplashPresenter(model, rootView);
	}
}
