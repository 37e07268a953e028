/*
 * Builds SearchPresenter objects for Dagger. get constructs the presenter from a user-list model
 * and a view typed for User items, then sets only the error handler, through the BaseListPresenter
 * setter. Unlike the chat room search presenter, no Application or AppManager is injected here.
 */
package com.xm98.common.presenter;

import com.xm98.common.bean.User;
import com.xm98.common.contract.UserListContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
	private final Provider<UserListContract.Model> modelProvider;
	private final Provider<UserListContract.View<User>> viewProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	public SearchPresenterFactory(Provider<UserListContract.Model> modelProvider,
								  Provider<UserListContract.View<User>> viewProvider,
								  Provider<RxErrorHandler> mErrorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
	}

	@Override
	public SearchPresenter get() {
		SearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		// Set after construction, so the error handler is still unset while the SearchPresenter
		// constructor runs.
		BaseListPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
		return instance;
	}

	public static SearchPresenterFactory create(
			Provider<UserListContract.Model> modelProvider,
			Provider<UserListContract.View<User>> viewProvider,
			Provider<RxErrorHandler> mErrorHandlerProvider) {
		return new SearchPresenterFactory(modelProvider, viewProvider, mErrorHandlerProvider);
	}

	/**
	 * Leaves the error handler unset; a caller using this alone must inject it.
	 */
	public static SearchPresenter newInstance(UserListContract.Model model, UserListContract.View<User> rootView) {
		return new SearchPresenter(model, rootView);
	}
}
