/*
 * Builds the object graph for FollowsListFragment from a FollowsListModule and an AppComponent,
 * with a builder obtained from newBuilder(). initialize wraps five AppComponent accessors in
 * Provider adapters and chains them through DoubleCheck into a FollowsListModel, its profile model
 * binding, a profile view binding typed for User, and the FollowsListPresenter. inject then writes
 * that presenter into the fragment's mPresenter through BaseFragment_MembersInjector. Only the
 * DoubleCheck-wrapped providers cache anything; the adapters ask the AppComponent afresh on each
 * get().
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.common.bean.User;
import com.xm98.mine.contract.ProfileContract;
import com.xm98.mine.di.module.FollowsListModule;
import com.xm98.mine.di.module.FollowsListViewFactory;
import com.xm98.mine.model.FollowsListModel;
import com.xm98.mine.model.FollowsListModelFactory;
import com.xm98.mine.presenter.FollowsListPresenter;
import com.xm98.mine.presenter.FollowsListPresenterFactory;
import com.xm98.mine.ui.fragment.FollowsListFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the follows list presenter into {@link FollowsListFragment}.
 */
public final class DaggerFollowsListComponent implements FollowsListComponent {
    /**
     * These are filled in by initialize in dependency order and read when a fragment is injected.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    /**
     * Gson from the AppComponent, used only by the FollowsListModel.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Application, passed to both the model and the presenter.
     */
    private Provider<Application> applicationProvider;

    /**
     * Scoped FollowsListModel; one instance per component, created on first demand.
     */
    private Provider<FollowsListModel> followsModelProvider;

    /**
     * Typed as the profile model and produced by the module from the scoped FollowsListModel; the
     * presenter takes it first.
     */
    private Provider<ProfileContract.ProfileModel> followsRepositoryProvider;

    /**
     * Profile view binding for User items, supplied by the module alone.
     */
    private Provider<ProfileContract.ProfileView<User>> followsDataSourceProvider;

    /**
     * rxErrorHandler() from the AppComponent, given to the presenter third.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Holds the appManager() adapter; the presenter takes it as its last argument.
     */
    private Provider<com.jess.arms.integration.AppManager> cacheProvider;

    /**
     * Scoped presenter, so every injection through this component receives the same instance.
     */
    private Provider<FollowsListPresenter> presenterProvider;

    /**
     * Only reachable through FollowsListComponentBuilder.build().
     */
    private DaggerFollowsListComponent(FollowsListModule followsListModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

        // Both arguments have already passed the builder's null checks.
        initialize(followsListModuleParam, appComponentParam);
    }

    /**
     * Each call returns a fresh, empty builder; setModule and setAppComponent must both be called
     * before build().
     */
    public static FollowsListComponentBuilder newBuilder() {
        return new FollowsListComponentBuilder();
    }

    /**
     * A factory captures the provider references it is given. Reordering these lines would pass
     * still-null fields.
     */
    private void initialize(final FollowsListModule followsListModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        // Adapter over repositoryManager(); it stores the AppComponent and queries nothing yet.
        this.appManagerProvider = new FollowsServiceProvider(appComponentParam);
        this.gsonProvider = new FollowsGsonProvider(appComponentParam);
        this.applicationProvider = new FollowsApplicationProvider(appComponentParam);
        // The model needs the app manager, Gson and Application providers created above.
        this.followsModelProvider = dagger.internal.DoubleCheck.provider(FollowsListModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // The repository depends on the model provider from the previous line.
        this.followsRepositoryProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.di.module.FollowsListPresenterFactory.create(followsListModuleParam, followsModelProvider));
        // The view binding comes from the module alone.
        this.followsDataSourceProvider = dagger.internal.DoubleCheck.provider(FollowsListViewFactory.create(followsListModuleParam));
        // The error handler and the cache adapters are needed only by the presenter, so they can
        // come after the model chain.
        this.errorHandlerProvider = new FollowsErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new FollowsCacheProvider(appComponentParam);
        // Assigned last because it consumes five providers set above it.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(FollowsListPresenterFactory.create(followsRepositoryProvider, followsDataSourceProvider, errorHandlerProvider, applicationProvider, cacheProvider));
    }

    /**
     * presenterProvider.get() runs on every injection and its result is handed to the fragment.
     */
    private FollowsListFragment injectFragment(FollowsListFragment instance) {
        // Because presenterProvider is DoubleCheck-scoped, the first call builds the whole chain
        // and later calls return that same presenter; a null AppComponent value throws
        // NullPointerException here.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(FollowsListFragment fragment) {
        // Delegates to injectFragment and ignores the returned fragment.
        injectFragment(fragment);
    }

    /**
     * Supplies repositoryManager() as the model's first dependency, rechecked for null on each
     * get().
     */
    private static class FollowsServiceProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FollowsServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies gson() to the model on each get().
     */
    private static class FollowsGsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FollowsGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies application() to both the model and the presenter.
     */
    private static class FollowsApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FollowsApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies rxErrorHandler() to the presenter.
     */
    private static class FollowsErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FollowsErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies appManager() to the presenter; nothing is cached between calls.
     */
    private static class FollowsCacheProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FollowsCacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Set both the module and the app component before build(). build() checks each one.
     */
    public static final class FollowsListComponentBuilder {
        /**
         * Stays null until setModule is called, which build() checks.
         */
        private FollowsListModule followsListModuleParam;

        private com.jess.arms.di.component.AppComponent appComponentParam;

        private FollowsListComponentBuilder() {
        }

        /**
         * A null argument throws NullPointerException at once; a second call replaces the first
         * value.
         */
        public FollowsListComponentBuilder setModule(FollowsListModule followsListModuleParamParam) {
            this.followsListModuleParam = dagger.internal.Preconditions.checkNotNull(followsListModuleParamParam);
            return this;
        }

        public FollowsListComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParamParam) {
            this.appComponentParam = dagger.internal.Preconditions.checkNotNull(appComponentParamParam);
            return this;
        }

        /**
         * Validation happens before the private constructor runs.
         */
        public FollowsListComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(followsListModuleParam, FollowsListModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponentParam, com.jess.arms.di.component.AppComponent.class);
            // Only reached once both requirement checks pass, so the constructor never sees null.
            return new DaggerFollowsListComponent(followsListModuleParam, appComponentParam);
        }
    }
}
