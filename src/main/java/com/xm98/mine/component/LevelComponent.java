package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.mine.contract.LevelContract;
import com.xm98.mine.di.module.LevelContractModelFactory;
import com.xm98.mine.di.module.LevelModule;
import com.xm98.mine.di.module.LevelViewFactory;
import com.xm98.mine.model.LevelModel;
import com.xm98.mine.model.LevelModelFactory;
import com.xm98.mine.presenter.LevelPresenter;
import com.xm98.mine.presenter.LevelPresenterFactory;
import com.xm98.mine.ui.activity.LevelActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the level screen's graph; unlike the identity-auth graph, its presenter also receives an
 * image loader.
 */
public final class LevelComponent implements LevelActivityComponent {
    private Provider<com.jess.arms.d.k_2> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<LevelModel> levelModel;

    private Provider<LevelContract.Model> modelContractProvider;

    private Provider<LevelContract.View> viewContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.c.e.c_2> imageLoaderProvider;

    private Provider<com.jess.arms.d.f_2> appManagerProvider;

    private Provider<LevelPresenter> presenterProvider;

    private LevelComponent(LevelModule module, com.jess.arms.b.a.a_2 appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LevelModule module, final com.jess.arms.b.a.a_2 appComponent) {
        // The model factory reads these three providers, so they must be assigned before it.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped in DoubleCheck, so one model instance is shared by the contract provider below.
        this.levelModel = DoubleCheck.provider(LevelModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.modelContractProvider = DoubleCheck.provider(LevelContractModelFactory.create(module, this.levelModel));
        this.viewContractProvider = DoubleCheck.provider(LevelViewFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        // Assigned before the presenter line, which captures each provider reference at creation
        // time.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Argument order must match the presenter factory's parameter list, which here includes
        // the image loader between application and app manager.
        this.presenterProvider = DoubleCheck.provider(LevelPresenterFactory.create(this.modelContractProvider, this.viewContractProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(LevelActivity levelActivity) {
        injectLevelActivity(levelActivity);
    }

    /**
     * Reuses the single cached presenter for every activity passed in.
     */
    private LevelActivity injectLevelActivity(LevelActivity instance) {
        com.jess.arms.base.c_2.a(instance, presenterProvider.get());
        return instance;
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.d.k_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.d.k_2 get() {
            return Preconditions.checkNotNull(appComponent.j(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.f(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.d(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.g(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Resolves the image loader from the app component on each call and throws if it is null.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.c.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.d.f_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.d.f_2 get() {
            return Preconditions.checkNotNull(appComponent.a(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null immediately; build() also fails if either setter was skipped.
     */
    public static final class Builder {
        private LevelModule module;

        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {
        }

        public Builder setModule(LevelModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the interface type, so callers see only inject().
         */
        public LevelActivityComponent build() {
            Preconditions.checkBuilderRequirement(module, LevelModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.b.a.a_2.class);
            return new LevelComponent(module, appComponent);
        }
    }
}
