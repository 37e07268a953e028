/*
 * Builds a new AccountDetailTradePresenter on every get call. It resolves the wallet-detail model
 * and view through their providers, passes them to the constructor, then injects the error
 * handler, Application and AppManager fields. The error handler belongs to the BaseListPresenter
 * superclass, so it is set through that class's injector before the subclass fields, matching
 * Dagger's rule of injecting supertype members first. create only captures the providers, and no
 * dependency is resolved until get.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.WalletDetail;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.WalletDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountDetailTradePresenter_Factory implements Factory<AccountDetailTradePresenter> {
    private final Provider<WalletDetailContract.WalletDetailModel> modelProvider;
    private final Provider<WalletDetailContract.WalletDetailView<WalletDetail>> viewProvider;
    private final Provider<RxErrorHandler> baseErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public AccountDetailTradePresenter_Factory(Provider<WalletDetailContract.WalletDetailModel> modelProvider, Provider<WalletDetailContract.WalletDetailView<WalletDetail>> viewProvider, Provider<RxErrorHandler> baseErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.baseErrorHandlerProvider = baseErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static AccountDetailTradePresenter_Factory create(Provider<WalletDetailContract.WalletDetailModel> modelProvider, Provider<WalletDetailContract.WalletDetailView<WalletDetail>> viewProvider, Provider<RxErrorHandler> baseErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new AccountDetailTradePresenter_Factory(modelProvider, viewProvider, baseErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Constructor-only path: the returned presenter has no injected fields yet. Callers that use
     * this directly must run the field setters themselves before the presenter relies on its error
     * handler, Application or AppManager.
     */
    public static AccountDetailTradePresenter newInstance(WalletDetailContract.WalletDetailModel model, WalletDetailContract.WalletDetailView<WalletDetail> view) {
        return new AccountDetailTradePresenter(model, view);
    }

    /**
     * Order matters here: the constructor finishes before any field is set, so code inside the
     * presenter's constructor sees those fields still unset.
     */
    @Override
    public AccountDetailTradePresenter get() {
        AccountDetailTradePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, baseErrorHandlerProvider.get());
        AccountDetailTradePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AccountDetailTradePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
