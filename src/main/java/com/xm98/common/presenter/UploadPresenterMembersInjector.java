/*
 * Fills the error handler, Application, ImageLoader and AppManager fields of an existing
 * UploadPresenter. injectMembers reads each of the four providers once per call and passes the
 * values to the static setters. UploadPresenterFactory.get calls those same setters right after
 * construction, so both routes set the same fields in the same order.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPresenterMembersInjector implements MembersInjector<UploadPresenter> {
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<ImageLoader> mImageLoaderProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public UploadPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
										  Provider<Application> mApplicationProvider,
										  Provider<ImageLoader> mImageLoaderProvider,
										  Provider<AppManager> mAppManagerProvider) {
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mImageLoaderProvider = mImageLoaderProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	@Override
	public void injectMembers(UploadPresenter instance) {
		// Each call asks every provider again, so a second injection into the same presenter
		// overwrites all four fields with the newly returned values.
		injectErrorHandler(instance, mErrorHandlerProvider.get());
		injectApplication(instance, mApplicationProvider.get());
		injectImageLoader(instance, mImageLoaderProvider.get());
		injectAppManager(instance, mAppManagerProvider.get());
	}

	/**
	 * Returns only the MembersInjector interface; the static setters stay callable by class name,
	 * as the factory uses them.
	 */
	public static MembersInjector<UploadPresenter> create(
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new UploadPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * Each setter is a plain assignment to the field named in its annotation, with no null check,
	 * so a null from a provider is stored.
	 */
	@InjectedFieldSignature("com.xm98.common.presenter.UploadPresenter.mErrorHandler")
	public static void injectErrorHandler(UploadPresenter instance, RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.UploadPresenter.mApplication")
	public static void injectApplication(UploadPresenter instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.UploadPresenter.mImageLoader")
	public static void injectImageLoader(UploadPresenter instance, ImageLoader mImageLoader) {
		instance.mImageLoader = mImageLoader;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.UploadPresenter.mAppManager")
	public static void injectAppManager(UploadPresenter instance, AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}
}
