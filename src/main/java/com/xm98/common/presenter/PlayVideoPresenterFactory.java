/*
 * Builds PlayVideoPresenter objects for Dagger from six providers: a model, a view, and four
 * values set on fields after construction. get passes the model and view to the constructor. It
 * then writes the error handler, Application, ImageLoader and AppManager fields through
 * PlayVideoPresenterMembersInjector's static setters. Providers are read only inside get, so each
 * call builds a separate presenter from values fetched right then.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.VideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayVideoPresenterFactory implements Factory<PlayVideoPresenter> {
	private final Provider<VideoContract.Model> modelProvider;
	private final Provider<VideoContract.View> viewProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	/**
	 * Supplies the extra ImageLoader field, which the launch ad and chat room search presenters do
	 * not receive.
	 */
	private final Provider<ImageLoader> mImageLoaderProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public PlayVideoPresenterFactory(Provider<VideoContract.Model> modelProvider,
									 Provider<VideoContract.View> viewProvider,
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
	public PlayVideoPresenter get() {
		// The four fields stay unset while the constructor runs and are filled in the order shown;
		// a throwing provider ends get before anything is returned.
		PlayVideoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		PlayVideoPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
		PlayVideoPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
		// ImageLoader is set between Application and AppManager, the same order injectMembers
		// uses.
		PlayVideoPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
		PlayVideoPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
		return instance;
	}

	public static PlayVideoPresenterFactory create(
			Provider<VideoContract.Model> modelProvider,
			Provider<VideoContract.View> viewProvider,
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new PlayVideoPresenterFactory(modelProvider, viewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * Builds without field injection; when this is used alone, the caller must set the four
	 * injected fields.
	 */
	public static PlayVideoPresenter newInstance(VideoContract.Model model, VideoContract.View rootView) {
		return new PlayVideoPresenter(model, rootView);
	}
}
