package com.xm98.dolphin.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.c_2;
import com.jess.arms.d.k_2;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModelFactory;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.model.DownloadModelInstanceFactory;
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

import f.l.f_2;
import f.l.p;

import javax.inject.Provider;

/**
 * Builds the main screen's graph from the module, the download module and the app component a_2.
 * Each instance keeps its own scoped providers.
 */
public final class DaggerMainComponent implements MainComponent {
    private final DownloadModule commonModule;
    private final a_2 appComponent;
    private Provider<MainContract.View> mainInteractorProvider;
    private Provider<k_2> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MainContract.Model> mainViewProvider;
    private Provider<MainModel> mainModelProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    /**
     * Stores the app component and download module before initialize, because the download methods
     * read these fields on every call rather than caching.
     */
    private DaggerMainComponent(MainModule mainModuleParam, DownloadModule commonModuleParam, a_2 appComponentParam) {
        this.appComponent = appComponentParam;
        this.commonModule = commonModuleParam;
        initialize(mainModuleParam, commonModuleParam, appComponentParam);
    }

    /**
     * Builds a fresh DownloadModel on each call, with its Gson and Application set through member
     * injection. Null values from appComponent fail fast through p.a.
     */
    private DownloadModel provideDownloadModel() {
        return injectDownloadModel(DownloadModelInstanceFactory.newInstance(p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Not cached, so every injection of MainActivity gets a new DownloadPresenter and a new model.
     */
    private DownloadPresenter provideDownloadPresenter() {
        return new DownloadPresenter(provideDownloadManager(), DownloadViewFactory.proxyProvideView(commonModule));
    }

    private DownloadContract.Model provideDownloadManager() {
        return DownloadModelFactory.proxyProvideModel(commonModule, provideDownloadModel());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each provider is built from ones made above it, so the model provider
     * must exist before the view factory that reads it. Wrapping with f_2.b is applied to the main
     * model, view, interactor and presenter providers, so each of them is shared within this
     * component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainModule mainModuleParam, final DownloadModule commonModuleParam, final a_2 appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Both field names and types are swapped: mainViewProvider carries MainContract.Model and
        // mainInteractorProvider carries MainContract.View. Match the factories by type, not by
        // field name.
        this.mainModelProvider = f_2.b(MainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.mainViewProvider = f_2.b(MainViewFactory.create(mainModuleParam, mainModelProvider));
        this.mainInteractorProvider = f_2.b(InteractorFactory.create(mainModuleParam));
        this.mainPresenterProvider = f_2.b(MainPresenterFactory.create(mainViewProvider, mainInteractorProvider));
    }

    /**
     * Sets the presenter through c_2.a first, then the download presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        c_2.a(instance, mainPresenterProvider.get());
        MainActivityMembersInjector.injectDownloadPresenter(instance, provideDownloadPresenter());
        return instance;
    }

    @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

    private DownloadModel injectDownloadModel(DownloadModel instance) {
        DownloadModelMembersInjector.injectMGson(instance, p.a(appComponent.f(), "Cannot return null from a non-@Nullable component method"));
        DownloadModelMembersInjector.injectMApplication(instance, p.a(appComponent.d(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Reads appComponent.d() on each get(). A null result throws with the given message.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
          this.appComponent = appComponent;
        }

        @Override
        public Application get() {
          return p.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
      }

    private static class GsonProvider implements Provider<Gson> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
          this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
          return p.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
      }

    private static class RepositoryManagerProvider implements Provider<k_2> {
        private final a_2 appComponent;

        RepositoryManagerProvider(a_2 appComponent) {
          this.appComponent = appComponent;
        }

        @Override
        public k_2 get() {
          return p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
      }

    /**
     * Every setter rejects null through p.a, and build() checks that all three were set, so each
     * one is required.
     */
    public static final class Builder {
        private MainModule mainModule;
    private DownloadModule commonModule;
    private a_2 appComponent;

    private Builder() {}

    public Builder setMainModule(MainModule mainModule) {
      this.mainModule = p.a(mainModule);
      return this;
    }

    public Builder setCommonModule(DownloadModule commonModule) {
      this.commonModule = p.a(commonModule);
      return this;
    }

    public Builder setAppComponent(a_2 appComponent) {
      this.appComponent = p.a(appComponent);
      return this;
    }

    /**
     * Throws if any of the three was never set, so the component is always fully wired.
     */
    public MainComponent build() {
      p.a(mainModule, MainModule.class);
      p.a(commonModule, DownloadModule.class);
      p.a(appComponent, a_2.class);
      return new DaggerMainComponent(mainModule, commonModule, appComponent);
    }
  }
}
