/*
 * Injects an existing FriendListPresenter. The RxErrorHandler goes into the BaseListPresenter
 * field through that class's injector, then the Application and AppManager are set by this class's
 * static setters. Each provider is read once per injectMembers call. FriendListPresenter_Factory
 * reuses the same setters after constructing the presenter.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendListPresenter_MembersInjector implements MembersInjector<FriendListPresenter> {
    /**
     * This provider feeds only the superclass error-handler field; this injector has no handler
     * setter of its own for FriendListPresenter.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public FriendListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<FriendListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new FriendListPresenter_MembersInjector(errorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * The superclass field is set first, then this presenter's own fields.
     */
    @Override
    public void injectMembers(FriendListPresenter instance) {
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.presenter.FriendListPresenter.mApplication")
    public static void injectMApplication(FriendListPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    /**
     * Assigns the AppManager as given, and a later call overwrites it.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.FriendListPresenter.mAppManager")
    public static void injectMAppManager(FriendListPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
