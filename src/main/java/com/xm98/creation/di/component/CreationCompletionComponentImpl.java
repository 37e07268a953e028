/*
 * Builds the object graph for CreationCompletionActivity and injects it. Builder takes a
 * CompletionModule and the AppComponent. initialize feeds the repository manager into the model,
 * the model and module into the field named view (a PlaceholderModel), the module alone into
 * repository (a PlaceholderView), and those two into the presenter. Each chained provider is
 * wrapped in DoubleCheck, so one component instance creates each object at most once.
 */
package com.xm98.creation.di.component;

import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.PlaceholderContract;
import com.xm98.creation.di.factory.CompletionModule;
import com.xm98.creation.di.factory.CreationCompletionFactory;
import com.xm98.creation.di.factory.CreationCompletionViewFactory;
import com.xm98.creation.model.CreationCompletionModel;
import com.xm98.creation.model.CreationCompletionModelFactory;
import com.xm98.creation.presenter.CreationCompletionPresenter;
import com.xm98.creation.presenter.CreationCompletionPresenterFactory;
import com.xm98.creation.ui.activity.CreationCompletionActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CreationCompletionComponentImpl implements CreationCompletionComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<CreationCompletionModel> model;

  private Provider<PlaceholderContract.PlaceholderModel>
      view;

  private Provider<PlaceholderContract.PlaceholderView> repository;

  private Provider<CreationCompletionPresenter>
      presenter;

  private CreationCompletionComponentImpl(CompletionModule completionModule, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(completionModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: create receives the provider values current at the call, so model must be
   * assigned before view, and view and repository before presenter.
   */
  private void initialize(final CompletionModule completionModule, final com.jess.arms.di.component.AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The first get builds the model; later gets on this component return the same object.
    this.model = DoubleCheck.provider(CreationCompletionModelFactory.create(appManagerProvider));
    this.view =
        DoubleCheck.provider(CreationCompletionFactory.create(completionModule, model));
    this.repository = DoubleCheck.provider(CreationCompletionViewFactory.create(completionModule));
    this.presenter = DoubleCheck.provider(CreationCompletionPresenterFactory.create(view, repository));
  }

  @Override
  public void inject(CreationCompletionActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is built on the first injection and shared by any later injection through this
   * component; a fresh DummyInjectField is stored each time.
   */
  private CreationCompletionActivity injectActivity(CreationCompletionActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  /**
   * Both setters must run before build; each rejects null at once.
   */
  public static final class Builder {
    private CompletionModule completionModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(CompletionModule completionModule) {
      this.completionModule = Preconditions.checkNotNull(completionModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreationCompletionComponent build() {
      // A skipped setter throws IllegalStateException naming the missing class, with the module
      // checked first.
      Preconditions.checkBuilderRequirement(completionModule, CompletionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new CreationCompletionComponentImpl(completionModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; it is not memoized, and a null result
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
}
