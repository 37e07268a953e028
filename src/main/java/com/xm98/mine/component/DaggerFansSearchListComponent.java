/*
 * Wires FansSearchListActivity's presenter from a FansSearchListModule and the AppComponent.
 * AppComponent-backed providers feed FansSearchListModel. The module turns that model into a
 * FollowContract.FollowModel and also supplies a FollowView of User. These, together with the
 * error handler, Application and AppManager, build FansSearchListPresenter, which inject places in
 * the activity's base presenter field. Objects wrapped in DoubleCheck are made once per component
 * on first get(), while the AppComponent-backed providers query AppComponent on every call.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.User;
import com.xm98.mine.contract.FollowContract;
import com.xm98.mine.di.module.FansSearchFactory;
import com.xm98.mine.di.module.FansSearchListModule;
import com.xm98.mine.di.module.UserViewFactory;
import com.xm98.mine.model.FansSearchListModel;
import com.xm98.mine.model.FansSearchListModelFactory;
import com.xm98.mine.presenter.FansSearchListPresenter;
import com.xm98.mine.presenter.FansSearchListPresenterFactory;
import com.xm98.mine.ui.activity.FansSearchListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 找人
 */
public final class DaggerFansSearchListComponent implements FansSearchListComponent {
    /**
     * Filled by ImageLoaderProvider, which returns appComponent.repositoryManager().
     */
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<FansSearchListModel> fansSearchListModel;

    private Provider<FollowContract.FollowModel> modelBinding;

    /**
     * Holds the AppManager, because RepositoryManagerProvider returns appComponent.appManager().
     */
    private Provider<AppManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<FollowContract.FollowView<User>> userViewBinding;

    private Provider<FansSearchListPresenter> presenter;

    private DaggerFansSearchListComponent(FansSearchListModule fansSearchListModuleParam, AppComponent appComponentParam) {
        initialize(fansSearchListModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FansSearchListActivity fansSearchListActivity) {
        injectFansSearchListActivity(fansSearchListActivity);
    }

    private void initialize(
            FansSearchListModule fansSearchListModuleParam, AppComponent appComponentParam) {
        // These three plain providers are assigned first because the model factory below reads all
        // three fields. A field not yet assigned would be passed as null.
        this.cacheProvider = new ImageLoaderProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The factory receives the Gson and Application providers twice each, in the order written
        // here. The factory's parameter order decides which parameter gets which provider.
        this.fansSearchListModel =
                DoubleCheck.provider(
                        FansSearchListModelFactory.create(
                                cacheProvider, gsonProvider, applicationProvider, gsonProvider, applicationProvider));
        // The module maps the cached model to the FollowModel interface, and DoubleCheck keeps the
        // result of that mapping for this component.
        this.modelBinding =
                DoubleCheck.provider(
                        FansSearchFactory.create(fansSearchListModuleParam, fansSearchListModel));
        this.userViewBinding =
                DoubleCheck.provider(UserViewFactory.create(fansSearchListModuleParam));
        // Assigned after the model chain but before presenter, which is the only line that reads
        // these two fields.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        // Seven arguments: model, view and error handler, then the Application and AppManager
        // providers, each passed twice in alternating order.
        this.presenter =
                DoubleCheck.provider(
                        FansSearchListPresenterFactory.create(
                                modelBinding,
                                userViewBinding,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                repositoryManagerProvider,
                                applicationProvider,
                                repositoryManagerProvider));
    }

    private FansSearchListActivity injectFansSearchListActivity(FansSearchListActivity instance) {
        // The first get() on presenter runs the whole cached chain of model, module bindings and
        // presenter. Later injections with this component reuse that presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    public static final class Builder {
        private FansSearchListModule fansSearchListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException; calling it again replaces the earlier
         * module.
         */
        public Builder fansSearchListModule(
                FansSearchListModule module) {
            this.fansSearchListModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Both inputs are mandatory, and a missing one throws IllegalStateException before any
         * provider is wired.
         */
        public FansSearchListComponent build() {
            Preconditions.checkBuilderRequirement(fansSearchListModule, FansSearchListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFansSearchListComponent(fansSearchListModule, appComponent);
        }
    }

    /**
     * Each get() asks the AppComponent anew, with no caching, and a null result throws
     * NullPointerException carrying the message below. The other nested providers follow the same
     * pattern for their own AppComponent method.
     */
    private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns appComponent.appManager(), the AppManager that the presenter receives.
     */
    private static class RepositoryManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
