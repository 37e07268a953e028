/*
 * Wires the local-music list fragment. Values from the AppComponent (repository manager, Gson,
 * Application, error handler) and from MusicListModule flow through a MusicListModel, a view and a
 * list source into a LocalMusicListPresenter. The Builder needs the module and the AppComponent
 * before build(); inject() then places the presenter on the fragment. Because the model, view,
 * source and presenter are each behind DoubleCheck, one component always hands out the same
 * instances, while the four AppComponent providers read their value again on every get().
 */
package com.xm98.roommusic.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.MusicListContract;
import com.xm98.roommusic.di.module.MusicListModule;
import com.xm98.roommusic.di.module.MusicListSourceFactory;
import com.xm98.roommusic.di.module.MusicListViewFactory;
import com.xm98.roommusic.model.MusicListModel;
import com.xm98.roommusic.model.MusicListModelFactory;
import com.xm98.roommusic.presenter.LocalMusicListPresenter;
import com.xm98.roommusic.presenter.LocalMusicListPresenterFactory;
import com.xm98.roommusic.ui.fragment.LocalMusicListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLocalMusicListFragmentComponent implements LocalMusicListComponent {
  /**
   * Stores a delegate, not a value: each get() calls repositoryManager() on the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached through DoubleCheck, so a single MusicListModel serves the view factory for the
   * lifetime of this component.
   */
  private Provider<MusicListModel> modelProvider;

  private Provider<MusicListContract.MusicListPresenter> viewProvider;

  private Provider<MusicListContract.MusicListView<MusicBean>> listProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<LocalMusicListPresenter> presenterProvider;

  private DaggerLocalMusicListFragmentComponent(MusicListModule musicListModuleParam,
      AppComponent appComponentParam) {
    initialize(musicListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MusicListModule musicListModuleParam,
      final AppComponent appComponentParam) {
    // The fields are filled before the factories that take them, because each factory keeps the
    // provider reference it receives at creation time.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model factory receives the three AppComponent-backed providers; nothing is built until
    // the first get().
    this.modelProvider = DoubleCheck.provider(MusicListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = DoubleCheck.provider(MusicListViewFactory.create(musicListModuleParam, modelProvider));
    // The list source depends only on the module, not on the model, yet it is still memoized per
    // component.
    this.listProvider = DoubleCheck.provider(MusicListSourceFactory.create(musicListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter combines the cached view and list source with the uncached error-handler
    // provider.
    this.presenterProvider = DoubleCheck.provider(LocalMusicListPresenterFactory.create(viewProvider, listProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(LocalMusicListFragment fragment) {
    injectLocalMusicListFragment(fragment);
  }

  private LocalMusicListFragment injectLocalMusicListFragment(LocalMusicListFragment instance) {
    // The first call triggers creation of the model, view, source and presenter. Later injections
    // through the same component reuse all four.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A fresh DummyInjectField is passed on each injection.
    BaseKtListFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private MusicListModule musicListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder musicListModule(MusicListModule musicListModule) {
      // Null is refused here with a NullPointerException, so build() only ever sees an unset field
      // or a real module.
      this.musicListModule = Preconditions.checkNotNull(musicListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LocalMusicListComponent build() {
      // Missing module or AppComponent is reported as IllegalStateException naming the type;
      // nothing is constructed in that case.
      Preconditions.checkBuilderRequirement(musicListModule, MusicListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocalMusicListFragmentComponent(musicListModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Any null returned by the AppComponent is turned into a NullPointerException with this
      // message when the provider is called.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Returns the AppComponent's Application, failing with a NullPointerException if that is
      // null.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
