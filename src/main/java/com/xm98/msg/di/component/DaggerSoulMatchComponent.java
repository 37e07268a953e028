package com.xm98.msg.di.component;

import com.jess.arms.d.k_2;
import com.xm98.msg.contract.MatchContract;
import com.xm98.msg.di.SoulMatchListFactory;
import com.xm98.msg.di.SoulMatchModule;
import com.xm98.msg.di.module.SoulMatchModuleFactory;
import com.xm98.msg.model.SoulMatchModel;
import com.xm98.msg.model.SoulMatchModelFactory;
import com.xm98.msg.presenter.SoulMatchPresenter;
import com.xm98.msg.presenter.SoulMatchPresenterFactory;
import com.xm98.msg.ui.activity.SoulMatchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the match screen; it needs only the repository from the parent component.
 */
public final class DaggerSoulMatchComponent implements SoulMatchComponent {
  private Provider<k_2> repositoryManager;

  private Provider<SoulMatchModel> soulMatchModel;

  private Provider<MatchContract.MatchModel> matchModelProvider;

  private Provider<MatchContract.MatchView> matchView;

  private Provider<SoulMatchPresenter> soulMatchPresenter;

  private DaggerSoulMatchComponent(SoulMatchModule soulMatchModuleParam, com.jess.arms.b.a.a_2 appComponent) {

    initialize(soulMatchModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model is built only from the repository, with no Gson or Application, unlike the other
   * message components.
   */
  private void initialize(final SoulMatchModule soulMatchModuleParam, final com.jess.arms.b.a.a_2 appComponent) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.soulMatchModel = DoubleCheck.b(SoulMatchModelFactory.create(repositoryManager));
    this.matchModelProvider =
        DoubleCheck.b(
            SoulMatchModuleFactory.create(soulMatchModuleParam, soulMatchModel));
    // The view comes from the module and is memoised so the presenter and the screen share one.
    this.matchView = DoubleCheck.b(SoulMatchListFactory.create(soulMatchModuleParam));
    // The presenter takes no error handler, so stream errors are left to the presenter or model.
    this.soulMatchPresenter =
        DoubleCheck.b(SoulMatchPresenterFactory.create(matchModelProvider, matchView));
  }

  @Override
  public void inject(SoulMatchActivity activity) {
    injectSoulMatchActivity(activity);
  }

  private SoulMatchActivity injectSoulMatchActivity(SoulMatchActivity instance) {
    // Sets the presenter on the activity through the base class setter.
    com.jess.arms.base.c_2.a(instance, soulMatchPresenter.get());
    return instance;
  }

  public static final class Builder {
    private SoulMatchModule soulMatchModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder soulMatchModule(SoulMatchModule soulMatchModule) {
      this.soulMatchModule = Preconditions.a(soulMatchModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.a(appComponent);
      return this;
    }

    /**
     * Throws with the missing type if either input was never set.
     */
    public SoulMatchComponent build() {
      Preconditions.a(soulMatchModule, SoulMatchModule.class);
      Preconditions.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerSoulMatchComponent(soulMatchModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider
      implements Provider<k_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      // Throws if the parent component returns null.
      return Preconditions.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
