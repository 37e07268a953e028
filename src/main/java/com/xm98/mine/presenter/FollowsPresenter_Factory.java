/*
 * Produces a new FollowsPresenter on each get call. The page-state model and view go to the
 * constructor, then the Application, RxErrorHandler and AppManager are written into fields. The
 * Application is set through FFVPresenterMembersInjector.injectApplication, and it is set before
 * the other two. The error handler and AppManager go through the static setters of
 * FollowsPresenter_MembersInjector.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.mine.contract.PageStateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowsPresenter_Factory implements Factory<FollowsPresenter> {
    private final Provider<PageStateContract.PageStateModel> modelProvider;
    private final Provider<PageStateContract.PageStateView> viewProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public FollowsPresenter_Factory(Provider<PageStateContract.PageStateModel> modelProvider, Provider<PageStateContract.PageStateView> viewProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static FollowsPresenter_Factory create(Provider<PageStateContract.PageStateModel> modelProvider, Provider<PageStateContract.PageStateView> viewProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
        return new FollowsPresenter_Factory(modelProvider, viewProvider, mApplicationProvider, errorHandlerProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter with only its constructor arguments set; the three injected fields stay
     * unset until the setters run.
     */
    public static FollowsPresenter newInstance(PageStateContract.PageStateModel model, PageStateContract.PageStateView view) {
        return new FollowsPresenter(model, view);
    }

    /**
     * Nothing is cached here, so two get calls yield two presenters. Each one pulls its own values
     * from the providers, and the providers decide whether those values are shared.
     */
    @Override
    public FollowsPresenter get() {
        FollowsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        FFVPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
        FollowsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FollowsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
