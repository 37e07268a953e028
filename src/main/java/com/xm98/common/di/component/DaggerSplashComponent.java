/*
 * Builds the splash screen's dependency graph from a SplashModule and the shared AppComponent,
 * then sets SplashActivity's presenter. Three pass-through providers read the repository manager,
 * Gson and Application from AppComponent on demand and feed the model factory. The module turns
 * that model into the contract's model and supplies the view, and both are cached once per
 * component. Builder must receive both inputs before build(). The constructor runs initialize
 * once, and injectSplashActivity may then be called any number of times, each call receiving a new
 * presenter built over the same cached model and view.
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.SplashContract;
import com.xm98.common.di.provider.SplashModelFactory;
import com.xm98.common.di.provider.SplashModule;
import com.xm98.common.di.provider.SplashViewFactory;
import com.xm98.common.model.SplashModel;
import com.xm98.common.presenter.SplashPresenter;
import com.xm98.common.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects {@link SplashActivity} with a new {@link SplashPresenter} on each injection.
 */
public final class DaggerSplashComponent implements SplashComponent {
    /**
     * Holds no value of its own: each get() asks AppComponent again and throws
     * NullPointerException if it returns null.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Assigned as a side effect of building splashDataProvider in initialize; a SplashModel from
     * it is reached only through that cached provider.
     */
    private Provider<SplashModel> splashModelProvider;

    /**
     * Cached: the first get() builds the model and the module's wrapper around it, and later calls
     * return that same object, so every presenter from this component shares it.
     */
    private Provider<SplashContract.Model> splashDataProvider;

    /**
     * Cached per component, so presenters made by repeated injections all receive the same view
     * object.
     */
    private Provider<SplashContract.View> splashViewProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calls the constructor directly with no caching, so each injection gets a new presenter. The
     * model and view it receives are cached and shared.
     */
    private SplashPresenter createSplashPresenter() {
        // The first call here triggers building both cached values; later calls only read them
        // back.
        return new SplashPresenter(splashDataProvider.get(), splashViewProvider.get());
    }

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * arguments were set.
     */
    private DaggerSplashComponent(SplashModule splashModule, AppComponent appComponent) {
        initialize(splashModule, appComponent);
    }

    /**
     * Every provider field is null until this runs, and the constructor calls it before any
     * injection can happen.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashModule splashModule, final AppComponent appComponent) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // splashModelProvider is not cached by itself; a new SplashModel comes only from the outer
        // DoubleCheck, once per component.
        this.splashDataProvider =
                DoubleCheck.provider(
                        SplashModelFactory.create(
                                splashModule,
                                splashModelProvider =
                                        com.xm98.common.model.SplashModelFactory.create(
                                                repositoryManagerProvider,
                                                gsonProvider,
                                                applicationProvider)));

        // The view binding from the module is cached once per component.
        this.splashViewProvider = DoubleCheck.provider(SplashViewFactory.create(splashModule));
    }

    /**
     * Sets the activity's mPresenter through the framework's members injector and returns the same
     * activity.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, createSplashPresenter());
        return instance;
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
    }

    public static final class Builder {
        private SplashModule splashModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null right away, so a missing module fails at the setter rather than later;
         * calling it again replaces the earlier value.
         */
        public Builder splashModule(SplashModule splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the splash module and AppComponent are required; a missing one makes build() throw
         * IllegalStateException.
         */
        public SplashComponent build() {
            // The module is checked first, so if neither input was set, the exception names
            // SplashModule.
            Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSplashComponent(splashModule, appComponent);
        }
    }

    /**
     * Keeps only the AppComponent reference and asks it for the repository manager on every get().
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as the repository provider, but for Gson.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern again, for the Application.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
