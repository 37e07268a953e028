/*
 * Creates a fresh ActiveListPresenter on each get call from the active-contract model and view,
 * then fills its fields. Two separate RxErrorHandler providers are held: one feeds the
 * BaseListPresenter superclass field and the other feeds the field declared on
 * ActiveListPresenter. The presenter therefore ends up holding two handler references, which may
 * or may not be the same object depending on provider scoping. Application and AppManager are set
 * last, through the static setters of ActiveListPresenter_MembersInjector.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.ActiveContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActiveListPresenter_Factory implements Factory<ActiveListPresenter> {
    private final Provider<ActiveContract.Model> modelProvider;
    private final Provider<ActiveContract.View> viewProvider;
    private final Provider<RxErrorHandler> baseErrorHandlerProvider;
    /**
     * Kept apart from baseErrorHandlerProvider because it targets the subclass field, and each of
     * the two is read separately in get.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public ActiveListPresenter_Factory(Provider<ActiveContract.Model> modelProvider, Provider<ActiveContract.View> viewProvider, Provider<RxErrorHandler> baseErrorHandlerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.baseErrorHandlerProvider = baseErrorHandlerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static ActiveListPresenter_Factory create(Provider<ActiveContract.Model> modelProvider, Provider<ActiveContract.View> viewProvider, Provider<RxErrorHandler> baseErrorHandlerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new ActiveListPresenter_Factory(modelProvider, viewProvider, baseErrorHandlerProvider, errorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    public static ActiveListPresenter newInstance(ActiveContract.Model model, ActiveContract.View view) {
        return new ActiveListPresenter(model, view);
    }

    /**
     * The superclass field is set first, then the subclass fields. The two error-handler lines
     * write different fields, so neither overwrites the other, and the constructor runs before
     * either of them.
     */
    @Override
    public ActiveListPresenter get() {
        ActiveListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, baseErrorHandlerProvider.get());
        ActiveListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ActiveListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ActiveListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
