/*
 * Wires the level screen in the form of Dagger-generated code: the builder collects a LevelModule
 * and an AppComponent, the constructor turns them into a chain of providers, and inject hands
 * LevelActivity its presenter. App-wide objects reach the chain through small adapter providers
 * that query AppComponent, while the model, both contract bindings and the presenter are wrapped
 * in DoubleCheck so each is created once per component instance. Call both builder setters, then
 * build, then inject; the activity's presenter field is set only by inject.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.mine.contract.LevelContract;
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

public final class LevelComponent implements LevelActivityComponent {
    /**
     * The six app-wide providers do no caching of their own; every get() asks AppComponent again,
     * so reuse of those objects depends on AppComponent.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached model instance; it is consumed by the model contract binding below, not passed to the
     * presenter directly.
     */
    private Provider<LevelModel> levelModel;

    private Provider<LevelContract.LevelModel2> modelContractProvider;

    private Provider<LevelContract.LevelView> viewContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Cached presenter, so calling inject twice on one component gives both targets the same
     * presenter instance.
     */
    private Provider<LevelPresenter> presenterProvider;

    /**
     * Private so construction goes through Builder, which has already rejected a missing module or
     * AppComponent.
     */
    private LevelComponent(LevelModule module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each field is read as an argument at the moment its factory is created,
     * so a provider assigned after its use would be passed as null. For example levelModel must be
     * set before the model contract line reads it, and all six inputs before the presenter line.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LevelModule module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.levelModel = DoubleCheck.provider(LevelModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Fully qualified because this module-package LevelPresenterFactory, which yields the
        // LevelModel2 contract from the module and the model, shares its simple name with the
        // presenter-package factory imported above.
        this.modelContractProvider = DoubleCheck.provider(com.xm98.mine.di.module.LevelPresenterFactory.create(module, this.levelModel));
        this.viewContractProvider = DoubleCheck.provider(LevelViewFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The factory receives providers rather than instances, so none of these objects is built
        // until presenterProvider.get() runs during injection.
        this.presenterProvider = DoubleCheck.provider(LevelPresenterFactory.create(this.modelContractProvider, this.viewContractProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(LevelActivity levelActivity) {
        injectLevelActivity(levelActivity);
    }

    private LevelActivity injectLevelActivity(LevelActivity instance) {
        // The first get() creates and caches the presenter; later calls on this component return
        // that same object.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Adapts one AppComponent accessor to the Provider interface; the five sibling classes below
     * repeat this pattern for other accessors.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Throws NullPointerException with this message if AppComponent returns null, so a
            // missing app-level object fails at the point of get().
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters must be called before build; each one rejects null immediately with a
     * NullPointerException.
     */
    public static final class Builder {
        private LevelModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(LevelModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LevelActivityComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the
            // matching setter was never called, so an incomplete builder fails here rather than
            // producing a component with null inputs.
            Preconditions.checkBuilderRequirement(module, LevelModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new LevelComponent(module, appComponent);
        }
    }
}
