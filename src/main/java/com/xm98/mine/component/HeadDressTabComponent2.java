package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.mine.contract.HeadDressCategoryContract;
import com.xm98.mine.di.module.HeadDressModelFactory;
import com.xm98.mine.di.module.HeadDressModule;
import com.xm98.mine.di.module.HeadDressViewFactory;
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
public final class HeadDressTabComponent2 implements HeadDressTabComponent {
    /**
     * Assigned in dependency order by initialize and read on injection.
     */
    private Provider<com.jess.arms.d.k_2> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<HeadDressTabModel> headDressModelProvider;

    private Provider<HeadDressCategoryContract.HeadDressCategoryModel> headDressRepositoryProvider;

    private Provider<HeadDressCategoryContract.HeadDressCategoryView> headDressDataSourceProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.d.f_2> cacheProvider;

    private Provider<HeadDressTabPresenter> presenterProvider;

    /**
     * Reachable only from HeadDressTabComponentBuilder.build().
     */
    private HeadDressTabComponent2(HeadDressModule headDressModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {

        initialize(headDressModuleParam, appComponentParam);
    }

    public static HeadDressTabComponentBuilder newBuilder() {
        return new HeadDressTabComponentBuilder();
    }

    /**
     * Each factory is handed the current provider fields, so every dependency line must precede
     * the line using it.
     */
    private void initialize(final HeadDressModule headDressModuleParam, final com.jess.arms.b.a.a_2 appComponentParam) {
        this.appManagerProvider = new HeadDressServiceProvider(appComponentParam);
        this.gsonProvider = new HeadDressGsonProvider(appComponentParam);
        this.applicationProvider = new HeadDressApplicationProvider(appComponentParam);
        // Needs the app manager, Gson and Application providers from the lines above.
        this.headDressModelProvider = f.l.f_2.b(HeadDressTabModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // Wraps the model provider, so it must follow the model line.
        this.headDressRepositoryProvider = f.l.f_2.b(HeadDressModelFactory.create(headDressModuleParam, headDressModelProvider));
        // The view binding comes only from the module.
        this.headDressDataSourceProvider = f.l.f_2.b(HeadDressViewFactory.create(headDressModuleParam));
        this.errorHandlerProvider = new HeadDressErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new HeadDressCacheProvider(appComponentParam);
        // Uses five earlier providers and must remain last.
        this.presenterProvider = f.l.f_2.b(HeadDressTabPresenterFactory.create(headDressRepositoryProvider, headDressDataSourceProvider, errorHandlerProvider, applicationProvider, cacheProvider));
    }

    /**
     * The presenter is obtained via get() on every injection and handed to the fragment.
     */
    private HeadDressTabFragment injectFragment(HeadDressTabFragment instance) {
        com.jess.arms.base.e_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(HeadDressTabFragment fragment) {
        injectFragment(fragment);
    }

    private static class HeadDressServiceProvider implements Provider<com.jess.arms.d.k_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        HeadDressServiceProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.d.k_2 get() {
            return f.l.p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HeadDressGsonProvider implements Provider<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        HeadDressGsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return f.l.p.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HeadDressApplicationProvider implements Provider<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        HeadDressApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return f.l.p.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HeadDressErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        HeadDressErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return f.l.p.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HeadDressCacheProvider implements Provider<com.jess.arms.d.f_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        HeadDressCacheProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.d.f_2 get() {
            return f.l.p.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * setModule and setAppComponent are both required before build().
     */
    public static final class HeadDressTabComponentBuilder {
        private HeadDressModule headDressModuleParam;

        private com.jess.arms.b.a.a_2 appComponentParam;

        private HeadDressTabComponentBuilder() {
        }

        public HeadDressTabComponentBuilder setModule(HeadDressModule headDressModuleParamParam) {
            this.headDressModuleParam = f.l.p.a(headDressModuleParamParam);
            return this;
        }

        public HeadDressTabComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponentParamParam) {
            this.appComponentParam = f.l.p.a(appComponentParamParam);
            return this;
        }

        /**
         * Checks both parameters before constructing the component.
         */
        public HeadDressTabComponent build() {
            f.l.p.a(headDressModuleParam, HeadDressModule.class);
            f.l.p.a(appComponentParam, com.jess.arms.b.a.a_2.class);
            return new HeadDressTabComponent2(headDressModuleParam, appComponentParam);
        }
    }
}
