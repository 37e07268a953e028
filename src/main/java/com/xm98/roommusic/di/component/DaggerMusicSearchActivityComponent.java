/*
 * Sets up injection for the music search activity. The AppComponent's repository manager feeds a
 * MusicSearchModel. MusicSearchModule turns that model into the view and also supplies the list
 * source. Those two, plus the AppComponent's error handler, build the MusicSearchPresenter. The
 * Builder requires both the module and an AppComponent, and inject() sets the presenter on the
 * activity. The model, view, source and presenter are memoized per component, so repeated
 * injections share them.
 */
package com.xm98.roommusic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.SearchContract;
import com.xm98.roommusic.di.module.MusicSearchModule;
import com.xm98.roommusic.di.module.MusicSearchSourceFactory;
import com.xm98.roommusic.di.module.MusicSearchViewFactory;
import com.xm98.roommusic.model.MusicSearchModel;
import com.xm98.roommusic.model.MusicSearchModelFactory;
import com.xm98.roommusic.presenter.MusicSearchPresenter;
import com.xm98.roommusic.presenter.MusicSearchPresenterFactory;
import com.xm98.roommusic.ui.activity.MusicSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMusicSearchActivityComponent implements MusicSearchComponent {
  /**
   * Not memoized: every get() fetches the repository manager from the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MusicSearchModel> modelProvider;

  private Provider<SearchContract.SearchPresenter2> viewProvider;

  private Provider<SearchContract.SearchView<MusicBean>> listProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MusicSearchPresenter> presenterProvider;

  private DaggerMusicSearchActivityComponent(MusicSearchModule musicSearchModuleParam,
      AppComponent appComponentParam) {
    initialize(musicSearchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MusicSearchModule musicSearchModuleParam,
      final AppComponent appComponentParam) {
    // Providers are assigned in dependency order; each factory stores the provider it receives, so
    // creating one before its input would capture null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck builds the MusicSearchModel on first request and returns that instance
    // thereafter.
    this.modelProvider = DoubleCheck.provider(MusicSearchModelFactory.create(repositoryManagerProvider));
    // The module's view factory receives the cached model provider, so every value it produces is
    // tied to one model.
    this.viewProvider = DoubleCheck.provider(MusicSearchViewFactory.create(musicSearchModuleParam, modelProvider));
    this.listProvider = DoubleCheck.provider(MusicSearchSourceFactory.create(musicSearchModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter receives the view, the list source and a provider that reads the error handler
    // freshly from the AppComponent.
    this.presenterProvider = DoubleCheck.provider(MusicSearchPresenterFactory.create(viewProvider, listProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MusicSearchActivity activity) {
    injectMusicSearchActivity(activity);
  }

  private MusicSearchActivity injectMusicSearchActivity(MusicSearchActivity instance) {
    // Resolving the presenter here creates the model, view and source on the first injection
    // through this component.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Each injection passes a new DummyInjectField.
    BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private MusicSearchModule musicSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder musicSearchModule(MusicSearchModule musicSearchModule) {
      // Rejects null immediately with a NullPointerException.
      this.musicSearchModule = Preconditions.checkNotNull(musicSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MusicSearchComponent build() {
      // If either setter was not called, build() throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(musicSearchModule, MusicSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMusicSearchActivityComponent(musicSearchModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from the AppComponent into a NullPointerException with this message at the
      // time get() is called.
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
      // Reads the error handler from the AppComponent on each call and fails with a
      // NullPointerException if it is null.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
