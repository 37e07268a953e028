/*
 * Builds the object graph for FollowsActivity from a FollowsModule and an AppComponent. initialize
 * wraps the AppComponent accessors in Provider adapters, then builds a DoubleCheck-scoped chain:
 * the FollowsModel, its page-state model binding, the view binding and finally the
 * FollowsPresenter. inject fetches that presenter and stores it as the activity's mPresenter. A
 * component is only created through Builder.build, which checks both inputs first.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.mine.contract.PageStateContract;
import com.xm98.mine.di.module.FollowsComponentFactory;
import com.xm98.mine.di.module.FollowsModule;
import com.xm98.mine.di.module.FollowsPresenterFactory;
import com.xm98.mine.model.FollowsModel;
import com.xm98.mine.model.FollowsModelFactory;
import com.xm98.mine.presenter.FollowsPresenter;
import com.xm98.mine.presenter.FollowsPresenter_Factory;
import com.xm98.mine.ui.activity.FollowsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我关注的人/谁关注我
 */
public final class DaggerFollowsComponent implements  FollowsComponent {
    /**
     * Holds the adapter over repositoryManager(); FollowsModel takes it as its first argument.
     */
    private Provider<IRepositoryManager> imageLoaderProvider;

    /**
     * Gson for the FollowsModel only.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Application, used by both the model and the presenter.
     */
    private Provider<Application> applicationProvider;

    /**
     * Scoped so that modelBinding wraps exactly one FollowsModel per component.
     */
    private Provider<FollowsModel> followsModel;

    /**
     * Page-state model binding made from the module and the scoped FollowsModel.
     */
    private Provider<PageStateContract.PageStateModel> modelBinding;

    /**
     * Page-state view binding taken from the FollowsModule.
     */
    private Provider<PageStateContract.PageStateView> viewBinding;

    /**
     * Holds the appManager() adapter; the presenter gets it as its last argument.
     */
    private Provider<AppManager> repositoryManagerProvider;

    /**
     * rxErrorHandler() from the AppComponent, read only by the presenter factory.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Scoped presenter, built on the first get() and reused by every later inject call.
     */
    private Provider<FollowsPresenter> presenter;

    /**
     * Reached only through Builder.build, so both arguments are non-null.
     */
    private DaggerFollowsComponent(FollowsModule followsModuleParam, AppComponent appComponentParam) {
        initialize(followsModuleParam, appComponentParam);
    }

    /**
     * Returns an empty Builder; followsModule and appComponent must both be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FollowsActivity followsActivity) {
        // The returned activity is ignored because injection only mutates it.
        injectFollowsActivity(followsActivity);
    }

    /**
     * Each provider must exist before a factory takes it, since a later assignment would leave the
     * factory holding null. DoubleCheck defers creating the model and presenter until the first
     * get().
     */
    private void initialize(
            final FollowsModule followsModuleParam, final AppComponent appComponentParam) {
        // Only adapters are created here; the AppComponent is first queried when some provider's
        // get() runs.
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.followsModel =
                DoubleCheck.provider(
                        FollowsModelFactory.create(
                                imageLoaderProvider, gsonProvider, applicationProvider));
        // Here FollowsPresenterFactory produces the model binding from the module and the scoped
        // FollowsModel.
        this.modelBinding =
                DoubleCheck.provider(FollowsPresenterFactory.create(followsModuleParam, followsModel));
        // FollowsComponentFactory produces the view binding from the module.
        this.viewBinding =
                DoubleCheck.provider(FollowsComponentFactory.create(followsModuleParam));
        // Assigned just before the presenter factory, its only consumer.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        // Application comes before the error handler here, the reverse of the fans search
        // presenter, and the order must match FollowsPresenter_Factory.create.
        this.presenter =
                DoubleCheck.provider(
                        FollowsPresenter_Factory.create(
                                modelBinding,
                                viewBinding,
                                applicationProvider,
                                rxErrorHandlerProvider,
                                repositoryManagerProvider));
    }

    /**
     * Repeated inject calls on this component hand over the same cached presenter.
     */
    private FollowsActivity injectFollowsActivity(FollowsActivity instance) {
        // The first get() builds the FollowsModel, both bindings and the presenter; a null
        // AppComponent value throws NullPointerException at this point.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    /**
     * Setters are chainable and reject null immediately; calling one twice keeps the later value.
     */
    public static final class Builder {
        private FollowsModule followsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here rather than at build().
         */
        public Builder followsModule(FollowsModule followsModuleParam) {
            this.followsModule = Preconditions.checkNotNull(followsModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException if followsModule or appComponent was not set.
         */
        public FollowsComponent build() {
            Preconditions.checkBuilderRequirement(followsModule, FollowsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Both fields are non-null once the checks above pass.
            return new DaggerFollowsComponent(followsModule, appComponent);
        }
    }

    /**
     * Provides repositoryManager(). It is checked for null on every get() and is not cached.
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

    /**
     * Provides appManager(), which the presenter receives as its AppManager.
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

    /**
     * Supplies rxErrorHandler() to the presenter on each get(), with no caching.
     */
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
     * Supplies gson() for the FollowsModel.
     */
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

    /**
     * Supplies application(), shared by the model and the presenter.
     */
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
}
