/*
 * Injects the fields of an existing ActiveListPresenter in the same sequence the factory uses: the
 * BaseListPresenter error handler, the presenter's own error handler, the Application and the
 * AppManager. The providers are captured at construction, and each is read once per injectMembers
 * call. The static setters are shared with ActiveListPresenter_Factory, which calls them after
 * constructing the presenter.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActiveListPresenter_MembersInjector implements MembersInjector<ActiveListPresenter> {
    /**
     * Supplies the handler for the superclass field, while errorHandlerProvider below supplies the
     * subclass one. The two may be bound to the same handler or to different ones.
     */
    private final Provider<RxErrorHandler> baseErrorHandlerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public ActiveListPresenter_MembersInjector(Provider<RxErrorHandler> baseErrorHandlerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.baseErrorHandlerProvider = baseErrorHandlerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<ActiveListPresenter> create(Provider<RxErrorHandler> baseErrorHandlerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new ActiveListPresenter_MembersInjector(baseErrorHandlerProvider, errorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(ActiveListPresenter instance) {
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, baseErrorHandlerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Writes only the subclass field errorHandler3. The superclass handler is left untouched and
     * must be set separately through BaseListPresenter_MembersInjector.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.ActiveListPresenter.mErrorHandler")
    public static void injectErrorHandler(ActiveListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler3 = errorHandler;
    }

    /**
     * Plain assignment with no checks, so calling it again replaces the stored Application.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.ActiveListPresenter.mApplication")
    public static void injectMApplication(ActiveListPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.xm98.mine.presenter.ActiveListPresenter.mAppManager")
    public static void injectMAppManager(ActiveListPresenter instance, AppManager mAppManager) {
        instance.cache = mAppManager;
    }
}
