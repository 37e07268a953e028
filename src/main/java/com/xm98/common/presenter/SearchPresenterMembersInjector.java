/*
 * Injects only the error handler into an existing SearchPresenter by delegating to the
 * BaseListPresenter setter. This class has no field setters of its own, so SearchPresenterFactory
 * calls that same setter directly.
 */
package com.xm98.common.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {
	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	public SearchPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
		this.mErrorHandlerProvider = mErrorHandlerProvider;
	}

	@Override
	public void injectMembers(SearchPresenter instance) {
		BaseListPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
	}

	public static MembersInjector<SearchPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
		return new SearchPresenterMembersInjector(mErrorHandlerProvider);
	}

}
