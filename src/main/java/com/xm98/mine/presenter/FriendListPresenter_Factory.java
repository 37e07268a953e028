/*
 * Constructs a FriendListPresenter from the friends model and a view typed to User items, then
 * injects its fields. The RxErrorHandler goes into the BaseListPresenter superclass field through
 * that class's injector. The Application and AppManager are set through
 * FriendListPresenter_MembersInjector. The constructor and create only store the providers, and
 * all resolution happens inside get.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.FriendsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendListPresenter_Factory implements Factory<FriendListPresenter> {
    private final Provider<FriendsContract.FriendsModel> modelProvider;
    /**
     * The view is bound specifically as a FriendsView of User, so a binding for any other item
     * type would not satisfy this provider.
     */
    private final Provider<FriendsContract.FriendsView<User>> viewProvider;
    private final Provider<RxErrorHandler> baseErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public FriendListPresenter_Factory(Provider<FriendsContract.FriendsModel> modelProvider, Provider<FriendsContract.FriendsView<User>> viewProvider, Provider<RxErrorHandler> baseErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.baseErrorHandlerProvider = baseErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static FriendListPresenter_Factory create(Provider<FriendsContract.FriendsModel> modelProvider, Provider<FriendsContract.FriendsView<User>> viewProvider, Provider<RxErrorHandler> baseErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new FriendListPresenter_Factory(modelProvider, viewProvider, baseErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection entirely and sets only the model and view.
     */
    public static FriendListPresenter newInstance(FriendsContract.FriendsModel model, FriendsContract.FriendsView<User> view) {
        return new FriendListPresenter(model, view);
    }

    /**
     * Each call constructs a new presenter, then writes its fields superclass-first. This factory
     * does not reuse the presenter it returns.
     */
    @Override
    public FriendListPresenter get() {
        FriendListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, baseErrorHandlerProvider.get());
        FriendListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        FriendListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
