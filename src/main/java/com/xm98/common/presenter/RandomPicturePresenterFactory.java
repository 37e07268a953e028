/*
 * Builds RandomPicturePresenter objects for Dagger from a TextContract model and a
 * TextContract.View2 view, with no fields injected after construction.
 */
package com.xm98.common.presenter;

import com.xm98.common.contract.TextContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RandomPicturePresenterFactory implements Factory<RandomPicturePresenter> {
	private final Provider<TextContract.Model> modelProvider;
	/**
	 * Typed to View2 rather than View, so whatever feeds this provider must supply a
	 * TextContract.View2.
	 */
	private final Provider<TextContract.View2> viewProvider;

	public RandomPicturePresenterFactory(Provider<TextContract.Model> modelProvider,
										 Provider<TextContract.View2> viewProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
	}

	@Override
	public RandomPicturePresenter get() {
		// Reads both providers on each call and returns a newly constructed presenter.
		return newInstance(modelProvider.get(), viewProvider.get());
	}

	public static RandomPicturePresenterFactory create(
			Provider<TextContract.Model> modelProvider,
			Provider<TextContract.View2> viewProvider) {
		return new RandomPicturePresenterFactory(modelProvider, viewProvider);
	}

	public static RandomPicturePresenter newInstance(TextContract.Model model, TextContract.View2 rootView) {
		return new RandomPicturePresenter(model, rootView);
	}
}
