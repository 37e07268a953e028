/*
 * Fills the Application, RxErrorHandler and AppManager fields of a FollowsPresenter that already
 * exists. The Application goes through FFVPresenterMembersInjector.injectApplication first, then
 * this class's own setters write the error handler and the AppManager. FollowsPresenter_Factory
 * calls the same static setters after construction.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowsPresenter_MembersInjector implements MembersInjector<FollowsPresenter> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public FollowsPresenter_MembersInjector(Provider<Application> mApplicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
        this.mApplicationProvider = mApplicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<FollowsPresenter> create(Provider<Application> mApplicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
        return new FollowsPresenter_MembersInjector(mApplicationProvider, errorHandlerProvider, mAppManagerProvider);
    }

    /**
     * Each provider is read once per call, so injecting the same presenter twice replaces all
     * three fields with whatever the providers return the second time.
     */
    @Override
    public void injectMembers(FollowsPresenter instance) {
        FFVPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.presenter.FollowsPresenter.mErrorHandler")
    public static void injectErrorHandler(FollowsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores the AppManager in the presenter's appManager field exactly as given, with no null
     * check.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.FollowsPresenter.mAppManager")
    public static void injectMAppManager(FollowsPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
