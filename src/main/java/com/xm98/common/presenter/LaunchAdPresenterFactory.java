/*
 * Builds LaunchAdPresenter objects for Dagger. get constructs the presenter from a model and view
 * taken from their providers, then sets its error handler, Application and AppManager fields
 * through the static setters of LaunchAdPresenterMembersInjector. The constructor only stores the
 * providers, and they are queried inside get, so each get call builds a new presenter with values
 * fetched at that moment.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.LaunchAdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LaunchAdPresenterFactory implements Factory<LaunchAdPresenter> {
	private final Provider<LaunchAdContract.Model> modelProvider;
	private final Provider<LaunchAdContract.View> viewProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public LaunchAdPresenterFactory(Provider<LaunchAdContract.Model> modelProvider,
									Provider<LaunchAdContract.View> viewProvider,
									Provider<RxErrorHandler> mErrorHandlerProvider,
									Provider<Application> mApplicationProvider,
									Provider<AppManager> mAppManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	@Override
	public LaunchAdPresenter get() {
		// Fields are assigned after construction, so they are still unset while the
		// LaunchAdPresenter constructor runs; an exception from any provider leaves get before the
		// presenter is returned.
		LaunchAdPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		// Unlike the chat room search presenter, the error handler here has its own setter on
		// LaunchAdPresenterMembersInjector rather than one from BaseListPresenter.
		LaunchAdPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
		LaunchAdPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
		LaunchAdPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
		return instance;
	}

	public static LaunchAdPresenterFactory create(
			Provider<LaunchAdContract.Model> modelProvider,
			Provider<LaunchAdContract.View> viewProvider,
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new LaunchAdPresenterFactory(modelProvider, viewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
	}

	/**
	 * Bare construction with none of the three fields set; a caller using it alone must inject
	 * them.
	 */
	public static LaunchAdPresenter newInstance(LaunchAdContract.Model model, LaunchAdContract.View rootView) {
		return new LaunchAdPresenter(model, rootView);
	}
}
