/*
 * Wires the presenter for LaunchAdActivity from a LaunchAdModule and the app-wide AppComponent.
 * The builder requires both, and the private constructor runs initialize once. initialize links
 * app-level providers into a cached model, then a repository, view and presenter. inject reads the
 * presenter and stores it in the activity through BaseActivity_MembersInjector. Because the model,
 * repository, view and presenter are DoubleCheck-cached, every inject on one component instance
 * receives the same presenter.
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.LaunchAdContract;
import com.xm98.common.di.provider.LaunchAdModule;
import com.xm98.common.di.provider.LaunchAdModule_LaunchAdFactory;
import com.xm98.common.di.provider.LaunchAdModule_LaunchAdViewFactory;
import com.xm98.common.model.LaunchAdModel;
import com.xm98.common.presenter.LaunchAdPresenter;
import com.xm98.common.ui.activity.LaunchAdActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLaunchAdComponent implements LaunchAdComponent {
    /**
     * Cached LaunchAdModel; it is created only when something first asks for the repository or
     * presenter.
     */
    private Provider<LaunchAdModel> launchAdModel;

    private Provider<IRepositoryManager> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    private Provider<LaunchAdContract.Model> launchAdRepository;

    private Provider<LaunchAdContract.View> launchAdView;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<AppManager> appManager;

    /**
     * Holds the single presenter of this component. Its first get() also builds the repository,
     * model and view it depends on.
     */
    private Provider<LaunchAdPresenter> launchAdPresenter;

    /**
     * Both launchAdModule and appComponent must be supplied before build().
     */
    public static LaunchAdComponentBuilder builder() {
        return new LaunchAdComponentBuilder();
    }

    @Override
    public void inject(LaunchAdActivity launchAdActivity) {
        injectActivity(launchAdActivity);
    }

    /**
     * Stores the presenter into the activity's mPresenter; inject discards the returned instance.
     */
    private LaunchAdActivity injectActivity(LaunchAdActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, launchAdPresenter.get());
        return instance;
    }

    /**
     * Private; only the builder, after checking its inputs, calls it.
     */
    private DaggerLaunchAdComponent(
            LaunchAdModule launchAdModuleParam, AppComponent appComponentParam) {
        initialize(launchAdModuleParam, appComponentParam);
    }

    /**
     * Each create call receives the current provider field. If an assignment here were moved below
     * its use, a null provider would be captured, and the failure would surface only at the first
     * get().
     */
    private void initialize(
            final LaunchAdModule launchAdModuleParam, final AppComponent appComponentParam) {
        // Uncached wrappers over AppComponent getters; each get() queries the AppComponent again.
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.launchAdModel =
                DoubleCheck.provider(
                        com.xm98.common.model.LaunchAdModelFactory.create(repositoryManager, gson, application));
        // The LaunchAdContract.Model binding, made by the module's factory from the cached
        // launchAdModel.
        this.launchAdRepository =
                DoubleCheck.provider(
                        LaunchAdModule_LaunchAdFactory.create(launchAdModuleParam, launchAdModel));
        // The view held by the module, fixed when the module was created.
        this.launchAdView =
                DoubleCheck.provider(
                        LaunchAdModule_LaunchAdViewFactory.create(launchAdModuleParam));
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        // Takes the repository and view from this module plus three app-level services;
        // DoubleCheck keeps one instance per component.
        this.launchAdPresenter =
                DoubleCheck.provider(
                        com.xm98.common.presenter.LaunchAdPresenterFactory.create(
                                launchAdRepository,
                                launchAdView,
                                rxErrorHandler,
                                application,
                                appManager));
    }

    public static final class LaunchAdComponentBuilder {
        private LaunchAdModule launchAdModule;

        private AppComponent appComponent;

        private LaunchAdComponentBuilder() {
        }

        public LaunchAdComponent build() {
            // Throws IllegalStateException if either setter was skipped, so a half-configured
            // component is never created.
            Preconditions.checkBuilderRequirement(launchAdModule, LaunchAdModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLaunchAdComponent(launchAdModule, appComponent);
        }

        public LaunchAdComponentBuilder launchAdModule(LaunchAdModule launchAdModule) {
            // Null is refused here with NullPointerException.
            this.launchAdModule = Preconditions.checkNotNull(launchAdModule);
            return this;
        }

        public LaunchAdComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * get() throws NullPointerException with the shown message when the AppComponent returns null;
     * the providers below follow the same rule.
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
