package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.common.bean.User;
import com.xm98.mine.contract.ProfileContract;
import com.xm98.mine.di.module.FollowsListModelProviderFactory;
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
public final class FollowsListComponent2 implements FollowsListComponent {
    /**
     * These are filled in by initialize in dependency order and read when a fragment is injected.
     */
    private Provider<com.jess.arms.d.k_2> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FollowsListModel> followsModelProvider;

    private Provider<ProfileContract.ProfileModel> followsRepositoryProvider;

    private Provider<ProfileContract.ProfileView<User>> followsDataSourceProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.d.f_2> cacheProvider;

    private Provider<FollowsListPresenter> presenterProvider;

    /**
     * Only reachable through FollowsListComponentBuilder.build().
     */
    private FollowsListComponent2(FollowsListModule followsListModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {

        initialize(followsListModuleParam, appComponentParam);
    }

    public static FollowsListComponentBuilder newBuilder() {
        return new FollowsListComponentBuilder();
    }

    /**
     * A factory captures the provider references it is given. Reordering these lines would pass
     * still-null fields.
     */
    private void initialize(final FollowsListModule followsListModuleParam, final com.jess.arms.b.a.a_2 appComponentParam) {
        this.appManagerProvider = new FollowsServiceProvider(appComponentParam);
        this.gsonProvider = new FollowsGsonProvider(appComponentParam);
        this.applicationProvider = new FollowsApplicationProvider(appComponentParam);
        // The model needs the app manager, Gson and Application providers created above.
        this.followsModelProvider = f.l.f_2.b(FollowsListModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // The repository depends on the model provider from the previous line.
        this.followsRepositoryProvider = f.l.f_2.b(FollowsListModelProviderFactory.create(followsListModuleParam, followsModelProvider));
        // The view binding comes from the module alone.
        this.followsDataSourceProvider = f.l.f_2.b(FollowsListViewFactory.create(followsListModuleParam));
        this.errorHandlerProvider = new FollowsErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new FollowsCacheProvider(appComponentParam);
        // Assigned last because it consumes five providers set above it.
        this.presenterProvider = f.l.f_2.b(FollowsListPresenterFactory.create(followsRepositoryProvider, followsDataSourceProvider, errorHandlerProvider, applicationProvider, cacheProvider));
    }

    /**
     * presenterProvider.get() runs on every injection and its result is handed to the fragment.
     */
    private FollowsListFragment injectFragment(FollowsListFragment instance) {
        com.jess.arms.base.e_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(FollowsListFragment fragment) {
        injectFragment(fragment);
    }

    private static class FollowsServiceProvider implements Provider<com.jess.arms.d.k_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        FollowsServiceProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.d.k_2 get() {
            return f.l.p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FollowsGsonProvider implements Provider<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        FollowsGsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return f.l.p.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FollowsApplicationProvider implements Provider<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        FollowsApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return f.l.p.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FollowsErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        FollowsErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return f.l.p.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FollowsCacheProvider implements Provider<com.jess.arms.d.f_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        FollowsCacheProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.d.f_2 get() {
            return f.l.p.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Set both the module and the app component before build(). build() checks each one.
     */
    public static final class FollowsListComponentBuilder {
        private FollowsListModule followsListModuleParam;

        private com.jess.arms.b.a.a_2 appComponentParam;

        private FollowsListComponentBuilder() {
        }

        public FollowsListComponentBuilder setModule(FollowsListModule followsListModuleParamParam) {
            this.followsListModuleParam = f.l.p.a(followsListModuleParamParam);
            return this;
        }

        public FollowsListComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponentParamParam) {
            this.appComponentParam = f.l.p.a(appComponentParamParam);
            return this;
        }

        /**
         * Validation happens before the private constructor runs.
         */
        public FollowsListComponent build() {
            f.l.p.a(followsListModuleParam, FollowsListModule.class);
            f.l.p.a(appComponentParam, com.jess.arms.b.a.a_2.class);
            return new FollowsListComponent2(followsListModuleParam, appComponentParam);
        }
    }
}
