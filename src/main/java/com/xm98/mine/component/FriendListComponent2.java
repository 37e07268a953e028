package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.common.bean.User;
import com.xm98.mine.contract.FriendListContract;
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
public final class FriendListComponent2 implements FriendListComponent {
    /**
     * Assigned in initialize in dependency order and used when a fragment is injected.
     */
    private Provider<com.jess.arms.d.k_2> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FriendListModel> friendModelProvider;

    private Provider<FriendListContract.FriendListModel> friendRepositoryProvider;

    private Provider<FriendListContract.FriendListView<User>> friendDataSourceProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.d.f_2> cacheProvider;

    private Provider<FriendListPresenter> presenterProvider;

    /**
     * Construction goes only through FriendListComponentBuilder.
     */
    private FriendListComponent2(FriendListModule friendListModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {

        initialize(friendListModuleParam, appComponentParam);
    }

    public static FriendListComponentBuilder newBuilder() {
        return new FriendListComponentBuilder();
    }

    /**
     * Factories receive provider fields by value, so each dependency must be assigned before the
     * line that passes it.
     */
    private void initialize(final FriendListModule friendListModuleParam, final com.jess.arms.b.a.a_2 appComponentParam) {
        this.appManagerProvider = new FriendServiceProvider(appComponentParam);
        this.gsonProvider = new FriendGsonProvider(appComponentParam);
        this.applicationProvider = new FriendApplicationProvider(appComponentParam);
        // Depends on the three app-level providers assigned just above.
        this.friendModelProvider = f.l.f_2.b(FriendListModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // Takes the model provider, so it must stay after the model line.
        this.friendRepositoryProvider = f.l.f_2.b(FriendListPresenterFactory.create(friendListModuleParam, friendModelProvider));
        this.friendDataSourceProvider = f.l.f_2.b(FriendListComponentFactory.create(friendListModuleParam));
        this.errorHandlerProvider = new FriendErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new FriendCacheProvider(appComponentParam);
        // Consumes all five earlier providers, so it must remain the final assignment.
        this.presenterProvider = f.l.f_2.b(FriendListPresenter_Factory.create(friendRepositoryProvider, friendDataSourceProvider, errorHandlerProvider, applicationProvider, cacheProvider));
    }

    /**
     * Each injection obtains the presenter via get() and hands it to the fragment.
     */
    private FriendListFragment injectFragment(FriendListFragment instance) {
        com.jess.arms.base.e_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(FriendListFragment fragment) {
        injectFragment(fragment);
    }

    private static class FriendServiceProvider implements Provider<com.jess.arms.d.k_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        FriendServiceProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.d.k_2 get() {
            return f.l.p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FriendGsonProvider implements Provider<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        FriendGsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return f.l.p.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FriendApplicationProvider implements Provider<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        FriendApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return f.l.p.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FriendErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        FriendErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return f.l.p.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FriendCacheProvider implements Provider<com.jess.arms.d.f_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        FriendCacheProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.d.f_2 get() {
            return f.l.p.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters must be called before build().
     */
    public static final class FriendListComponentBuilder {
        private FriendListModule friendListModuleParam;

        private com.jess.arms.b.a.a_2 appComponentParam;

        private FriendListComponentBuilder() {
        }

        public FriendListComponentBuilder setModule(FriendListModule friendListModuleParamParam) {
            this.friendListModuleParam = f.l.p.a(friendListModuleParamParam);
            return this;
        }

        public FriendListComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponentParamParam) {
            this.appComponentParam = f.l.p.a(appComponentParamParam);
            return this;
        }

        /**
         * Both stored values are checked first, then passed to the private constructor.
         */
        public FriendListComponent build() {
            f.l.p.a(friendListModuleParam, FriendListModule.class);
            f.l.p.a(appComponentParam, com.jess.arms.b.a.a_2.class);
            return new FriendListComponent2(friendListModuleParam, appComponentParam);
        }
    }
}
