/*
 * Builds SharePresenter objects for Dagger from a TextContract2 model and view. Nothing is
 * injected into fields afterwards, so get only constructs.
 */
package com.xm98.common.presenter;

import com.xm98.common.contract.TextContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenterFactory implements Factory<SharePresenter> {
	private final Provider<TextContract2.Model> modelProvider;
	private final Provider<TextContract2.View> viewProvider;

	public SharePresenterFactory(Provider<TextContract2.Model> modelProvider,
								 Provider<TextContract2.View> viewProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
	}

	@Override
	public SharePresenter get() {
		// Reads both providers per call and returns a newly constructed presenter.
		return newInstance(modelProvider.get(), viewProvider.get());
	}

	public static SharePresenterFactory create(
			Provider<TextContract2.Model> modelProvider,
			Provider<TextContract2.View> viewProvider) {
		return new SharePresenterFactory(modelProvider, viewProvider);
	}

	public static SharePresenter newInstance(TextContract2.Model model, TextContract2.View rootView) {
		return new SharePresenter(model, rootView);
	}
}
