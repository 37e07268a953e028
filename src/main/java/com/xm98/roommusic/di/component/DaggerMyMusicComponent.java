/*
 * Wires the my-music screen together. Builder collects a MyMusicModule and an AppComponent, and
 * build() checks that both were supplied before the constructor runs initialize. initialize chains
 * the providers so that the model feeds the MyMusicPresenter2 binding, and that binding together
 * with the MyMusicView binding feeds MyMusicPresenter. Every chained provider is wrapped in
 * DoubleCheck, so within one component each binding is created on its first get and reused after
 * that. inject(MyMusicActivity) then pulls the presenter and sets it on the activity along with a
 * DummyInjectField.
 */
package com.xm98.roommusic.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.roommusic.contract.MyMusicContract;
import com.xm98.roommusic.di.module.MyMusicModule;
import com.xm98.roommusic.di.module.MyMusicSourceFactory;
import com.xm98.roommusic.di.module.MyMusicViewFactory;
import com.xm98.roommusic.model.MyMusicModel;
import com.xm98.roommusic.model.MyMusicModelFactory;
import com.xm98.roommusic.presenter.MyMusicPresenter;
import com.xm98.roommusic.presenter.MyMusicPresenterFactory;
import com.xm98.roommusic.ui.activity.MyMusicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are assigned once in initialize and read afterwards only through inject.
 */
@SuppressWarnings("ALL")
public final class DaggerMyMusicComponent implements MyMusicComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyMusicModel> myMusicModelProvider;

  /**
   * Holds the MyMusicPresenter2 binding built by MyMusicViewFactory; it is memoized, so every
   * consumer gets the same object.
   */
  private Provider<MyMusicContract.MyMusicPresenter2> myMusicViewProvider;

  private Provider<MyMusicContract.MyMusicView> myMusicSourceProvider;

  /**
   * Memoized, so repeated inject calls on the same component hand every activity one shared
   * MyMusicPresenter.
   */
  private Provider<MyMusicPresenter> presenter;

  private DaggerMyMusicComponent(MyMusicModule myMusicModuleParam, AppComponent appComponentParam) {
    initialize(myMusicModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyMusicModule myMusicModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Order matters: each provider is built from the ones assigned above it, so the model provider
    // must exist before the view factory that takes it.
    this.myMusicModelProvider = DoubleCheck.provider(MyMusicModelFactory.create(appManagerProvider, applicationProvider));
    this.myMusicViewProvider =
        DoubleCheck.provider(MyMusicViewFactory.create(myMusicModuleParam, myMusicModelProvider));
    // Needs only the module, so it does not depend on the model chain.
    this.myMusicSourceProvider = DoubleCheck.provider(MyMusicSourceFactory.create(myMusicModuleParam));
    this.presenter =
        DoubleCheck.provider(MyMusicPresenterFactory.create(myMusicViewProvider, myMusicSourceProvider));
  }

  @Override
  public void inject(MyMusicActivity activity) {
    injectMyMusicActivity(activity);
  }

  private MyMusicActivity injectMyMusicActivity(MyMusicActivity instance) {
    // The first presenter.get() runs the whole chain once: it builds the model, then
    // MyMusicPresenter2, then MyMusicView, then the presenter itself.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException here instead of reaching the model
      // constructor.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  public static final class Builder {
    private MyMusicModule myMusicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myMusicModule(MyMusicModule myMusicModule) {
      // A null argument fails at once instead of at build().
      this.myMusicModule = Preconditions.checkNotNull(myMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyMusicComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(myMusicModule, MyMusicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyMusicComponent(myMusicModule, appComponent);
    }
  }
}
