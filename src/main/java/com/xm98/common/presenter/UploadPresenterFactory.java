/*
 * Builds UploadPresenter objects for Dagger from an UploadContract model and view plus four field
 * values. get constructs the presenter, then writes the error handler, Application, ImageLoader
 * and AppManager fields through UploadPresenterMembersInjector's static setters, in that order.
 * The providers are read only inside get, so each call builds a new presenter from values fetched
 * at that moment.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.UploadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPresenterFactory implements Factory<UploadPresenter> {
	private final Provider<UploadContract.Model> modelProvider;
	private final Provider<UploadContract.View> viewProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<ImageLoader> mImageLoaderProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public UploadPresenterFactory(Provider<UploadContract.Model> modelProvider,
								  Provider<UploadContract.View> viewProvider,
								  Provider<RxErrorHandler> mErrorHandlerProvider,
								  Provider<Application> mApplicationProvider,
								  Provider<ImageLoader> mImageLoaderProvider,
								  Provider<AppManager> mAppManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mImageLoaderProvider = mImageLoaderProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	@Override
	public UploadPresenter get() {
		// The four fields are still unset while the UploadPresenter constructor runs; if any
		// provider throws, get ends before the presenter is returned.
		UploadPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		UploadPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
		UploadPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
		// ImageLoader is set between Application and AppManager, matching the order in
		// injectMembers.
		UploadPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
		UploadPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
		return instance;
	}

	public static UploadPresenterFactory create(
			Provider<UploadContract.Model> modelProvider,
			Provider<UploadContract.View> viewProvider,
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new UploadPresenterFactory(modelProvider, viewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * Constructs with none of the four fields set; a caller using this alone must inject them.
	 */
	public static UploadPresenter newInstance(UploadContract.Model model, UploadContract.View rootView) {
		return new UploadPresenter(model, rootView);
	}
}
