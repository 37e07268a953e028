/*
 * Builds a small object graph that supplies the head dress tab fragment with its presenter. A
 * builder takes a HeadDressModule and an app-level component, checks both in build(), and passes
 * them to the private constructor, where initialize wires the providers. Five nested classes
 * forward single requests to the app component and throw on null. The model, the category model
 * and view bindings and the presenter are cached through DoubleCheck and created on first use. The
 * fragment receives the presenter through the BaseFragment members injector, and only after
 * initialize has run.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.mine.contract.HeadDressCategoryContract;
import com.xm98.mine.di.module.HeadDressModule;
import com.xm98.mine.model.HeadDressTabModel;
import com.xm98.mine.model.HeadDressTabModelFactory;
import com.xm98.mine.presenter.HeadDressTabPresenter;
import com.xm98.mine.presenter.HeadDressTabPresenterFactory;
import com.xm98.mine.ui.fragment.HeadDressTabFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the head dress tab presenter into {@link HeadDressTabFragment}.
 */
public final class DaggerHeadDressTabComponent implements HeadDressTabComponent {
    /**
     * Assigned in dependency order by initialize and read on injection.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    /**
     * Passes through gson() from the app component and feeds the model factory.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Shared input: both the model factory and the presenter factory receive it.
     */
    private Provider<Application> applicationProvider;

    /**
     * Cached tab model built from the app-level repository manager, Gson and Application.
     */
    private Provider<HeadDressTabModel> headDressModelProvider;

    /**
     * Category model contract that the module derives from the cached tab model.
     */
    private Provider<HeadDressCategoryContract.HeadDressCategoryModel> headDressRepositoryProvider;

    /**
     * Category view contract supplied by the module without any other provider.
     */
    private Provider<HeadDressCategoryContract.HeadDressCategoryView> headDressDataSourceProvider;

    /**
     * This and the next field pass through the app component and are handed only to the presenter
     * factory.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.integration.AppManager> cacheProvider;

    /**
     * Because of DoubleCheck, repeated injections through one component share a single presenter.
     */
    private Provider<HeadDressTabPresenter> presenterProvider;

    /**
     * Reachable only from HeadDressTabComponentBuilder.build().
     */
    private DaggerHeadDressTabComponent(HeadDressModule headDressModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

        // Both arguments are non-null here, since the builder checks them first.
        initialize(headDressModuleParam, appComponentParam);
    }

    /**
     * The builder's constructor is private, so new builders come only from here.
     */
    public static HeadDressTabComponentBuilder newBuilder() {
        return new HeadDressTabComponentBuilder();
    }

    /**
     * Each factory is handed the current provider fields, so every dependency line must precede
     * the line using it.
     */
    private void initialize(final HeadDressModule headDressModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        // Reads repositoryManager(), not appManager(); the latter backs cacheProvider.
        this.appManagerProvider = new HeadDressServiceProvider(appComponentParam);
        this.gsonProvider = new HeadDressGsonProvider(appComponentParam);
        this.applicationProvider = new HeadDressApplicationProvider(appComponentParam);
        // Needs the app manager, Gson and Application providers from the lines above.
        this.headDressModelProvider = dagger.internal.DoubleCheck.provider(HeadDressTabModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // Wraps the model provider, so it must follow the model line.
        this.headDressRepositoryProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.di.module.ProvideHeadDressTabPresenterFactory.create(headDressModuleParam, headDressModelProvider));
        // The view binding comes only from the module.
        this.headDressDataSourceProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.di.module.ProvideHeadDressTabViewFactory.create(headDressModuleParam));
        // These two must be in place before the presenter line, which is their only reader.
        this.errorHandlerProvider = new HeadDressErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new HeadDressCacheProvider(appComponentParam);
        // Uses five earlier providers and must remain last.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(HeadDressTabPresenterFactory.create(headDressRepositoryProvider, headDressDataSourceProvider, errorHandlerProvider, applicationProvider, cacheProvider));
    }

    /**
     * The presenter is obtained via get() on every injection and handed to the fragment.
     */
    private HeadDressTabFragment injectFragment(HeadDressTabFragment instance) {
        // DoubleCheck builds the presenter on the first get() and returns that same object
        // afterwards.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The fragment is updated in place, so the value returned by injectFragment is not needed.
     */
    @Override
    public void inject(HeadDressTabFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Nothing is cached here. Every get() goes back to the app component, and a null result raises
     * NullPointerException with the given message.
     */
    private static class HeadDressServiceProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HeadDressServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding and null check, for gson().
     */
    private static class HeadDressGsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HeadDressGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding and null check, for application().
     */
    private static class HeadDressApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HeadDressApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding and null check, for rxErrorHandler().
     */
    private static class HeadDressErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HeadDressErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding and null check, for appManager().
     */
    private static class HeadDressCacheProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HeadDressCacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * setModule and setAppComponent are both required before build().
     */
    public static final class HeadDressTabComponentBuilder {
        /**
         * Null until setModule runs, and build() rejects it while still null.
         */
        private HeadDressModule headDressModuleParam;

        private com.jess.arms.di.component.AppComponent appComponentParam;

        private HeadDressTabComponentBuilder() {
        }

        /**
         * Rejects null immediately with NullPointerException, so the error points at the caller.
         */
        public HeadDressTabComponentBuilder setModule(HeadDressModule headDressModuleParamParam) {
            this.headDressModuleParam = dagger.internal.Preconditions.checkNotNull(headDressModuleParamParam);
            return this;
        }

        /**
         * Applies the same immediate null rejection to the app component.
         */
        public HeadDressTabComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParamParam) {
            this.appComponentParam = dagger.internal.Preconditions.checkNotNull(appComponentParamParam);
            return this;
        }

        /**
         * Checks both parameters before constructing the component.
         */
        public HeadDressTabComponent build() {
            // Throws IllegalStateException naming the class if the matching setter was skipped, so
            // no partial component is ever constructed.
            dagger.internal.Preconditions.checkBuilderRequirement(headDressModuleParam, HeadDressModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponentParam, com.jess.arms.di.component.AppComponent.class);
            return new DaggerHeadDressTabComponent(headDressModuleParam, appComponentParam);
        }
    }
}
