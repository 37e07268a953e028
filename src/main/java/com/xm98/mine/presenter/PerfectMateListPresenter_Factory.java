/*
 * Creates a PerfectMateListPresenter from the user-list model and a User-typed view, then sets
 * only the BaseListPresenter error-handler field. No Application or AppManager is injected here,
 * so the presenter receives just its constructor arguments plus the superclass handler. Each get
 * call returns a new instance.
 */
package com.xm98.mine.presenter;

import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.UserListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectMateListPresenter_Factory implements Factory<PerfectMateListPresenter> {
    private final Provider<UserListContract.UserListModel> modelProvider;
    private final Provider<UserListContract.UserListView<User>> viewProvider;
    private final Provider<RxErrorHandler> baseErrorHandlerProvider;

    public PerfectMateListPresenter_Factory(Provider<UserListContract.UserListModel> modelProvider, Provider<UserListContract.UserListView<User>> viewProvider, Provider<RxErrorHandler> baseErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.baseErrorHandlerProvider = baseErrorHandlerProvider;
    }

    public static PerfectMateListPresenter_Factory create(Provider<UserListContract.UserListModel> modelProvider, Provider<UserListContract.UserListView<User>> viewProvider, Provider<RxErrorHandler> baseErrorHandlerProvider) {
        return new PerfectMateListPresenter_Factory(modelProvider, viewProvider, baseErrorHandlerProvider);
    }

    /**
     * Returns the presenter before its superclass error handler is set, so callers using this
     * directly must inject the handler themselves.
     */
    public static PerfectMateListPresenter newInstance(UserListContract.UserListModel model, UserListContract.UserListView<User> view) {
        return new PerfectMateListPresenter(model, view);
    }

    /**
     * The handler is written after construction, so the constructor cannot rely on it.
     */
    @Override
    public PerfectMateListPresenter get() {
        PerfectMateListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, baseErrorHandlerProvider.get());
        return instance;
    }
}
