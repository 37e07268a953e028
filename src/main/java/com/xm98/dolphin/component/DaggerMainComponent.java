/*
 * Wires the main screen's dependencies: inject(MainActivity) hands the activity a shared
 * MainPresenter and a newly built DownloadPresenter. The builder collects a MainModule, a
 * DownloadModule and an AppComponent, and the constructor runs initialize once. That call chains
 * providers from the app component's repository manager, Gson and Application into the main model,
 * then into the module-made objects and the presenter. The download side is not held in providers;
 * it is rebuilt on each injection straight from the stored DownloadModule and AppComponent.
 */
package com.xm98.dolphin.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModelFactory;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.model.DownloadModelMembersInjector;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.dolphin.contract.MainContract;
import com.xm98.dolphin.model.MainModel;
import com.xm98.dolphin.model.MainModelFactory;
import com.xm98.dolphin.module.InteractorFactory;
import com.xm98.dolphin.module.MainModule;
import com.xm98.dolphin.module.MainViewFactory;
import com.xm98.dolphin.presenter.MainPresenter;
import com.xm98.dolphin.presenter.MainPresenterFactory;
import com.xm98.dolphin.ui.activity.MainActivity;
import com.xm98.dolphin.ui.activity.MainActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the main screen's graph from the module, the download module and the app component.
 * Each instance keeps its own scoped providers.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * Kept only for the download chain, which rebuilds its model, view and presenter from this
     * module on every inject call.
     */
    private final DownloadModule commonModule;
    /**
     * Read directly by provideDownloadModel and injectDownloadModel, while the main chain reaches
     * it only through the three adapter providers below.
     */
    private final AppComponent appComponent;
    /**
     * Holds the MainContract.View made by InteractorFactory through MainModule.provideView();
     * scoped, so it yields one instance per component.
     */
    private Provider<MainContract.View> mainInteractorProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Holds the MainContract.Model returned by MainModule.provideModel(mainModel), scoped like the
     * other main providers.
     */
    private Provider<MainContract.Model> mainViewProvider;
    private Provider<MainModel> mainModelProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    /**
     * Fields are assigned before initialize runs, though initialize itself reads only its
     * parameters.
     */
    private DaggerMainComponent(MainModule mainModuleParam, DownloadModule commonModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.commonModule = commonModuleParam;
        initialize(mainModuleParam, commonModuleParam, appComponentParam);
    }

    /**
     * Builds a fresh DownloadModel on each call, with its Gson and Application set through member
     * injection. Null values from appComponent fail fast through Preconditions.checkNotNull.
     */
    private DownloadModel provideDownloadModel() {
        return injectDownloadModel(com.xm98.common.model.DownloadModelFactory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Not scoped: each call builds a new presenter over a new model, so two inject calls give two
     * activities separate download presenters.
     */
    private DownloadPresenter provideDownloadPresenter() {
        return new DownloadPresenter(provideDownloadManager(), DownloadViewFactory.proxyProvideView(commonModule));
    }

    /**
     * Passes the fresh DownloadModel through DownloadModelFactory together with the module; the
     * result becomes the presenter's model.
     */
    private DownloadContract.Model provideDownloadManager() {
        return DownloadModelFactory.proxyProvideModel(commonModule, provideDownloadModel());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each provider is built from ones made above it, so the model provider
     * must exist before the view factory that reads it. Wrapping with DoubleCheck.provider is applied to the main
     * model, view, interactor and presenter providers, so each of them is shared within this
     * component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainModule mainModuleParam, final DownloadModule commonModuleParam, final AppComponent appComponentParam) {
        // These three adapters read the app component on every get(), so nothing is fetched until
        // the main model is first built.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // With DoubleCheck, MainModelFactory runs at most once; later get() calls return the same
        // MainModel.
        this.mainModelProvider = DoubleCheck.provider(MainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Reads mainModelProvider, so the first get() here also builds the main model if it does
        // not exist yet.
        this.mainViewProvider = DoubleCheck.provider(MainViewFactory.create(mainModuleParam, mainModelProvider));
        this.mainInteractorProvider = DoubleCheck.provider(InteractorFactory.create(mainModuleParam));
        // One get() on the presenter pulls the view and interactor providers, which in turn pull
        // the model chain, so it triggers the whole main graph.
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create(mainViewProvider, mainInteractorProvider));
    }

    /**
     * Sets the presenter through BaseActivity_MembersInjector first, then the download presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        // Repeat injections from this component receive the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        // Built anew here, so every injected activity gets its own download presenter.
        MainActivityMembersInjector.injectDownloadPresenter(instance, provideDownloadPresenter());
        return instance;
    }

    @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

    /**
     * Sets Gson before Application; a null from either appComponent method throws before the model
     * is returned.
     */
    private DownloadModel injectDownloadModel(DownloadModel instance) {
        DownloadModelMembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        DownloadModelMembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Reads appComponent.application() on each get(). A null result throws with the given message.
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

    /**
     * Same pattern as ApplicationProvider, returning appComponent.gson() on each call.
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
     * Same pattern, returning appComponent.repositoryManager() for the main model chain.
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
     * Every setter rejects null through Preconditions.checkNotNull, and build() checks that all three were set, so each
     * one is required.
     */
    public static final class Builder {
        private MainModule mainModule;
    private DownloadModule commonModule;
    private AppComponent appComponent;

    private Builder() {}

    public Builder setMainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder setCommonModule(DownloadModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponent build() {
      // Checks run in this order, so when several are unset the error names MainModule first.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(commonModule, DownloadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a new component with its own scoped providers, so separate components
      // never share a MainPresenter.
      return new DaggerMainComponent(mainModule, commonModule, appComponent);
    }
  }
}
