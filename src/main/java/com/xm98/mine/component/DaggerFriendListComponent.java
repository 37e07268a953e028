/*
 * Builds a small object graph that supplies the friend list fragment with its presenter. The
 * builder collects a FriendListModule and an app-level component, and build() checks both before
 * calling the private constructor, which wires every provider in initialize. Five nested providers
 * forward each request to the app component and reject a null answer. The model, the two contract
 * bindings and the presenter are wrapped in DoubleCheck, so each is made on its first get() and
 * then reused. inject reads the presenter and stores it on the fragment, so initialize must finish
 * before any injection.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.common.bean.User;
import com.xm98.mine.contract.FriendsContract;
import com.xm98.mine.di.module.FriendListComponentFactory;
import com.xm98.mine.di.module.FriendListModule;
import com.xm98.mine.di.module.FriendListPresenterFactory;
import com.xm98.mine.model.FriendListModel;
import com.xm98.mine.model.FriendListModelFactory;
import com.xm98.mine.presenter.FriendListPresenter;
import com.xm98.mine.presenter.FriendListPresenter_Factory;
import com.xm98.mine.ui.fragment.FriendListFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the friend list presenter into {@link FriendListFragment}.
 */
public final class DaggerFriendListComponent implements FriendListComponent {
    /**
     * Assigned in initialize in dependency order and used when a fragment is injected.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    /**
     * Forwards to the app component's gson(); only the model factory reads it.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Read twice: by the model factory and again by the presenter factory.
     */
    private Provider<Application> applicationProvider;

    /**
     * Cached model, built from the repository manager, Gson and Application providers.
     */
    private Provider<FriendListModel> friendModelProvider;

    /**
     * Model side of the friends contract, produced by the module from the cached model and
     * consumed only by the presenter factory.
     */
    private Provider<FriendsContract.FriendsModel> friendRepositoryProvider;

    /**
     * View side of the contract, drawn from the module alone, with no app-level input.
     */
    private Provider<FriendsContract.FriendsView<User>> friendDataSourceProvider;

    /**
     * This and the next field forward to the app component and reach only the presenter factory.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.integration.AppManager> cacheProvider;

    /**
     * Because it is wrapped in DoubleCheck, every inject call on one component instance hands out
     * the same presenter.
     */
    private Provider<FriendListPresenter> presenterProvider;

    /**
     * Construction goes only through FriendListComponentBuilder.
     */
    private DaggerFriendListComponent(FriendListModule friendListModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

        // The builder has already rejected null for both arguments, so initialize uses them
        // without further checks.
        initialize(friendListModuleParam, appComponentParam);
    }

    /**
     * The builder's constructor is private, so this method is the only way to obtain one.
     */
    public static FriendListComponentBuilder newBuilder() {
        return new FriendListComponentBuilder();
    }

    /**
     * Factories receive provider fields by value, so each dependency must be assigned before the
     * line that passes it.
     */
    private void initialize(final FriendListModule friendListModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        // This field is filled from repositoryManager(), while appManager() feeds cacheProvider
        // further down.
        this.appManagerProvider = new FriendServiceProvider(appComponentParam);
        this.gsonProvider = new FriendGsonProvider(appComponentParam);
        this.applicationProvider = new FriendApplicationProvider(appComponentParam);
        // Depends on the three app-level providers assigned just above.
        this.friendModelProvider = dagger.internal.DoubleCheck.provider(FriendListModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // Takes the model provider, so it must stay after the model line.
        this.friendRepositoryProvider = dagger.internal.DoubleCheck.provider(FriendListPresenterFactory.create(friendListModuleParam, friendModelProvider));
        // Uses no earlier provider, so it can sit anywhere before the presenter line.
        this.friendDataSourceProvider = dagger.internal.DoubleCheck.provider(FriendListComponentFactory.create(friendListModuleParam));
        // These two are needed only by the presenter, so they must be assigned before its line.
        this.errorHandlerProvider = new FriendErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new FriendCacheProvider(appComponentParam);
        // Consumes all five earlier providers, so it must remain the final assignment.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(FriendListPresenter_Factory.create(friendRepositoryProvider, friendDataSourceProvider, errorHandlerProvider, applicationProvider, cacheProvider));
    }

    /**
     * Each injection obtains the presenter via get() and hands it to the fragment.
     */
    private FriendListFragment injectFragment(FriendListFragment instance) {
        // On the first call DoubleCheck creates the presenter, and on later calls it returns the
        // same cached instance.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The fragment is changed in place, so the return value of injectFragment is dropped.
     */
    @Override
    public void inject(FriendListFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Keeps no cache. Each get() asks the app component again, and a null answer throws
     * NullPointerException with the message shown.
     */
    private static class FriendServiceProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FriendServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through pattern as the provider above, for gson().
     */
    private static class FriendGsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FriendGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through pattern, for application().
     */
    private static class FriendApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FriendApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through pattern, for rxErrorHandler().
     */
    private static class FriendErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FriendErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through pattern, for appManager(), which is distinct from the repository manager
     * above.
     */
    private static class FriendCacheProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FriendCacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters must be called before build().
     */
    public static final class FriendListComponentBuilder {
        /**
         * Stays null until setModule is called, and build() checks for that.
         */
        private FriendListModule friendListModuleParam;

        private com.jess.arms.di.component.AppComponent appComponentParam;

        private FriendListComponentBuilder() {
        }

        /**
         * A null module throws NullPointerException here, at the call site, not later in build().
         */
        public FriendListComponentBuilder setModule(FriendListModule friendListModuleParamParam) {
            this.friendListModuleParam = dagger.internal.Preconditions.checkNotNull(friendListModuleParamParam);
            return this;
        }

        /**
         * Same immediate null check as setModule.
         */
        public FriendListComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParamParam) {
            this.appComponentParam = dagger.internal.Preconditions.checkNotNull(appComponentParamParam);
            return this;
        }

        /**
         * Both stored values are checked first, then passed to the private constructor.
         */
        public FriendListComponent build() {
            // A setter that was never called leaves its field null, and checkBuilderRequirement
            // then throws IllegalStateException naming the missing class.
            dagger.internal.Preconditions.checkBuilderRequirement(friendListModuleParam, FriendListModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponentParam, com.jess.arms.di.component.AppComponent.class);
            return new DaggerFriendListComponent(friendListModuleParam, appComponentParam);
        }
    }
}
