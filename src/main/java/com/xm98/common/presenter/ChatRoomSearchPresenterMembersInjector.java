/*
 * Fills the error handler, Application and AppManager fields of a ChatRoomSearchPresenter that
 * already exists, for Dagger's members injection. injectMembers reads each provider once per call
 * and hands the values to static setters, in the same order the presenter factory uses. The two
 * static setters here are also called directly by ChatRoomSearchPresenterFactory.get, so both
 * paths set the fields the same way.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomSearchPresenterMembersInjector implements MembersInjector<ChatRoomSearchPresenter> {
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public ChatRoomSearchPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
												  Provider<Application> mApplicationProvider,
												  Provider<AppManager> mAppManagerProvider) {
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	@Override
	public void injectMembers(ChatRoomSearchPresenter instance) {
		// Reuses the BaseListPresenter setter for the error handler; only Application and
		// AppManager have setters in this class.
		BaseListPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
		injectApplication(instance, mApplicationProvider.get());
		injectAppManager(instance, mAppManagerProvider.get());
	}

	public static MembersInjector<ChatRoomSearchPresenter> create(
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new ChatRoomSearchPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
	}

	/**
	 * The annotation names the exact field written below; it is a direct assignment with no null
	 * check, so a null from the provider is stored as is.
	 */
	@InjectedFieldSignature("com.xm98.common.presenter.ChatRoomSearchPresenter.mApplication")
	public static void injectApplication(ChatRoomSearchPresenter instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	@InjectedFieldSignature("com.xm98.common.presenter.ChatRoomSearchPresenter.mAppManager")
	public static void injectAppManager(ChatRoomSearchPresenter instance, AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}


}
