/*
 * Assembles the dependencies for the local-music activity. The AppComponent supplies the
 * repository manager, Gson, the Application, the error handler, the image loader and the app
 * manager. The module supplies the view and list source that feed LocalMusicPresenter. The Builder
 * requires both the module and the AppComponent, and initialize links the providers in dependency
 * order. inject() then sets the presenter on the activity. The model, view, source and presenter
 * are created at most once per component through DoubleCheck, while the AppComponent-backed
 * providers read their value anew on each get().
 */
package com.xm98.roommusic.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.LocalMusicContract;
import com.xm98.roommusic.di.module.LocalMusicModule;
import com.xm98.roommusic.di.module.LocalMusicSourceFactory;
import com.xm98.roommusic.di.module.LocalMusicViewFactory;
import com.xm98.roommusic.model.LocalMusicModel;
import com.xm98.roommusic.model.LocalMusicModelFactory;
import com.xm98.roommusic.presenter.LocalMusicPresenter;
import com.xm98.roommusic.presenter.LocalMusicPresenterFactory;
import com.xm98.roommusic.ui.activity.LocalMusicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLocalMusicActivityComponent implements LocalMusicComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Delegates to the AppComponent's Gson on every get(); it is passed only into the model factory.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LocalMusicModel> localMusicModelProvider;

  private Provider<LocalMusicContract.LocalMusicPresenter2> viewProvider;

  private Provider<LocalMusicContract.LocalMusicView<MusicBean>> musicListProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds the AppComponent's ImageLoader, as its type shows.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> cacheFactoryProvider;

  /**
   * Holds the AppComponent's AppManager, as its type shows.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<LocalMusicPresenter> presenterProvider;

  private DaggerLocalMusicActivityComponent(LocalMusicModule localMusicModuleParam,
      AppComponent appComponentParam) {
    initialize(localMusicModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LocalMusicModule localMusicModuleParam,
      final AppComponent appComponentParam) {
    // The AppComponent-backed providers are created first because the model and presenter
    // factories below capture them when they are created; a later assignment would leave those
    // factories holding null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model needs the repository manager, Gson and Application. DoubleCheck ensures the same
    // LocalMusicModel is reused by the view factory and by any later injection.
    this.localMusicModelProvider = DoubleCheck.provider(LocalMusicModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's view factory receives the cached model provider, so the value it produces is
    // built against that single model.
    this.viewProvider = DoubleCheck.provider(LocalMusicViewFactory.create(localMusicModuleParam, localMusicModelProvider));
    this.musicListProvider = DoubleCheck.provider(LocalMusicSourceFactory.create(localMusicModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Only the view provider leads to the model; the presenter reaches it indirectly. The order of
    // arguments must match LocalMusicPresenterFactory.create exactly, since several share a type.
    this.presenterProvider = DoubleCheck.provider(LocalMusicPresenterFactory.create(viewProvider, musicListProvider, rxErrorHandlerProvider, rxErrorHandlerProvider, applicationProvider, cacheFactoryProvider, imageLoaderProvider));
  }

  @Override
  public void inject(LocalMusicActivity activity) {
    injectLocalMusicActivity(activity);
  }

  private LocalMusicActivity injectLocalMusicActivity(LocalMusicActivity instance) {
    // Resolving the presenter here builds the model, view and source if no earlier injection
    // through this component already did.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Each injection receives its own DummyInjectField instance.
    BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private LocalMusicModule localMusicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder localMusicModule(LocalMusicModule localMusicModule) {
      // A null module fails here with a NullPointerException instead of later at build().
      this.localMusicModule = Preconditions.checkNotNull(localMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LocalMusicComponent build() {
      // Both requirements are checked before construction; skipping either setter throws
      // IllegalStateException that names the missing type.
      Preconditions.checkBuilderRequirement(localMusicModule, LocalMusicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocalMusicActivityComponent(localMusicModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The AppComponent is queried on every call and a null result becomes a NullPointerException
      // carrying this message.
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

  private static class CacheFactoryProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    CacheFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Returns appComponent.imageLoader(), failing with a NullPointerException if it is null.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Returns appComponent.appManager(), failing with a NullPointerException if it is null.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
