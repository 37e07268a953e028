/*
 * Builds the object graph for FVoiceMusicListFragment from three inputs: a VoiceMusicListModule, a
 * DownloadModule and an AppComponent. Two chains meet in FVoiceMusicListPresenter. The list chain
 * runs from the repository manager through a cached FVoiceMusicListModel into the module's
 * MusicListModel2 and MusicListView. The download chain builds a DownloadModel from the repository
 * manager, Gson and Application, and turns it into a DownloadPresenter through the DownloadModule.
 * The presenter also receives the RxErrorHandler, and inject sets the cached presenter on the
 * fragment. Builder requires all three inputs, and initialize assigns every provider before inject
 * is possible.
 */
package com.xm98.creation.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModelFactory;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.common.presenter.DownloadPresenterFactory;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.MusicListContract;
import com.xm98.creation.di.factory.FVoiceMusicListFactory;
import com.xm98.creation.di.factory.FVoiceMusicListViewFactory;
import com.xm98.creation.di.factory.VoiceMusicListModule;
import com.xm98.creation.model.FVoiceMusicListModel;
import com.xm98.creation.model.FVoiceMusicListModelFactory;
import com.xm98.creation.presenter.FVoiceMusicListPresenter;
import com.xm98.creation.presenter.FVoiceMusicListPresenterFactory;
import com.xm98.creation.ui.fragment.FVoiceMusicListFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFVoiceMusicListComponent implements FVoiceMusicListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FVoiceMusicListModel> fVoiceMusicListModelProvider;

  /**
   * Holds the MusicListModel2 binding made by FVoiceMusicListFactory from the module and the
   * cached FVoiceMusicListModel.
   */
  private Provider<MusicListContract.MusicListModel2> fVoiceMusicListViewProvider;

  /**
   * Holds the MusicListView binding, which FVoiceMusicListViewFactory takes from the module alone.
   */
  private Provider<MusicListContract.MusicListView> fVoiceMusicListContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Unlike the list providers, the four download providers are not wrapped in DoubleCheck, so
   * nothing in this component keeps their results between get() calls.
   */
  private Provider<DownloadModel> downloadModelProvider;

  private Provider<DownloadContract.Model> downloadViewProvider;

  private Provider<DownloadContract.View> downloadContractProvider;

  private Provider<DownloadPresenter> downloadPresenterProvider;

  private Provider<FVoiceMusicListPresenter> fVoiceMusicListPresenterProvider;

  private DaggerFVoiceMusicListComponent(VoiceMusicListModule voiceListPresenterParam,
      DownloadModule downloadModuleParam, AppComponent appComponentParam) {
    initialize(voiceListPresenterParam, downloadModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final VoiceMusicListModule voiceListPresenterParam,
      final DownloadModule downloadModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Only the repository manager feeds the list model, while the download model below also needs
    // Gson and Application.
    this.fVoiceMusicListModelProvider = DoubleCheck.provider(FVoiceMusicListModelFactory.create(repositoryManagerProvider));
    this.fVoiceMusicListViewProvider = DoubleCheck.provider(FVoiceMusicListFactory.create(voiceListPresenterParam, fVoiceMusicListModelProvider));
    this.fVoiceMusicListContractProvider = DoubleCheck.provider(FVoiceMusicListViewFactory.create(voiceListPresenterParam));
    // The remaining AppComponent providers are assigned after the list chain but before the
    // download model factory that reads gsonProvider and applicationProvider. Moving them later
    // would pass that factory null fields.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Uses the full class name because the imported DownloadModelFactory is the
    // com.xm98.common.di.provider class used on the next line, and the two share a simple name.
    this.downloadModelProvider = com.xm98.common.model.DownloadModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // Combines the DownloadModule with the model provider to give the DownloadContract.Model
    // binding; the View binding comes from the module alone.
    this.downloadViewProvider = DownloadModelFactory.create(downloadModuleParam, downloadModelProvider);
    this.downloadContractProvider = DownloadViewFactory.create(downloadModuleParam);
    this.downloadPresenterProvider = DownloadPresenterFactory.create(downloadViewProvider, downloadContractProvider);
    // The presenter takes four providers: the cached list model and view, the error handler, and
    // the uncached download presenter provider. Only the result of this outer DoubleCheck is kept.
    this.fVoiceMusicListPresenterProvider = DoubleCheck.provider(FVoiceMusicListPresenterFactory.create(fVoiceMusicListViewProvider, fVoiceMusicListContractProvider, rxErrorHandlerProvider, downloadPresenterProvider));
  }

  @Override
  public void inject(final FVoiceMusicListFragment fVoiceMusicListFragment) {
    injectFVoiceMusicListFragment(fVoiceMusicListFragment);
  }

  private FVoiceMusicListFragment injectFVoiceMusicListFragment(
      final FVoiceMusicListFragment instance) {
    // The first inject triggers construction of the whole presenter chain, and later inject calls
    // through this component reuse that presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, fVoiceMusicListPresenterProvider.get());
    // The Kt component field receives a new DummyInjectField on each call rather than a shared
    // object.
    BaseKtListFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private VoiceMusicListModule voiceListPresenter;

    private DownloadModule downloadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DaggerFVoiceMusicListComponent.Builder voiceMusicListModule(
        VoiceMusicListModule voiceListPresenter) {
      this.voiceListPresenter = Preconditions.checkNotNull(voiceListPresenter);
      return this;
    }

    public DaggerFVoiceMusicListComponent.Builder downloadModule(
        DownloadModule downloadModule) {
      // A null DownloadModule fails here with NullPointerException instead of failing later in
      // build.
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public DaggerFVoiceMusicListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FVoiceMusicListComponent build() {
      Preconditions.checkBuilderRequirement(voiceListPresenter, VoiceMusicListModule.class);
      // build checks the three inputs in order and throws IllegalStateException at the first one
      // that was never set.
      Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFVoiceMusicListComponent(voiceListPresenter, downloadModule, appComponent);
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
      // Called on each get() with no caching, and throws NullPointerException with this message if
      // AppComponent returns no RxErrorHandler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
