/*
 * Builds ChatRoomSearchPresenter objects for Dagger from five providers. get first constructs the
 * presenter from a model and a view, then fills its error handler, Application and AppManager
 * fields. It does this through static setters of BaseListPresenter_MembersInjector and
 * ChatRoomSearchPresenterMembersInjector. The providers are only stored, and are queried only
 * inside get, so each get call pulls fresh values from them and builds a separate presenter.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.ChatRoomContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomSearchPresenterFactory implements Factory<ChatRoomSearchPresenter> {
	private final Provider<ChatRoomContract.Model> modelProvider;
	private final Provider<ChatRoomContract.View> viewProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public ChatRoomSearchPresenterFactory(Provider<ChatRoomContract.Model> modelProvider,
										  Provider<ChatRoomContract.View> viewProvider,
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
	public ChatRoomSearchPresenter get() {
		// Construction comes first, and the three injected fields are assigned only after the
		// constructor returns, so the constructor cannot rely on them. If any provider throws, the
		// exception leaves get and the half-filled presenter is discarded.
		ChatRoomSearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		// The error handler goes through the BaseListPresenter setter, since
		// ChatRoomSearchPresenterMembersInjector has no setter of its own for that field.
		BaseListPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
		ChatRoomSearchPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
		ChatRoomSearchPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
		return instance;
	}

	public static ChatRoomSearchPresenterFactory create(
			Provider<ChatRoomContract.Model> modelProvider,
			Provider<ChatRoomContract.View> viewProvider,
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new ChatRoomSearchPresenterFactory(modelProvider, viewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
	}

	/**
	 * Plain constructor call with no field injection; a caller using it directly must set the
	 * error handler, Application and AppManager itself.
	 */
	public static ChatRoomSearchPresenter newInstance(ChatRoomContract.Model model, ChatRoomContract.View rootView) {
		return new ChatRoomSearchPresenter(model, rootView);
	}
}
