/*
 * Sets the error handler, Application and AppManager fields on an existing LaunchAdPresenter.
 * injectMembers fetches one value from each provider per call and writes it through the matching
 * static setter. LaunchAdPresenterFactory.get calls those same setters after constructing a
 * presenter, so both paths leave the fields in the same state.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LaunchAdPresenterMembersInjector implements MembersInjector<LaunchAdPresenter> {
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public LaunchAdPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
											Provider<Application> mApplicationProvider,
											Provider<AppManager> mAppManagerProvider) {
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	@Override
	public void injectMembers(LaunchAdPresenter instance) {
		// Order is error handler, Application, AppManager, matching the factory; each provider is
		// asked once per injectMembers call.
		injectErrorHandler(instance, mErrorHandlerProvider.get());
		injectApplication(instance, mApplicationProvider.get());
		injectAppManager(instance, mAppManagerProvider.get());
	}

	/**
	 * Returned as the MembersInjector interface, so callers see only injectMembers; the static
	 * setters stay reachable by class name.
	 */
	public static MembersInjector<LaunchAdPresenter> create(
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new LaunchAdPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
	}

	/**
	 * Direct write to the field named in the annotation, with no null check, so whatever the
	 * provider returned, null included, is stored.
	 */
	@InjectedFieldSignature("com.xm98.common.presenter.LaunchAdPresenter.mErrorHandler")
	public static void injectErrorHandler(LaunchAdPresenter instance, RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.LaunchAdPresenter.mApplication")
	public static void injectApplication(LaunchAdPresenter instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.LaunchAdPresenter.mAppManager")
	public static void injectAppManager(LaunchAdPresenter instance, AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}
}
