/*
 * Builds PreviewImagePresenter objects for Dagger from only a model provider and a view provider.
 * No fields are injected after construction, so get is just newInstance over the two provider
 * values.
 */
package com.xm98.common.presenter;

import com.xm98.common.contract.ActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewImagePresenterFactory implements Factory<PreviewImagePresenter> {
	private final Provider<ActivityContract.Model> modelProvider;
	private final Provider<ActivityContract.View> viewProvider;

	public PreviewImagePresenterFactory(Provider<ActivityContract.Model> modelProvider,
										Provider<ActivityContract.View> viewProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
	}

	@Override
	public PreviewImagePresenter get() {
		// Each call reads both providers and constructs a new presenter.
		return newInstance(modelProvider.get(), viewProvider.get());
	}

	public static PreviewImagePresenterFactory create(
			Provider<ActivityContract.Model> modelProvider,
			Provider<ActivityContract.View> viewProvider) {
		return new PreviewImagePresenterFactory(modelProvider, viewProvider);
	}

	public static PreviewImagePresenter newInstance(ActivityContract.Model model, ActivityContract.View rootView) {
		return new PreviewImagePresenter(model, rootView);
	}
}
