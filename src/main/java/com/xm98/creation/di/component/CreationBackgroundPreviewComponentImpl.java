/*
 * Builds the object graph for CreationBackgroundPreviewActivity and injects it. Builder takes a
 * BackgroundPreviewModule and the AppComponent. initialize feeds the repository manager into the
 * model, the model and module into the field named view, the module alone into repository, and
 * those two into the presenter, with no error handler involved. DoubleCheck wraps each chained
 * provider, so a component instance creates each object at most once, and inject stores the
 * presenter on the activity.
 */
package com.xm98.creation.di.component;

import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.BlankContract;
import com.xm98.creation.di.factory.BackgroundPreviewModule;
import com.xm98.creation.di.factory.CreationBackgroundPreviewFactory;
import com.xm98.creation.di.factory.CreationBackgroundPreviewViewFactory;
import com.xm98.creation.model.CreationBackgroundPreviewModel;
import com.xm98.creation.model.CreationBackgroundPreviewModelFactory;
import com.xm98.creation.presenter.CreationBackgroundPreviewPresenter;
import com.xm98.creation.presenter.CreationBackgroundPreviewPresenterFactory;
import com.xm98.creation.ui.activity.CreationBackgroundPreviewActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CreationBackgroundPreviewComponentImpl implements CreationBackgroundPreviewComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<CreationBackgroundPreviewModel> model;

  /**
   * Typed as BlankContract.BlankModel despite its name; built from the module plus the model.
   */
  private Provider<BlankContract.BlankModel> view;

  /**
   * Holds BlankContract.BlankView and depends on the module only.
   */
  private Provider<BlankContract.BlankView> repository;

  private Provider<CreationBackgroundPreviewPresenter>
      presenter;

  private CreationBackgroundPreviewComponentImpl(BackgroundPreviewModule backgroundPreviewModule, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(backgroundPreviewModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Fields are assigned in dependency order because each create call captures the provider values
   * current at that moment; presenter must come last.
   */
  private void initialize(final BackgroundPreviewModule backgroundPreviewModule, final com.jess.arms.di.component.AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.model = DoubleCheck.provider(CreationBackgroundPreviewModelFactory.create(appManagerProvider));
    this.view = DoubleCheck.provider(CreationBackgroundPreviewFactory.create(backgroundPreviewModule, model));
    this.repository = DoubleCheck.provider(CreationBackgroundPreviewViewFactory.create(backgroundPreviewModule));
    // Only view and repository go to this presenter factory.
    this.presenter = DoubleCheck.provider(CreationBackgroundPreviewPresenterFactory.create(view, repository));
  }

  @Override
  public void inject(CreationBackgroundPreviewActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call builds and caches the presenter; later injections through this component reuse
   * it, each with a new DummyInjectField.
   */
  private CreationBackgroundPreviewActivity injectActivity(CreationBackgroundPreviewActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private BackgroundPreviewModule backgroundPreviewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException; repeated calls keep the last module.
     */
    public Builder setModule(BackgroundPreviewModule backgroundPreviewModule) {
      this.backgroundPreviewModule = Preconditions.checkNotNull(backgroundPreviewModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreationBackgroundPreviewComponent build() {
      // A missing module or AppComponent throws IllegalStateException naming the class, with the
      // module checked first.
      Preconditions.checkBuilderRequirement(backgroundPreviewModule, BackgroundPreviewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new CreationBackgroundPreviewComponentImpl(backgroundPreviewModule, appComponent);
    }
  }

  /**
   * Not memoized: each get calls appComponent.repositoryManager() and throws NullPointerException
   * if it returns null.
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
