/*
 * Builds SendCaptchaPresenter objects for Dagger from a RequestContract model and view plus four
 * field values. get constructs the presenter, then writes the error handler, Application,
 * ImageLoader and AppManager fields through SendCaptchaPresenterMembersInjector's static setters,
 * in that order. Providers are consulted only inside get, so each call yields a new presenter
 * built from values fetched at that moment.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.RequestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendCaptchaPresenterFactory implements Factory<SendCaptchaPresenter> {
	private final Provider<RequestContract.Model> modelProvider;
	private final Provider<RequestContract.View> viewProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<ImageLoader> mImageLoaderProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public SendCaptchaPresenterFactory(Provider<RequestContract.Model> modelProvider,
									   Provider<RequestContract.View> viewProvider,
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
	public SendCaptchaPresenter get() {
		// The four fields are assigned only after the constructor returns; an exception from any
		// provider stops get before the presenter is returned.
		SendCaptchaPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		SendCaptchaPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
		SendCaptchaPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
		// ImageLoader is injected here, as it is for the play video and upload presenters.
		SendCaptchaPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
		SendCaptchaPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
		return instance;
	}

	public static SendCaptchaPresenterFactory create(
			Provider<RequestContract.Model> modelProvider,
			Provider<RequestContract.View> viewProvider,
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new SendCaptchaPresenterFactory(modelProvider, viewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * Constructs with no fields injected; a direct caller must set the four fields itself.
	 */
	public static SendCaptchaPresenter newInstance(RequestContract.Model model, RequestContract.View rootView) {
		return new SendCaptchaPresenter(model, rootView);
	}
}
