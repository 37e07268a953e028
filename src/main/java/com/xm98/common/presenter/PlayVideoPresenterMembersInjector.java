/*
 * Fills the error handler, Application, ImageLoader and AppManager fields of an existing
 * PlayVideoPresenter. injectMembers reads each of the four providers once per call and passes the
 * values to the static setters. PlayVideoPresenterFactory.get also calls these setters after
 * constructing a presenter, so both routes set the same four fields in the same order.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayVideoPresenterMembersInjector implements MembersInjector<PlayVideoPresenter> {
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<ImageLoader> mImageLoaderProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public PlayVideoPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
											 Provider<Application> mApplicationProvider,
											 Provider<ImageLoader> mImageLoaderProvider,
											 Provider<AppManager> mAppManagerProvider) {
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mImageLoaderProvider = mImageLoaderProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	@Override
	public void injectMembers(PlayVideoPresenter instance) {
		// Each call asks every provider again, so injecting the same presenter twice replaces all
		// four fields with whatever the providers return on the second call.
		injectErrorHandler(instance, mErrorHandlerProvider.get());
		injectApplication(instance, mApplicationProvider.get());
		injectImageLoader(instance, mImageLoaderProvider.get());
		injectAppManager(instance, mAppManagerProvider.get());
	}

	/**
	 * Exposes only the MembersInjector interface; the static setters stay callable by class name,
	 * which is how the factory uses them.
	 */
	public static MembersInjector<PlayVideoPresenter> create(
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new PlayVideoPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * Each setter here is a plain assignment to the field named in its annotation; no null check
	 * is made, so a null from a provider is stored.
	 */
	@InjectedFieldSignature("com.xm98.common.presenter.PlayVideoPresenter.mErrorHandler")
	public static void injectErrorHandler(PlayVideoPresenter instance, RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.PlayVideoPresenter.mApplication")
	public static void injectApplication(PlayVideoPresenter instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	/**
	 * Writes the ImageLoader field, the one this class has beyond the launch ad presenter's three.
	 */
	@InjectedFieldSignature("com.xm98.common.presenter.PlayVideoPresenter.mImageLoader")
	public static void injectImageLoader(PlayVideoPresenter instance, ImageLoader mImageLoader) {
		instance.mImageLoader = mImageLoader;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.PlayVideoPresenter.mAppManager")
	public static void injectAppManager(PlayVideoPresenter instance, AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}
}
