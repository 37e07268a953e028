/*
 * Builds the object graph for the hot-music list fragment. Providers built once in initialize turn
 * the AppComponent's repository manager and error handler into a model, then a view and a list
 * source from HotMusicModule, and finally a MusicHotListPresenter. The Builder must receive both
 * the module and an AppComponent before build(); inject() then gives the fragment its presenter.
 * The model, view, source and presenter providers are wrapped in DoubleCheck, so repeated
 * injections through one component share those instances.
 */
package com.xm98.roommusic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.HotMusicContract;
import com.xm98.roommusic.di.module.HotMusicModule;
import com.xm98.roommusic.di.module.MusicHotListSourceFactory;
import com.xm98.roommusic.di.module.MusicHotListViewFactory;
import com.xm98.roommusic.model.MusicHotListModel;
import com.xm98.roommusic.model.MusicHotListModelFactory;
import com.xm98.roommusic.presenter.MusicHotListPresenter;
import com.xm98.roommusic.presenter.MusicHotListPresenterFactory;
import com.xm98.roommusic.ui.fragment.HotMusicListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHotMusicListFragmentComponent implements HotMusicComponent {
  /**
   * Not cached: each get() reads from the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MusicHotListModel> modelProvider;

  private Provider<HotMusicContract.HotMusicPresenter> viewProvider;

  private Provider<HotMusicContract.HotMusicView<MusicBean>> listProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MusicHotListPresenter> presenterProvider;

  private DaggerHotMusicListFragmentComponent(HotMusicModule hotMusicModuleParam,
      AppComponent appComponentParam) {
    initialize(hotMusicModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final HotMusicModule hotMusicModuleParam,
      final AppComponent appComponentParam) {
    // Providers are created in dependency order because each factory captures the provider fields
    // it is given when it is created; reordering would pass in a null provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck memoizes the factory, so the first get() builds the model and every later call
    // returns that same instance.
    this.modelProvider = DoubleCheck.provider(MusicHotListModelFactory.create(repositoryManagerProvider));
    this.viewProvider = DoubleCheck.provider(MusicHotListViewFactory.create(hotMusicModuleParam, modelProvider));
    this.listProvider = DoubleCheck.provider(MusicHotListSourceFactory.create(hotMusicModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(MusicHotListPresenterFactory.create(viewProvider, listProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(HotMusicListFragment fragment) {
    injectHotMusicListFragment(fragment);
  }

  private HotMusicListFragment injectHotMusicListFragment(HotMusicListFragment instance) {
    // The first get() resolves the whole chain: model, view, list source, error handler, then the
    // presenter that is stored on the fragment.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A new DummyInjectField is created for each injection; none is shared.
    BaseKtListFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private HotMusicModule hotMusicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder hotMusicModule(HotMusicModule hotMusicModule) {
      // checkNotNull rejects null at once with a NullPointerException, so a null module cannot be
      // stored here.
      this.hotMusicModule = Preconditions.checkNotNull(hotMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HotMusicComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped; no
      // default module or component is created.
      Preconditions.checkBuilderRequirement(hotMusicModule, HotMusicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHotMusicListFragmentComponent(hotMusicModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the AppComponent becomes a NullPointerException with this message,
      // raised when a provider is used rather than at build().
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
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
