/*
 * Builds the presenter for KoiPondActivity from two inputs: app-wide services read through the
 * AppComponent, and the view and model bindings of a KoiPondModule. The builder collects both
 * inputs and build() creates the component. The constructor runs initialize once, which chains
 * providers so each is set before the next one that takes it. inject then pulls the presenter
 * through that chain and stores it in the activity's mPresenter. The model, repository, view and
 * presenter providers are wrapped in DoubleCheck, so one component hands out a single instance of
 * each however often inject is called.
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.TitleContract;
import com.xm98.common.di.provider.KoiPondModule;
import com.xm98.common.di.provider.KoiPondModule_KoiPondFactory;
import com.xm98.common.di.provider.KoiPondModule_KoiPondViewFactory;
import com.xm98.common.model.KoiPondModel;
import com.xm98.common.presenter.KoiPondPresenter;
import com.xm98.common.ui.activity.KoiPondActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerKoiPondComponent implements KoiPondComponent {
    /**
     * Cached: the first get() builds the KoiPondModel from the repository manager, Gson and
     * application, and later calls reuse that same object.
     */
    private Provider<KoiPondModel> koiPondModel;

    private Provider<IRepositoryManager> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    private Provider<TitleContract.Model> koiPondRepository;

    private Provider<TitleContract.View> koiPondView;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<AppManager> appManager;

    /**
     * One presenter per component: calling inject twice with the same component gives both
     * activities the same presenter instance.
     */
    private Provider<KoiPondPresenter> koiPondPresenter;

    /**
     * Callers must set both koiPondModule and appComponent before build(), or build() throws.
     */
    public static KoiPondComponentBuilder builder() {
        return new KoiPondComponentBuilder();
    }

    @Override
    public void inject(KoiPondActivity koiPondActivity) {
        injectActivity(koiPondActivity);
    }

    /**
     * The first get() on the presenter also builds the model, repository and view behind it. The
     * result is written into the activity through BaseActivity_MembersInjector; inject ignores the
     * returned instance.
     */
    private KoiPondActivity injectActivity(KoiPondActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, koiPondPresenter.get());
        return instance;
    }

    /**
     * Private, so the builder, which checks both inputs, is the only way to create a component.
     */
    private DaggerKoiPondComponent(KoiPondModule koiPondModuleParam, AppComponent appComponentParam) {
        initialize(koiPondModuleParam, appComponentParam);
    }

    /**
     * Order matters: each create call captures the provider field as it is at that moment.
     * repositoryManager, gson and application must be set before koiPondModel, and the four
     * presenter inputs before koiPondPresenter; a field assigned later would be passed as null.
     */
    private void initialize(
            final KoiPondModule koiPondModuleParam, final AppComponent appComponentParam) {
        // These three wrap AppComponent getters and cache nothing; each get() asks the
        // AppComponent again.
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.koiPondModel =
                DoubleCheck.provider(
                        com.xm98.common.model.KoiPondModelFactory.create(repositoryManager, gson, application));
        // Turns the cached model into the TitleContract.Model the presenter takes, built by the
        // module's factory from koiPondModel.
        this.koiPondRepository =
                DoubleCheck.provider(
                        KoiPondModule_KoiPondFactory.create(koiPondModuleParam, koiPondModel));
        // Takes the view from the module, which holds the one passed to its constructor; cached
        // like the rest.
        this.koiPondView =
                DoubleCheck.provider(
                        KoiPondModule_KoiPondViewFactory.create(koiPondModuleParam));
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        this.koiPondPresenter =
                DoubleCheck.provider(
                        com.xm98.common.presenter.KoiPondPresenterFactory.create(
                                koiPondRepository,
                                koiPondView,
                                rxErrorHandler,
                                application,
                                appManager));
    }

    public static final class KoiPondComponentBuilder {
        private KoiPondModule koiPondModule;

        private AppComponent appComponent;

        private KoiPondComponentBuilder() {
        }

        public KoiPondComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when its
            // setter was never called.
            Preconditions.checkBuilderRequirement(koiPondModule, KoiPondModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerKoiPondComponent(koiPondModule, appComponent);
        }

        public KoiPondComponentBuilder koiPondModule(KoiPondModule koiPondModule) {
            // A null module is rejected here with a NullPointerException, before build() is
            // reached.
            this.koiPondModule = Preconditions.checkNotNull(koiPondModule);
            return this;
        }

        public KoiPondComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() re-reads the AppComponent and throws NullPointerException with the message below
     * if it returns null. The four providers that follow work the same way.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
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
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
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
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
