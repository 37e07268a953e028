/*
 * Wires two presenters into the play-and-sing creation activity. The main presenter is built once
 * per component. It comes from a cached model fed by the AppComponent's repository manager, an
 * InstrumentModel the module makes from that model, and a second view from the module. The
 * download presenter takes a separate path and is rebuilt at each injection. A fresh DownloadModel
 * receives the repository manager, Gson and Application from the AppComponent, and DownloadModule
 * turns it into a DownloadContract.Model and adds a view. The constructor stores downloadModule
 * and appComponent because this second path reads them after initialize has returned.
 */
package com.xm98.creation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.model.DownloadModelFactory;
import com.xm98.common.model.DownloadModelMembersInjector;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.InstrumentContract;
import com.xm98.creation.di.factory.PlayAndSingCreateFactory;
import com.xm98.creation.di.factory.PlayAndSingCreateModule;
import com.xm98.creation.di.factory.PlayAndSingCreateViewFactory;
import com.xm98.creation.model.PlayAndSingCreateModel;
import com.xm98.creation.model.PlayAndSingCreateModelFactory;
import com.xm98.creation.presenter.PlayAndSingCreatePresenter;
import com.xm98.creation.presenter.PlayAndSingCreatePresenterFactory;
import com.xm98.creation.ui.activity.PlayAndSingCreateActivity;
import com.xm98.creation.ui.activity.PlayAndSingCreateActivityMembersInjector;

import javax.inject.Provider;

/** Injects {@link PlayAndSingCreateActivity} with its presenter and a download presenter. */
public final class DaggerPlayAndSingCreateComponent implements PlayAndSingCreateComponent {
  private final DownloadModule downloadModule;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PlayAndSingCreateModel> playAndSingCreateModelProvider;

  /**
   * Supplies the InstrumentModel, not a view, which the module builds from the cached model. It is
   * built once per component.
   */
  private Provider<InstrumentContract.InstrumentModel> viewProvider;

  /**
   * Supplies the InstrumentView2 from the module alone, also built once per component.
   */
  private Provider<InstrumentContract.InstrumentView2> extraViewProvider;

  private Provider<PlayAndSingCreatePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh DownloadModel on every call from appComponent.repositoryManager(), then fills its Gson and
   * Application fields. Nothing here keeps the result between calls.
   */
  private DownloadModel provideDownloadModel() {
    return injectDownloadModel(
        DownloadModelFactory.newInstance(
            dagger.internal.Preconditions.checkNotNull(
                appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  // A new download presenter is built for every injection.
  private DownloadPresenter provideDownloadPresenter() {
    // provideDownloadService runs first and builds the whole model chain, asking the AppComponent
    // for three values. The view comes from DownloadModule afterwards.
    return new DownloadPresenter(
        provideDownloadService(), DownloadViewFactory.proxyProvideView(downloadModule));
  }

  /**
   * Passes the fully filled DownloadModel to the module's proxyProvideModel, whose result is the
   * DownloadContract.Model the presenter takes.
   */
  private DownloadContract.Model provideDownloadService() {
    return com.xm98.common.di.provider.DownloadModelFactory.proxyProvideModel(downloadModule, provideDownloadModel());
  }

  private DaggerPlayAndSingCreateComponent(
      PlayAndSingCreateModule playAndSingCreateModule,
      DownloadModule downloadModule,
      AppComponent appComponent) {
    // Both fields are set before initialize, and they are the only inputs kept past construction.
    // playAndSingCreateModule lives on only inside the factories.
    this.appComponent = appComponent;
    this.downloadModule = downloadModule;
    initialize(playAndSingCreateModule, downloadModule, appComponent);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final PlayAndSingCreateModule playAndSingCreateModule,
      final DownloadModule downloadModule,
      final AppComponent appComponent) {
    // Order matters: each factory below receives the provider fields already assigned, so
    // reordering would hand a factory null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.playAndSingCreateModelProvider =
        dagger.internal.DoubleCheck.provider(
            PlayAndSingCreateModelFactory.create(repositoryManagerProvider));
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            PlayAndSingCreateFactory.create(
                playAndSingCreateModule, playAndSingCreateModelProvider));
    this.extraViewProvider =
        dagger.internal.DoubleCheck.provider(
            PlayAndSingCreateViewFactory.create(playAndSingCreateModule));
    // The presenter depends only on the two module-made providers; the download path stays outside
    // this cached graph.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            PlayAndSingCreatePresenterFactory.create(viewProvider, extraViewProvider));
  }

  private PlayAndSingCreateActivity injectActivity(PlayAndSingCreateActivity instance) {
    // The cached presenter goes in first, then the Kotlin component field, then a download
    // presenter built at this moment. A null from the AppComponent in that last step throws
    // NullPointerException after the first two fields are already set.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    PlayAndSingCreateActivityMembersInjector.injectMDownloadPresenter(
        instance, provideDownloadPresenter());
    return instance;
  }

  @Override
  public void inject(PlayAndSingCreateActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fills Gson, then Application. Each value is fetched and null-checked on every call because
   * nothing here caches it.
   */
  private DownloadModel injectDownloadModel(DownloadModel instance) {
    DownloadModelMembersInjector.injectMGson(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    DownloadModelMembersInjector.injectMApplication(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PlayAndSingCreateModule playAndSingCreateModule;

    private DownloadModule downloadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException, so build() only has to detect
     * setters that were never called.
     */
    public Builder playAndSingCreateModule(
        PlayAndSingCreateModule playAndSingCreateModule) {
      this.playAndSingCreateModule = dagger.internal.Preconditions.checkNotNull(playAndSingCreateModule);
      return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      this.downloadModule = dagger.internal.Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * All three parts are required; the first one left unset stops build() with an
     * IllegalStateException naming its class.
     */
    public PlayAndSingCreateComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(playAndSingCreateModule, PlayAndSingCreateModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlayAndSingCreateComponent(
          playAndSingCreateModule, downloadModule, appComponent);
    }
  }

  /**
   * Only the cached play-and-sing model uses this provider; the download path calls
   * repositoryManager() directly.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
