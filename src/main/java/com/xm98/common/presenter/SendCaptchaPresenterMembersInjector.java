/*
 * Sets the error handler, Application, ImageLoader and AppManager fields on an existing
 * SendCaptchaPresenter. injectMembers reads each provider once per call and hands the values to
 * the static setters. SendCaptchaPresenterFactory.get calls the same setters right after
 * construction, so a presenter built by the factory and one injected here end with the same four
 * fields set.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendCaptchaPresenterMembersInjector implements MembersInjector<SendCaptchaPresenter> {
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<ImageLoader> mImageLoaderProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public SendCaptchaPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
											   Provider<Application> mApplicationProvider,
											   Provider<ImageLoader> mImageLoaderProvider,
											   Provider<AppManager> mAppManagerProvider) {
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mImageLoaderProvider = mImageLoaderProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	@Override
	public void injectMembers(SendCaptchaPresenter instance) {
		// Calling this again on the same presenter replaces all four fields with whatever the
		// providers return on that call.
		injectErrorHandler(instance, mErrorHandlerProvider.get());
		injectApplication(instance, mApplicationProvider.get());
		injectImageLoader(instance, mImageLoaderProvider.get());
		injectAppManager(instance, mAppManagerProvider.get());
	}

	/**
	 * Returns the MembersInjector interface; the static setters remain callable by class name.
	 */
	public static MembersInjector<SendCaptchaPresenter> create(
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new SendCaptchaPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * Each setter writes the field named in its annotation directly, without a null check, so a
	 * null from a provider is stored as is.
	 */
	@InjectedFieldSignature("com.xm98.common.presenter.SendCaptchaPresenter.mErrorHandler")
	public static void injectErrorHandler(SendCaptchaPresenter instance, RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.SendCaptchaPresenter.mApplication")
	public static void injectApplication(SendCaptchaPresenter instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.SendCaptchaPresenter.mImageLoader")
	public static void injectImageLoader(SendCaptchaPresenter instance, ImageLoader mImageLoader) {
		instance.mImageLoader = mImageLoader;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.SendCaptchaPresenter.mAppManager")
	public static void injectAppManager(SendCaptchaPresenter instance, AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}
}
