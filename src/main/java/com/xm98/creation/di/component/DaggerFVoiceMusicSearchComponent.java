/*
 * Assembles the presenter for FVoiceMusicSearchActivity from a VoiceMusicSearchModule, a
 * DownloadModule and an AppComponent. A cached FVoiceMusicSearchModel built on the repository
 * manager passes through the search module to become a MusicSearchModel2, and the same module
 * supplies the MusicSearchView. A separate download path builds DownloadModel,
 * DownloadContract.Model, DownloadContract.View and DownloadPresenter from the repository manager,
 * Gson, Application and the DownloadModule. FVoiceMusicSearchPresenter joins both paths with the
 * RxErrorHandler, and inject hands that one cached presenter to the activity. Builder refuses to
 * build until all three inputs are set.
 */
package com.xm98.creation.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModelFactory;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.common.presenter.DownloadPresenterFactory;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.MusicSearchContract;
import com.xm98.creation.di.factory.FVoiceMusicSearchFactory;
import com.xm98.creation.di.factory.FVoiceMusicSearchViewFactory;
import com.xm98.creation.di.factory.VoiceMusicSearchModule;
import com.xm98.creation.model.FVoiceMusicSearchModel;
import com.xm98.creation.model.FVoiceMusicSearchModelFactory;
import com.xm98.creation.presenter.FVoiceMusicSearchPresenter;
import com.xm98.creation.presenter.FVoiceMusicSearchPresenterFactory;
import com.xm98.creation.ui.activity.FVoiceMusicSearchActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFVoiceMusicSearchComponent implements FVoiceMusicSearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FVoiceMusicSearchModel> fVoiceMusicSearchModelProvider;

  /**
   * Holds the MusicSearchModel2 binding, which FVoiceMusicSearchFactory makes from the module and
   * the cached FVoiceMusicSearchModel.
   */
  private Provider<MusicSearchContract.MusicSearchModel2> fVoiceMusicSearchViewProvider;

  /**
   * Holds the MusicSearchView binding, which comes from the module with no model input.
   */
  private Provider<MusicSearchContract.MusicSearchView> fVoiceMusicSearchContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The download providers are left without DoubleCheck, so this component does not keep any
   * object they return.
   */
  private Provider<DownloadModel> downloadModelProvider;

  private Provider<DownloadContract.Model> downloadViewProvider;

  private Provider<DownloadContract.View> downloadContractProvider;

  private Provider<DownloadPresenter> downloadPresenterProvider;

  private Provider<FVoiceMusicSearchPresenter> fVoiceMusicSearchPresenterProvider;

  private DaggerFVoiceMusicSearchComponent(VoiceMusicSearchModule voiceSearchPresenterParam,
      DownloadModule downloadModuleParam, AppComponent appComponentParam) {
    initialize(voiceSearchPresenterParam, downloadModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final VoiceMusicSearchModule voiceSearchPresenterParam,
      final DownloadModule downloadModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The search model needs only the repository manager, which is why the Gson and Application
    // providers can be assigned after the search chain.
    this.fVoiceMusicSearchModelProvider = DoubleCheck.provider(FVoiceMusicSearchModelFactory.create(repositoryManagerProvider));
    this.fVoiceMusicSearchViewProvider = DoubleCheck.provider(FVoiceMusicSearchFactory.create(voiceSearchPresenterParam, fVoiceMusicSearchModelProvider));
    this.fVoiceMusicSearchContractProvider = DoubleCheck.provider(FVoiceMusicSearchViewFactory.create(voiceSearchPresenterParam));
    // These three must be assigned before the download model factory two lines down, which
    // captures gsonProvider and applicationProvider; assigning them after it would hand it null
    // fields.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Written with its full package because the imported DownloadModelFactory refers to the
    // com.xm98.common.di.provider class, which has the same simple name.
    this.downloadModelProvider = com.xm98.common.model.DownloadModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.downloadViewProvider = DownloadModelFactory.create(downloadModuleParam, downloadModelProvider);
    this.downloadContractProvider = DownloadViewFactory.create(downloadModuleParam);
    // The DownloadPresenter factory receives the uncached Model and View providers built just
    // above.
    this.downloadPresenterProvider = DownloadPresenterFactory.create(downloadViewProvider, downloadContractProvider);
    // The presenter draws on four providers, and only its own DoubleCheck wrapper makes sure a
    // single instance is built per component.
    this.fVoiceMusicSearchPresenterProvider = DoubleCheck.provider(FVoiceMusicSearchPresenterFactory.create(fVoiceMusicSearchViewProvider, fVoiceMusicSearchContractProvider, rxErrorHandlerProvider, downloadPresenterProvider));
  }

  @Override
  public void inject(final FVoiceMusicSearchActivity fVoiceMusicSearchActivity) {
    injectFVoiceMusicSearchActivity(fVoiceMusicSearchActivity);
  }

  private FVoiceMusicSearchActivity injectFVoiceMusicSearchActivity(
      final FVoiceMusicSearchActivity instance) {
    // The presenter graph is built on the first inject. Injecting another activity through the
    // same component would reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, fVoiceMusicSearchPresenterProvider.get());
    // A new DummyInjectField is created on each call and is not held by the component.
    BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private VoiceMusicSearchModule voiceSearchPresenter;

    private DownloadModule downloadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DaggerFVoiceMusicSearchComponent.Builder voiceMusicSearchModule(
        VoiceMusicSearchModule voiceSearchPresenter) {
      this.voiceSearchPresenter = Preconditions.checkNotNull(voiceSearchPresenter);
      return this;
    }

    public DaggerFVoiceMusicSearchComponent.Builder downloadModule(
        DownloadModule downloadModule) {
      // The setter throws NullPointerException on null, so a bad argument fails at the call site.
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public DaggerFVoiceMusicSearchComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FVoiceMusicSearchComponent build() {
      Preconditions.checkBuilderRequirement(voiceSearchPresenter, VoiceMusicSearchModule.class);
      // A skipped downloadModule call makes build throw IllegalStateException naming
      // DownloadModule, after the search module check passes.
      Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFVoiceMusicSearchComponent(voiceSearchPresenter, downloadModule, appComponent);
    }
  }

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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // No caching: each get() asks AppComponent again and throws NullPointerException with this
      // message if it gets null.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
