/*
 * Implements SoulMatchComponent with Dagger, so that a SoulMatchActivity receives a
 * SoulMatchPresenter. It draws only the repository manager from the AppComponent. That feeds a
 * cached SoulMatchModel, which the SoulMatchModule exposes as MatchContract.MatchModel alongside
 * the module's match view. The presenter is built from just that model and view and is cached, so
 * one component instance injects the same presenter every time.
 */
package com.xm98.msg.di.component;

import com.jess.arms.integration.IRepositoryManager;
import com.xm98.msg.contract.MatchContract;
import com.xm98.msg.di.SoulMatchListFactory;
import com.xm98.msg.di.SoulMatchModule;
import com.xm98.msg.model.SoulMatchModel;
import com.xm98.msg.model.SoulMatchModelFactory;
import com.xm98.msg.presenter.SoulMatchPresenter;
import com.xm98.msg.presenter.SoulMatchPresenterFactory;
import com.xm98.msg.ui.activity.SoulMatchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSoulMatchComponent implements SoulMatchComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<SoulMatchModel> soulMatchModel;

  private Provider<MatchContract.MatchModel> matchModelProvider;

  private Provider<MatchContract.MatchView> matchView;

  private Provider<SoulMatchPresenter> soulMatchPresenter;

  private DaggerSoulMatchComponent(SoulMatchModule soulMatchModuleParam, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(soulMatchModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The appComponent is used only for the repository manager, but the builder still requires it.
   */
  private void initialize(final SoulMatchModule soulMatchModuleParam, final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    // This model factory takes only the repository manager, with no Gson or Application as in the
    // other message components.
    this.soulMatchModel = DoubleCheck.provider(SoulMatchModelFactory.create(repositoryManager));
    // Fully qualified because the model-package SoulMatchModelFactory imported above has the same
    // simple name as this module-package factory.
    this.matchModelProvider =
        DoubleCheck.provider(
            com.xm98.msg.di.SoulMatchModelFactory.create(soulMatchModuleParam, soulMatchModel));
    this.matchView = DoubleCheck.provider(SoulMatchListFactory.create(soulMatchModuleParam));
    // The presenter factory takes only the model and view providers, with no error handler.
    this.soulMatchPresenter =
        DoubleCheck.provider(SoulMatchPresenterFactory.create(matchModelProvider, matchView));
  }

  @Override
  public void inject(SoulMatchActivity activity) {
    injectSoulMatchActivity(activity);
  }

  /**
   * Sets mPresenter through the base activity's members injector. The first call builds the cached
   * presenter chain.
   */
  private SoulMatchActivity injectSoulMatchActivity(SoulMatchActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, soulMatchPresenter.get());
    return instance;
  }

  public static final class Builder {
    private SoulMatchModule soulMatchModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder soulMatchModule(SoulMatchModule soulMatchModule) {
      this.soulMatchModule = Preconditions.checkNotNull(soulMatchModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws, naming the class, if the module or the AppComponent was never set; the setters
     * already reject null.
     */
    public SoulMatchComponent build() {
      Preconditions.checkBuilderRequirement(soulMatchModule, SoulMatchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSoulMatchComponent(soulMatchModule, appComponent);
    }
  }

  /**
   * The single adapter re-reads the repository manager from the AppComponent on each get() and
   * rejects null.
   */
  private static final class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
