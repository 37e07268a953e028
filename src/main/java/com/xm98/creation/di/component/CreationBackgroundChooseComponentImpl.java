/*
 * Builds the object graph for CreationBackgroundChooseActivity and injects it. Builder collects a
 * BackgroundChooseModule and the app-wide AppComponent, and build checks that both are present.
 * initialize then chains providers: the repository manager feeds the model, the model and module
 * feed the field named view, the module alone feeds repository, and those two plus the
 * RxErrorHandler feed the presenter. Each chained provider is wrapped in DoubleCheck, so one
 * component instance creates each object at most once, and inject hands the resulting presenter to
 * the activity.
 */
package com.xm98.creation.di.component;

import com.xm98.common.bean.CreationBackground;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.CreationBackgroundContract;
import com.xm98.creation.di.factory.BackgroundChooseModule;
import com.xm98.creation.di.factory.CreationBackgroundChooseFactory;
import com.xm98.creation.di.factory.CreationBackgroundListFactory;
import com.xm98.creation.model.CreationBackgroundChooseModel;
import com.xm98.creation.model.CreationBackgroundChooseModelFactory;
import com.xm98.creation.presenter.CreationBackgroundChoosePresenter;
import com.xm98.creation.presenter.CreationBackgroundChoosePresenterFactory;
import com.xm98.creation.ui.activity.CreationBackgroundChooseActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationBackgroundChooseComponentImpl implements CreationBackgroundChooseComponent {
  /**
   * Not memoized: each get asks appComponent.repositoryManager() again.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<CreationBackgroundChooseModel> model;

  /**
   * Named view but typed as the contract's BackgroundModel; it is built from the module plus the
   * model.
   */
  private Provider<CreationBackgroundContract.BackgroundModel>
      view;

  /**
   * Named repository but holds the contract's BackgroundView, built from the module alone with no
   * model input.
   */
  private Provider<CreationBackgroundContract.BackgroundView<CreationBackground>>
      repository;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<CreationBackgroundChoosePresenter>
      presenter;

  private CreationBackgroundChooseComponentImpl(BackgroundChooseModule backgroundChooseModule, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(backgroundChooseModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: each create receives the field values current at that moment, so model precedes
   * view, and view, repository and errorHandlerProvider precede presenter; moving presenter
   * earlier would pass it null providers.
   */
  private void initialize(final BackgroundChooseModule backgroundChooseModule, final com.jess.arms.di.component.AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // DoubleCheck makes the first get build the model, and every later get on this component
    // returns that same object.
    this.model = DoubleCheck.provider(CreationBackgroundChooseModelFactory.create(appManagerProvider));
    this.view = DoubleCheck.provider(CreationBackgroundChooseFactory.create(backgroundChooseModule, model));
    this.repository = DoubleCheck.provider(CreationBackgroundListFactory.create(backgroundChooseModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.presenter = DoubleCheck.provider(CreationBackgroundChoosePresenterFactory.create(view, repository, errorHandlerProvider));
  }

  @Override
  public void inject(CreationBackgroundChooseActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenter.get() builds the presenter on first use; a second injection through the same
   * component, even into another activity, receives that same presenter, while DummyInjectField is
   * created fresh each time.
   */
  private CreationBackgroundChooseActivity injectActivity(CreationBackgroundChooseActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private BackgroundChooseModule backgroundChooseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(BackgroundChooseModule backgroundChooseModule) {
      // A null module fails here with NullPointerException instead of at build time; calling the
      // setter again keeps the last value.
      this.backgroundChooseModule = Preconditions.checkNotNull(backgroundChooseModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreationBackgroundChooseComponent build() {
      // A skipped setter makes checkBuilderRequirement throw IllegalStateException naming the
      // class; the module is checked first, so with both missing only the module is reported.
      Preconditions.checkBuilderRequirement(backgroundChooseModule, BackgroundChooseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new CreationBackgroundChooseComponentImpl(backgroundChooseModule, appComponent);
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider for the model factory; a null return
   * throws NullPointerException with the message below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for rxErrorHandler(), used only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
