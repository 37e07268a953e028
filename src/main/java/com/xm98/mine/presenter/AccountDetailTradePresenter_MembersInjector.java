/*
 * Sets the three injectable fields of an existing AccountDetailTradePresenter. The superclass
 * error handler goes through BaseListPresenter_MembersInjector, then the Application and
 * AppManager declared on the presenter itself are set. The providers are stored at construction
 * and read only inside injectMembers, once per call. This presenter's factory reuses the static
 * setters here instead of building an injector.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountDetailTradePresenter_MembersInjector implements MembersInjector<AccountDetailTradePresenter> {
    private final Provider<RxErrorHandler> baseErrorHandler;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public AccountDetailTradePresenter_MembersInjector(Provider<RxErrorHandler> baseErrorHandler, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.baseErrorHandler = baseErrorHandler;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<AccountDetailTradePresenter> create(Provider<RxErrorHandler> baseErrorHandler, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new AccountDetailTradePresenter_MembersInjector(baseErrorHandler, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * The superclass member goes first, so the BaseListPresenter field is in place before the
     * subclass fields are written.
     */
    @Override
    public void injectMembers(AccountDetailTradePresenter instance) {
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, baseErrorHandler.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Assigns the value as passed, null included, and each repeat call overwrites the earlier
     * value.
     */
    @InjectedFieldSignature("com.xm98.mine.presenter.AccountDetailTradePresenter.mApplication")
    public static void injectMApplication(AccountDetailTradePresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.xm98.mine.presenter.AccountDetailTradePresenter.mAppManager")
    public static void injectMAppManager(AccountDetailTradePresenter instance, AppManager mAppManager) {
        instance.cache = mAppManager;
    }
}
