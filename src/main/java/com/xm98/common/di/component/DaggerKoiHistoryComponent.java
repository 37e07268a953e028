/*
 * Wires the guard-free Koi history screen together: it builds a KoiHistoryPresenter from a
 * KoiHistoryModule and an app-wide AppComponent and puts it into a KoiHistoryFragment. A caller
 * gets a builder, supplies both the module and the app component, and calls build(), which runs
 * initialize() once to set up every provider field. The model, repository, view and presenter
 * providers are wrapped in DoubleCheck, so each is created on its first get() and then reused for
 * the life of this component. The repository manager, Gson, application, error handler and app
 * manager are fetched from the app component on every get().
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.KoiInfo;
import com.xm98.common.contract.KoiContract;
import com.xm98.common.di.provider.KoiHistoryModule;
import com.xm98.common.di.provider.KoiHistoryModelFactory;
import com.xm98.common.di.provider.KoiHistoryViewFactory;
import com.xm98.common.model.KoiHistoryModel;
import com.xm98.common.presenter.KoiHistoryPresenter;
import com.xm98.common.ui.fragment.KoiHistoryFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the presenter provided through {@link KoiHistoryModule} into
 * {@link KoiHistoryFragment}.
 */
public final class DaggerKoiHistoryComponent implements KoiHistoryComponent {
    private Provider<KoiHistoryModel> koiHistoryModel;

    private Provider<IRepositoryManager> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    private Provider<KoiContract.Model> koiHistoryRepository;

    private Provider<KoiContract.View<KoiInfo>> koiHistoryView;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<AppManager> appManager;

    private Provider<KoiHistoryPresenter> koiHistoryPresenter;

    /**
     * Both koiHistoryModule(...) and appComponent(...) must be called before build(), otherwise
     * build() fails instead of returning a half-wired component.
     */
    public static KoiHistoryComponentBuilder builder() {
        return new KoiHistoryComponentBuilder();
    }

    @Override
    public void inject(KoiHistoryFragment koiHistoryFragment) {
        injectFragment(koiHistoryFragment);
    }

    private KoiHistoryFragment injectFragment(KoiHistoryFragment instance) {
        // The presenter comes from a DoubleCheck provider, so every fragment injected through the
        // same component instance receives the same presenter object, created on the first
        // injection.
        BaseFragment_MembersInjector.injectMPresenter(instance, koiHistoryPresenter.get());
        return instance;
    }

    private DaggerKoiHistoryComponent(
            KoiHistoryModule koiHistoryModuleParam, AppComponent appComponentParam) {
        initialize(koiHistoryModuleParam, appComponentParam);
    }

    private void initialize(
            final KoiHistoryModule koiHistoryModuleParam, final AppComponent appComponentParam) {
        // These wrappers hold no cached value; each get() asks the app component again and
        // null-checks the result.
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // The assignments follow dependency order: a factory's create() reads the provider fields
        // at this moment, so moving a line above the providers it takes would pass it null.
        this.koiHistoryModel =
                DoubleCheck.provider(
                        com.xm98.common.model.KoiHistoryModelFactory.create(repositoryManager, gson, application));
        // The module decides which KoiContract.Model the presenter sees, given the model built
        // just above; this relies on koiHistoryModel already being assigned.
        this.koiHistoryRepository =
                DoubleCheck.provider(
                        KoiHistoryModelFactory.create(
                                koiHistoryModuleParam, koiHistoryModel));
        // The view comes only from the module, so the module must hold the KoiContract.View for
        // this screen before the builder is built.
        this.koiHistoryView =
                DoubleCheck.provider(
                        KoiHistoryViewFactory.create(koiHistoryModuleParam));
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        // The presenter takes the repository, view, error handler, application and app manager
        // providers in this order; the first two are single instances per component, the last
        // three are fetched from the app component when needed.
        this.koiHistoryPresenter =
                DoubleCheck.provider(
                        com.xm98.common.presenter.KoiHistoryPresenterFactory.create(
                                koiHistoryRepository,
                                koiHistoryView,
                                rxErrorHandler,
                                application,
                                appManager));
    }

    public static final class KoiHistoryComponentBuilder {
        private KoiHistoryModule koiHistoryModule;

        private AppComponent appComponent;

        private KoiHistoryComponentBuilder() {
        }

        public KoiHistoryComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the missing class
            // when a setter was never called.
            Preconditions.checkBuilderRequirement(koiHistoryModule, KoiHistoryModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerKoiHistoryComponent(koiHistoryModule, appComponent);
        }

        public KoiHistoryComponentBuilder koiHistoryModule(KoiHistoryModule koiHistoryModule) {
            // A null module is rejected here with a NullPointerException, at set time rather than
            // at build time.
            this.koiHistoryModule = Preconditions.checkNotNull(koiHistoryModule);
            return this;
        }

        public KoiHistoryComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If the app component returns null, a NullPointerException with this message is
            // raised rather than injecting null into the model or presenter.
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
